/*
 * Lets the signed-in staff member set a new password. The back icon leaves the screen. The next
 * button runs a local check, then asks UpdatePasswordViewModel to save a full staff record that
 * carries the new password. The view model's two LiveData results are observed from onCreate: a
 * returned staff record shows a success toast and closes the screen, while a failure may show an
 * error toast. All staff fields other than the password are copied from config.staff, so the
 * request resends the current profile unchanged.
 */
package com.norsano.fnb.staff.features.ui.setting.account.update_password

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.FragmentUpdatePasswordBinding
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffUpdateInfo
import com.norsano.fnb.staff.domain.model.parameter.staff.SPStaffUpdateModel
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.startActivity
import com.norsano.fnb.staff.features.utils.ui.hideKeyboard
import javax.inject.Inject

class UpdatePasswordFragment : FnbBaseFragment<FragmentUpdatePasswordBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: UpdatePasswordViewModel

    /**
     * One listener handles both clickable views and reaches the layout through the binding; clicks
     * on any other id are ignored.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvNext -> {
                // Nothing is sent when validation fails, because validPassword has already shown
                // the reason as a toast.
                if (validPassword()) {
                    viewModel.updateStaffPasswordById(prepareUpdateModel())
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_update_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both result streams are wired here once per fragment instance, before the layout is
        // inflated.
        viewModel = ViewModelProvider(this, viewModelFactory)[UpdatePasswordViewModel::class.java]
        viewModel.run {
            observe(successResponse, ::handleUpdateSuccess)
            failure(errorResponse, ::handleFailureUpdate)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardOutSide(view)
        binding?.let {
            it.viewModel = viewModel
            it.onClickListener = clickListener
            // The default title comes from the layout. Only a staff record whose hasPassword is
            // exactly true switches it, so false and null both keep the default.
            if (config.staff.hasPassword == true) {
                it.tvTitle.text = getString(R.string.title_doi_mat_khau)
            }
        }
    }

    /**
     * Reads both inputs from the view model's LiveData, treating a null value as empty, and stops
     * at the first rule that fails. Length is checked before equality, so a five-character pair
     * such as "abc12" and "abc13" gets the too-short message rather than the mismatch one.
     */
    private fun validPassword(): Boolean {
        val newPassword = viewModel.newPassWord.value.orEmpty().toString()
        val reInputPassord = viewModel.reNewPassWord.value.orEmpty().toString()

        if (newPassword.length < 6) {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.msg_password_invalid))
            return false
        }

        if (newPassword != reInputPassord) {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.msg_password_not_match))
            return false
        }

        return true
    }

    /**
     * Builds the update request from the cached staff record and uses the role's clientId as
     * rolesId. The password itself is read straight from the new-password text field through
     * view!!, not from the view model's newPassWord value.
     */
    private fun prepareUpdateModel(): SPParamStaffUpdateInfo {
        val currentStaff = config.staff
        val staffModel = SPStaffUpdateModel(
                clientId = currentStaff.clientId,
                description = currentStaff.description,
                email = currentStaff.email,
                firstName = currentStaff.firstName,
                lastName = currentStaff.lastName,
                passcode = currentStaff.passCode,
                password = view!!.findViewById<TextInputEditText>(R.id.text_input_new_password).text.toString(),
                phone = currentStaff.phone,
                receivedAnnouncements = currentStaff.receivedAnnouncements,
                rolesId = currentStaff.role.clientId,
                username = currentStaff.userName
        )
        return SPParamStaffUpdateInfo(staffInfo = staffModel)
    }

    /**
     * A null staff value is ignored. Otherwise the success toast is sent, the keyboard is hidden
     * using the root view, and the screen is closed through onBackPressed.
     */
    private fun handleUpdateSuccess(staff: SPMStaff?) {
        staff?.let {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.msg_update_password_success, isFail = false))

            hideKeyboard(binding!!.root)

            onBackPressed()
        }
    }

    private fun logOut() {

        AppPreferences.logOut()

        val loginByAdmin = sharedPreferences.getBoolean("pref_login_by_admin", false)

        val previousStoreId = sharedPreferences.getInt("pref_previous_store_id", -1)

        val currentStoreId = sharedPreferences.getInt("pref_store_id", -1)

        config.logOut(loginByAdmin && currentStoreId != previousStoreId, spSocketProvider)

        if (loginByAdmin && currentStoreId != previousStoreId) {
            AppPrefs.set(sharedPreferences, "pref_device_owner_code", "")
        }

        val deviceOwnerCode = sharedPreferences.getString("pref_device_owner_code", "")

        if (deviceOwnerCode.isNullOrEmpty()) {
            startActivity(ActiveDeviceActivity::class.java)
        } else {
            startActivity(LoginActivity::class.java)
        }

        finish()
    }

    /**
     * Maps the failure through Failure.getTypeError. Only types 1 and 2 produce a toast; any other
     * type, or a null failure, shows nothing.
     */
    private fun handleFailureUpdate(failure: Failure?) {
        failure?.let {
            when (Failure.getTypeError(it)) {
                1 -> {
                    EventBus.getDefault()
                            .send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
                }
                2 -> {
                    EventBus.getDefault()
                            .send(SPEventToastOrder(R.string.sp_notice_unauthorized))
                }
            }
        }
    }

}
