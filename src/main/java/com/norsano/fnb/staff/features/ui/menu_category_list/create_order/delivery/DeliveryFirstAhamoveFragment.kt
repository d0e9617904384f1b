/*
 * A delivery details form for an order: phone, customer name, note, address and address detail.
 * Every edit is written into viewModel.shipmentInfo and followed by observerShipment. The phone,
 * name and address fields each feed an RxBinding pipeline that debounces the text, queries the
 * view model, and loads the results into a dropdown. Picking a customer fills in the other fields,
 * and the affected pipelines are re-subscribed so that this programmatic text does not start a new
 * search. Continue validates the form, creates a customer when none was picked, copies the
 * shipment into MenuAndOderListViewModel and posts EventNextHome for ConfirmDeliveryFragment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.databinding.FragmentDeliveryBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.shipment.SPMShipment
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.adapter.CustomerArrayAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.getFirstName
import com.norsano.fnb.staff.features.utils.getLastName
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.isEmpty
import com.norsano.fnb.staff.features.utils.postNormal
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeliveryFirstAhamoveFragment : FnbBaseFragment<FragmentDeliveryBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_delivery

    @Inject
    lateinit var viewModel: DeliveryViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private var observableAddress: Observable<List<SPMShipment>>? = null

    private var observableCustomer: Observable<List<SPMCustomerWithAddress>>? = null
    private var observableCustomerName: Observable<List<SPMCustomerWithAddress>>? = null

    /**
     * Each holds the live subscription of one search pipeline. Re-subscribing disposes the old one
     * first, so only one pipeline per field reacts to text; each is also passed to addDispose.
     */
    private var disCustomer: Disposable? = null
    private var disCustomerName: Disposable? = null
    private var disAddress: Disposable? = null
    private lateinit var menuAndOderListViewModel: MenuAndOderListViewModel

    /**
     * Starts true. It is set false when a phone search starts and back to true when a dropdown
     * customer is picked or when both phone and name are empty at Continue; goToConfirm creates a
     * new customer only while it is false and viewModel.shipment is null.
     */
    private var customerClicked: Boolean = true
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDetach() {
        super.onDetach()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuAndOderListViewModel = getMenuOrderViewModel()
        // Replaces the injected instance with one scoped to this fragment through
        // ViewModelProvider, so its state is kept across configuration changes.
        viewModel = ViewModelProvider(this, factory)[DeliveryViewModel::class.java]
        viewModel.getShippingInfo()
        // Seeds the form from the shared order view model. The note on the next line is read from
        // this value, so the two steps must stay in this order.
        viewModel.shipmentInfo.value = menuAndOderListViewModel.shipmentInfoLive.value
        viewModel.note.value = viewModel.shipmentInfo.value?.customerWithAddress?.customer?.note ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Feeds the layout's data-binding variable; the local val below shadows the binding's
            // property so the listeners reach the fragment's view model.
            viewModel = this@DeliveryFirstAhamoveFragment.viewModel
            val viewModel = this@DeliveryFirstAhamoveFragment.viewModel

            ivBack.setOnClickListener {
                onBackPressed()
            }
            ivClose.setOnClickListener {
                onBackPressed()
            }
            tvContinue.setOnClickListener {
                goToConfirm()
            }

            edtAutoCompletePhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Phone cleared: drop the previously selected customer
                    if (s.isNullOrBlank()) {
                        // Only a name that still equals the picked customer's displayName is
                        // cleared, so a name typed by hand survives clearing the phone.
                        if (viewModel.shipment.value?.customerWithAddress?.customer?.displayName == edtCustomerName.getTextz()) {
                            viewModel.setCustomerId(null)
                            viewModel.shipmentInfo.value?.name = ""
                            viewModel.shipmentInfo.value?.address = ""
                        }
                    }

                    // Runs for every change, including the empty text, so shipmentInfo.phone
                    // always mirrors the field.
                    viewModel.shipmentInfo.value?.phone = s.toString()
                    viewModel.observerShipment()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            edtCustomerName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.shipmentInfo.value?.name = s.toString()
                    viewModel.observerShipment()
                }
            })

            edtNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.shipmentInfo.value?.note = s.toString()
                    viewModel.observerShipment()
                }
            })

            edtAutoComplete.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // For other shipping methods this field's text is not stored; the address then
                    // comes from edtAddressDetail.
                    if (viewModel.shipmentInfo.value?.spmShippingMethod?.isAhamoveOrGrab() == true) {
                        viewModel.shipmentInfo.value?.address = s.toString()
                        viewModel.observerShipment()
                    }
                }
            })

            edtAddressDetail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.shipmentInfo.value?.addressDetail = s.toString()
                    viewModel.observerShipment()
                }
            })
        }

        // Subscription order at start: address item clicks, then the address, phone and name
        // searches with the initial flag so they skip two events, then the two customer click
        // handlers.
        addOnAutoCompleteTextViewItemClickedSubscriber(binding!!.edtAutoComplete)
        addAddressListener(binding!!.edtAutoComplete, true)
        addCustomerListener(binding!!.edtAutoCompletePhone, true)
        customerClick(binding!!.edtAutoCompletePhone)

        addCustomerNameListener(binding!!.edtCustomerName, true)
        customerNameClick(binding!!.edtCustomerName)
    }

    private fun addAddressListener(
        autoCompleteTextView: AutoCompleteTextView,
        isCustomer: Boolean = false
    ) {
        // textChangeEvents emits the current text on subscribe, which the skip below always drops.
        // retry re-subscribes the whole chain, skip included, so an error restarts the search
        // silently; the empty error handler is therefore not reached.
        disAddress?.dispose()
        // Skips the current text; with isCustomer it also skips the setText that follows
        // re-subscribing (filling in a picked customer's address, or the data binding at start).
        RxTextView.textChangeEvents(autoCompleteTextView)
            .skip(if (isCustomer) 2 else 1)
            .debounce(DELAY_IN_MILLIS, TimeUnit.MILLISECONDS)
            .map { it.text().toString() }
            .filter { it.length >= MIN_LENGTH_TO_START }
            .observeOn(Schedulers.io())
            .switchMap {
                viewModel.searchAuto(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .also {
                observableAddress = it
            }
            .subscribe({
                // The adapter is rebuilt for each result list. If the first suggestion prints
                // exactly as the field text, e.g. field "10 Main St" and first result "10 Main
                // St", the dropdown is hidden because that item is already chosen; otherwise it is
                // shown.
                viewModel.setWhenNoAddressFound(null)
                val addressAdapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    it
                )
                autoCompleteTextView.setAdapter(addressAdapter)
                if (it.isNotEmpty() && autoCompleteTextView.text.toString() == it.getOrNull(
                        0
                    ).toString()
                ) {
                    autoCompleteTextView.dismissDropDown()
                } else {
                    autoCompleteTextView.showDropDown()
                }
            }, {}, {})
            .also {
                disAddress = it
                addDispose(it)
            }
    }

    private fun addCustomerListener(
        autoCompleteTextView: AutoCompleteTextView,
        isInit: Boolean = false
    ) {
        val sharedPreferences = sharedPreferences
        // The token comes from the "pref_token" preference; when it is absent the search is sent
        // with an empty string.
        val token = sharedPreferences.getString("pref_token", null) ?: ""
        disCustomer?.dispose()
        RxTextView.textChangeEvents(autoCompleteTextView)
            .skip(if (isInit) 2 else 1)
            .debounce(DELAY_IN_MILLIS, TimeUnit.MILLISECONDS)
            .map { it.text().toString() }
            .filter { it.length >= MIN_LENGTH_TO_START }
            .observeOn(Schedulers.io())
            .switchMap {
                // Any phone search that passes the 550 ms debounce and the 3-character filter
                // marks the customer as no longer picked, so Continue may create one.
                customerClicked = false
                viewModel.searchCustomer(it, token)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .also {
                observableCustomer = it
            }
            .subscribe({
                // A new result list drops the previously selected customer and its no-address
                // state before the suggestions are shown.
                viewModel.setCustomerId(null)
                viewModel.setWhenNoAddressFound(null)
                val customerAdapter = CustomerArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    it ?: arrayListOf()
                )
                autoCompleteTextView.setAdapter(customerAdapter)
                autoCompleteTextView.showDropDown()
            }, {


            }, {})
            .also {
                disCustomer = it
                addDispose(it)
            }
    }

    private fun customerClick(autoCompleteTextView: AutoCompleteTextView) {
        // Selecting a row lets the view put its text in the phone field first. Re-subscribing the
        // phone pipeline without the initial flag then skips only that current text, so the pick
        // does not search again.
        autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            customerClicked = true
            (autoCompleteTextView.adapter as? CustomerArrayAdapter)?.getCustomer(position)?.let {
                addCustomerListener(autoCompleteTextView)
                // The name pipeline is disposed before setText so the name set here does not
                // search; the re-subscription that follows skips it as its current text.
                disCustomerName?.dispose()
                binding!!.edtCustomerName.setText(it.customer.displayName)

                addCustomerNameListener(binding!!.edtCustomerName)

                viewModel.setCustomerId(it)
                viewModel.setWhenNoAddressFound(it)

                addAddressListener(binding!!.edtAutoComplete, true)
                // Only for Ahamove or Grab, and only with a valid address, does the customer's
                // address go into the searchable address field; in every other case it goes into
                // the detail field.
                if (viewModel.shipmentInfo.value?.spmShippingMethod?.isAhamoveOrGrab() == true && it.isValidAddress()) {
                    binding!!.edtAutoComplete.setText(it.getAddressZ())
                } else {
                    binding!!.edtAddressDetail.setText(it.getAddressZ())
                }
            }
        }
    }

    private fun addCustomerNameListener(
        autoCompleteTextView: AutoCompleteTextView,
        isInit: Boolean = false
    ) {
        val sharedPreferences = sharedPreferences
        val token = sharedPreferences.getString("pref_token", null) ?: ""

        disCustomerName?.dispose()
        RxTextView.textChangeEvents(autoCompleteTextView)
            .skip(if (isInit) 2 else 1)
            .debounce(DELAY_IN_MILLIS, TimeUnit.MILLISECONDS)
            .map { it.text().toString() }
            .filter { it.length >= MIN_LENGTH_TO_START }
            .observeOn(Schedulers.io())
            .switchMap {
                viewModel.searchCustomer(it, token)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .also {
                observableCustomerName = it
            }
            .subscribe({
                val customerAdapter = CustomerArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    it ?: arrayListOf(),
                    isPhoneEdt = false
                )
                autoCompleteTextView.setAdapter(customerAdapter)
                autoCompleteTextView.showDropDown()
            }, {


            }, {})
            .also {
                disCustomerName = it
                addDispose(it)
            }
    }

    private fun customerNameClick(autoCompleteTextView: AutoCompleteTextView) {
        autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            customerClicked = true
            (autoCompleteTextView.adapter as? CustomerArrayAdapter)?.getCustomer(position)?.let {
                // The name field already holds the picked text, so re-subscribing with skip(1)
                // drops it.
                addCustomerNameListener(autoCompleteTextView)
                // The phone pipeline is disposed before setText so the phone written here starts
                // no search.
                disCustomer?.dispose()
                binding!!.edtAutoCompletePhone.setText(it.customer.phone)
                // Same sequence as customerClick; the phone listener's skip(1) drops the phone just
                // set. The address is filled in only when the cart's cartApprove is true.
                addCustomerListener(binding!!.edtAutoCompletePhone)
                viewModel.setCustomerId(it)
                viewModel.setWhenNoAddressFound(it)
                Log.d(
                    "TAG",
                    "addCustomerListener: ${it.customer}"
                )
                addAddressListener(binding!!.edtAutoComplete, true)
                // The cartApprove condition is checked only on this path; customerClick fills the
                // address unconditionally.
                if (menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.cartApprove == true) {
                    if (viewModel.shipmentInfo.value?.spmShippingMethod?.isAhamoveOrGrab() == true && it.isValidAddress()) {
                        binding!!.edtAutoComplete.setText(it.getAddressZ())
                    } else {
                        binding!!.edtAddressDetail.setText(it.getAddressZ())
                    }
                }
            }
        }
    }

    private fun addOnAutoCompleteTextViewItemClickedSubscriber(autoCompleteTextView: AutoCompleteTextView) {
        RxAutoCompleteTextView.itemClickEvents(autoCompleteTextView)
            .map {
                // The cast holds because the address pipeline fills this field with an
                // ArrayAdapter of SPMShipment.
                autoCompleteTextView.adapter.getItem(it.position()) as SPMShipment
            }
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .subscribe({ autoCompleteBean ->
                viewModel.setShipmentInfoWith(autoCompleteBean)
                // Re-subscribing with skip(1) drops the picked address text now in the field, so
                // selecting a suggestion does not search again.
                addAddressListener(autoCompleteTextView)
            }, {}, {})
            .also {
                addDispose(it)
            }
    }

    private fun goToConfirm() {
        // With both fields empty, no customer is needed and the flow goes straight to gotoBack.
        if (binding!!.edtAutoCompletePhone.isEmpty() && binding!!.edtCustomerName.isEmpty()) {
            customerClicked = true
        }
        if (!binding!!.edtAutoCompletePhone.isEmpty()) {
            // An empty phone skips this check; e.g. a phone rejected by Utils.isValidPhoneNew
            // shows a toast and stops here.
            if (!Utils.isValidPhoneNew(binding!!.edtAutoCompletePhone.getTextz())) {
                showToast(SPEventToastOrder(R.string.enter_phone_valid))
                return
            }
        }
        if (viewModel.shipmentInfo.value?.spmShippingMethod?.isGrabExpress() == true) {
            Log.d(
                "TAG",
                "goToConfirm:12 ${viewModel.mShippingInfo.settingValue} : ${viewModel.shipmentInfo.value?.region} "
            )
            // The comparison ignores case, and a null region becomes "null" through toString,
            // which fails unless settingValue is "null". On a mismatch the shipment address is
            // cleared so an out-of-region address is not carried on.
            if (viewModel.mShippingInfo.settingValue.toLowerCase() != (viewModel.shipmentInfo.value?.region.toString()).toLowerCase()) {
                viewModel.shipment.value?.address = null
                showToast(SPEventToastOrder(R.string.please_select_valid_address))
                return
            }
        }
        // A customer is created only when none was picked and no shipment exists, and then only if
        // both phone and name are filled; creation continues asynchronously through the two
        // handlers.
        if (!customerClicked && viewModel.shipment.value == null) {
            if (binding!!.edtAutoCompletePhone.isEmpty() || binding!!.edtCustomerName.isEmpty()) {
                showToast(SPEventToastOrder(R.string.msg_empty_customer))
            } else {
                viewModel.createCustomer(
                    prepareCustomerModel(),
                    ::handlerCreateSuccess,
                    ::handlerFailure
                )
            }
        } else {
            gotoBack()
        }
    }

    private fun gotoBack() {
        // The cart note is taken from this form's shipment, with an empty string when there is
        // none.
        menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.let {
            it.note = viewModel.shipment.value?.note ?: ""
        }

        // The shipment is assigned before addCustomer and observerShipment run on the shared view
        // model, then navigation to the confirm screen is posted.
        menuAndOderListViewModel.shipmentInfo.value = viewModel.shipment.value
        menuAndOderListViewModel.addCustomer()
        menuAndOderListViewModel.observerShipment()
        postNormal(EventNextHome(ConfirmDeliveryFragment::class.java))
    }

    private fun handlerCreateSuccess(customer: SPMCustomerWithAddress) {
        // Shows the created customer's display name and records it as the selected customer before
        // leaving.
        binding!!.edtCustomerName.setText(customer.customer.displayName)
        viewModel.setCustomerId(customer)
        viewModel.setWhenNoAddressFound(customer)
        // gotoBack runs after a 200 ms delay through a Handler on the current thread's looper.
        Handler().postDelayed({
            gotoBack()
        }, 200)
    }

    private fun handlerFailure(failure: Failure) {
        // Only server errors produce a toast; any other Failure is ignored. Matching goes in
        // order: "not valid" and "invalid" both show phone_invalid, "existed" shows the
        // duplicate-phone message, and anything else shows the unreachable-server message.
        if (failure is Failure.ServerError) {
            if (failure.message.contains("not valid")) {
                EventBus.getDefault().send(SPEventToastOrder(R.string.phone_invalid))
            } else if (failure.message.contains("invalid")) {
                EventBus.getDefault().send(SPEventToastOrder(R.string.phone_invalid))
            } else if (failure.message.contains("existed")) {
                EventBus.getDefault().send(SPEventToastOrder(R.string.msg_error_phone_exist))
            } else {
                EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
            }
        }
    }

    private fun prepareCustomerModel(
        customerId: String? = null,
        addressId: String? = null
    ): SPMCustomerWithAddress {
        // Its only caller passes no ids, so both client ids are new random UUIDs. The note is read
        // from edtCustomerNameNote, and timestamps are in seconds: currentTimeMillis 1700000000123
        // gives 1700000000.
        val customer = SPMCustomer(
            clientId = if (customerId.isNullOrEmpty()) UUID.randomUUID().toString() else customerId,
            lastName = (binding!!.edtCustomerName.text?.toString() ?: "").getLastName(),
            firstName = (binding!!.edtCustomerName.text?.toString() ?: "").getFirstName(),
            email = "",
            phone = (binding!!.edtAutoCompletePhone.text?.toString() ?: ""),
            note = (binding!!.edtCustomerNameNote.text?.toString() ?: ""),
            birthday = 0L,
            sex = "male",
            createdOn = System.currentTimeMillis() / 1000,
            modifiedOn = 0L,
            isDeleted = false
        )
        return SPMCustomerWithAddress(
            customer = customer, address = listOf(
                SPMCustomerAddress(
                    clientId = if (addressId.isNullOrEmpty()) UUID.randomUUID().toString() else addressId,
                    customerId = customer.clientId,
                    country = "",
                    countryCode = "",
                    zipCode = "",
                    province = "",
                    address = if (viewModel.shipment.value?.spmShippingMethod?.isAhamoveOrGrab() == true)
                        (binding!!.edtAutoComplete.text?.toString()
                            ?: "") + "-" + (binding!!.edtAddressDetail.text?.toString() ?: "")
                    else
                        (binding!!.edtAddressDetail.text?.toString() ?: ""),
                    createdOn = System.currentTimeMillis() / 1000,
                    modifiedOn = 0L
                )
            )
        )
    }

    companion object {
        /**
         * A search is sent only after 550 ms with no further text change in that field.
         */
        const val DELAY_IN_MILLIS = 550L
        /**
         * Shorter text never reaches the search; e.g. "ab" is dropped and "abc" is sent.
         */
        const val MIN_LENGTH_TO_START = 3
    }
}
