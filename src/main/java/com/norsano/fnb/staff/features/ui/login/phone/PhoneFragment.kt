/*
 * Runs the phone-number login screen. The typed number is checked through the view model. Then the
 * fragment either starts Firebase phone verification or asks the view model to send an OTP, and on
 * success it moves to OtpFragment. Navigation is done by posting EventNextActive when the host is
 * ActiveDeviceActivity and EventNextLogin otherwise. The IS_FIREBASE argument picks the branch
 * throughout: it hides the staff-login controls, builds the Firebase callbacks and changes what
 * the other-method button does. The text watcher writes the view model's phoneNumber and enable
 * values, and formatPhone later reads phoneNumber. Errors appear as toast events on EventBus.
 */
package com.norsano.fnb.staff.features.ui.login.phone

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.databinding.FragmentPhoneBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel
import com.norsano.fnb.staff.features.ui.login.other.LoginOtherFragment
import com.norsano.fnb.staff.features.ui.login.otp.OtpFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceFragment
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PhoneFragment : FnbBaseFragment<FragmentPhoneBinding>() {

    @Inject
    lateinit var viewmodelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: LoginByOwnerViewModel

    /**
     * Picks where the staff button leads: ActiveDeviceFragment when true, otherwise back to the
     * previous screen.
     */
    private val isFromActive by argument("FROM_ACTIVE", false)
    /**
     * Assigned only by initFirebase, which runs only when isFirebase is true;
     * startPhoneNumberVerification is reached only in that same mode, so the property is set
     * before use.
     */
    private lateinit var callbackFireBase: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private var fireBasePhone: String = ""
    /**
     * Filled in onCodeSent and forwarded to OtpFragment as VERIFY_ID, so the code typed there can
     * be matched with this verification.
     */
    private var storedVerificationId: String = ""
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    private val isFirebase by argument("IS_FIREBASE", false)


    override fun getLayoutId(): Int = R.layout.fragment_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with one from ViewModelProvider scoped to this fragment.
        // It must run before onViewCreated binds and reads the view model.
        viewModel = ViewModelProvider(this, viewmodelFactory).get(LoginByOwnerViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.setViewModels(viewModel)
            // Starts the whole send flow: internet check, number check, then Firebase verification
            // or a view-model OTP request.
            it.tvLoginSapo.setOnClickListener {
                sendOtp()
            }
            it.tvOtherMethod.setOnClickListener {
                // In Firebase mode the other-method button just goes back; otherwise it opens
                // LoginOtherFragment through whichever event the host activity listens to.
                if (isFirebase) {
                    onBackPressed()
                } else {
                    if (activity is ActiveDeviceActivity) {
                        postNormal(EventNextActive(LoginOtherFragment::class.java))
                    } else {
                        postNormal(EventNextLogin(LoginOtherFragment::class.java))
                    }
                }
            }
            it.btnLoginByStaff.setOnClickListener {
                if (isFromActive) {
                    if (activity is ActiveDeviceActivity) {
                        postNormal(EventNextActive(ActiveDeviceFragment::class.java))
                    } else {
                        postNormal(EventNextLogin(ActiveDeviceFragment::class.java))
                    }
                } else {
                    onBackPressed()
                }
            }
            it.imgBack.setOnClickListener {
                showDialogChangeHost()
            }
            // Every edit copies the text into phoneNumber and enables the action only for 10 or 11
            // characters: "0912345678" enables it, while "091234567" (9 characters) disables it.
            RxTextView.textChanges(it.edtLoginSapoPhone)
                .map { it.toString() }
                .subscribe {
                    viewModel.phoneNumber.value = it
                    viewModel.enable.value = (it.isNotEmpty() && (it.length == 10 || it.length == 11))
                }
            // INVISIBLE hides the staff-login option and its separator in Firebase mode but keeps
            // their layout space, so the rest of the screen does not shift.
            if (isFirebase) {
                it.lnOr.visibility = View.INVISIBLE
                it.btnLoginByStaff.visibility = View.INVISIBLE
            } else {
                it.lnOr.visibility = View.VISIBLE
                it.btnLoginByStaff.visibility = View.VISIBLE
            }
            if (isFirebase) {
                // Builds the callbacks here so they exist before any tap can lead to
                // startPhoneNumberVerification.
                initFirebase()
            }
        }
    }

    private fun initFirebase() {
        callbackFireBase = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // A number verified at once gets no code: OtpFragment signs in with this credential.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Log.d("complete", "complete")
                // Closes the progress dialog opened in checkExitPhone, which stays up until
                // Firebase reports back.
                hiddenDialogProcess()
                if (activity is ActiveDeviceActivity) {
                    postNormal(EventNextActive(OtpFragment::class.java, bundleOf(
                            Pair("PHONE_NUMBER", binding!!.edtLoginSapoPhone.getTextz()),
                            Pair("IS_FIREBASE", isFirebase),
                            Pair("CREDENTIAL", credential))))
                } else {
                    postNormal(EventNextLogin(OtpFragment::class.java, bundleOf(
                            Pair("PHONE_NUMBER", binding!!.edtLoginSapoPhone.getTextz()),
                            Pair("IS_FIREBASE", isFirebase),
                            Pair("CREDENTIAL", credential))))
                }
            }

            override fun onVerificationFailed(e: FirebaseException) {
                e.printStackTrace()
                hiddenDialogProcess()
                // Chooses the toast by exception type: invalid credentials shows the
                // phone-validation text, too many requests shows the SMS-limit text, and anything
                // else shows a generic error.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    EventBus.getDefault().send(SPEventToastOrder(textId = R.string.validate_phone))
                } else if (e is FirebaseTooManyRequestsException) {
                    EventBus.getDefault().send(SPEventToastOrder(textId = R.string.msg_too_many_request_sms))
                } else {
                    EventBus.getDefault().send(SPEventToastOrder(textId = R.string.mess_err))
                }
            }

            override fun onCodeSent(
                    verificationId: String,
                    token: PhoneAuthProvider.ForceResendingToken
            ) {
                hiddenDialogProcess()
                // Both values are kept on the fragment; only the verification id goes into the
                // navigation bundle.
                storedVerificationId = verificationId
                resendToken = token
                if (activity is ActiveDeviceActivity) {
                    postNormal(EventNextActive(OtpFragment::class.java, bundleOf(
                            Pair("PHONE_NUMBER", binding!!.edtLoginSapoPhone.getTextz()),
                            Pair("IS_FIREBASE", isFirebase),
                            Pair("VERIFY_ID", storedVerificationId))))
                } else {
                    postNormal(EventNextLogin(OtpFragment::class.java, bundleOf(
                            Pair("PHONE_NUMBER", binding!!.edtLoginSapoPhone.getTextz()),
                            Pair("IS_FIREBASE", isFirebase),
                            Pair("VERIFY_ID", storedVerificationId))))
                }
            }
        }
    }

    private fun sendOtp() {
        // checkExitPhone runs inside runFuncWithCheckInternet.
        runFuncWithCheckInternet { checkExitPhone() }
    }

    // Converts the entered number to the +84 international form
    private fun formatPhone(): String {
        // A null number is treated as empty. A 10-character number starting with 0 becomes
        // "0912345678" → "+84912345678", and one without a leading 0 is returned unchanged. Any
        // other length drops a single leading 0 and adds +84: "912345678" → "+84912345678",
        // "01234567890" → "+841234567890", and an empty string becomes "+84".
        var value = viewModel.phoneNumber.value ?: ""
        if (value.length == 10) {
            value = if (value.startsWith("0")) {
                val newValue = value.substring(1, value.length)
                "+84".plus(newValue)
            } else {
                value
            }
        } else {
            value = "+84".plus(value.removePrefix("0"))
        }
        return value
    }

    private fun startPhoneNumberVerification(phoneNumber: String) {
        // Requests verification with a 60-second timeout, binds it to the host activity and
        // reports through callbackFireBase: onCodeSent, onVerificationCompleted or
        // onVerificationFailed.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,
                60,
                TimeUnit.SECONDS,
                requireActivity(),
                callbackFireBase
        )
    }

    private fun checkExitPhone() {
        // The dialog is closed on error in the observer below, on success by sendOTP's observer or
        // by the Firebase callbacks.
        showDialogProcess()
        // The observer is tied to this fragment's lifecycle. A PhoneException shows the
        // phone-validation text, and any other failure shows the number-exists error.
        viewModel.checkExitPhone().observe(this, Observer { res ->
            if (res.exceptionOrNull() != null) {
                hiddenDialogProcess()
                val errType = res.exceptionOrNull()
                if (errType is LoginByOwnerViewModel.PhoneException) {
                    EventBus.getDefault().send(SPEventToastOrder(textId = R.string.validate_phone))
                } else {
                    EventBus.getDefault().send(SPEventToastOrder(textId = R.string.err_phone_exit))
                }
            } else {
                res.getOrNull()
                if (isFirebase) {
                    // The formatted number is stored before verification starts, so the +84 form
                    // is what Firebase receives.
                    fireBasePhone = formatPhone()
                    startPhoneNumberVerification(fireBasePhone)
                } else {
                    // Non-Firebase path: the progress dialog stays open until the OTP request
                    // below answers.
                    sendOTP()
                }
            }
        })
    }

    private fun sendOTP() {
        // Closes the dialog before branching, so it is gone for both success and failure.
        viewModel.sendOTP().observe(this, Observer { res ->
            hiddenDialogProcess()
            val err = res.exceptionOrNull()
            if (err == null) {
                val raw = res.getOrNull()
                // On success OtpFragment gets only the phone number and the flag, with no
                // VERIFY_ID or CREDENTIAL, because in this mode no Firebase verification was
                // started.
                if (activity is ActiveDeviceActivity) {
                    postNormal(EventNextActive(OtpFragment::class.java, bundleOf(
                            Pair("PHONE_NUMBER", binding!!.edtLoginSapoPhone.getTextz()),
                            Pair("IS_FIREBASE", isFirebase))))
                } else {
                    postNormal(EventNextLogin(OtpFragment::class.java, bundleOf(
                            Pair("PHONE_NUMBER", binding!!.edtLoginSapoPhone.getTextz()),
                            Pair("IS_FIREBASE", isFirebase))))
                }
            } else {
                // A PhoneException shows the phone-validation text; any other error is shown as
                // the too-many-SMS-requests message.
                if (err is LoginByOwnerViewModel.PhoneException) {
                    EventBus.getDefault().send(SPEventToastOrder(textId = R.string.validate_phone))
                } else {
                    EventBus.getDefault().send(SPEventToastOrder(textId = R.string.msg_too_many_request_sms))
                }
            }
        })
    }
}
