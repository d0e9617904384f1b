/*
 * Shows the internal-printer page inside the inventory print settings pager and saves or removes
 * the "inventory" internal printer through SPPrintProvider. It shares the parent
 * PrintInventoryFragment's view model, loads a printer model when the view is created, and keeps
 * the 80 and 58 radio buttons in step with that model's style. Connect writes the chosen style
 * back into the model, saves it, and leaves the page; disconnect removes the setting and marks the
 * page disconnected.
 */
package com.norsano.fnb.staff.features.ui.setting.print.inventory

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentInternalInventoryPrintBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.pos.model.SPMPrintInternal
import javax.inject.Inject

class InternaInventorylPrinterFragment :
    FnbBaseFragment<FragmentInternalInventoryPrintBinding>() {
    private lateinit var mPrintModel: SPMPrintInternal
    @Inject
    lateinit var printProvider: SPPrintProvider
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: PrintInventoryViewModel

    override fun getLayoutId() = R.layout.fragment_internal_inventory_print

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = parentFragment
        // viewModel is only assigned when this page is hosted by PrintInventoryFragment, and
        // onViewCreated uses it, so the page depends on that parent.
        if (fragment is PrintInventoryFragment) {
            viewModel = fragment.viewModel
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // While this page is attached, the keyboard is requested visible and the window pans
        // instead of resizing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDetach() {
        super.onDetach()
        // Back to the theme's mode (adjustResize in styles.xml); saving the mode at attach would keep a sibling page's.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            it.viewModel = viewModel
            it.setOnClickListener(clickListener)
        }
        initView()
    }

    private fun initView() {
        val printModelView = printProvider.mPrintModelView
        // Saved inventory printer, else the first internal printer applied to inventory, else a new one
        mPrintModel = printModelView.printInfoMap["inventory"] as? SPMPrintInternal
            ?: printModelView.printInfos.firstOrNull { it is SPMPrintInternal && it.applyFor == "inventory" } as? SPMPrintInternal
            ?: SPMPrintInternal()

        // Loading the model into the view model sets the internal tab and connection flags and the
        // style before the style observer is attached.
        viewModel.setPrintInternal(mPrintModel)
        observe(viewModel.printInternalStyle, ::handleStyleSelected)
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.txt_connect -> connectPrint()

            R.id.txt_disconnect -> disconnectPrint()
        }
    }

    /**
     * Style 0 checks rbInternalPrint80 and style 1 checks rbInternalPrint58; any other value
     * leaves the radio buttons unchanged.
     */
    private fun handleStyleSelected(style: Int) {
        when (style) {
            0 -> binding!!.rbInternalPrint80.isChecked = true

            1 -> binding!!.rbInternalPrint58.isChecked = true
        }
    }

    private fun connectPrint() {
        mPrintModel.run {
            // The reverse of handleStyleSelected: a checked 58 button gives style 1, anything else
            // gives 0.
            style = if (binding!!.rbInternalPrint58.isChecked) 1 else 0
            applyFor = "inventory"
        }
        // The same model instance that initView loaded is saved, now tagged for "inventory".
        printProvider.setPrintInternal(mPrintModel)
        postNormal(EventUpdate(2))
        EventBus.getDefault().send(SPEventToastOrder(R.string.print_connect_success, false))
        onBackPressed()
    }

    /**
     * Unlike connect, this stays on the page and only clears internalConnected; mPrintModel keeps
     * its values for a later connect.
     */
    private fun disconnectPrint() {
        printProvider.removePrintSetting("inventory")
        postNormal(EventUpdate(2))
        EventBus.getDefault().send(SPEventToastOrder(R.string.print_disconnect_success, false))
        viewModel.internalConnected.value = false
    }
}
