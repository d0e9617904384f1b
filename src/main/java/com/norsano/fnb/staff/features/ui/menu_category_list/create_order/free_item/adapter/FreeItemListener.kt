/*
 * Declares the tap callbacks that both free-item row holders call with the tapped view and the
 * row's adapter position.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter

import android.view.View

import com.norsano.fnb.staff.features.utils.OnItemClick

interface FreeItemListener : OnItemClick {
    fun onCheckedChange(view: View, position: Int)
    fun plusItem(view: View, position: Int)
    fun minusItem(view: View, position: Int)

    fun onViewItem(view: View, position: Int)

}
