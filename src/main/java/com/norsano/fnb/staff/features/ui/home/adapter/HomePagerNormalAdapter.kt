/*
 * Supplies the home screen's five pages to a ViewPager from fixed maps keyed by page position. All
 * five fragments are created together with the adapter, and getItem returns the same instance on
 * every call. Titles come from the map the caller passes in. Returning null from saveState keeps
 * the adapter from storing fragment state in the pager's saved instance state.
 */
package com.norsano.fnb.staff.features.ui.home.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norsano.fnb.staff.features.ui.home.area.AreaFragment
import com.norsano.fnb.staff.features.ui.home.bill.BillFragment
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.KitchenReceiptFragment
import com.norsano.fnb.staff.features.ui.home.pay.PayFragment
import com.norsano.fnb.staff.features.ui.home.qr_order.QrOrderFragment

class HomePagerNormalAdapter(fm: FragmentManager, listHasTableTitle: Map<Int, String>) :
    FragmentStatePagerAdapter(
        fm,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    private val billFragment = BillFragment()
    private val areaFragment = AreaFragment()
    private val payFragment = PayFragment()
    private val tickFragment = KitchenReceiptFragment()
    private val qrOrderFragment = QrOrderFragment()

    private val listHasTable = mapOf(
        0 to billFragment,
        1 to areaFragment,
        2 to tickFragment,
        3 to payFragment,
        4 to qrOrderFragment
    )
    var tabFragmentsCreators: Map<Int, Fragment> = listHasTable

    var tabTitleCreators: Map<Int, String> = listHasTableTitle

    override fun getItem(position: Int): Fragment {
        // Throws if the position has no entry, for example after tabFragmentsCreators is replaced
        // by a map with gaps.
        return this.tabFragmentsCreators[position]!!
    }

    override fun getCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitleCreators[position]
    }

    override fun saveState(): Parcelable? {
        return null
    }
}
