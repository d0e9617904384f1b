/*
 * Edits the Wi-Fi/LAN printer settings for one kitchen, which is identified by the kitchenId of a
 * view model borrowed from the parent ConnectKitchenPrintFragment. On view creation, initView
 * loads any stored printer for that kitchen into the view model and sets up the print-style
 * picker. Picking a style opens ListPrinterFragment through an EventNextHome event, and the choice
 * comes back as an EventUpdate with msg 17 while the fragment is started. Connect validates the
 * inputs, builds an SPMPrintWifi from the fields and hands it to printProvider.setPrint.
 * Disconnect removes the stored setting, and each path posts EventUpdate(2) plus a toast event.
 */
package com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.wifi_lan

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentConnectKitchenWifiLanBinding
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.CallBackDialogIp
import com.norsano.fnb.staff.features.ui.dialog.DialogSearchIp
import com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenPrintFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel
import com.norsano.fnb.staff.features.ui.setting.print.list.ListPrinterFragment
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.widget.inputmask.IpWithSubnetMaskedTextChangedListener
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintWifi
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class KitchenPrintWifiLanFragment : FnbBaseFragment<FragmentConnectKitchenWifiLanBinding>() {

    /**
     * Injected source of stored printer configs and connection calls; initView reads it, so it
     * must be injected before onViewCreated.
     */
    @Inject
    lateinit var printProvider: SPPrintProvider

    private lateinit var viewModel: ConnectKitchenViewModel

    /**
     * Current print-style type code, kept as one of the type values listed in initView. It is
     * seeded from the stored printer, changed by onEventUpdate and written into the printer built
     * by getSprintWifi.
     */
    var mStyle = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_connect_kitchen_wifi_lan
    }

    /**
     * Shared by the data-bound buttons, which get it in onViewCreated through the binding's
     * onClickListener variable.
     */
    private val clickListener = View.OnClickListener { v ->

        when (v.id) {

            R.id.txt_connect -> {
                if (checkValidateInputField()) {
                    // Back navigation here depends on connectPrint returning true, which needs
                    // setPrint's callback to have already set success.
                    if (connectPrint()) {
                        postNormal(EventUpdate(2))
                        onBackPressed()
                    }
                }
            }

            R.id.txt_disconnect -> {

                // The toast is flagged as failed only when there is no kitchenId, because that is
                // the only case where disconnectPrint returns false.
                val isDisconnect = disconnectPrint()
                postNormal(EventUpdate(2))
                EventBus.getDefault().send(
                    SPEventToastOrder(
                        R.string.print_disconnect_success,
                        isFail = !isDisconnect
                    )
                )

                if (isDisconnect) {
                    viewModel.setWifiConnect(false)
                }
            }
        }
    }

    /**
     * Null when no kitchen is selected or the provider has nothing stored for it.
     */
    private fun getCurrentPrinter(): SPMPrint? {
        return viewModel.kitchenId?.let { printProvider.getInfo(it) }
    }

    /**
     * Delivered only between onStart and onStop, because that is when the greenrobot registration
     * is active.
     */
    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // For msg 17 the value must be an SPDataPrintStyle, or the cast throws. The new style
        // updates the label at once and is saved on the stored printer if one exists, even before
        // Connect is pressed.
        if (eventUpdate.msg == 17) {
            mStyle = (eventUpdate.value as SPDataPrintStyle).type
            setPrinterMode(eventUpdate.value as SPDataPrintStyle)
            getCurrentPrinter()?.let { sprint ->
                sprint.style = mStyle
                printProvider.updatePrintMode(sprint)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentFragment as? ConnectKitchenPrintFragment)?.let {
            viewModel = it.viewModel
        }

        observe(viewModel.ips, ::handleUpdateIps)

        // Loading state comes from the shared view model, which connectPrint toggles around
        // setPrint.
        observeLoading(viewModel)
    }

    private fun handleUpdateIps(listIp: List<SPMHost>?) {
        // A null list is ignored. Results are only pushed while the search dialog is on screen and
        // are dropped otherwise.
        listIp ?: return
        dialogSearchIp?.apply {
            if (!this.isShowing) return

            updateListHost(listIp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            viewModel = this@KitchenPrintWifiLanFragment.viewModel
            onClickListener = clickListener
            edtIp.apply {
                // One listener both masks the text and reacts to focus, so it is attached for both
                // events.
                val listener = IpWithSubnetMaskedTextChangedListener(edtIp)
                addTextChangedListener(listener)
                onFocusChangeListener = listener
            }

            tvScanIp.setOnClickListener {
                // The scan runs only after the dialog is shown, so that timeout updates reach a
                // visible dialog.
                showDialogSearchIp {
                    scanIps()
                }
            }
        }

        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // While attached, the window pans and shows the keyboard. onDetach switches it back to
        // unspecified keyboard state with resize.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDetach() {
        super.onDetach()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun initView() {
        viewModel.kitchenId?.let { kitchenId ->
            val printWifi = printProvider.getInfo(kitchenId)
            // A stored Wi-Fi config fills the whole form along with its connection state.
            // Otherwise only the name is prefilled, taken from the kitchen list entry whose
            // clientId matches, or left empty.
            if (printWifi is SPMPrintWifi) {
                viewModel.setPrintWifi(
                    printWifi,
                    printProvider.isConnectPrint(kitchenId)
                )
            } else {
                viewModel.setNamePrintWifi(printProvider.mKitchens.value?.firstOrNull { it.clientId == kitchenId }?.name.orEmpty())
            }
        }

        viewModel.kitchenId?.let {
            printProvider.getInfo(it)?.run {
                mStyle = style
            }
        }

        // The type codes are not in display order: 1, 0, 3, 4, 5, 6. They must match the codes
        // stored in printer style.
        val k76 = getString(R.string.sp_print_style_k76_label)
        val printerModes = listOf(
            SPDataPrintStyle(
                1,
                getString(R.string.sp_print_style_k57_label)
            ),
            SPDataPrintStyle(
                0,
                getString(R.string.sp_print_style_k80_label)
            ),
            SPDataPrintStyle(
                3,
                getString(R.string.sp_print_style_k80_2_label),
                getString(R.string.sp_print_style_k80_2_label_desc)
            ),
            SPDataPrintStyle(
                4,
                getString(R.string.sp_print_style_printer_label),
                getString(R.string.sp_print_style_printer_label_desc)
            ),
            SPDataPrintStyle(
                5,
                getString(R.string.sp_print_style_printer_label2),
                getString(R.string.sp_print_style_printer_label2_desc)
            ),
            SPDataPrintStyle(
                6,
                k76
            )
        )

        // If mStyle matches no entry, for example 2, find returns null, so the label is cleared
        // and the description hidden.
        setPrinterMode(printerModes.find { it.type == mStyle })
        binding!!.constraintPrintType.setOnClickListener {
            // Selection flags are refreshed on each click so the list screen marks the current
            // mStyle. The whole list is passed as JSON under PRINTER_TYPE.
            for (printerMode in printerModes) {
                printerMode.isSelected = printerMode.type == mStyle
            }
            postNormal(
                EventNextHome(
                    ListPrinterFragment::class.java,
                    bundleOf("PRINTER_TYPE" to gson.toJson(printerModes))
                )
            )

        }
    }

    // Returns true only if the printer reported success before setPrint returned
    private fun connectPrint(): Boolean {
        val sprintWifi = getSprintWifi()
        var success = false
        // A null config only happens when kitchenId is null. That path reports failure without
        // calling the provider.
        if (sprintWifi != null) {
            viewModel.showLoading(true)
            printProvider.setPrint(sprintWifi) { status, _ ->
                viewModel.showLoading(false)
                if (status) {
                    postNormal(EventUpdate(2))
                    EventBus.getDefault().send(SPEventToastOrder(R.string.print_connect_success, false))

                    // On success, host mode is turned off and Wi-Fi mode on, and the callback
                    // itself navigates back.
                    viewModel.setHostConnect(false)
                    viewModel.setWifiConnect(true)
                    success = true

                    onBackPressed()
                } else {
                    viewModel.showLoading(false)
                    success = false
                    viewModel.setWifiConnect(false)
                    EventBus.getDefault().send(SPEventToastOrder(R.string.print_connect_fail))
                }
            }
        } else {
            viewModel.setWifiConnect(false)
            EventBus.getDefault().send(SPEventToastOrder(R.string.print_connect_fail))
        }
        return success
    }

    /**
     * The setting is removed without checking that one exists. True means only that a kitchenId
     * was present.
     */
    private fun disconnectPrint(): Boolean {
        viewModel.kitchenId?.let {
            printProvider.removePrintSetting(it)
            return true
        }

        return false
    }

    private fun getSprintWifi(): SPMPrintWifi? {
        val kitchenId = viewModel.kitchenId ?: return null
        return (printProvider.getInfo(
            kitchenId
        ) as? SPMPrintWifi ?: SPMPrintWifi()).apply {
            val stringPort = binding!!.edtPort.text.toString().trim()
            applyFor = kitchenId
            name = binding!!.edtName.text.toString().trim()
            ip = binding!!.edtIp.text.toString().trim()
            // Dashes are stripped before parsing, so "91-00" gives 9100. Empty or non-numeric
            // input such as "abc" falls back to 9100.
            port = stringPort.replace("-", "").toIntOrNull() ?: 9100
            style = mStyle
        }
    }

    /**
     * Checks run in order, and the first failure stops the rest with a toast. An empty IP gets no
     * field error, but an invalid one does.
     */
    private fun checkValidateInputField(): Boolean {
        binding!!.run {
            if (edtName.text.isNullOrEmpty()) {
                edtName.error = resources.getString(R.string.msg_error_printer_name)
                EventBus.getDefault()
                    .send(
                        SPEventToastOrder(
                            R.string.msg_error_printer_name,
                            isFail = true
                        )
                    )
                return false
            }
            if (edtIp.text.isNullOrEmpty()) {
                EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.msg_error_no_ip_address, isFail = true))
                return false
            }
            if (!printProvider.checkIsValid(edtIp.text.toString())) {
                edtIp.error = resources.getString(R.string.msg_error_ip_address)
                EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.msg_error_ip_address, isFail = true))
                return false
            }
            return true
        }
    }

    private fun setPrinterMode(printerMode: SPDataPrintStyle?) {
        val modeName = printerMode?.name
        val modeDescription = printerMode?.desc

        binding!!.run {
            // A null mode writes null text, which clears the label.
            spSettingPrintMode.setText(modeName)

            tvPrinterDesc.apply {
                text = modeDescription
                // A description is shown only for entries that define one, which are types 3, 4
                // and 5.
                visibility = if (modeDescription.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    fun showDialogSearchIp(handler: () -> Unit) {
        // A new dialog replaces the stored one on each call, and its callbacks refer to this
        // fragment's binding and scan.
        dialogSearchIp = context?.let { DialogSearchIp(it) }

        dialogSearchIp?.callBack = object : CallBackDialogIp {
            override fun onClickConfirmListener(model: SPMHost) {
                // Confirming a found host copies its IP into the input field, which goes through
                // the IP mask listener.
                binding?.edtIp?.setText(model.ipAddress)
            }

            override fun onClickAgainListener() {
                scanIps()
            }

            override fun onClickCloseListener() {
            }

        }
        if (dialogSearchIp?.isShowing == true) {
            return
        }
        dialogSearchIp?.show()
        handler.invoke()

    }

    fun scanIps() {
        // When the scan times out, the dialog is told through updateTimeOut, if one exists.
        viewModel.scanIps {
            dialogSearchIp?.updateTimeOut()
        }
    }
}
