/*
 * Shows the staff's open bills in a list that can be filtered by order type, and sends row actions
 * to the cart, payment, kitchen-status and shipper flows. onCreate gets BillViewModel from the
 * provider factory, observes its per-type bill lists, failures and shipper results, and wires the
 * adapter listeners. onViewCreated then binds the recycler views and buttons and asks the view
 * model for carts. The lists kept in fields let orderTypeClick swap the adapter contents and
 * empty-state flags without reloading, and typeFilter records the active tab. Sync,
 * bill-selection, timer and shipping-update events trigger reloads, tab switches, row refreshes or
 * a partner status change.
 */
package com.norsano.fnb.staff.features.ui.home.bill

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.databinding.BillFragmentBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSelectBill
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventTimeCounter
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.bill.adapter.BillAdapter
import com.norsano.fnb.staff.features.ui.home.bill.adapter.OrderTypeAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmCancelCart
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.DetailItemStatusFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.sendToKitchenAndUpdateCart
import com.norsano.fnb.staff.features.ui.widget.PopupCancelListener
import com.norsano.fnb.staff.features.ui.widget.PopupDeliveryListener
import com.norsano.fnb.staff.features.ui.widget.PopupNormalListener
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.addDefaultDecorator
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.logErr
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class BillFragment : FnbBaseFragment<BillFragmentBinding>() {

    override fun getLayoutId() = R.layout.bill_fragment

    var dialogConfirmCancelCart: DialogConfirmCancelCart? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Injected, but onCreate replaces it with the provider's instance, which is the one whose
     * LiveData the fragment observes.
     */
    @Inject
    lateinit var viewModel: BillViewModel

    val billAdapter: BillAdapter by lazy {
        BillAdapter()
    }

    var isCreateNew: Boolean = false
    val orderTypeAdapter: OrderTypeAdapter by lazy {
        OrderTypeAdapter(gson)
    }
    /**
     * Active filter code: 0 all, 1 stay-in, 2 take-away, 3 delivery, and 5 when the partner tab
     * (position 4) is chosen. The floating button and orderTypeClick's early returns read it.
     */
    var typeFilter = 0

    /**
     * Per-type caches that orderTypeClick reads to swap the adapter items without asking the view
     * model again.
     */
    var listAllBill: List<SPMCart> = mutableListOf()
    var listStayInBill: List<SPMCart> = mutableListOf()
    var listTakeAwayBill: List<SPMCart> = mutableListOf()
    var listTakeAwayBillWait: List<SPMCart> = mutableListOf()
    var listDeliveryBill: List<SPMCart> = mutableListOf()
    var listDeliveryBillWait: List<SPMCart> = mutableListOf()

    var listPartnerBillWait: List<SPMCart> = mutableListOf()
    var listPartnerBillReceive: List<SPMCart> = mutableListOf()

    var listPartnerBillWaitHeader: List<SPMCart> = mutableListOf()
    var listPartnerBillReceiveHeader: List<SPMCart> = mutableListOf()

    var firstTime = true

    private val billAdapterCallback = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // Returns silently when the position no longer maps to a cart.
            val cart = billAdapter.getCart(position) ?: return
            // Reloads the cart by its clientId from the data provider and opens it as an existing
            // order, instead of using the row's copy.
            cartManage.mDataProvider.getCartById(cart.clientId) { goToCart(it, "TYPE_OLD_ORDER") }
        }

        override fun onSendToKitchen(position: Int) {
            val cart = billAdapter.getCart(position) ?: return
            // The row and the cart are marked printed before the request, so the list shows the
            // new state at once. The progress dialog is hidden only in the completion callback.
            billAdapter.updateCartPrinted(position)
            cart.printed = true
            cartManage.spmCart = cart
            showDialogProcess()
            (activity as HomeActivity).viewModel.sendToKitchenAndUpdateCart(cart) {
                hiddenDialogProcess()
            }
        }
    }

    fun goToStatusItem(pos: Int) {
        val cart = billAdapter.getCart(pos) ?: return
        // Serialises the cart's model view to JSON under "cart_model_view" and asks the home
        // screen to open DetailItemStatusFragment with it.
        postNormal(
            EventNextHome(
                DetailItemStatusFragment::class.java, bundleOf(
                    Pair(
                        "cart_model_view",
                        gson.toJson(cart.genModelView())
                    )
                )
            )
        )
    }

    private fun callShip(pos: Int) {
        val cart = billAdapter.getCart(pos) ?: return
        // A ship call goes ahead only if the cart's shipping method type is among the store's
        // delivery methods. Otherwise a "not connected" toast is shown.
        if (cartManage.getShippingDelivery().map { it.type }
                .contains(cart.shipment?.shippingMethodType)) {
            viewModel.callShip(pos, cart)
        } else {
            showToast(SPEventToastOrder(R.string.grab_not_connect_desc, true))
        }
        Log.d("TAG", "callShip: ${cart.shipment} \n ${cartManage.getShippingDelivery()}")
    }

    private fun orderTypeClick(position: Int) {
        Log.d("TAG", "orderTypeClick: 123")
        // The partner channel bar is hidden for every tab, then shown again only in the position 4
        // branch.
        binding?.layoutChannel?.visibility = View.GONE
        when (position) {
            0 -> {
                // Each branch returns early when its tab is already active, so re-tapping a tab
                // does not reset the list.
                if (typeFilter == 0) {
                    return
                }
                typeFilter = 0
                viewModel.setTypeBillFilerSelected(typeFilter)
                viewModel.setNoResultListBill(
                    listAllBill.isNullOrEmpty())
                billAdapter.items = listAllBill
            }
            1 -> {
                if (typeFilter == 1) {
                    return
                }
                typeFilter = 1
                viewModel.setTypeBillFilerSelected(typeFilter)
                viewModel.setNoResultListBill(
                    listStayInBill.isNullOrEmpty())
                billAdapter.items = listStayInBill
            }
            2 -> {
                if (typeFilter == 2 || typeFilter == 6) {
                    return
                }
                typeFilter = 2
                viewModel.setTypeBillFilerSelected(typeFilter)
                viewModel.setNoResultListBill(
                    listTakeAwayBill.isNullOrEmpty())
                // The no-list flag counts waiting bills too. For example, 0 take-away plus 2
                // waiting gives false, so only the no-result state applies.
                viewModel.setNoListBill(
                    listTakeAwayBill.size + listTakeAwayBillWait.size == 0)
                billAdapter.items = listTakeAwayBill
            }
            3 -> {
                if (typeFilter == 3 || typeFilter == 7) {
                    return
                }
                typeFilter = 3
                viewModel.setTypeBillFilerSelected(typeFilter)
                viewModel.setNoResultListBill(
                    listDeliveryBill.isNullOrEmpty())
                viewModel.setNoListBill(
                    listDeliveryBill.size + listDeliveryBillWait.size == 0)
                billAdapter.items = listDeliveryBill
            }
            4 -> {
                binding?.layoutChannel?.visibility = View.VISIBLE
                // Position 4 maps to typeFilter 5, and the guard also accepts 4. The channel
                // styling and filtering are refreshed before the received partner list is shown.
                if (typeFilter == 4 || typeFilter == 5) {
                    return
                }
                updateViewChannel()
                typeFilter = 5
                viewModel.setTypeBillFilerSelected(typeFilter)
                viewModel.setNoResultListBill(
                    listPartnerBillReceive.isNullOrEmpty())
                viewModel.setNoListBill(
                    listPartnerBillReceive.size + listPartnerBillWait.size == 0)
                billAdapter.items = listPartnerBillReceive

            }
        }
    }

    private fun reFindShipper(pos: Int) {
        val cart = billAdapter.getCart(pos) ?: return
        viewModel.refindShipper(pos, cart)
    }

    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume nothing is collapsed. Later resumes collapse the floating button
        // through handlerPost rather than immediately.
        if (firstTime) {
            return
        }

        handlerPost {
            binding!!.floatingButton.collapse(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = this@BillFragment.viewModel

            rcBill.adapter = billAdapter
            // With no item animator, the frequent per-row time refreshes redraw in place instead
            // of animating.
            rcBill.itemAnimator = null
            rcBill.addDefaultDecorator()

            rcvOrderType.setHasFixedSize(true)
            rcvOrderType.adapter = orderTypeAdapter
            floatingButton.setOnClickListener {
                this@BillFragment.goToCart(
                    typeBill = when (typeFilter) {
                        2 -> {
                            "take_away"
                        }
                        3 -> {
                            "shipping"
                        }
                        else -> {
                            ""
                        }
                    }
                )
            }
            rcBill.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down collapses the button; any other scroll, including dy of 0,
                    // expands it.
                    if (dy > 0) {
                        floatingButton.collapse()
                    } else {
                        floatingButton.expand()
                    }
                }
            })
            viewGrabFood.setOnClickListener {
                // Each channel chip sets the view model's channel filter and then re-applies the
                // filter and styling through updateViewChannel.
                this@BillFragment.viewModel.mFilterChannel = Constant.ShippingType.GRAB_FOOD
                updateViewChannel()
            }
            viewGoFood.setOnClickListener {
                this@BillFragment.viewModel.mFilterChannel = Constant.ShippingType.SHOPEE_FOOD
                updateViewChannel()
            }
        }
        // Carts are requested only after the views and the partner listeners are set up.
        initPartnerListener()
        syncBill()
    }

    fun updateViewChannel() {
        // The filter runs first, then the chips are restyled. GRAB_FOOD highlights viewGrabFood,
        // and any other value highlights viewGoFood.
        viewModel.filterChannel()
        binding?.apply {
            if (this@BillFragment.viewModel.mFilterChannel == Constant.ShippingType.GRAB_FOOD) {
                viewGrabFood.setBackgroundResource(R.drawable.bg_border_rectangle_grab_food)
                viewGoFood.setBackgroundResource(R.drawable.bg_border_rectangle_channel_disable)

                viewGoFood.setTextColorz(R.color.clr_main_dark)
                viewGrabFood.setTextColorz(R.color.clr_text_grab_food)
            } else {
                viewGrabFood.setBackgroundResource(R.drawable.bg_border_rectangle_channel_disable)
                viewGoFood.setBackgroundResource(R.drawable.bg_border_rectangle_go_food)

                viewGrabFood.setTextColorz(R.color.clr_main_dark)
                viewGoFood.setTextColorz(R.color.clr_text_go_food)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // All observers attach to this provider instance before it is assigned to the field, so
        // the LiveData and the field refer to the same view model.
        val model = ViewModelProvider(this, viewModelFactory).get(BillViewModel::class.java)
        observe(model.listAllBill) {
            renderCartSuccess(it ?: arrayListOf())
        }
        observe(model.listStayIn) {
            renderListStayInSuccess(it ?: arrayListOf())
        }
        observe(model.lisTakeAway) {
            renderListTakeAwaySuccess(it ?: arrayListOf())
        }
        observe(model.lisTakeAwayWait) {
            renderListTakeAwayWaitSuccess(it ?: arrayListOf())
        }
        observe(model.listDelivery) {
            renderListDeliverySuccess(it ?: arrayListOf())
        }
        observe(model.listDeliveryWait) {
            renderListDeliveryWaitSuccess(it ?: arrayListOf())
        }
        observe(model.listPartnerWait) {
            renderListPartnerWaitSuccess(it ?: arrayListOf())
        }
        observe(model.listPartnerReceive) {
            renderListPartnerReceiveSuccess(it ?: arrayListOf())
        }
        observe(model.listPartnerWaitHeader) {
            renderListPartnerWaitHeaderSuccess(it ?: arrayListOf())
        }
        observe(model.listPartnerReceiveHeader) {
            renderListPartnerReceiveHeaderSuccess(it ?: arrayListOf())
        }
        failure(model.errorResponseCart, ::handleFailureCart)
        observe(model.findingShipperFailed) {
            showToast(SPEventToastOrder(R.string.find_shipper_failed))
        }
        observe(model.findingShipFailed) {
            // Assumes the emitted failure is non-null, and builds the toast text from its error
            // message.
            showToast(SPEventToastOrder(text = it!!.getErrorMsg(gson, requireContext())))
        }
        observe(model.findingShipperSuccess) {
            billAdapter.updateFindShipper(it)
        }

        viewModel = model
        observeLoading(viewModel)
        billAdapter.callback = billAdapterCallback
        orderTypeAdapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                // The create button is hidden but still takes its space on the partner tab (4),
                // and for users without create-cart permission.
                binding!!.floatingButton.visibility =
                    if (position != 4 && SPRoleManage.hasPermission(
                            SPRoleManage.PERMISSION_CREATE_CART
                        )
                    ) View.VISIBLE else View.INVISIBLE
                orderTypeClick(position)
                collapseFloatingButton()
            }
        }
        billAdapter.popupDeliveryListener = object :
            PopupDeliveryListener {
            override fun onSwitchPartner(pos: Int) {
                changePartner(pos)
            }

            override fun onFindShipper(pos: Int) {
                reFindShipper(pos)
            }

            override fun onCancelBill(pos: Int) {
                checkCancelCart(pos)
            }

            override fun onDeliveryAndPay(pos: Int) {
                // Users without payment permission get no response. A cart with no shipping method
                // name opens for payment with print set to false.
                if (!SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) return
                if (billAdapter.getCart(pos)?.shipment?.shippingMethodName.isNullOrEmpty()) {
                    goToCart(
                        billAdapter.getCart(pos),
                        "TYPE_PAYMENT", print = false
                    )
                } else {
                    goToCart(billAdapter.getCart(pos), "TYPE_PAYMENT")
                }


            }

            override fun onCallShip(pos: Int) {
                callShip(pos)
            }

            override fun onGoToKitchen(pos: Int) {
                goToStatusItem(pos)
            }
        }

        billAdapter.popupCancelGrabListener = object :
            PopupCancelListener {
            override fun onCancelGrab(pos: Int) {
                // Grab cancellation goes through the same confirmation path as a normal cancel,
                // with its flag set to true.
                checkCancelCart(pos, true)
            }

            override fun onGoToKitchen(pos: Int) {
                goToStatusItem(pos)
            }
        }
        billAdapter.popupNormalListener = object :
            PopupNormalListener {

            override fun onGoToKitchen(pos: Int) {
                goToStatusItem(pos)
            }
        }

        // The task bar is visible only when the stored store-info string contains "web_order".
        viewModel.isVisibilityTaskBar.value = sharedPreferences.getString(
            "pref_store_info", ""
        ).toString().contains("web_order")

    }

    private fun syncBill() {
        // viewModel is lateinit, so loading is skipped until it has been assigned.
        if (this::viewModel.isInitialized) {
            viewModel.getCarts()
        }
    }

    fun handleFailureCart(failure: Failure?) {
        // Failures are only logged; a null failure logs an empty message.
        logErr(failure?.toString() ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            // Types 1, 11 and 44 reload carts from the view model. Types 20 and 46 only redraw the
            // current rows. All other types are ignored.
            1, 11 -> {
                syncBill()
            }
            20 -> {
                billAdapter.notifyDataSetChanged()
            }
            44 -> {
                syncBill()
            }
            46 -> {
                billAdapter.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }

    fun onBusEvent(event: SPEventSelectBill) {
        // isCreateNew is set for every event, but only bill types 0 to 3 change the highlighted
        // tab and the applied filter.
        isCreateNew = true
        when (event.billType) {
            0 -> {
                orderTypeAdapter.selectedItem(0)
                orderTypeClick(0)
            }
            1 -> {
                orderTypeAdapter.selectedItem(1)
                orderTypeClick(1)
            }
            2 -> {
                orderTypeAdapter.selectedItem(2)
                orderTypeClick(2)
            }
            3 -> {
                orderTypeAdapter.selectedItem(3)
                orderTypeClick(3)
            }
        }
    }

    fun onBusEvent(event: SPEventTimeCounter) {
        billAdapter.notifyDataSetChanged()
        // Returns when there is no binding or the layout manager is not linear.
        val layoutManager = binding?.rcBill?.layoutManager as? LinearLayoutManager ?: return
        var first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Refresh the elapsed-time text of every visible row
        if (first < last) {
            while (first <= last) {
                billAdapter.notifyItemChanged(first, "PAYLOAD_TEXT_TIME")
                first++
            }
        }
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Only message 11 is handled. A value that is not an SPMShippingMethod, or one with a null
        // status, passes -1 to setStatusGrab.
        if (eventUpdate.msg == 11) {
            val shippingUpdate = eventUpdate.value as? SPMShippingMethod
            LogUtil.info("Shipping method change ${shippingUpdate?.type} - ${shippingUpdate?.status}")
            viewModel.setStatusGrab(shippingUpdate?.status ?: -1)

        }
    }
}
