/*
 * Shows the detail of one order: onCreate picks how to load it by id, and each value emitted by
 * the view model's mOrder is passed to renderDetailOrder through getDiscountSamePriceOrder.
 * onViewCreated attaches one list adapter per section (items, discounts, fees, refunds, deposits,
 * payments, debts) and makes each section header collapse or expand its content. The filter button
 * opens a popup whose cancel and refund choices total the order's refunds, payments and debts from
 * mOrder and hand those figures to confirmation dialogs. Event-bus messages reload the order or
 * its print state, so the fragment stays registered from onCreate to onDestroy and also registers
 * in onStart and unregisters in onStop.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDetailBillBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.BillManageViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.adapter.DetailBillDiscountAdapter
import com.norsano.fnb.staff.features.ui.bill_managment.adapter.DetailBillFeeAdapter
import com.norsano.fnb.staff.features.ui.bill_managment.adapter.DetailBillItemAdapter
import com.norsano.fnb.staff.features.ui.bill_managment.adapter.DetailBillPaymentAdapter
import com.norsano.fnb.staff.features.ui.bill_managment.adapter.DetailBillRefundAdapter
import com.norsano.fnb.staff.features.ui.bill_managment.adapter.DialogBillOption
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailCartBookingAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailDcrDebitAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmCancelOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmRefund
import com.norsano.fnb.staff.features.ui.snackbar.smoothScrollTo
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds the confirmation dialogs and the option popup in fields so that onDestroy can call
 * onDestroy on whichever of them were created.
 */
class DetailBillFragment : FnbBaseFragment<FragmentDetailBillBinding>() {

    /**
     * Created only when the cancel option is chosen, and stays null if the fragment had no context
     * at that moment.
     */
    var dialogConfirmCancelOrder: DialogConfirmCancelOrder? = null
    var dialogConfirmRefund: DialogConfirmRefund? = null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    @Inject
    lateinit var viewModel: BillManageViewModel

    /**
     * Order id read from the fragment arguments, and used by both load paths in onCreate.
     */
    private val clientId by argument("ORDER_ID", "")
    /**
     * Chooses the load path in onCreate: getDetailOrder when true, insertOrder otherwise.
     */
    private val fromNotification by argument("FROM_NOTIFICATION", false)
    var mapTaxItem = hashMapOf<String, MutableList<SPTaxItemModelView>>()
    var taxItems = mutableListOf<SPTaxItemModelView>()

    var popupFilter: DialogBillOption? = null

    /**
     * Each adapter is built lazily on first access in onViewCreated and then kept, so a recreated
     * view reuses the same instance.
     */
    val detailPaymentBookingAdapter: DetailCartBookingAdapter by lazy { DetailCartBookingAdapter() }
    val detailPaymentAdapter: DetailBillPaymentAdapter by lazy { DetailBillPaymentAdapter() }
    val dcrDebitAdapter: DetailDcrDebitAdapter by lazy { DetailDcrDebitAdapter() }
    val detailBillItemAdapter: DetailBillItemAdapter by lazy {
        DetailBillItemAdapter()
    }
    val detailBillDiscountAdapter: DetailBillDiscountAdapter by lazy {
        DetailBillDiscountAdapter()
    }
    val detailBillFeeAdapter: DetailBillFeeAdapter by lazy {
        DetailBillFeeAdapter()
    }
    val detailRefundAdapter: DetailBillRefundAdapter by lazy {
        DetailBillRefundAdapter()
    }

    /**
     * Set to true by the cancel option and to false by the refund option, so it records the last
     * choice made in the popup.
     */
    var isCancelOrder = true

    /**
     * Filled in onViewCreated from mCartManage.mListMethod, or empty if that has no value yet,
     * then passed to the refund dialog and to refundOrder.
     */
    var listPaymentMethod: MutableList<SPMOrderPaymentMethod> =
        mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister in onDestroy, so events reach the
        // fragment even while it is stopped.
        EventBus.getDefault().register(this)
        // From here on viewModel is the instance scoped to this fragment through the factory, and
        // the loading observer and the observers below attach to it.
        viewModel = ViewModelProvider(this, factory)[BillManageViewModel::class.java].apply {
            observeLoading(this)
            // Each new order value re-renders the whole screen, including reloads started by
            // onEventUpdate.
            observe(mOrder) {
                getDiscountSamePriceOrder {
                    renderDetailOrder(it)
                }
                Log.d("TAG", "onCreate1:$it ")
            }
            observe(openShiftStatus) {
                // A true value shows the success toast and then runs checkCancelCart, while false
                // or null shows only the failure toast.
                if (it == true) {
                    showToast(SPEventToastOrder(R.string.open_shift_manage_success, false))
                    checkCancelCart()
                } else {
                    showToast(SPEventToastOrder(R.string.open_shift_manage_failed))
                }
            }
        }
        if (fromNotification) {
            viewModel.getDetailOrder(clientId)
        } else {
            viewModel.insertOrder(clientId)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterGreen in onStop, so this registration lasts only while the
        // fragment is started.
        this.registerGreen()
    }

    override fun onStop() {
        super.onStop()
        this.unregisterGreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters before the dialogs are released, so no bus event arrives while they are
        // being torn down.
        EventBus.getDefault().unregister(this)
        dialogConfirmCancelOrder?.onDestroy()
        dialogConfirmRefund?.onDestroy()
        popupFilter?.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_bill
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The binding receives the shared onClick listener, which reacts only to the ivBack
            // and ivFilter ids.
            this.setOnClickListener(onClick)
            layoutItem.rcvItem.adapter = detailBillItemAdapter
            layoutDiscount.rcvItem.adapter = detailBillDiscountAdapter
            layoutFee.rcvItem.adapter = detailBillFeeAdapter
            layoutRefund.rcvItem.adapter = detailRefundAdapter
            layoutPayment.rcvDeposit.adapter = detailPaymentBookingAdapter
            layoutPayment.rcvPayment.adapter = detailPaymentAdapter
            layoutPayment.rcvDcrDebit.adapter = dcrDebitAdapter
            // Each tap flips the list's visibility. A visible list is hidden and its arrow reset
            // to 0 degrees; a hidden list is shown, its arrow turned to 180 degrees and the scroll
            // posted so it runs after the expanded list has been laid out.
            layoutItem.rootView.setOnClickListener {
                (layoutItem.rcvItem.isVisible).let { shown ->
                    layoutItem.rcvItem.isVisible = !shown
                    if (shown) {
                        layoutItem.ivCollapse.rotation = 0f
                    } else {
                        layoutItem.ivCollapse.rotation = 180f
                        nestScrollView.post {
                            nestScrollView.smoothScrollTo(it)
                        }
                    }
                }
            }
            // Same toggle as the item section, applied to the discount list.
            layoutDiscount.rootView.setOnClickListener {
                (layoutDiscount.rcvItem.isVisible).let { shown ->
                    layoutDiscount.rcvItem.isVisible = !shown
                    if (shown) {
                        layoutDiscount.ivCollapse.rotation = 0f
                    } else {
                        layoutDiscount.ivCollapse.rotation = 180f
                        nestScrollView.post {
                            nestScrollView.smoothScrollTo(it)
                        }
                    }
                }
            }
            // Same toggle as the item section, applied to the fee list.
            layoutFee.rootView.setOnClickListener {
                (layoutFee.rcvItem.isVisible).let { shown ->
                    layoutFee.rcvItem.isVisible = !shown
                    if (shown) {
                        layoutFee.ivCollapse.rotation = 0f
                    } else {
                        layoutFee.ivCollapse.rotation = 180f
                        nestScrollView.post {
                            nestScrollView.smoothScrollTo(it)
                        }
                    }
                }
            }
            // Same toggle as the item section, applied to the refund list.
            layoutRefund.rootView.setOnClickListener {
                (layoutRefund.rcvItem.isVisible).let { shown ->
                    layoutRefund.rcvItem.isVisible = !shown
                    if (shown) {
                        layoutRefund.ivCollapse.rotation = 0f
                    } else {
                        layoutRefund.ivCollapse.rotation = 180f
                        nestScrollView.post {
                            nestScrollView.smoothScrollTo(it)
                        }
                    }
                }
            }
            // Toggles lnContent rather than a single list, because this section holds three lists,
            // and it scrolls to the bottom instead of to the header.
            layoutPayment.rootView.setOnClickListener {
                (layoutPayment.lnContent.isVisible).let { shown ->
                    layoutPayment.lnContent.isVisible = !shown
                    if (shown) {
                        layoutPayment.ivCollapse.rotation = 0f
                    } else {
                        layoutPayment.ivCollapse.rotation = 180f
                        nestScrollView.post {
                            nestScrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                }
            }
        }

        // Loads the print state once the view exists. onEventUpdate calls this again when a print
        // update names this order's cart.
        viewModel.getCartPrint()
        // Takes a copy of the current method list, so later changes in mCartManage are not seen
        // here until the view is created again.
        listPaymentMethod = mCartManage.mListMethod.value?.toMutableList() ?: mutableListOf()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // A cancel update carries the order id as a String. Any other value ends the handler,
        // otherwise that id is reloaded.
        if (eventUpdate.msg == EventUpdate.UPDATE_CANCEL_ORDER) {
            val clientId = eventUpdate.value as? String ?: return
            viewModel.getDetailOrder(clientId)
        } else if (eventUpdate.msg == EventUpdate.UPDATE_CART_PRINT) {
            // A print update carries a list of cart ids, and the print state is reloaded only when
            // that list includes the cart id of the shown order.
            if ((eventUpdate.value as List<String>).contains(viewModel.mOrder.value?.cartId)) {
                viewModel.getCartPrint()
            }
        }
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        event.type
    }

    private val onClick = View.OnClickListener {
        when (it.id) {

            R.id.ivBack -> onBackPressed()

            R.id.ivFilter -> {
                // A new popup is built on each tap and replaces the previous reference, so
                // onDestroy only releases the latest one.
                popupFilter = DialogBillOption(requireContext(), object : DialogBillOption.OnBillOptionListener {
                    override fun onCancelBill() {
                        isCancelOrder = true
                        // Null refund values count as zero. For example, refunds of 10, null and 5
                        // give 15.
                        val totalRefund = viewModel.mOrder.value!!.refunds.map {
                            it.refundValue ?: BigDecimal.ZERO
                        }.fold(BigDecimal.ZERO, BigDecimal::add)

                        // Sums moneyDebit over all payments, with null taken as zero.
                        val moneyPaid = viewModel.mOrder.value!!.payments.map {
                            it.moneyDebit ?: BigDecimal.ZERO
                        }.fold(BigDecimal.ZERO, BigDecimal::add)

                        // Despite its name, this holds the order's totalPrice, which is passed to
                        // the dialog as its first amount.
                        val moneyPaidDouble =
                            viewModel.mOrder.value!!.totalPrice.toDouble()

                        // If the fragment is detached, context is null, so no dialog is built and
                        // the listener below is never set.
                        dialogConfirmCancelOrder =
                            context?.let {
                                DialogConfirmCancelOrder(
                                    it, moneyPaidDouble,
                                    moneyPaid.toDouble(),
                                    totalRefund.toDouble()
                                )
                            }
                        dialogConfirmCancelOrder?.cancelListener =
                            object : DialogConfirmCancelOrder.CancelListener {
                                override fun onCancelOrder(reason: String, staff: SPMStaff?) {
                                    cancelOrder(staff, reason)
                                }
                            }

                        showDialogCancelOrder()
                    }

                    override fun onRefund() {
                        isCancelOrder = false
                        val totalRefund = viewModel.mOrder.value!!.refunds.map {
                            it.refundValue ?: BigDecimal.ZERO
                        }.fold(BigDecimal.ZERO, BigDecimal::add)

                        val moneyPaid = viewModel.mOrder.value!!.payments.map {
                            it.moneyDebit ?: BigDecimal.ZERO
                        }.fold(BigDecimal.ZERO, BigDecimal::add)

                        // The first payment's method name and id become the dialog defaults. Both
                        // are passed as empty strings when the order has no payment.
                        val reserve = viewModel.mOrder.value?.payments?.firstOrNull()

                        val paymentName = reserve?.paymentMethodName ?: ""
                        val paymentMethodId = reserve?.paymentMethodId ?: ""

                        // Read from shared preferences, with 0 when the key is absent.
                        val currentPoint = sharedPreferences.getInt("pref_cash_version", 0)

                        // Sums the money of the order's debts, with null entries and a missing
                        // list both counting as zero.
                        val totalDebt = viewModel.mOrder.value?.dcrDebts?.map {
                            it.money ?: BigDecimal.ZERO
                        }?.fold(BigDecimal.ZERO, BigDecimal::add) ?: BigDecimal.ZERO

                        // Computes total minus refunds minus payments plus debts. For example, a
                        // total of 100 with 10 refunded, 80 paid and a debt of 5 gives 15.
                        val moneyPaidDouble =
                            viewModel.mOrder.value!!.totalPrice
                                .subtract(totalRefund)
                                .subtract(moneyPaid)
                                .add(totalDebt)
                                .toDouble()

                        // Computes total minus payments, without refunds or debts. With the
                        // figures above this gives 20.
                        val moneyReal =
                            viewModel.mOrder.value!!.totalPrice
                                .subtract(moneyPaid)
                                .toDouble()

                        // Unlike the cancel path this uses requireContext, which throws if the
                        // fragment is not attached.
                        dialogConfirmRefund =
                            DialogConfirmRefund(
                                requireContext(), moneyPaidDouble,
                                paymentName, paymentMethodId, listPaymentMethod,
                                this@DetailBillFragment, currentPoint, moneyPaid.toDouble(),
                                totalRefund.toDouble(), totalDebt.toDouble(), moneyReal
                            )
                        dialogConfirmRefund?.refundListener =
                            object : DialogConfirmRefund.RefundListener {
                                override fun onRefundClickListener(
                                    reason: String,
                                    value: Double,
                                    method: SPMOrderPaymentMethod?
                                ) {

                                    // Reads the order when the button is pressed, so a reload that
                                    // happened while the dialog was open is used.
                                    val order = viewModel.mOrder.value
                                    refundOrder(
                                        reason,
                                        value,
                                        order,
                                        dialogConfirmRefund?.staff,
                                        method,
                                        listPaymentMethod
                                    )
                                }

                                override fun onShowKeyboard() {
                                    // Opens the money keyboard starting at 0.0, passes
                                    // moneyPaidDouble along, and writes the entered amount into
                                    // the dialog's valueRefund.
                                    showMoneyKeyboard(
                                        getString(R.string.fixed_amount_type),
                                        0.0,
                                        {
                                            dialogConfirmRefund?.valueRefund = it
                                        }, moneyPaidDouble,
                                        getString(R.string.enter_money_refund)
                                    )
                                }
                            }
                        showDialogCancelOrder()

                    }

                    override fun onPrintReceipt() {
                        // Printing runs only while a context is available, and otherwise the
                        // choice does nothing.
                        context?.run {
                            viewModel.printOrder(this)
                        }
                    }

                })
                // The popup is anchored to the view that was clicked, which is the filter button.
                popupFilter?.showPopupWindow(it)
            }
        }
    }
}
