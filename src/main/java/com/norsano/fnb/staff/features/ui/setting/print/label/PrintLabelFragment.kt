/*
 * Hosts a two-page pager for label printer setup: page 0 is the Wi-Fi/LAN fragment and page 1 is
 * the print server fragment. When the view is created, it reads the saved "label" print setting
 * from the provider and opens the matching page. It also sets the shared view model's two tab
 * flags to match that page. Clicks on the two tab labels go through one listener, which switches
 * the page and flags the same way. The view model is injected here, and the child fragments take
 * it from this parent.
 */
package com.norsano.fnb.staff.features.ui.setting.print.label

import android.os.Bundle
import android.view.View

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentPrintLabelBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.setting.print.label.host.PrintLabelHostFragment
import com.norsano.fnb.staff.features.ui.setting.print.label.wifi.PrintLabelWifiFragment
import com.norsano.fnb.staff.features.utils.widget.ViewPagerAdapter
import com.norsano.pos.model.SPMPrintHost
import com.norsano.pos.model.SPMPrintWifi

import javax.inject.Inject

class PrintLabelFragment: FnbBaseFragment<FragmentPrintLabelBinding>() {

    @Inject lateinit var viewModel: PrintLabelViewModel
    @Inject lateinit var printProvider: SPPrintProvider

    private lateinit var pagerAdapter: ViewPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {

            // The order matters: index 0 must be the Wi-Fi page and index 1 the host page, so they
            // line up with the titles below and with every setCurrentItem index in this class.
            val fragments = listOf(
                PrintLabelWifiFragment(),
                PrintLabelHostFragment()
            )
            val titles = listOf(
                getString(R.string.print_wifi_lan),
                getString(R.string.print_print_server)
            )
            pagerAdapter = ViewPagerAdapter(childFragmentManager, fragments, titles)
            viewPager.adapter = pagerAdapter

            // This refers to the fragment's listener field, not the binding's own. Property
            // initializers run at construction, so the field is already set by the time
            // onViewCreated runs.
            this.onClickListener = this@PrintLabelFragment.onClickListener

            this.viewModel = this@PrintLabelFragment.viewModel

            ivPrintSettingBack.setOnClickListener { onBackPressed() }
        }
        // If nothing is saved, or the setting is some other type, neither branch runs. The pager
        // then stays on page 0 with the view model defaults, where Wi-Fi is selected.
        val spPrintInfo = printProvider.getInfo("label")
        if(spPrintInfo is SPMPrintHost) {
            viewModel.tabHostSelected.value = true
            viewModel.tabWifiLanSelected.value = false
            binding!!.run {
                viewPager.setCurrentItem(1, true)
            }
        } else if(spPrintInfo is SPMPrintWifi) {
            viewModel.tabWifiLanSelected.value = true
            viewModel.tabHostSelected.value = false
            binding!!.run {
                viewPager.setCurrentItem(0, true)
            }
        }
    }

    /**
     * Handles only the two tab labels. Clicks from any other view id do nothing.
     */
    private val onClickListener = View.OnClickListener { v ->
        when(v.id) {
            R.id.txt_print_server -> {
                viewModel.tabWifiLanSelected.value = false
                viewModel.tabHostSelected.value = true
                binding!!.run {
                    viewPager.setCurrentItem(1, true)
                }
            }
            R.id.txt_wifi_lan -> {
                viewModel.tabWifiLanSelected.value = true
                viewModel.tabHostSelected.value = false
                binding!!.run {
                    viewPager.setCurrentItem(0, true)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_print_label

}
