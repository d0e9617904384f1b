/*
 * Callbacks a kitchen group row raises: a plain click plus separate return and cancel
 * confirmations.
 */
package com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter

import android.view.View
import com.norsano.fnb.staff.features.utils.OnItemClick

interface KitchenGroupListener : OnItemClick {
    fun onConfirmReturn(view: View, position: Int)
    fun onConfirmCancel(view: View, position: Int)
}
