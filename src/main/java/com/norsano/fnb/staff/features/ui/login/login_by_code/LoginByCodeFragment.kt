/*
 * Lets staff log in with a four-character PIN and sends them on to the other login screens. When
 * the passcode view reaches four characters, login() passes the PIN to LoginViewModel. The
 * observers attached in onCreate then handle the outcome: on success the session is recorded and
 * HomeActivity opens, and input errors or failures show toasts through EventBus. The "host_pc"
 * argument hides the other-store and username routes. onCreate swaps the injected viewModel for
 * one from the factory before any observer is attached, so every later call uses that instance.
 */
package com.norsano.fnb.staff.features.ui.login.login_by_code

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.CrashReportingManager
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.db.AppDatabase
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.LoginByCodeFragmentBinding
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPGetOwnerUseCase
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.fnb.staff.features.ui.login.LoginViewModel
import com.norsano.fnb.staff.features.ui.login.login_by_admin.LoginByAdminFragment
import com.norsano.fnb.staff.features.ui.login.login_by_user.LoginByUserFragment
import com.norsano.fnb.staff.features.ui.login.phone.PhoneFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.startActivity
import javax.inject.Inject

class LoginByCodeFragment : FnbBaseFragment<LoginByCodeFragmentBinding>() {
    /**
     * Set from the "host_pc" argument in onViewCreated. It is false when there are no arguments.
     */
    var isLoginHostPC = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var getInfoUseCase: SPGetOwnerUseCase

    override fun getLayoutId(): Int {
        return R.layout.login_by_code_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isLoginHostPC = arguments?.getBoolean("host_pc") ?: false
        // A host-PC login hides the other-store button, the username button and the "or"
        // separator.
        binding?.btnOtherStore?.isVisible = !isLoginHostPC
        binding?.btnLoginByUsername?.isVisible = !isLoginHostPC
        binding?.lnOr?.isVisible = !isLoginHostPC
        binding?.passcodeView?.setPassCodeViewListener(object : PassCodeView.PassCodeViewListener {
            // A latch local to this listener. It resets whenever the length is not four, so
            // deleting and retyping a digit allows a new attempt.
            private var submitted = false

            override fun onPassCodeChange(passCode: String) {
                // Fires once when the code becomes exactly four characters long, so each
                // completed PIN triggers one login attempt.
                if (passCode.length == 4) {
                    if (!submitted) {
                        submitted = true
                        login()
                    }
                } else {
                    submitted = false
                }
            }
        })
        binding?.let {
            it.btnLoginByUsername.setOnClickListener {
                postNormal(EventNextLogin(LoginByUserFragment::class.java))
            }

            it.btnLoginByAdmin.setOnClickListener {
                // In "host_pc" mode the admin button opens LoginByAdminFragment. Otherwise it
                // opens PhoneFragment, posted as EventNextActive inside ActiveDeviceActivity and
                // as EventNextLogin in any other host.
                if (AppPreferences.modeConnect == "host_pc") {
                    val bundle = Bundle()
                    // This branch runs only when modeConnect equals "host_pc", so the stored flag
                    // is true.
                    bundle.putBoolean("host_pc", AppPreferences.modeConnect == "host_pc")
                    postNormal(EventNextLogin(LoginByAdminFragment::class.java, bundle))
                } else {
                    if (getActivity() is ActiveDeviceActivity) {
                        postNormal(EventNextActive(PhoneFragment::class.java))
                    } else {
                        postNormal(EventNextLogin(PhoneFragment::class.java))
                    }
                }
            }
            it.btnOtherStore.setOnClickListener {
                // Switching store works only when the host is LoginActivity. In any other host the
                // tap does nothing.
                if (activity is LoginActivity) {
                    (activity as LoginActivity).switchRestaurant()
                }
            }
            it.imgBack.setOnClickListener {
                // The back arrow opens the change-host dialog instead of navigating back.
                showDialogChangeHost()
            }
        }
    }

    private fun login() {
        val valueCode = getTextCode()
        // The progress dialog appears only for codes of four or more characters. The PIN still
        // goes to the view model whatever its length, so validating short input is left to it.
        if (valueCode.isNotEmpty() && valueCode.length >= 4) {
            showDialogProcess()
        }
        viewModel.setPin(valueCode)
        viewModel.loginByCode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, so the passcode listener always reaches the
        // factory-built instance whose LiveData is observed here.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        observe(viewModel.successResponse, ::renderLoginSuccess)
        observe(viewModel.inputErr, ::handleInputErr)
        failure(viewModel.errorResponse, ::handleFailureLogin)
        // Observed with an empty body, so this value has no visible effect here.
        observe(viewModel.isEnableButtonLogin) { _ ->
        }
    }

    private fun getTextCode(): String {
        // The non-null assertion throws if this is called while binding is null.
        return binding!!.passcodeView.getPassCode()
    }

    private fun setTextCodeEmp() {
        binding!!.passcodeView.reset()
    }

    private fun renderLoginSuccess(staff: SPMStaff) {
        // The crash user id joins the merchant and store ids, so merchant 12 and store 5 give
        // "12_5". This and the admin-flag reset happen before the database is closed and the home
        // screen is started.
        AppPrefs.set(sharedPreferences, "pref_login_by_admin", false)
        CrashReportingManager.userId = "${AppPrefs.get<Int>(sharedPreferences, "pref_merchant_id_db")}_${AppPrefs.get<Int>(sharedPreferences, "pref_store_id")}"
        getInfoUseCase.invoke("")
        AppDatabase.close()
        AppDatabaseApiImpl.exit()
        hiddenDialogProcess()
        startActivity(HomeActivity::class.java, bundleOf("FROM_LOGIN" to true))
        // Runs after HomeActivity has been started with FROM_LOGIN set to true.
        finish()
    }

    private fun handleInputErr(err: String?) {
        // Only "pinEmpty" and "pinErr" show a toast. Any other value just disables the login
        // button.
        if (err == "pinEmpty") {
            EventBus.getDefault().send(SPEventToastOrder(R.string.please_enter_your_pin))
        } else if (err == "pinErr") {
            EventBus.getDefault().send(SPEventToastOrder(R.string.please_enter_your_pin_err))
        }
        viewModel.setEnableButtonLogIn(false)
    }

    private fun handleFailureLogin(failure: Failure?) {
        // The entered code is cleared only when checkLogin is true, so the PIN can be typed again.
        if (viewModel.checkLogin.value == true) {
            setTextCodeEmp()
        }
        // A null failure skips hiding the dialog and showing a toast, but the button is still
        // disabled below.
        if (failure != null) {
            hiddenDialogProcess()
            val typeError = Failure.getTypeError(failure)
            // Codes 1 and 2 show the unreachable-server and unauthorized toasts. For code 0,
            // checkLogin true gives the PIN-not-found message, false gives user-not-found, and
            // null gives unauthorized. Code 4 shows the inactive-staff toast only for a
            // ServerError whose message contains "account_not_active". Any other code shows
            // nothing.
            when (typeError) {
                1 -> EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
                2 -> EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_unauthorized))
                0 -> {
                    EventBus.getDefault().send(
                            SPEventToastOrder(
                                    when (viewModel.checkLogin.value) {
                                        true -> R.string.msg_not_found_pin_code
                                        false -> R.string.msg_not_found_user
                                        else -> R.string.sp_notice_unauthorized
                                    }
                            )
                    )
                }
                4 -> {
                    (failure as? Failure.ServerError)?.let {
                        if (it.message.contains("account_not_active")) {
                            EventBus.getDefault().send(SPEventToastOrder(R.string.message_staff_inactive))
                        }
                    }
                }
            }
        }
        // The login button is disabled after every failure, including a null one.
        viewModel.setEnableButtonLogIn(false)
    }
}
