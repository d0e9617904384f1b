/*
 * Handles admin username/password sign-in and then routes the user according to the merchants and
 * stores saved in AppPreferences. onCreate builds the view model through the factory, registers
 * observers for permission, failure, device-limit and activation results, and replaces the
 * injected view model with that instance. onViewCreated wires the inputs and buttons; the login
 * button copies the typed text into the view model, checks connectivity and calls xauth. A
 * successful xauth leads to navigateToSwitchBranch, which opens the merchant list or store list,
 * or fetches account info, while each failure code maps to its own toast.
 */
package com.norsano.fnb.staff.features.ui.login.login_by_admin

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentLoginByAdminBinding
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel
import com.norsano.fnb.staff.features.ui.login.merchant.MerchantFragment
import com.norsano.fnb.staff.features.ui.login.store_list.StoreListFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.DeviceHelper
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import java.net.HttpURLConnection
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Login screen whose layout binding exposes the shared view model through the viewModels variable.
 */
class LoginByAdminFragment: FnbBaseFragment<FragmentLoginByAdminBinding>() {

    @Inject
    lateinit var viewModel: LoginByOwnerViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Read from the "host_pc" argument in onViewCreated and false when that argument is absent; it
     * hides the other-login button and limits the code-login button.
     */
    var isLoginHostPC = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_by_admin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(LoginByOwnerViewModel::class.java).apply {
            observe(isHaveNoPermission()) {
                showToast(SPEventToastOrder(R.string.you_have_no_permission_view_merchant))
            }
            observe(failure) {
                showToast(SPEventToastOrder(R.string.some_thing_wrong))
            }
            observe(hasLimit) {
                showLimitDeviceDialog()
            }
            observe(activeSuccess) {
                // A null activation result is ignored, so saveInfo only runs with a value.
                it?:return@observe
                // The triple is passed in first, third, second order, not in declaration order.
                saveInfo(it.first, it.third, it.second)
            }
            this@LoginByAdminFragment.viewModel = this
        }
        observeLoading(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoginHostPC = arguments?.getBoolean("host_pc")?:false
        binding?.apply {
            viewModels = viewModel
            if(isLoginHostPC){
                btnLoginOther.visibility = View.GONE
                // When hosted by any activity other than LoginActivity, the code-login button is
                // hidden as well.
                btnLoginByCode.visibility = if(activity is LoginActivity) View.VISIBLE else View.GONE
            }
            imgBack.setOnClickListener {
                showDialogChangeHost()
            }

            btnLoginByCode.setOnClickListener{
                onBackPressed()
            }

            btnLoginOther.setOnClickListener {
                onBackPressed()
            }

            btnLogin.setOnClickListener {
                // The current field text is copied into the view model right before login, so the
                // request uses exactly what is on screen.
                viewModel.phoneNumber.value = edtUsername.getTextz()
                viewModel.pass.value = edtPassword.getTextz()
                login()
            }
            // The whitespace filter runs before the 32-character cap, so removed spaces do not
            // count toward the limit.
            edtPassword.filters = arrayOf(getEditTextFilter(), InputFilter.LengthFilter(32))
            viewModel.edtUsername.receiveTextChangesFrom(edtUsername)
            viewModel.edtPassword.receiveTextChangesFrom(edtPassword)
            // The subscription is registered with addDispose so the enabled state stops tracking
            // isEnable once the fragment disposes it.
            addDispose(viewModel.isEnable.subscribe { btnLogin.isEnabled = it })
        }
    }

    private fun login() {
        runFuncWithCheckInternet {
            loginByUser()
        }
    }

    private fun loginByUser() {
        showDialogProcess()
        // The callback gets a success flag and a string code; the progress dialog shown above is
        // hidden in every failure branch.
        addDispose(viewModel.xauth(DeviceHelper.deviceId(requireContext()), DeviceHelper.deviceName(), "YOUR_SHOP_KEY") { status, code ->
            hideKeyboard()
            if (status) {
                // The dialog stays visible here; navigateToSwitchBranch hides it in each branch
                // except the one that goes on to getAccountInfo.
                navigateToSwitchBranch()
                return@xauth
            } else {
                // A code that is not numeric becomes null and falls to the else branch. For
                // example, "500" shows mess_err, "401" shows the permission toast and "abc" shows
                // err_login_user.
                when (code.toIntOrNull()) {
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        hiddenDialogProcess()
                        EventBus.getDefault()
                                .send(SPEventToastOrder(R.string.mess_err))
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        hiddenDialogProcess()
                        EventBus.getDefault().send(SPEventToastOrder(R.string.you_have_no_permission_view_merchant))
                    }
                    else -> {
                        hiddenDialogProcess()
                        EventBus.getDefault()
                                .send(SPEventToastOrder(R.string.err_login_user))
                    }
                }
            }

        })
    }

    private fun navigateToSwitchBranch() {
        val listMerchant = AppPreferences.listMerchant
        val mechantListSize = listMerchant.size

        val activeStores = AppPreferences.stores
        // This only blocks the case of exactly one store that is inactive; with two stores,
        // neither being active still passes this check.
        val isStaffInActive = activeStores.size == 1 && !activeStores.first().isActive
        if(isStaffInActive){
            hiddenDialogProcess()
            EventBus.getDefault().send(SPEventToastOrder(R.string.message_staff_inactive_1))
            return
        }
        when {
            // Two or more merchants always open MerchantFragment, and the event type depends on
            // whether the host is ActiveDeviceActivity.
            mechantListSize > 1 -> {
                hiddenDialogProcess()
                when (activity) {
                    is ActiveDeviceActivity -> {
                        postNormal(EventNextActive(MerchantFragment::class.java))
                    }
                    else -> {
                        postNormal(EventNextLogin(MerchantFragment::class.java))
                    }
                }
            }
            // A null numberOfMerchant counts as 0. For example, one merchant with numberOfMerchant
            // 3 opens StoreListFragment with that merchant's serverId, while numberOfMerchant 1
            // falls to the else branch.
            mechantListSize == 1 && (listMerchant.firstOrNull()?.numberOfMerchant
                    ?: 0) > 1 -> {
                hiddenDialogProcess()
                when (activity) {
                    is ActiveDeviceActivity -> {
                        postNormal(EventNextActive(StoreListFragment::class.java, bundleOf("MERCHANT_ID" to listMerchant.first().serverId)))
                    }
                    else -> {
                        postNormal(EventNextLogin(StoreListFragment::class.java, bundleOf("MERCHANT_ID" to listMerchant.first().serverId)))
                    }
                }
            }
            else -> {
                // No stored store at all means the user has nothing to open, so the permission
                // toast is shown.
                when { AppPreferences.stores.firstOrNull() == null -> {
                    hiddenDialogProcess()
                    EventBus.getDefault().send(SPEventToastOrder(R.string.you_have_no_permission_view_merchant))
                }
                else -> {
                    val selectedStore = AppPreferences.stores.first()
                    // A device-limited first store stops the flow and shows the limit dialog with
                    // that store's limitDivice count.
                    if (selectedStore.isLimitDevice) {
                        hiddenDialogProcess()
                        showLimitDeviceDialog(selectedStore.limitDivice)
                        return
                    }
                    runFuncWithCheckInternet {
                        getAccountInfo(AppPreferences.stores.first())
                    }
                }
                }

            }
        }
    }

    /**
     * Returns nothing here; any result comes back through the view model.
     */
    private fun getAccountInfo(store: SPMPackStore) {
        viewModel.getAccountInfo(store)

    }

    // Drops whitespace characters from the typed text
    private fun getEditTextFilter(): InputFilter {
        return object : InputFilter {
            override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned,
                    dstart: Int,
                    dend: Int
            ):
                    CharSequence? {
                // Sized to the incoming range, since at most that many characters are kept.
                val sb = StringBuilder(end - start)
                var onlyLegalChars = true
                for (i in start until end) {
                    val char: Char = source[i]
                    // A typed "a b" keeps "ab" and marks the input as changed; a deletion has an
                    // empty range, so it stays legal and passes through.
                    if (isCharAllowed(char).not()) { // check if a char is not allowed
                        onlyLegalChars = false
                    } else {
                        sb.append(char)
                    }
                }

                // returns null to keep original text when only legal characters are input
                if (onlyLegalChars)
                    return null

                // Styled input gets its spans copied onto the filtered text so formatting is not
                // lost.
                if (source is Spanned) {
                    val sp = SpannableString(sb)
                    TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                    return sp
                } else {
                    return sb
                }
            }

            private fun isCharAllowed(char: Char): Boolean {
                // On a single character, matches() succeeds only for a non-whitespace character,
                // which is the whole allow rule.
                val p = Pattern.compile("\\S+$")
                val ms = p.matcher(char.toString())
                return ms.matches()
            }
        }
    }

}
