/*
 * Shows the carts waiting for payment and lets staff open or postpone each one. Loading starts in
 * onViewCreated, on pull-to-refresh and on some sync events, and the results reach handlerOrder
 * through the observed carts data. handlerOrder rebuilds the adapter list with a leading header
 * item that holds the count, tells a parent PayFragment to update its total, and sets the
 * no-result state. Row callbacks open the cart in payment or old-order mode, or postpone payment
 * by loading the cart, fetching customer collections, changing its status and saving it. EventBus
 * registration runs from onCreate to onDestroy, which is longer than the view exists.
 */
package com.norsano.fnb.staff.features.ui.home.pay.wait_payment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentWaitPaymentBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventTimeCounter
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.pay.PayFragment
import com.norsano.fnb.staff.features.ui.home.pay.adapter.WaitPaymentAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.utils.addDefaultDecorator
import com.norsano.fnb.staff.features.utils.cancelRefresh
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import javax.inject.Inject

class WaitPaymentFragment : FnbBaseFragment<FragmentWaitPaymentBinding>() {
    @Inject
    lateinit var viewModel: WaitPaymentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var orderViewModel: MenuAndOderListViewModel

    private var waitPaymentAdapter: WaitPaymentAdapter? = null
    /**
     * Creates the adapter on first access and then returns that same instance, so the listener set
     * in onViewCreated and the items set in handlerOrder belong to one adapter.
     */
    private val adapter: WaitPaymentAdapter
        get() {
            if (waitPaymentAdapter == null) {
                waitPaymentAdapter = WaitPaymentAdapter()
            }
            return waitPaymentAdapter!!
        }
    /**
     * Number of real carts in the last response, not counting the header item; it is 0 when the
     * response is null or empty.
     */
    var totalCount = 0

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Replaces the injected view model with one scoped to this fragment through the factory,
        // before observing, so the observer attaches to the scoped instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[WaitPaymentViewModel::class.java]
        observe(viewModel.carts, ::handlerOrder)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wait_payment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.payViewModel = viewModel
            it.rcvPayment.setHasFixedSize(true)
            it.rcvPayment.addDefaultDecorator()
            it.rcvPayment.adapter = adapter
            it.swipeToRefresh.setOnRefreshListener {
                // handlerOrder ends the refresh through cancelRefresh once the carts arrive.
                it.swipeToRefresh.isRefreshing = true
                getCartWaitPayment()
            }
        }
        adapter.onWaitPaymentListener = object : WaitPaymentAdapter.OnWaitPaymentListener {
            override fun payment(view: View, pos: Int) {
                goToCart(adapter.getCart(pos), "TYPE_PAYMENT")
            }

            override fun onItemClickListener(view: View, position: Int) {
                goToCart(adapter.getCart(position), "TYPE_OLD_ORDER")
            }

            override fun postponePayment(view: View, pos: Int) {
                // Postponing is skipped when the position has no cart.
                val spCart = adapter.getCart(pos) ?: return
                postponePayment(spCart)
            }
        }
        getCartWaitPayment()
    }

    fun handlerOrder(response: List<SPMCart>?) {
        binding!!.swipeToRefresh.cancelRefresh()
        if (!response.isNullOrEmpty()) {
            // Copies the response so that adding the header does not change the observed list. For
            // example, 3 carts give 4 items, with a header at index 0 whose totalCountCart is 3,
            // and totalCount is also 3.
            adapter.items = response.toMutableList()
            // Header item carrying the total number of carts
            adapter.items.add(0, SPMCart().apply { totalCountCart = response.size })
        } else {
            adapter.items = ArrayList()
        }
        totalCount = response?.size ?: 0
        setTotalCount()
        // Checked after the items are replaced; because of the header, the list is empty only when
        // no carts came back.
        viewModel.setNoResult(adapter.isEmpty())
        waitPaymentAdapter!!.notifyDataSetChanged()
    }

    private fun getCartWaitPayment() {
        viewModel.getCartByWaitPayment()
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            // Only sync types 1, 11 and 44 reload the list; other types are ignored.
            1, 11, 44 -> getCartWaitPayment()
        }
    }

    fun onBusEvent(event: SPEventTimeCounter) {
        try {
            // Rebinds only the visible rows with a payload, so the adapter can refresh the time
            // text without a full rebind. With no visible rows the positions are -1 and the loop
            // is skipped, and any exception is only logged.
            val linearLayoutManager = binding!!.rcvPayment.layoutManager as LinearLayoutManager?
            val start = linearLayoutManager!!.findFirstVisibleItemPosition()
            val end = linearLayoutManager.findLastVisibleItemPosition()
            if (start >= 0 && start <= end) {
                for (i in start..end) {
                    adapter.notifyItemChanged(i, "PAYLOAD_TEXT_TIME")
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    //set total count
    private fun setTotalCount() {
        // The total is passed on only when the parent is a PayFragment; otherwise nothing happens.
        if (parentFragment is PayFragment) {
            (parentFragment as PayFragment).setTotalCount()
        }
    }

    private fun postponePayment(spCart: SPMCart) {
        runFuncWithCheckInternet {
            // Sets the shared cart before oldCart loads it, and the dialog stays up until the save
            // finishes.
            cartManage.spmCart = spCart
            showDialogProcess()
            orderViewModel.oldCart(spCart) {
                orderViewModel.getCustomerInfo(spCart.customerId) { collectionIds ->
                    spCart.collectionIds = collectionIds?.toMutableList()
                    // The current status is mapped: "waiting_payment" becomes "updated", and any
                    // other value, including null, becomes "temporary_print". If mCart is null,
                    // neither the status nor isKeepStatus is written.
                    val status = orderViewModel.cartManageViewModelOrder.value?.mCart?.status
                    orderViewModel.cartManageViewModelOrder.value?.mCart?.status =
                        if (status == "waiting_payment") "updated" else "temporary_print"
                    orderViewModel.cartManageViewModelOrder.value?.mCart?.isKeepStatus = true
                    // Saves only after the customer's collection ids and the status are set. The
                    // dialog is then hidden and a success toast is sent.
                    orderViewModel.saveCart(requireContext())
                    hiddenDialogProcess()
                    EventBus.getDefault().send(SPEventToastOrder(R.string.wait_pay_order_success, false))
                }
            }
        }
    }
}
