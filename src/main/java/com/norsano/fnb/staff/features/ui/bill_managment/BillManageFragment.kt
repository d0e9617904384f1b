/*
 * Shows a paged, searchable and filterable list of bills and opens a bill's detail screen. Pages
 * arrive from the view model through mListOrder. On the first page of a condition, handlerOrder
 * replaces the adapter contents; on later pages it appends them, and it sets the loading flag that
 * gates paging. Search text, pull-to-refresh and a new filter condition all pass through
 * reloadOrder, while scrolling to the end passes through loadMore. Tapping a row stores the bill
 * in cartManage.order and posts an EventNextHome to open DetailBillFragment, and EventUpdate
 * messages from other screens swap the condition or patch one row.
 */
package com.norsano.fnb.staff.features.ui.bill_managment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.databinding.FragmentBillManageBinding
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bill_managment.detail.DetailBillFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter.OrderManageAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.cancelRefresh
import com.norsano.fnb.staff.features.utils.clearText
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setDrawableStart
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.common.AppScrollListener
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BillManageFragment : FnbBaseFragment<FragmentBillManageBinding>() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Although injected, this is overwritten in onCreate with the instance from ViewModelProvider
     * scoped to this fragment, so the observer, the bindings and the click handlers all use that
     * same instance.
     */
    @Inject
    lateinit var viewModel: BillManageViewModel

    private val orderManageAdapter by lazy {
        OrderManageAdapter()
    }

    /**
     * Defaults to an empty string; when non-empty, onViewCreated immediately opens the detail
     * screen for this id and marks it as coming from a notification.
     */
    private val clientId: String by argument("ORDER_ID", "")

    override fun getLayoutId(): Int =
        R.layout.fragment_bill_manage

    override fun onStart() {
        super.onStart()
        // registerGreen and unregisterGreen are paired across onStart and onStop, while the
        // EventBus registration made in onCreate is paired with the unregister in onDestroy.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        // Clears the bill that a row tap stored for the detail screen, so it does not outlive this
        // list.
        cartManage.order = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        ViewModelProvider(this, factory)
                .get(BillManageViewModel::class.java).also {
                    // Every emission hides the loading indicator and stops the refresh spinner; a
                    // null list is treated as empty, which on a first page shows the no-item text.
                    observe(it.mListOrder) { orders ->
                        it.showLoading(false)
                        binding?.pullToRefresh?.cancelRefresh()
                        handlerOrder(orders ?: ArrayList())
                    }
                    viewModel = it
                }
        // Loading is shown before both requests start, and the mListOrder observer hides it again.
        observeLoading(viewModel)
        viewModel.showLoading(true)
        viewModel.getAllData()
        viewModel.getListOrder()

        orderManageAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {

                // A position the adapter cannot resolve to a bill is ignored.
                val bill = orderManageAdapter.getBill(position) ?: return
                val clientId = bill.clientId
                cartManage.order = bill

                postNormal(EventNextHome(DetailBillFragment::class.java, bundleOf(
                        "ORDER_ID" to clientId)))
            }
        })
    }

    /**
     * True only while the server reports more bills than are cached; loadMore sets it back to
     * false before requesting, so one scroll to the end triggers at most one page until
     * handlerOrder runs again.
     */
    private var loading = false
    internal fun handlerOrder(orders: List<SPMOrderBase>) {
        val isFirst = viewModel.mCondition.mIsFirst
        // The flag is cleared here, so every later emission is appended until something sets
        // mIsFirst again.
        if (isFirst) {
            viewModel.mCondition.mIsFirst = false
            // Visibility of the empty text and the list is decided only on a first page; appended
            // pages never change it.
            binding!!.apply {
                if (orders.isEmpty()) {
                    tvNoItem.visibility = View.VISIBLE
                    rcvOrder.visibility = View.GONE
                } else {
                    tvNoItem.visibility = View.GONE
                    rcvOrder.visibility = View.VISIBLE
                }
            }
            orderManageAdapter.items = orders.toMutableList()
        } else {
            orderManageAdapter.appendOrder(orders)
        }
        Log.d("TAG", "handlerOrder: " +
                "${viewModel.mCondition.mMaxServer} : ${viewModel.mCondition.mCacheOrders.size} ")

        // Example: mMaxServer 45 with 20 cached orders gives true; at 45 of 45 it gives false and
        // paging stops.
        loading = viewModel.mCondition.mMaxServer > viewModel.mCondition.mCacheOrders.size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModels = viewModel
            onClickListener = onClick
            rcvOrder.adapter = orderManageAdapter

            // Clearing the text makes the watcher below emit an empty string, which passes its
            // filter and reloads with an empty query.
            ivDelete.setOnClickListener {
                edtCustomerSearch.clearText()
                ivDelete.visibility = View.GONE
            }

            // RxBinding emits the current text on subscribe, so skipInitialValue drops it. Input
            // settles for 500 ms before it passes. Queries of one or two characters
            // are dropped, so "ab" does not search but "abc" does. Clearing the field always
            // passes. Trimmed repeats of the last query are suppressed.
            addDispose(
                    RxTextView.textChanges(binding!!.edtCustomerSearch).skipInitialValue()
                            .debounce(500L, TimeUnit.MILLISECONDS)
                            .filter {
                                it.isBlank() || it.length > 2
                            }
                            .map { s -> s.trim().toString() }
                            .distinctUntilChanged()
                            .observeOn(schedulerProvider.mainThreadScheduler)
                            .subscribe {
                                // The clear icon shows for any non-empty query.
                                activity?.runOnUiThread {
                                    binding!!.ivDelete.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                                    // the search icon is shown only while the query is empty
                                    if (it.isNotEmpty()) binding!!.edtCustomerSearch.removeDrawable() else {
                                        binding!!.edtCustomerSearch.setDrawableStart(R.drawable.ic_search_toolbar)
                                    }

                                }
                                // Runs for each query that passes the filter, including the empty
                                // string after clearing.
                                reloadOrder(query = it)
                            }
            )
            // Pull-to-refresh reloads without a query argument, and the observer stops the spinner
            // when the list arrives.
            pullToRefresh.setOnRefreshListener {
                reloadOrder()
            }
            // Reaching the end of the list asks for the next page through loadMore, which checks
            // the loading flag.
            rcvOrder.addOnScrollListener(object : AppScrollListener() {
                override fun onLoadMore() {
                    loadMore()
                }
            })
        }

        Log.d("TAG", "onViewCreated45: $clientId ")
        // Opening the detail screen from here lets an id passed in the arguments skip the list
        // tap.
        if (clientId.isNotEmpty()) {
            postNormal(EventNextHome(DetailBillFragment::class.java, bundleOf(
                    "ORDER_ID" to clientId,
                    "FROM_NOTIFICATION" to true
            )))
        }
    }

    private fun loadMore() {
        // With mSearchLocal set, the next page is requested without comparing against mMaxServer;
        // otherwise a request is made only while the cache is smaller than the server total. In
        // both cases an empty adapter makes no request.
        if (loading) {
            loading = false
            if (viewModel.mCondition.mSearchLocal) {
                if (orderManageAdapter.items.isNotEmpty()) {
                    viewModel.getListOrder()
                }
            } else if (viewModel.mCondition.mMaxServer > viewModel.mCondition.mCacheOrders.size) {
                if (orderManageAdapter.items.isNotEmpty()) {
                    viewModel.getListOrder()
                }
            }
        }
    }

    private fun reloadOrder(query: String? = null) {
        // Clearing the flag stops a scroll made during the reload from asking for a further page
        // before the new first result is handled.
        loading = false
        viewModel.getListOrder(query, true)
    }

    private val onClick = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            // The filter screen receives the current condition and the payment, customer and
            // cashier lists serialized as JSON with gson.
            R.id.ivFilter -> {
                postNormal(EventNextHome(FilterFragment::class.java, bundleOf(
                        Constant.Filter.QUERY_ORDER to gson.toJson(viewModel.mCondition),
                        Constant.Filter.PAYMENTS to gson.toJson(viewModel.paymentMethod),
                        Constant.Filter.CUSTOMER to gson.toJson(viewModel.customers),
                        Constant.Filter.CASHIER to gson.toJson(viewModel.cashiers)
                )))
            }
        }
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Messages other than 31, 32 and 33 are ignored, and a value of the wrong type is dropped
        // by the safe cast and return.
        when (eventUpdate.msg) {
            // new filter condition
            31 -> {
                val data = eventUpdate.value as? QueryOrder ?: return
                // Replacing the whole condition object and reloading makes the filtered list start
                // over from its first page.
                viewModel.mCondition = data
                reloadOrder()
            }
            // cancelled bill
            32 -> {
                val data = eventUpdate.value as? String ?: return
                // Only the matching row is patched, by the string id carried in the event; the
                // list is not reloaded.
                orderManageAdapter.updateCancelOrder(data)
            }
            // refunded bill
            33 -> {
                val data = eventUpdate.value as? SPMOrder ?: return
                // The refunded order object is handed to the adapter to update its row in place.
                orderManageAdapter.updateRefundOrder(data)
            }
        }
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {

        }
    }
}
