/*
 * Shows a staff screen of pending QR requests, split into three tabs (orders, call-staff and
 * payment) and grouped by table area. Loading starts with getAreaInfo in onViewCreated, which
 * leads to the view model's areasResponse; its observer replaces listArea and calls getData. Each
 * of the three request lists then arrives through its own observer, which adds any unknown areas,
 * and updateListArea attaches each area's requests and picks a selected area. onSelectArea pushes
 * that area's three lists through the render methods, which update the tab counts and feed
 * billAdapter for whichever tab typeFilter marks active. Single and bulk accept/cancel go through
 * confirmation dialogs to the view model, and sync and timer events reaching onBusEvent trigger
 * reloads or row refreshes.
 */
package com.norsano.fnb.staff.features.ui.home.qr_order

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.QrOrderFragmentBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.qr_order.SPMAreaQrOrder
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventTimeCounter
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.qr_order.adapter.AreaQrOrderAdapter
import com.norsano.fnb.staff.features.ui.home.qr_order.adapter.QrOrderAdapter
import com.norsano.fnb.staff.features.ui.home.qr_order.adapter.QrOrderCallback
import com.norsano.fnb.staff.features.ui.home.qr_order.dialog.DialogConfirmAcceptAllQrOrderMessage
import com.norsano.fnb.staff.features.ui.home.qr_order.dialog.DialogConfirmCancelQrOrderMessage
import com.norsano.fnb.staff.features.utils.addDefaultDecorator
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import javax.inject.Inject

class QrOrderFragment : FnbBaseFragment<QrOrderFragmentBinding>() {

    /**
     * Replaced in onCreate by the instance from ViewModelProvider, so this field and the observed
     * model end up the same object; getData and getAreaInfo check isInitialized before touching
     * it.
     */
    @Inject
    lateinit var viewModel: QrOrderViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds only the selected area's order carts, not every cart; renderCart stores the list it is
     * given by reference, not a copy.
     */
    var listAllCart: MutableList<SPMCart> = mutableListOf()
    /**
     * Like listAllCart, but for the selected area's call-staff and payment requests;
     * renderMessageStaff and renderMessagePayment overwrite them.
     */
    var listRequestStaff: MutableList<SPMQrOrder> = mutableListOf()
    var listRequestPayment: MutableList<SPMQrOrder> = mutableListOf()
    /**
     * Areas shown in the area strip; areasResponse replaces it wholesale, and it is then extended
     * with any area seen on a request that the response lacked.
     */
    var listArea: MutableList<SPMAreaQrOrder> = mutableListOf()
    /**
     * Shows one tab at a time and always receives a copy of the current tab's list.
     */
    val billAdapter by lazy { QrOrderAdapter() }
    val areaAdapter by lazy { AreaQrOrderAdapter() }

    // 1 = order requests, 2 = call-staff requests, 3 = payment requests
    var typeFilter: Int = 1
    /**
     * Kept so a previous dialog can be destroyed before the next is built; single and bulk cancel
     * share this slot.
     */
    var dialogCancelQrOrderMessage: DialogConfirmCancelQrOrderMessage? = null

    var dialogAcceptAllQrOrderMessage: DialogConfirmAcceptAllQrOrderMessage? = null

    /**
     * Selected area; updateListArea re-resolves it by clientId after each refresh, since listArea
     * may then hold new objects.
     */
    var areaSelect: SPMAreaQrOrder? = null

    override fun getLayoutId(): Int = R.layout.qr_order_fragment;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The observers below are registered on this instance; it is assigned to viewModel further
        // down so that updateListArea, which reads viewModel's LiveData values, sees the same
        // data.
        val model = ViewModelProvider(this, viewModelFactory)[QrOrderViewModel::class.java]
        observe(model.listRequestOrder) {
            it?.let {
                if (it.isNotEmpty()) {
                    // Collects the known area ids so each unknown area is added once even when
                    // several carts share it; e.g. carts in areas X, X and Y with only X known add
                    // a single area for Y.
                    val areaIds = listArea.map { area ->
                        area.clientId
                    }.toMutableList()
                    it.forEach { cart ->
                        if (!areaIds.contains(cart.table.areaId)) {
                            areaIds.add(cart.table.areaId)
                            val area = SPMAreaQrOrder(0L, 0, 0L, 100000, cart.table.areaName,
                                cart.table.areaId, 0, false)
                            listArea.add(area)
                        }
                    }
                }
            }
            // Runs even for a null or empty list, so each area's stale order list is cleared and
            // the empty state can show.
            updateListArea(1)
        }

        observe(model.listRequestStaff) {
            it?.let {
                if (it.isNotEmpty()) {
                    val areaIds = listArea.map { area ->
                        area.clientId
                    }.toMutableList()
                    it.forEach { qrOrder ->
                        if ((qrOrder.table?.areaId ?: "") !in areaIds) {
                            areaIds.add(qrOrder.table?.areaId ?: "")
                            val area = SPMAreaQrOrder(0L, 0, 0L, 100000, qrOrder.table?.areaName ?: "",
                                qrOrder.table?.areaId ?: "", 0, false)
                            listArea.add(area)
                        }
                    }
                }
            }
            updateListArea(2)
        }

        observe(model.listRequestPayment) {
            it?.let {
                if (it.isNotEmpty()) {
                    val areaIds = listArea.map { area ->
                        area.clientId
                    }.toMutableList()
                    it.forEach { qrOrder ->
                        if ((qrOrder.table?.areaId ?: "") !in areaIds) {
                            areaIds.add(qrOrder.table?.areaId ?: "")
                            val area = SPMAreaQrOrder(0L, 0, 0L, 100000, qrOrder.table?.areaName ?: "",
                                qrOrder.table?.areaId ?: "", 0, false)
                            listArea.add(area)
                        }
                    }
                }
            }
            updateListArea(3)
        }

        // Resets listArea to the response and only then fetches requests, so the request observers
        // merge into the fresh list; a null response leaves no areas.
        observe(model.areasResponse) {
            listArea = it?.toMutableList() ?: mutableListOf()
            areaAdapter.items = listArea
            getData()
        }

        // Forwards each total to postNormal wrapped in an EventUpdate.
        observe(model.totalRequest) {
            postNormal(EventUpdate(44, it))
        }

        observeData()
        viewModel = model
        // Row actions: a cart opens the cart screen as an existing order, cancel asks for
        // confirmation first, and accept calls the view model at once with an empty second
        // argument.
        billAdapter.callback = object : QrOrderCallback {
            override fun onHandleCart(cart: SPMCart) {
                super.onHandleCart(cart)
                goToCart(cart, "TYPE_OLD_ORDER")
            }

            override fun onCancelRequest(qrOrder: SPMQrOrder) {
                super.onCancelRequest(qrOrder)
                Log.v("TAG", "onCancelRequest")
                showPopupCancelMessage(qrOrder)
            }

            override fun onAcceptRequest(qrOrder: SPMQrOrder) {
                super.onAcceptRequest(qrOrder)
                viewModel.acceptQrOrderMessage(qrOrder, "", qrOrder.clientId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.viewModel = viewModel
            it.rcBill.adapter = billAdapter
            it.rcvArea.adapter = areaAdapter
            it.rcBill.addDefaultDecorator()
            // Each tab handler ignores taps on the active tab, then shows that tab's list and
            // re-renders it so the empty view matches before the header is restyled.
            it.layoutHeaderFilter.constraintOrder.setOnClickListener {
                val type = 1
                if (typeFilter == type) return@setOnClickListener
                typeFilter = type
                billAdapter.items = listAllCart.toMutableList()
                renderCart(listAllCart)
                updateViewTypeFilter()
            }

            it.layoutHeaderFilter.constraintStaff.setOnClickListener {
                val type = 2
                if (typeFilter == type) return@setOnClickListener
                typeFilter = type
                billAdapter.items = listRequestStaff.toMutableList()
                renderMessageStaff(listRequestStaff)
                updateViewTypeFilter()
            }

            it.layoutHeaderFilter.constrainPayment.setOnClickListener {
                val type = 3
                if (typeFilter == type) return@setOnClickListener
                typeFilter = type
                billAdapter.items = listRequestPayment.toMutableList()
                renderMessagePayment(listRequestPayment)
                updateViewTypeFilter()
            }

            // Picking an area closes the bulk-action menu and renders all three of its lists; only
            // the active tab's list reaches billAdapter.
            areaAdapter.onItemClick = { position, area ->
                Log.v("TAG", "position : $position")
                Log.v("TAG", "areaname : ${area.name}")
                it.lnactionMore.isVisible = false
                areaSelect = area
                onSelectArea(area)
            }

            // The bulk menu never opens on the order tab, and stays shut when the active tab's
            // list is empty.
            it.layoutHeaderFilter.ivActionMore.setOnClickListener { _ ->
                if (typeFilter == 1) {
                    return@setOnClickListener
                }
                if (typeFilter == 3 && listRequestPayment.isEmpty()) {
                    return@setOnClickListener
                }
                if (typeFilter == 2 && listRequestStaff.isEmpty()) {
                    return@setOnClickListener
                }
                it.lnactionMore.isVisible = !it.lnactionMore.isVisible
            }

            // With no selected area, a default SPMAreaQrOrder is sent; the order tab maps to an
            // empty request type, though the menu cannot open there.
            it.tvAcceptAll.setOnClickListener { _ ->
                it.lnactionMore.isVisible = false
                val area = areaSelect ?: SPMAreaQrOrder()
                val requestType = if (typeFilter == 2) {
                    "call_staff"
                } else if (typeFilter == 3) {
                    "waiting_payment_qr_order"
                } else {
                    ""
                }
                showPopupAcceptAllMessage(area, "completed", requestType)
            }

            // Same area fallback and type mapping as accept-all, but with status canceled and
            // going through the cancel dialog.
            it.tvCancelAll.setOnClickListener { _ ->
                it.lnactionMore.isVisible = false
                val area = areaSelect ?: SPMAreaQrOrder()
                val requestType = if (typeFilter == 2) {
                    "call_staff"
                } else if (typeFilter == 3) {
                    "waiting_payment_qr_order"
                } else {
                    ""
                }
                showPopupCancelAllMessage(area, "canceled", requestType)
            }
        }
        // Styles the header for the initial tab, then starts the load chain: getAreas, then the
        // areasResponse observer, then getData.
        updateViewTypeFilter()
        getAreaInfo()
    }

    /**
     * Fetches carts and request orders; called after each areas response and on some sync events.
     */
    fun getData() {
        if (this::viewModel.isInitialized) {
            viewModel.run {
                getCarts()
                getRequestOrders(1000)
            }
        }
    }

    /**
     * Always updates the order count badge; only when the order tab is active does it also swap
     * the adapter list and toggle lnEmpty, which shows for an empty list.
     */
    fun renderCart(list: MutableList<SPMCart>) {
        Log.v("KGM", "size list cart : ${list.size}")
        listAllCart = list
        binding?.layoutHeaderFilter?.tvCountOrderReq?.text = list.size.toString()
        if (typeFilter == 1) {
            billAdapter.items = listAllCart.toMutableList()
            binding?.lnEmpty?.isVisible = list.size == 0
            binding?.layoutHeaderFilter?.tvCountOrderReq?.text = list.size.toString()
        }

    }

    fun updateListArea(type: Int) {
        // Sorts in place by orderNumber, so areas added from requests are sorted along with the
        // rest.
        if (listArea.size > 1) {
            listArea.sortBy { it.orderNumber }
        }
        // Only the given type's list is rebuilt on each area; the other two keep what earlier
        // calls set, so each observer refreshes just its own slice.
        when (type) {
            1 -> {
                listArea.forEach {
                    // Reads the model's current value rather than the observer's argument; a null
                    // value gives every area an empty list.
                    val listCart = viewModel.listRequestOrder.value?.filter { cart ->
                        it.clientId == cart.table.areaId
                    }?.toMutableList() ?: mutableListOf()
                    it.listRequestOrder = listCart
                }
            }
            2 -> {
                listArea.forEach {
                    // Matched by table area id and ordered oldest first by createdOn.
                    val listRequestStaff = viewModel.listRequestStaff.value?.filter { qrOrder ->
                        it.clientId == qrOrder.table?.areaId
                    }?.sortedBy {
                        it.createdOn
                    }?.toMutableList() ?: mutableListOf()

                    it.listRequestCallStaff = listRequestStaff
                }
            }
            3 -> {
                listArea.forEach {
                    val listRequestPayment = viewModel.listRequestPayment.value?.filter { qrOrder ->
                        it.clientId == qrOrder.table?.areaId
                    }?.sortedBy {
                        it.createdOn
                    }?.toMutableList() ?: mutableListOf()
                    it.listRequestPayment = listRequestPayment
                }
            }
        }
        // First area in sorted order whose getTotalRequest() is above zero; if there is none, the
        // list, area strip and header hide and lnEmpty shows.
        val areaFirstHasRequest = listArea.firstOrNull { it.getTotalRequest() > 0 }

        binding?.rcvArea?.isVisible = areaFirstHasRequest != null
        binding?.rcBill?.isVisible = areaFirstHasRequest != null
        binding?.lnEmpty?.isVisible = areaFirstHasRequest == null

        binding?.layoutHeaderFilter?.root?.isVisible = areaFirstHasRequest != null
        Log.v("KGM", "areaselect : ${areaSelect?.clientId}")
        Log.v("KGM", "areafirst : ${areaFirstHasRequest?.clientId}")
        if (areaFirstHasRequest != null) {
            // Looks the previous selection up by id in the current list, because listArea may now
            // hold new objects from areasResponse.
            areaSelect = listArea.firstOrNull { it.clientId == areaSelect?.clientId }
            // If the previous area is gone or now has no requests, the first area with requests is
            // chosen; e.g. areas A (0 requests) and B (3) with A selected moves the selection to
            // B.
            if (areaSelect == null || areaSelect?.getTotalRequest() == 0) {
                areaSelect = areaFirstHasRequest
                areaSelect?.setSelect(true)
                onSelectArea(areaSelect!!)
                Log.v("TAG", "area select is null")
            } else {
                Log.v("TAG", "area select is not null")
                areaSelect?.setSelect(true)
                onSelectArea(areaSelect ?: areaFirstHasRequest)
            }
        }
        // Reassigned last so the strip shows the updated lists and selection.
        areaAdapter.items = listArea
    }

    /**
     * Renders all three lists so every tab count reflects this area, whichever tab is active.
     */
    fun onSelectArea(area: SPMAreaQrOrder) {
        renderCart(area.listRequestOrder)
        renderMessageStaff(area.listRequestCallStaff)
        renderMessagePayment(area.listRequestPayment)
    }

    /**
     * Mirrors renderCart for call-staff requests and the tvCountWait badge.
     */
    fun renderMessageStaff(list: MutableList<SPMQrOrder>) {
        Log.v("KGM", "size list staff call : ${list.size}")
        listRequestStaff = list
        binding?.layoutHeaderFilter?.tvCountWait?.text = list.size.toString()
        if (typeFilter == 2) {
            billAdapter.items = listRequestStaff.toMutableList()
            binding?.lnEmpty?.isVisible = list.size == 0
            binding?.layoutHeaderFilter?.tvCountWait?.text =
                list.size.toString()
        }
    }

    /**
     * Mirrors renderCart for payment requests and the tvCountPaymentReq badge.
     */
    fun renderMessagePayment(list: MutableList<SPMQrOrder>) {
        Log.v("KGM", "size list payment : ${list.size}")
        listRequestPayment = list
        binding?.layoutHeaderFilter?.tvCountPaymentReq?.text =
            list.size.toString()
        if (typeFilter == 3) {
            billAdapter.items = listRequestPayment.toMutableList()
            binding?.lnEmpty?.isVisible = list.size == 0
            binding?.layoutHeaderFilter?.tvCountPaymentReq?.text =
                list.size.toString()
        }
    }

    /**
     * Highlights the active tab and greys the others. Every branch closes the bulk menu; only tab
     * 1 disables the more button, while tabs 2 and 3 enable it and set the accept-all label.
     */
    fun updateViewTypeFilter() {
        when (typeFilter) {
            1 -> {
                binding?.run {
                    layoutHeaderFilter.tvOrderReq.setTextColorz(R.color.color_promo_code_done)
                    layoutHeaderFilter.tvCountOrderReq.setTextColorz(R.color.color_promo_code_done)
                    layoutHeaderFilter.view1.setBackgroundColorz(R.color.color_promo_code_done)

                    layoutHeaderFilter.tvWaitConfirm.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.tvCountWait.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.view2.setBackgroundColorz(R.color.transparent)

                    layoutHeaderFilter.tvPaymentRequest.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.tvCountPaymentReq.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.view3.setBackgroundColorz(R.color.transparent)
                    lnactionMore.isVisible = false
                    layoutHeaderFilter.ivActionMore.isClickable = false
                    layoutHeaderFilter.ivActionMore.isEnabled = false
                }

            }
            2 -> {

                binding?.run {
                    layoutHeaderFilter.tvOrderReq.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.tvCountOrderReq.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.view1.setBackgroundColorz(R.color.transparent)

                    layoutHeaderFilter.tvWaitConfirm.setTextColorz(R.color.clr_green)
                    layoutHeaderFilter.tvCountWait.setTextColorz(R.color.clr_green)
                    layoutHeaderFilter.view2.setBackgroundColorz(R.color.clr_green)

                    layoutHeaderFilter.tvPaymentRequest.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.tvCountPaymentReq.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.view3.setBackgroundColorz(R.color.transparent)
                    lnactionMore.isVisible = false
                    layoutHeaderFilter.ivActionMore.isClickable = true
                    layoutHeaderFilter.ivActionMore.isEnabled = true
                    tvAcceptAll.text = getString(R.string.title_service_all)
                }

            }
            3 -> {

                binding?.run {
                    layoutHeaderFilter.tvOrderReq.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.tvCountOrderReq.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.view1.setBackgroundColorz(R.color.transparent)

                    layoutHeaderFilter.tvWaitConfirm.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.tvCountWait.setTextColorz(R.color.sp_color_title_qr_order)
                    layoutHeaderFilter.view2.setBackgroundColorz(R.color.transparent)

                    layoutHeaderFilter.tvPaymentRequest.setTextColorz(R.color.clr_orange)
                    layoutHeaderFilter.tvCountPaymentReq.setTextColorz(R.color.clr_orange)
                    layoutHeaderFilter.view3.setBackgroundColorz(R.color.clr_orange)
                    lnactionMore.isVisible = false
                    layoutHeaderFilter.ivActionMore.isClickable = true
                    layoutHeaderFilter.ivActionMore.isEnabled = true
                    tvAcceptAll.text = getString(R.string.sp_title_payment_all)
                }

            }
        }
    }

    /**
     * Starts a reload from areas; the result arrives through the areasResponse observer, which
     * then calls getData.
     */
    fun getAreaInfo() {
        if (this::viewModel.isInitialized) {
            viewModel.getAreas()
        }
    }

    fun renderListRequest() {

    }

    fun updateTypeFilter() {

    }

    /**
     * Sync types 2 and 11 reload from areas, which also refetches requests; types 1, 56 and 58
     * refetch requests only; any other type is ignored.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        Log.v("KGM", "event type : ${event.type}")
        when (event.type) {
            2, 11 -> {
                getAreaInfo()
            }
            1, 56, 58 -> {
                Log.v("KGM", "update qr order version")
                getData()
            }
        }
    }

    /**
     * Unregisters from the bus this fragment joined in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Destroys any open cancel dialog before replacing it; the value the dialog hands back is
     * passed as the second argument to cancelQrOrderMessage.
     */
    fun showPopupCancelMessage(order: SPMQrOrder) {
        dialogCancelQrOrderMessage?.onDestroy()
        dialogCancelQrOrderMessage = DialogConfirmCancelQrOrderMessage(requireContext(), "") {
            viewModel.cancelQrOrderMessage(order, it, order.clientId)
        }
        dialogCancelQrOrderMessage?.show()
    }

    /**
     * Bulk cancel for the given area and request type, using the same dialog slot as single
     * cancel.
     */
    fun showPopupCancelAllMessage(area: SPMAreaQrOrder, status: String, type: String) {
        dialogCancelQrOrderMessage?.onDestroy()
        dialogCancelQrOrderMessage = DialogConfirmCancelQrOrderMessage(requireContext(),
            getString(R.string.sp_title_cancel_all)) {
            viewModel.updateStatusListQrOrderMessage(area, status, it, type)
        }
        dialogCancelQrOrderMessage?.show()
    }

    /**
     * Call-staff confirmations show no content text and other types show the payment text; both
     * confirm with the same update call and an empty third argument.
     */
    fun showPopupAcceptAllMessage(area: SPMAreaQrOrder, status: String, type: String) {
        dialogAcceptAllQrOrderMessage?.onDestroy()
        dialogAcceptAllQrOrderMessage = if (type == "call_staff") {
            DialogConfirmAcceptAllQrOrderMessage(requireContext(), "") {
                viewModel.updateStatusListQrOrderMessage(area, status, "", type)
            }
        } else {
            DialogConfirmAcceptAllQrOrderMessage(requireContext(),
                getString(R.string.sp_text_content_accept_all_payment_qr_order)) {
                viewModel.updateStatusListQrOrderMessage(area, status, "", type)
            }
        }
        dialogAcceptAllQrOrderMessage?.show()
    }

    /**
     * On each timer tick all rows are redrawn, then each visible row also gets a PAYLOAD_TEXT_TIME
     * change.
     */
    fun onBusEvent(event: SPEventTimeCounter) {
        billAdapter.notifyDataSetChanged()
        // Returns early when there is no binding or the layout manager is not a
        // LinearLayoutManager.
        val linearLayoutManager = binding?.rcBill?.layoutManager as? LinearLayoutManager ?: return
        var pos = linearLayoutManager.findFirstVisibleItemPosition()
        val posLast = linearLayoutManager.findLastVisibleItemPosition()
        // The payload loop runs only when at least two rows are visible; with rows 2 to 5 visible
        // it notifies 2, 3, 4 and 5, while a single row or no rows (both positions -1) skip it.
        if (pos < posLast) {
            while (pos <= posLast) {
                billAdapter.notifyItemChanged(pos, "PAYLOAD_TEXT_TIME")
                pos++
            }
        }
    }
}
