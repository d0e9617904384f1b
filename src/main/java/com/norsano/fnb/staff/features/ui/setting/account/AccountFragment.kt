/*
 * Shows and edits the signed-in staff account's name, phone and email. onViewCreated builds an
 * SPStaffUpdateModel from config.staff, or from the stored merchant user's names, and hands it to
 * AccountSettingViewModel. Tapping done overwrites that model's fields from the input views,
 * splits the full name, validates the result and sends it through updateOwner or
 * updateStaffInfoById. The view model's success and error streams, observed from onCreate, drive
 * the toast and event-posting handlers. Greenrobot events reach onEventUpdate only between onStart
 * and onStop.
 */
package com.norsano.fnb.staff.features.ui.setting.account

import android.os.Bundle
import android.util.Patterns
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.db.AppDatabase
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.databinding.FragmentAccountBinding
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffUpdateInfo
import com.norsano.fnb.staff.domain.model.parameter.staff.SPStaffUpdateModel
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.account.admin.CreatePasswordFragment
import com.norsano.fnb.staff.features.ui.setting.account.update_password.UpdatePasswordFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class AccountFragment : FnbBaseFragment<FragmentAccountBinding>() {
    @Inject
    lateinit var viewModel: AccountSettingViewModel
    /**
     * Built in initObject during onViewCreated and changed in place by prepareStaffUpdateInfo;
     * reading it before the view is created throws, because it is lateinit.
     */
    private lateinit var staffUpdateModel: SPStaffUpdateModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Handles the done, back and change-password taps; it is attached to the binding in
     * onViewCreated.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivDone -> {
                val paramStaffUpdateInfo: SPParamStaffUpdateInfo = prepareStaffUpdateInfo()
                if (validInfoAccount(paramStaffUpdateInfo)) {

                    // Owners and merchant staff are saved through updateOwner; every other staff
                    // member is updated by id.
                    if (config.staff.isOwner() || AppPreferences.user?.isMerchantStaff == true)
                        viewModel.updateOwner(paramStaffUpdateInfo)
                    else
                        viewModel.updateStaffInfoById(paramStaffUpdateInfo)
                }
            }

            R.id.ivBack -> onBackPressed()

            R.id.text_view_change_password -> {
                // The same pref_login_by_admin flag read in initObject chooses the next screen:
                // true posts CreatePasswordFragment, otherwise UpdatePasswordFragment, each
                // wrapped in EventNextHome.
                if (sharedPreferences.getBoolean("pref_login_by_admin", false)) {
                    postNormal(EventNextHome(CreatePasswordFragment::class.java))
                } else {
                    postNormal(EventNextHome(UpdatePasswordFragment::class.java))
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the injected instance with the one held by this fragment's ViewModelStore, so
        // the observers below and the instance bound in onViewCreated are the same object.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(AccountSettingViewModel::class.java)

        observe(viewModel.successResponse) {
            handleUpdateSuccess()
        }
        // Errors go to handleFailureUpdate, and loading state is followed through the base class
        // helper.
        failure(viewModel.errorResponse, ::handleFailureUpdate)


        observeLoading(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            viewModel = this@AccountFragment.viewModel
            onClickListener = clickListener
        }

        initObject()
    }

    override fun onStart() {
        super.onStart()
        // Registration is required for onEventUpdate to receive events; onStop undoes it, so the
        // fragment is not left registered once it is stopped.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }


    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {

        // Only message value 8 refreshes the label, re-reading hasPassword to switch between the
        // change and create password text; other values are ignored here.
        if (eventUpdate.msg == 8) {
            binding?.textViewChangePassword?.text =
                if (config.staff.hasPassword == true) getString(R.string.title_doi_mat_khau)
                else getString(R.string.create_password)
        }

    }

    private fun initObject(): Unit {
        val staff = config.staff

        val email = staff.email
        val phone = staff.phone
        val clientId = staff.clientId
        val userName = staff.userName
        val receivedAnnouncements = staff.receivedAnnouncements
        val roleClientId = staff.role.clientId
        val passCode = staff.passCode
        val description = staff.description

        var firstName = staff.firstName
        var lastName = staff.lastName

        var owner = staff.owner

        val user = AppPreferences.user

        binding!!.textViewChangePassword.text =
            if (staff.hasPassword == true) getString(R.string.title_doi_mat_khau)
            else getString(R.string.create_password)


        // Merchant staff take their names from the stored user, and a missing name becomes an
        // empty string.
        if (AppPreferences.user?.isMerchantStaff == true) {
            firstName = AppPreferences.user?.firstName ?: ""
            lastName = AppPreferences.user?.lastName ?: ""
        }

        // A non-empty last name is stored with a trailing space, so "Tran" becomes "Tran ";
        // prepareStaffUpdateInfo later overwrites both names from the input.
        if (lastName.isNotEmpty()) lastName += " "
        staffUpdateModel = SPStaffUpdateModel(
            clientId,
            description,
            email,
            firstName,
            lastName,
            passCode,
            "",
            phone,
            receivedAnnouncements,
            roleClientId,
            userName,
            owner
        )

        viewModel.setStaffModel(staffUpdateModel)

        val isLoginByAdmin = sharedPreferences.getBoolean("pref_login_by_admin", false)

        // Passes the admin-login flag to the view model by writing its backing property directly.
        viewModel._loginByAdmin.value = isLoginByAdmin

        // The title is boss_staff unless logged in by admin; the merchant staff check below runs
        // afterwards and overrides it.
        if (!isLoginByAdmin) {
            binding!!.tvTitle.text = getString(R.string.boss_staff)
        }
        // Merchant staff accounts hide the email and PIN code fields
        if (user?.isMerchantStaff == true) {
            binding!!.tvTitle.text = getString(R.string.merchant_staff)
            binding!!.email.visibility = View.GONE
            binding!!.textInputEmail.visibility = View.GONE
            binding!!.textInputPinCode.visibility = View.GONE
        }

    }

    /**
     * Reads the inputs by id from the root view, so it must run only while the view exists. It
     * writes phone, email and names into the shared staffUpdateModel and wraps that same instance.
     */
    private fun prepareStaffUpdateInfo(): SPParamStaffUpdateInfo {
        val fullName =
            view!!.findViewById<AppCompatEditText>(R.id.text_input_fullname).text.toString()
        staffUpdateModel.phone =
            view!!.findViewById<AppCompatEditText>(R.id.text_input_phone).text.toString()
        staffUpdateModel.email =
            view!!.findViewById<TextInputEditText>(R.id.text_input_email).text.toString()

        val listName = splitFullName(fullName)

        staffUpdateModel.firstName = listName[1]
        staffUpdateModel.lastName = listName[0]

        // A one-word name such as "An" splits into lastName "An" and an empty firstName; swapping
        // gives firstName "An" and lastName "", so validation accepts one-word names.
        if (staffUpdateModel.firstName.isEmpty()) {
            staffUpdateModel.firstName = staffUpdateModel.lastName
            staffUpdateModel.lastName = ""
        }
        return SPParamStaffUpdateInfo(staffUpdateModel)
    }

    /**
     * The checks run in a fixed order and stop at the first failure, posting one toast: email
     * empty, name empty, phone empty, email format, then phone format.
     */
    private fun validInfoAccount(paramStaffUpdateInfo: SPParamStaffUpdateInfo): Boolean {

        if (paramStaffUpdateInfo.staffInfo.email.isEmpty()) {
            // Email checks apply only when a stored user exists and is not merchant staff; with no
            // stored user the comparison with false fails, so both email checks are skipped.
            if (AppPreferences.user?.isMerchantStaff == false) {
                EventBus.getDefault().send(SPEventToastOrder(R.string.msg_email_empty))
                return false
            }
        }

        if (paramStaffUpdateInfo.staffInfo.firstName.isEmpty()) {
            EventBus.getDefault().send(SPEventToastOrder(R.string.msg_name_empty))
            return false
        }

        if (paramStaffUpdateInfo.staffInfo.phone.isEmpty()) {
            EventBus.getDefault().send(SPEventToastOrder(R.string.msg_phone_empty))
            return false
        }
        // Check email invalid
        if (!Patterns.EMAIL_ADDRESS.matcher(paramStaffUpdateInfo.staffInfo.email).matches()) {
            if (AppPreferences.user?.isMerchantStaff == false) {
                EventBus.getDefault().send(SPEventToastOrder(R.string.msg_email_invalid))
                return false
            }
        }

        // Check phone is valid
        if (!paramStaffUpdateInfo.staffInfo.phone.startsWith(
                '0',
                ignoreCase = true
            ) || paramStaffUpdateInfo.staffInfo.phone.length < 10
        ) {
            // The phone must start with 0 and have at least 10 characters: "0912345678" passes,
            // while "912345678" and "091234" fail.
            EventBus.getDefault().send(SPEventToastOrder(R.string.msg_phone_invalid))
            return false
        }

        return true
    }

    /**
     * Returns [lastName, firstName], meaning the first space-separated token and then the
     * remaining tokens rejoined and trimmed. For example, "Nguyen Van An" gives ["Nguyen", "Van
     * An"], and an empty string gives ["", ""].
     */
    private fun splitFullName(fullName: String): List<String> {
        val builder = StringBuilder()
        var lastName = ""
        var firstName = ""

        val nameSplit: List<String> = fullName.split(" ")
        for (i in nameSplit.indices) {

            if (i > 0) {
                builder.append(nameSplit[i]).append(" ")
            }

            // Both names are assigned on every pass, so the values from the last iteration are the
            // ones returned.
            lastName = nameSplit[0]
            firstName = builder.toString()
        }

        val listName = arrayListOf<String>()
        listName.add(lastName)
        listName.add(firstName.trim())

        return listName
    }

    /**
     * Runs when the view model reports success. It closes AppDatabase, exits AppDatabaseApiImpl,
     * shows the success toast with the second flag false, posts EventUpdate(1) and hides the
     * keyboard.
     */
    private fun handleUpdateSuccess() {
        AppDatabase.close()
        AppDatabaseApiImpl.exit()
        EventBus.getDefault().send(SPEventToastOrder(R.string.msg_update_info_success, false))
        postNormal(EventUpdate(1))
        hideKeyboard()
    }

    /**
     * Only error types 1 and 2 from Failure.getTypeError produce a toast, for unreachable server
     * and unauthorized; a null failure or any other type shows nothing.
     */
    private fun handleFailureUpdate(failure: Failure?): Unit {
        failure?.let {
            when (Failure.getTypeError(failure)) {
                1 -> {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
                }
                2 -> {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_unauthorized))
                }
            }
        }
    }
}
