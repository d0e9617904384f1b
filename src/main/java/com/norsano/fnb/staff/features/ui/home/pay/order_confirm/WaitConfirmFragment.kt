/*
 * Shows the paged list of orders waiting for confirmation and lets staff confirm payment or finish
 * printing, optionally attaching an e-invoice. onViewCreated starts the first load;
 * viewModel.getCartsConfirm results come back through the observed cartResponse into
 * handleOrderResponse, which either replaces the list (page 1) or appends to it. Adapter callbacks
 * open one of two dialogs, whose buttons call markAsPaid or deletePrint; the results return
 * through LiveData and are reported by posting SPEventToastOrder. The e-invoice draft lives in
 * eInvoice and isCheckEInvoice, is reset whenever a dialog opens, is toggled by the dialog
 * checkbox, and is replaced by EventGetEInvoice when the user returns from EInvoiceFragment.
 */
package com.norsano.fnb.staff.features.ui.home.pay.order_confirm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.checkbox.MaterialCheckBox
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.extensions.show
import com.norsano.fnb.staff.data.entity.order.OrderResponse
import com.norsano.fnb.staff.databinding.FragmentWaitConfirmBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventTimeCounter
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShiftListener
import com.norsano.fnb.staff.features.ui.e_invoice.EInvoiceFragment
import com.norsano.fnb.staff.features.ui.home.pay.PayFragment
import com.norsano.fnb.staff.features.ui.home.pay.adapter.WaitConfirmAdapter
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.cancelRefresh
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.setHtml
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.common.AppScrollListener
import com.norsano.fnb.staff.features.utils.event.EventCancelEInvoice
import com.norsano.fnb.staff.features.utils.event.EventDeletePrint
import com.norsano.fnb.staff.features.utils.event.EventGetEInvoice
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WaitConfirmFragment : FnbBaseFragment<FragmentWaitConfirmBinding>() {
    /**
     * Injected, but onCreate replaces it with the instance from ViewModelProvider, so every
     * observer and callback uses the provider's instance.
     */
    @Inject
    lateinit var viewModel: WaitConfirmViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    /**
     * 1-based page of the order list; page 1 replaces the adapter contents and higher pages append
     * to them.
     */
    private var page: Int = 1
    /**
     * Copied from each response and sent with the next request, so it starts as null and follows
     * whatever the server last returned.
     */
    private var paymentMethodId: String? = null
    /**
     * Both dialog references are kept so a second tap cannot open a duplicate, and so the
     * e-invoice helpers can find views inside whichever dialog exists.
     */
    private var dialogConfirm: AlertDialog? = null
    private var dialogConfirmPrint: AlertDialog? = null
    /**
     * True only when the loaded page is not the last one and no request for the next page is in
     * flight; loadMore sets it back to false before requesting, so repeated scroll callbacks
     * cannot request the same page twice.
     */
    private var loading: Boolean = false

    private val waitConfirmAdapter by lazy { WaitConfirmAdapter() }

    /**
     * E-invoice draft for the dialog currently open; reset to an empty SPMEInvoice each time a
     * dialog is built and replaced by the remote lookup or by EventGetEInvoice.
     */
    var eInvoice: SPMEInvoice = SPMEInvoice()
    /**
     * Only updated from page 1 responses, and set to 0 when the response is null.
     */
    var totalCount: Int = 0

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the fragment keeps receiving this bus's
        // events while it is stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // This second registration follows the visible lifecycle instead and is undone in onStop.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
        // Dropping the references as well as dismissing means later show() calls from bus events
        // do nothing until a new dialog is built, and the isShowing guards do not see a stale
        // dialog.
        dialogConfirm?.dismiss()
        dialogConfirm = null
        dialogConfirmPrint?.dismiss()
        dialogConfirmPrint = null
    }

    override fun onPause() {
        super.onPause()
        dialogConfirm?.dismiss()
        dialogConfirm = null
        dialogConfirmPrint?.dismiss()
        dialogConfirmPrint = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[WaitConfirmViewModel::class.java]

        // handleOrderResponse dereferences binding with !!, so it depends on responses arriving
        // while the view exists; the first request is only made from onViewCreated.
        observe(viewModel.cartResponse, ::handleOrderResponse)
        observe(viewModel.markAsPaidLiveData, ::handleMarkAsPaid)
        observe(viewModel.deletePrintLiveData, ::handleDeletePrint)

        waitConfirmAdapter.waitConfirmListener = object : WaitConfirmAdapter.WaitConfirmListener {
            override fun confirm(view: View, position: Int) {
                // When shift management is enabled but no shift is open, the open-shift dialog
                // replaces the action and the order is not touched.
                if (!viewModel.isOpenShiftManage() && mCartManage.isEnableShiftManage) {
                    openShiftManage()
                    return
                }
                // Positions with no order behind them return silently.
                val order = waitConfirmAdapter.getOrder(position) ?: return
                // The customer is loaded first so the dialog has mCustomer set; an empty
                // customerId skips the lookup.
                if (order.customerId.isNotEmpty()) {
                    viewModel.getCustomer(order.customerId) {
                        order.mCustomer = it
                        showDialogConfirm(order)
                    }
                } else {
                    showDialogConfirm(order)
                }
            }

            override fun paymentOther(view: View, position: Int) {
                val cart = waitConfirmAdapter.getCart(position)
                if (cart != null && cart.isBusinessByHour()) {
                    val listCartItem = cart.items
                    // Looks up every item in the cart by id, then for hourly items swaps in the
                    // variant whose clientId matches; items or variants that are not found keep
                    // their current variant.
                    viewModel.getItemInCart(listCartItem.map { it.itemId }) {
                        // Attach the current time-block variant to each hourly item before opening the cart
                        cart.items.forEach { spmCartItem ->
                            if (spmCartItem.isBusinessByHour) {
                                val item = it.find { it.clientId == spmCartItem.itemId }
                                val newVariant =
                                    item?.variants?.find { it.clientId == spmCartItem.variant.itemVariantId }
                                if (newVariant != null) spmCartItem.variant.setTimeBlock(
                                    newVariant
                                )
                            }
                        }
                        goToCart(cart, "TYPE_WAIT_CONFIRM")
                    }
                } else {
                    // In this branch cart may also be null, and it is passed to goToCart as it is.
                    goToCart(cart, "TYPE_WAIT_CONFIRM")
                }
            }

            override fun deletePrint(view: View, pos: Int) {
                if (!viewModel.isOpenShiftManage() && mCartManage.isEnableShiftManage) {
                    openShiftManage()
                    return
                }
                waitConfirmAdapter.getOrder(pos)?.let { showDialogPrintOrDone(it) } ?: return
            }
        }
    }

    /**
     * Page 1 sets totalCount, adjusts loyalty totals, inserts a header entry and refreshes the
     * whole list; later pages are appended through addMore and hide the load-more indicator that
     * loadMore showed.
     */
    internal fun handleOrderResponse(response: OrderResponse?) {
        paymentMethodId = response?.paymentMethodId
        binding!!.swipeToRefresh.cancelRefresh()
        if (page == 1) {
            totalCount = response?.totalItems ?: 0
            if (response?.orders.isNullOrEmpty().not()) {
                waitConfirmAdapter.items = response?.orders ?: ArrayList()
                // An unsettled loyalty card discount is added back to the order total
                waitConfirmAdapter.items.forEach {
                    // Only the first loyalty_card discount is considered. Example: totalPrice
                    // 100000 with a loyalty_card discount of 20000 whose financialStatus is
                    // "pending" becomes 120000; with status "success" it stays 100000.
                    val discountConstant =
                        it.discounts.find { it.discountType == "loyalty_card" }
                    if (discountConstant != null &&
                        discountConstant.financialStatus != "success"
                    ) {
                        it.totalPrice = it.totalPrice.plus(discountConstant.discountedValue)
                    }
                }

                // Leading entry that carries the total count
                waitConfirmAdapter.items.add(0, SPMOrder().apply {
                    totalCountCart = totalCount
                })
            } else {
                waitConfirmAdapter.items = ArrayList()
            }
            setTotalCount()
            waitConfirmAdapter.notifyDataSetChanged()
            // Called after the header is inserted, so the no-result state is decided by the
            // adapter's own isEmpty on the final list.
            viewModel.setNoResult(waitConfirmAdapter.isEmpty())
        } else {
            waitConfirmAdapter.addMore(response?.orders ?: ArrayList())
            binding!!.loadMore.visibility = View.GONE
        }
        // Example: page 1 of 3 gives true, so scrolling can load page 2; page 3 of 3 gives false.
        // A null response counts as one page, so on page 1 it stops paging.
        loading = (page != (response?.totalPage ?: 1))
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_wait_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            waitConfirmViewModel = viewModel
            rcvWaitConfirm.apply {
                setHasFixedSize(true)
                adapter = waitConfirmAdapter
                // Scrolling near the end calls loadMore, which only acts while loading is true.
                addOnScrollListener(object : AppScrollListener() {
                    override fun onLoadMore() {
                        this@WaitConfirmFragment.loadMore()
                    }
                })
            }
            swipeToRefresh.setOnRefreshListener {
                // The spinner is cancelled in handleOrderResponse when the page 1 result arrives.
                swipeToRefresh.isRefreshing = true
                reloadWaitConfirm()
            }
        }

        // Runs on every view creation, so returning to this screen always reloads from page 1.
        reloadWaitConfirm()
    }

    private fun loadMore() {
        // Consuming the flag here blocks further page requests until handleOrderResponse decides
        // whether another page exists.
        if (loading) {
            loading = false
            page++
            binding!!.loadMore.show()
            getOrders()
        }
    }

    private fun reloadWaitConfirm() {
        page = 1
        // Clearing the flag stops loadMore from requesting a later page while page 1 is still
        // loading.
        loading = false
        getOrders()
    }

    private fun getOrders() {
        // Sends the page and the paymentMethodId from the previous response; the result arrives
        // through cartResponse, not as a return value.
        addDispose(viewModel.getCartsConfirm(page, paymentMethodId))
    }

    private fun setTotalCount() {
        val parent = parentFragment
        // Only a PayFragment parent is told to update its count; any other parent is ignored.
        if (parent is PayFragment) {
            parent.setTotalCount()
        }
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            // Only sync types 10 and 13 reload the list; every other type is ignored.
            10, 13 -> {
                reloadWaitConfirm()
            }
        }
    }

    /**
     * Opens the confirm dialog for one order. Both done buttons call markAsPaid, with true for the
     * print variant and false for the plain one, and pass eInvoice only if the checkbox is checked
     * at click time. The e-invoice rows open EInvoiceFragment flagged with FROM_WAIT_CONFIRM and
     * hide the dialog rather than dismiss it, so EventGetEInvoice or EventCancelEInvoice can show
     * it again.
     */
    internal fun showDialogConfirm(spmOrder: SPMOrder) {
        if (dialogConfirm?.isShowing == true) return
        // The draft and the checkbox toggle are reset for each order, so a previous order's
        // invoice is never carried over.
        eInvoice = SPMEInvoice()
        isCheckEInvoice = false


        // With a non-null root, inflate attaches the layout to that new LinearLayout and returns
        // the wrapper, which the dialog shows and findViewById searches.
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_confirm_order, LinearLayout(context)
        )
        dialogConfirm = AlertDialog.Builder(requireContext()).setView(view).create()
        dialogConfirm?.initDialog(true)

        val cbHddt = view.findViewById<MaterialCheckBox>(R.id.spCbHddt)
        val settingEInvoice = mCartManage.mEInvoiceSetting
        // The checkbox is hidden when there is no e-invoice setting or the setting is inactive.
        cbHddt.visibility =
            if (settingEInvoice == null || !settingEInvoice.active) View.GONE else View.VISIBLE
        cbHddt.setOnClickListener {
            // A click that leaves the box unchecked marks the draft for deletion before
            // checkEInvoice runs.
            eInvoice.isDelete = !view.findViewById<MaterialCheckBox>(R.id.spCbHddt).isChecked

            checkEInvoice(spmOrder.customerId, spmOrder.clientId)
        }

        view.findViewById<LinearLayout>(R.id.viewEInvoice).setOnClickListener {
            postNormal(
                EventNextHome(
                    EInvoiceFragment::class.java, bundleOf(
                        Pair("EINVOICE", eInvoice), Pair("FROM_WAIT_CONFIRM", true)
                    )
                )
            )
            dialogConfirm?.hide()
        }
        view.findViewById<LinearLayout>(R.id.viewEInvoiceError).setOnClickListener {
            postNormal(
                EventNextHome(
                    EInvoiceFragment::class.java, bundleOf(
                        Pair("EINVOICE", eInvoice), Pair("FROM_WAIT_CONFIRM", true)
                    )
                )
            )
            dialogConfirm?.hide()
        }


        // For orders loaded on page 1 this total already includes any unsettled loyalty discount
        // added back in handleOrderResponse.
        val totalPriceStr = spmOrder.totalPrice.formatMoney()
        val contentDialog = context?.getString(
            R.string.dialog_text_content_confirm, spmOrder.getOrderName(), totalPriceStr
        )
        view.findViewById<TextView>(R.id.tvContentConfirm).setHtml(contentDialog)
        view.findViewById<TextView>(R.id.btnNo).setOnClickListener {
            dialogConfirm?.dismiss()
        }
        view.findViewById<TextView>(R.id.btnSkipConfirm).setOnClickListener {
            dialogConfirm?.dismiss()
        }
        view.findViewById<TextView>(R.id.btnPrintAndDoneConfirm).setOnClickListener {
            runFuncWithCheckInternet {
                addDispose(
                    viewModel.markAsPaid(
                        spmOrder, true, view.context,
                        if (view.findViewById<MaterialCheckBox>(R.id.spCbHddt).isChecked) eInvoice else null
                    )
                )
                dialogConfirm?.dismiss()
            }
        }
        view.findViewById<TextView>(R.id.btnDoneConfirm).setOnClickListener {
            runFuncWithCheckInternet {
                addDispose(
                    viewModel.markAsPaid(
                        spmOrder, false, view.context,
                        if (view.findViewById<MaterialCheckBox>(R.id.spCbHddt).isChecked) eInvoice else null
                    )
                )
                dialogConfirm?.dismiss()
            }
        }
        dialogConfirm?.show()
    }

    /**
     * Same structure as showDialogConfirm but for finishing a print: the buttons call deletePrint
     * (result through deletePrintLiveData), and the e-invoice bundle has no FROM_WAIT_CONFIRM
     * entry.
     */
    private fun showDialogPrintOrDone(spmOrder: SPMOrder) {
        if (dialogConfirmPrint?.isShowing == true) return

        eInvoice = SPMEInvoice()
        isCheckEInvoice = false

        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_confirm_payment_done, LinearLayout(context)
        )
        dialogConfirmPrint = AlertDialog.Builder(requireContext()).setView(view).create()
        dialogConfirmPrint?.initDialog(true)

        val cbHddt = view.findViewById<MaterialCheckBox>(R.id.sp_cb_hddt)
        val settingEInvoice = mCartManage.mEInvoiceSetting
        cbHddt.visibility =
            if (settingEInvoice == null || !settingEInvoice.active) View.GONE else View.VISIBLE
        view.findViewById<MaterialCheckBox>(R.id.sp_cb_hddt).setOnClickListener {
            eInvoice.isDelete = !view.findViewById<MaterialCheckBox>(R.id.sp_cb_hddt).isChecked

            checkEInvoice(spmOrder.customerId, spmOrder.clientId)
        }

        view.findViewById<LinearLayout>(R.id.sp_view_e_invoice).setOnClickListener {
            postNormal(
                EventNextHome(
                    EInvoiceFragment::class.java, bundleOf(
                        Pair("EINVOICE", eInvoice)
                    )
                )
            )
            dialogConfirmPrint?.hide()
        }
        view.findViewById<LinearLayout>(R.id.sp_view_e_invoice_error).setOnClickListener {
            postNormal(
                EventNextHome(
                    EInvoiceFragment::class.java, bundleOf(
                        Pair("EINVOICE", eInvoice)
                    )
                )
            )
            dialogConfirmPrint?.hide()
        }

        val contentDialog = context?.getString(
            R.string.dialog_text_content_pay, spmOrder.getOrderName()
        )
        view.findViewById<TextView>(R.id.tvContentOrder).setHtml(contentDialog)
        view.findViewById<TextView>(R.id.btnSkip).setOnClickListener {
            dialogConfirmPrint?.dismiss()
        }
        view.findViewById<TextView>(R.id.btnPrinAndDone).setOnClickListener {
            runFuncWithCheckInternet {
                viewModel.deletePrint(spmOrder, true, view.context)
                dialogConfirmPrint?.dismiss()
            }
        }
        view.findViewById<TextView>(R.id.btnDone).setOnClickListener {
            runFuncWithCheckInternet {
                viewModel.deletePrint(spmOrder, false, view.context)
                dialogConfirmPrint?.dismiss()
            }
        }
        dialogConfirmPrint?.show()
    }

    /**
     * Toggle that records whether the checkbox was last turned on; each dialog build resets it to
     * false.
     */
    var isCheckEInvoice = false
    /**
     * First click: sets the toggle, fetches the customer's remote e-invoice when the draft is not
     * saved and a customer exists, and always ends in checkAndSaveEInvoice. Second click: clears
     * the rows, unchecks the boxes, resets the toggle and saves or deletes using the isDelete flag
     * that the click handler just set. Example: checking fetches and shows the invoice, and
     * unchecking hides it and sends a deletion.
     */
    fun checkEInvoice(customerId: String, orderId: String) {
        eInvoice.orderId = orderId
        Log.d("TAG", "initView3112 $eInvoice")
        if (!isCheckEInvoice) {
            isCheckEInvoice = true
            if (!eInvoice.isSave) {
                if (customerId.isNotEmpty()) {
                    mCartManage.mQueryTax = ""
                    mCartManage.getEInvoiceRemote(customerId) {
                        Log.d("TAG", "initView23: $it ")
                        // A result equal to a new default SPMEInvoice counts as no invoice and the
                        // reset draft is kept.
                        if (it != SPMEInvoice()) {
                            Log.d("TAG", "initView23: $it ")
                            eInvoice = it
                            // orderId is set again because the remote object replaces the draft
                            // that carried it.
                            eInvoice.orderId = orderId
                            checkAndSaveEInvoice()
                        } else {
                            checkAndSaveEInvoice()
                        }
                    }
                } else {
                    checkAndSaveEInvoice()
                }
            } else {
                checkAndSaveEInvoice()
            }
        } else {
            displayDeleteHddt()
            isCheckEInvoice = false
            saveOrDeleteEInvoice()
        }
    }

    /**
     * Visibility is updated before saving so the dialog reflects the draft that is being
     * persisted.
     */
    fun checkAndSaveEInvoice() {
        checkVisibleEInvoice()
        saveOrDeleteEInvoice()
    }

    fun saveOrDeleteEInvoice() {
        mCartManage.saveOrDeleteEInvoice(eInvoice)
    }

    /**
     * Updates the rows of both dialogs; the safe calls skip whichever dialog does not exist.
     * eInvoice.isNotNull() decides between the summary row and the error row.
     */
    fun checkVisibleEInvoice() {
        val viewEInvoice = dialogConfirmPrint?.findViewById<LinearLayout>(R.id.sp_view_e_invoice)
        val viewEInvoiceError =
            dialogConfirmPrint?.findViewById<LinearLayout>(R.id.sp_view_e_invoice_error)
        val viewEInvoiceConfirm = dialogConfirm?.findViewById<LinearLayout>(R.id.viewEInvoice)
        val viewEInvoiceErrorConfirm =
            dialogConfirm?.findViewById<LinearLayout>(R.id.viewEInvoiceError)
        Log.d("TAG", "checkVisibleEInvoice: $eInvoice")
        if (eInvoice.isNotNull()) {
            viewEInvoice?.visibility = View.VISIBLE
            viewEInvoiceError?.visibility = View.GONE
            viewEInvoiceConfirm?.visibility = View.VISIBLE
            viewEInvoiceErrorConfirm?.visibility = View.GONE
        } else {
            viewEInvoice?.visibility = View.GONE
            viewEInvoiceError?.visibility = View.VISIBLE
            viewEInvoiceConfirm?.visibility = View.GONE
            viewEInvoiceErrorConfirm?.visibility = View.VISIBLE
        }

    }

    /**
     * Hides both rows and unchecks both boxes. Setting isChecked in code does not fire the
     * OnClickListener, so this does not re-enter checkEInvoice.
     */
    fun displayDeleteHddt() {
        val viewEInvoice = dialogConfirmPrint?.findViewById<LinearLayout>(R.id.sp_view_e_invoice)
        val viewEInvoiceError =
            dialogConfirmPrint?.findViewById<LinearLayout>(R.id.sp_view_e_invoice_error)
        val checkCreateInvoice =
            dialogConfirmPrint?.findViewById<MaterialCheckBox>(R.id.sp_cb_hddt)
        val viewEInvoiceConfirm = dialogConfirm?.findViewById<LinearLayout>(R.id.viewEInvoice)
        val viewEInvoiceErrorConfirm =
            dialogConfirm?.findViewById<LinearLayout>(R.id.viewEInvoiceError)
        val checkConfirm = dialogConfirm?.findViewById<MaterialCheckBox>(R.id.spCbHddt)
        viewEInvoice?.visibility = View.GONE
        viewEInvoiceError?.visibility = View.GONE
        checkCreateInvoice?.isChecked = false

        viewEInvoiceConfirm?.visibility = View.GONE
        viewEInvoiceErrorConfirm?.visibility = View.GONE
        checkConfirm?.isChecked = false
    }

    fun onBusEvent(event: SPEventTimeCounter) {
        try {
            // The !! throws when the view is gone, and the catch below turns that into a log line.
            val layoutManager = (binding!!.rcvWaitConfirm.layoutManager as LinearLayoutManager)

            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            // Rebinds only the visible rows with the PAYLOAD_TEXT_TIME payload so the adapter can
            // refresh just the time text; an empty list reports -1 and is skipped.
            if (firstPosition in 0..lastPosition) {
                var i = firstPosition
                while (i <= lastPosition) {
                    waitConfirmAdapter.notifyItemChanged(i, "PAYLOAD_TEXT_TIME")
                    i++
                }
            }
        } catch (ex: Exception) {
            Log.d("TAG", "justTry: ${ex.message} ")
        }
    }

    /**
     * Acts only on invoices flagged as coming from this fragment. It re-shows any hidden dialog,
     * adopts the returned invoice, updates the rows, marks it saved and not deleted, persists it,
     * and prints it when print is "1".
     */
    fun onBusEvent(event: EventGetEInvoice) {
        if (event.eInvoice.isFromWaitConfirmFrag) {
            Log.d("TAG", "onBusEvent: cao vao ")
            dialogConfirm?.show()
            dialogConfirmPrint?.show()
            this.eInvoice = event.eInvoice
            checkVisibleEInvoice()
            eInvoice.isDelete = false
            eInvoice.isSave = true
            mCartManage.saveOrDeleteEInvoice(eInvoice)
            if (!eInvoice.isDelete) {
                if (eInvoice.print == "1") mCartManage.printEInvoice()
            }
        }
    }


    /**
     * Restores any dialog hidden while EInvoiceFragment was open, leaving the draft unchanged.
     */
    @Subscribe
    fun EventCancelEInvoice(event: EventCancelEInvoice) {
        dialogConfirm?.show()
        dialogConfirmPrint?.show()
    }

    /**
     * A null order means failure; either way the outcome is reported only as a posted toast event
     * and the list is not changed here.
     */
    internal fun handleMarkAsPaid(spmOrder: SPMOrder?) {
        val message = if (spmOrder != null) {
            getString(R.string.wait_confirm_done, spmOrder.getOrderName())
        } else {
            getString(R.string.mark_as_paid_failed)
        }
        EventBus.getDefault().post(
            SPEventToastOrder(
                isFail = spmOrder == null,
                text = message
            )
        )
    }

    /**
     * On success the order is removed from the adapter directly, without a reload.
     */
    internal fun handleDeletePrint(spmOrder: SPMOrder?) {
        val message = getString(R.string.wait_confirm_done_print, spmOrder?.getOrderName())
        spmOrder?.let {
            waitConfirmAdapter.removeItem(it)
        }
        EventBus.getDefault().post(
            SPEventToastOrder(
                isFail = spmOrder == null,
                text = if (spmOrder != null) message else getString(R.string.mark_as_paid_failed)
            )
        )
    }

    /**
     * Any print deletion posted on the bus reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDeletePrint(eventDeletePrint: EventDeletePrint) {
        LogUtil.error(eventDeletePrint.objectId)
        reloadWaitConfirm()
    }

    /**
     * Clears any previously entered starting amount, then shows the open-shift dialog. The
     * keyboard starts at 0.0 and feeds its value both to the dialog and to viewModel.initMoney,
     * which insertCash runs on when the shift is opened. Exceptions are only logged.
     */
    private fun openShiftManage() {
        try {
            viewModel.initMoney.value = null
            showOpenShift(object : DialogOpenShiftListener {
                override fun onInputMoney() {
                    val title = getString(R.string.enter_money_start_shift_title)
                    val titleMoney = getString(R.string.fixed_amount_type)
                    showMoneyKeyboard(titleMoney, 0.0, {
                        dialogOpenShift?.setInitMoney(it)
                        viewModel.initMoney.value = it
                    }, toolbarTitle = title)
                }

                override fun openShift() {
                    runFuncWithCheckInternet {
                        dialogOpenShift?.dismissOpenShift()
                        viewModel.insertCash()
                    }
                }
            })

        } catch (ex: Exception) {
            Log.d("TAG", "justTry: ${ex.message} ")
        }
    }
}
