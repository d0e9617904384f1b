/*
 * Shows the printer connection screen for one kitchen, as a pager of printer-type pages that the
 * user cannot swipe. onCreate reads the internal-printer flag once from the shared print provider.
 * It builds the page adapter with that flag and seeds the view model with the kitchen id and the
 * flag. onViewCreated binds the views, sets the title from the provider's kitchen list and opens
 * the page that matches the kitchen's saved printer. Each tab click calls setTypePrint before
 * moving the pager, so the tab highlight and the page stay in step.
 */
package com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer

import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentConnectKitchenPrintBinding
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.setting.print.adapter.PrintPageAdapter
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.pos.model.SPMPrintHost
import com.norsano.pos.model.SPMPrintInternal
import javax.inject.Inject

class ConnectKitchenPrintFragment : FnbBaseFragment<FragmentConnectKitchenPrintBinding>() {
    @Inject
    lateinit var viewModel: ConnectKitchenViewModel

    @Inject
    lateinit var printProvider: SPPrintProvider

    private lateinit var pageAdapter: PrintPageAdapter
    /**
     * Cached in onCreate and given to both the page adapter and the view model.
     */
    private var hasConnectInternal: Boolean = false
    /**
     * Kitchen client id from the fragment arguments, used to find the kitchen's name and its saved
     * printer info.
     */
    private val clientId by argument("CLIENT_ID", "")

    // The internal printer page comes first when available, shifting the other pages by one
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_connect_kitchen_print_back -> {
                onBackPressed()
            }
            R.id.txt_wifi_lan -> {
                viewModel.setTypePrint("PRINT_WIFI_LAN")
                binding!!.viewPager.currentItem = if (printProvider.mHasConnectInternal) 1 else 0
            }
            R.id.txt_print_server -> {
                viewModel.setTypePrint("PRINT_HOST")
                // With an internal page the order is internal 0, Wi-Fi/LAN 1, host 2; without it,
                // Wi-Fi/LAN 0, host 1.
                binding!!.viewPager.currentItem = if (printProvider.mHasConnectInternal) 2 else 1
            }
            R.id.txt_print_internal -> {
                viewModel.setTypePrint("PRINT_INTERNAL")
                binding!!.viewPager.currentItem = 0
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_connect_kitchen_print

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before the adapter is built, because the adapter takes the flag at
        // construction.
        hasConnectInternal = printProvider.mHasConnectInternal
        pageAdapter = PrintPageAdapter(this, hasConnectInternal)

        viewModel.kitchenId = clientId
        viewModel.hasConnectInternal.value = hasConnectInternal
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardOutSide(view)

        binding?.apply {
            onClickListener = this@ConnectKitchenPrintFragment.clickListener
            viewModel = this@ConnectKitchenPrintFragment.viewModel
            viewPager.adapter = pageAdapter
            // Swiping is off, so pages change only through the tab clicks and the saved-printer
            // switch below, which keeps the type in the view model matching the page.
            viewPager.isUserInputEnabled = false
        }

        // If several kitchens share the client id, the last match wins; the title becomes blank
        // when none matches, and stays untouched when the kitchen list holds no value.
        var kitchen: SPMKitchen? = null
        printProvider.mKitchens.value?.let {
            for (kc in it) {
                if (kc.clientId == clientId) {
                    kitchen = kc
                }
            }
            binding!!.tvConnectKitchenPrintTitle.text = kitchen?.name ?: ""
        }

        // The runtime type of the saved info picks the first page; anything that is neither a host
        // nor an internal printer opens Wi-Fi/LAN. Passing false jumps without the scroll
        // animation.
        when (printProvider.getInfo(clientId)) {
            is SPMPrintHost -> {
                viewModel.setTypePrint("PRINT_HOST")
                binding!!.viewPager.setCurrentItem(if (printProvider.mHasConnectInternal) 2 else 1, false)
            }
            is SPMPrintInternal -> {
                viewModel.setTypePrint("PRINT_INTERNAL")
                binding!!.viewPager.setCurrentItem(0, false)
            }
            else -> {
                viewModel.setTypePrint("PRINT_WIFI_LAN")
                binding!!.viewPager.setCurrentItem(if (printProvider.mHasConnectInternal) 1 else 0, false)
            }
        }

    }
}
