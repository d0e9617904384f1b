/*
 * A delivery-details screen for an order where staff enter a phone, customer name, note, street
 * address and address detail. Text watchers copy each edit into the local DeliveryViewModel's
 * shipmentInfo and call observerShipment, while debounced Rx streams on the phone, name and
 * address fields query the view model and fill suggestion dropdowns. Picking a suggestion rebuilds
 * the related streams so that text written by the code does not start a new search, and it stores
 * the chosen customer. Continue runs goToConfirm, which validates the input, may create a
 * customer, and then passes the shipment to the shared MenuAndOderListViewModel before going back
 * or forward. The customerClicked flag and the three disposables are state shared by these
 * methods.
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
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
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
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.getFirstName
import com.norsano.fnb.staff.features.utils.getLastName
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.isEmpty
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Holds two view models: its own DeliveryViewModel for the form, and the shared order view model
 * that receives the result in gotoBack.
 */
class DeliveryTwoFragment : FnbBaseFragment<FragmentDeliveryBinding>() {
    /**
     * Handles of the live phone, address and name search subscriptions; each one is disposed
     * before its stream is rebuilt, so every field has at most one search running.
     */
    private var disCustomerName: Disposable? = null
    private var disCustomer: Disposable? = null
    private var disAddress: Disposable? = null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    private var observableAddress: Observable<List<SPMShipment>>? = null
    private var observableCustomer: Observable<List<SPMCustomerWithAddress>>? = null
    private var observableCustomerName: Observable<List<SPMCustomerWithAddress>>? = null
    /**
     * The injected instance is replaced in onCreate by the one that ViewModelProvider scopes to
     * this fragment.
     */
    @Inject
    lateinit var viewModel: DeliveryViewModel
    private lateinit var menuAndOderListViewModel: MenuAndOderListViewModel
    /**
     * These fragment-argument flags default to false and choose the exit path in gotoBack;
     * isFromPayment is checked before isFromSave.
     */
    private val isFromSave by argument("FROM_SAVE", false)
    private val isFromPayment by argument("from_payment", false)
    private val isAhamoveEdit by argument("IS_AHAMOVE_EDIT", false)

    override fun getLayoutId(): Int = R.layout.fragment_delivery
    override fun onStart() {
        super.onStart()
        // Paired with unregisterGreen in onStop, so the registration only lasts while the fragment
        // is started.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Only message code 12 is handled: it reloads the form's shipmentInfo from the shared view
        // model.
        if (eventUpdate.msg == 12) {
            viewModel.shipmentInfo.value = menuAndOderListViewModel.shipmentInfoLive.value

        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ADJUST_PAN pans the window so the focused field stays above the keyboard, and
        // STATE_VISIBLE asks for the keyboard to be shown.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

    }

    override fun onDetach() {
        super.onDetach()
        // The same flags are set again on detach, so the window keeps this mode after the fragment
        // leaves.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the apply block, which reads shipmentInfoLive from this shared view
        // model.
        menuAndOderListViewModel = getMenuOrderViewModel()
        viewModel = ViewModelProvider(this, factory).get(DeliveryViewModel::class.java).apply {
            getShippingInfo()
            shipmentInfo.value = menuAndOderListViewModel.shipmentInfoLive.value
            // The note starts as the selected customer's note, or as empty text when the shipment,
            // customer or note is null.
            note.value =
                shipmentInfo.value?.customerWithAddress?.customer?.note ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = this@DeliveryTwoFragment.viewModel
            setViewModels(menuAndOderListViewModel)
            ivBack.setOnClickListener {
                onBackPressed()
            }
            ivClose.setOnClickListener {
                onBackPressed()
            }
            tvContinue.setOnClickListener {
                goToConfirm()
            }
            // When the phone is cleared and the name field still shows the selected customer's
            // displayName, the selection is dropped: the customer id is cleared and the name and
            // address are blanked. If the user has already edited the name, the two differ and the
            // id is kept.
            edtAutoCompletePhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0.isNullOrBlank()) {
                        if (this@DeliveryTwoFragment.viewModel.shipment.value?.customerWithAddress?.customer?.displayName == edtCustomerName.getTextz(
                            )
                        ) {
                            this@DeliveryTwoFragment.viewModel.setCustomerId(null)
                            this@DeliveryTwoFragment.viewModel.shipmentInfo.value?.let { shipment ->
                                shipment.name = ""
                                shipment.address = ""
                            }
                        }
                    }
                    // The phone is written even when it is empty; if shipmentInfo is null the
                    // write is skipped, but observerShipment still runs.
                    this@DeliveryTwoFragment.viewModel.shipmentInfo.value?.phone = p0.toString()
                    this@DeliveryTwoFragment.viewModel.observerShipment()
                }
            })
            edtCustomerName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    this@DeliveryTwoFragment.viewModel.shipmentInfo.value?.let { shipment ->
                        shipment.name = p0.toString()
                    }
                    this@DeliveryTwoFragment.viewModel.observerShipment()
                }
            })
            edtNote.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    this@DeliveryTwoFragment.viewModel.shipmentInfo.value?.note = p0.toString()
                    this@DeliveryTwoFragment.viewModel.observerShipment()
                }
            })

            // Typed street text is copied into the shipment only for Ahamove or Grab methods; for
            // any other method this field's text is not stored here.
            edtAutoComplete.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    val isAhamove =
                        this@DeliveryTwoFragment.viewModel.shipmentInfo.value?.spmShippingMethod?.isAhamoveOrGrab() ?: false
                    if (isAhamove) {
                        this@DeliveryTwoFragment.viewModel.shipmentInfo.value?.address = p0.toString()
                        this@DeliveryTwoFragment.viewModel.observerShipment()
                    }
                }

            })
            edtAddressDetail.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    this@DeliveryTwoFragment.viewModel.shipmentInfo.value?.let { shipment ->
                        shipment.addressDetail = p0.toString()
                    }
                    this@DeliveryTwoFragment.viewModel.observerShipment()
                }

            })
        }

        // Order matters: the item-click subscriber and the first search streams are set up once,
        // with the init variants using skip(2).
        addOnAutoCompleteTextViewItemClickedSubscriber(binding!!.edtAutoComplete)
        addAddressListener(binding!!.edtAutoComplete, true)
        addCustomerListener(binding!!.edtAutoCompletePhone, isInit = true)
        customerClick(binding!!.edtAutoCompletePhone)
        addCustomerNameListener(binding!!.edtCustomerName, isInit = true)
        customerNameClick(binding!!.edtCustomerName)
    }

    private fun addAddressListener(
        nameView: AutoCompleteTextView,
        isCustomer: Boolean = false
    ) {
        disAddress?.dispose()
        // textChangeEvents emits the field's current text as soon as it is subscribed. skip(1)
        // drops that emission; with isCustomer, skip(2) also drops the next change (a setText by
        // the code or the data binding at start). The 550 ms debounce waits for typing to pause,
        // and switchMap drops the result of any older query still running.
        observableAddress =
            RxTextView.textChangeEvents(nameView).skip(if (isCustomer) 2 else 1)
                .debounce(550, TimeUnit.MILLISECONDS)
                .map { it.searchText() }
                .filter { it.isSearchable() }
                .observeOn(Schedulers.io())
                .switchMap {
                    viewModel.searchAuto(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .retry()

        disAddress = observableAddress?.subscribe(
            {
                // Each new address result clears the state that setWhenNoAddressFound set earlier.
                viewModel.setWhenNoAddressFound(null)
                val addressInfo = ArrayAdapter<SPMShipment>(
                    requireContext(),
                    android.R.layout.simple_list_item_1, it
                )
                nameView.setAdapter(addressInfo)
                val inputText = nameView.text.toString()
                // Example: after "12 Main St" is picked, the field text equals the first
                // suggestion's toString, so the list is closed instead of reopening over the
                // chosen address.
                if (it.isNotEmpty() && inputText == it.getOrNull(0).toString()) {
                    nameView.dismissDropDown()
                } else {
                    nameView.showDropDown()
                }
            },
            { },
            { })
        addDispose(disAddress!!)

    }
    /**
     * Starts true. A phone search sets it to false, and picking a suggestion or leaving both phone
     * and name empty sets it back to true; goToConfirm reads it to decide whether to create a new
     * customer.
     */
    private var customerClicked: Boolean = true
    private fun addCustomerListener(
        nameView: AutoCompleteTextView,
        isInit: Boolean = false
    ) {
        // The stored pref_token, or empty text when it is absent, is passed as the second argument
        // of searchCustomer.
        val merchantId =
            sharedPreferences.getString("pref_token", null) ?: ""
        disCustomer?.dispose()
        observableCustomer =
            RxTextView.textChangeEvents(nameView).skip(if (isInit) 2 else 1)
                .debounce(550, TimeUnit.MILLISECONDS)
                .map { it.searchText() }
                .filter { it.isSearchable() }
                .observeOn(Schedulers.io())
                .switchMap {
                    // Set inside switchMap on the io thread, so any searchable phone text marks
                    // the customer as not picked; the name search does not reset it.
                    customerClicked = false
                    viewModel.searchCustomer(it,
                        merchantId
                    )
                }
                .observeOn(AndroidSchedulers.mainThread()).retry()

        disCustomer = observableCustomer?.subscribe(
            {
                // A new phone result set means the typed phone no longer belongs to the picked
                // customer, so the id and the no-address state are both cleared.
                viewModel.setCustomerId(null)
                viewModel.setWhenNoAddressFound(null)
                val adapter = CustomerArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    it ?: mutableListOf()
                )
                nameView.setAdapter(adapter)
                // The dropdown opens even when the result list is empty.
                nameView.showDropDown()
            },
            { },
            { })
        addDispose(disCustomer!!)
    }

    /**
     * A picked phone suggestion fills the rest of the form. The phone stream is rebuilt with
     * skip(1), which drops the selected text, and the name stream is disposed before setText, so
     * writing the name starts no name search. The address stream is rebuilt with skip(2), so the
     * address text set below is not searched either.
     */
    private fun customerClick(nameView: AutoCompleteTextView) {
        nameView.setOnItemClickListener { adapterView, _, i: Int, l: Long ->
            customerClicked = true
            (nameView.adapter as? CustomerArrayAdapter)?.getCustomer(i).apply {
                if (this != null) {
                    addCustomerListener(nameView, false)
                    disCustomerName?.dispose()
                    binding!!.edtCustomerName.setText(customer.displayName)
                    addCustomerNameListener(binding!!.edtCustomerName)
                    viewModel.setCustomerId(this)
                    viewModel.setWhenNoAddressFound(this)
                    addAddressListener(binding!!.edtAutoComplete, true)
                    val shipment = viewModel.shipmentInfo.value
                    val isAhamove = shipment?.spmShippingMethod?.isAhamoveOrGrab() ?: false

                    // For Ahamove or Grab, a customer address that passes isValidAddress goes into
                    // the searchable street field, and any other address goes into the detail
                    // field; other methods always use the detail field.
                    if (isAhamove) {
                        if (isValidAddress()) {
                            binding!!.edtAutoComplete.setText(getAddressZ())
                        } else {
                            binding!!.edtAddressDetail.setText(getAddressZ())
                        }
                    } else {
                        binding!!.edtAddressDetail.setText(getAddressZ())
                    }
                }
            }
        }
    }

    /**
     * Works like addCustomerListener, but results do not clear the customer id or customerClicked,
     * and the adapter is built with isPhoneEdt = false.
     */
    private fun addCustomerNameListener(
        nameView: AutoCompleteTextView,
        isInit: Boolean = false
    ) {
        val merchantId =
            sharedPreferences.getString("pref_token", null) ?: ""
        disCustomerName?.dispose()
        observableCustomerName =
            RxTextView.textChangeEvents(nameView).skip(if (isInit) 2 else 1)
                .debounce(550, TimeUnit.MILLISECONDS)
                .map { it.searchText() }
                .filter { it.isSearchable() }
                .observeOn(Schedulers.io())
                .switchMap {
                    viewModel.searchCustomer(
                        it, merchantId
                    )
                }
                .observeOn(AndroidSchedulers.mainThread()).retry()

        disCustomerName = observableCustomerName?.subscribe(
            {
                val adapter = CustomerArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    it ?: mutableListOf(),
                    isPhoneEdt = false
                )
                nameView.setAdapter(adapter)
                nameView.showDropDown()
            },
            { },
            { })
        addDispose(disCustomerName!!)
    }

    private fun customerNameClick(nameView: AutoCompleteTextView) {
        nameView.setOnItemClickListener { adapterView, _, i: Int, l: Long ->
            customerClicked = true
            (nameView.adapter as? CustomerArrayAdapter)?.getCustomer(i).apply {
                if (this != null) {
                    // Same resubscribe pattern as customerClick, here with the fields reversed.
                    // The phone stream is rebuilt with skip(1), which drops the phone it was just
                    // given.
                    addCustomerNameListener(nameView, false)
                    disCustomer?.dispose()
                    binding!!.edtAutoCompletePhone.setText(customer.phone)
                    addCustomerListener(binding!!.edtAutoCompletePhone,isInit = false)
                    viewModel.setCustomerId(this)
                    viewModel.setWhenNoAddressFound(this)
                    Log.d("TAG", "addCustomerListener: $customer")
                    addAddressListener(binding!!.edtAutoComplete, true)

                    // Unlike customerClick, the customer's address is only filled in when the
                    // shared cart has cartApprove set to true; otherwise only the phone and the
                    // customer id are set.
                    val isOrder = menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.cartApprove
                    if (isOrder == true){
                        val shipment = viewModel.shipmentInfo.value
                        val isAhamove = shipment?.spmShippingMethod?.isAhamoveOrGrab() ?: false
                        if (isAhamove) {
                            if (isValidAddress()) {
                                binding!!.edtAutoComplete.setText(getAddressZ())
                            } else {
                                binding!!.edtAddressDetail.setText(getAddressZ())
                            }
                        } else {
                            binding!!.edtAddressDetail.setText(getAddressZ())
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a click on an address suggestion into the SPMShipment at that position of the field's
     * current adapter, which must therefore be the ArrayAdapter built in addAddressListener.
     */
    private fun addOnAutoCompleteTextViewItemClickedSubscriber(
        autoCompleteTextView: AutoCompleteTextView
    ) {
        addDispose(
            RxAutoCompleteTextView.itemClickEvents(autoCompleteTextView)
                .map { autoCompleteTextView.adapter.getItem(it.position()) as SPMShipment }
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(
                    {
                        // After the shipment is applied, the address stream is rebuilt with
                        // skip(1) so the chosen suggestion's text does not start another search.
                        viewModel.setShipmentInfoWith(it)
                        addAddressListener(autoCompleteTextView, false)
                    },
                    { },
                    { })
        )
    }

    private fun goToConfirm() {
        // When both phone and name are empty, customerClicked is forced true, so no customer is
        // created and gotoBack runs with the current shipment.
        if (binding!!.edtAutoCompletePhone.isEmpty()){
            if (binding!!.edtCustomerName.isEmpty()){
               customerClicked=true
            }
        }
        // An empty phone is allowed; a phone that is not empty must pass isValidPhoneNew, or the
        // user gets a toast and stays here.
        if (!binding!!.edtAutoCompletePhone.isEmpty()) {
            if (Utils.isValidPhoneNew(binding!!.edtAutoCompletePhone.getTextz())) {

            } else {
                showToast(SPEventToastOrder(R.string.enter_phone_valid))
                return
            }
        }
        val isGrabExpress = viewModel.shipmentInfo.value?.spmShippingMethod?.isGrabExpress() ?: false
        if (isGrabExpress){
            Log.d("TAG", "goToConfirm:1212 ${viewModel.mShippingInfo.settingValue} : ${viewModel.shipmentInfo.value?.region} ")
            // Comparison ignores case, so a setting of "HCM" accepts a region of "hcm". On a
            // mismatch the shipment's address is cleared and navigation stops.
            val final =viewModel.mShippingInfo.settingValue.lowercase() ==viewModel.shipmentInfo.value?.region.toString().lowercase()
            if (!final){
                viewModel.shipment.value?.address = null
                showToast(SPEventToastOrder(R.string.please_select_valid_address))
                return
            }
        }
        // A customer is created only when no suggestion was picked after the last phone search and
        // shipment holds no value; this needs both phone and name, otherwise msg_empty_customer is
        // shown.
        if (!customerClicked && viewModel.shipment.value == null) {
            if (!binding!!.edtAutoCompletePhone.isEmpty()) {
                if (!binding!!.edtCustomerName.isEmpty()) {
                    viewModel.createCustomer(
                        prepareCustomerModel(),
                        this::handlerCreateSuccess,
                        this::handlerFailure
                    )
                    return
                }
            }
            showToast(SPEventToastOrder(R.string.msg_empty_customer))
        } else {
            gotoBack()
        }
    }

    /**
     * Writes the form's note and shipment into the shared view model, then picks an exit by
     * checking the payment flag before the save flag.
     */
    private fun gotoBack() {
        menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.note =
            viewModel.shipment.value?.note ?: ""
        menuAndOderListViewModel.shipmentInfo.value = viewModel.shipment.value
        if (isFromPayment) {
            // Coming from payment, the cart gets the mapped shipment and the selected payment
            // customer is cleared; going back waits for addCustomerInDelivery's callback, with the
            // progress dialog shown until then.
            menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo =
                menuAndOderListViewModel.shipmentInfoLive.value?.mapToShipment()
            menuAndOderListViewModel.customerPaymentSelected.value = null
            showDialogProcess()
            menuAndOderListViewModel.addCustomerInDelivery {
                menuAndOderListViewModel.observeData()
                hiddenDialogProcess()
                this@DeliveryTwoFragment.onBackPressed()
            }
        } else {
            menuAndOderListViewModel.addCustomer()
            // From save, the flow goes forward to ConfirmDeliveryFragment instead of back, and the
            // return skips onBackPressed.
            if (isFromSave){
                menuAndOderListViewModel.observerShipment()
                this@DeliveryTwoFragment.postNormal(
                    EventNextHome(
                        ConfirmDeliveryFragment::class.java,
                        bundleOf(
                            "FROM_SAVE" to true,
                            "FROM_DELIVERY" to true
                        )
                    )
                )
                return
            }
            // UPDATE_ESTIMATE_FEE is posted before going back.
            if (isAhamoveEdit) {
                this@DeliveryTwoFragment.postNormal(EventUpdate(EventUpdate.UPDATE_ESTIMATE_FEE))
            }
            this@DeliveryTwoFragment.onBackPressed()
        }
    }

    /**
     * Called after createCustomer succeeds: it shows the created name and stores the customer,
     * then runs gotoBack 200 ms later on the looper of the calling thread.
     */
    internal fun handlerCreateSuccess(customer: SPMCustomerWithAddress) {
        binding!!.edtCustomerName.setText(customer.customer.displayName)
        viewModel.setCustomerId(customer)
        viewModel.setWhenNoAddressFound(customer)
        Handler().postDelayed(
            {
            gotoBack()
            }, 200
        )
    }


    /**
     * Only ServerError failures produce a toast, picked by case-sensitive substring checks in
     * order. For example, "phone is invalid" gives phone_invalid, but "Invalid phone" falls
     * through to sp_notice_unreachable_server.
     */
    internal fun handlerFailure(value: Failure) {
        if (value is Failure.ServerError) {
            when {
                value.message.contains("not valid") -> EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.phone_invalid))

                value.message.contains("invalid") -> EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.phone_invalid))

                value.message.contains("existed") -> EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.msg_error_phone_exist))

                else -> EventBus.getDefault()
                    .send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
            }
        }
    }

    /**
     * Both ids default to null, so each call here gets fresh random UUIDs for the customer and for
     * the address.
     */
    private fun prepareCustomerModel(
        customerId: String?=null,
        customerAddressId: String?= null
    ): SPMCustomerWithAddress {
        val customer =
            SPMCustomer(
                "${if (customerId.isNullOrEmpty()) UUID.randomUUID() else customerId}",
                0,
                ((binding!!.edtCustomerName.text ?: "").toString()).getLastName(),
                ((binding!!.edtCustomerName.text ?: "").toString()).getFirstName(),
                "",
                (binding!!.edtAutoCompletePhone.text ?: "").toString(),
                (binding!!.edtCustomerNameNote.text ?: "").toString(),
                createdOn = System.currentTimeMillis() / 1000L
            )
        // For Ahamove or Grab (read from shipment, not shipmentInfo), street and detail are joined
        // with a dash. For example, "12 Main St" and "Floor 3" give "12 Main St-Floor 3", and an
        // empty detail leaves a trailing "-". Other methods store only the detail text.
        val address =
            if (viewModel.shipment.value?.spmShippingMethod?.isAhamoveOrGrab() == true) "${binding!!.edtAutoComplete.text ?: ""}" + "-" + "${binding!!.edtAddressDetail.text ?: ""}" else (binding!!.edtAddressDetail.text ?: "").toString()
        // The address carries the new customer's id, which links the two records in the returned
        // SPMCustomerWithAddress.
        val customerAddress = SPMCustomerAddress(
            "${if (customerAddressId.isNullOrEmpty()) UUID.randomUUID() else customerAddressId}",
            "${customer.id}", address = address,
            createdOn = System.currentTimeMillis() / 1000L
        )
        val addressList = mutableListOf<SPMCustomerAddress>()
        addressList.add(customerAddress)
        return SPMCustomerWithAddress(customer, addressList)
    }
}

// The typed text of a change event, and whether it is worth a search (not empty).
private fun TextViewTextChangeEvent.searchText() = text().toString()
/**
 * Whitespace-only text counts as searchable, because only emptiness is checked.
 */
private fun String.isSearchable() = isNotEmpty()
