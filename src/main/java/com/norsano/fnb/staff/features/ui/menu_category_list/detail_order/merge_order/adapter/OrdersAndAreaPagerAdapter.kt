/*
 * Supplies a two-page pager for the merge-order screen: page 0 shows a BillOrderFragment and page
 * 1 an AreaOrderFragment, and each tab title is read from the caller's listTableTitle map under
 * the same page index.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.adapter

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order.AreaOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.bill_order.BillOrderFragment

const val BILL_PAGE_INDEX = 0
const val AREA_PAGE_INDEX = 1

class OrdersAndAreaPagerAdapter(
    fm: FragmentManager,
    private val listTableTitle: MutableMap<Int, String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val billFragment = BillOrderFragment()
    private val areaFragment = AreaOrderFragment()
    /**
     * Both fragments are created once per adapter, and getItem hands back these same instances
     * each time.
     */
    private val tabFragmentsCreators: Map<Int, Fragment> = mapOf(
        BILL_PAGE_INDEX to billFragment,
        AREA_PAGE_INDEX to areaFragment
    )

    /**
     * Any position other than 0 or 1 throws a NullPointerException, so getCount has to keep
     * matching the map's size.
     */
    override fun getItem(position: Int) = tabFragmentsCreators[position]!!
    override fun getCount() = tabFragmentsCreators.size
    /**
     * If the map has no title for the position, this returns null and the tab shows no text.
     */
    override fun getPageTitle(position: Int): CharSequence? = listTableTitle[position]
    /**
     * Returning null means this adapter saves no fragment state.
     */
    override fun saveState(): Parcelable? = null
}
