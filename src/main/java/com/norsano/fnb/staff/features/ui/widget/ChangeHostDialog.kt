/*
 * Lets the user choose how the app connects: one of two online hosts ("fnb" or "fnb2") or a PC
 * host reached at an IP and port ("host_pc"). Construction builds the AlertDialog, copies the
 * saved choice from AppPreferences into the pending fields, wires the click and text listeners,
 * then calls changeUi to draw that choice. Each mode tap changes modeConnect and calls changeUi,
 * which redraws the views through changeModeConnect and re-evaluates the apply button. Apply
 * validates the IP, writes the mode (and, for host_pc, the address) to AppPreferences, dismisses,
 * then invokes onChangeHostClick; show must be called after construction to display it.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogChangeHostBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.ui.setEnableTextNew
import com.norsano.fnb.staff.features.widget.inputmask.IpWithSubnetMaskedTextChangedListener

class ChangeHostDialog(context: Context) {
    private var binding: DialogChangeHostBinding? = null
    var onChangeHostClick: (() -> Unit)? = null
    var dialogChangeHost: AlertDialog? = null
    var isHostFnb2 = false
    /**
     * Pending mode, one of "fnb", "fnb2" or "host_pc" as set by the listeners below; it reaches
     * AppPreferences only when apply succeeds.
     */
    var modeConnect = "fnb"
    var ipHost = ""
    var portHost = ""
    /**
     * Held as "ip:port" and split back into ipHost and portHost by changeModeConnect.
     */
    var ipHostPC = ""

    fun onDestroy() {
        dialogChangeHost = null
        dialogChangeHost?.dismiss()
    }

    fun show() {
        dialogChangeHost?.show()
    }

    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tvDialogConfirmSyncCancel -> {
                dialogChangeHost?.dismiss()
            }
            R.id.tvDialogConfirmSyncApplyNow -> {
                // confirm
                if (checkValidateData()) {
                    // Compares the saved mode with the pending one before the saved value is
                    // overwritten a few lines below.
                    val isNotEqual = AppPreferences.modeConnect != modeConnect
                    // chuyển từ HostPc sang Pos host or ngược lại -> set lại logic gửi data
                    if (isNotEqual && (AppPreferences.modeConnect == "host_pc" || modeConnect == "host_pc")) {
                        // có có sự thay đổi về mode connect
                        AppPreferences.switchHost = true
                    }

                    // Saved for every mode; for the fnb modes the stored ipHostPC keeps its
                    // earlier value.
                    AppPreferences.modeConnect = modeConnect
                    if (modeConnect == "host_pc") {
                        ipHost = binding!!.edtIp.getTextz()
                        // An empty or non-numeric port falls back to "6750", and digits are
                        // normalised through Int, so "0080" is stored as "80" and "80a" becomes
                        // "6750".
                        portHost = if (binding!!.edtPort.getTextz()
                                .isNotEmpty()
                        ) binding!!.edtPort.getTextz().toIntOrNull()?.toString() ?: "6750"
                        else "6750"
                        ipHostPC = "$ipHost:$portHost"
                        AppPreferences.ipHostPC = ipHostPC
                    }

                    // The callback runs after the preferences are written, so it sees the new mode
                    // and address.
                    dialogChangeHost?.dismiss()
                    onChangeHostClick?.invoke()
                }
            }

        }
    }

    init {
        val builder = AlertDialog.Builder(context)
        // Inflated against a throwaway FrameLayout with attach false, so the root gets layout
        // params but no parent before setView.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_change_host, FrameLayout(context), false
        )
        builder.setView(binding!!.root)

        dialogChangeHost = builder.create()
        dialogChangeHost?.initDialog(true)

        // The pending state starts equal to the saved state, so for the fnb modes the apply button
        // starts disabled.
        isHostFnb2 = AppPreferences.isHostFnb2
        modeConnect = AppPreferences.modeConnect
        ipHostPC = AppPreferences.ipHostPC
        // listener click
        binding?.tvDialogConfirmSyncCancel?.setOnClickListener(clickListener)
        binding?.tvDialogConfirmSyncApplyNow?.setOnClickListener(clickListener)
        binding?.spModeOnline?.setOnClickListener {
            // From host_pc the online tab always selects "fnb"; while already in either online
            // mode the tap changes nothing.
            if (modeConnect == "fnb" || modeConnect == "fnb2") return@setOnClickListener

            modeConnect = "fnb"
            changeUi()
        }
        binding?.spModeOffline?.setOnClickListener {
            if (modeConnect == "host_pc") return@setOnClickListener

            modeConnect = "host_pc"
            changeUi()
        }
        binding?.lnFnb?.setOnClickListener {
            if (modeConnect == "fnb") return@setOnClickListener
            modeConnect = "fnb"
            changeUi()
        }
        binding?.lnFnb2?.setOnClickListener {
            if (modeConnect == "fnb2") return@setOnClickListener
            modeConnect = "fnb2"
            changeUi()
        }

        binding?.apply {
            // The same masking listener is registered both as a text watcher and as the focus
            // listener of the IP field.
            val listener = IpWithSubnetMaskedTextChangedListener(edtIp)
            edtIp.addTextChangedListener(listener)
            edtIp.onFocusChangeListener = listener

            edtIp.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Re-evaluates the apply button on every edit, including the setText calls made by
                // changeModeConnect.
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    Log.v("TAG", "text ip : ${text}")
                    tvDialogConfirmSyncApplyNow.setEnableTextNew(checkEnableButtonSave())
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            edtPort.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    tvDialogConfirmSyncApplyNow.setEnableTextNew(checkEnableButtonSave())
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            // Runs after the watchers are attached, so filling the fields in host_pc mode also
            // refreshes the button state.
            changeUi()
        }
    }

    /**
     * The fields are filled first so that the button check reads the values just shown.
     */
    fun changeUi() {
        binding?.apply {
            changeModeConnect()
            Log.d("TAG", "changeUi1323 ${isHostFnb2} ${AppPreferences.isHostFnb2}: ")
            Log.d("TAG", "changeUi1323dssd ${modeConnect} ${AppPreferences.modeConnect}: ")
            tvDialogConfirmSyncApplyNow.setEnableTextNew(checkEnableButtonSave())
        }
    }

    /**
     * For host_pc this needs a valid IP (an invalid one posts an error toast) and overwrites
     * ipHost, portHost and ipHostPC; an empty port becomes "8080" here.
     */
    fun checkCanSave(): Boolean {
        var canSave = modeConnect != AppPreferences.modeConnect
        if (modeConnect == "host_pc") {
            if (checkValidateData()) {
                ipHost = binding!!.edtIp.getTextz()
                portHost = if (binding!!.edtPort.getTextz().isEmpty()) "8080"
                else binding!!.edtPort.getTextz().toString()
                ipHostPC = "$ipHost:$portHost"
                // trong trường hợp đã lưu rồi mà còn nhấn , ko làm gì hết
                if (AppPreferences.ipHostPC != ipHostPC || modeConnect != AppPreferences.modeConnect) {
                    canSave = true
                } else {
                    canSave = false
                }
            } else {
                canSave = false
            }
        }
        return canSave
    }

    /**
     * Uses locals that shadow the fields, so no state changes and no toast is shown; the result
     * only drives the button.
     */
    fun checkEnableButtonSave(): Boolean {
        var canSave = modeConnect != AppPreferences.modeConnect
        if (modeConnect == "host_pc") {
            val ipHost = binding!!.edtIp.getTextz()

            val portHost = if (binding!!.edtPort.getTextz().isEmpty()) ""
            else binding!!.edtPort.getTextz().toIntOrNull()?.toString() ?: ""
            val ipHostGet = "$ipHost:$portHost"

            // An empty IP always disables the button, even when the mode differs from the saved
            // one.
            if (ipHost.isEmpty()) {
                return false
            }
            // enabled only when the address or the mode differs from the saved one
            if ((AppPreferences.ipHostPC != ipHostGet || modeConnect != AppPreferences.modeConnect)) {
                canSave = true
            } else {
                canSave = false
            }
        }
        return canSave
    }

    fun changeModeConnect() {
        binding?.apply {
            when (modeConnect) {
                "host_pc" -> {
                    lnContentOffline.visibility = View.VISIBLE
                    lnContentOnline.visibility = View.GONE
                    ivOnline.setImageResource(R.drawable.ic_uncheck_payment)
                    ivOffline.setImageResource(R.drawable.ic_check_payment)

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
                    ivOnline.setImageResource(R.drawable.ic_check_payment)
                    ivOffline.setImageResource(R.drawable.ic_uncheck_payment)
                }
                else -> { // HostFNB
                    lnContentOffline.visibility = View.GONE
                    lnContentOnline.visibility = View.VISIBLE
                    ivFnbDefault.setImageResource(R.drawable.ic_check_payment)
                    ivFnb2.setImageResource(R.drawable.ic_uncheck_payment)
                    ivOnline.setImageResource(R.drawable.ic_check_payment)
                    ivOffline.setImageResource(R.drawable.ic_uncheck_payment)
                }
            }
        }
    }

    /**
     * Only host_pc is checked; on an invalid IP it posts an error toast through EventBus and
     * returns false, and every other mode passes.
     */
    fun checkValidateData(): Boolean {
        if (modeConnect == "host_pc") {
            if (!Utils.checkIpValid(binding!!.edtIp.text.toString())) {
                EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.msg_error_ip_address_host, false))
                return false
            }
        }

        return true
    }
}
