/*
 * Edits an order filter that arrives as fragment arguments: a JSON QueryOrder plus JSON lists of
 * payment methods, customers and cashiers, decoded with gson in onCreate and handed to
 * FilterViewModel, whose queryOrder is observed by handlerQueryOrder. Payment, cashier and
 * customer choices come back through onEventUpdate as messages 28 to 30 and are written straight
 * into the current QueryOrder. Dine type, status and time choices stay in three grid adapters
 * until tvFilter is tapped. At that point they are copied into the query, which is posted as
 * message 31. onCreate must fill queryOrder before any click or event, since those paths read
 * queryOrder.value with !!.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.shape.CornerFamily
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.formatTimeBase
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.databinding.FragmentFilterBinding
import com.norsano.fnb.staff.domain.interactor.usecase.order.ConditionTime
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter.DineTypeAdapter
import com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter.StatusOrderAdapter
import com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter.TimeAdapter
import com.norsano.fnb.staff.features.ui.dialog.DialogDatePicker
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.widget.GridSpacingItemDecorationFilter
import com.norsano.fnb.staff.features.widget.GridSpacingItemDecorationFilterTime
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class FilterFragment : FnbBaseFragment<FragmentFilterBinding>() {

    /**
     * Raw JSON arguments that default to an empty string when the key is missing. The lists are
     * decoded by the lazy properties below, and the query is decoded in onCreate.
     */
    private val queryString: String by argument(Constant.Filter.QUERY_ORDER, "")
    private val paymentString: String by argument(Constant.Filter.PAYMENTS, "")
    private val customersString: String by argument(Constant.Filter.CUSTOMER, "")
    private val cashierString: String by argument(Constant.Filter.CASHIER, "")

    /**
     * ListOfSomething supplies the generic list type so gson builds a typed List. The first access
     * is in onCreate, where the list is handed to the view model.
     */
    private val payments: MutableList<SPMOrderPaymentMethod> by lazy {
        gson.fromJson<List<SPMOrderPaymentMethod>>(
            paymentString,
            ListOfSomething<SPMOrderPaymentMethod>(SPMOrderPaymentMethod::class.java)
        ).toMutableList()
    }

    private val customers: MutableList<SPMCustomerWithAddress> by lazy {
        gson.fromJson<List<SPMCustomerWithAddress>>(
            customersString,
            ListOfSomething<SPMCustomerWithAddress>(SPMCustomerWithAddress::class.java)
        ).toMutableList()
    }

    private val staffs: MutableList<SPMStaff> by lazy {
        gson.fromJson<List<SPMStaff>>(
            cashierString,
            ListOfSomething<SPMStaff>(SPMStaff::class.java)
        ).toMutableList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter
    }


    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The injected instance is replaced in onCreate by the one from ViewModelProvider built with
     * factory, so the provider-scoped view model is the one every path uses.
     */
    @Inject
    lateinit var viewModel: FilterViewModel

    /**
     * These adapters hold the dine type, status and time selections that tvFilter reads.
     */
    val dineTypeAdapter: DineTypeAdapter by lazy {
        DineTypeAdapter()
    }

    val statusOrderAdapter: StatusOrderAdapter by lazy {
        StatusOrderAdapter()
    }

    val timeAdapter: TimeAdapter by lazy {
        TimeAdapter()
    }

    /**
     * registerGreen here and unregisterGreen in onStop tie the onEventUpdate subscription to the
     * started state.
     */
    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is attached before queryOrder is assigned below, so the decoded query is
        // the first value handed to handlerQueryOrder.
        viewModel =
            ViewModelProvider(this, factory).get(FilterViewModel::class.java).apply {
                this@FilterFragment.observe(this.queryOrder) {
                    it?.let { order -> handlerQueryOrder(order) }
                }
            }
        viewModel.run {
            // This decoded object is the one clicks, events and the date picker later mutate in
            // place, rather than replacing it.
            queryOrder.value = gson.fromJson(queryString, QueryOrder::class.java)
            this.customers = this@FilterFragment.customers
            this.cashiers = this@FilterFragment.staffs
            this.paymentMethod = payments
        }
        initCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            this.viewModels = this@FilterFragment.viewModel
            this.onClickListener = clickListener
            // Corner radius in pixels, shared by the three rounded shapes below.
            val width = view.context.resources.getDimension(R.dimen._3sdp)
            this.layoutPaymentMethod.ivShape.shapeAppearanceModel =
                this.layoutPaymentMethod.ivShape.shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, width)
                    .build()

            // Cashier and customer are built from the payment method's already rounded model, so
            // all three end up with the same shape.
            this.layoutCashier.ivShape.shapeAppearanceModel =
                this.layoutPaymentMethod.ivShape.shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, width)
                    .build()

            this.layoutCustomer.ivShape.shapeAppearanceModel =
                this.layoutPaymentMethod.ivShape.shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, width)
                    .build()

            // Spacing in pixels, passed to all three grid decorations.
            val paddingDP = resources.getDimensionPixelSize(R.dimen._8sdp)
            with(rcvDineType) {
                setHasFixedSize(true)
                // The decoration uses two columns; the cast below requires the layout to declare a
                // GridLayoutManager, or it throws ClassCastException.
                addItemDecoration(GridSpacingItemDecorationFilter(2, paddingDP, 0, true))
                adapter = dineTypeAdapter
                (this.layoutManager as GridLayoutManager).spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Position 0 spans both columns and the rest take one each, so rows
                            // are 0, then 1 and 2, then 3 and 4.
                            return if (position == 0) 2 else 1
                        }
                    }
            }

            with(rcvStatusOrder) {
                setHasFixedSize(true)
                addItemDecoration(GridSpacingItemDecorationFilter(2, paddingDP, 0, true))
                adapter = statusOrderAdapter
                (this.layoutManager as GridLayoutManager).spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (position == 0) 2 else 1
                        }
                    }
            }

            with(rcvTimePayment) {
                setHasFixedSize(true)
                addItemDecoration(GridSpacingItemDecorationFilterTime(2, paddingDP, 0, true))
                adapter = timeAdapter
                (this.layoutManager as GridLayoutManager).spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Two full-width items, giving rows 0, then 1 and 2, then 3 and 4,
                            // then 5 alone, then 6 and 7.
                            return if (position == 0 || position == 5) 2 else 1
                        }
                    }
            }
        }
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Message 28 is a payment, 29 a cashier and 30 a customer. A value of the wrong type
        // returns without changing anything.
        when (eventUpdate.msg) {
            28 -> {
                val payment = eventUpdate.value as? SPMOrderPaymentMethod ?: return
                // Payment always replaces the current one; unlike cashier and customer, it has no
                // clearing case.
                viewModel.queryOrder.value!!.paymentMethod = payment
                viewModel.paymentMethodName.value = payment.name
            }
            29 -> {
                val staff = eventUpdate.value as? SPMStaff ?: return
                // A staff with an empty clientId clears the cashier filter to null, while its
                // nameModel is still shown as the label.
                viewModel.queryOrder.value!!.cashier = if (staff.clientId.isNotEmpty()) staff else null
                viewModel.cashierName.value = staff.nameModel
            }
            30 -> {
                val customer = eventUpdate.value as? SPMCustomer ?: return
                viewModel.queryOrder.value!!.customer = if (customer.clientId.isNotEmpty()) customer else null
                viewModel.customerName.value = customer.nameModel
            }
        }
    }

    /**
     * This is a property initialised at construction, so it already exists when onViewCreated
     * binds it.
     */
    private val clickListener: View.OnClickListener? = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.tvFilter -> {
                // The adapters are fields, so their selections remain readable after
                // onBackPressed.
                onBackPressed()
                // Copy the adapters' selections into the query before publishing it
                val dineType = dineTypeAdapter.getDineType()
                val status = statusOrderAdapter.getStatus()
                val time = timeAdapter.getTime()
                viewModel.queryOrder.value?.apply {
                    this.dineType = dineType
                    this.status = status
                    // The time choice is stored both by assigning type and by calling updateType.
                    conditionTime.type = time
                    conditionTime.updateType(time)
                }
                // If the query is null, an empty QueryOrder is posted instead, so message 31
                // always carries a value.
                postNormal(
                    EventUpdate(
                        31, viewModel.queryOrder.value ?: QueryOrder()
                    )
                )
            }

            R.id.constraintPaymentMethod -> {
                // The option list is serialised back to JSON along with the selected clientId, so
                // the dialog can mark the current choice. Customer and cashier pass an empty id
                // when none is set.
                showFilterPaymentDialog(
                    gson.toJson(viewModel.paymentMethod),
                    viewModel.queryOrder.value!!.paymentMethod.clientId
                )
            }

            R.id.constraintCustomer -> {
                showFilterCustomerDialog(
                    gson.toJson(viewModel.customers),
                    viewModel.queryOrder.value!!.customer?.clientId ?: ""
                )
            }

            R.id.constraintCashier -> {
                showFilterCashierDialog(
                    gson.toJson(viewModel.cashiers),
                    viewModel.queryOrder.value!!.cashier?.clientId ?: ""
                )
            }
        }
    }

    /**
     * Opens the picker seeded with the query's ConditionTime, or a new one if the query is null.
     * The callback writes start and end into the query's own condition, marks it
     * QueryOrder.TYPE_CUSTOM, and passes it to timeAdapter. If queryOrder.value is null when the
     * callback runs, the picked range is dropped.
     */
    fun showDateRangePicker() {
        val condition = viewModel.queryOrder.value?.conditionTime ?: ConditionTime()
        DialogDatePicker.showInstance(childFragmentManager, condition) { start, end ->
            viewModel.queryOrder.value?.conditionTime?.apply {
                timeStart = start
                timeEnd = end
                LogUtil.error("huhu")
                viewModel.queryOrder.value?.conditionTime?.updateType(QueryOrder.TYPE_CUSTOM)
                viewModel.queryOrder.value?.conditionTime?.also {
                    // Logs the chosen range formatted by formatTimeBase.
                    LogUtil.error(
                        "${
                            it.timeStart.time.formatTimeBase()
                        } - ${it.timeEnd.time.formatTimeBase()}"
                    )
                }

                // Passes the updated condition to the adapter, so the time grid and the query hold
                // the same range.
                timeAdapter.updateConditionTime(viewModel.queryOrder.value?.conditionTime)
            }

        }
    }
}
