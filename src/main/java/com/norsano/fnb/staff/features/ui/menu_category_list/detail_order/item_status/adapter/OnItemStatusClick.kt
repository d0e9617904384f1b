/*
 * Callback contract for the item-status list, through which the adapter reports return, serve and
 * checkbox actions, passing quantity, maximum, item id and whether quantities are decimal.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.adapter

import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.DetailItemStatusFragment
import java.math.BigDecimal

interface OnItemStatusClick {
    fun onItemReturnedClickListener(
        count: BigDecimal,
        maxCount: BigDecimal,
        id: String,
        isBigDecimal: Boolean
    )

    fun onItemServedClickListener(
        count: BigDecimal,
        maxCount: BigDecimal,
        id: String,
        name: String,
        isBigDecimal: Boolean
    )

    /**
     * Checkbox changes pass only the fragment's StatusCheckBox value.
     */
    fun onItemCheckClickListener(status: DetailItemStatusFragment.StatusCheckBox)
}
