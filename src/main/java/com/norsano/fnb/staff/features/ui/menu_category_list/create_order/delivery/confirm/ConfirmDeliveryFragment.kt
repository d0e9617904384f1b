/*
 * Lets staff confirm or edit the delivery details of an order: shipping partner, service speed,
 * thermal bag, promo code, partner fees and the partner's order code. onCreate swaps in a
 * ConfirmDeliveryViewModel from ViewModelProvider, wires its LiveData observers and loads the
 * partner list, then onViewCreated binds the layout, installs listeners and calls setInitShipping
 * to copy the order's shipping info into that view model as a draft. For partners where
 * isAhamoveOrGrab() holds, most edits set isChangeFeeShipLive and resetFee and then call
 * estimationFee, which builds a store-to-customer route and asks the view model for a fee.
 * confirmShippingInfo copies the draft back into MenuAndOderListViewModel and then goes back,
 * opens payment, changes the partner or saves the order. EventUpdate events received through
 * onEventUpdate can replace the draft or re-check the partner while the screen is open.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.databinding.FragmentConfirmDeliveryBinding
import com.norsano.fnb.staff.domain.model.parameter.shipment.PathAhamove
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPAhaMoveRequest
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPEstimationFee
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPThermalBag
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.updateItemByHour
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.adapter.ShipmentDiscountCodeAdapter
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.ui.widget.PartnerListener
import com.norsano.fnb.staff.features.ui.widget.PopupServicePack
import com.norsano.fnb.staff.features.ui.widget.PopupServiceType
import com.norsano.fnb.staff.features.ui.widget.ServiceTypeListener
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.enableAhamove
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.unregisterGreen
import kotlinx.android.synthetic.main.fragment_confirm_delivery.view.*
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

/**
 * Holds two view models: the confirm view model keeps the draft shown on this screen, and
 * menuListViewModel keeps the order being built. Edits stay in the draft until confirmShippingInfo
 * copies them across, so leaving through ivClose drops them.
 */
class ConfirmDeliveryFragment : FnbBaseFragment<FragmentConfirmDeliveryBinding>() {

    /**
     * Becomes true once confirmShippingInfo runs; nothing in this class sets it back to false.
     */
    var isConfirm = false

    /**
     * The injected instance is replaced near the end of onCreate by the one from
     * ViewModelProvider, so every later use, including the data-binding variable, reads the
     * provider's instance scoped to this fragment.
     */
    @Inject
    lateinit var viewModel: ConfirmDeliveryViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Its raw cart's shipping method id is compared with the selected partner's clientId to decide
     * whether the delivery order code field is locked, both in onViewCreated and in
     * changeDeliveryOrderCode.
     */
    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    /**
     * Alias for the base class's menuOrderViewModel; all order-wide shipping state, cart flags and
     * totals are read and written through it.
     */
    internal val menuListViewModel: MenuAndOderListViewModel
        get() = menuOrderViewModel

    /**
     * When true, confirming saves the order through saveOrder instead of navigating back or to
     * payment.
     */
    private val fromSave by argument("FROM_SAVE", false)

    /**
     * Only consulted when fromSave is false: for partners outside isAhamoveOrGrab(), confirming
     * then opens PaymentFragment instead of going back.
     */
    private val fromPayment by argument("from_payment", false)

    /**
     * Decides what the two "change info" buttons do: when true they post an EventUpdate and go
     * back to the existing delivery screen, otherwise they open a new DeliveryFragment.
     */
    private val fromDelivery by argument("FROM_DELIVERY", false)
    /**
     * Together with isChange(), marks the order cart as changed on confirm.
     */
    private val fromDetailOrder by argument("FROM_DETAIL_ORDER", false)
    /**
     * Copied into viewModel.isNotApprove during onCreate.
     */
    private val fromGrab by argument("FROM_GRAB", false)
    /**
     * Defaults to true and is forwarded under the same key whenever this screen opens
     * DeliveryFragment from msgErr or the change buttons.
     */
    private val isNotOnline by argument("is_not_online", true)
    /**
     * Created on first access in onViewCreated, where its onSelectDiscountCode callback and
     * RecyclerView are set up.
     */
    private val discountCodeAdapter by lazy {
        ShipmentDiscountCodeAdapter()
    }

    /**
     * Only ever assigned false in this class; while it is false, every promo-code edit is copied
     * into viewModel.promoCode by the watcher in setPromoCode.
     */
    var first = false

    /**
     * Both popups are created on demand and dropped in onDestroyView so the fragment does not keep
     * them past its view.
     */
    private var popupServiceType: PopupServiceType? = null
    private var popupServicePack: PopupServicePack? = null
    /**
     * True while the delivery order code field is locked because the selected partner matches the
     * raw cart's shipping method; changeDeliveryOrderCode reads it to clear the locked text once
     * when the field unlocks.
     */
    private var isSelectShippingMethodRaw: Boolean = false
    /**
     * Snapshot of the order's shipment name info taken in onCreate; isChange compares the current
     * value against it.
     */
    private var ship = ""
    /**
     * Read once when the fragment object is built, from the store address; getService maps it to a
     * service type, and a province outside its list gives an empty string.
     */
    val provinceCode = SPApplication.instance.infoStore.storeAddress.provinceCode

    /**
     * Partners offered in the popup; filled in onCreate. When it is empty, the Confirm button only
     * goes back.
     */
    private var listShipping: MutableList<SPMShippingMethod> = arrayListOf()

    override fun onStart() {
        super.onStart()
        // Paired with unregisterGreen in onStop, so each registration made on start is undone on
        // stop.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    /**
     * UPDATE_ESTIMATE_FEE delivers a new SPShipmentInfo and triggers a new estimate. Message 11 re-checks
     * the partner setup and re-initialises shipping. Other codes only reach the final log line.
     */
    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            EventUpdate.UPDATE_ESTIMATE_FEE -> {
                Log.d("TAG", "onEventUpdate12:$provinceCode ")

                first = false
                // The cast accepts SPShipmentInfo or null; any other value type in the event
                // throws ClassCastException here.
                viewModel.shipmentInfo.value = eventUpdate.value as SPShipmentInfo?
                viewModel.setServiceType(
                    getService(
                        !binding!!.cbFast.isChecked,
                        provinceCode
                    )
                )
                // As on every fee-changing path in this class, resetFee is set immediately before
                // estimationFee(); the service type above is rebuilt first so the estimate uses
                // the current cbFast state.
                viewModel.resetFee = true
                estimationFee()

            }

            // Leaves for HomeFragment when the store has no shipment setting or the draft's
            // partner no longer exists. Otherwise it looks the partner up again in the current
            // list and re-runs setInitShipping with isReInit true, which keeps the draft instead
            // of re-copying it from the order.
            11 -> {
                first = false
                Log.d("TAG", "onEventUpdate13: ")
                if (menuListViewModel.isHasSettingShipment().not()) {
                    showToast(SPEventToastOrder(R.string.no_partner))
                    popTo(HomeFragment::class.java)
                    return
                } else {
                    if (viewModel.isExistShipping(menuListViewModel).not()) {
                        showToast(SPEventToastOrder(R.string.select_other_partner))
                        popTo(HomeFragment::class.java)
                        return
                    }
                }
                // Looks the partner up by clientId in the current list, so a partner whose
                // settings changed is replaced by its fresh entry; the result is null when no
                // listed partner has that clientId.
                val selectedPartner =
                    menuListViewModel.cartManageViewModel.getShippingDelivery().firstOrNull {
                        it.clientId == viewModel.shipment.value?.spmShippingMethod?.clientId
                    }
                // Evaluated before the next line replaces spmShippingMethod, so any comparison it
                // makes still sees the previous method.
                val change = viewModel.isChangeShipping(selectedPartner)
                viewModel.shipment.value?.spmShippingMethod = selectedPartner
                setInitShipping(isReInit = true, isChange = change)
                viewModel.isChangeFeeShipLive.value = true
            }

        }
        Log.d("TAG", "onEventUpdate14: ")
    }

    /**
     * Clears the popup references once the view is gone; they are rebuilt on the next tap.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        popupServiceType = null
        popupServicePack = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_confirm_delivery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = ViewModelProvider(this, factory).get(ConfirmDeliveryViewModel::class.java)
        with(viewModel) {
            observe(spEstimationFeeData) {}
            // The literal "Unknown" is mapped to the address prompt; any other message is shown as
            // is, and null shows an empty toast. In both cases DeliveryFragment is opened with the
            // current shipment as JSON so the address can be corrected.
            observe(msgErr) { msg ->
                if (msg == "Unknown") {
                    showToast(SPEventToastOrder(R.string.please_select_valid_address))
                } else
                    showToast(SPEventToastOrder(text = msg.orEmpty()))
                this@ConfirmDeliveryFragment.postNormal(
                    EventNextHome(
                        DeliveryFragment::class.java,
                        bundleOf(
                            "SP_SHIPPING_INFO" to gson.toJson(this@ConfirmDeliveryFragment.viewModel.shipment.value),
                            "is_not_online" to isNotOnline
                        )
                    )
                )
            }
            // Any emission from resetEstimateFee runs a fresh estimate with the current draft.
            observe(resetEstimateFee) {
                estimationFee()
            }
            // A non-null cart is opened through goToCart with fixed arguments; a null value does
            // nothing.
            observe(cart) {
                Log.d("TAG", "onCreate234: $it")
                it?.let { cart ->
                    goToCart(
                        cart,
                        "TYPE_OLD_ORDER",
                        "dine_in",
                        true
                    )
                }
            }

            // Ignored unless isAhamoveOrGrab() holds. An empty or null list hides the code
            // section; otherwise each code is marked selected when it equals the shipment's promo
            // code, so applying "SALE" marks only the entries whose promoCode is "SALE", and the
            // adapter is given the marked list.
            observe(listVoucherCode) {
                if (viewModel.isAhamoveOrGrab().not()) return@observe
                if (it.isNullOrEmpty()) {
                    binding?.lnRcvDiscountCode?.visibility = View.GONE
                } else {
                    binding?.lnRcvDiscountCode?.visibility = View.VISIBLE
                    val codeShip = viewModel.shipment.value?.promoCode.orEmpty()
                    it.forEach { discountCode ->
                        discountCode.isSelected = discountCode.promoCode == codeShip
                    }
                    discountCodeAdapter.listShipmentDiscountCode = it
                }
            }
            // The two partner-specific lists are forwarded into listVoucherCode only while their
            // own partner is selected, so codes of the other partner are not shown.
            observe(listVoucherCodeGE) {
                if (viewModel.isGrabExpress().not()) return@observe
                listVoucherCode.value = it
            }
            observe(listVoucherCodeAHM) {
                if (viewModel.isAhamove().not()) return@observe
                listVoucherCode.value = it
            }
            // From here on the field holds the provider instance used by the data binding and by
            // all listeners.
            this@ConfirmDeliveryFragment.viewModel = this
            observeLoading(this)
            viewModel.getAllVoucherCode()
            // Any change to the order cart flags the shipping fee as changed.
            observe(menuListViewModel.cartManageViewModelOrder) {
                this.isChangeFeeShipLive.value = true
            }
        }
        // The empty-list toast checks the list before the filter; when enableAhamove() returns
        // false, entries of type AHAMOVE are then removed from what the popup offers.
        listShipping = menuListViewModel.cartManageViewModel.getShippingDelivery()
        if (listShipping.isNullOrEmpty()) showToast(SPEventToastOrder(R.string.not_setting_shipping))
        if (!enableAhamove())
            listShipping =
                listShipping.filterNot { it.type == Constant.ShippingType.AHAMOVE }.toMutableList()

        // Empty string when the order has no shipment info, so isChange() compares against "".
        ship = menuListViewModel.shipmentInfo.value?.getNameInfo() ?: ""
        viewModel.isNotApprove.value = fromGrab

        viewModel.setTotalPrice(menuListViewModel)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Inside this apply block, viewModel and confirmViewModel are the layout's binding
            // variables, so the fragment's own field has to be reached through
            // this@ConfirmDeliveryFragment.
            viewModel = menuListViewModel
            confirmViewModel = this@ConfirmDeliveryFragment.viewModel
            rcvDiscountCode.adapter = discountCodeAdapter
            // Without a latitude the tap is rejected, and the list is posted again so its observer
            // resets the highlighted item to the unchanged promo code. Otherwise the code is
            // written into the field, which also runs the promo TextWatcher from setPromoCode,
            // then stored on the shipment and re-estimated. The keyboard is hidden in both cases.
            discountCodeAdapter.onSelectDiscountCode = {
                if (this@ConfirmDeliveryFragment.viewModel.shipmentInfo.value?.lat == null) {
                    showToast(SPEventToastOrder(R.string.please_select_valid_address))
                    this@ConfirmDeliveryFragment.viewModel.listVoucherCode.value =
                        this@ConfirmDeliveryFragment.viewModel.listVoucherCode.value
                } else {
                    edPromoCode.setText(it.promoCode)
                    // Applies only when the field now has text or has focus, so a code with an
                    // empty promoCode on an unfocused field is not applied.
                    if ((requireView().ed_promo_code.text.isNullOrEmpty().not() && requireView().ed_promo_code.text.toString() != "") || requireView().ed_promo_code.hasFocus()) {
                        this@ConfirmDeliveryFragment.viewModel.shipmentInfo.value?.promoCode =
                            requireView().ed_promo_code.text.toString()
                        menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
                        // Setting a LiveData to its own value still notifies observers; this
                        // re-runs the listVoucherCode observer so the highlighted item follows the
                        // new promo code.
                        this@ConfirmDeliveryFragment.viewModel.listVoucherCode.value =
                            this@ConfirmDeliveryFragment.viewModel.listVoucherCode.value
                        this@ConfirmDeliveryFragment.viewModel.isChangeFeeShipLive.value = true
                        this@ConfirmDeliveryFragment.viewModel.resetFee = true
                        estimationFee()
                    }
                }
                hideKeyboard()
            }
            rcvDiscountCode.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // With fromDelivery, the shipment is posted back as JSON in an EventUpdate with code
            // 12 and this screen closes, returning to the delivery screen underneath; otherwise a
            // new DeliveryFragment is opened with the shipment and isNotOnline.
            tvChangeInfo.setOnClickListener {
                if (fromDelivery) {
                    menuListViewModel.observerShipment()
                    this@ConfirmDeliveryFragment.postNormal(
                        EventUpdate(
                            12,
                            value = gson.toJson(this@ConfirmDeliveryFragment.viewModel.shipment.value)
                        )
                    )
                    onBackPressed()
                } else this@ConfirmDeliveryFragment.postNormal(
                    EventNextHome(
                        DeliveryFragment::class.java,
                        bundleOf(
                            "SP_SHIPPING_INFO" to gson.toJson(this@ConfirmDeliveryFragment.viewModel.shipment.value),
                            "is_not_online" to isNotOnline
                        )
                    )
                )
            }

            // Closes without calling confirmShippingInfo, so the draft is not copied into the
            // order.
            ivClose.setOnClickListener {
                popToBackStack()
            }
            // Filters run in array order: the whitespace filter first drops any inserted text that
            // contains a space, then AllCaps uppercases the rest, so typing "sale" gives "SALE"
            // and pasting "SA LE" inserts nothing.
            edPromoCode.filters = arrayOf(
                getEditTextFilter(),
                InputFilter.AllCaps()
            )
            tvPartner.setOnClickListener {
                showPopupServicePack(it as TextView)
            }

            // With no partners there is nothing to confirm, so the button only goes back.
            tvConfirm.setOnClickListener {
                if (listShipping.isNullOrEmpty()) onBackPressed()
                else {
                    confirmShippingInfo()
                }
            }

            // The value entered, starting from 0.0, becomes the partner commission and flags the
            // fee as changed; no new estimate is requested.
            tvDeliveryFee.setOnClickListener {
                showMoneyKeyboard(
                    getString(R.string.partner_delivery_fee),
                    0.0,
                    { fee ->
                        this@ConfirmDeliveryFragment.viewModel.shipment.value?.feeShipCommission = fee
                        this@ConfirmDeliveryFragment.viewModel.isChangeFeeShipLive.value = true
                    }
                )
            }

            // Sets the fee collected from the customer and shows it formatted; unlike the partner
            // fee, it does not set isChangeFeeShipLive.
            tvDeliveryFeeByCustomer.setOnClickListener {
                showMoneyKeyboard(
                    getString(R.string.delivery_fee_collected_by_customers),
                    0.0,
                    { fee ->
                        this@ConfirmDeliveryFragment.viewModel.shipment.value?.feeShip = fee
                        tvDeliveryFeeByCustomer.setText(fee.formatMoney())
                    }
                )
            }

            // Same flow as tvChangeInfo: post and go back when fromDelivery, otherwise open
            // DeliveryFragment.
            tvChange.setOnClickListener {
                if (fromDelivery) {
                    menuListViewModel.observerShipment()
                    this@ConfirmDeliveryFragment.postNormal(
                        EventUpdate(
                            12,
                            value = gson.toJson(this@ConfirmDeliveryFragment.viewModel.shipment.value)
                        )
                    )
                    onBackPressed()
                } else this@ConfirmDeliveryFragment.postNormal(
                    EventNextHome(
                        DeliveryFragment::class.java,
                        bundleOf(
                            "SP_SHIPPING_INFO" to gson.toJson(this@ConfirmDeliveryFragment.viewModel.shipment.value),
                            "is_not_online" to isNotOnline
                        )
                    )
                )
            }

            // Only afterTextChanged does work: a leading space clears the whole field, for example
            // " 12" becomes empty. clear() re-enters this callback with empty text, which stores
            // "" in deliveryOrderCode.
            edtDeliveryOrderCode.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s.toString().startsWith(" ") == true) {
                            s?.clear()
                        }
                        this@ConfirmDeliveryFragment.viewModel.deliveryOrderCode.value = s.toString()
                    }

                }
            )
            // Elvis binds tighter than ==, so a null clientId compares as "". When the order's
            // partner equals the raw cart's shipping method, the order code is shown but locked
            // with the disabled background; any other partner leaves the field editable with the
            // stored code.
            if (
                mCartManage.mRawCart.spShipmentInfo?.shippingMethodId != null &&
                menuListViewModel.shipmentInfo.value?.spmShippingMethod?.clientId ?: "" == mCartManage.mRawCart.spShipmentInfo?.shippingMethodId
            ) {
                edtDeliveryOrderCode.isEnabled = false
                edtDeliveryOrderCode.isClickable = false
                edtDeliveryOrderCode.setBackgroundResource(R.drawable.bg_rounded_border_disable)
                edtDeliveryOrderCode.setText(menuListViewModel.shipmentInfo.value?.deliveryOrderCode ?: "")
                isSelectShippingMethodRaw = true
            } else {
                edtDeliveryOrderCode.setText(menuListViewModel.shipmentInfo.value?.deliveryOrderCode ?: "")
            }
        }

        // setInitShipping needs the binding and the listShipping prepared in onCreate;
        // setPromoCode attaches its watcher last, so text set before this point does not pass
        // through that watcher.
        setOnClick()
        setCbOnClick()
        setInitShipping()
        setPromoCode(view)
    }

    /**
     * Delete removes the customer from the draft and resets the header to the single-customer
     * label: phone, address lines and options are hidden and only the change-info button stays
     * visible.
     */
    fun setOnClick() {
        binding!!.tvDelete.setOnClickListener {
            viewModel.deleteCustomer()
            requireView().tvName.setText(R.string.title_single_customer)
            val tvE = requireView().findViewById<TextView>(R.id.tvPhone)
            tvE.visibility = View.GONE
            val tvAdd = requireView().findViewById<TextView>(R.id.tvAddressInfo)
            tvAdd.visibility = View.GONE
            val tvChange = requireView().findViewById<TextView>(R.id.tvChangeInfo)
            tvChange.visibility = View.VISIBLE
            val tvDetail = requireView().findViewById<TextView>(R.id.tvAddressDetailInfo)
            tvDetail.visibility = View.GONE
            val llOption = requireView().findViewById<LinearLayout>(R.id.ll_option)
            llOption.visibility = View.GONE

            Log.d("TAG", "onViewCreated1: " + viewModel.shipment.value?.name.isNullOrEmpty() + " ")
        }
    }

    /**
     * True when the order's shipment name info differs from the snapshot taken in onCreate; null
     * counts as "", so "" to "A" is a change and null to "" is not.
     */
    fun isChange(): Boolean {
        return ship != (menuListViewModel.shipmentInfo.value?.getNameInfo() ?: "")
    }

    /**
     * Pushes the draft into the order and then routes: keyIntent "TYPE_CHANGE_PARTNER" calls
     * changePartner; fromSave calls saveOrder; fromPayment goes back for partners where
     * isAhamoveOrGrab() holds and opens PaymentFragment for others; in every other case it goes
     * back.
     */
    private fun confirmShippingInfo() {
        isConfirm = true
        menuListViewModel.isConfirmWithOtherPartner = true
        // The COD amount is taken from the order total without the shipping fee, before the draft
        // is cloned, so the clone carries it.
        viewModel.setCod(menuListViewModel.totalPriceWithOutFeeShip())
        // "call_shipper" is set only when the order cart's shipment already has a cartAction; an
        // empty action leaves the draft's own value.
        if (menuListViewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.cartAction.isNullOrEmpty()
                .not()
        )
            viewModel.shipment.value?.cartAction = "call_shipper"
        // The typed order code is kept only while its row is visible; a hidden row stores "" so no
        // code from another partner is carried over.
        viewModel.shipment.value?.apply {
            deliveryOrderCode =
                if (binding?.lnOrderCode?.visibility == View.VISIBLE) viewModel.deliveryOrderCode.value else ""
        }
        menuListViewModel.shipmentInfo.value = viewModel.cloneShippingInfo()
        Log.d("TAG", "confirmShippingInfo: ")
        // Marks the order changed when the name info changed on an order opened from its detail
        // screen, or when the cart has no shipping method name yet.
        if ((fromDetailOrder && isChange()) || cartManage.mCart.spShipmentInfo?.shippingMethodName.isNullOrEmpty())
            menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
        // The order is updated in this sequence: shipping info into the cart, then the customer,
        // then observeData, before any navigation below.
        menuListViewModel.setShippingInfoInCart()
        menuListViewModel.addCustomer()
        menuListViewModel.observeData()

        if (cartManage.keyIntent == "TYPE_CHANGE_PARTNER") {
            changePartner()
            return
        }

        if (!fromSave) {
            if (!fromPayment) onBackPressed()
            else {
                if (viewModel.isAhamoveOrGrab())
                    onBackPressed()
                else postNormal(
                    EventNextHome(PaymentFragment::class.java)
                )
            }
        } else saveOrder()
    }

    /**
     * Runs only through runFuncWithCheckInternet and sends genCart() of the order cart; when that
     * cart is null nothing is sent.
     */
    private fun changePartner() {
        runFuncWithCheckInternet {
            menuListViewModel.cartManageViewModelOrder.value?.mCart?.apply {
                menuListViewModel.changePartner(
                    genCart()
                )
            }
        }
    }

    private fun saveOrder() {
        runFuncWithCheckInternet {
            // Item prices are refreshed by updateItemByHour before any of the three save paths
            // below.
            menuListViewModel.updateItemByHour()
            // With printBillTemp on a non-delivery cart, the save and the print share one random
            // id. saveCart prints the bill; the cart is fetched 500 ms later. Delivery carts are saved
            // without printing.
            if (menuListViewModel.printBillTemp) {
                val idPrint = getRandomId()
                if (menuListViewModel.isDelivery()) {
                    menuListViewModel.saveCart(
                        requireContext(),
                        cartManage.keyIntent == "TYPE_CREATE_ORDER"
                    )
                    // The success toast and return to HomeFragment follow the saveCart call
                    // directly; the same pair ends the non-print path below.
                    EventBus.getDefault().send(SPEventToastOrder(R.string.create_order_success, false))
                    popTo(HomeFragment::class.java)
                } else {
                    menuListViewModel.saveCart(
                        requireContext(),
                        cartManage.keyIntent == "TYPE_CREATE_ORDER",
                        idPrint
                    )
                    handlerPostDelay({
                        this@ConfirmDeliveryFragment.viewModel.getCart(idPrint)
                    }, 500)
                }

            } else {
                menuListViewModel.saveCart(
                    requireContext(),
                    cartManage.keyIntent == "TYPE_CREATE_ORDER"
                )
                EventBus.getDefault().send(SPEventToastOrder(R.string.create_order_success, false))
                popTo(HomeFragment::class.java)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setInitShipping(isReInit: Boolean = false, isChange: Boolean = false) {
        if (!isReInit) {
            viewModel.shipmentInfo.value = menuListViewModel.cloneShippingInfo()
            viewModel.promoCode.value = menuListViewModel.shipmentInfo.value?.promoCode
            viewModel.promoCodeError.value = menuListViewModel.shipmentInfo.value?.promoError
            viewModel.voucherDiscount.value = menuListViewModel.shipmentInfo.value?.voucherDiscount
            Log.d(
                "TAG",
                "setInitShipping: " + viewModel.promoCode.value + ": " + viewModel.promoCodeError.value + ": " + viewModel.voucherDiscount.value.toString()
            )
        }

        val choice = viewModel.getShippingMethod() ?: listShipping.getOrNull(0)
        // The partner fee starts from the cart's stored partnerFee, or 0.0 when the cart has none.
        viewModel.shipment.value?.feeShipCommission =
            cartManage.mCart.spShipmentInfo?.partnerFee ?: 0.0
        Log.d("TAG", "setInitShipping1: ${viewModel.shipment.value?.feeShipCommission} ")
        // Captured before setShippingMethod below, so the COD check runs against the state before
        // the partner is applied.
        val isChangeCod = viewModel.isNotChangeCodInConfirm(menuListViewModel.totalPrice()).not()
        // Set before the isAhamoveOrGrab() check, so that check reads the state after choice has
        // been applied.
        viewModel.setShippingMethod(choice)
        binding!!.apply {
            tvPartner.setText(choice?.name)
            if (this@ConfirmDeliveryFragment.viewModel.isAhamoveOrGrab()) {
                tvDeliveryFee.setText("")
                tvService.visibility = View.VISIBLE
                llCb.visibility = View.VISIBLE
                tvDeliveryFeeByCustomer.setText(0.0.formatMoney())
                // For these partners the fee is estimated again only when the COD check reports a
                // change; otherwise the estimate stored in the draft stays.
                if (isChangeCod) estimationFee()
            } else {
                tvDeliveryFee.setText("")
                tvService.visibility = View.GONE
                llCb.visibility = View.GONE
                // The commission is recomputed when the order allows it, when event 11 reported a
                // partner change, or when the COD check reports a change; the customer fee is
                // always recomputed.
                if (menuListViewModel.isAllowChangeFeeCommission || isChange || isChangeCod)
                    this@ConfirmDeliveryFragment.viewModel.setFeeShipCommission(menuListViewModel)
                this@ConfirmDeliveryFragment.viewModel.setFeeShip(menuListViewModel)
                tvDeliveryFeeByCustomer.setText((0.0).formatMoney())
                Log.d("TAG", "setInitShipping: ${this@ConfirmDeliveryFragment.viewModel.shipmentInfo.value?.feeShip ?: 0.0}")
            }
        }

        // This applies only when cartApprove is explicitly false. A null cart or flag leaves the
        // address as is. A non-empty address text moves into addressDetail and the address is
        // emptied.
        if (menuListViewModel.cartManageViewModelOrder.value?.spmCart?.cartApprove == false &&
            viewModel.shipmentInfo.value?.address.isNullOrEmpty().not()
        ) {
            viewModel.shipmentInfo.value?.addressDetail = viewModel.shipmentInfo.value?.address
            viewModel.shipmentInfo.value?.address = ""
        }
    }

    /**
     * Rebuilds the service type from cbFast: a checked box passes express = false and an unchecked
     * one true, the same mapping the cbFast listener uses.
     */
    private fun reinitServiceType() {
        viewModel.setServiceType(
            getService(
                !binding!!.cbFast.isChecked,
                provinceCode
            )
        )
    }

    /**
     * Each tap builds a fresh popup from listShipping and marks cartManageViewModel as changed.
     * The listener's three callbacks share one shape: reset fee flags, switch the UI mode, set the
     * method and fees, then re-estimate or recompute.
     */
    private fun showPopupServicePack(view: TextView) {
        menuListViewModel.cartManageViewModel.mIsHasChange = true
        popupServicePack = PopupServicePack(requireContext(), listShipping)
        popupServicePack?.showPopupWindow(view)
        popupServicePack?.partnerListener = (object :
            PartnerListener {
            override fun onAhamoveClick(method: SPMShippingMethod) {
                binding!!.llNoteExpress.visibility = View.GONE
                first = false
                menuListViewModel.isAllowChangeFeeCommission = true
                menuListViewModel.isAllowChangeFeeShip = true
                menuListViewModel.isConfirmWithOtherPartner = false
                viewModel.resetFee = true
                // selectAhamove runs before setShippingMethod(method), so its isGrabExpress()
                // check is made while the previous partner is still set; coming from that partner,
                // the promo code is cleared.
                selectAhamove()
                viewModel.setShippingMethod(method)
                // The cast chooses the overload taking Double? rather than the one taking the list
                // view model, clearing the commission until the estimate fills it.
                viewModel.setFeeShipCommission(null as Double?)
                reinitServiceType()
                // Without a shipment address, DeliveryFragment opens 100 ms later; estimationFee
                // below still runs and returns early on its own when phone or service type is
                // missing.
                if (viewModel.isHasSettingShipmentAddress().not()) {
                    Handler().postDelayed({
                        this@ConfirmDeliveryFragment.postNormal(
                            EventNextHome(
                                DeliveryFragment::class.java,
                                bundleOf(
                                    "SP_SHIPPING_INFO" to gson.toJson(this@ConfirmDeliveryFragment.viewModel.shipment.value)
                                )
                            )
                        )
                    }, 100)
                }
                viewModel.isChangeFeeShipLive.value = true
                // The visible codes switch to this partner's list; listVoucherCodeAHM's own
                // observer only forwards later updates.
                viewModel.listVoucherCode.value =
                    this@ConfirmDeliveryFragment.viewModel.listVoucherCodeAHM.value
                estimationFee()
                setVisiableDelete(true)

            }

            @SuppressLint("SetTextI18n")
            override fun onOtherPartnerClick(method: SPMShippingMethod) {
                binding!!.llNoteExpress.visibility = View.GONE
                Log.d("TAG", "onOtherPartnerClick: $method")
                menuListViewModel.isAllowChangeFeeCommission = true
                menuListViewModel.isAllowChangeFeeShip = true
                menuListViewModel.isConfirmWithOtherPartner = false
                selectOther()
                viewModel.setShippingMethod(method)
                viewModel.setFeeShipCommission(menuListViewModel)
                viewModel.setFeeShip(menuListViewModel)
                viewModel.setAhamovePath(null)
                viewModel.isChangeFeeShipLive.value = true
                setVisiableDelete(false)
                changeDeliveryOrderCode()
            }

            override fun onGrabExpressClick(method: SPMShippingMethod) {
                binding!!.llNoteExpress.visibility = View.VISIBLE
                menuListViewModel.isAllowChangeFeeCommission = true
                menuListViewModel.isAllowChangeFeeShip = true
                menuListViewModel.isConfirmWithOtherPartner = false
                viewModel.resetFee = true
                selectGrabExpress()
                viewModel.setShippingMethod(method)
                viewModel.setFeeShipCommission(null as Double?)

                // The service type is fixed to HAN_BIKE whatever the province; the address check
                // then reads latitude from shipment while this line writes to shipmentInfo.
                viewModel.shipmentInfo.value?.serviceType = Constant.ServiceDeliveryType.HAN_BIKE
                if (!viewModel.isHasSettingShipmentAddress() || viewModel.shipment.value?.lat == null) {
                    Handler().postDelayed({
                        showToast(SPEventToastOrder(R.string.please_select_valid_address))
                        this@ConfirmDeliveryFragment.postNormal(
                            EventNextHome(
                                DeliveryFragment::class.java,
                                bundleOf(
                                    "SP_SHIPPING_INFO" to gson.toJson(this@ConfirmDeliveryFragment.viewModel.shipment.value)
                                )
                            )
                        )
                    }, 100)
                }
                viewModel.isChangeFeeShipLive.value = true
                viewModel.listVoucherCode.value =
                    this@ConfirmDeliveryFragment.viewModel.listVoucherCodeGE.value
                estimationFee()
                setVisiableDelete(true)

            }
        })
    }

    /**
     * Does nothing when the raw cart has no shipping method id. When it does, a matching partner
     * locks the field showing the raw cart's partnerOrderId; any other partner unlocks it and
     * clears the text only when it was locked before, so a code typed for one manual partner
     * survives switching to another.
     */
    fun changeDeliveryOrderCode() {
        if (mCartManage.mRawCart.spShipmentInfo?.shippingMethodId != null) {
            if (this@ConfirmDeliveryFragment.viewModel.shipment.value?.spmShippingMethod?.clientId ?: "" == mCartManage.mRawCart.spShipmentInfo?.shippingMethodId) {
                isSelectShippingMethodRaw = true
                binding?.let { binding ->
                    binding.edtDeliveryOrderCode.isEnabled = false
                    binding.edtDeliveryOrderCode.isClickable = false
                    binding.edtDeliveryOrderCode.setBackgroundResource(R.drawable.bg_rounded_border_disable)
                    binding.edtDeliveryOrderCode.setText(mCartManage.mRawCart.spShipmentInfo?.partnerOrderId ?: "")
                }
            } else {
                binding?.let { binding ->
                    binding.edtDeliveryOrderCode.isEnabled = true
                    binding.edtDeliveryOrderCode.isClickable = true
                    binding.edtDeliveryOrderCode.setBackgroundResource(R.drawable.bg_rounded_border_white)
                    if (isSelectShippingMethodRaw == true) binding.edtDeliveryOrderCode.setText("")
                    isSelectShippingMethodRaw = false
                }
            }
        }
    }

    /**
     * Partners handled by estimates pass true, which hides delete and its separator line; manual
     * partners pass false, which shows them.
     */
    fun setVisiableDelete(isAhamove: Boolean) {
        binding!!.apply {
            tvDelete.visibility = if (!isAhamove) View.VISIBLE else View.GONE
            tvLine.visibility = if (isAhamove) View.GONE else View.VISIBLE
        }
    }

    /**
     * Disables manual fee entry and shows the service options. When leaving the partner that
     * isGrabExpress() reports, it clears both the stored promo code and the field text.
     */
    private fun selectAhamove() {
        binding!!.apply {
            tvDeliveryFee.isEnabled = false
            tvDeliveryFee.setText("")
            tvService.visibility = View.VISIBLE
            llCb.visibility = View.VISIBLE
            if (this@ConfirmDeliveryFragment.viewModel.isGrabExpress()) {
                this@ConfirmDeliveryFragment.viewModel.shipmentInfo.value?.promoCode = ""
                this@ConfirmDeliveryFragment.binding?.edPromoCode?.setText("")
            }
        }
    }

    /**
     * Same UI switch for the other estimate partner; leaving the isAhamove() partner clears the
     * stored promo code but not edPromoCode's text.
     */
    private fun selectGrabExpress() {
        binding!!.apply {
            tvDeliveryFee.isEnabled = false
            tvDeliveryFee.setText("")
            tvService.visibility = View.VISIBLE
            llCb.visibility = View.VISIBLE
            if (this@ConfirmDeliveryFragment.viewModel.isAhamove()) {
                this@ConfirmDeliveryFragment.viewModel.shipmentInfo.value?.promoCode = ""
            }
        }
    }

    /**
     * Enables manual fee entry and hides the service options used only by estimate partners.
     */
    private fun selectOther() {
        binding!!.apply {
            tvDeliveryFee.setText("")
            tvDeliveryFee.isEnabled = true
            tvService.visibility = View.GONE
            llCb.visibility = View.GONE

        }
    }

    /**
     * For the isAhamove() partner, cbFast and cbCheap work as a pair: checking one sets the
     * service type, rebuilds the thermal bag and re-estimates, and unchecking one re-checks the
     * other, so both cannot be left unchecked. Other partners ignore the boxes.
     */
    private fun setCbOnClick() {
        requireView().cbFast.setOnCheckedChangeListener { buttonView, isChecked ->
            if (viewModel.isAhamove()) {
                if (isChecked) {
                    viewModel.setServiceType(getService(false, provinceCode))
                    val boolean = this@ConfirmDeliveryFragment.requireView().cbThermalBag.isChecked
                    // The thermal bag id is the current serviceType with
                    // Constant.ThermalBag.THERMALBAG appended, so it has to be rebuilt after every
                    // service change, which both checkbox handlers do.
                    if (boolean) viewModel.shipmentInfo.value?.thermalbag = listOf(
                        SPThermalBag(
                            "${viewModel.shipmentInfo.value?.serviceType}${Constant.ThermalBag.THERMALBAG}"
                        )
                    )
                    else viewModel.shipmentInfo.value?.thermalbag = null

                    viewModel.isChangeFeeShipLive.value = true
                    viewModel.resetFee = true
                    estimationFee()
                } else requireView().cbCheap.isChecked = true
            }
        }

        // Tapping the row toggles its checkbox, which runs the checkbox listener above; the row
        // also marks the order changed.
        requireView().llFast.setOnClickListener {
            menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
            requireView().cbFast.isChecked = !(requireView().cbFast.isChecked)
            hideKeyboard()
        }

        requireView().llCheap.setOnClickListener {
            menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
            hideKeyboard()
            requireView().cbCheap.isChecked = !(requireView().cbCheap.isChecked)
        }

        requireView().cbCheap.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("TAG", "setCbOnClick: $first")
            if (viewModel.isAhamove()) {
                if (isChecked) {
                    viewModel.setServiceType(getService(true, provinceCode))
                    val boolean = this@ConfirmDeliveryFragment.requireView().cbThermalBag.isChecked
                    if (boolean) viewModel.shipmentInfo.value?.thermalbag = listOf(
                        SPThermalBag(
                            "${viewModel.shipmentInfo.value?.serviceType}${Constant.ThermalBag.THERMALBAG}"
                        )
                    )
                    else viewModel.shipmentInfo.value?.thermalbag = null

                    viewModel.isChangeFeeShipLive.value = true
                    viewModel.resetFee = true
                    estimationFee()
                } else requireView().cbFast.isChecked = true
            }
        }
        // Only the isAhamove() partner records the choice; the keyboard is hidden for any partner.
        requireView().cbThermalBag.setOnCheckedChangeListener { buttonView, isChecked ->
            if (viewModel.isAhamove()) {
                menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
                setThermalBag(isChecked)
            }
            hideKeyboard()
        }

        // Clears the field, which also runs the promo watcher, empties the stored code, deselects
        // every listed code and re-posts the list so the adapter refreshes, then re-estimates
        // without a promo code.
        requireView().iv_clear_text.setOnClickListener {
            requireView().ed_promo_code.text?.clear()
            viewModel.shipmentInfo.value?.promoCode = ""
            menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
            viewModel.isChangeFeeShipLive.value = true
            viewModel.resetFee = true
            viewModel.listVoucherCode.value?.forEach {
                it.isSelected = false
            }
            viewModel.listVoucherCode.value = viewModel.listVoucherCode.value
            estimationFee()
            hideKeyboard()
        }

    }

    /**
     * Sets or removes the single thermal-bag entry for the current service type, then forces a new
     * estimate so the fee reflects it.
     */
    private fun setThermalBag(isCheck: Boolean) {
        if (isCheck) {
            Log.d("TAG", "setThermalBag:${viewModel.shipmentInfo.value?.serviceType} ")
            viewModel.shipmentInfo.value?.thermalbag = listOf(
                SPThermalBag(
                    "${viewModel.shipmentInfo.value?.serviceType}${Constant.ThermalBag.THERMALBAG}"
                )
            )
        } else viewModel.shipmentInfo.value?.thermalbag = null

        viewModel.isChangeFeeShipLive.value = true
        viewModel.resetFee = true
        estimationFee()
    }

    /**
     * The watcher mirrors edits into viewModel.promoCode while first is false. An emptied field
     * clears the stored code, marks the order changed only if a code was stored, and re-posts the
     * list to drop the highlight; it does not re-estimate.
     */
    private fun setPromoCode(view: View) {
        requireView().ed_promo_code.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (this@ConfirmDeliveryFragment.first.not()) {
                        viewModel.promoCode.value = s.toString()
                    }
                    val text = binding?.edPromoCode?.getTextz()
                    if (text != null && text.isEmpty()) {
                        try {
                            if (binding?.edPromoCode?.getTextz()?.isEmpty() == true) {
                                if (viewModel.shipmentInfo.value?.promoCode != "") {
                                    menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = (
                                        true
                                    )
                                }
                                viewModel.shipmentInfo.value?.promoCode = ""
                                viewModel.listVoucherCode.value = viewModel.listVoucherCode.value
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        )

        // Works as a toggle: when a voucher discount above 0.0 is active, tapping clears the field
        // and the stored code and re-estimates. Otherwise it needs a customer phone, and then
        // applies the typed code when the field has text or focus; for example, discount 0.0 with
        // "SALE" typed applies "SALE".
        binding!!.tvApply.setOnClickListener {
            Log.d("TAG", "afterTextChanged:1 ")
            if ((viewModel.voucherDiscount.value ?: 0.0) > 0.0) {
                requireView().ed_promo_code.text?.clear()
                viewModel.shipmentInfo.value?.promoCode =
                    requireView().ed_promo_code.text.toString()
                menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
                viewModel.isChangeFeeShipLive.value = true
                viewModel.resetFee = true
                viewModel.listVoucherCode.value = viewModel.listVoucherCode.value
                estimationFee()
            } else
                if (viewModel.shipmentInfo.value?.phone.isNullOrEmpty()) showToast(SPEventToastOrder(R.string.error_no_address_shipping))
                else if (((requireView().ed_promo_code.text.isNullOrEmpty()).not() && requireView().ed_promo_code.text.toString() != "") || requireView().ed_promo_code.hasFocus()) {
                    viewModel.shipmentInfo.value?.promoCode =
                        requireView().ed_promo_code.text.toString()
                    menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
                    viewModel.isChangeFeeShipLive.value = true
                    viewModel.resetFee = true
                    viewModel.listVoucherCode.value = viewModel.listVoucherCode.value
                    estimationFee()
                }
            hideKeyboard()
        }
    }

    /**
     * Builds a popup whose two choices set the service type, passing express = false for super
     * fast and true for super cheap, and each re-estimates the fee.
     */
    private fun showPopupServiceType(view: TextView) {

        popupServiceType = PopupServiceType(requireContext())
        popupServiceType?.showPopupWindow(view)
        popupServiceType?.serviceTypeListener = (object :
            ServiceTypeListener {
            override fun onSuperFast() {
                viewModel.setServiceType(getService(false, provinceCode))
                viewModel.isChangeFeeShipLive.value = true
                viewModel.resetFee = true
                estimationFee()
            }

            override fun onSuperCheap() {
                viewModel.setServiceType(getService(true, provinceCode))
                viewModel.isChangeFeeShipLive.value = true
                viewModel.resetFee = true
                estimationFee()
            }
        })
    }

    /**
     * Only acts for partners where isAhamoveOrGrab() holds, and returns silently while the service
     * type or customer phone is empty. The route has two stops, the store first and the customer
     * second, and the customer stop carries the COD amount.
     */
    fun estimationFee() {
        Log.d("TAG", "estimationFee: ${viewModel.shipmentInfo.value?.serviceType}")
        if (viewModel.isAhamoveOrGrab()) {
            if (viewModel.shipmentInfo.value?.serviceType.isNullOrEmpty()) return
            if (viewModel.shipmentInfo.value?.phone.isNullOrEmpty()) return
            val shipInfo = viewModel.shipmentInfo.value ?: SPShipmentInfo()
            // khởi taọ path ahamove
            val addressShop = PathAhamove(
                address = viewModel.shipment.value?.spmShippingMethod?.getStoreAddress(),
                lat = viewModel.shipment.value?.spmShippingMethod?.getLat(),
                lng = viewModel.shipment.value?.spmShippingMethod?.getLon(),
                shortAddress = viewModel.shipment.value?.spmShippingMethod?.getStoreShortAddress(),
                region = viewModel.shipmentInfo.value?.region,
                name = viewModel.shipment.value?.spmShippingMethod?.getStoreName(),
                mobile = viewModel.shipment.value?.spmShippingMethod?.getStorePhone()
            )

            val addressCustomer = PathAhamove(
                address = shipInfo.getFullAddressNew(),
                lat = shipInfo.lat,
                lng = shipInfo.lon,
                name = shipInfo.name,
                shortAddress = shipInfo.getShortAddress(),
                region = shipInfo.region,
                mobile = shipInfo.phone,
                cod = viewModel.getCod(menuListViewModel).toInt()
            )

            // For the isAhamove() partner the service id is the chosen service type; for the other
            // partner it comes from getServiceIdGrab on the customer's region.
            val serviceAhamove =
                if (viewModel.isAhamove()) shipInfo.serviceType.orEmpty() else getServiceIdGrab(
                    shipInfo.region
                )

            val listPath = listOf(addressShop, addressCustomer)
            // An empty promo code is sent as null instead of "", as is an empty thermal-bag list.
            val promotionCode = if (this@ConfirmDeliveryFragment.viewModel.shipmentInfo.value?.promoCode.isNullOrEmpty()) null else this@ConfirmDeliveryFragment.viewModel.shipmentInfo.value?.promoCode
            val requestData = SPEstimationFee(
                path = listPath,
                serviceId = serviceAhamove,
                requestThermalBag = if (shipInfo.thermalbag.isNullOrEmpty()) null else shipInfo.thermalbag,
                promo_code = promotionCode,
                type = if (viewModel.isAhamove()) Constant.ShippingTypeEstimate.AHAMOVE else Constant.ShippingTypeEstimate.GRAB_EXPRESS
            )
            val pathAhamove = requestData.path

            val serviceId =
                if (viewModel.isAhamove()) shipInfo.serviceType.orEmpty() else getServiceIdGrab(
                    shipInfo.region
                )

            val thermalBag = requestData.requestThermalBag
            val promo_code = requestData.promo_code

            // The same route, service, bag and promo are copied into SPAhaMoveRequest and stored
            // as JSON in ahamovePath, so the confirmed shipment carries the request behind the
            // shown estimate.
            val ahamoveRequestData = SPAhaMoveRequest(
                path = pathAhamove,
                serviceId = serviceId,
                requestThermalBag = thermalBag,
                promo_code = promo_code,
                type = if (viewModel.isAhamove()) Constant.ShippingTypeEstimate.AHAMOVE else Constant.ShippingTypeEstimate.GRAB_EXPRESS
            )
            viewModel.shipmentInfo.value?.ahamovePath = gson.toJson(ahamoveRequestData)
            // Any order feeShip other than exactly 0.00, including null, turns off further
            // automatic customer-fee changes before the estimate is requested.
            if (this@ConfirmDeliveryFragment.menuListViewModel.shipmentInfo.value?.feeShip != 0.00) {
                this@ConfirmDeliveryFragment.menuListViewModel.isAllowChangeFeeShip = false
            }
            viewModel.estimationFee(
                requestData,
                menuListViewModel,
                context
            )
        }
    }

    /**
     * Exact string match on the region name; any other region or null falls back to "HNI", so
     * "Thành phố Đà Nẵng" gives "DAN" and an unlisted province gives "HNI".
     */
    fun getServiceIdGrab(region: String?): String {
        return when (region) {
            "Thành phố Hà Nội" -> {
                "HNI"
            }
            "Tỉnh Quảng Ninh" -> {
                "QNH"
            }
            "Thành phố Hồ Chí Minh" -> {
                "SGN"
            }
            "Thành phố Đà Nẵng" -> {
                "DAN"
            }
            "Thành phố Cần Thơ" -> {
                "CTH"
            }
            else -> "HNI"
        }
    }

    /**
     * Maps province code and speed to one of eight service constants; for example, "Bac-Ninh" with
     * express true gives HAN_EXPRESS. Unlisted codes return "", and if that becomes
     * shipmentInfo.serviceType, estimationFee returns before building a request.
     */
    fun getService(express: Boolean, provinceCode : String): String {
        Log.d("TAG", "getService12: $provinceCode ")
        when (provinceCode) {
            "Ha-Noi", "Hai-Phong", "Bac-Ninh" -> {
                return when (express) {
                    true -> Constant.ServiceDeliveryType.HAN_EXPRESS
                    else -> Constant.ServiceDeliveryType.HAN_BIKE
                }
            }
            "TP-Ho-Chi-Minh", "Dong-Nai", "Binh-Duong", "Ba-Ria-Vung-Tau" -> {
                return when (express) {
                    true -> Constant.ServiceDeliveryType.SGN_EXPRESS
                    else -> Constant.ServiceDeliveryType.SGN_BIKE
                }
            }
            "Can-Tho" -> {
                return when (express) {
                    true -> Constant.ServiceDeliveryType.SERVICE_CT_EXPRESS
                    else -> Constant.ServiceDeliveryType.SERVICE_CT_BIKE
                }
            }
            "Da-Nang" -> {
                return when (express) {
                    true -> Constant.ServiceDeliveryType.SERVICE_DN_EXPRESS
                    else -> Constant.ServiceDeliveryType.SERVICE_DN_BIKE
                }
            }
            else -> return ""
        }
    }

    /**
     * Returning "" rejects the whole inserted chunk when any character in start until end is
     * whitespace; null keeps the source unchanged. Deletions have start equal to end, so the loop
     * is empty and they pass.
     */
    private fun getEditTextFilter(): InputFilter {
        return object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) return null
                for (index in start until end) {
                    if (Character.isWhitespace(source[index])) return ""
                }
                return null
            }
        }
    }
}
