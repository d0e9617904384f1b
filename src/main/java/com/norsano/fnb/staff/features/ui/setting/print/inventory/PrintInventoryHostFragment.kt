/*
 * Lets the user attach host printing to the "inventory" print slot or remove that slot's setting,
 * and mirrors the result into a PrintInventoryViewModel shared with the parent fragment. On view
 * creation it reads the provider's current "inventory" setting to set the host flag. Each click
 * changes the provider first, then sends an EventUpdate(2), a toast event and a view model update.
 * Soft input mode is switched while the fragment is attached and restored on detach.
 */
package com.norsano.fnb.staff.features.ui.setting.print.inventory

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentPrintInventoryHostBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.pos.model.SPMPrintHost
import javax.inject.Inject

class PrintInventoryHostFragment : FnbBaseFragment<FragmentPrintInventoryHostBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_print_inventory_host
    }

    @Inject
    lateinit var printProvider: SPPrintProvider

    /**
     * Only assigned in onCreate when the parent is a PrintInventoryFragment, and read in
     * onViewCreated and on clicks, so this fragment needs that parent.
     */
    lateinit var viewModel: PrintInventoryViewModel

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.txt_connect -> {
                val success = connectHostPrint()
                // Sent whether or not the connect succeeded, while the disconnect branch sends it
                // only on success.
                postNormal(EventUpdate(2))
                EventBus.getDefault()
                    .send(SPEventToastOrder(if (success) R.string.print_connect_success else R.string.print_connect_fail, !success))
                if (success) {
                    viewModel.setHostConnect(true)

                    // Posting waits until this click callback has returned before the fragment
                    // leaves the screen.
                    Handler().post {
                        onBackPressed()
                    }
                }
            }

            R.id.txt_disconnect -> {
                val success = disconnectHostPrint()
                if (success) {
                    postNormal(EventUpdate(2))
                    viewModel.setHostConnect(false)
                }
                EventBus.getDefault().send(
                    SPEventToastOrder(
                        if (success) R.string.print_disconnect_success else R.string.print_disconnect_fail,
                        !success
                    )
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Pans the window instead of resizing it and shows the keyboard for as long as this
        // fragment is attached.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDetach() {
        super.onDetach()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentFragment as? PrintInventoryFragment)?.let {
            viewModel = it.viewModel
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Binds the parent's shared view model into the layout and routes both buttons to one
            // listener that switches on view id.
            viewModel = this@PrintInventoryHostFragment.viewModel
            setOnClickListener(clickListener)
        }
        // Only an SPMPrintHost setting counts as connected; a Wi-Fi or internal setting, or none,
        // sets the flag to false.
        if (printProvider.getInfo("inventory") is SPMPrintHost) {
            viewModel.setHostConnect(true)
        } else {
            viewModel.setHostConnect(false)
        }
    }

    private fun connectHostPrint(): Boolean {
        // A new host with applyFor "inventory" is handed to the provider for that slot; it keeps
        // no other fields.
        val host = SPMPrintHost()
        host.applyFor = "inventory"
        printProvider.setPrintHost(host)
        return true
    }

    private fun disconnectHostPrint(): Boolean {
        printProvider.removePrintSetting("inventory")
        return true
    }
}
