/*
 * Callbacks that ItemInComboFlexAdapter raises for row taps, added to those from OnItemClick. Each
 * one receives the tapped view and the row's adapter position.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import android.view.View

import com.norsano.fnb.staff.features.utils.OnItemClick

interface ItemInComboListener : OnItemClick {
    fun onItemSingle(view: View, position: Int)
    fun minusItem(view: View, position: Int)
    fun plusItem(view: View, position: Int)
    fun onCheckedChange(view: View, position: Int)
    fun updateQuantity(view: View, position: Int)
    fun viewDetailClick(view: View, position: Int)
}
