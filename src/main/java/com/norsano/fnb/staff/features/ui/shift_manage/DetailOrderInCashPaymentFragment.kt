/*
 * Lists the orders of one shift that were paid through one payment type, taken from a shift
 * snapshot passed in as JSON. onCreate parses the DETAIL_SHIFT argument into spmCash.
 * onViewCreated then wires the binding and adapter and calls handlerRcv. handlerRcv picks the
 * orders that match the PAYMENT_NAME argument, flattens them through getOrder, puts a total row
 * first and gives the list to the adapter. handlerRcv must run after both steps, because it reads
 * spmCash and the inflated view.
 */
package com.norsano.fnb.staff.features.ui.shift_manage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponseMapper
import com.norsano.fnb.staff.databinding.FragmentOrderInCashBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.OrderInCashAdapter
import com.norsano.fnb.staff.features.ui.shift_manage.history.ShiftHistoryFragment
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import java.math.BigDecimal
import javax.inject.Inject

class DetailOrderInCashPaymentFragment :
    FnbBaseFragment<FragmentOrderInCashBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: DetailOrderInCashPaymentViewModel

    @Inject
    lateinit var spOrderResponseMapper: SPOrderResponseMapper

    /**
     * Each argument falls back to an empty string when it is missing.
     */
    private val detailString: String by argument("DETAIL_SHIFT", "")
    private val paymentName: String by argument("PAYMENT_NAME", "")
    private val paymentId: String by argument("PAYMENT_ID", "")
    private lateinit var spmCash: SPMCash

    override fun getLayoutId(): Int = R.layout.fragment_order_in_cash

    /**
     * Built lazily so that paymentId is first read after the fragment's arguments are available.
     */
    private val adapter: OrderInCashAdapter by lazy {
        OrderInCashAdapter(paymentId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception while parsing gives a default SPMCash, so a bad or empty argument does not
        // stop the fragment from being created.
        spmCash = try {
            gson.fromJson(
                detailString,
                SPMCash::class.java
            )
        } catch (e: Exception) {
            SPMCash()
        }
    }

    /**
     * One listener serves the back, money and shift history views; it is assigned through the
     * binding in onViewCreated.
     */
    private val onViewClick = View.OnClickListener { view ->
        when (view.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvMoney -> {
                val title = getString(R.string.enter_money_start_shift_title)
                val currenType = getString(R.string.fixed_amount_type)
                // The amount the user applies on the money keyboard is formatted and written into
                // the tapped view, if that view is a TextView.
                showMoneyKeyboard(currenType, onApplyClick = { money ->
                    (view as? TextView)?.text =
                        FormatUtil.formatMoney(money)
                }, toolbarTitle = title)
            }
            R.id.tvShiftHistory -> {
                postNormal(EventNextHome(ShiftHistoryFragment::class.java))
            }
        }
    }

    private fun handlerRcv() {
        var total: BigDecimal?
        val orderCash: MutableList<SPMOrder>
        // paymentName is matched against the localized dine-in, take-away and delivery labels. Any
        // other name is handled as a non-cash payment and looked up by paymentId.
        when {
            paymentName == getString(R.string.sp_cash_dine_in) -> {
                requireView().findViewById<TextView>(R.id.textView).text = getString(R.string.sp_cash_dine_in)
                // Only orders whose paymentMethodId equals spmCash.idCast are kept for this
                // section.
                orderCash = getOrder(spmCash.orderDineInList.filter {
                    it.paymentMethodId == spmCash.idCast
                }.toMutableList())
                // A null revenue becomes zero, so the header row always has an amount.
                total = spmCash.revenueDineIn ?: BigDecimal.ZERO
                // First row shows the total revenue of this payment type
                orderCash.add(
                    0, SPMOrder(
                        totalPrice = total
                    )
                )
            }
            paymentName == getString(R.string.take_away) -> {
                requireView().findViewById<TextView>(R.id.textView).text = getString(R.string.take_away)
                orderCash = getOrder(spmCash.orderTakeAwayList.filter {
                    it.paymentMethodId == spmCash.idCast
                }.toMutableList())
                total = spmCash.revenueTakeAway ?: BigDecimal.ZERO
                orderCash.add(
                    0, SPMOrder(
                        totalPrice = total
                    )
                )
            }
            paymentName == getString(R.string.delivery) -> {
                requireView().findViewById<TextView>(R.id.textView).text = getString(R.string.delivery)
                orderCash = getOrder(spmCash.orderDeliveryList.filter {
                    it.paymentMethodId == spmCash.idCast
                }.toMutableList())
                total = spmCash.revenueDelivery ?: BigDecimal.ZERO
                orderCash.add(
                    0, SPMOrder(
                        totalPrice = total
                    )
                )
            }
            else -> {
                requireView().findViewById<TextView>(R.id.textView).text = paymentName
                // Non-cash orders are matched on paymentId. Every entry of debtOrderCancelNonCash
                // is then appended with no filter.
                val nonCashOrders: MutableList<SPMOrder> = spmCash
                    .orderMapAll
                    .filter {
                        it.paymentMethodId == paymentId
                    }.toMutableList()

                nonCashOrders.addAll(spmCash.debtOrderCancelNonCash)

                // The total is the revenue of the first non-cash entry with this paymentId. It is
                // null when no entry matches and becomes zero in the header row.
                total = spmCash.listNonCashPayment
                    .filter { it.paymentMethodId == paymentId }
                    .firstOrNull()?.revenue
                orderCash = getOrder(nonCashOrders)
                orderCash.add(
                    0, SPMOrder(
                        totalPrice = total ?: BigDecimal.ZERO
                    )
                )
            }
        }

        // The adapter receives the header row at index 0, followed by the rows that getOrder
        // built.
        adapter.items = orderCash
    }

    /**
     * Sorts by number and mutates each input order, setting totalPrice to moneyToPay minus
     * moneyDebit minus depositBooking. For example, 100 - 20 - 30 gives 50. An order with an empty
     * clientId is left out of the result, but its deposit rows are still added.
     */
    fun getOrder(flows: List<SPMOrder>): MutableList<SPMOrder> {
        var total = BigDecimal.ZERO
        val listOrder = mutableListOf<SPMOrder>()
        flows.sortedBy {
            it.number
        }.forEach { order ->
            val totalPaySystemMoney =
                order.moneyToPay.minus(order.moneyDebit).minus(order.depositBooking)
            order.totalPrice = totalPaySystemMoney
            if (order.clientId.isNotEmpty()) {
                listOrder.add(order)
            }
            total = total.add(order.totalPrice)
            // Each deposit or deposit refund is listed as its own row
            order.depositBookings.forEach { payment ->
                val depositMoney = payment.depositMoney ?: BigDecimal.ZERO
                // A deposit adds its amount to the running total and a refund subtracts it; a null
                // depositMoney counts as zero.
                total = if (payment.isTypeDeposit) {
                    total.add(depositMoney)
                } else {
                    total.subtract(depositMoney)
                }

                listOrder.add(
                    SPMOrder(
                        clientTime = order.clientTime,
                        cashierName = order.cashierName,
                        totalPrice = depositMoney
                    ).apply {
                        // The row's number holds a label (refund or deposit) plus the order name,
                        // in place of an order number.
                        number = if (!payment.isTypeDeposit) "Hoàn cọc - ${order.name}" else "Đặt cọc - ${order.name}"
                    }
                )
            }
        }
        return listOrder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            viewModels = viewModel
            onClickListener = onViewClick
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size.
            rcvData.setHasFixedSize(true)
            rcvData.adapter = adapter
            // Runs here because it needs requireView() and the attached adapter.
            handlerRcv()

        }
    }
}
