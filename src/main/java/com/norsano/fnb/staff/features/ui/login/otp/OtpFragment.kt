/*
 * Runs the one-time-code step of staff sign-in in one of two modes, picked by the IS_FIREBASE
 * argument. In server mode, sending and checking the code go through LoginByOwnerViewModel, and
 * this fragment observes the LiveData results. In Firebase mode, PhoneAuthProvider sends the code
 * and reports back through callbackFireBase, which stores the verification id and resend token in
 * fields; a successful sign-in yields an ID token that is passed to the view model's
 * loginByFirebase. Both modes finish in navigateToSwitchBranch, which reads merchants and stores
 * from AppPreferences and posts the next screen as an event. A 60-second CountDownTimer, restarted
 * after each successful send, controls the retry link through sendRetry.
 */
package com.norsano.fnb.staff.features.ui.login.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentOtpBinding
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPGetAccountInfoUseCase
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel
import com.norsano.fnb.staff.features.ui.login.login_by_admin.LoginByAdminFragment
import com.norsano.fnb.staff.features.ui.login.merchant.MerchantFragment
import com.norsano.fnb.staff.features.ui.login.store_list.StoreListFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.DeviceHelper
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.clearText
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OtpFragment : FnbBaseFragment<FragmentOtpBinding>() {
    /**
     * Injected, then replaced in onCreate by the instance from ViewModelProvider with factory, so
     * the observers, data binding and calls below all use that one instance.
     */
    @Inject
    lateinit var viewModel: LoginByOwnerViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var getAccountInfo: SPGetAccountInfoUseCase

    private lateinit var auth: FirebaseAuth

    private lateinit var callbackFireBase: OnVerificationStateChangedCallbacks

    /**
     * Seeded from the VERIFY_ID argument in onCreate and overwritten by onCodeSent; when it is
     * null or empty, verifyPhoneNumberWithCode requests a new code instead of building a
     * credential.
     */
    private var storedVerificationId: String? = ""

    /**
     * Null until the first onCodeSent; sendOTP uses it to choose between a forced resend and a
     * fresh verification.
     */
    private var resendToken: ForceResendingToken? = null

    private var fireBasePhone: String = ""

    /**
     * Filled by getUserToken, or set to empty when the task returns no token, and sent to
     * loginByFirebase.
     */
    private var fireBaseToken: String = ""

    /**
     * Set true only after a successful send and cleared by the timer's onFinish; while it is true,
     * taps on the retry link do nothing.
     */
    var sendRetry = false

    private val phoneNumber by argument("PHONE_NUMBER", "")

    private val isFirebase by argument("IS_FIREBASE", false)

    private val verifyId by argument("VERIFY_ID", "")

    private var mTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.fragment_otp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are registered on this provider-scoped instance before it is assigned to
        // viewModel.
        val tempVm = ViewModelProvider(this, factory).get(LoginByOwnerViewModel::class.java)
        observe(tempVm.isHaveNoPermission()) {
            showToast(SPEventToastOrder(R.string.you_have_no_permission_view_merchant))
        }

        observe(tempVm.failure) {
            showToast(SPEventToastOrder(R.string.some_thing_wrong))
        }

        observe(tempVm.hasLimit) {
            showLimitDeviceDialog()
        }

        observe(tempVm.activeSuccess) {
            // The Triple is passed to saveInfo in the order first, third, second.
            if(it == null) return@observe
                saveInfo(it.first, it.third, it.second)
        }
        viewModel = tempVm
        observeLoading(viewModel)

        // Seeds the view model and the Firebase phone from the argument, so a send or verify works
        // before the user edits anything.
        viewModel.phoneNumber.value = phoneNumber
        fireBasePhone = phoneNumber
        storedVerificationId = verifyId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            this.viewModels = viewModel
            edtLoginSapoPhone.setText(phoneNumber)
            // A retry clears any typed code before sending, so the button's enable rule sees an
            // empty code until a new one is entered.
            textRetry.setOnClickListener {
                runFuncWithCheckInternet {
                    if (!sendRetry) {
                        edtPhoneCode.clearText()
                        sendOTP()
                    }
                }
            }

            tvOtherMethod.setOnClickListener {
                onBackPressed()
            }

            btnLoginByAdmin.setOnClickListener {
                // The host activity decides the event type: EventNextActive inside
                // ActiveDeviceActivity, otherwise EventNextLogin. navigateToSwitchBranch follows
                // the same pattern.
                if (activity is ActiveDeviceActivity) {
                    postNormal(EventNextActive(LoginByAdminFragment::class.java))
                } else {
                    postNormal(EventNextLogin(LoginByAdminFragment::class.java))
                }
            }

            imgBack.setOnClickListener {
                showDialogChangeHost()
            }

            tvLoginSapo.setOnClickListener {
                verifyOTP()
            }

            RxTextView.textChanges(edtLoginSapoPhone).map { t ->
                t.toString()
            }.subscribe { t ->
                viewModel.phoneNumber.value = t
                val enable = viewModel.enable
                // The button is enabled only when the phone is 10 or 11 characters long and the
                // code is exactly 6. For example, a 10-character phone with a 6-digit code enables
                // it, while a 9-character phone or a 5-digit code disables it.
                if (t.isNotEmpty() && (t.length == 10 || t.length == 11) && edtPhoneCode.getTextz().length == 6) {
                    enable.value = true
                } else {
                    enable.value = false
                }
            }

            RxTextView.textChanges(edtPhoneCode).map { t ->
                t.toString()
            }.subscribe { t ->
                viewModel.otp.value = t
                val enable = viewModel.enable
                // Applies the same rule from the code field's side; both listeners are needed
                // because each one fires only for its own field.
                if ((edtLoginSapoPhone.getTextz().length != 10 && edtLoginSapoPhone.getTextz().length != 11)) {
                    enable.value = false
                } else {
                    enable.value = t.length == 6
                }
            }
        }

        // Starts the countdown as soon as the view exists, without setting sendRetry.
        setTimeRetryCode()

        if(isFirebase) {
            // auth is initialised only in Firebase mode. signInWithPhoneAuthCredential and
            // getUserToken read it, so they may only run in this mode.
            auth = FirebaseAuth.getInstance()
            initFirebase()
            // A number the phone screen verified at once comes with its credential, used once.
            (arguments?.get("CREDENTIAL") as? PhoneAuthCredential)?.let {
                arguments?.remove("CREDENTIAL")
                // The progress dialog stays open through sign-in. It is closed on a sign-in or
                // token failure, or by the loginByFirebase callbacks.
                showDialogProcess()
                signInWithPhoneAuthCredential(it)
            }
        }
    }

    fun sendOTP() {
        if(isFirebase) {
            // With a token from an earlier onCodeSent, the code is resent with that token; without
            // one, a new verification starts. Both report to callbackFireBase.
            resendToken.let {
                if (it != null) resendVerificationCode(fireBasePhone , it)
                else startPhoneNumberVerification(fireBasePhone)
            }
        } else {
            viewModel.sendOTP().observe(this) {
                // A server send that succeeds restarts the countdown with retry locked. A
                // PhoneException shows the phone-validation toast, and any other failure shows the
                // too-many-requests toast.
                it.fold(onSuccess = {
                    sendRetry = true
                    setTimeRetryCode()
                }, onFailure = { err ->
                    when (err) {
                        is LoginByOwnerViewModel.PhoneException -> {
                            showToast(SPEventToastOrder(R.string.validate_phone))
                        }
                        else -> {
                            showToast(SPEventToastOrder(R.string.msg_too_many_request_sms))
                        }
                    }
                })
            }
        }
    }

    private fun initFirebase() {
        callbackFireBase = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Auto-verification closes the dialog and signs in with this credential.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Log.d("complete", "complete")
                this@OtpFragment.hiddenDialogProcess()
                signInWithPhoneAuthCredential(credential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                this@OtpFragment.hiddenDialogProcess()
                // Maps the exception class to a toast: invalid credentials map to phone
                // validation, too many requests to the SMS-limit message, and anything else to a
                // generic error.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.validate_phone))
                } else if (e is FirebaseTooManyRequestsException) {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.msg_too_many_request_sms))
                } else {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.mess_err))
                }
            }

            override fun onCodeSent(
                verificationId: String,
                token: ForceResendingToken
            ) {
                this@OtpFragment.hiddenDialogProcess()
                // Keeps the id for verifyOTP and the token for the next sendOTP, then locks retry
                // and restarts the countdown.
                storedVerificationId = verificationId
                resendToken = token
                sendRetry = true
                setTimeRetryCode()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the countdown along with the view, because its callbacks reach binding through
        // !!.
        mTimer?.cancel()
    }


    private fun verifyOTP() {
        if(isFirebase) {
            showDialogProcess()
            // A null otp value is sent as an empty string, which verifyPhoneNumberWithCode rejects
            // before any network call.
            verifyPhoneNumberWithCode(storedVerificationId, viewModel.otp.value ?: "")
        } else {
            // Server-mode verification sends the device id and name with the code; the result
            // comes back as LiveData observed below.
            val data = viewModel.verifyOTP(
                DeviceHelper.deviceId(requireContext()),
                DeviceHelper.deviceName(),
                "API_KEY_PLACEHOLDER"
            )

            data.observe(this) {
                it.fold(onSuccess = {
                    this.hideKeyboard()
                    AppPreferences.setPhone(viewModel.phoneNumber.value.toString())
                    navigateToSwitchBranch()
                }, onFailure = { error ->
                    when (error) {
                        is LoginByOwnerViewModel.PhoneException -> {
                            // A PhoneException whose message is exactly "validate" shows the
                            // validation toast; any other message shows the empty-phone toast.
                            if (error.message == "validate")
                                EventBus.getDefault().send(SPEventToastOrder(R.string.validate_phone))
                            else
                                EventBus.getDefault().send(SPEventToastOrder(R.string.emp_input_phone))
                        }
                        is LoginByOwnerViewModel.VerifyException -> {
                            EventBus.getDefault().send(SPEventToastOrder(R.string.emp_input_otp_emp))
                        }
                        else -> {
                            EventBus.getDefault().send(SPEventToastOrder(R.string.err_otp))
                        }
                    }
                })
            }


        }
    }

    private fun verifyPhoneNumberWithCode(verificationId: String?, code: String) {
        // An empty code closes the dialog and shows a toast without contacting Firebase.
        if (code.isEmpty()) {
            this.hiddenDialogProcess()
            EventBus.getDefault().send(SPEventToastOrder(R.string.emp_input_otp, true))
            return
        }
        // With no verification id the typed code cannot be checked, so a new code is requested for
        // fireBasePhone and the dialog is closed.
        if (verificationId != null && verificationId.isNotEmpty()) {
            val credential = PhoneAuthProvider.getCredential(verificationId, code)

            signInWithPhoneAuthCredential(credential)

        } else {
            startPhoneNumberVerification(fireBasePhone)
            this.hiddenDialogProcess()
        }
    }


    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // Success moves on to getUserToken. On failure, the dialog closes and only an
        // invalid-credential error shows a toast; other failures end silently.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    getUserToken()
                } else {
                    this.hiddenDialogProcess()
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        EventBus.getDefault().send(SPEventToastOrder(R.string.err_otp, true))
                    }
                }
            }
    }

    private fun formatPhone(): String {
        var phone = viewModel.phoneNumber.value ?: ""
        if (phone.length == 10) {
            if (phone.startsWith("0")) {
                phone = "+84" + phone.substring(1, phone.length)
            }
        } else {
            phone = "+84$phone"
        }
        return phone
    }


    private fun setTimeRetryCode() {
        // Cancelling first ensures only one countdown runs, so repeated sends don't leave older
        // timers updating the label.
        mTimer?.cancel()
        mTimer =
            object : CountDownTimer(60 * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // requireContext throws IllegalStateException once the fragment is detached;
                    // the catch keeps a late tick from crashing the app.
                    try {
                        binding!!.textRetry.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.textPrimary
                            )
                        )
                    } catch (E: IllegalStateException) {

                    }
                    try {
                        binding!!.textRetry.text = requireContext().resources.getString(
                            R.string.text_send_retry,
                            (millisUntilFinished / 1000).toString()
                        )
                    } catch (e: IllegalStateException) {

                    }
                }

                override fun onFinish() {
                    // When the countdown ends, retry is unlocked and the link gets its blue colour
                    // and plain send-again text back.
                    sendRetry = false
                    try {
                        binding!!.textRetry.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.sp_color_blue
                            )
                        )
                    } catch (E: IllegalStateException) {

                    }
                    binding!!.textRetry.setText(R.string.send_retry)
                }
            }
        mTimer?.start()
    }

    private fun startPhoneNumberVerification(phoneNumber: String) {
        val options =
            PhoneAuthProvider.getInstance()
        // Sends the code to phoneNumber with a 60-second timeout tied to the current activity;
        // every outcome goes to callbackFireBase.
        options.verifyPhoneNumber(
            phoneNumber,
            60,
            TimeUnit.SECONDS,
            requireActivity(),
            callbackFireBase
        )

    }

    private fun resendVerificationCode(phoneNumber: String, token: ForceResendingToken) {
        val options =
            PhoneAuthProvider.getInstance()
        // Same request as startPhoneNumberVerification, plus the resend token from onCodeSent,
        // which forces a new SMS.
        options.verifyPhoneNumber(
            phoneNumber,
            60,
            TimeUnit.SECONDS,
            requireActivity(),
            callbackFireBase,
            token
        )

    }


    private fun loginByCodeSuccess() {

    }


    private fun getUserToken() {
        // Runs after a successful sign-in; if there is no current user, it returns without any
        // callback.
        val user = auth.currentUser
        if (user != null) {
            // Passing true forces a fresh token instead of a cached one.
            user.getIdToken(true)
                ?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val idToken: String? = task.result?.token
                        fireBaseToken = idToken ?: ""
                        loginByFireBase()
                    } else {
                        this.hiddenDialogProcess()
                        EventBus.getDefault()
                            .send(SPEventToastOrder(0, false, "Lỗi lấy token người dùng"))
                    }
                }
        }
    }

    private fun loginByFireBase() {
        // addDispose ties the request to the fragment's disposables. On success it takes the same
        // path as a server-mode verify: hide the keyboard, save the phone, then navigate.
        addDispose(viewModel.loginByFirebase(
            deviceId = DeviceHelper.deviceId(requireContext()),
            deviceName = DeviceHelper.deviceName(),
            token = fireBaseToken,
            key = "GOOGLE_API_KEY_PLACEHOLDER",
            result = {
                hiddenDialogProcess()
                this.hideKeyboard()
                AppPreferences.setPhone(viewModel.phoneNumber.value.toString())
                navigateToSwitchBranch()
            }, err = {
                this.hiddenDialogProcess()
                showToast(SPEventToastOrder(R.string.some_thing_wrong))
            }))
    }

    /**
     * Picks the next step from the saved merchants and stores. Order matters, and the first
     * matching case wins.
     */
    private fun navigateToSwitchBranch() {
        val data = AppPreferences.listMerchant
        val merchantSize = data.size
        this.hiddenDialogProcess()

        // A single store that is inactive stops here with a toast, before the merchant count is
        // checked.
        if (AppPreferences.stores.size == 1 && !AppPreferences.stores.firstOrNull()!!.isActive) {
            EventBus.getDefault().send(SPEventToastOrder(R.string.message_staff_inactive_1))
        } else if (merchantSize > 1) {
            if (activity is ActiveDeviceActivity) {
                postNormal(EventNextActive(MerchantFragment::class.java))
            } else {
                postNormal(EventNextLogin(MerchantFragment::class.java))
            }
        } else if (merchantSize == 1 && data.firstOrNull()?.numberOfMerchant ?: 0 > 1) {
            if (activity is ActiveDeviceActivity) {
                postNormal(
                    EventNextActive(
                        StoreListFragment::class.java,
                        bundleOf("MERCHANT_ID" to data.first().serverId)
                    )
                )
            } else {
                postNormal(
                    EventNextLogin(
                        StoreListFragment::class.java,
                        bundleOf("MERCHANT_ID" to data.first().serverId)
                    )
                )
            }
        } else if (AppPreferences.stores.firstOrNull() == null) {
            this@OtpFragment.hiddenDialogProcess()
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.you_have_no_permission_view_merchant))
        } else {
            // Reached with at least one store, for example one merchant whose count is 1 and one
            // active store. That first store either triggers the device-limit dialog or an
            // account-info fetch.
            val store = AppPreferences.stores.first()
            if (store.isLimitDevice) {
                this@OtpFragment.hiddenDialogProcess()
                // The limit is taken from the store's limitDivice field.
                showLimitDeviceDialog(store.limitDivice)
            } else {
                runFuncWithCheckInternet {
                    // The account info is loaded only after the internet check passes.
                    viewModel.getAccountInfo(AppPreferences.stores.first())
                }
            }
        }
    }

}
