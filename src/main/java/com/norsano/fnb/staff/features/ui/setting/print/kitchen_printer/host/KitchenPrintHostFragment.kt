/*
 * Lets the user turn host printing on or off for one kitchen. The kitchen id comes from the
 * ConnectKitchenViewModel that this page borrows from its parent ConnectKitchenPrintFragment. When
 * the view is created, the page reads that kitchen's saved print setting from printProvider and
 * sets the shared host-connected flag. Connect and disconnect clicks write or remove the setting,
 * post EventUpdate(2), send a toast event and update the same flag. A successful connect also
 * leaves the page.
 */
package com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.host

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentKitchenServerBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenPrintFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.pos.model.SPMPrintHost
import javax.inject.Inject

class KitchenPrintHostFragment : FnbBaseFragment<FragmentKitchenServerBinding>() {

    @Inject
    lateinit var printProvider: SPPrintProvider

    /**
     * Assigned only in onCreate and only when the parent is a ConnectKitchenPrintFragment;
     * otherwise the first read in onViewCreated throws.
     */
    private lateinit var viewModel: ConnectKitchenViewModel

    /**
     * Listener
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.txt_connect -> {
                // Returns false only when the view model has no kitchen id.
                val connect = connectHostPrint()
                // This update is posted whether or not the connect succeeded.
                postNormal(EventUpdate(2))
                EventBus.getDefault().send(
                    SPEventToastOrder(
                        textId = if (connect) R.string.print_connect_success else R.string.print_connect_fail,
                        isFail = !connect
                    )
                )
                if (connect) {
                    viewModel.setHostConnect(true)
                    // Posting defers going back until this click callback, including the toast
                    // send, has returned.
                    Handler().post { onBackPressed() }
                }
            }
            R.id.txt_disconnect -> {
                // The update and the flag change happen only on success, but the toast below is
                // sent in both cases.
                val disconnect = disconnectHostPrint()
                if (disconnect) {
                    postNormal(EventUpdate(2))
                    viewModel.setHostConnect(false)
                }
                EventBus.getDefault().send(
                    SPEventToastOrder(
                        textId = if (disconnect) R.string.print_disconnect_success else R.string.print_disconnect_fail,
                        isFail = !disconnect
                    )
                )
            }
        }
    }

    /**
     * Android LifeCycle
     */
    override fun getLayoutId(): Int
        = R.layout.fragment_kitchen_server

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Shows the keyboard and pans the window instead of resizing it while this page is
        // attached.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Back to the theme's mode (adjustResize in styles.xml); saving the mode at attach would keep a sibling page's.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sharing the parent's view model lets this page and the parent see the same kitchen id
        // and connection flag.
        if (parentFragment != null && parentFragment is ConnectKitchenPrintFragment) {
            viewModel = (parentFragment as ConnectKitchenPrintFragment).viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = this@KitchenPrintHostFragment.viewModel
            onClickListener = clickListener
        }
        // With no kitchen id the flag is left as it was.
        viewModel.kitchenId?.let {
            val printModel = printProvider.getInfo(it)

            // Any saved setting that is not an SPMPrintHost, whatever its type, counts as not
            // connected to the host.
            if (printModel is SPMPrintHost) {
                viewModel.setHostConnect(true)
            } else {
                viewModel.setHostConnect(false)
            }
        }
    }

    /**
     *  Business
     */
    private fun connectHostPrint(): Boolean {
        viewModel.kitchenId?.let {
            // A fresh host setting carries only the kitchen id in applyFor; it is handed to the
            // provider as is.
            val sendMessage = SPMPrintHost().apply {
                applyFor = it
            }
            printProvider.setPrintHost(sendMessage)
            return true
        } ?: return false
    }

    private fun disconnectHostPrint(): Boolean {
        // The kitchen's whole print setting is removed, not just a host entry.
        viewModel.kitchenId?.let {
            printProvider.removePrintSetting(it)
            return true
        } ?: return false
    }
}
