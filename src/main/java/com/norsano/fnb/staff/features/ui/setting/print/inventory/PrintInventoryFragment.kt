/*
 * Hosts the inventory print settings as a pager of printer pages, with an internal-printer page
 * first only when the provider reports an internal connection. On start it opens the page matching
 * the saved "inventory" printer, and the tab buttons switch pages and record the chosen type in
 * the shared view model. Child pages reach the same view model through their parent fragment.
 */
package com.norsano.fnb.staff.features.ui.setting.print.inventory

import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentPrintInventoryBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.widget.ViewPagerAdapter
import com.norsano.pos.model.SPMPrintHost
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintWifi
import javax.inject.Inject

class PrintInventoryFragment: FnbBaseFragment<FragmentPrintInventoryBinding>() {

    override fun getLayoutId() = R.layout.fragment_print_inventory

    @Inject lateinit var printProvider: SPPrintProvider
    @Inject lateinit var viewModel: PrintInventoryViewModel

    private lateinit var pagerAdapter: ViewPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is copied once here; it is not kept in sync afterwards.
        viewModel.hasConnectInternal.value = printProvider.mHasConnectInternal

        binding?.also {
            val pages: List<FnbBaseFragment<*>>
            val titles: List<String>
            // Page indices depend on this flag: with the internal page, internal is 0, Wi-Fi/LAN 1
            // and print server 2; without it, Wi-Fi/LAN is 0 and print server 1.
            if (printProvider.mHasConnectInternal) {
                pages = listOf(
                    InternaInventorylPrinterFragment(),
                    PrintInventoryWifiFragment(),
                    PrintInventoryHostFragment()
                )
                titles = listOf(
                    getString(R.string.kitchen_print_internal_print),
                    getString(R.string.print_wifi_lan),
                    getString(R.string.print_print_server)
                )

            } else {
                pages = listOf(
                    PrintInventoryWifiFragment(),
                    PrintInventoryHostFragment()
                )
                titles = listOf(
                    getString(R.string.print_wifi_lan),
                    getString(R.string.print_print_server)
                )
            }

            // childFragmentManager makes each page a child of this fragment, which is how
            // InternaInventorylPrinterFragment finds this fragment as its parentFragment.
            pagerAdapter = ViewPagerAdapter(childFragmentManager, pages, titles)
            it.viewPager.adapter = pagerAdapter
            it.setOnClickListener(onClickListener)
            it.viewModel = viewModel

            it.ivPrintSettingBack.setOnClickListener {
                onBackPressed()
            }
        }

        // If nothing is saved for "inventory", or it is of another type, no branch runs and the
        // pager stays on its first page.
        when(printProvider.getInfo("inventory")) {
            is SPMPrintWifi -> {
                viewModel.setTypePrint("PRINT_WIFI_LAN")
                // For example, with an internal connection the Wi-Fi/LAN page sits at index 1;
                // without one it is at index 0.
                binding!!.viewPager.setCurrentItem(if (printProvider.mHasConnectInternal) 1 else 0)
            }
            is SPMPrintHost -> {
                viewModel.setTypePrint("PRINT_HOST")
                binding!!.viewPager.setCurrentItem(if (printProvider.mHasConnectInternal) 2 else 1)
            }
            is SPMPrintInternal -> {
                viewModel.setTypePrint("PRINT_INTERNAL")
                binding!!.viewPager.setCurrentItem(0, true)
            }
        }
    }

    /**
     * Tab clicks use the same type strings and index offsets as the start-up selection above.
     */
    private val onClickListener = View.OnClickListener { view ->
        when(view.id) {
            R.id.txt_wifi_lan -> {
                viewModel.setTypePrint("PRINT_WIFI_LAN")
                binding!!
                    .viewPager.setCurrentItem(if (printProvider.mHasConnectInternal) 1 else 0)
            }

            R.id.txt_print_server -> {
                viewModel.setTypePrint("PRINT_HOST")
                binding!!
                    .viewPager.setCurrentItem(if (printProvider.mHasConnectInternal) 2 else 1)
            }

            R.id.txt_print_internal -> {
                viewModel.setTypePrint("PRINT_INTERNAL")
                binding!!.viewPager.setCurrentItem(0, true)
            }
        }
    }

}
