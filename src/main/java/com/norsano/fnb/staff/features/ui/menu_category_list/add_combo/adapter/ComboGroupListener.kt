package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

/**
 * groupPosition indexes AddComboFlexAdapter.items. itemPosition indexes that group's variants.
 */
interface ComboGroupListener {
    fun onItemSingleClick(groupPosition: Int, itemPosition: Int)
    fun onItemCheckMultiClick(groupPosition: Int, itemPosition: Int)
    fun onViewDetailClick(groupPosition: Int, itemPosition: Int)
    fun onItemClick(groupPosition: Int, itemPosition: Int)
    fun onUpdateQuantity(groupPosition: Int, itemPosition: Int)
    fun minusItem(groupPosition: Int, itemPosition: Int)
    fun plusItem(groupPosition: Int, itemPosition: Int)
}
