/*
 * Click callbacks from a discount row, for the row itself and for its next arrow.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import android.view.View

interface DiscountListener {
    /**
     * The bodies are empty defaults, so an implementer overrides only the clicks it handles.
     */
    fun onItemDiscountClick(view: View, position: Int) {}
    fun onFreeItemClick(view: View, position: Int) {}
}
