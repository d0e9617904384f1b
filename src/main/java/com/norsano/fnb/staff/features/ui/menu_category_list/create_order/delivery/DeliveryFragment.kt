/*
 * Collects the customer and delivery address for an order being created. The phone, name, note and
 * address fields copy their text into DeliveryViewModel's shipmentInfo. RxBinding streams debounce
 * typing, run customer and address searches, and show the results in drop-downs. onCreate seeds
 * shipmentInfo from a JSON argument or from the shared MenuAndOderListViewModel. Picking a
 * customer fills the other fields and rebuilds the search streams, so text written by code starts
 * no new search. On continue, goToConfirm validates the input and creates a hand-typed customer if
 * needed, and gotoBack copies the result into the shared view model and leaves along a path set by
 * the fragment arguments.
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
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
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
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class DeliveryFragment : FnbBaseFragment<FragmentDeliveryBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Replaced at the end of onCreate by the instance from ViewModelProvider, so every listener
     * and handler set up after onCreate works on that provider-owned instance.
     */
    @Inject
    lateinit var viewModel: DeliveryViewModel

    @Inject
    lateinit var schedulerProvider: SchedulerProvider


    /**
     * One disposable per search stream, so each add…Listener can dispose its old chain before
     * building a new one and two chains never search on the same field at once.
     */
    private var disCustomer: Disposable? = null

    private var disCustomerName: Disposable? = null

    private var disAddress: Disposable? = null

    private var observableAddress: Observable<List<SPMShipment>>? = null

    private var observableCustomer: Observable<List<SPMCustomerWithAddress>>? = null

    private var observableCustomerName: Observable<List<SPMCustomerWithAddress>>? = null

    private var isPickAddressGrab = false

    private lateinit var menuAndOderListViewModel: MenuAndOderListViewModel
    /**
     * These three flags choose the exit path in gotoBack: from_payment returns early,
     * FROM_CUSTOMER falls through, and FROM_SAVE returns after posting its event.
     */
    private val isFromPayment: Boolean by argument("from_payment", false)


    private val isFromSave: Boolean by argument("FROM_SAVE", false)
    private val isFromCustomer: Boolean by argument("FROM_CUSTOMER", false)
    /**
     * JSON of an SPShipmentInfo. When it is empty, onCreate takes the shipment from the shared
     * view model, and the one-second reset of mIsHasChange in onViewCreated is skipped.
     */
    private val shippingMethod: String by argument("SP_SHIPPING_INFO", "")
    /**
     * Defaults to true. Only an explicit false makes onCreate move the parsed address into an
     * empty addressDetail.
     */
    private val isNotOnline: Boolean by argument("is_not_online", true)

    /**
     * True once shipment data came from the argument or a customer was picked from a drop-down;
     * while it is true, editing the name keeps the selected customer id.
     */
    private var haveDataFrom = false


    /**
     * Holds the last customer picked from either drop-down or returned by createCustomer.
     */
    private var cacheCustomer: SPMCustomerWithAddress? = null

    /**
     * Starts true. A typed phone search sets it false, and a pick from either drop-down or two
     * empty fields set it true again. goToConfirm uses it to choose between leaving at once and
     * creating a customer first.
     */
    private var customerClicked = true


    /**
     * The green event bus is registered only between onStart and onStop, so onEventUpdate receives
     * updates only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }


    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Only message code 12 is handled here. Its value is read as an SPShipmentInfo JSON string
        // and replaces shipmentInfo as a whole.
        if (eventUpdate.msg == 12) {
            viewModel.shipmentInfo.value = gson.fromJson(eventUpdate.value as String, SPShipmentInfo::class.java)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the soft keyboard shown and pans the window instead of resizing it, so the focused
        // field stays in view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onDetach() {
        super.onDetach()
        // Sets the same input mode as onAttach, so the activity keeps this mode after the fragment
        // is detached.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuAndOderListViewModel = getMenuOrderViewModel()
        // With this fragment as owner, the provider keeps one DeliveryViewModel per fragment.
        // getShippingInfo is started before any shipment is seeded.
        val vm = ViewModelProvider(this, factory).get(DeliveryViewModel::class.java)
        vm.getShippingInfo()
        // Without the SP_SHIPPING_INFO argument, shippingMethod is "" and the shared
        // shipmentInfoLive value is reused. With a JSON value, it is parsed, haveDataFrom is set
        // and the customer's note is copied into note (or "" when there is none).
        if (shippingMethod.isEmpty()) {
            vm.shipmentInfo.value = menuAndOderListViewModel.shipmentInfoLive.value
        } else {
            haveDataFrom = true
            vm.shipmentInfo.value = gson.fromJson(shippingMethod, SPShipmentInfo::class.java)
            vm.note.value = vm.shipmentInfo.value?.customerWithAddress?.customer?.note ?: ""
            val client = vm.shipmentInfo.value?.customerWithAddress?.customer?.clientId
            Log.d("TAG", "onCreate11211: $client")
            // For an online order with an empty addressDetail, the parsed address text moves into
            // addressDetail and address is cleared. A prefilled {address:"X"} thus ends as
            // addressDetail "X" and address "".
            if (!isNotOnline) {
                Log.d("TAG", "onCreate11: ${gson.fromJson(shippingMethod, SPShipmentInfo::class.java).address}")
                if (vm.shipmentInfo.value?.addressDetail.isNullOrEmpty()) {
                    vm.shipmentInfo.value?.addressDetail =
                        gson.fromJson(shippingMethod, SPShipmentInfo::class.java).address
                    vm.shipmentInfo.value?.address = ""

                }
            }
        }
        // From here on, all listeners and methods use this instance instead of the injected one.
        viewModel = vm
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds both view models to the layout, then wires the buttons and text watchers. Each
        // watcher copies its field into the view model, and most call observerShipment so the
        // shipment is recomputed.
        binding?.apply {
            viewModel = this@DeliveryFragment.viewModel
            viewModels = menuAndOderListViewModel
            ivBack.setOnClickListener {
                Log.d("TAG", "onViewCreated: vao day a")
                popToBackStack()
            }

            ivClose.setOnClickListener {
                onBackPressed()
            }

            tvContinue.setOnClickListener {
                goToConfirm()
            }
            edtAutoCompletePhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the phone also drops the selected customer, name and address, but
                    // only while the name field still shows that customer's displayName; a
                    // hand-edited name is kept.
                    if (s.isNullOrBlank()) {
                        if (this@DeliveryFragment.viewModel.shipment.value?.customerWithAddress?.customer?.displayName == edtCustomerName.getTextz()) {
                            this@DeliveryFragment.viewModel.setCustomerId(null)
                            this@DeliveryFragment.viewModel.shipmentInfo.value?.name = ""
                            this@DeliveryFragment.viewModel.shipmentInfo.value?.address = ""
                        }
                    }
                    // Every change, including an empty one, is copied into shipmentInfo.phone.
                    this@DeliveryFragment.viewModel.shipmentInfo.value?.phone = s.toString()
                    this@DeliveryFragment.viewModel.observerShipment()
                }
            })
            edtCustomerName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A name typed by hand detaches the selected customer. After data from the
                    // argument or a pick (haveDataFrom true), the customer id is kept.
                    if (!haveDataFrom) {
                        this@DeliveryFragment.viewModel.setCustomerId(null)
                    }
                    this@DeliveryFragment.viewModel.shipmentInfo.value?.name = s.toString()
                    this@DeliveryFragment.viewModel.observerShipment()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // The customer note is written to viewModel.note, not to shipmentInfo, and does not
            // call observerShipment.
            edtCustomerNameNote.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    this@DeliveryFragment.viewModel.note.value = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            edtNote.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The order note goes into shipmentInfo and sets the cart's mIsHasChange flag.
                    this@DeliveryFragment.viewModel.shipmentInfo.value?.note = s.toString()
                    this@DeliveryFragment.viewModel.observerShipment()
                    menuAndOderListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            edtAutoComplete.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The autocomplete text becomes shipmentInfo.address only for Ahamove or Grab
                    // methods; for other methods this watcher leaves the shipment unchanged.
                    if (this@DeliveryFragment.viewModel.shipmentInfo.value?.spmShippingMethod?.isAhamoveOrGrab() == true) {
                        Log.d("TAG", "onViewCreated21: ")
                        this@DeliveryFragment.viewModel.shipmentInfo.value?.address = s.toString()
                        this@DeliveryFragment.viewModel.observerShipment()
                        menuAndOderListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true

                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            edtAddressDetail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // addressDetail is copied for every shipping method, unlike the autocomplete
                    // field above.
                    this@DeliveryFragment.viewModel.shipmentInfo.value?.addressDetail = s.toString()
                    this@DeliveryFragment.viewModel.observerShipment()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        // The address-pick subscription is added once here; the text streams below are rebuilt
        // later whenever a pick writes text into their fields.
        addOnAutoCompleteTextViewItemClickedSubscriber(binding!!.edtAutoComplete)
        addAddressListener(binding!!.edtAutoComplete, true)

        // Elvis binds tighter than ==, so this is (length ?: 0) == 0. With a prefilled phone such
        // as "0901", 4 == 0 is false, skip(1) applies and the prefilled number starts no search.
        // With no phone, skip(0) applies.
        addCustomerListener(binding!!.edtAutoCompletePhone, viewModel.shipmentInfo.value?.phone?.length ?: 0 == 0)
        customerClick(binding!!.edtAutoCompletePhone)
        addCustomerNameListener(binding!!.edtCustomerName, true)
        customerNameClick(binding!!.edtCustomerName)
        if (shippingMethod != "") {
            // Only when the shipment came from the argument: one second later, any mIsHasChange
            // raised by the watchers meanwhile (for example by prefilled note or address text) is
            // cleared.
            Handler().postDelayed({ menuAndOderListViewModel.cartManageViewModelOrder.value?.mIsHasChange = false }, 1000)
        }
    }


    /**
     * Debounces typing by 550 ms and drops empty text. switchMap drops an older search once newer
     * text arrives, and retry resubscribes after an error, so the skip count applies again to the
     * fresh subscription.
     */
    private fun addAddressListener(address: AutoCompleteTextView, isCustomer: Boolean = false) {
        disAddress?.dispose()
        // RxBinding emits the current text on subscribe. skip(1) drops that emission; with
        // isCustomer, skip(2) also drops the next change, so a setText right after resubscribing
        // (as in the customer clicks, or the data binding at start) does not start a search.
        disAddress = RxTextView.textChangeEvents(address)
            .skip(if (isCustomer) 2 else 1)
            .debounce(550, TimeUnit.MILLISECONDS)
            .map { it.text().toString() }
            .filter { it.isNotEmpty() }
            .observeOn(Schedulers.io())
            .switchMap {
                return@switchMap viewModel.searchAuto(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .also { observableAddress = it }
            .subscribe({
                // A result of any size passes null to setWhenNoAddressFound and replaces the
                // adapter with the new suggestions.
                viewModel.setWhenNoAddressFound(null)
                val addressAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it)
                address.setAdapter(addressAdapter)
                val d = address.text.toString()
                // If the first suggestion's toString equals the field text, as right after picking
                // it, the list stays closed. Otherwise it is shown, even for an empty result.
                if (it.isNotEmpty() && d == it.getOrNull(0).toString()) {
                    Log.d("TAG", "addAddressListener: khong vao day a")
                    address.dismissDropDown()
                } else {
                    address.showDropDown()
                }

            }, {
            }, {

            })
        addDispose(disAddress!!)

    }

    /**
     * The token is read once, when the stream is built. Unlike the address stream, skip comes
     * after debounce and filter, so with isInit false it drops the first settled non-empty text,
     * such as a phone just written by a pick.
     */
    private fun addCustomerListener(customer: AutoCompleteTextView, isInit: Boolean = false) {
        val token = sharedPreferences.getString("pref_token", null) ?: ""
        disCustomer?.dispose()
        disCustomer = RxTextView.textChangeEvents(customer)
            .debounce(550, TimeUnit.MILLISECONDS)
            .map { it.text().toString() }
            .filter { it.isNotEmpty() }
            .skip(if (!isInit) 1 else 0)
            .observeOn(Schedulers.io())
            .switchMap {
                // a typed search means the customer is no longer one picked from the list
                customerClicked = false
                return@switchMap viewModel.searchCustomer(it, token)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .also { observableCustomer = it }
            .subscribe({
                // Any phone search result clears the selected customer id and calls
                // setWhenNoAddressFound(null) before the new list is shown; a null list becomes an
                // empty adapter.
                viewModel.setCustomerId(null)
                viewModel.setWhenNoAddressFound(null)
                val customerAdp = CustomerArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it ?: ArrayList())
                customer.setAdapter(customerAdp)
                customer.showDropDown()
            }, {
            }, {

            })
        addDispose(disCustomer!!)

    }

    /**
     * skip sits before debounce as in addAddressListener: one for the text emitted on subscribe
     * and, with isInit, one more for the first change, as when the layout binding fills the name.
     */
    private fun addCustomerNameListener(customerName: AutoCompleteTextView, isInit: Boolean = false) {
        val token = sharedPreferences.getString("pref_token", null) ?: ""


        disCustomerName?.dispose()
        disCustomerName = RxTextView.textChangeEvents(customerName)
            .skip(if (isInit) 2 else 1)
            .debounce(550, TimeUnit.MILLISECONDS)
            .map { it.text().toString() }
            .filter { it.isNotEmpty() }
            .observeOn(Schedulers.io())
            .switchMap { viewModel.searchCustomer(it, token) }
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .also { observableCustomerName = it }
            .subscribe({
                // Unlike the phone stream, name results leave the selected customer id alone.
                val customerNameAdp = CustomerArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it ?: ArrayList(), false)
                customerName.setAdapter(customerNameAdp)
                customerName.showDropDown()
            }, {
            }, {

            })
        addDispose(disCustomerName!!)

    }

    /**
     * AutoCompleteTextView writes the picked item's text before calling this listener. Rebuilding
     * the phone stream with skip(1) drops that text, and the name stream is disposed before
     * setText so the displayName starts no search.
     */
    private fun customerClick(customer: AutoCompleteTextView) {
        customer.setOnItemClickListener { _, _, position, _ ->
            customerClicked = true
            haveDataFrom = true
            (customer.adapter as? CustomerArrayAdapter)?.getCustomer(position)?.let {
                addCustomerListener(customer)
                disCustomerName?.dispose()
                cacheCustomer = it
                binding!!.apply {
                    edtCustomerName.setText(it.customer.displayName)
                    addCustomerNameListener(edtCustomerName)
                    this@DeliveryFragment.viewModel.setCustomerId(it)
                    this@DeliveryFragment.viewModel.setWhenNoAddressFound(it)
                    Log.d("TAG", "addCustomerListener: ${it.customer}")

                    // skip(2) on the new address stream drops the current text and the one setText
                    // below. The address is filled only for an approved cart: Ahamove or Grab with
                    // a valid address uses the autocomplete field, and anything else uses the
                    // detail field.
                    addAddressListener(edtAutoComplete, true)
                    if (menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.cartApprove == true) {
                        if (this@DeliveryFragment.viewModel.shipmentInfo.value?.spmShippingMethod?.isAhamoveOrGrab() == true && it.isValidAddress()) {
                            edtAutoComplete.setText(it.getAddressZ())
                        } else {
                            edtAddressDetail.setText(it.getAddressZ())
                        }
                    }
                }
            }

        }
    }


    /**
     * Mirror of customerClick for the name drop-down: the name stream is rebuilt, the phone stream
     * is disposed before the phone is written, and then it is rebuilt with skip(1) for that text.
     */
    private fun customerNameClick(customerName: AutoCompleteTextView) {
        customerName.setOnItemClickListener { _, _, position, _ ->
            customerClicked = true
            haveDataFrom = true
            (customerName.adapter as? CustomerArrayAdapter)?.getCustomer(position)?.let {
                addCustomerNameListener(customerName)
                disCustomer?.dispose()
                cacheCustomer = it
                binding!!.apply {
                    edtAutoCompletePhone.setText(it.customer.phone)
                    addCustomerListener(edtAutoCompletePhone)
                    this@DeliveryFragment.viewModel.setCustomerId(it)
                    this@DeliveryFragment.viewModel.setWhenNoAddressFound(it)
                    Log.d("TAG", "addCustomerListener: ${it.customer}")

                    addAddressListener(edtAutoComplete, true)
                    if (menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.cartApprove == true) {
                        if (this@DeliveryFragment.viewModel.shipmentInfo.value?.spmShippingMethod?.isAhamoveOrGrab() == true && it.isValidAddress()) {
                            edtAutoComplete.setText(it.getAddressZ())
                        } else {
                            edtAddressDetail.setText(it.getAddressZ())
                        }
                    }
                }
            }

        }
    }

    /**
     * The item is read from the adapter set by addAddressListener, so it is cast to SPMShipment.
     * After both observeOn calls the subscriber runs on the main thread.
     */
    private fun addOnAutoCompleteTextViewItemClickedSubscriber(autoCompleteTextView: AutoCompleteTextView) {
        val disposable = RxAutoCompleteTextView.itemClickEvents(autoCompleteTextView)
            .map { autoCompleteTextView.adapter.getItem(it.position()) as SPMShipment }
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .subscribe({
                viewModel.setShipmentInfoWith(it)
                // Rebuilding with skip(1) drops the picked suggestion's text emitted on subscribe,
                // so a pick starts no new search.
                addAddressListener(autoCompleteTextView)
            }, {

            }, {})


        addDispose(disposable)

    }

    /**
     * Checks run in order: empty fields, phone format, GrabExpress region. Any failed check shows
     * a toast and returns before leaving.
     */
    private fun goToConfirm() {
        binding!!.apply {
            // With both fields empty, no customer is created and the screen is left without one.
            if (edtAutoCompletePhone.isEmpty() && edtCustomerName.isEmpty()) {
                customerClicked = true
            }
            if (!edtAutoCompletePhone.isEmpty()) {
                // The phone format is checked only when a phone was entered.
                if (!Utils.isValidPhoneNew(edtAutoCompletePhone.getTextz())) {
                    showToast(SPEventToastOrder(R.string.enter_phone_valid))
                    return@goToConfirm
                }
            }
            if (this@DeliveryFragment.viewModel.shipmentInfo.value?.spmShippingMethod?.isGrabExpress() == true) {
                // Compares case-insensitively: a setting "ABC" with region "abc" passes. A null
                // region becomes the text "null" and fails unless the setting is that same word; a
                // failure clears the shipment address.
                if (this@DeliveryFragment.viewModel.mShippingInfo.settingValue.toLowerCase() != this@DeliveryFragment.viewModel.shipmentInfo.value?.region.toString().toLowerCase()) {
                    this@DeliveryFragment.viewModel.shipment.value?.address = null
                    showToast(SPEventToastOrder(R.string.please_select_valid_address))
                    return@goToConfirm
                }
            }
            Log.d("TAG", "goToConfirm: khong ${this@DeliveryFragment.viewModel.shipment.value}")
            if (customerClicked) {
                Log.d("TAG", "goToConfirm: khong vao day")
                gotoBack()

            } else {
                Log.d("TAG", "goToConfirm: khong vao day a")
                // a customer typed by hand has to be created before leaving
                if (!edtAutoCompletePhone.isEmpty() && !edtCustomerName.isEmpty()) {
                    // Both fields are required to create a customer. On success
                    // handlerCreateSuccess runs gotoBack; on failure handlerFailure only shows a
                    // toast.
                    this@DeliveryFragment.viewModel.createCustomer(
                        prepareCustomerModel(),
                        this@DeliveryFragment::handlerCreateSuccess,
                        this@DeliveryFragment::handlerFailure
                    )
                } else {
                    showToast(SPEventToastOrder(R.string.msg_empty_customer))
                }
            }
        }
    }


    private fun gotoBack() {

        // The shipment note is copied into the cart before any branch, so it is kept on every exit
        // path.
        menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.note = viewModel.shipment.value?.note ?: ""

        if (isFromPayment) {
            // The shared shipment is replaced only when it already has a customer. The screen then
            // waits for addCustomerInDelivery's callback, refreshes, hides the progress dialog and
            // goes back.
            if (menuAndOderListViewModel.shipmentInfo.value?.customerWithAddress != null) {
                menuAndOderListViewModel.shipmentInfo.value = viewModel.cloneShippingInfo()
                menuAndOderListViewModel.setShippingInfoInCart()
                showDialogProcess()
                menuAndOderListViewModel.addCustomerInDelivery {
                    menuAndOderListViewModel.observeData()
                    hiddenDialogProcess()
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }

            return
        }

        // This branch does not return, so FROM_SAVE and the default path below still run after the
        // customer is added.
        if (isFromCustomer) {
            Log.d("TAG", "goToConfirm555: ")
            menuAndOderListViewModel.shipmentInfo.value = viewModel.shipment.value
            menuAndOderListViewModel.addCustomer()
            if (menuAndOderListViewModel.cartManageViewModelOrder.value?.isDelivery() == true) {
                menuAndOderListViewModel.observeData()
            }
            menuAndOderListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
        }

        if (isFromSave) {
            menuAndOderListViewModel.observerShipment()
            // Opens ConfirmDeliveryFragment with both flags set and skips the fee update and back
            // navigation below.
            this@DeliveryFragment.postNormal(EventNextHome(ConfirmDeliveryFragment::class.java, bundleOf("FROM_SAVE" to true, "FROM_DELIVERY" to true)))
            return
        }

        val client = viewModel.shipment.value?.customerWithAddress?.customer?.clientId
        Log.d("TAG", "gotoBack1212: $client")
        val phoneCustomer = viewModel.shipment.value?.customerWithAddress?.customer?.phone
        Log.d("TAG", "gotoBack1212: $phoneCustomer")


        // Sends the shipment with UPDATE_ESTIMATE_FEE so subscribers can recompute the delivery
        // fee.
        this@DeliveryFragment.postNormal(EventUpdate(EventUpdate.UPDATE_ESTIMATE_FEE, viewModel.shipment.value))

        // When cartApprove is false, the screen pops the back stack and also calls onBackPressed.
        // When it is true or null, only onBackPressed runs.
        if(menuAndOderListViewModel.cartManageViewModelOrder.value?.spmCart?.cartApprove==false){
            popToBackStack()
        }
        onBackPressed()
    }

    /**
     * setText runs first, so the name watcher's setCustomerId(null), when haveDataFrom is false,
     * happens before the new customer is set. gotoBack then waits 200 ms.
     */
    internal fun handlerCreateSuccess(customer: SPMCustomerWithAddress) {
        cacheCustomer = customer
        binding!!.edtCustomerName.setText(customer.customer.displayName)
        viewModel.setCustomerId(customer)
        viewModel.setWhenNoAddressFound(customer)
        Handler().postDelayed({ gotoBack() }, 200)

    }

    internal fun handlerFailure(failure: Failure?) {

        // Only ServerError is mapped. Other failures and null show nothing.
        when (failure) {
            is Failure.ServerError -> {
                when {
                    // Matches by substring in this order. Both "not valid" and "invalid" give
                    // phone_invalid, "phone existed" gives msg_error_phone_exist, and any other
                    // message gives the unreachable-server toast.
                    failure.message.contains("not valid") -> {
                        EventBus.getDefault().send(SPEventToastOrder(R.string.phone_invalid))
                    }


                    failure.message.contains("invalid") -> {
                        EventBus.getDefault().send(SPEventToastOrder(R.string.phone_invalid))
                    }


                    failure.message.contains("existed") -> {
                        EventBus.getDefault().send(SPEventToastOrder(R.string.msg_error_phone_exist))
                    }


                    else -> {
                        EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
                    }
                }
            }
        }
    }

    /**
     * Called here without arguments, so the customer and the address both get new random UUIDs.
     * The address links to the customer through customerId, and modifiedOn is in seconds.
     */
    private fun prepareCustomerModel(customerId: String? = null, addressId: String? = null): SPMCustomerWithAddress {
        binding!!.apply {
            val customer = SPMCustomer(
                clientId = if (customerId.isNullOrEmpty()) {
                    UUID.randomUUID().toString()
                } else {
                    customerId
                },
                lastName = (edtCustomerName.text ?: "").toString().getLastName(),
                merchantId = 0,
                email = "",
                phone = (edtAutoCompletePhone.text ?: "").toString(),
                firstName = (edtCustomerName.text ?: "").toString().getFirstName(),
                note = (edtCustomerNameNote.text ?: "").toString(),
                sex = "male",
                modifiedOn = System.currentTimeMillis() / 1000
            )
            val address = listOf(
                SPMCustomerAddress(
                    clientId = if (addressId.isNullOrEmpty()) {
                        UUID.randomUUID().toString()
                    } else {
                        addressId
                    },
                    customerId = customer.clientId,
                    countryCode = "",
                    district = "",
                    province = "",
                    ward = "",
                    country = "",
                    address = if (this@DeliveryFragment.viewModel.shipment.value?.spmShippingMethod?.isAhamoveOrGrab() == true) "${edtAutoComplete.text ?: ""}-${edtAddressDetail.text ?: ""}" else {
                        (edtAddressDetail.text ?: "").toString()
                    },
                    modifiedOn = System.currentTimeMillis() / 1000
                )
            )
            return SPMCustomerWithAddress(customer, address)
        }
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_delivery
    }


}
