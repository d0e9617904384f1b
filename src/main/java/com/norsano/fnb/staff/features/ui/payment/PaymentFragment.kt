/*
 * Runs the checkout screen for a cart. It shows the amount due, takes the money handed over,
 * splits the payment across methods, applies loyalty points and tips, and then creates the order
 * or marks it paid through the menu view model. Payment state sits in PaymentViewModel and cart
 * state in MenuAndOderListViewModel, while fragment flags such as getOrderLoyalty, isGotoVnpay,
 * waitConfirm and isMask record where a payment stands. A confirm tap runs the shift check and
 * checkDebit, and then goToPaymentSuccess picks a route by the selected method: a QR or terminal
 * screen, an external smart POS activity, a bank flow that waits for confirmation, or the success
 * screen. When points are used, the order is reloaded once an event arrives while creatJob counts
 * down, and getAgainOrder either forwards the order or rolls the loyalty state back.
 */
package com.norsano.fnb.staff.features.ui.payment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.databinding.FragmentPaymentBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.order.SPMLoyalty
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import com.norsano.fnb.staff.domain.model.smart_pos.SmartPosRequest
import com.norsano.fnb.staff.domain.model.smart_pos.SmartPosResponse
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventPaymentKBank
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShiftListener
import com.norsano.fnb.staff.features.ui.dialog.DialogOrderFalse
import com.norsano.fnb.staff.features.ui.dialog.DialogVnFalse
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.list_customer.ListCustomerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.calculateItemByHour
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderFragment
import com.norsano.fnb.staff.features.ui.payment.adapter.MoneySuggest
import com.norsano.fnb.staff.features.ui.payment.adapter.MorePaymentAdapter
import com.norsano.fnb.staff.features.ui.payment.adapter.OnItemMorePaymentClick
import com.norsano.fnb.staff.features.ui.payment.adapter.SuggestMoneyAdapter
import com.norsano.fnb.staff.features.ui.payment.dialog.PaymentMethodDialog
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayFragment
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.isChannel
import com.norsano.fnb.staff.features.utils.isSunmiSmartPos
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.postSticky
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeAllEvent
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventGoToScreen
import com.norsano.fnb.staff.features.utils.event.EventMaskIdPaid
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventPayViaVnpay
import com.norsano.fnb.staff.features.utils.event.EventPayVnpayPointSucess
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.event.EventUpdateCustomer
import com.norsano.fnb.staff.features.utils.event.EventGetOrder
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Payment state is split between the injected view models, which onCreate replaces or assigns, and
 * the mutable flags below, which the event handlers and payment routes read and reset.
 */
class PaymentFragment : FnbBaseFragment<FragmentPaymentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_payment
    }

    /**
     * Copies of the cart's payment methods without channel types, rebuilt by
     * handleCartMangeViewModel on each cart change. getListPaymentActive filters and sorts this
     * list, so the dialogs and the default selection work on these copies.
     */
    private var listPaymentMethod: MutableList<SPMOrderPaymentMethod> = mutableListOf()
    private var paymentMethodDialog: PaymentMethodDialog? = null

    private var bundle: Bundle? = null

    // Indicates total amount need to be paid for an order [cartManageViewModelOrder].
    private var totalMoney: Double = 0.0
    /**
     * Set once a bank payment has been handed off and the screen is locked in its waiting state. A
     * later confirm tap then sends the user home to WaitConfirmFragment instead of paying again.
     */
    internal var waitConfirm: Boolean = false

    /**
     * Set by the markAsPaid callback. When it is true, getAgainOrder forwards the reloaded order
     * even if the uid that handled it belongs to another device.
     */
    internal var isMask: Boolean = false
    internal var timer: Boolean = false
    /**
     * Seconds counted by the creatJob countdown. It resets to 0 each time a job starts, and the
     * waiting state is shown when it reaches 5.
     */
    internal var realTime: Int = 0
    /**
     * The countdown coroutine. getAgainOrder cancels it as soon as the reloaded order answers, on
     * success or failure.
     */
    private var job: Job? = null
    /**
     * Snapshot of paymentViewModel.payments, taken each time an order is created or marked paid.
     */
    private var paymentMethods: List<SPMOrderPaymentMethod>? = null
    /**
     * True while an order paid with points waits to be reloaded. EventGetOrder calls getAgainOrder
     * only under this flag, and getAgainOrder clears it on either outcome.
     */
    private var getOrderLoyalty = false

    /**
     * Built by goToPaymentSuccess before the order call and reused by markAsPaid, createOrder,
     * setViewForGoToKBank and sendOder. The failure path of getAgainOrder rebuilds it.
     */
    var paymentInformation: PaymentInformation? = null
    /**
     * Device setting found by goToPaymentKBank. sendOder needs it, together with
     * paymentInformation, before it sends the bank event.
     */
    var deviceKBank: SPMPaymentMethodSettingKBank? = null
    /**
     * True after gotoQrPayOrMPos has opened the QR or terminal screen. The payment events reset
     * it, and while it is set EventGetOrder does nothing.
     */
    private var isGotoVnpay = false

    private var dialogVnFalse: DialogVnFalse? = null
    private var dialogOrderFalse: DialogOrderFalse? = null
    /**
     * Set when the restored wait-confirm order carries a loyalty_card discount that did not
     * succeed. checkWaitConfirmHaveLoyalty then leaves the loyalty box usable.
     */
    private var orderFalsePoint = false
    /**
     * Points already recorded on a restored wait-confirm order. handleCartMangeViewModel takes
     * their value off the total, and checkWaitConfirmHaveLoyalty displays them.
     */
    private var pointOrderQr = 0

    /**
     * Once true, the order has been paid with points through a QR flow, and onChangePaymentMethod
     * no longer enables or disables the loyalty controls.
     */
    private var paymentVnPayPoint = false

    /**
     * Assigned from menuOrderViewModel in onCreate. Every cart read and every order call in this
     * file goes through it.
     */
    lateinit var viewModel: MenuAndOderListViewModel

    /**
     * Field-injected, but onCreate replaces it with the instance built by viewModelFactory.
     * Because onCreate runs before onViewCreated, the binding receives that replacement.
     */
    @Inject
    lateinit var paymentViewModel: PaymentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    internal val suggestMoneyAdapter by lazy { SuggestMoneyAdapter() }

    internal val morePaymentAdapter by lazy { MorePaymentAdapter() }

    /**
     * Fragment argument that defaults to true. When it is set, leaving the screen after a payment
     * or a hand-off resets the shared shipment info to an empty SPShipmentInfo.
     */
    private val isFromHome: Boolean by argument("from_home", true)

    /**
     * Immediate loyalty discount applied by addDiscountAndGoToSuccess. It is kept so that
     * getAgainOrder and EventMaskIdPaid can remove it again when the points payment fails or the
     * customer has no points left.
     */
    internal var discountLoyalty: SPMDiscount? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            setOnClickListener(clickListener)
            viewModel = this@PaymentFragment.viewModel
            paymentViewModel = this@PaymentFragment.paymentViewModel
            rvSuggestMoney.setHasFixedSize(true)
            rvSuggestMoney.adapter = suggestMoneyAdapter
            rvMorePayment.adapter = morePaymentAdapter
            // Handlers for the rows of the split payment list: deleting a row, editing its amount
            // and swapping its QR method.
            morePaymentAdapter.onItemClick = (object : OnItemMorePaymentClick {
                override fun onDeleteClickListener(id: String) {
                    // Deleting a row also sets the tip to zero, so a tip chosen against the
                    // earlier split does not carry over.
                    this@PaymentFragment.paymentViewModel.removePayment(id, mCartManage.mCart.totalMoneyToPay)
                    this@PaymentFragment.paymentViewModel.tip = 0.0
                }

                override fun onMoneyClickListener(id: String, money: BigDecimal, name: String) {
                    // A row without an amount opens the keyboard at what is still owed. With
                    // 150,000 to pay and 100,000 already spread over the rows, it opens at 50,000;
                    // when the rows already exceed the amount due, it opens at 0.
                    var moneyCollected = money
                    val totalMoneyMoreMayment = morePaymentAdapter.getMoney()
                    if (money <= BigDecimal.ZERO) {
                        moneyCollected = if (totalMoneyMoreMayment > getMoneyToPay()) {
                            BigDecimal.ZERO
                        } else {
                            getMoneyToPay().subtract(totalMoneyMoreMayment)
                        }
                    }
                    showMoneyKeyboard(
                        getString(R.string.customer_money_keyboard_title),
                        moneyCollected.toDouble(),
                        PaymentFragmentMoneyClickListener(this@PaymentFragment, id),
                        toolbarTitle = name
                    )
                }

                override fun onChangePaymentQr(oldId: String) {
                    // Offers the active methods with the old one preselected, and opens nothing
                    // when no method is active. PaymentFragmentChangeQrHandler receives oldId and
                    // the same list the dialog shows.
                    val listMethod = getListPaymentActive()
                    if (listMethod.isNotEmpty()) {
                        paymentMethodDialog = PaymentMethodDialog(
                            listOf(oldId),
                            listMethod,
                            false,
                            PaymentFragmentChangeQrHandler(this@PaymentFragment, oldId, listMethod)
                        )
                        paymentMethodDialog?.show(childFragmentManager, "PAYMENT_METHOD_DIALOG")
                    }


                }
            })
            tvMoneyTotalPriceCart.text = this@PaymentFragment.viewModel.totalPriceCart.formatMoney()
        }

        // The loyalty checkbox listener is installed before the wait-confirm restore below, which
        // can remove it again through checkWaitConfirmHaveLoyalty.
        setCbChange()
        // Nhảy về wait order
        if (cartManage.keyIntent == "TYPE_WAIT_CONFIRM") {
            paymentViewModel.orderId.value = cartManage.spmCart?.orderId
            // Null payments are dropped. The collected amounts of the rest are summed into
            // customerMoney further down, skipping null amounts: 50,000, a null amount and 30,000
            // give 80,000.
            val mOrderPayments = cartManage.spmCart?.payments?.filterNotNull() ?: emptyList()
            val listMethod = cartManage.mListMethod.value ?: mutableListOf()
            // The tip is read only from the payment of type "cast", which isPaymentByCash treats
            // as cash. With no such payment, the tip is zero.
            val mTip =
                mOrderPayments.find { it.paymentMethodType == "cast" }?.moneyTip
                    ?: BigDecimal.ZERO
            // Only a split order rebuilds the row list, restores the tip box and locks the tip
            // controls. An order with a single payment keeps the default method handling.
            if (mOrderPayments.size > 1) {
                paymentViewModel.setMorePaymentByOrder(listMethod, mOrderPayments)
                morePaymentAdapter.items = paymentViewModel.payments.toMutableList()
                paymentViewModel.tip = mTip.toDouble()
                requireView().findViewById<CheckBox>(R.id.cbTip).isChecked = mTip > BigDecimal.ZERO
                setEnableViewTip()
            }
            // Loyalty points already applied to the order
            cartManage.spmCart?.discounts?.forEach { discount ->
                if (discount.discountType == "loyalty_card") {
                    // A successful loyalty discount fixes pointOrderQr and the point value and
                    // sets useLoyalty to false. Every discount in the list overwrites
                    // orderFalsePoint, so when there are several discounts the last one decides
                    // it.
                    if (discount.financialStatus == "success") {
                        pointOrderQr = discount.pointLoyalty
                        paymentViewModel.point.value = pointOrderQr
                        paymentViewModel.useLoyalty.value = false
                    } else {
                        pointOrderQr = 0
                        orderFalsePoint = true
                    }
                } else {
                    orderFalsePoint = false
                }
            }
            // Init customer money
            paymentViewModel.customerMoney.value =
                mOrderPayments.fold(BigDecimal.ZERO) { previousVal, next ->
                    next.moneyCollected?.let { previousVal.add(it) } ?: previousVal
                }.toDouble()

            //Nếu khách có điểm thì sẽ k cho khách đổi đơn
            if (pointOrderQr > 0) {
                // The loyalty box is locked checked only for orders that already carry points, and
                // the call runs 500 ms later through the handler rather than inline.
                handlerPostDelay({
                    checkWaitConfirmHaveLoyalty()
                }, 500)
            }
            //hàm disable view
            disableChangeCustomer()
        }
        // The debit icon goes through checkDebit without the confirm flag, so only the
        // missing-customer rule can block the toggle.
        binding?.let {
            requireView().findViewById<AppCompatImageView>(R.id.cbHaveDebit).setOnClickListener {
                checkDebit(false, PaymentFragmentToggleDebitAction(this))
            }

        }
    }

    /**
     * Checking the loyalty box redeems as many points as getPoint allows and lowers customerMoney
     * by their value: 200,000 due with 50 points at 1,000 each leaves 150,000. Unchecking it
     * restores the full amount. In both cases the tip is zeroed and any split list is cleared,
     * since its rows were filled against the previous total.
     */
    private fun setCbChange() {
        binding!!.cbLoyalty.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                paymentViewModel.customerMoney.value =
                    mCartManage.mCart.totalMoneyToPay - getPoint() * paymentViewModel.moneyValueLoyalty
                paymentViewModel.point.value = getPoint()
            } else {
                paymentViewModel.inputUseLoyalty.value = false
                paymentViewModel.point.value = 0
                paymentViewModel.customerMoney.value = mCartManage.mCart.totalMoneyToPay
            }
            paymentViewModel.useLoyalty.value = isChecked
            paymentViewModel.tip = 0.0
            if (paymentViewModel.isMorePayment) {
                paymentViewModel.clearMorePayment(
                    getListPaymentActive(),
                    mCartManage.mCart.totalMoneyToPay
                )
                morePaymentAdapter.items = mutableListOf()
            }
        }
    }

    /**
     * A single listener serves every clickable view the binding wires up. Each branch reads the
     * view-model state at the moment of the tap.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.tvPaymentCustomerPhone, R.id.tvPaymentCustomerName -> {
                // The customer row does nothing only when the remove link is both hidden and
                // disabled, which is how checkUsePointVnPay and disableChangeCustomer leave it.
                // For delivery orders the row opens nothing.
                val skip =
                    binding!!.tvPaymentRemoveCustomer.visibility != View.VISIBLE && !binding!!.tvPaymentRemoveCustomer.isEnabled
                if (skip) return@OnClickListener
                if (!menuOrderViewModel.isDelivery()) {
                    directToAddNewCustomer()
                }
            }
            R.id.ivPaymentBack -> {
                // A pending time-over flag is cleared and the cart money is recomputed before
                // going back, so the previous screen sees the updated totals.
                if (AppPreferences.isApplyTimeOver) {
                    AppPreferences.setApplyTimeOver(false)
                    cartManage.mCart.updateMoney()
                }
                onBackPressed()
            }
            // Opens the delivery form or the customer list in payment mode. The points reset below
            // runs at once, before any new customer comes back.
            R.id.ivSearchCustomer -> {
                if (viewModel.isDelivery()) {
                    postNormal(
                        EventNextHome(
                            DeliveryFragment::class.java, bundleOf(
                                "from_payment" to true
                            )
                        )
                    )
                } else {
                    postNormal(
                        EventNextHome(
                            ListCustomerFragment::class.java,
                            bundleOf("from_payment" to true)
                        )
                    )
                }
                paymentViewModel.point.value = 0
                paymentViewModel.useLoyalty.value = false
                // Unchecking the box fires the setCbChange listener, which puts customerMoney back
                // to the full total.
                binding!!.cbLoyalty.isChecked = false

            }
            R.id.tvPaymentRemoveCustomer -> {
                // Delivery orders keep customer details in the shipment info and in the cart's
                // shipment address, so those fields are blanked as well.
                if (viewModel.isDelivery()) {
                    paymentViewModel.customer.value = null
                    viewModel.shipmentInfo.value?.name = ""
                    viewModel.shipmentInfo.value?.phone = ""
                    viewModel.shipmentInfo.value?.address = ""
                    viewModel.shipmentInfo.value?.customerWithAddress = null
                    viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.shipmentAddress?.fullName =
                        ""
                    viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.shipmentAddress?.phoneNumber =
                        ""
                }
                viewModel.customerPaymentSelected.value = null
                viewModel.cartManageViewModelOrder.value?.mCart?.customerId = ""
                // Passing null clears the cart's collection and loyalty ids. The notice dialog
                // appears only if that changed the applied discount.
                if (viewModel.isHasDiscountWithCustomer()) {
                    showConfirmChangeCustomer(null)
                }
                binding!!.cbLoyalty.isChecked = false
                paymentViewModel.point.value = 0
            }
            R.id.tvPaymentChangePaymentMethod -> showPaymentMethodDialog()
            // The keyboard opens at the current customer money, and a negative value is shown as
            // 0.
            R.id.tvPaymentCustomerMoneyValue -> showMoneyKeyboard(
                getString(R.string.customer_money_keyboard_title),
                paymentViewModel.customerMoney.value?.takeIf { it >= 0 } ?: 0.0,
                CustomerMoneyCallback(
                    this
                )
            )
            R.id.tvPaymentEditCustomer -> {
                if (viewModel.isDelivery()) {
                    postNormal(
                        EventNextHome(
                            DeliveryFragment::class.java, bundleOf(
                                "from_payment" to true
                            )
                        )
                    )
                } else {
                    postNormal(EventNextHome(CustomerFragment::class.java, bundleOf("from_payment" to true)))
                }
                paymentViewModel.point.value = 0
                paymentViewModel.useLoyalty.value = false
                binding!!.cbLoyalty.isChecked = false
            }
            R.id.tvPaymentConfirmPayment -> {
                // QR-type methods cannot be confirmed with nothing to charge. A customer money of
                // zero or less, or a QR row in the split with no amount, shows the failure dialog
                // for the selected type instead.
                if (isPaymentByQr()) {
                    var isCheckError = false
                    if (paymentViewModel.isMorePayment) {
                        paymentViewModel.payments.forEach {
                            if (it.isPaymentByQr && (it.moneyCollected ?: BigDecimal.ZERO) <= BigDecimal.ZERO) {
                                isCheckError = true
                            }
                        }
                    }
                    if (paymentViewModel.customerMoney.value!! <= 0.0 || isCheckError) {
                        showDialogVnPayFalse(paymentViewModel.paymentSelected.type)
                        return@OnClickListener
                    }
                }
                // When shift management is on and no shift is open, the shift is opened first. The
                // openShiftStatus observer then goes on through the same amount check.
                if (!paymentViewModel.isOpenShiftManage() && mCartManage.isEnableShiftManage) {
                    openShiftManage()
                } else {
                    checkDebit(true, PayClickAction(this))
                }


            }
            R.id.tvPoint -> {
                // Points can only be entered while the loyalty box is checked
                if (binding?.cbLoyalty?.isChecked == false) return@OnClickListener
                // Point entry opens with the current count. getPoint(), the most points the bill
                // can absorb, is passed along, and LoyaltyPointCallback receives the entered
                // number.
                showInputQuantity(
                    getString(R.string.number_of_points_converted),
                    paymentViewModel.point.value!!.toString(),
                    "",
                    getPoint(),
                    "-1",
                    LoyaltyPointCallback(this)
                )

            }
            R.id.viewTip -> {
                // Ticking the tip box turns the whole excess after loyalty into the tip: 200,000
                // handed over for 180,000 due gives a 20,000 tip. Unticking it sets the tip to 0.
                requireView().findViewById<CheckBox>(R.id.cbTip).isChecked =
                    !requireView().findViewById<CheckBox>(R.id.cbTip).isChecked
                paymentViewModel.tip =
                    if (requireView().findViewById<CheckBox>(R.id.cbTip).isChecked) exMoneyAfterDiscountLoyalty else 0.0
            }
            R.id.tvInputTip -> {
                // The keyboard opens at the current tip, and the larger of the tip and the excess
                // is passed as the last argument.
                showMoneyKeyboard(
                    getString(R.string.sp_label_money_tip_payment),
                    paymentViewModel.tip,
                    TipCallback(this),
                    paymentViewModel.tip.coerceAtLeast(exMoneyAfterDiscountLoyalty)
                )

            }
            else -> {
            }
        }
    }

    /**
     * Counts the points needed to cover the bill from the customer's whole balance, rounded up.
     * With 95,500 due after the deposit and a balance of 200 points at 1,000 each, worth 200,000,
     * the capped 95,500 needs 96 points. No customer gives 0, a deposit above the total leaves
     * nothing to cover, and the deposit-adjusted amount is also written to paymentViewModel.money.
     */
    fun getPoint(): Int {
        val customer = paymentViewModel.customer.value ?: return 0

        val mDepositMoney =
            (mCartManage.mCart.tableBooking?.depositMoney ?: BigDecimal.ZERO).toDouble()

        val newMoney =
            mCartManage.mCart.totalPrice.toDouble()
                .let { if (it < mDepositMoney) 0.0 else it - mDepositMoney }

        val valuePoint = paymentViewModel.moneyValueLoyalty
        paymentViewModel.money.value = newMoney
        val moneyPoint = (customer.customer?.loyaltyPoint ?: 0) * paymentViewModel.moneyValueLoyalty

        val moneyNeedToPay = if (moneyPoint > newMoney) newMoney else moneyPoint
        return if (moneyNeedToPay % valuePoint != 0.0) {
            (moneyNeedToPay / valuePoint).toInt() + 1
        } else {
            (moneyNeedToPay / valuePoint).toInt()
        }

    }

    /**
     * Uses the same rounding as getPoint but starts from the points already chosen. 120 chosen
     * points at 1,000 against a 95,500 bill are cut to 96, while 40 chosen points stay 40.
     */
    fun getPointAfterCard(): Int {
        paymentViewModel.customer.value ?: return 0

        val mDepositMoney =
            (mCartManage.mCart.tableBooking?.depositMoney ?: BigDecimal.ZERO).toDouble()

        val newMoney =
            mCartManage.mCart.totalPrice.toDouble()
                .let { if (it < mDepositMoney) 0.0 else it - mDepositMoney }


        paymentViewModel.money.value = newMoney

        val valuePoint = paymentViewModel.moneyValueLoyalty
        val moneyPoint = (paymentViewModel.point.value!!) * valuePoint

        val moneyNeedToPay = if (moneyPoint > newMoney) newMoney else moneyPoint
        return if (moneyNeedToPay % valuePoint != 0.0) {
            (moneyNeedToPay / valuePoint).toInt() + 1
        } else {
            (moneyNeedToPay / valuePoint).toInt()
        }

    }


    /**
     * Registers with both buses while the fragment is started. onStop undoes both, and onDestroy
     * unregisters from the EventBus once more.
     */
    override fun onStart() {
        super.onStart()
        registerGreen()
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
        EventBus.getDefault().unregister(this)
        Log.d("TAG", "onStop: ")
    }

    /**
     * Messages of type 40 close the open-shift dialog when shift management has been switched off.
     * Any exception raised here is only logged.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        if (event.type == 40) {
            try {
                if (!mCartManage.isEnableShiftManage) {
                    dialogOpenShift?.dismissOpenShift()
                }
            } catch (e: Exception) {
                Log.d("TAG", "justTry: ${e.message} ")
            }

        }
    }

    /**
     * Locks the tip controls for a restored split or a QR hand-off. It does nothing once the
     * binding is gone.
     */
    fun setEnableViewTip() {
        if (binding == null) return
        requireView().findViewById<TextView>(R.id.tvInputTip).isEnabled = false
        requireView().findViewById<RelativeLayout>(R.id.viewTip).isEnabled = false
        requireView().findViewById<CheckBox>(R.id.cbTip).isEnabled = false
        requireView().findViewById<CheckBox>(R.id.cbTip).isSelected =
            requireView().findViewById<CheckBox>(R.id.cbTip).isChecked
    }

    /**
     * Arrives after a QR screen has created the order. The fragment adopts the order id, locks the
     * loyalty, customer and split controls, and replaces back navigation. Back then returns to
     * HomeFragment for payment, wait-confirm and partner-change carts, or for a QR order without
     * an id. When another fragment is on top, back only pops the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPayViaVnpay(eventUpdate: EventPayViaVnpay) {
        isGotoVnpay = false
        checkUsePointVnPay(false)
        paymentViewModel.orderId.value = eventUpdate.orderId
        morePaymentAdapter.setEnable(false)
        if (paymentViewModel.isMorePayment) setEnableViewTip()
        handleBackPressed {
            if (currentFragment(R.id.container_home) is PaymentFragment) {

                val keyIntent = cartManage.keyIntent
                if (keyIntent == "TYPE_PAYMENT" || keyIntent == "TYPE_WAIT_CONFIRM" || keyIntent == "TYPE_CHANGE_PARTNER"
                    || (paymentViewModel.orderIdd.isEmpty() && isPaymentByQr())
                ) {
                    viewModel.cartManageViewModelOrder.value?.isInCart = false
                    popTo(HomeFragment::class.java)
                    if (isFromHome) viewModel.shipmentInfo.value = SPShipmentInfo()
                }

            } else popToBackStack()
        }
    }

    //Thanh toán thành công
    @Subscribe
    fun onEventPayVnpayPointSucess(eventUpdate: EventPayVnpayPointSucess) {
        // A points payment has finished through a QR flow. paymentVnPayPoint stops
        // onChangePaymentMethod from touching the loyalty controls again.
        isGotoVnpay = false
        paymentVnPayPoint = true
        checkUsePointVnPay(false)
    }

    @Subscribe
    fun onEvenUpdate(eventUpdate: EventUpdate) {
        // Message 19 carries a newly chosen customer. Other messages, and values of any other
        // type, are ignored.
        if (eventUpdate.msg == 19) {
            val customer = eventUpdate.value as? SPMCustomerWithAddress ?: return
            handleCustomerPaymentSelected(customer)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventUpdateCustomer(event: EventUpdateCustomer) {
        // Controls are re-enabled while a points order or a QR screen is pending. For QR methods
        // they are locked again right after; other methods refresh the customer by clientId
        // instead.
        if (getOrderLoyalty || isGotoVnpay) checkUsePointVnPay(true)

        if (!isPaymentByQr()) {
            val clientId = paymentViewModel.customer.value?.customer?.clientId
            if (clientId != null) {
                paymentViewModel.updateCustomer(clientId)
            }
        } else {
            checkUsePointVnPay(false)
        }
    }


    @Subscribe
    fun EventGetOrder(event: EventGetOrder) {
        // Only a pending points order outside the QR flow is reloaded. An order that has no id yet
        // takes the event's object id and freezes the split rows first.
        if (!isGotoVnpay && getOrderLoyalty) {

            if (paymentViewModel.orderIdd.isNullOrEmpty()) {
                paymentViewModel.orderId.value = event.objectId
                morePaymentAdapter.setEnable(false)
            }

            getAgainOrder()
        }
    }

    @Subscribe
    fun EventMaskIdPaid(event: EventMaskIdPaid) {
        // For QR methods the customer is refreshed, the first active method becomes the selection
        // again, and customer money is recomputed on the main thread. setPaymentMethod throws when
        // no method is active.
        if (isPaymentByQr()) {
            isGotoVnpay = false
            paymentViewModel.customer.value?.customer?.clientId?.let {
                paymentViewModel.updateCustomer(
                    it
                )
            }
            setPaymentMethod()

            GlobalScope.safeLaunch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    this@PaymentFragment.updateCustomerMoneyAfterLoyaltyDelay()
                }

            }
        } else {
            // Kiểm tra điểm không đủ
            val point = paymentViewModel.customer.value?.customer?.loyaltyPoint
            // When the balance is zero or less, the loyalty discount held in discountLoyalty is
            // removed from the cart.
            if (point!!.toInt() <= 0) {
                discountLoyalty?.let({ viewModel.updateImmediateDiscount(it, false) })
            }
        }

        // In both cases the back button and the split rows are locked, and the paid order's id is
        // adopted.
        binding!!.ivPaymentBack.isEnabled = false
        paymentViewModel.orderId.value = event.orderId

        morePaymentAdapter.setEnable(false)
    }

    /**
     * When points are used, or the restored order already had points, this builds the immediate
     * loyalty discount for the chosen points and applies it before the payment route runs.
     * discountLoyalty keeps the discount so it can be removed later.
     */
    fun addDiscountAndGoToSuccess() {
        if (paymentViewModel.isUsePoint||pointOrderQr > 0) {
            discountLoyalty =
                viewModel.cartManageViewModelOrder.value?.getImmediateDiscountLoyalty(
                    paymentViewModel.point.value!!
                )
            if (discountLoyalty != null) {
                viewModel.updateImmediateDiscount(discountLoyalty!!, true)
            }
        }
        // Thong bao thanh cong
        goToPaymentSuccess()
    }

    /**
     * Decides whether cash falls short of the total minus the deposit, counting points as money
     * when they are in use. A total of 200,000 with a 50,000 deposit and 100,000 handed over is
     * short by 50,000. On confirm, short cash needs both the debt box ticked and a customer;
     * without the confirm flag only a customer is required. Non-cash methods, and amounts that
     * cover the bill, always reach handleSuccess.
     */
    private fun checkDebit(isConfirm: Boolean, handleSuccess: () -> Unit) {
        val deposit = viewModel.depositCart.toDouble()
        val customerMoney = paymentViewModel.customerMoney.value ?: 0.0
        val point =
            paymentViewModel.pointInCart * paymentViewModel.moneyValueLoyalty
        val totalPrice = viewModel.totalPriceCart.toDouble()
        val isNotEnoughMoney =
            if (paymentViewModel.isUsePoint) customerMoney + point < totalPrice - deposit else customerMoney < totalPrice - deposit
        if (isConfirm) {
            if (isPaymentByCash() && isNotEnoughMoney && paymentViewModel.isCheckHaveDebit.value != true) {
                showToast(
                    SPEventToastOrder(
                        R.string.noti_not_enough_money
                    )
                )
                return
            }
            if (isPaymentByCash() && isNotEnoughMoney && paymentViewModel.customer.value == null) {
                showToast(
                    SPEventToastOrder(
                        R.string.noti_not_have_customer
                    )
                )
                return
            }
        } else {
            if (isPaymentByCash() && isNotEnoughMoney && paymentViewModel.customer.value == null) {
                showToast(
                    SPEventToastOrder(
                        R.string.noti_not_have_customer
                    )
                )
                return
            }
        }
        handleSuccess.invoke()

    }

    /**
     * Opens the shift dialog after clearing initMoney. The keyboard result goes to
     * PaymentFragmentInitMoneyListener, and openShift calls insertCash, whose outcome returns
     * through the openShiftStatus observer set in onCreate. Exceptions from showing the dialog are
     * only logged.
     */
    private fun openShiftManage() {
        try {
            paymentViewModel.initMoney.value = null
            showOpenShift(object : DialogOpenShiftListener {
                override fun onInputMoney() {
                    val title = getString(R.string.enter_money_start_shift_title)
                    showMoneyKeyboard(
                        getString(R.string.fixed_amount_type),
                        0.0,
                        PaymentFragmentInitMoneyListener(this@PaymentFragment),
                        toolbarTitle = title
                    )
                }

                override fun openShift() {
                    dialogOpenShift?.dismissOpenShift()
                    paymentViewModel.insertCash()
                }
            })
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }

    }

    /**
     * Takes a snapshot of the applied discount, copies the new customer's collection and loyalty
     * ids into the cart (null clears them) and recomputes the money. The notice dialog is shown
     * only when the discount changed, and it is posted so it opens after the current click or
     * observer call returns.
     */
    private fun showConfirmChangeCustomer(customer: SPMCustomerWithAddress?) {
        val discountCart = viewModel.discountApply()
        viewModel.cartManageViewModelOrder.value?.mCart?.collectionIds =
            customer?.customer?.collectionIds
        viewModel.cartManageViewModelOrder.value?.mCart?.loyaltyIds =
            customer?.customer?.loyaltyCard?.clientId
        viewModel.updateMoney(true)
        if (discountCart == viewModel.discountApply()) return
        handlerPost {
            showDialogConfirmChangeCustomer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel is set here because the observers below and getCustomerInformation read it.
        // onViewCreated later binds the same instance.
        viewModel = menuOrderViewModel
        // Observers are attached to model before it replaces the injected paymentViewModel, so
        // they watch the same instance the rest of the screen uses.
        val model = ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)

        observe(model.customerMoney, HandleCustomerMoneyCallback(this))

        // Receives the result of insertCash from openShiftManage. On success the confirm path
        // resumes at checkDebit as if the shift had been open; on failure only a toast is shown.
        observe(model.openShiftStatus) {
            if (it == true) {
                showToast(
                    SPEventToastOrder(
                        R.string.open_shift_manage_success,
                        false
                    )
                )
                checkDebit(true, PayClickAction(this))
            } else {
                showToast(
                    SPEventToastOrder(
                        R.string.open_shift_manage_failed
                    )
                )
            }
        }
        paymentViewModel = model

        if (activity is HomeActivity) (activity as HomeActivity).createQr = false
        observeLoading(paymentViewModel)

        // Cart changes rebuild the method list, the totals and the suggestions. The selected
        // customer and the point count go to their own handler classes.
        observe(
            viewModel.cartManageViewModelOrder,
            HandleCartManageViewModelCallback(this)
        )

        observe(viewModel.customerPaymentSelected, PaymentFragmentCustomerSelectedHandler(this))


        observe(paymentViewModel.point, PaymentFragmentSuggestDisplayHandler(this))

        suggestMoneyAdapter.callback = suggestMoneyAdapterCallBack

        // The customer is loaded only after the observers exist, so its arrival flows through
        // PaymentFragmentCustomerSelectedHandler.
        getCustomerInformation()
        viewModel.calculateItemByHour()

        paymentViewModel.getSettingLoyalty()
    }

    /**
     * Builds a one-button notice dialog from its layout. The button only closes the dialog.
     */
    private fun showDialogConfirmChangeCustomer() {
        val mBuilder =
            context?.let { AlertDialog.Builder(it) }
        val mProductView =
            layoutInflater.inflate(
                R.layout.dialog_confirm_change_customer,
                context?.let { FrameLayout(it) })
        mBuilder!!.setView(mProductView)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.initDialog(true)
        mAlertDialog.show()
        val mTextViewClose = mProductView.findViewById<TextView>(R.id.text_view_confirm)
        mTextViewClose.setOnClickListener {
            mAlertDialog.dismiss()
        }
    }

    /**
     * Takes one of three routes. A screen already waiting for confirmation goes home and opens
     * WaitConfirmFragment. An order that already has an id is marked paid. A new order is created
     * only after checkCartSync reports the cart in sync; otherwise the user goes back to
     * DetailOrderFragment. In the last two routes, the selected method chooses the bank, QR,
     * terminal, smart POS or direct success path.
     */
    private fun goToPaymentSuccess() {

            if (waitConfirm) {
                if (isFromHome) viewModel.shipmentInfo.value = SPShipmentInfo()
                EventBus.getDefault().send(
                    SPEventToastOrder(
                        R.string.wait_for_confirm,
                        false
                    )
                )
                popTo(HomeFragment::class.java)
                removeAllEvent()
                postSticky(EventGoToScreen("WaitConfirmFragment"))
            } else if (paymentViewModel.orderIdd.isNotEmpty()) {
                // Excess and debt are both floored at 0 before they go into the payment
                // information.
                paymentInformation =
                    paymentViewModel.getPaymentInformation(
                        max(0.0, getExMoney()),
                        false,
                        max(0.0, getDebtMoney())
                    )
                // set cho KBANK
                if (isKBank()) {
                    goToPaymentKBank(true)
                } else if (isVnpay() || isOCB() || isTCB() || isMB() || isZalo()) {
                    gotoQrPayOrMPos(true)
                } else if (isMPos()) {
                    // Terminal payments need at least one configured device. With none, a toast is
                    // shown and nothing is sent.
                    if (paymentViewModel.mListMethodSetting.isEmpty()) {
                        EventBus.getDefault().send(
                            SPEventToastOrder(
                                R.string.sp_no_device_mpos,
                                true
                            )
                        )
                    } else gotoQrPayOrMPos(false)
                } else {

                    //check hasPoint
                    if (paymentViewModel.point.value!! > 0) {
                        // A points payment marks the order paid and then waits. The countdown
                        // runs, and the order is reloaded through EventGetOrder and getAgainOrder,
                        // which decide which screen follows.
                        getOrderLoyalty = true
                        showDialogProcess()
                        markAsPaid(false, paymentViewModel.orderIdd) { isTimeout ->
                            timer = isTimeout!!
                            isMask = true
                        }
                        creatJob()

                    } else {
                        // Without points, the order goes straight to the success screen once
                        // checkTotalPriceOrder approves it; otherwise a creation-failed toast is
                        // shown.
                        checkTotalPriceOrder(paymentInformation) { success ->
                            if (success) {
                                // Tạo thanh cong
                                bundle =
                                    bundleOf(
                                        "PAYMENT_INFO" to paymentInformation,
                                        "ORDER_ID" to paymentViewModel.orderIdd
                                    )
                                postNormal(
                                    EventNextHome(
                                        PaymentSuccessFragment::class.java,
                                        bundle!!
                                    )
                                )
                            } else {
                                //fail
                                showToast(
                                    SPEventToastOrder(
                                        R.string.create_order_fail
                                    )
                                )
                            }
                        }
                    }
                }

            } else {
                // Không có orderID => đơn mới
                viewModel.checkCartSync { isSync ->
                    if (isSync) {

                        paymentInformation =
                            paymentViewModel.getPaymentInformation(
                                max(0.0, getExMoney()),
                                false,
                                max(0.0, getDebtMoney())
                            )
                        // set cho KBANK
                        if (isKBank()) {
                            goToPaymentKBank()
                        } else if (isVnpay() || isOCB() || isTCB() || isMB() || isZalo()) {
                            gotoQrPayOrMPos(true)
                        } else if (isMPos()) {

                            if (paymentViewModel.mListMethodSetting.isEmpty()) {
                                EventBus.getDefault().send(
                                    SPEventToastOrder(
                                        R.string.sp_no_device_mpos,
                                        true
                                    )
                                )

                            } else gotoQrPayOrMPos(false)
                        } else if (isSmartPos()) {
                            // The smart POS method hands off to an external activity after an
                            // internet check, and its answer returns in onActivityResult.
                            hiddenDialogProcess()
                            LogUtil.debug("debug123", "smart")
                            runFuncWithCheckInternet(SmartPosPaymentAction(this))
                        } else {
                            Log.d("TAG", "goToPaymentSuccess: hihi")
                            bundle =
                                bundleOf(
                                    "PAYMENT_INFO" to paymentInformation,
                                    "ORDER_ID" to getOrderId()
                                )
                            // A new order with points is created first and then followed like the
                            // marked-paid case above. Without points, nothing is created here, and
                            // the success screen receives the payment information in the bundle.
                            if (paymentViewModel.point.value!! > 0) {
                                Log.d("TAG", "goToPaymentSuccess: 1")
                                getOrderLoyalty = true
                                showDialogProcess()
                                createOrder(paymentInformation, false, PaymentOrderIdCallback(this))
                                creatJob()
                            } else {
                                Log.d("TAG", "goToPaymentSuccess: 2")
                                hiddenDialogProcess()
                                postNormal(
                                    EventNextHome(
                                        PaymentSuccessFragment::class.java,
                                        bundle!!
                                    )
                                )
                                getOrderLoyalty = false
                            }
                        }

                    } else {
                        // A cart that is out of sync is not paid, and the user returns to the
                        // order details.
                        hiddenDialogProcess()
                        popTo(DetailOrderFragment::class.java)
                    }
                }


            }


        }

    /**
     * Only a wait-confirm order with a single payment and a known id is rechecked, through
     * getTotalPriceOrderById, against roundTotalMoney in CheckTotalPriceOrderCallback. Every other
     * case passes. Missing payment information or a missing cart total fails at once.
     */
    private fun checkTotalPriceOrder(
        paymentInformation: PaymentInformation?,
        handle: ((Boolean) -> Unit)
    ) {
        val priceOrder = viewModel.cartManageViewModelOrder.value?.mCart?.roundTotalMoney
        val payments = paymentInformation?.paymentMethods
        if (paymentInformation != null && priceOrder != null) {
            val orderId = paymentViewModel.orderIdd
            if (cartManage.keyIntent == "TYPE_WAIT_CONFIRM" && payments?.size == 1 && orderId.isNotEmpty()) {
                paymentViewModel.getTotalPriceOrderById(
                    orderId,
                    CheckTotalPriceOrderCallback(handle, priceOrder)
                )
            } else {
                handle.invoke(true)
            }
        } else handle.invoke(false)
    }

    /**
     * Looks up the bank device among the cart's methods; without one, or without payment
     * information, only an error toast is shown. With points, the loyalty flow and the countdown
     * start before the lookup. An existing order is marked paid and a new one is created, and both
     * callbacks receive usePoint and the device setting.
     */
    fun goToPaymentKBank(isMarkAsPaid: Boolean = false) {
        val listMethod = viewModel.cartManageViewModelOrder.value?.mListMethod?.value ?: mutableListOf()
        val usePoint = paymentViewModel.isUsePoint
        if (usePoint) {
            getOrderLoyalty = true
            creatJob()
        }


        paymentViewModel.getDeviceKBank(listMethod) { kBankSetting ->
            if (kBankSetting != null && paymentInformation != null) {
                showDialogProcess()
                deviceKBank = kBankSetting
                if (isMarkAsPaid) {
                    val orderId = paymentViewModel.orderIdd
                    markAsPaid(false, orderId, KBankTimerCallback(this, usePoint, kBankSetting))

                } else createOrder(
                    paymentInformation,
                    false,
                    KBankOrderIdCallback(this, usePoint, kBankSetting)
                )

            } else showToast(SPEventToastOrder(R.string.mess_err_kbank))
        }
    }

    /**
     * Records the order id on both view models. Without points, it locks the screen in the waiting
     * state and sends SPEventPaymentKBank once the receipt number is known. With points, nothing
     * is sent here; sendOder sends the event after the reloaded order confirms the points.
     */
    fun setViewForGoToKBank(
        orderId: String,
        isUsePoint: Boolean,
        model: SPMPaymentMethodSettingKBank
    ) {
        paymentViewModel.orderId.value = orderId
        setOrderId(orderId)
        if (!isUsePoint) {
            binding?.run {
                rlEnable.visibility = View.VISIBLE
                tvPaymentConfirmPayment.text = getString(R.string.wait_for_confirm)
                waitConfirm = true
            }
            hiddenDialogProcess()
        }
        if (!isUsePoint) paymentViewModel.getReceiptNumberOrder(orderId) { receiptNumber ->
            EventBus.getDefault()
                .send(SPEventPaymentKBank(paymentInformation!!, model, orderId, receiptNumber))
        }
    }

    /**
     * Runs only with internet access. The excess handed over goes in as change, floored at 0:
     * 300,000 handed over for 250,000 with no deposit gives 50,000, and a shortfall becomes the
     * debt argument instead. Points count as used only if the terminal or QR order was already
     * created. Every QR method other than the VN_PAY type is labelled M_POS, and the actual method
     * type travels separately in the bundle.
     */
    fun gotoQrPayOrMPos(isQr: Boolean) {
        hiddenDialogProcess()
        runFuncWithCheckInternet {
            viewModel.cartManageViewModelOrder.value?.updateReceiptNumber()
            val totalPrice = viewModel.totalPriceCart.toDouble()
            val deposit = viewModel.depositCart.toDouble()
            val customerMoney = paymentViewModel.customerMoney.value ?: 0.0
            paymentViewModel.isUsePoint
            var money = customerMoney - totalPrice + deposit
            if (deposit > totalPrice) money = deposit - totalPrice + customerMoney
            val paymentInformation =
                paymentViewModel.getPaymentInformation(
                    if (money < 0.0) 0.0 else money,
                    paymentViewModel.pointInCart > 0 && (viewModel.createMposSucess || viewModel.createQrSuccess),
                    if (getExMoney() < 0) 0 - getExMoney() else 0.0
                )

            // goto
            val typeVnPayMPos = if (isVnpay()) ConstantUI.VN_PAY else ConstantUI.M_POS
            bundle =
                bundleOf(
                    "PAYMENT_INFO" to paymentInformation,
                    "ORDER_ID" to paymentViewModel.orderIdd,
                    "TYPE_VNPAY_OR_MPOS" to typeVnPayMPos,
                    "TYPE_PAYMENT_METHOD" to paymentViewModel.paymentSelected.type.orEmpty()
                )
            removeAllEvent()
            if (isQr) {
                postNormal(
                    EventNextHome(
                        VnPayFragment::class.java,
                        bundle!!
                    )
                )
            } else {
                postNormal(
                    EventNextHome(
                        MPosFragment::class.java,
                        bundle!!
                    )
                )
            }
            // Set after navigating, so EventGetOrder ignores reloads while that screen owns the
            // payment.
            isGotoVnpay = true
        }
    }

    /**
     * Counts down in six one-second ticks on GlobalScope, which is not bound to the fragment's
     * lifecycle, and updates the display on the main thread at each tick. realTime reaches 5 on
     * the sixth pass, which hides the progress dialog and shows the waiting state once, about five
     * seconds in, unless getAgainOrder cancels the job first.
     */
    private fun creatJob() {
        realTime = 0
        job = GlobalScope.safeLaunch(Dispatchers.IO) {
            for (x in 0..5) {
                if (realTime >= 5) {
                    hiddenDialogProcess()
                    withContext(Dispatchers.Main) {
                        this@PaymentFragment.showWaitForConfirm()
                    }
                }
                realTime++
                withContext(Dispatchers.Main) {
                    this@PaymentFragment.updateConfirmCountdown()
                }
                delay(1000)
            }
        }
    }



    /**
     * Returns the change owed after the tip, negative when the customer is short: 200,000 handed
     * over for 150,000 with a 20,000 deposit and a 10,000 tip gives 60,000. Both branches compute
     * customer money minus total plus deposit. The receipt number is refreshed first.
     */
    fun getExMoney(): Double {
        viewModel.cartManageViewModelOrder.value?.updateReceiptNumber()
        val totalPrice = viewModel.totalPriceCart.toDouble()
        val deposit = viewModel.depositCart.toDouble()
        val customerMoney = paymentViewModel.customerMoney.value ?: 0.0
        val money =
            (if (deposit > totalPrice) deposit - totalPrice + customerMoney
            else customerMoney - totalPrice + deposit) - paymentViewModel.tip
        Log.d("TAG", "getExMoney1:$totalPrice : $deposit : $customerMoney ")
        Log.d("TAG", "getExMoney1:$money :")

        return money
    }

    /**
     * Computes the same sum without subtracting the tip and without refreshing the receipt number.
     */
    fun getExMoneyBeforeTip(): Double {
        val totalPrice = viewModel.totalPriceCart.toDouble()
        val deposit = viewModel.depositCart.toDouble()
        val customerMoney = paymentViewModel.customerMoney.value ?: 0.0
        val money =
            if (deposit > totalPrice) deposit - totalPrice + customerMoney
            else customerMoney - totalPrice + deposit
        Log.d("TAG", "getExMoney1:$totalPrice : $deposit : $customerMoney ")
        Log.d("TAG", "getExMoney1:${money} :")

        return money
    }

    /**
     * This is the excess of what was handed over above the amount due after loyalty
     * points and deposit. For example, total 100,000, 20 points at 1000, no deposit and 90,000
     * paid give 90,000 - 80,000 = 10,000. A shortfall gives 0,
     * and the tip controls use this value as their default.
     */
    val exMoneyAfterDiscountLoyalty: Double get() {
        val totalPrice = viewModel.totalPriceCart.toDouble()
        val deposit = viewModel.depositCart.toDouble()
        val customerMoney = paymentViewModel.customerMoney.value ?: 0.0
        val moneyPay = if (paymentViewModel.isUsePoint) {
            paymentViewModel.pointInCart * paymentViewModel.moneyValueLoyalty
        } else 0.0
        val money = max(0.0, customerMoney - (totalPrice - moneyPay - deposit))



        return money
    }

    /**
     * Returns the amount due after the points discount as a BigDecimal built from decimal strings,
     * so 0.1 stays exactly 0.1. For example, 150,000 with 20 points at 1,000 gives 130,000.
     */
    fun getMoneyToPay(): BigDecimal {
        val totalMoneyToPay = mCartManage.mCart.totalMoneyToPay
        val loyaltyPromotion =
            if (paymentViewModel.isUsePoint) BigDecimal((paymentViewModel.pointInCart * paymentViewModel.moneyValueLoyalty).toString())
            else BigDecimal.ZERO

        return BigDecimal(totalMoneyToPay.toString()).subtract(loyaltyPromotion)

    }

    /**
     * Returns the unpaid remainder: a 150,000 total, a 20,000 deposit and 100,000 handed over
     * leave 30,000. A deposit larger than the total gives 0, and overpayment gives a negative
     * value that the callers floor.
     */
    fun getDebtMoney(): Double {
        viewModel.cartManageViewModelOrder.value?.updateReceiptNumber()
        val totalPrice = viewModel.totalPriceCart.toDouble()
        val deposit = viewModel.depositCart.toDouble()
        val customerMoney = paymentViewModel.customerMoney.value ?: 0.0
        paymentViewModel.isUsePoint
        val money =
            if (deposit > totalPrice) 0.0
            else totalPrice - customerMoney - deposit
        return money
    }




    /**
     * Sends the existing order to createOrderWithMarkPaid with the current payment rows and method
     * change. A negative customer money is set to 0 on paymentInformation itself. Without payment
     * information nothing is sent, and handleSuccess is never called.
     */
    private fun markAsPaid(
        print: Boolean = false,
        orderId: String,
        handleSuccess: (Boolean?) -> Unit
    ) {
        paymentMethods = paymentViewModel.payments
        val paymentMethodChange = paymentViewModel.paymentMethodChange
        if (paymentInformation != null && paymentMethods != null) {
            if (paymentInformation!!.customerMoney <= 0.0) paymentInformation!!.customerMoney =
                0.0
            viewModel.createOrderWithMarkPaid(
                paymentInformation!!.customerMoney,
                paymentMethods!!,
                paymentMethodChange,
                paymentInformation!!.reference,
                paymentInformation!!.moneyTip,
                print,
                context ?: activity ?: requireContext(),
                orderId,
                handleSuccess,
                paymentInformation!!.isUsePoint,
                paymentInformation!!.point,
                paymentInformation!!.nameCardLoyalty,
                paymentInformation!!.clientId,
                paymentInformation!!.point > 0,
                paymentInformation!!.debtMoney
            )

        }
    }

    /**
     * Passes the same inputs for a new order. The received amount is floored at 0 without changing
     * paymentInformation, the bill number is empty and fromPayment is set. Without payment
     * information there is no call and no callback.
     */
    private fun createOrder(paymentInformation: PaymentInformation? = null, print: Boolean = false, handleSuccess: (Boolean, String) -> Unit) {
        paymentMethods = paymentViewModel.payments
        if (paymentInformation != null && paymentMethods != null) {
            viewModel.createOrder(
                priceReceive = if (paymentInformation.customerMoney > 0) paymentInformation.customerMoney else 0.0,
                paymentMethods = paymentMethods!!,
                reference = paymentInformation.reference,
                moneyTip = paymentInformation.moneyTip,
                printOrder = print,
                actContext = context ?: activity ?: requireContext(),
                handleSuccess = handleSuccess,
                billNumber = "",
                isUseLoyalty = paymentInformation.isUsePoint,
                pointLoyalty = paymentInformation.point,
                clientId =paymentInformation.clientId,
                nameCardLoyalty =paymentInformation.nameCardLoyalty,
                fromPayment =true,
                exessMoney =paymentInformation.excessMoney,
                debitMoney = paymentInformation.debtMoney
            )
        }
    }


    /**
     * Applies only to an existing order that has not already been paid with points through QR. QR
     * methods uncheck loyalty at once and lock its controls 500 ms later; other methods unlock
     * them.
     */
    fun onChangePaymentMethod() {
        if (!paymentVnPayPoint) {
            val orderIdd = paymentViewModel.orderIdd
            if (!orderIdd.isNullOrEmpty()) {
                //kiem tra hinh thuc thanh toan cua khach
                if (isPaymentByQr()) {
                    binding!!.cbLoyalty.isChecked = false
                    handlerPostDelay({ setChangePoint(false) }, 500)
                    //disable

                } else {
                    setChangePoint(true)
                }
            }
        }

    }

    /**
     * Locks or unlocks the loyalty, back and customer controls together. setDisplayOption also
     * hides the customer links while they are disabled.
     */
    fun checkUsePointVnPay(check: Boolean) {
        binding!!.cbLoyalty.isEnabled = check
        binding!!.rlExchange.isEnabled = check
        binding!!.ivPaymentBack.isEnabled = check
        binding!!.tvPaymentRemoveCustomer.isEnabled = check
        binding!!.tvPaymentEditCustomer.isEnabled = check
        binding!!.tvBetween.isEnabled = check
        setDisplayOption(binding!!.tvBetween)
        setDisplayOption(binding!!.tvPaymentRemoveCustomer)
        setDisplayOption(binding!!.tvPaymentEditCustomer)
    }

    fun setChangePoint(check: Boolean) {
        binding!!.cbLoyalty.isEnabled = check
        binding!!.rlExchange.isEnabled = check
    }

    /**
     * Unless the order's loyalty discount failed, the box is locked checked with its listener
     * removed first, so checking it skips setCbChange's recomputation, and paymentVnPayPoint keeps
     * onChangePaymentMethod away. After a failed discount, the exchange row stays enabled only
     * while the customer still has points. In both cases the restored points are displayed.
     */
    fun checkWaitConfirmHaveLoyalty() {
        if (!orderFalsePoint) {
            binding!!.cbLoyalty.isEnabled = false
            binding!!.rlExchange.isEnabled = false
            binding!!.cbLoyalty.setOnCheckedChangeListener(null)
            binding!!.cbLoyalty.isChecked = true
            paymentVnPayPoint = true
        } else {
            if (viewModel.customerPaymentSelected.value?.customer != null) {
                if ((viewModel.customerPaymentSelected.value?.customer?.loyaltyPoint!!) <= 0) {
                    binding!!.rlExchange.isEnabled = false
                }
            }
        }
        binding!!.tvPoint.text = pointOrderQr.formatMoneyNoneCurrency()


    }

    /**
     * Wait-confirm orders keep their customer: the remove and edit links and the separator are
     * disabled and therefore hidden.
     */
    private fun disableChangeCustomer() {
        binding!!.tvPaymentRemoveCustomer.isEnabled = false
        binding!!.tvPaymentEditCustomer.isEnabled = false
        binding!!.tvBetween.isEnabled = false
        setDisplayOption(binding!!.tvBetween)
        setDisplayOption(binding!!.tvPaymentRemoveCustomer)
        setDisplayOption(binding!!.tvPaymentEditCustomer)
    }

    /**
     * Reloads the order for the points check and stops the countdown on either outcome. On success
     * the order is forwarded when this device handled it or markAsPaid was used; otherwise a toast
     * reports payment on another device and the user returns home. On failure the loyalty discount
     * is removed, loyalty and the split rows are reset, the confirm label returns, and
     * paymentInformation and the bundle are rebuilt from the failure variant.
     */
    fun getAgainOrder() {
        showDialogProcess()
        viewModel.getOrderByIdByLoyalty(
            paymentViewModel.orderIdd,
            isKBank()
        ) { isSuccess, currentUid, order ->
            //thành công
            if (isSuccess == true) {
                getOrderLoyalty = false
                hiddenDialogProcess()
                job?.cancel()
                // The device check compares the uid that handled the order with this device's id.
                val isOtherDevice =
                    !(currentUid == SPGetInfoDevice.getDeviceId(SPApplication.instance))
                if (!isMask) {
                    if (!isOtherDevice) {
                        sendOder(order)
                    } else {
                        if (isFromHome) viewModel.shipmentInfo.value = SPShipmentInfo()
                        EventBus.getDefault().send(
                            SPEventToastOrder(
                                R.string.payment_success_in_other_device,
                                false
                            )
                        )
                        popTo(HomeFragment::class.java)
                    }
                } else {
                    sendOder(order)
                }

            } // fail
            else {
                discountLoyalty?.let{ viewModel.updateImmediateDiscount(it, false) }
                getOrderLoyalty = false
                hiddenDialogProcess()
                job?.cancel()
                showDialogOrderFalse()
                binding?.rlEnable?.visibility = View.GONE
                if (paymentViewModel.isUsePoint) {
                    paymentViewModel.useLoyalty.value = false
                    paymentViewModel.inputUseLoyalty.value = false
                    binding!!.cbLoyalty.isChecked = false
                }
                paymentViewModel.clearMorePayment(getListPaymentActive(), mCartManage.mCart.totalMoneyToPay)
                binding!!.tvPaymentConfirmPayment.text =
                    getString(R.string.payment_confirm_payment)
                paymentInformation =
                    paymentViewModel.getPaymentInformationFalse(
                        if (getExMoney() < 0) 0.0 else getExMoney(),
                        if (getDebtMoney() < 0) 0.0 else getDebtMoney()
                    )

                bundle =
                    bundleOf(
                        "PAYMENT_INFO" to paymentInformation,
                        "ORDER_ID" to getOrderId()
                    )

            }


        }

    }

    /**
     * The bank route needs an order with a clientId and both paymentInformation and deviceKBank
     * set; otherwise nothing happens. Its receipt number is the first non-empty one among the
     * payments, falling back to the clientId. Other routes fill the order with loyalty, customer,
     * cashier, deposit and tax details from the cart and open the success screen; without a cart,
     * nothing happens.
     */
    private fun sendOder(order: SPMOrder?) {
        if (isKBank()) {
            if (paymentInformation == null || deviceKBank == null) return
            if (order == null || order.clientId.isNullOrEmpty()) return
            binding?.run {
                rlEnable.visibility = View.VISIBLE
                tvPaymentConfirmPayment.text = getString(R.string.wait_for_confirm)
                waitConfirm = true
            }
            val receiptNumber =
                (order.payments.firstOrNull { !it.receiptNumber.isNullOrEmpty() })?.receiptNumber
                    ?: order.clientId
            EventBus.getDefault()
                .send(SPEventPaymentKBank(paymentInformation!!, deviceKBank!!, order.clientId, receiptNumber))

        } else {
            viewModel.cartManageViewModelOrder.value?.let {
                order?.apply {
                    this.isUseLoyalty = paymentInformation!!.isUsePoint
                    this.loyalty = SPMLoyalty(
                        paymentInformation!!.nameCardLoyalty,
                        paymentInformation!!.point,
                        paymentInformation!!.clientId
                    )
                    this.mCustomer = paymentViewModel.customer.value
                    this.staffName = it.mCart.cashierName
                    this.depositMoney = it.mCart.tableBooking?.depositMoney
                    this.isBookingTable = it.mCart.tableBooking != null
                    this.vibrateCardNumber = it.mCart.vibrateCardNumber
                    // The tax map is copied into a new HashMap, so entries later added to or
                    // removed from the cart's map do not reach the order given to the success
                    // screen.
                    this.mapTaxItem = HashMap<String, List<SPTaxItemModelView>>(it.mCart.mapTaxItem)

                }
                bundle =
                    bundleOf(
                        "PAYMENT_INFO" to paymentInformation,
                        "ORDER_ID" to paymentViewModel.orderIdd,
                        "ORDER" to order
                    )
                postNormal(EventNextHome(PaymentSuccessFragment::class.java, bundle!!))
            }

        }
    }

    /**
     * A second failure while the dialog is up reuses that dialog instead of stacking another.
     */
    private fun showDialogOrderFalse() {
        if (dialogOrderFalse?.isShowing == true) return
        dialogOrderFalse = context?.let { DialogOrderFalse(it, PaymentFragmentOrderFalseAction) }
        dialogOrderFalse?.show()
    }

    private fun showDialogVnPayFalse(type: String) {
        if (dialogVnFalse?.isShowing == true) return
        dialogVnFalse = context?.let { DialogVnFalse(type, it, PaymentFragmentVnPayFalseAction) }
        dialogVnFalse?.show()
    }


    /**
     * Locked controls disappear instead of greying out: a view is hidden when disabled and shown
     * when enabled.
     */
    fun setDisplayOption(view: View) {
        if (!view.isEnabled) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * The amount loses any fraction when converted to Long, so 150,000.75 becomes 150,000. The
     * request goes as JSON to the explicit target activity, and the answer arrives in
     * onActivityResult under REQUEST_CODE_SMART_POS.
     */
    private fun goToSmartPos(totalMoneyToPay: Double) {
        val request = SmartPosRequest(
            amount = totalMoneyToPay.toLong(),
            billNumber = viewModel.cartManageViewModelOrder.value?.mReceiptNumber.orEmpty(),
            message = getMessageSmartPos()
        )
        val intent = Intent().setClassName(ConstantUI.TARGET_PACKAGE, ConstantUI.TARGET_ACTIVITY)
            .putExtra(ConstantUI.DATA_SMART_POS, gson.toJson(request))
        startActivityForResult(intent, ConstantUI.REQUEST_CODE_SMART_POS)
    }

    /**
     * The Smart POS terminal's answer: with the success code the payment ends on the success
     * screen, as a cash payment does; any other answer leaves this screen with a failure toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != ConstantUI.REQUEST_CODE_SMART_POS) return
        // Missing result data makes Gson return null, which falls through to the failure toast.
        val response = gson.fromJson(data?.getStringExtra(ConstantUI.MERCHANT_RESPONSE_DATA), SmartPosResponse::class.java)
        if (response?.status == ConstantUI.PAYMENT_SUCCESS_WITH_POS) {
            postNormal(EventNextHome(PaymentSuccessFragment::class.java, bundleOf("PAYMENT_INFO" to paymentInformation, "ORDER_ID" to getOrderId())))
        } else {
            showToast(SPEventToastOrder(R.string.toast_payment_fail))
        }
    }


    /**
     * Clears the selected customer on the activity's view model, so the next checkout starts
     * without one.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        paymentMethodDialog = null

        (activity as? HomeActivity)
            ?.viewModel
            ?.customerPaymentSelected?.value = null
    }

    /**
     * An empty customerId clears the selection; otherwise the customer is fetched and published to
     * customerPaymentSelected. For delivery orders, the customer mapped from the shipment address
     * wins when it exists.
     */
    private fun getCustomerInformation() {
        if (viewModel.isDelivery()) {
            val customerWithAddress = viewModel.mapWithSpCustomerAddress()
            viewModel.cartManageViewModelOrder.value?.let { cartManageViewModel ->
                if (cartManageViewModel.mCart.customerId.isEmpty()) {
                    viewModel.customerPaymentSelected.value = null
                } else {
                    cartManageViewModel.getCustomerInfo(cartManageViewModel.mCart.customerId) { customer ->
                        viewModel.customerPaymentSelected.value = customerWithAddress ?: customer
                    }
                }
            }
        } else {
            viewModel.cartManageViewModelOrder.value?.let { cartManageViewModel ->
                if (cartManageViewModel.mCart.customerId.isEmpty()) {
                    viewModel.customerPaymentSelected.value = null
                } else {
                    cartManageViewModel.getCustomerInfo(cartManageViewModel.mCart.customerId) { customer ->
                        viewModel.customerPaymentSelected.value = customer
                    }
                }
            }
        }
    }


    //  func for observer
    internal fun handleCartMangeViewModel(cartManageViewModelOrder: SPCartManageViewModel?) {
        // Each cart update copies the methods, recomputes totalMoney, resets customer money when
        // allowed, repairs the selection, and rebuilds the suggestions and terminal devices.
        // Channel methods are left out, and copy() keeps the orderNumber and amount changes made
        // here off the cart's own method objects.
        listPaymentMethod = cartManageViewModelOrder?.mListMethod
            ?.value
            ?.filterNot { method ->
                method.type.isChannel()
            }
            ?.map { paymentMethod ->
                paymentMethod.copy()
            }?.toMutableList() ?: mutableListOf()
        val totalCartMoney = cartManageViewModelOrder?.mCart?.totalMoneyToPay ?: 0.0

        // Split payments total their rows; otherwise the restored points are taken off, so 200,000
        // with 30 points at 1,000 gives 170,000. Customer money follows this total, except for
        // wait-confirm orders, which keep their restored sum, and while points are in use.
        totalMoney =
            if (paymentViewModel.isMorePayment) paymentViewModel.getMoneyByMorePayment()
                .toDouble() else totalCartMoney - pointOrderQr * paymentViewModel.moneyValueLoyalty
        if (cartManage.keyIntent != "TYPE_WAIT_CONFIRM" && !paymentViewModel.isUsePoint) {
            paymentViewModel.customerMoney.value = totalMoney
        }


        // A cart already set to banking gives the banking method order number 0 for the sort in
        // getListPaymentActive.
        if (cartManageViewModelOrder?.mCart?.paymentMethodType == "banking") {

            if (listPaymentMethod.any { method -> method.type == "banking" }) {
                listPaymentMethod.forEach { method ->
                    if (method.type == "banking") {
                        method.orderNumber = 0
                    }
                }
            }
        }

        // The first active method is selected when nothing is selected or when the current
        // selection is no longer active.
        if (getListPaymentActive().isNotEmpty()) {
            if (paymentViewModel.idPaymentMethodSelected.value.isNullOrEmpty()) setPaymentMethod()
            else if (!paymentViewModel.isPaymentCurrentActive(getListPaymentActive())) {
                setPaymentMethod()

            }

        }


        suggestMoneyAdapter.resetData()
        // Suggested amounts come from Utils.suggestMoney for the total and are listed in ascending
        // order.
        val suggestMoney = Utils.suggestMoney(totalMoney).map {
            it.value
        }.sorted().map {
            MoneySuggest(it)
        }
        suggestMoneyAdapter.items = suggestMoney

        paymentViewModel.getDeviceMpos(viewModel.cartManageViewModelOrder.value?.mListMethod?.value ?: mutableListOf())
    }

    /**
     * Rebuilds the suggestions for the total minus the value of the points: 170,000 with 20 points
     * at 1,000 suggests amounts for 150,000. A negative count leaves the list unchanged.
     */
    internal fun getDisplaySuggest(point: Int?) {
        if (point!! >= 0) {
            suggestMoneyAdapter.resetData()
            val suggestMoney =
                Utils.suggestMoney(totalMoney - point * paymentViewModel.moneyValueLoyalty)
                    .map { it.value }.sorted().map {
                        MoneySuggest(it)
                    }
            suggestMoneyAdapter.items = suggestMoney
        }
    }

    /**
     * Selects the first active method. An empty active list throws IndexOutOfBoundsException.
     */
    private fun setPaymentMethod() {
        val payment = getListPaymentActive()[0]
        paymentViewModel.idPaymentMethodSelected.value = payment.clientId
        paymentViewModel.paymentMethodSelected.value = payment
    }

    /**
     * Handles the first load of the customer: it is stored on both view models without touching
     * the cart's customerId or discounts.
     */
    internal fun handleInitCustomerPaymentSelected(customer: SPMCustomerWithAddress?) {
        Log.d("TAG", "handleInitCustomerPaymentSelected1: ${customer?.customer}")
        paymentViewModel.customer.value = customer
        viewModel.cartManageViewModelOrder.value?.mCustomerCache = customer
    }

    /**
     * Handles a customer chosen on another screen. The cart's customerId follows it (empty when
     * null), the discount check runs only when the clientId actually changed, and the choice is
     * published back to customerPaymentSelected.
     */
    private fun handleCustomerPaymentSelected(customer: SPMCustomerWithAddress ?) {
        Log.d("TAG", "handleCustomerPaymentSelected: ${customer?.customer}")
        val oldCustomer = paymentViewModel.customer.value?.customer?.clientId
        paymentViewModel.customer.value = customer
        viewModel.cartManageViewModelOrder.value?.mCart?.apply {
            customerId =
                customer?.customer?.clientId.orEmpty()
        }
        if (oldCustomer != customer?.customer?.clientId) {
            if (viewModel.isHasDiscountWithCustomer()) {
                showConfirmChangeCustomer(customer)
            }
        }
        viewModel.cartManageViewModelOrder.value?.mCustomerCache = customer
        viewModel.customerPaymentSelected.value = customer
    }

    /**
     * Only an entered amount of zero or less resets the suggestion adapter; null is ignored.
     */
    internal fun handleCustomerMoney(customerMoneyInput: Double?) {
        if (customerMoneyInput != null && customerMoneyInput <= 0.0) {
            suggestMoneyAdapter.resetData()
        }
    }

    /**
     * Tapping a suggestion sets customer money to that amount, and the customerMoney observer then
     * handles the change.
     */
    private val suggestMoneyAdapterCallBack = object : ListAdapterCallback {
        override fun onSuggestMoneyClickListener(suggestValue: Double) {
            paymentViewModel.customerMoney.value = suggestValue
        }
    }

    /**
     * Opens the customer editor with the current customer's clientId. Without a customer, nothing
     * happens.
     */
    private fun directToAddNewCustomer() {
        val customer = paymentViewModel.customer.value
        if (customer != null) {
            postNormal(EventNextHome(AddNewCustomerFragment::class.java, bundleOf("CUSTOMER_ID" to customer.customer?.clientId)))
        }
    }


    /**
     * Preselects the methods already in the split. On a pick, the whole amount due (less the value
     * of the points when used) goes to the first chosen row and the others start at 0, so choosing
     * two methods for 150,000 gives 150,000 and 0. The selected method is the only one chosen,
     * else the first QR one, else the first. Customer money is reset to the full amount before
     * onChangePaymentMethod adjusts the loyalty controls.
     */
    private fun showPaymentMethodDialog() {
        paymentMethodDialog?.dismiss()
        val listMethod = getListPaymentActive()
        if (listMethod.isNotEmpty()) {
            paymentMethodDialog = PaymentMethodDialog(paymentViewModel.payments.map { method -> method.clientId }, listMethod, true) { idPaymentMethods, isClick ->
                val totalMoneyNeedToPay =
                    if (paymentViewModel.isUsePoint){
                         viewModel.cartManageViewModelOrder.value?.mCart?.let {
                             it.totalMoneyToPay - getPointAfterCard() * paymentViewModel.moneyValueLoyalty
                         } ?: 0.0
                    }else (viewModel.cartManageViewModelOrder.value?.mCart?.totalMoneyToPay ?: 0.0)
                listPaymentMethod.filter { method -> method.clientId in idPaymentMethods }
                    .onEach {
                        it.moneyCollected = BigDecimal.ZERO
                    }
                    .run {
                        val paymentMethodSelected: SPMOrderPaymentMethod? = when {
                            this.size == 1 ->  this.first()
                            any { method -> method.isPaymentByQr } -> this.first{ method -> method.isPaymentByQr }
                            else -> this.firstOrNull()
                        }
                        this.firstOrNull()?.moneyCollected = BigDecimal(totalMoneyNeedToPay.toString())
                        paymentViewModel.setPaymentMethod(this.toMutableList())
                        paymentViewModel.customerMoney.value = totalMoneyNeedToPay
                        paymentViewModel.idPaymentMethodSelected.value = paymentMethodSelected?.clientId
                        paymentViewModel.paymentMethodSelected.value = paymentMethodSelected
                        morePaymentAdapter.items = this.toMutableList()
                        this
                    }
                onChangePaymentMethod()

            }


            paymentMethodDialog?.show(childFragmentManager, "PAYMENT_METHOD_DIALOG")
        }

    }

    /**
     * Keeps only active methods, with smart POS methods kept only when isSunmiSmartPos() is true,
     * and orders them with OrderNumberComparator.
     */
    fun getListPaymentActive() =
        listPaymentMethod.filter { method -> method.active == 1 && (isSunmiSmartPos() || !method.isSmartPos) }.sortedWith(OrderNumberComparator())


    //---------------------------CHECK PAMENT-------------------------------------------------------
    private fun isVnpay(): Boolean {
        return paymentViewModel.paymentSelected.type == ConstantUI.VN_PAY
    }

    private fun isPaymentByCash(): Boolean {
        // Both "cast" and "other" count as cash for checkDebit's short-payment rules.
        return paymentViewModel.paymentSelected.type == "cast" || paymentViewModel.paymentSelected.type == "other"
    }

    private fun isMPos(): Boolean {
        return paymentViewModel.paymentSelected.type == ConstantUI.M_POS
    }

    private fun isOCB(): Boolean {
        return paymentViewModel.paymentSelected.type == ConstantUI.OCB
    }

    private fun isSmartPos(): Boolean {
        return paymentViewModel.paymentSelected.type == ConstantUI.SMART_POS
    }

    private fun isTCB() = paymentViewModel.paymentSelected.type == "TCB"

    private fun isMB() = paymentViewModel.paymentSelected.type == "MBBANK"

    private fun isZalo() = paymentViewModel.paymentSelected.type == "zalopay"

    private fun isKBank() = paymentViewModel.paymentSelected.isKBank

    /**
     * Every QR or terminal type, isKBank included, counts here, so the confirm-time amount checks
     * and onChangePaymentMethod treat them alike.
     */
    private fun isPaymentByQr(): Boolean {
        return isVnpay() || isMPos() || isOCB() || isTCB() || isMB() || isZalo() || isKBank()
    }

    //-----------------EXTEND SMART POS-------------------------------------------------------------

    internal fun handlePayWithSmartPos() {
        viewModel.cartManageViewModelOrder.value?.updateReceiptNumber()
        val totalPriceCart =
            viewModel.cartManageViewModelOrder.value?.mCart?.roundTotalMoney?.toDouble() ?: 0.0
        // Totals under 1,000 are refused before the terminal opens, so 999.5 shows the
        // minimum-amount toast.
        if (totalPriceCart < 1000) {
            showToast(SPEventToastOrder(R.string.min_total_to_pay))
            return
        }
        goToSmartPos(totalPriceCart)
    }

    /**
     * Dine-in carts use "area - table", take-away carts use their name when one is set, and
     * everything else uses the store name. A result equal to " - ", meaning both area and table
     * are empty, also falls back to the store name. The place is inserted with a leading space
     * into the payment_with_cart string.
     */
    private fun getMessageSmartPos(): String {
        val mCart = viewModel.cartManageViewModelOrder.value?.mCart
        var place = config.store?.name ?: ""
        if (mCart != null) {
            place = when {
                (mCart.dineType == "dine_in") -> "${mCart.mAreaName} - ${mCart.mTableName}"
                (mCart.dineType == "take_away" && mCart.name.isNotEmpty()) -> mCart.name
                else -> place
            }.let {
                if (it.isNotEmpty() && it != " - ") it else place
            }
        }
        return getString(R.string.payment_with_cart, " $place")
    }
}
