/*
 * Row callbacks for modifier options: raising or lowering the quantity, toggling an option, and
 * showing its quantity.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import android.view.View

interface ModOptionListener {
    fun onPlusQuantity(view: View, position: Int)
    fun onMinusQuantity(view: View, position: Int)
    fun onCheckModOptionClick(view: View, position: Int)
    fun onShowQuantity(view: View, position: Int)
}
