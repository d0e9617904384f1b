/*
 * Pager adapter for the discount screen that adds typed getters for two of its pages, so callers
 * can reach the free-item and applied-discount fragments directly.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.DiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list.FreeDiscountFragment
import com.norsano.fnb.staff.features.utils.widget.ViewPagerAdapter

class DiscountPagerAdapter(
    fragmentManager: FragmentManager,
    list: List<Fragment>,
    listTitle: List<String>
) :
    ViewPagerAdapter(fragmentManager, list, listTitle) {

    /**
     * Relies on page order: position 1 must hold a DiscountFragment and position 0 a
     * FreeDiscountFragment, or the `as` cast throws ClassCastException.
     */
    fun getDiscountApply(): DiscountFragment {
        return getItem(1) as DiscountFragment
    }

    fun getFreeDiscount(): FreeDiscountFragment {
        return getItem(0) as FreeDiscountFragment
    }
}
