/*
 * Takes a six-digit code from the code input and sends it, with the password from this fragment's
 * arguments and the staff phone from config, to ConfirmOtpViewModel to change the password.
 * Observers set up in onCreate react to the result: on success they show a toast, post an update
 * event and return to AccountFragment, and on failure they show a toast asking for the code.
 * onViewCreated binds the view model, and the code listener turns the confirm action on only when
 * six characters are entered. It also hands the current staff to the view model. Confirm runs
 * verifyOTP only inside runFuncWithCheckInternet.
 */
package com.norsano.fnb.staff.features.ui.setting.account.confirm

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentConfirmOtpBinding
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.account.AccountFragment
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.widget.OtpListener
import javax.inject.Inject

class ConfirmOtpFragment : FnbBaseFragment<FragmentConfirmOtpBinding>() {

    @Inject
    lateinit var viewModel: ConfirmOtpViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Password carried over from the previous screen under the "PASS_WORD" argument key, or an
     * empty string when the argument is absent.
     */
    private val password by argument("PASS_WORD", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ConfirmOtpViewModel::class.java]
        // These observers are registered in onCreate, before any view exists, so they are already
        // listening when a request started from the confirm button reports back.
        observe(viewModel.successResponse) {
            showToast(SPEventToastOrder(R.string.change_pass_success, false))
            postNormal(EventUpdate(8))
            popTo(AccountFragment::class.java)
        }
        failure(viewModel.failure) {
            showToast(SPEventToastOrder(R.string.emp_input_otp))
        }
        observeLoading(viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_confirm_otp
    }

    /**
     * A 10-digit number starting with 0 has that 0 replaced by +84, so "0912345678" becomes
     * "+84912345678". A 10-digit number without a leading 0 is returned as is, and any other
     * length gets "+84" put in front.
     */
    private fun formatPhone(): String {
        val phone = config.staff.phone
        return when {
            phone.length == 10 -> {
                if (phone.startsWith("0")) "+84${phone.substring(1, phone.length)}" else phone
            }
            else -> "+84$phone"
        }
    }

    private fun verifyOTP() {
        // Shows the process dialog before the request starts, while observeLoading separately
        // follows the view model's loading state.
        showDialogProcess()
        changePassword()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setViewModel(this@ConfirmOtpFragment.viewModel)
            ivBack.setOnClickListener {
                onBackPressed()
            }
            deviceCodeView.otpListener = object : OtpListener {
                override fun onOtpEnter() {
                    // Waits 200 ms before reading the entered code, then turns the next step on
                    // only when the code is exactly six characters long.
                    val handler = Handler()
                    handler.postDelayed({
                        this@ConfirmOtpFragment.viewModel.setEnableNext(deviceCodeView.getDeviceCode().length == 6)
                    }, 200)
                }
            }

            tvConfirm.setOnClickListener {
                runFuncWithCheckInternet {
                    verifyOTP()
                }
            }
        }
        // Runs after the binding has received the view model, so staffLive holds the configured
        // staff for this screen.
        viewModel.setStaff(config.staff)
    }

    private fun changePassword() {
        // Relies on the binding being non-null, which holds while the confirm click listener can
        // fire.
        val otp = binding!!.deviceCodeView.getDeviceCode()
        viewModel.updatePassword(otp, password, config.staff.phone)
    }
}
