/*
 * Fragment form that creates a customer with one address, or edits an existing one. onCreate gets
 * the view model from the injected factory and loads provinces under an internet check.
 * onViewCreated binds the click listener and, when a CUSTOMER_ID argument is present, switches to
 * update mode and loads that customer. Picker dialogs write gender, birthday, province and
 * district into view model LiveData. Save validates the phone and email, builds an
 * SPMCustomerWithAddress from the text fields and view model state, and hands it to createCustomer
 * or updateCustomer with success and failure callbacks that show toasts, post events, update
 * HomeActivity state and navigate back.
 */
package com.norsano.fnb.staff.features.ui.add_new_customer

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.databinding.FragmentAddNewCustomerBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.list_customer.ListCustomerFragment
import com.norsano.fnb.staff.features.ui.payment.dialog.CountryDialog
import com.norsano.fnb.staff.features.ui.payment.dialog.DistrictDialog
import com.norsano.fnb.staff.features.ui.payment.dialog.GenderDialog
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.getFirstName
import com.norsano.fnb.staff.features.utils.getLastName
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject

class AddNewCustomerFragment : FnbBaseFragment<FragmentAddNewCustomerBinding>() {
    companion object {
        /**
         * VALUE_MALE and VALUE_FEMALE are the strings prepareCustomerModel writes into the
         * customer's sex field, chosen from viewModel.isMen.
         */
        const val VALUE_MALE = "male"
        const val VALUE_FEMALE = "female"
        const val CODE_PROVINCE = "province"
        const val CODE_DISTRICT = "district"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This injected instance is replaced in onCreate by the one from ViewModelProvider, so after
     * onCreate the fragment and its binding use the provider-scoped view model.
     */
    @Inject
    lateinit var viewModel: AddNewCustomerViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_new_customer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated binds the view model and before any click handler
        // reads it. A provider keyed on this fragment returns the same instance across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[AddNewCustomerViewModel::class.java]
        runFuncWithCheckInternet {
            viewModel.getAllProvince()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setOnClickListener(clickListener)
            setViewModel(this@AddNewCustomerFragment.viewModel)
        }
        // customerId defaults to an empty string, which means create mode. A non-empty id marks
        // the view model as "UPDATE" and loads the stored customer so the form can be filled.
        if (customerId.isNotEmpty()) {
            viewModel.type.value = "UPDATE"
            viewModel.getCustomerById(customerId)
        }
        dummyData()
    }

    private fun dummyData() {
    }

    private val fromPayment by argument("from_payment", false)
    /**
     * customerId also decides, at save time, whether createCustomer or updateCustomer is called
     * and how the success handler navigates.
     */
    private val customerId by argument("CUSTOMER_ID", "")

    /**
     * Kept so showDatePickerDialog can tell whether a picker is already on screen.
     */
    private var datePickerDialog: DatePickerDialog? = null
    private val myDateListener =
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val c = Calendar.getInstance()
            // DatePickerDialog months are zero-based like Calendar's, so they pass straight
            // through. The hour and minute stay those of the current time.
            c.set(year, month, dayOfMonth)
            // The birthday is stored in epoch seconds and the division truncates. For example,
            // 1,700,000,123,456 ms becomes 1,700,000,123.
            viewModel.dateOfBirth.value = c.timeInMillis / 1000
        }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivPaymentBack -> popToBackStack()
            R.id.gender -> {
                removeAllFocus()
                // The dialog preselects the current gender and treats an unset isMen as male. The
                // chosen value is written back to isMen.
                GenderDialog(viewModel.isMen.value ?: true) { gender ->
                    viewModel.isMen.value = gender
                }.show(this@AddNewCustomerFragment.childFragmentManager, "gender")
            }
            R.id.edtAddNewCustomerDateOfBirth -> {
                removeAllFocus()
                showDatePickerDialog()
            }
            R.id.edtAddNewCustomerCity -> {
                removeAllFocus()
                // Only the chosen province's name is passed on, and setProvinceSelected matches
                // that name back against listProvince.
                CountryDialog(
                    viewModel.listProvince
                ) { provinceDialog ->
                    setProvinceSelected(provinceDialog.name)
                }.show(childFragmentManager, "country")
            }
            R.id.edtAddNewCustomerDistrict -> {
                when {
                    // The picker opens only once a district list has been loaded for a province.
                    // Until then the tap does nothing.
                    viewModel.listDistrict.isNullOrEmpty() -> {
                        // no districts to choose from yet
                    }
                    else -> {
                        removeAllFocus()
                        DistrictDialog(
                            viewModel.listDistrict
                        ) { districtDialog ->
                            setDistrictSelected(districtDialog.name)
                        }.show(childFragmentManager, "district")
                    }
                }
            }
            R.id.tvAddNewCustomerSave -> {
                // Because && short-circuits, the email is checked only after the phone passes, so
                // a tap shows at most one error toast.
                if (checkValid() && checkValidEmail()) {
                    when {
                        // Create passes no ids, so prepareCustomerModel generates fresh UUIDs.
                        // Update passes the ids the view model holds for the loaded customer and
                        // address.
                        customerId.isEmpty() -> {
                            viewModel.createCustomer(
                                prepareCustomerModel(),
                                ::handlerCreateSuccess,
                                ::handlerFailure
                            )
                        }
                        else -> {
                            viewModel.updateCustomer(
                                prepareCustomerModel(viewModel.customerId, viewModel.addressId),
                                ::handlerUpdateSuccess,
                                ::handlerFailure
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes focus off every text field before a picker dialog opens, so no edit text stays focused
     * behind it.
     */
    private fun removeAllFocus() {
        binding?.apply {
            edtFullName.clearFocus()
            edtAddNewCustomerPhone.clearFocus()
            edtAddNewCustomerEmail.clearFocus()
            edtAddNewCustomerAddress.clearFocus()
            edtAddNewCustomerNote.clearFocus()
        }
    }

    private fun showDatePickerDialog() {
        val c = Calendar.getInstance()
        // Turns the stored seconds back into milliseconds. With no birthday set, the picker opens
        // on today's date.
        c.timeInMillis = 1000 * (viewModel.dateOfBirth.value
            ?: (Calendar.getInstance().timeInMillis / 1000))
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // A new dialog is created and shown only when none exists or the previous one is no longer
        // showing, so repeated taps don't stack pickers.
        if (datePickerDialog == null || datePickerDialog?.isShowing == false) {
            datePickerDialog =
                DatePickerDialog(requireContext(), myDateListener, year, month, day)
            datePickerDialog?.show()
        }
    }

    //prepare customer model
    private fun prepareCustomerModel(
        customerId: String? = null,
        addressId: String? = null
    ): SPMCustomerWithAddress {
        // A null or empty id gets a random UUID. The same id is reused as the address's
        // customerId, which links the address to the customer.
        val id = if (customerId.isNullOrEmpty()) UUID.randomUUID().toString() else customerId
        // Empty fields become empty strings and a missing birthday becomes 0. An unselected
        // province or district gives an empty name and code. createdOn is set to the current time
        // in seconds, also on update.
        return SPMCustomerWithAddress(
            SPMCustomer(
                clientId = id,
                birthday = viewModel.dateOfBirth.value ?: 0L,
                createdOn = System.currentTimeMillis() / 1000,
                email = (binding!!.edtAddNewCustomerEmail.text ?: "").toString(),
                firstName = (binding!!.edtFullName.text ?: "").toString().getFirstName(),
                lastName = (binding!!.edtFullName.text ?: "").toString().getLastName(),
                phone = (binding!!.edtAddNewCustomerPhone.text ?: "").toString(),
                sex = if (viewModel.isMen.value == true) VALUE_MALE else VALUE_FEMALE,
                loyaltyPoint = viewModel.loyaltyPoint,
                note = (binding!!.edtAddNewCustomerNote.text ?: "").toString()
            ), listOf(
                (
                        SPMCustomerAddress(
                            clientId = if (addressId.isNullOrEmpty()) UUID.randomUUID()
                                .toString() else addressId,
                            customerId = id,
                            createdOn = System.currentTimeMillis() / 1000,
                            address = (binding!!.edtAddNewCustomerAddress.text ?: "")
                                .toString(),
                            province = viewModel.provinceSelected.value?.name ?: "",
                            provinceCode = viewModel.provinceSelected.value?.code ?: "",
                            district = viewModel.districtsSelected.value?.name ?: "",
                            districtCode = viewModel.districtsSelected.value?.code ?: ""
                        )
                        )
            )
        )
    }

    //set info
    private fun setProvinceSelected(provinceName: String?) {
        // The province is looked up by name. A name not in listProvince gives null, which clears
        // provinceSelected and refreshes districts with an empty code.
        val provinceSelected = viewModel.listProvince.firstOrNull {
            it.name == provinceName
        }
        // The district is cleared only when a different province is chosen, so picking the same
        // province again keeps the chosen district.
        if (provinceSelected != null && viewModel.provinceSelected.value?.code != provinceSelected.code
        ) {
            viewModel.districtsSelected.value = null
        }
        viewModel.updateListDistrict(provinceSelected?.code ?: "")
        viewModel.provinceSelected.value = provinceSelected
    }

    private fun setDistrictSelected(districtsName: String?) {
        // A name with no match sets the district to null.
        val districtSelected = viewModel.listDistrict.firstOrNull {
            it.name == districtsName
        }
        viewModel.districtsSelected.value = districtSelected
    }

    private fun checkValid(): Boolean {
        // The phone is trimmed before validation. An empty phone and a malformed phone each get
        // their own toast.
        val phoneNumber = binding!!.edtAddNewCustomerPhone.text.toString().trim()
        if (Utils.isValidPhoneNew(phoneNumber)) {
            return true
        } else {
            if (phoneNumber.isEmpty()) {
                EventBus.getDefault().send(SPEventToastOrder(R.string.msg_phone_empty))
            } else
                EventBus.getDefault().send(SPEventToastOrder(R.string.msg_phone_invalid))
        }
        return false
    }

    private fun checkValidEmail(): Boolean {
        // Email is optional: an empty value passes, and a non-empty one must satisfy
        // Utils.isValidEmail.
        val email = binding!!.edtAddNewCustomerEmail.getTextz()
        return if (email.isNotEmpty()) {
            if (Utils.isValidEmail(email)) {
                true
            } else {
                EventBus.getDefault().send(SPEventToastOrder(R.string.msg_email_invalid))
                false
            }
        } else true
    }


    /**
     * Handler Add New Customer
     */
    private fun handlerCreateSuccess(customer: SPMCustomerWithAddress) {
        // If the host is not HomeActivity, the handler returns before the toast, so nothing is
        // shown or changed.
        if (activity !is HomeActivity) return
        EventBus.getDefault().send(
            SPEventToastOrder(
                R.string.msg_add_customer_success,
                false
            )
        )
        // From payment, the handler pops through ListCustomerFragment and then posts
        // CHANGE_CUSTOMER with the new customer. Otherwise it posts UPDATE_CUSTOMER, points the
        // cart's customerId and collectionIds at the new customer, and makes it the selected
        // payment customer. The cart assignments are skipped when the cart LiveData or its mCart
        // is null.
        if (fromPayment) {
            popToInclusive(ListCustomerFragment::class.java)
            this.postNormal(EventUpdate(EventUpdate.CHANGE_CUSTOMER, customer))
        } else {
            this.postNormal(EventUpdate(EventUpdate.UPDATE_CUSTOMER))
            (activity as HomeActivity).viewModel
                .cartManageViewModelOrder.value
                ?.mCart?.customerId = customer.customer.clientId
            (activity as HomeActivity).viewModel
                .cartManageViewModelOrder.value
                ?.mCart?.collectionIds = customer.customer.collectionIds
            (activity as HomeActivity).viewModel.customerPaymentSelected.value = customer
            if (customerId.isEmpty()) popToInclusive(ListCustomerFragment::class.java) else popToBackStack()
        }
    }

    private fun handlerUpdateSuccess(customer: SPMCustomerWithAddress) {
        // UPDATE_CUSTOMER is posted before the host check, so listeners hear of the update under
        // any host. The selection, toast and navigation need HomeActivity.
        this.postNormal(EventUpdate(EventUpdate.UPDATE_CUSTOMER))
        if (activity !is HomeActivity) return
        (activity as HomeActivity).viewModel.customerPaymentSelected.value = customer
        EventBus.getDefault().send(
            SPEventToastOrder(
                R.string.msg_update_customer_success,
                false
            )
        )
        if (customerId.isEmpty()) popToInclusive(ListCustomerFragment::class.java) else popToBackStack()
    }

    private fun handlerFailure(value: Failure) {
        when (value) {
            is Failure.ServerError -> {
                when {
                    // Matching is by substring of the server message. "not valid" and "invalid"
                    // both mean a bad phone, and "existed" means a duplicate phone. Any other
                    // failure type shows the unreachable-server notice.
                    value.message.contains("not valid") -> EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.phone_invalid))
                    value.message.contains("invalid") -> EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.phone_invalid))
                    // The first match wins. A message such as "phone existed" gives
                    // msg_error_phone_exist, but a message that also contains "invalid" shows the
                    // invalid-phone toast instead.
                    value.message.contains("existed") -> EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.msg_error_phone_exist))
                    else -> {
                        EventBus.getDefault()
                            .send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
                    }
                }
            }
            else -> {
                EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
            }
        }
    }
}
