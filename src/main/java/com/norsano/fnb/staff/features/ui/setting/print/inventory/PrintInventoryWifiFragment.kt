/*
 * Configures the network printer used for "inventory" printing. Connecting reads name, IP and port
 * from the form, validates them and builds an SPMPrintWifi, which SPPrintProvider.setPrint
 * applies; the outcome shows as a toast and, on success, an EventUpdate(2) and a back navigation.
 * The print style lives in mStyle, seeded from the provider's "inventory" entry, and is picked on
 * ListPrinterFragment, which gets the style list as JSON and answers with an EventUpdate of msg
 * 17. IP scanning uses a DialogSearchIp whose host list is refreshed from the view model's ips
 * observed in onCreate. Bus events arrive only between onStart and onStop, while the fragment is
 * registered.
 */
package com.norsano.fnb.staff.features.ui.setting.print.inventory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentPrintInventoryWifiBinding
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.CallBackDialogIp
import com.norsano.fnb.staff.features.ui.dialog.DialogSearchIp
import com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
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

class PrintInventoryWifiFragment : FnbBaseFragment<FragmentPrintInventoryWifiBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: PrintInventoryViewModel

    @Inject
    lateinit var printProvider: SPPrintProvider

    /**
     * Style type sent with the printer; the default 0 matches the K80 entry in initView, so that
     * label shows when no stored Wi-Fi printer supplies a style.
     */
    var mStyle = 0
    private val clickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_counter_print_back -> onBackPressed()
            R.id.tvCounterPrintTabWifiLanConnect -> connectPrintWifiLan()
            // Disconnecting posts the same EventUpdate(2) that a successful connect posts.
            R.id.tvCounterPrintTabWifiLanDisconnect -> {
                disconnectWifiLanPrint()
                EventBus.getDefault().send(SPEventToastOrder(R.string.print_disconnect_success, false))
                postNormal(EventUpdate(2))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(viewModel)
        // Scan results reach the dialog only while it is showing; results that arrive otherwise
        // are dropped by handleUpdateIps.
        observe(viewModel.ips) {
            handleUpdateIps(it)
        }
    }


    /**
     * A null list or a closed or missing dialog leaves everything unchanged.
     */
    private fun handleUpdateIps(it: List<SPMHost>?) {
        it?.let { list ->
            if (dialogSearchIp != null && dialogSearchIp?.isShowing == true) {
                dialogSearchIp?.updateListHost(list)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardOutSideText(view)
        binding?.run {
            viewModel = this@PrintInventoryWifiFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            onClickListener = clickListener
            // One listener instance is attached to edtIp both as its text watcher and as its focus
            // listener.
            val tw = IpWithSubnetMaskedTextChangedListener(edtIp)
            edtIp.addTextChangedListener(tw)
            edtIp.onFocusChangeListener = tw

            // The scan starts only after the dialog is shown, so its results have a visible dialog
            // to update.
            tvScanIp.setOnClickListener {
                showDialogSearchIp {
                    scanIps()
                }
            }
            Unit
        }
        initView()
    }

    private fun initView() {
        // Pushes any stored Wi-Fi printer to the view model before the style is resolved.
        checkIsHavePrinter()
        val printer = printProvider.mPrintModelView.printInfoMap["inventory"]
        // A stored printer that is not SPMPrintWifi leaves mStyle unchanged.
        if (printer != null && printer is SPMPrintWifi) {
            mStyle = printer.style
        }
        // List order is the display order; type is the value stored in printer.style, so the K57
        // entry carries 1 while K80 carries 0.
        val printerMode = arrayOf(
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
                getString(R.string.sp_print_style_k76_label)
            )
        ).toList()
        // A style with no matching entry yields null, which clears the label and hides the
        // description.
        setPrinterMode(printerMode.firstOrNull { it.type == mStyle })
        binding!!.constraintPrintType.setOnClickListener {
            // Marks the current style before serialising, so the list screen receives the
            // selection inside the JSON.
            printerMode.forEach {
                it.isSelected = mStyle == it.type
            }
            val json = gson.toJson(printerMode)
            postNormal(
                EventNextHome(
                    ListPrinterFragment::class.java,
                    bundleOf("PRINTER_TYPE" to json)
                )
            )
        }
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            // A print style was picked: apply it to the current printer
            17 -> {
                // The value must be an SPDataPrintStyle or the cast throws. The style is saved to
                // the provider at once only when an inventory printer exists; otherwise it stays
                // in mStyle for the next connect.
                mStyle = (eventUpdate.value as SPDataPrintStyle).type
                setPrinterMode(eventUpdate.value as SPDataPrintStyle)
                currentPrinter?.let {
                    it.style = mStyle
                    printProvider.updatePrintMode(it)
                }
            }
        }
    }

    /**
     * With a null style, both the label and the description are set to null.
     */
    private fun setPrinterMode(printerMode: SPDataPrintStyle?) {
        val name = printerMode?.name
        val desc = printerMode?.desc
        binding!!.spSettingPrintMode.setText(name)
        binding!!.tvPrinterDesc.text = desc
        // A null or blank description hides the view; otherwise it is shown.
        binding!!.tvPrinterDesc.visibility = when (desc.isNullOrBlank()) {
            true -> View.GONE
            false -> View.VISIBLE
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

    private fun checkIsHavePrinter() {
        val data = printProvider.getInfo("inventory")
        // Only Wi-Fi entries are handed to the view model; other printer kinds are ignored here.
        if (data is SPMPrintWifi) {
            viewModel.setPrintWifi(data)
        }
    }

    /**
     * Wraps the callback variant, turning a failed setPrint into a connect-fail toast.
     */
    private fun connectPrintWifiLan() {
        connectPrintWifiLan { success ->
            if (success) {
                connectPrinterSuccess()
            } else {
                EventBus.getDefault().send(SPEventToastOrder(R.string.print_connect_fail))
            }
        }
    }


    private fun connectPrintWifiLan(onConnectComplete: (success: Boolean) -> Unit) {
        // Invalid input returns without calling onConnectComplete, so the validation toast is the
        // only feedback.
        if (!checkValidateInputField()) {
            return
        }
        val printer = SPMPrintWifi()
        binding!!.let {
            printer.name = it.edtName.text.toString()
            printer.ip = it.edtIp.text.toString()
            // Port 9100 is used when the port field is empty or not a number
            printer.port = it.edtPort.text.toString().let { s ->
                if (s.isEmpty()) {
                    9100
                } else {
                    s.toIntOrNull() ?: 9100
                }
            }
        }
        // applyFor "inventory" is the key that initView, checkIsHavePrinter and currentPrinter
        // read back.
        printer.isDefault = true
        printer.isEnable = true
        printer.applyFor = "inventory"
        printer.style = mStyle

        // Loading stays visible until setPrint calls back; the callback's second argument is
        // ignored.
        viewModel.showLoading(true)
        printProvider.setPrint(printer) { success, _ ->
            viewModel.showLoading(false)
            onConnectComplete(success)
        }
    }

    private fun disconnectWifiLanPrint() {
        // Clears the view model's connection flag, then drops the provider's inventory setting.
        viewModel.setWifiConnect(false)
        printProvider.removePrintSetting("inventory")
    }

    /**
     * On success, posts EventUpdate(2), shows the success toast and leaves the screen.
     */
    private fun connectPrinterSuccess() {
        postNormal(EventUpdate(2))
        EventBus.getDefault().send(SPEventToastOrder(R.string.print_connect_success, false))
        onBackPressed()
    }

    private fun checkValidateInputField(): Boolean {
        // Checks run in order and the first failure wins; only a missing name also sets an inline
        // error on the field.
        binding!!.let {
            when {
                it.edtName.text.isNullOrEmpty() -> {
                    it.edtName.error = resources.getString(R.string.msg_error_printer_name)
                    EventBus.getDefault().send(SPEventToastOrder(R.string.msg_error_printer_name, true))
                    return false
                }
                it.edtIp.text.isNullOrEmpty() -> {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.msg_error_no_ip_address, true))
                    return false
                }
                // Whether the IP text is acceptable is decided entirely by
                // printProvider.checkIsValid.
                !printProvider.checkIsValid(it.edtIp.text.toString()) -> {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.msg_error_ip_address, true))
                    return false
                }
                else -> return true
            }
        }
    }

    /**
     * Builds a new dialog on every call and replaces the previous reference, so handleUpdateIps
     * and scanIps then target the new dialog.
     */
    fun showDialogSearchIp(handler: () -> Unit) {
        dialogSearchIp = context?.let { DialogSearchIp(it) }
        dialogSearchIp?.callBack = object : CallBackDialogIp {
            // Retrying from the dialog starts a new scan through the view model.
            override fun onClickAgainListener() {
                scanIps()
            }

            override fun onClickCloseListener() {}

            override fun onClickConfirmListener(model: SPMHost) {
                // The chosen host's address is written into edtIp, which passes through the
                // attached IP mask listener.
                binding?.edtIp?.setText(model.ipAddress)
            }

        }
        if (dialogSearchIp?.isShowing == true) {
            return
        }
        dialogSearchIp?.show()
        handler.invoke()
    }

    fun scanIps() {
        // The completion callback tells the dialog that the scan timed out.
        viewModel.scanIps { dialogSearchIp?.updateTimeOut() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_print_inventory_wifi

    /**
     * Read from the provider on each access and not cached; it may hold any SPMPrint type, not
     * only Wi-Fi.
     */
    private val currentPrinter: SPMPrint?
        get() {
            return printProvider.mPrintModelView.printInfoMap["inventory"]
        }
}
