/*
 * Sets up a label printer reached over Wi-Fi or LAN. On view creation it loads the stored "label"
 * printer from SPPrintProvider into the view model and takes its print style into mStyle. Style
 * changes are chosen on ListPrinterFragment and come back as EventUpdate msg 17, which reaches
 * onEventUpdate only between registerGreen in onStart and unregisterGreen in onStop. Connect
 * checks the name and IP fields, builds an SPMPrintWifi and hands it to the provider. Scan results
 * reach the search dialog through the view model's ips LiveData.
 */
package com.norsano.fnb.staff.features.ui.setting.print.label.wifi

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentPrintLabelWifiBinding
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.CallBackDialogIp
import com.norsano.fnb.staff.features.ui.dialog.DialogSearchIp
import com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel
import com.norsano.fnb.staff.features.ui.setting.print.list.ListPrinterFragment
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.widget.inputmask.IpWithSubnetMaskedTextChangedListener
import com.norsano.pos.model.SPMPrintWifi
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class PrintLabelWifiFragment : FnbBaseFragment<FragmentPrintLabelWifiBinding>() {

    @Inject
    lateinit var printProvider: SPPrintProvider

    /**
     * The default of 2 matches the 3x5 style entry and stays in effect when no Wi-Fi label printer
     * is stored; the same value is shown on screen and written into any printer this screen saves.
     */
    var mStyle: Int = 2

    @Inject
    lateinit var viewModel: PrintLabelViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Reads printInfoMap directly, unlike checkIsHavePrinter, which uses getInfo; the result is
     * null when no "label" entry exists.
     */
    private fun getCurrentPrinter() = printProvider.mPrintModelView.printInfoMap["label"]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(viewModel)
        // Observed from onCreate, so host lists can arrive while no dialog exists; handleUpdateIps
        // drops those.
        observe(viewModel.ips) {
            handleUpdateIps(it)
        }
    }

    private fun handleUpdateIps(ips: List<SPMHost>?) {
        // Results are passed on only while a dialog exists and is showing; anything else is
        // ignored, not kept for later.
        if (ips == null || dialogSearchIp == null) return
        if (dialogSearchIp?.isShowing == true) {
            dialogSearchIp?.updateListHost(ips)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboardOutSideText(view)

        binding?.run {
            viewModel = this@PrintLabelWifiFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            onClickListener = clickListener

            edtIp.run {
                // One mask object serves as both the text watcher and the focus listener for the
                // IP field.
                val ipMask = IpWithSubnetMaskedTextChangedListener(edtIp)
                addTextChangedListener(ipMask)
                onFocusChangeListener = ipMask
            }

            tvScanIp.setOnClickListener {
                showDialogSearchIp {
                    scanIps()
                }
            }
        }

        initView()
    }

    private fun initView() {
        checkIsHavePrinter()
        // Only an SPMPrintWifi entry changes mStyle; any other type or null keeps the current
        // value.
        val print = printProvider.mPrintModelView.printInfoMap["label"]

        if (print is SPMPrintWifi) {
            mStyle = print.style
        }

        val datas = listOf(
            SPDataPrintStyle(
                type = 2,
                name = getString(R.string.sp_print_style_k3x5_label),
            ),
            SPDataPrintStyle(
                type = 1,
                name = getString(R.string.sp_print_style_k5x7_5_label),
            ),
        )

        // If the stored style matches neither type, for example 3, printerMode is null and
        // setPrinterMode shows an empty name and hides the description.
        val printerMode = datas.firstOrNull { it.type == mStyle }

        setPrinterMode(printerMode)

        binding!!.constraintPrintType.setOnClickListener {
            // The selected flags are set on the shared datas list before it is serialized, so the
            // list screen gets the current choice; the flags are rewritten on each click.
            for (d in datas) {
                d.isSelected = mStyle == d.type
            }

            val bundle = bundleOf(("PRINTER_TYPE" to gson.toJson(datas)))
            postNormal(EventNextHome(ListPrinterFragment::class.java, bundle))
        }
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            // A print style was picked from the style list
            17 -> {
                // Assumes msg 17 always carries an SPDataPrintStyle; any other value type makes
                // this cast throw.
                val printerModel = eventUpdate.value as SPDataPrintStyle

                mStyle = printerModel.type
                setPrinterMode(printerModel)

                val printer = getCurrentPrinter()

                // The style is saved at once only when a label printer already exists; otherwise
                // it stays in mStyle until the next connect builds a printer.
                if (printer != null) {
                    printer.style = mStyle
                    printProvider.updatePrintMode(printer)
                }
            }
        }
    }

    private fun setPrinterMode(printerMode: SPDataPrintStyle?) {
        val name = printerMode?.name
        val desc = printerMode?.desc
        binding!!.spSettingPrintMode.setText(name)
        binding!!.tvPrinterDesc.run {
            text = desc
            // A null or blank description hides the view instead of leaving an empty line.
            visibility = if (desc.isNullOrBlank()) View.GONE else View.VISIBLE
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
        val print = printProvider.getInfo("label")

        if (print is SPMPrintWifi) {
            viewModel.setPrintWifi(print)
        }
    }

    private fun connectPrintWifiLan() {
        connectPrintWifiLan { success ->
            when (success) {
                true -> connectPrinterSuccess()
                else -> {
                    val stringId = R.string.print_connect_fail

                    EventBus.getDefault().send(SPEventToastOrder(stringId))
                }
            }
        }
    }

    /**
     * When validation fails, onConnectComplete is never called and no loading state is shown.
     */
    private fun connectPrintWifiLan(onConnectComplete: (Boolean) -> Unit) {
        when (checkValidateInputField()) {
            true -> {
                val print = SPMPrintWifi()

                with(binding!!) {
                    print.name = edtName.text.toString()
                    print.ip = edtIp.text.toString()

                    // Falls back to port 9100 when the field is empty or not a number
                    val port = edtPort.text.toString()
                    // For example "abc" or "" gives 9100 and "9101" gives 9101; no range check
                    // follows, so "70000" stays 70000.
                    val portInt = when {
                        port.isNotEmpty() -> {
                            port.toIntOrNull() ?: 9100
                        }

                        else -> {
                            9100
                        }
                    }

                    print.port = portInt
                }

                // A printer saved here is always marked default and enabled for "label" and
                // carries the current mStyle.
                print.isDefault = true
                print.isEnable = true
                print.applyFor = "label"
                print.style = mStyle

                viewModel.showLoading(true)

                // Loading is hidden before the outcome is handled, on success or failure alike.
                printProvider.setPrint(print) { success, _ ->
                    viewModel.showLoading(false)

                    onConnectComplete(success)
                }
            }
            false -> {}
        }
    }

    private fun disconnectWifiLanPrint() {
        // The view model's connection flag is cleared before the provider setting is removed.
        viewModel._wifiConnect.value = false

        printProvider.removePrintSetting("label")
    }

    private fun connectPrinterSuccess() {
        val stringId = R.string.print_connect_success

        // EventUpdate(2) is posted before the toast and before leaving the screen.
        postNormal(EventUpdate(2))
        EventBus.getDefault().send(SPEventToastOrder(stringId, false))

        onBackPressed()
    }

    /**
     * Checks run in order (empty name, empty IP, IP format) and stop at the first failure; only
     * the name check also sets an error on its field.
     */
    private fun checkValidateInputField(): Boolean {
        with(binding!!) {
            if (edtName.text.isNullOrEmpty()) {
                val msgId = R.string.msg_error_printer_name

                edtName.error = resources.getString(msgId)
                EventBus.getDefault().send(SPEventToastOrder(msgId, true))

                return false
            }

            if (edtIp.text.isNullOrEmpty()) {
                val msgId = R.string.msg_error_no_ip_address

                EventBus.getDefault().send(SPEventToastOrder(msgId, true))

                return false
            }

            if (!printProvider.checkIsValid(edtIp.text.toString())) {
                val msgId = R.string.msg_error_ip_address

                EventBus.getDefault().send(SPEventToastOrder(msgId, true))

                return false
            }
        }

        return true
    }

    fun showDialogSearchIp(handler: () -> Unit) {
        dialogSearchIp = context?.run {
            DialogSearchIp(this)
        }
        // Retry runs a new scan, confirm copies the chosen host's IP into the IP field, and close
        // does nothing.
        dialogSearchIp?.callBack = object : CallBackDialogIp {
            override fun onClickCloseListener() {
            }

            override fun onClickAgainListener() {
                scanIps()
            }

            override fun onClickConfirmListener(model: SPMHost) {
                binding?.edtIp?.setText(model.ipAddress)
            }
        }

        if (dialogSearchIp?.isShowing == true)
            return

        dialogSearchIp?.show()

        // The handler, which starts the scan, runs only after the dialog is shown.
        handler()
    }

    fun scanIps() {
        // The callback given to viewModel.scanIps calls updateTimeOut on whichever dialog is
        // current at that moment, if there is one.
        viewModel.scanIps {
            dialogSearchIp?.updateTimeOut()
        }
    }

    /**
     * Bound through the layout's onClickListener variable; views with other ids are ignored.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_counter_print_back -> onBackPressed()

            R.id.tvCounterPrintTabWifiLanConnect -> connectPrintWifiLan()

            R.id.tvCounterPrintTabWifiLanDisconnect -> {
                // The success toast and EventUpdate(2) follow without checking whether a label
                // printer was set.
                disconnectWifiLanPrint()

                val stringId = R.string.print_disconnect_success

                EventBus.getDefault().send(SPEventToastOrder(stringId, false))
                postNormal(EventUpdate(2))
            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_print_label_wifi
}
