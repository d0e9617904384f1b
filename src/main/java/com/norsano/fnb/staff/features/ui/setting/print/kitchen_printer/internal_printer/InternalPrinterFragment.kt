/*
 * Sets up the internal printer for the kitchen id held by the ConnectKitchenViewModel borrowed
 * from the parent ConnectKitchenPrintFragment. initView picks the printer model to edit and
 * observes the view model's style to check one of two paper-width radio buttons. Connect writes
 * the chosen style and kitchen id into that model, saves it, posts EventUpdate(2), toasts and goes
 * back. Disconnect removes the kitchen's setting and clears the shared internalConnected flag.
 * Like the host page, it switches the window to pan mode while attached and restores resize mode
 * on detach.
 */
package com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.internal_printer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentInternalPrintBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenPrintFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.pos.model.SPMPrintInternal
import javax.inject.Inject

class InternalPrinterFragment : FnbBaseFragment<FragmentInternalPrintBinding>() {

    @Inject
    lateinit var printProvider: SPPrintProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ConnectKitchenViewModel

    /**
     * Assigned by initView only when a kitchen id exists; connectPrint reads it only under the
     * same kitchen id check.
     */
    private lateinit var mPrintModel: SPMPrintInternal

    /**
     * Listener
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.txt_connect -> connectPrint()
            R.id.txt_disconnect -> disconnectPrint()
        }
    }

    /**
     * Android LifeCycle
     */
    override fun getLayoutId(): Int
        = R.layout.fragment_internal_print

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which binds and reads this view model.
        if (parentFragment != null && parentFragment is ConnectKitchenPrintFragment) {
            viewModel = (parentFragment as ConnectKitchenPrintFragment).viewModel
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onDetach() {
        super.onDetach()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = this@InternalPrinterFragment.viewModel
            onClickListener = clickListener
        }
        initView()
    }

    /**
     *  Business
     */
    private fun initView() {
        with(viewModel) {
            kitchenId?.let { id ->
                val printModel =
                    printProvider.getInfo(id)
                // A saved internal setting for this kitchen is pushed into the view model too, so
                // the observed style reflects it.
                mPrintModel = if (printModel is SPMPrintInternal) {
                    viewModel.setPrintInternal(printModel)
                    printModel
                } else {
                    // Fall back to the saved kitchen internal printer, or a new one
                    val printModelView = printProvider.mPrintModelView
                    // Otherwise the provider's "kitchen" entry is reused if it is an internal
                    // printer.
                    val kitchenPrint = printModelView.printInfoMap["kitchen"]
                    if (kitchenPrint is SPMPrintInternal) {
                        kitchenPrint
                    } else {
                        // Then it tries the first internal printer in printInfos whose applyFor is
                        // "kitchen", and finally a new SPMPrintInternal. Example: if the map entry
                        // is a host setting and the list has none, a blank model is edited.
                        printModelView.printInfos.firstOrNull {
                            it is SPMPrintInternal && it.applyFor == "kitchen"
                        } as? SPMPrintInternal ?: SPMPrintInternal()
                    }
                }
            }

            // The observed style must be non-null, or the `!!` throws.
            this@InternalPrinterFragment.observe(printInternalStyle) { style ->
                handleStyleSelected(style!!)
            }
        }
    }

    private fun handleStyleSelected(style: Int) {
        // Style 1 checks the 58 button and style 0 the 80 button; any other value leaves both
        // radios as they are.
        when (style) {
            1 -> {
                binding!!.rbInternalPrint58.isChecked = true
            }

            0 -> {
                binding!!.rbInternalPrint80.isChecked = true
            }
        }
    }

    private fun connectPrint() {
        viewModel.kitchenId?.let {
            // Inverse of handleStyleSelected: 58 checked saves 1, any other radio state, even none
            // checked, saves 0.
            mPrintModel.style =
                if (binding!!.rbInternalPrint58.isChecked) {
                    1
                } else 0
            // The kitchen id is stamped on even when the model came from the "kitchen" fallback,
            // so the saved setting belongs to this kitchen.
            mPrintModel.applyFor = it
            printProvider.setPrintInternal(mPrintModel)
            postNormal(EventUpdate(2))
            EventBus.getDefault().send(SPEventToastOrder(textId = R.string.print_connect_success, isFail = false))
            onBackPressed()
        } ?: EventBus.getDefault()
            .send(SPEventToastOrder(textId = R.string.print_connect_fail))
    }

    private fun disconnectPrint() {
        viewModel.kitchenId?.let {
            printProvider.removePrintSetting(it)
            postNormal(EventUpdate(2))
            EventBus.getDefault().send(SPEventToastOrder(textId = R.string.print_disconnect_success, isFail = false))
            // The flag is set directly on the shared view model so the parent sees the disconnect.
            viewModel.internalConnected.value = false
        } ?: EventBus.getDefault()
            .send(SPEventToastOrder(textId = R.string.print_disconnect_fail))
    }
}
