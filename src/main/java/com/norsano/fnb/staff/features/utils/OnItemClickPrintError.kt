/*
 * Click callback that passes an id and type with the position.
 */
package com.norsano.fnb.staff.features.utils

import android.view.View

interface OnItemClickPrintError {
    fun onItemClickListener(view: View, position: Int, id:String, type:String)
}
