/*
 * Lets the user choose how the staff app connects: one of two online options ("fnb" or "fnb2"), or
 * a PC host reached by IP and port ("host_pc"). The fragment keeps a working copy of the mode and
 * address in its own fields, loaded from AppPreferences in onViewCreated. After every click,
 * changeModeConnect redraws the selection from that copy. Nothing is saved until the apply button
 * passes checkValidateData; then preferences are written, an EventChangeHost is posted and the
 * screen closes. A search dialog, fed by HostViewModel's hosts and checkConnect, can fill the IP
 * and port fields.
 */
package com.norsano.fnb.staff.features.ui.host

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentChangeHostBinding
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.DialogSearchHost
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.isStoreTestLiveHost
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventChangeHost
import com.norsano.fnb.staff.features.widget.inputmask.IpWithSubnetMaskedTextChangedListener
import javax.inject.Inject

class ChangeHostFragment : FnbBaseFragment<FragmentChangeHostBinding>(), DialogSearchHost.CallBackDialogHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: HostViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_host
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected viewModel is replaced here by one from the provider scoped to this
        // fragment, so the observer below and all later calls use that instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[HostViewModel::class.java]
        observe(viewModel.hosts) {
            this.updateHost(it)
        }
    }

    private fun updateHost(hosts: List<SPMHost>?) {
        // Host lists that arrive while no search dialog is showing are dropped, not kept for a
        // later dialog.
        if (hosts != null && dialogSearchHost != null && dialogSearchHost!!.isShowing) {
            dialogSearchHost?.updateListHost(hosts)
        }
    }

    var isHostFnb2 = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isHostFnb2 = AppPreferences.isHostFnb2
        modeConnect = AppPreferences.modeConnect
        ipHostPC = AppPreferences.ipHostPC
        binding?.apply {
            tvDialogConfirmSyncApplyNow.setOnClickListener(clickListener)
            tvSearch.setOnClickListener(clickListener)
            ivBack.setOnClickListener(clickListener)
            spModeOnline.setOnClickListener {
                // The online button keeps whichever online option is already chosen and only
                // switches to "fnb" when leaving "host_pc".
                if (modeConnect == "fnb" || modeConnect == "fnb2") {
                    return@setOnClickListener
                }
                modeConnect = "fnb"

                changeModeConnect()
            }

            spModeOffline.setOnClickListener {
                if (modeConnect == "host_pc") {
                    return@setOnClickListener
                }
                modeConnect = "host_pc"

                changeModeConnect()
            }

            lnFnb.setOnClickListener {
                if (modeConnect == "fnb") {
                    return@setOnClickListener
                }
                modeConnect = "fnb"
                changeModeConnect()
            }

            lnFnb2.setOnClickListener {
                if (modeConnect == "fnb2") {
                    return@setOnClickListener
                }
                modeConnect = "fnb2"
                changeModeConnect()
            }
            val listener = IpWithSubnetMaskedTextChangedListener(edtIp)
            edtIp.addTextChangedListener(listener)
            edtIp.onFocusChangeListener = listener
            val checkStore = isStoreTestLiveHost()
            // The online/offline switch is only offered outside the home flow on a test-live store
            lnModeOnOff.visibility = if (isFromHome() || !checkStore) View.GONE else View.VISIBLE
            // On the home flow, or on a store that is not test-live, the switch is hidden, so the
            // mode is forced to "fnb" and saved at once, without waiting for apply.
            if (isFromHome() || !checkStore) {
                AppPreferences.modeConnect = "fnb"
                modeConnect = "fnb"
            }
            // Draws the initial state here; each click handler calls it again after changing
            // modeConnect.
            changeModeConnect()
        }
    }

    private fun changeModeConnect() {
        binding?.apply {
            // Only "host_pc" counts as offline; both "fnb" and "fnb2" draw the online side.
            val host = (modeConnect == "host_pc")
            ivOnline.visibility = if (!host) View.VISIBLE else View.GONE
            ivOffline.visibility = if (host) View.VISIBLE else View.GONE
            tvOnline.setBackgroundResource(if (host) R.drawable.bg_border_rectangle_corner_with_stroke else R.drawable.bg_border_rectangle_blue_corner_with_stroke)
            tvOffline.setBackgroundResource(if (host) R.drawable.bg_border_rectangle_blue_corner_with_stroke else R.drawable.bg_border_rectangle_corner_with_stroke)
            when (modeConnect) {
                "host_pc" -> {
                    lnContentOffline.visibility = View.VISIBLE
                    lnContentOnline.visibility = View.GONE
                    ipHost = ipHostPC.substringBeforeLast(':', "")
                    portHost = ipHostPC.substringAfterLast(':', "")
                    edtIp.setText(ipHost)
                    edtPort.setText(portHost)
                }

                "fnb2" -> {
                    lnContentOffline.visibility = View.GONE
                    lnContentOnline.visibility = View.VISIBLE
                    ivFnbDefault.setImageResource(R.drawable.ic_uncheck_payment)
                    ivFnb2.setImageResource(R.drawable.ic_check_payment)
                }

                else -> {
                    lnContentOffline.visibility = View.GONE
                    lnContentOnline.visibility = View.VISIBLE
                    ivFnbDefault.setImageResource(R.drawable.ic_check_payment)
                    ivFnb2.setImageResource(R.drawable.ic_uncheck_payment)
                }
            }
        }
    }

    private fun checkValidateData(): Boolean {
        // Only the PC host mode has typed input to check; the port is not checked here because a
        // bad port falls back to a default on apply.
        if (modeConnect != "host_pc") {
            return true
        }
        if (!Utils.checkIpValid(binding!!.edtIp.text.toString())) {
            EventBus.getDefault().send(SPEventToastOrder(R.string.msg_error_ip_address_host, true))
            return false
        }
        return true
    }

    /**
     * Working state edited by this screen; only the apply button copies modeConnect and ipHostPC
     * back to AppPreferences.
     */
    var modeConnect = "fnb"
    var ipHost = ""
    var portHost = ""
    var ipHostPC = ""

    @SuppressLint("NonConstantResourceId")
    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.tvDialogConfirmSyncApplyNow -> {
                if (checkValidateData()) {
                    val isSameMode = AppPreferences.modeConnect == modeConnect
                    // switchHost is set only when moving into or out of "host_pc"; switching
                    // between "fnb" and "fnb2" does not set it.
                    if (!isSameMode && (AppPreferences.modeConnect == "host_pc" || modeConnect == "host_pc")) {
                        AppPreferences.switchHost = true
                    }
                    AppPreferences.modeConnect = modeConnect
                    if (modeConnect == "host_pc") {
                        with(binding!!) {
                            ipHost = edtIp.getTextz()
                            // toIntOrNull normalises the port, so "0080" becomes "80", and empty
                            // or non-numeric text becomes "6750".
                            portHost = edtPort.getTextz().toIntOrNull()?.toString() ?: "6750"
                            ipHostPC = "${ipHost}:${portHost}"
                            AppPreferences.ipHostPC = ipHostPC
                        }

                    }
                    // Preferences are written before this event is posted, so any listener that
                    // reads them sees the new mode and address.
                    postNormal(EventChangeHost())
                    onBackPressed()
                }
            }

            R.id.tvSearch -> {
                // checkConnect is started only after the dialog is shown; its callback calls the
                // dialog's updateTimeOut.
                showDialogSearchHost {
                    viewModel.checkConnect {
                        dialogSearchHost?.updateTimeOut()
                    }
                }
            }
        }
    }

    override fun onClickCloseListener() {
        // Closing the search dialog stops any search still running in the view model.
        viewModel.cancelSearch()
    }

    override fun onClickAgainListener() {
        viewModel.checkConnect {
            dialogSearchHost?.updateTimeOut()
        }
    }

    override fun onClickConfirmListener(model: SPMHost) {
        // Picking a host stops the search and copies its address into the fields; it is saved only
        // if the user then presses apply.
        viewModel.cancelSearch()
        binding?.apply {
            edtIp.setText(model.ipAddress)
            edtPort.setText(model.port.toString())
        }
    }

    var onChangeHostClick: (() -> Unit)? = null
    /**
     * Defaults to false when the from_home argument is absent, which allows the online/offline
     * switch to show on test-live stores.
     */
    private val fromHomeArgument: Boolean by argument("from_home", false)
    private fun isFromHome(): Boolean {
        return fromHomeArgument
    }

    fun showDialogSearchHost(handler: () -> Unit) {
        // With no context the field becomes null and no dialog appears, yet the handler below
        // still runs.
        dialogSearchHost = context?.let { DialogSearchHost(it) }
        dialogSearchHost?.callBack = this
        if (dialogSearchHost?.isShowing == true) {
            return
        }
        dialogSearchHost?.show()
        handler()
    }
}
