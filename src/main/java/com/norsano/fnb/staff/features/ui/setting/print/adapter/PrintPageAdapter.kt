/*
 * Supplies the pages of the kitchen-printer settings pager. With hasInternalPrint the pages are
 * internal, Wi-Fi/LAN and server; without it there are only Wi-Fi/LAN and server. All three
 * fragments are created once along with the adapter, and createFragment looks them up by key in
 * the chosen map, so repeated calls return the same instances.
 */
package com.norsano.fnb.staff.features.ui.setting.print.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.host.KitchenPrintHostFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.internal_printer.InternalPrinterFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.wifi_lan.KitchenPrintWifiLanFragment

class PrintPageAdapter(fragment: Fragment, private val hasInternalPrint: Boolean = false) : FragmentStateAdapter(fragment) {


    private val wifiFragment = KitchenPrintWifiLanFragment()
    private val hostFragment = KitchenPrintHostFragment()
    private val internalFragment = InternalPrinterFragment()

    companion object {
        // These indexes are map keys; without the internal page they no longer match page
        // positions.
        const val INTERNAL_PAGE_INDEX = 0
        const val WIFI_LAN_PAGE_INDEX = 1
        const val SERVER_PAGE_INDEX = 2
    }

    private val listNonInternalFragment: Map<Int, Fragment> = mapOf(
        WIFI_LAN_PAGE_INDEX to wifiFragment,
        SERVER_PAGE_INDEX to hostFragment
    )
    private val listFragment: Map<Int, Fragment> = mapOf(
        INTERNAL_PAGE_INDEX to internalFragment,
        WIFI_LAN_PAGE_INDEX to wifiFragment,
        SERVER_PAGE_INDEX to hostFragment
    )
    /**
     * The map is fixed at construction, so getItemCount is 3 with the internal page and 2 without
     * it.
     */
    private var tabFragmentsCreators: Map<Int, Fragment> = if (hasInternalPrint) listFragment else listNonInternalFragment


    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Without the internal printer tab, page positions start at the Wi-Fi/LAN key.
        val pos = if (!hasInternalPrint) position + 1 else position
        // For example, without the internal tab, position 0 reads key 1 (Wi-Fi/LAN) and position 1
        // reads key 2 (server). A missing key gives null, and the cast then throws.
        return tabFragmentsCreators[pos] as Fragment
    }
}
