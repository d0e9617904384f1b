/*
 * Shows the staff's open bills in a list with all, stay-in and take-away tabs, so that one bill
 * can be picked to merge with the current order. In onCreate, the fragment subscribes to
 * BillViewModel's bill lists and sync results, and each one refreshes the tab counts and the rows
 * of BillAdapter. syncBill asks the view model for carts when the view is created, and again on
 * some sync messages from EventBus. The fragment is registered on EventBus only between onStart
 * and onStop. A tapped row either toggles its merge selection and posts it, or opens
 * DialogMergeOrder; confirming the dialog merges that cart through HomeActivity's view model and
 * returns to HomeFragment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.bill_order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.BillOrderFragmentBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventTimeCounter
import com.norsano.fnb.staff.features.event.SPEventUpdateCartSelect
import com.norsano.fnb.staff.features.event.SPEventUpdateViewCartSelect
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.bill.BillViewModel
import com.norsano.fnb.staff.features.ui.home.bill.adapter.BillAdapter
import com.norsano.fnb.staff.features.ui.home.bill.adapter.OrderTypeAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogMergeOrder
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.addDefaultDecorator
import com.norsano.fnb.staff.features.utils.logErr
import javax.inject.Inject

class BillOrderFragment : FnbBaseFragment<BillOrderFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: BillViewModel
    private val billAdapter: BillAdapter by lazy { BillAdapter()}
    private val orderTypeAdapter: OrderTypeAdapter by lazy { OrderTypeAdapter(this.gson, true) }

    private var listAllBill = mutableListOf<SPMCart>()
    private var listStayInBill = mutableListOf<SPMCart>()
    private var listTakeAwayBill = mutableListOf<SPMCart>()

    private var dialogMergeOrder: DialogMergeOrder? = null


    /**
     * The dialog is built again in every onViewCreated, so it is released here along with the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialogMergeOrder?.onDestroy()
        dialogMergeOrder = null
    }
    override fun getLayoutId() = R.layout.bill_order_fragment

    override fun onStart() {
        super.onStart()
        // Registration lasts only while the fragment is started, so the onBusEvent handlers get
        // nothing while it is stopped.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Replaces the injected instance with one that the factory scopes to this fragment, before
        // any observer is attached.
        viewModel = ViewModelProvider(this, viewModelFactory)[BillViewModel::class.java]

        observe(viewModel.listAllBill) {
            // A null list is shown as an empty list.
            renderCartSuccess((it ?: mutableListOf()) as MutableList<SPMCart>)
        }

        observe(viewModel.listStayIn) {
            renderListStayInSuccess((it ?: mutableListOf()) as MutableList<SPMCart>)
        }

        observe(viewModel.lisTakeAway) {
            renderListTakeAwaySuccess((it ?: mutableListOf()) as MutableList<SPMCart>)
        }

        observe(viewModel.itemCreate) {
            renderCreateSyncSuccess(it)
        }

        observe(viewModel.positionRemove) {
            renderRemoveSyncSuccess(it)
        }


        // Cart errors are only logged; the list keeps whatever it last showed.
        this@BillOrderFragment.failure(viewModel.errorResponseCart, ::handleFailureCart)

        billAdapter.callback = billAdapterCallback

        // Tab position 0 is all bills, 1 is stay-in, and any other position is take-away.
        orderTypeAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, pos: Int) {
                orderTypeClick(pos)
            }
        })
    }


    private fun orderTypeClick(pos: Int) {
        when (pos) {
            0 -> {
                // Drops carts that are a channel cart and not yet received. For example, an
                // unreceived channel cart is hidden, while a received one is kept.
                val list = listAllBill.filter {
                    if (it.isChannel() && !it.isReceived()){
                        return@filter false
                    }else{
                        return@filter true
                    }

                }.toMutableList()

                // The tab index is stored so that renderCreateSyncSuccess knows which rows a new
                // cart may join.
                viewModel.setTypeBillFilerSelected(0)
                viewModel.setNoResultListBill(list.isEmpty())
                setCartSelect(list)
                billAdapter.items = list
            }
            1 -> {
                viewModel.setTypeBillFilerSelected(1)
                viewModel.setNoResultListBill(listStayInBill.isEmpty())
                setCartSelect(listStayInBill)
                billAdapter.items = listStayInBill
            }
            else -> {
                viewModel.setTypeBillFilerSelected(2)
                viewModel.setNoResultListBill(listTakeAwayBill.isEmpty())
                setCartSelect(listTakeAwayBill)
                billAdapter.items = listTakeAwayBill
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        dialogMergeOrder?.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding?.let {
            it.viewModel = viewModel
            it.rcBill.setHasFixedSize(true)
            it.rcBill.adapter = billAdapter
            it.rcBill.itemAnimator = null
            it.rcBill.addDefaultDecorator()

            it.rcvOrderType.setHasFixedSize(true)
            it.rcvOrderType.adapter = orderTypeAdapter
        }


        // The confirm handler reads the cart at the dialog's position from the adapter at that
        // moment, and does nothing if there is none there. The cast needs the host to be
        // HomeActivity.
        dialogMergeOrder =
            DialogMergeOrder(requireContext(), false, object : DialogMergeOrder.OnClickItemListener {
                override fun onClickConfirm(position: Int) {
                    val cart = billAdapter.getCart(position) ?: return
                    (mActivity as HomeActivity).viewModel.mergeCart(cart)
                    popTo(HomeFragment::class.java)
                }
            })

        // Results come back through the observers set in onCreate, not from this call.
        syncBill()
    }


    private fun renderCartSuccess(carts: MutableList<SPMCart>) {
        // In TYPE_OLD_ORDER mode, the list it was given is changed in place.
        val isOrder = cartManage.keyIntent == "TYPE_OLD_ORDER"
        if (isOrder) {
            // Leave out the order that is currently open
            for (i in carts.lastIndex downTo 0) {
                if (carts[i].clientId == (mActivity as HomeActivity).viewModel.cartManageViewModelOrder.value?.mCart?.clientId) {
                    carts.removeAt(i)
                    break
                }
            }
        }
        val listAll = carts.filter {
            if (it.isChannel() && !it.isReceived()){
                return@filter false
            }else{
                return@filter true
            }
        }.toMutableList()

        // Keeps carts that are not shipping, are bill-approved and are not channel carts. For
        // example, from a shipping cart, a channel cart and an approved dine_in cart, only the
        // dine_in cart remains, and the all tab shows 1.
        listAllBill =
            listAll.filter { it.dineType != "shipping" && it.isBillApprove() && !it.isChannel() }
                .toMutableList()


        orderTypeAdapter.setCartAllNumber(listAllBill.size)
        viewModel.setNoResultListBill(listAllBill.isEmpty())
        setCartSelect(listAllBill)
        billAdapter.items = listAllBill
    }

    fun renderCreateSyncSuccess(cart: SPMCart?) {
        cart ?: return

        // The cart is appended to the rows the adapter shows. On the stay-in and take-away tabs,
        // only a cart of the matching `dineType` is added.
        when(viewModel.typeBillFilterSelected.value) {
            // If no filter value or an unknown one is set, nothing is added.
            0 -> {
                billAdapter.items += cart
            }
            1 -> {
                when (cart.dineType) {
                    "dine_in" -> billAdapter.items += cart
                }
            }

            2 -> {
                when (cart.dineType) {
                    "take_away" -> billAdapter.items += cart
                }
            }

        }
    }


    private fun renderListStayInSuccess(list: MutableList<SPMCart>) {
        // Stay-in and take-away lists are stored as the view model gives them. Only the tab count
        // is refreshed here; rows change when that tab is clicked.
        listStayInBill = list
        orderTypeAdapter.setCartDineIn(listStayInBill.size)
    }


    private fun renderListTakeAwaySuccess(list: MutableList<SPMCart>) {
        listTakeAwayBill = list
        orderTypeAdapter.setCartTakeAway(listTakeAwayBill.size)

    }


    fun renderRemoveSyncSuccess(positionRemove: Int?) {
        positionRemove?.let {
            // Only tells the adapter that the row at that position is gone. billAdapter.items is
            // not changed here.
            billAdapter.notifyItemRemoved(positionRemove)
        }

    }

    fun handleFailureCart(failure: Failure?) {
        logErr("${failure ?: ""}")
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        // Types 1 and 11 fetch the carts again, type 20 redraws the rows, and other types are
        // ignored.
        when (event.type) {
            1 -> {
                syncBill()
            }
            11 -> {
                syncBill()
            }
            20 -> {
                billAdapter.notifyDataSetChanged()
            }

        }
    }


    private fun syncBill() {
        // Skips the request if the view model has not been assigned yet.
        if (::viewModel.isInitialized)
            viewModel.getCarts(true)
    }

    private val billAdapterCallback = object : ListAdapterCallback {
        override fun onItemCLickListener(pos: Int) {
            super.onItemCLickListener(pos)
            // In merge-selection mode a tap flips the cart's flag and posts the cart. Otherwise it
            // opens the merge dialog for that row.
            if (AppPreferences.isMergeCarts) {
                billAdapter.items[pos].isSelectByMerge = !billAdapter.items[pos].isSelectByMerge
                EventBus.getDefault().post(SPEventUpdateCartSelect(billAdapter.items[pos]))
            } else {
                dialogMergeOrder?.showPopupWindow(pos)
            }

        }
    }

    fun onBusEvent(event: SPEventTimeCounter) {
        billAdapter.notifyDataSetChanged()
        val layoutManager = binding!!.rcBill.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Each visible row is redrawn with the time payload. For example, if rows 2 to 5 are
        // visible, four rows are updated. With one row or none visible (both -1), the loop is
        // skipped.
        if (firstVisible < lastVisible) {
            for (index in firstVisible..lastVisible) {
                billAdapter.notifyItemChanged(index, "PAYLOAD_TEXT_TIME")
            }
        }
    }

    fun onBusEvent(event: SPEventUpdateViewCartSelect) {
       // Flags are worked out again from cartManage before the rows are redrawn.
       setCartSelect(billAdapter.items)
        billAdapter.notifyDataSetChanged()
    }


    fun setCartSelect(carts: List<SPMCart>) {
        // A cart is flagged only if its clientId is among cartManage.cartSelects. For example, if
        // A and C are selected, carts A, B and C get true, false and true.
        carts.map { cart ->
            cart.isSelectByMerge =
                cartManage.cartSelects.map { it.clientId }.contains(cart.clientId)
        }
    }
}
