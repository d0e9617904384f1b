/*
 * Shows a paged, searchable list of customer debts and opens a detail screen when an item is
 * tapped. onCreate connects the view model's LiveData to the list and the progress dialog, and
 * onViewCreated starts the first load and sets up search, pull-to-refresh and endless scrolling.
 * Every request goes through getListCustomerDebitResponse, which reads the shared page and query
 * fields. handleResponse then uses page to decide whether to replace the list or append to it.
 * onUpdate is an EventBus subscriber, and registerGreen and unregisterGreen wrap the span from
 * onStart to onStop.
 */
package com.norsano.fnb.staff.features.ui.customer_debit

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.data.entity.SPMetadata
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebitResponse
import com.norsano.fnb.staff.databinding.FragmentCustomerDebitBinding
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.customer_debit.adapter.CustomerDebitAdapter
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

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class ManagementCustomerDebitFragment : FnbBaseFragment<FragmentCustomerDebitBinding>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var viewModel: ManagementCustomerDebitViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily once per fragment instance, so the same adapter is reused if the view is
     * recreated.
     */
    private val adapter: CustomerDebitAdapter by lazy { CustomerDebitAdapter() }

    /**
     * page is 1-based and is the page most recently requested; totalPage comes from the last
     * response; query is the trimmed search text sent with every request.
     */
    private var page = 1
    private var totalPage = 1
    private var query: String = ""

    override fun onStart() {
        super.onStart()
        registerGreen()
    }


    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    @Subscribe
    fun onUpdate(event: EventUpdate) {
        // Other update messages are ignored.
        if (event.msg == EventUpdate.UPDATE_CUSTOMER_ORDER_DEBT) {
            reloadData()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ManagementCustomerDebitViewModel::class.java)
        observe(viewModel.customerDebitResponse) {
            // The refresh spinner is stopped on every response, including a null one.
            binding?.pullToRefresh?.cancelRefresh()
            // A null response is handled as an empty list with default metadata.
            handleResponse(it ?: SPCustomerDebitResponse(emptyList(), SPMetadata()))
        }

        observe(viewModel.isLoading) {
            when (it) {
                true -> {
                    showDialogProcess()
                }
                false -> {
                    hiddenDialogProcess()
                }
                // A null loading value leaves the dialog as it is.
                null -> {}
            }
        }

        this.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields outlive the view, so they are reset here when the view is recreated.
        this.page = 1
        this.query = ""

        // Only the first load and reloads show the progress dialog; search and paging pass false.
        this.getListCustomerDebitResponse(true)
        binding?.ivDelete?.setOnClickListener {
            // Clearing the text also reaches the search pipeline with an empty string, which
            // resets query and reloads page 1.
            binding?.edtCustomerSearch?.clearText()
            binding?.ivDelete?.visibility = View.GONE
        }
        binding?.apply {
            pullToRefresh.setOnRefreshListener {
                this@ManagementCustomerDebitFragment.reloadData()
            }
        }
        binding?.rcvCustomerDebit?.adapter = adapter
        adapter.onItemClick = {
            val bundle = Bundle().apply {
                putString("CUSTOMER_ID", it.clientId)
                // The display name is the last name followed by the first name.
                putString("CUSTOMER_NAME", "${it.lastName} ${it.firstName}")
            }
            postNormal(EventNextHome(DetailCustomerDebitFragment::class.java, bundle))
        }
        binding?.rcvCustomerDebit?.addOnScrollListener(object : AppScrollListener() {
            override fun onLoadMore() {
                loadMore()
            }
        })
        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }
        this@ManagementCustomerDebitFragment.binding?.edtCustomerSearch?.run {
            // Search pipeline: it waits for 500 ms of no typing, trims the text and drops repeats.
            // skipInitialValue drops the text present when subscribing, so the load already
            // started in onViewCreated is not repeated.
            addDispose(
                RxTextView.textChanges(this).skipInitialValue()
                    .debounce(500L, TimeUnit.MILLISECONDS)
                    .filter {
                        it.isNullOrBlank() || it.isNotEmpty()
                    }
                    .map {
                        it.trim().toString()
                    }
                    .distinctUntilChanged()
                    .observeOn(schedulerProvider.mainThreadScheduler)
                    .subscribe { text ->
                        activity?.runOnUiThread {
                            // The delete icon and the search drawable swap depending on whether
                            // any search text remains.
                            binding!!.ivDelete.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                            if (text.isNotEmpty()) {
                                binding!!.edtCustomerSearch.removeDrawable()
                            } else {
                                binding!!.edtCustomerSearch.setDrawableStart(R.drawable.ic_search_toolbar)
                            }
                        }
                        // A new search always restarts from page 1, so handleResponse replaces the
                        // list rather than appending.
                        this@ManagementCustomerDebitFragment.query = text
                        this@ManagementCustomerDebitFragment.page = 1
                        this@ManagementCustomerDebitFragment.getListCustomerDebitResponse(false)
                    }
            )
        }

    }

    private fun loadMore() {
        // Paging stops at the last known page. For example, with totalPage 3 and page 3 nothing is
        // requested, and a totalPage of 0 or 1 blocks paging entirely.
        if (page < totalPage) {
            this.page = this.page.plus(1)
            this.getListCustomerDebitResponse(false)
        }
    }

    private fun reloadData() {
        this.page = 1
        // Setting totalPage to 1 blocks loadMore until the reloaded response sets the real page
        // count.
        this.totalPage = 1
        getListCustomerDebitResponse(true)
    }


    private fun getListCustomerDebitResponse(isLoading: Boolean) {
        // Each request asks for 100 items, and handleResponse uses the limit returned in the
        // metadata to compute totalPage.
        val param = SPParamCustomerFilter(
            limit = 100,
            page = this.page,
            query = this.query
        )
        this.viewModel.getListCustomerDebit(param,isLoading)
    }

    private fun handleResponse(res: SPCustomerDebitResponse) {
        // Ceiling page count. For example, a total of 250 with a limit of 100 gives 3, and 200
        // gives 2. A total of 0 gives 0, so loadMore never requests page 2.
        totalPage = if (res.metadata.total == 0) 0 else (res.metadata.total + res.metadata.limit - 1) / res.metadata.limit
        // Page 1 replaces the adapter's list, while later pages are appended.
        if (this.page == 1) {
            // The empty-state layout appears only when there are no debts and no search. An empty
            // search result instead keeps the search box visible and shows the no-result text.
            binding!!.layoutNoData.visibility = if (res.customerDebts.isNullOrEmpty() && query.isEmpty()) View.VISIBLE else View.GONE
            binding!!.frameSearch.visibility = if (res.customerDebts.isNullOrEmpty() && query.isEmpty()) View.GONE else View.VISIBLE
            binding?.tvSearchNoResult?.visibility = if (query.isNotEmpty() && res.customerDebts.isNullOrEmpty()) View.VISIBLE else View.GONE
            this.adapter.setListCustomer(res.customerDebts?.toMutableList() ?: mutableListOf())
        } else {
            this.adapter.addMore(res.customerDebts?.toMutableList() ?: mutableListOf())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_customer_debit
}
