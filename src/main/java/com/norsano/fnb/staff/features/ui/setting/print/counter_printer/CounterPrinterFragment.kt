/*
 * Lets staff set up the printer stored under the "order" key, either an internal printer with a
 * chosen style or a Wi-Fi/LAN printer built from name, IP and port fields. initView reads the
 * current settings from SPPrintProvider and fills the form. Changes go back through setPrint,
 * setPrintInternal, updatePrintMode or removePrintSetting, and results are shown as toasts along
 * with an EventUpdate(2) post. Style choice is handed off to ListPrinterFragment and comes back as
 * an EventUpdate with msg 17, which onEventUpdate applies. The cash-drawer switch lives in shared
 * preferences and is copied onto Wi-Fi printers each time this fragment saves them.
 */
package com.norsano.fnb.staff.features.ui.setting.print.counter_printer

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.FragmentCounterPrinterBinding
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.CallBackDialogIp
import com.norsano.fnb.staff.features.ui.dialog.DialogSearchIp
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.setting.print.list.ListPrinterFragment
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.setDrawableEnd
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.widget.inputmask.IpWithSubnetMaskedTextChangedListener
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintWifi
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class CounterPrinterFragment : FnbBaseFragment<FragmentCounterPrinterBinding>() {

    /**
     * Read on every access, so it follows whatever the provider currently maps under "order"; null
     * when no order printer is stored.
     */
    private val currentPrinter: SPMPrint?
        get() = printProvider.mPrintModelView.printInfoMap.get("order")

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: CounterPrintViewModel

    /**
     * Selected style type, starting at 0. initView overwrites it from the stored order printer and
     * onEventUpdate from the list screen's result; connectPrintWifiLan copies it into the new
     * printer.
     */
    var mStyle: Int = 0

    /**
     * Decides where a successful connect leads: back to PaymentSuccessFragment when true, or a
     * plain back press otherwise.
     */
    private val fromCart: Boolean by argument("FROM_CART", false)

    @Inject
    lateinit var printProvider: SPPrintProvider

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so this subscription lasts for the fragment's
        // whole life rather than just between onStart and onStop.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The fragment-scoped instance from the factory replaces the injected one, so the ips
        // observer, observeLoading and the binding all share one object.
        val model = ViewModelProvider(this, viewModelFactory).get(CounterPrintViewModel::class.java)
        observe(model.ips, ::handleUpdateIps)
        viewModel = model
        this.observeLoading(viewModel)
    }

    /**
     * Scan results reach the dialog only while it is on screen; a null list or a missing or closed
     * dialog is ignored.
     */
    private fun handleUpdateIps(hosts: List<SPMHost>?) {
        if (hosts != null && dialogSearchIp != null) {
            if (dialogSearchIp != null && dialogSearchIp!!.isShowing) {
                dialogSearchIp?.updateListHost(hosts)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardOutSideText(view)
        binding?.apply {
            viewModel = this@CounterPrinterFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            onClickListener = clickListener

            // One watcher serves as both text and focus listener on the IP field, so masking
            // applies both while typing and on focus change.
            val maskedWatcher = IpWithSubnetMaskedTextChangedListener(layoutCounterPrintWifiLan.edtIp)
            layoutCounterPrintWifiLan.edtIp.addTextChangedListener(maskedWatcher)
            layoutCounterPrintWifiLan.edtIp.onFocusChangeListener = maskedWatcher


            // The cash-drawer switch shows only with payment permission; onBusEvent type 20
            // re-evaluates this later.
            layoutCounterPrintWifiLan.tvOpenCashier.isVisible =
                SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)
        }
        initView()
    }

    private fun initView() {
        viewModel.hasConnectInternal.value = printProvider.mHasConnectInternal
        checkIsHavePrinter()

        val orderPrintInfo = printProvider.mPrintModelView.printInfoMap.get("order")
        if (orderPrintInfo != null) {
            // wifiLanConnected holds the negation of isConnectPrint for the printer's applyFor,
            // and is true when no order printer exists.
            viewModel.wifiLanConnected.value = !printProvider.isConnectPrint(orderPrintInfo.applyFor)
        } else {
            viewModel.wifiLanConnected.value = true
        }

        // With no order printer, mStyle stays 0.
        orderPrintInfo?.let {
            mStyle = it.style
        }

        val list = listOf( SPDataPrintStyle(type= 1, name = getString(R.string.sp_print_style_k57_label)),
            SPDataPrintStyle(type = 0, name = getString(R.string.sp_print_style_k80_label)),
            SPDataPrintStyle(type = 3, name = getString(R.string.sp_print_style_k80_2_label),desc= getString(R.string.sp_print_style_k80_2_label_desc)),
            SPDataPrintStyle(type = 4, name = getString(R.string.sp_print_style_printer_label),desc= getString(R.string.sp_print_style_printer_label_desc)),
            SPDataPrintStyle(type = 5, name = getString(R.string.sp_print_style_printer_label2),desc= getString(R.string.sp_print_style_printer_label2_desc)),
            SPDataPrintStyle(type = 6,name = getString(R.string.sp_print_style_k76_label)))



        // firstOrNull gives null when mStyle matches no listed type, for example a stored style of
        // 2. setPrinterMode then clears the label and hides the description.
        this.setPrinterMode(list.firstOrNull { it.type== mStyle})
        binding?.let {
            it.layoutCounterPrintWifiLan?.let {
                it.constraintPrintType?.setOnClickListener {


                    // Marks the current style before the list is serialised to JSON under
                    // "PRINTER_TYPE", so the list screen can show the selection.
                    list.forEach { item ->
                        item.isSelected = mStyle == item.type
                    }

                    if (activity is HomeActivity){
                        postNormal(EventNextHome(ListPrinterFragment::class.java,bundleOf("PRINTER_TYPE" to gson.toJson(list))))
                    }else{
                        postNormal(EventNextHome(ListPrinterFragment::class.java,bundleOf("PRINTER_TYPE" to gson.toJson(list))))
                    }
                }

                it.tvScanIp?.setOnClickListener {
                    // The dialog is created and shown first, and the handler runs afterwards, so
                    // scanning starts with the dialog already up.
                    showDialogSearchIp {
                        scanIps()
                    }
                }
            }
        }

        binding?.apply {
            layoutCounterPrintWifiLan.tvOpenCashier.setDrawableEnd(  if (sharedPreferences.getBoolean("pref_open_cash_drawer", false)) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
            layoutCounterPrintWifiLan.tvOpenCashier.setOnClickListener {
                // The inverted value is written first and then read back for both the icon and a
                // Wi-Fi printer's openDrawer, so all three agree. Other printer types are still
                // re-saved through updatePrintMode, with the drawer flag unchanged.
                AppPrefs.set(sharedPreferences, "pref_open_cash_drawer", !sharedPreferences.getBoolean("pref_open_cash_drawer", false))
                layoutCounterPrintWifiLan.tvOpenCashier.setDrawableEnd( if (sharedPreferences.getBoolean("pref_open_cash_drawer", false)) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
                currentPrinter?.let { printer ->
                    if (printer is SPMPrintWifi) {
                        printer.openDrawer = (sharedPreferences.getBoolean("pref_open_cash_drawer", false))
                    }
                    printProvider.updatePrintMode(printer)
                }
            }
        }

    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // For msg 17 the value must be an SPDataPrintStyle, because it is cast directly. Other msg
        // values are ignored.
        when (eventUpdate.msg) {
            17 -> {
                mStyle = (eventUpdate.value as SPDataPrintStyle).type
                setPrinterMode(eventUpdate.value as SPDataPrintStyle)
                // The new style is saved to the stored printer right away, with no need to press
                // connect again.
                currentPrinter?.let { printer ->
                    printer.style = mStyle
                    if (printer is SPMPrintWifi) {
                        printer.openDrawer = (sharedPreferences.getBoolean("pref_open_cash_drawer", false))
                    }
                    printProvider.updatePrintMode(printer)
                }
            }
        }

    }

    /**
     * The style's name fills the mode label and desc fills the description, which is hidden when
     * null or blank. binding!! requires the view to exist.
     */
    private fun setPrinterMode(printerMode: SPDataPrintStyle?) {
       val  modeLabel= printerMode?.name
        val modeDesc = printerMode?.desc

        binding!!.layoutCounterPrintWifiLan.spSettingPrintMode.text = modeLabel

        binding!!.layoutCounterPrintWifiLan.tvPrinterDesc.text = modeDesc

        binding!!.layoutCounterPrintWifiLan.tvPrinterDesc.isVisible = !modeDesc.isNullOrBlank()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unregisterGreen in onStop, so whatever registerGreen subscribes is active
        // only while the fragment is started.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_counter_print_back -> {
                onBackPressed()
            }
            R.id.tvCounterPrintTabInternal -> {
                // The two tab flags are always set in opposite directions, so exactly one tab
                // counts as selected.
                viewModel.tabInternalSelected.value = true
                viewModel.tabWifiLanSelected.value = false
            }
            R.id.tvCounterPrintTabInternalConnect -> {
                connectPrintInternal()
            }
            R.id.tvCounterPrintTabInternalDisconnect -> {
                disconnectPrintInternal()
            }
            R.id.tvCounterPrintTabWifiLan -> {
                viewModel.tabInternalSelected.value = false
                viewModel.tabWifiLanSelected.value = true
            }
            R.id.tvCounterPrintTabWifiLanConnect -> {
                connectPrintWifiLan()
            }
            R.id.tvCounterPrintTabWifiLanDisconnect -> {
                disconnectWifiLanPrint()
                EventBus.getDefault().send(SPEventToastOrder(R.string.print_disconnect_success, false))
                postNormal(EventUpdate(2))
            }
        }
    }

    /**
     * getInfo("order") decides which form is pre-filled. Only an internal printer sets the radio
     * buttons: style 1 checks the 58 button, style 0 checks the 80 button, and any other style
     * leaves both unchecked.
     */
    private fun checkIsHavePrinter() {
        val printer = printProvider.getInfo("order")
        if (printer is SPMPrintWifi) {
            viewModel.setPrintWifi(printer)
        } else if (printer is SPMPrintInternal) {
            viewModel.setPrintInternal(printer)
            binding!!.layoutCounterPrintInternal.rbInternalPrint58.isChecked = printer.style == 1
            binding!!.layoutCounterPrintInternal.rbInternalPrint80.isChecked = printer.style == 0
        }
    }

    private fun connectPrintWifiLan() {
        // Turns the connect result into either the shared success path or a failure toast.
        connectPrintWifiLan { isSuccess ->
            if (isSuccess) {
                connectPrinterSuccess()
            } else {
                EventBus.getDefault().send(SPEventToastOrder(R.string.print_connect_fail))
            }
        }
    }

    private fun connectPrintWifiLan(onConnectComplete: (Boolean) -> Unit) {
        // On failed validation it returns without calling onConnectComplete, so neither loading
        // nor a connect toast appears, only the validation message.
        if (!checkValidateInputField()) return
        val printer = SPMPrintWifi()
        binding!!.layoutCounterPrintWifiLan.apply {
            printer.name = edtName.text.toString()
            printer.ip = edtIp.text.toString()
            // Falls back to port 9100 when the field is empty or not a number
            printer.port = if (edtPort.text.toString().isEmpty()) 9100
            else edtPort.text.toString().toIntOrNull() ?: 9100
            printer.isDefault = true
            printer.isEnable = true
            printer.applyFor = "order"
            printer.style = mStyle
            printer.openDrawer = sharedPreferences.getBoolean("pref_open_cash_drawer", false)
        }

        // Loading is shown before setPrint and hidden inside its callback before isSuccess is
        // forwarded; the callback's second argument is not used.
        viewModel.showLoading(true)
        printProvider.setPrint(printer, onConnectComplete = { isSuccess, _ ->
            viewModel.showLoading(false)
            onConnectComplete.invoke(isSuccess)
        })
    }

    private fun disconnectWifiLanPrint() {
        // Sets wifiLanConnected to the same value initView uses when there is no order printer.
        viewModel.wifiLanConnected.value = true
        printProvider.removePrintSetting("order")
    }

    private fun connectPrintInternal() {
        // Looks for an internal printer in three steps: the map entry under "order" if it is
        // internal, then the first internal entry in printInfos with applyFor "order", and
        // otherwise a new SPMPrintInternal.
        var printInternal: SPMPrintInternal? =
            printProvider.mPrintModelView.printInfoMap.get("order") as? SPMPrintInternal
        if (printInternal == null) {
            val listPrintWifi = printProvider.mPrintModelView.printInfos
            for (print_wifi in listPrintWifi) {
                if (print_wifi !is SPMPrintInternal) continue
                if (print_wifi.applyFor == "order") {
                    printInternal = print_wifi
                    break
                }
            }
            if (printInternal == null) {
                printInternal = SPMPrintInternal()
            }
        }

        // Style is 1 when the 58 radio button is checked and 0 otherwise. The success path follows
        // straight away, with no callback from the provider.
        printInternal!!.style = if (binding!!.layoutCounterPrintInternal.rbInternalPrint58.isChecked) 1 else 0
        printInternal.applyFor = "order"
        printProvider.setPrintInternal(printInternal)
        connectPrinterSuccess()
    }

    /**
     * Shared by both connect paths; it posts EventUpdate(2) and shows a success toast before
     * leaving the screen.
     */
    private fun connectPrinterSuccess() {
        postNormal(EventUpdate(2))
        EventBus.getDefault().send(SPEventToastOrder(R.string.print_connect_success, false))
        if (fromCart){
            try {
                // If popTo throws, the exception is only logged and the fragment stays on screen.
                popTo(PaymentSuccessFragment::class.java)
            }catch (e:Exception){
                Log.d("TAG", "justTry: ${e.message} ")
            }

        }else{
            onBackPressed()
        }
    }

    private fun disconnectPrintInternal() {
        // Clears the internal flag before removing the "order" setting, mirroring
        // disconnectWifiLanPrint.
        viewModel.internalConnected.value = false
        printProvider.removePrintSetting("order")
        EventBus.getDefault().send(SPEventToastOrder(R.string.print_disconnect_success))
        postNormal(EventUpdate(2))
    }

    /**
     * Checks run in this order: name not empty (which also sets an error on the field), IP not
     * empty, then IP accepted by printProvider.checkIsValid. The first failure shows a toast and
     * returns false; the port is not checked here.
     */
    private fun checkValidateInputField(): Boolean {
        binding!!.apply {
            if (layoutCounterPrintWifiLan.edtName.text.isNullOrEmpty()) {
                layoutCounterPrintWifiLan.edtName.error = resources.getString(R.string.msg_error_printer_name)
                EventBus.getDefault().send(SPEventToastOrder(R.string.msg_error_printer_name, true))

                return false
            }
            if (layoutCounterPrintWifiLan.edtIp.text.isNullOrEmpty()) {
                EventBus.getDefault().send(SPEventToastOrder(R.string.msg_error_no_ip_address, true))

                return false
            }
            if (!printProvider.checkIsValid(layoutCounterPrintWifiLan.edtIp.text.toString())) {
                EventBus.getDefault().send(SPEventToastOrder(R.string.msg_error_ip_address, true))

                return false
            }
        }

        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_counter_printer

    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            20 -> {
                // binding!! throws once the view is gone; the catch only logs it, so the event is
                // then skipped.
                try {
                    binding!!.layoutCounterPrintWifiLan.tvOpenCashier.isVisible =
                        SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }
            }
        }
    }

    /**
     * Every call makes a new dialog that replaces the previous reference. "Again" rescans,
     * "confirm" writes the host's ipAddress into the IP field, and "close" does nothing. With no
     * context, the dialog is null and the handler still runs.
     */
    fun showDialogSearchIp(handler: () -> Unit) {
        dialogSearchIp = context?.let { DialogSearchIp(it) }
        dialogSearchIp?.callBack = object : CallBackDialogIp {
            override fun onClickAgainListener() {
                scanIps()
            }

            override fun onClickCloseListener() {

            }

            override fun onClickConfirmListener(model: SPMHost) {
                binding?.let {
                    it.layoutCounterPrintWifiLan?.let {
                        it.edtIp?.let {
                            it.setText(model.ipAddress)
                        }
                    }
                }
            }

        }
        if (dialogSearchIp != null && dialogSearchIp!!.isShowing) return
        dialogSearchIp?.show()
        handler()
    }

    /**
     * The callback only refreshes the dialog's timeout; the hosts themselves arrive through the
     * ips LiveData into handleUpdateIps.
     */
    fun scanIps() {
        viewModel.scanIps {
           dialogSearchIp?.updateTimeOut()
        }
    }

}
