/*
 * Callback for a clicked item, passing its view and position.
 */
package com.norsano.fnb.staff.features.utils

import android.view.View

interface OnItemClick {
    fun onItemClickListener(view: View, position:Int)
}
