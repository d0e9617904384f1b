/*
 * Callbacks from the free-item discount list to its host. Each carries the discount row index and,
 * where relevant, the free item's index inside that row; onCollapseExpand takes only the row.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter

import android.view.View

import com.norsano.fnb.staff.features.utils.OnItemClick

interface DiscountFreeItemListener : OnItemClick {
    fun onViewItem(view: View, discountPos: Int, position: Int)
    fun onCheckedChange(view: View, discountPos: Int, position: Int)
    fun minusItem(view: View, discountPos: Int, position: Int)
    fun plusItem(view: View, discountPos: Int, position: Int)
    fun onItemClickListener(view: View, discountPos: Int, position: Int)
    fun onCollapseExpand(view: View, pos: Int)
}
