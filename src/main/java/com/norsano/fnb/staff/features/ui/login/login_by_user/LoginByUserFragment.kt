/*
 * Runs the staff username and password login screen. In onCreate it builds the view model and
 * observes it: username and password changes recompute whether the login button is enabled, and
 * the success, input-error and failure streams go to the handlers at the bottom. onViewCreated
 * binds that view model to the layout and wires the buttons for the phone flow, going back,
 * switching store and logging in. A login click shows a progress dialog only when both fields are
 * filled, but it always hands the values to the view model and calls login, so empty input reaches
 * handleInputErr. On success it updates preferences and the crash-report identity, closes the
 * local databases and replaces this screen with the home screen.
 */
package com.norsano.fnb.staff.features.ui.login.login_by_user

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.CrashReportingManager
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.db.AppDatabase
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.LoginByUserFragmentBinding
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPGetOwnerUseCase
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.fnb.staff.features.ui.login.LoginViewModel
import com.norsano.fnb.staff.features.ui.login.phone.PhoneFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.startActivity
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import javax.inject.Inject

class LoginByUserFragment : FnbBaseFragment<LoginByUserFragmentBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var getInfoUseCase: SPGetOwnerUseCase

    override fun getLayoutId(): Int {
        return R.layout.login_by_user_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected viewModel field is overwritten here with the instance from a
        // ViewModelProvider scoped to this fragment, so these observers and the layout binding in
        // onViewCreated share that one instance.
        viewModel =
                ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java).apply {
                    observe(loginUsername) {
                        viewModel.setEnableButtonLogInByNamePassword()
                    }

                    observe(loginPassword) {
                        viewModel.setEnableButtonLogInByNamePassword()
                    }

                    observe(successResponse, ::renderLoginSuccess)
                    observe(inputErr, ::handleInputErr)
                    failure(errorResponse, ::handleFailureLogin)
                    observe(isEnableButtonLogin) {
                        // A null value counts as false, so the button stays disabled until the
                        // view model posts true.
                        binding!!.btnLogin.isEnabled = it == true
                    }
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.setLoginViewModel(viewModel)
            binding.btnLoginByAdmin.setOnClickListener {
                // The phone screen is reached through a different event type depending on whether
                // the host is the device-activation activity or another activity.
                if (this@LoginByUserFragment.activity is ActiveDeviceActivity) {
                    postNormal(EventNextActive(PhoneFragment::class.java))
                } else {
                    postNormal(EventNextLogin(PhoneFragment::class.java))
                }
            }
            binding.btnLoginByUsername.setOnClickListener {
                this@LoginByUserFragment.onBackPressed()
            }
            binding.btnOtherStore.setOnClickListener {
                // Only a LoginActivity host can switch restaurant; in any other host this click
                // does nothing.
                if (this@LoginByUserFragment.activity is LoginActivity) {
                    (this@LoginByUserFragment.activity as LoginActivity).switchRestaurant()
                }
            }
            binding.btnLogin.setOnClickListener {
                val pass = getPass()
                val userName = getUser()
                // The dialog is shown only for complete input; login still runs on empty input so
                // the view model can report which field is missing through inputErr.
                if (userName.isNotEmpty() && pass.isNotEmpty()) {
                    showDialogProcess()
                }

                viewModel.setUserPass(userName, pass)
                viewModel.login()
            }
            binding.imgBack.setOnClickListener {
                showDialogChangeHost()
            }
        }
    }

    /**
     * binding.let does no null check; the !! throws if the view binding is already null.
     */
    private fun getPass() = binding.let {
        it!!.edtPassword.text.toString()
    }

    private fun getUser() = binding.let {
        it!!.edtUsername.text.toString()
    }

    fun handleFailureLogin(value: Failure?) {
        if (value != null) {
            hiddenDialogProcess()
            // Each numeric type from Failure.getTypeError picks a toast message; values not
            // matched here, such as 3, show nothing, though the progress dialog has already been
            // hidden.
            when (Failure.getTypeError(value)) {
                0 -> {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.msg_not_found_user))
                }
                1 -> {
                    EventBus.getDefault()
                            .send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
                }
                2 -> {
                    EventBus.getDefault()
                            .send(SPEventToastOrder(R.string.sp_notice_unauthorized))
                }
                4 -> {
                    // Type 4 shows a toast only for a server error whose message contains
                    // account_not_active.
                    if (value is Failure.ServerError && value.message.contains("account_not_active")) {
                        EventBus.getDefault()
                                .send(SPEventToastOrder(R.string.message_staff_inactive))
                    }
                }
            }
        }
    }

    fun handleInputErr(value: String?) {
        // Any value other than these two keys shows no toast, but the login button is still
        // disabled below.
        if (value == "userEmpty") {
            EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.please_enter_user_emp))
        } else if (value == "passEmpty") {
            EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.please_enter_pass_emp))
        }
        viewModel.setEnableButtonLogIn(false)
    }

    fun renderLoginSuccess(value: SPMStaff?) {
        // Marks the session as a user login rather than an admin login.
        AppPrefs.set(sharedPreferences, "pref_login_by_admin", false)
        // Crash reports are tagged as merchantId_storeId, so merchant 12 and store 5 give "12_5";
        // a missing key reads as 0.
        CrashReportingManager.userId =
                "${AppPrefs.get<Int>(sharedPreferences, "pref_merchant_id", 0)}_${AppPrefs.get<Int>(sharedPreferences, "pref_store_id", 0)}"
        getInfoUseCase("")
        // The databases are closed before HomeActivity starts with FROM_LOGIN set to true, and
        // this screen then finishes.
        AppDatabase.close()
        AppDatabaseApiImpl.exit()
        hiddenDialogProcess()
        startActivity(
                HomeActivity::class.java,
                bundleOf(
                        "FROM_LOGIN" to true
                )
        )
        this@LoginByUserFragment.finish()
    }
}
