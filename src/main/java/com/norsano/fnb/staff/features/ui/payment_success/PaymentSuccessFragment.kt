/*
 * Shows the screen that follows a payment and finishes the sale in whichever way the arguments and
 * flags call for. onCreate reads the order, payment information, order id and bill number from the
 * arguments. onViewCreated sets up the print buttons and the optional e-invoice checkbox. The two
 * complete buttons go through paymentWithOutPrint or paymentWithPrint, which choose among four
 * routes: deleting a pending print, creating a new order, printing an order that already has
 * items, or marking an order as paid. The loyalty-point route marks the order paid, then starts
 * creatJob and listens for EventGetOrder until getAgainOrder re-fetches the order. The fields
 * orderIdd, orderUpdate, paymentInformation, eInvoice, isMask and getOrderLoyalty are shared
 * across these steps.
 */
package com.norsano.fnb.staff.features.ui.payment_success

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.checkbox.MaterialCheckBox
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.databinding.FragmentPaymentSuccessBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.order.SPMLoyalty
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.dialog.DialogOrderFalse
import com.norsano.fnb.staff.features.ui.e_invoice.EInvoiceFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentInformation
import com.norsano.fnb.staff.features.ui.setting.print.PrinterFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.loadStringRes
import com.norsano.fnb.staff.features.utils.parcelable
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.postSticky
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeAllEvent
import com.norsano.fnb.staff.features.utils.serializable
import com.norsano.fnb.staff.features.utils.setMultiTextColorBlue
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventGetEInvoice
import com.norsano.fnb.staff.features.utils.event.EventGetOrder
import com.norsano.fnb.staff.features.utils.event.EventGoToScreen
import com.norsano.fnb.staff.features.utils.event.EventMaskIdPaid
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.event.EventUpdateCustomer
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

/**
 * Event subscribers declared below only receive events between onStart and onStop, because
 * registration happens there.
 */
class PaymentSuccessFragment : FnbBaseFragment<FragmentPaymentSuccessBinding>() {

    /**
     * Used only in onCreate to build the fragment-scoped PaymentSuccessViewModel, so injection
     * must have completed before super.onCreate returns.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the cart, the e-invoice setting that controls checkbox visibility, and the e-invoice
     * fetch, save and insert calls used by the checkbox and the print route.
     */
    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    /**
     * Queried with "order" to decide whether printing is possible; also prints orders and runs
     * openCashWithOutPrint on the non-print routes.
     */
    @Inject
    lateinit var mSPPrintProvider: SPPrintProvider

    /**
     * Taken from the host activity in onCreate, so cart, shipment info and order calls are shared
     * with HomeActivity; any other host makes the cast throw.
     */
    private lateinit var viewModel: MenuAndOderListViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_success
    }

    /**
     * The injected instance is replaced in onCreate by one from viewModelFactory scoped to this
     * fragment, and that replacement is the one bound to the layout.
     */
    @Inject
    lateinit var paymentSuccessViewModel: PaymentSuccessViewModel

    /**
     * When true, completing only deletes the pending print for orderIdd, or prints first through
     * printWithVnPay, and never creates or marks an order.
     */
    private val fromVnPay: Boolean by argument("FROM_VN_PAY", false)
    /**
     * Copied into orderIdd; an empty value means no order exists yet, so completion goes through
     * callOder.
     */
    private val clientId: String by argument("ORDER_ID", "")
    /**
     * Only forwarded to viewModel.createOrder.
     */
    private val billNumber: String by argument("BILL_NUMBER", "")
    /**
     * Falls back to an empty PaymentInformation when the argument is absent, so paymentMethods may
     * then be null or empty.
     */
    private val paymentInfo: PaymentInformation by parcelable(
        "PAYMENT_INFO", PaymentInformation()
    )
    /**
     * Declared as Serializable?, but onCreate casts it to SPMOrder, so any other stored type fails
     * there.
     */
    private val order: Serializable? by serializable("ORDER", SPMOrder())
    /**
     * Set to the same object as paymentInfo. markAsPaid clamps its customerMoney in place, and
     * getAgainOrder sets its excessMoney to 0.0.
     */
    private var paymentInformation: PaymentInformation? = null
    /**
     * createOrder, markAsPaid and printWithVnPay return without calling their callbacks when this
     * is null, so the screen then stays put.
     */
    private var paymentMethods: List<SPMOrderPaymentMethod>? = null
    /**
     * Working order id that selects the completion route; in wait-confirm mode it is replaced by
     * the cart's order id and may become null.
     */
    private var orderIdd: String? = null
    /**
     * The order that is printed or passed to openCashWithOutPrint; getAgainOrder replaces it with
     * the re-fetched, enriched order.
     */
    internal var orderUpdate: SPMOrder? = null
    /**
     * Flips on each click of the e-invoice checkbox and selects between the show-and-save and the
     * hide-and-delete branches.
     */
    var isCheckEInvoice: Boolean = false
    /**
     * Replaced wholesale in onBusEvent; its orderId is refreshed on every checkbox click before it
     * is saved.
     */
    var eInvoice: SPMEInvoice = SPMEInvoice()
    /**
     * Handle for the polling coroutine; cancelled as soon as getAgainOrder's callback runs.
     */
    private var job: Job? = null
    /**
     * Kept so showDialogOrderFalse can skip showing a second dialog while one is open.
     */
    private var dialogOrderFalse: DialogOrderFalse? = null

    /**
     * Seconds counted by creatJob; once it has reached 5 the loop calls getAgainOrder.
     */
    internal var realTime = 0
    /**
     * Holds the boolean result of markAsPaid on the loyalty-point route.
     */
    internal var timer: Boolean = false
    /**
     * When true, both complete buttons skip payment and hand off to "WaitConfirmFragment" instead.
     */
    internal var waitConfirm: Boolean = false
    /**
     * Set just before polling starts; EventGetOrder ignores events while it is false.
     */
    private var getOrderLoyalty: Boolean = false
    /**
     * Set in the markAsPaid callback on the loyalty route; once set, a successful getAgainOrder
     * just returns home instead of reloading the order for printing.
     */
    private var isMask: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the host to be HomeActivity.
        viewModel = (mActivity as HomeActivity).viewModel
        // The deletePrint observer is the shared exit for every route that calls deletePrint: it
        // hides the progress dialog, clears shipment info, toasts success, leaves the cart and
        // pops back to HomeFragment.
        paymentSuccessViewModel = ViewModelProvider(this, viewModelFactory).get(PaymentSuccessViewModel::class.java).apply {
            observe(deletePrint) {
                hiddenDialogProcess()
                viewModel.shipmentInfo.value = SPShipmentInfo()
                EventBus.getDefault()
                    .send(
                        SPEventToastOrder(R.string.toast_payment_success, false)
                    )
                viewModel.inCart = false
                popTo(HomeFragment::class.java)
            }
        }
        // Shows and hides the progress dialog according to the view model's loading state.
        observeLoading(paymentSuccessViewModel)
        Log.d("TAG", "onCreate_order: ${order}")
        paymentInformation = paymentInfo
        // Throws a ClassCastException if the argument holds anything other than an SPMOrder.
        orderUpdate = order as SPMOrder
        orderIdd = clientId
        paymentMethods = paymentInfo.paymentMethods
        // Preselects the first payment method; the value is null when the list is missing or
        // empty.
        paymentSuccessViewModel.paymentMethod.value = paymentMethods?.firstOrNull()
        paymentSuccessViewModel.setPaymentInformation(paymentInformation)
        // The deposit comes from the table booking and is 0.0 when there is no cart, no booking or
        // no deposit amount.
        paymentSuccessViewModel.depositMoney.value = viewModel.cartManageViewModelOrder.value?.mCart?.tableBooking?.
        depositMoney?.toDouble()?:0.0
        // In wait-confirm mode the order id comes from the cart instead of the ORDER_ID argument.
        if (cartManage.keyIntent == "TYPE_WAIT_CONFIRM"){
                orderIdd = cartManage.spmCart?.orderId
        }
        getCustomerInformation()
    }

    /**
     * Loads customer details only when the cart has a non-empty customerId and
     * mCart.isShopeeFood() is true. The empty callback means the result is not used here.
     */
    private fun getCustomerInformation() {
        viewModel.cartManageViewModelOrder.value?.apply {
            if (mCart.customerId.isNotEmpty() && mCart.isShopeeFood()) {
                getCustomerInfo(mCart.customerId) { }
            }
        }
    }


    /**
     * updateCustomer runs before initPrint, so the cart's customer is settled before the buttons
     * are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            onClickListener = clickListener
            viewModel = this@PaymentSuccessFragment.viewModel
            paymentSuccessViewModel = this@PaymentSuccessFragment.paymentSuccessViewModel
            // The checkbox is shown only when an e-invoice setting exists and is active; a null
            // setting or null active flag hides it.
            spCbHddt?.visibility =
                mCartManage.mEInvoiceSetting?.active?.let { if (it) View.VISIBLE else View.GONE }
                    ?: View.GONE
        }
        updateCustomer()
        initPrint(false)
    }

    /**
     * Switches between a single complete button with a printer link and a complete plus
     * complete-and-print pair, based on whether an "order" printer is connected. Nothing changes
     * when the cart LiveData is empty, except that the e-invoice container is still shown. byOrder
     * is true only when called from getAgainOrder.
     */
    private fun initPrint(byOrder: Boolean) {
        // requireView throws if the view is already destroyed, so this must run between
        // onViewCreated and onDestroyView.
        requireView().findViewById<LinearLayout>(R.id.view_container_e_invoice).visibility =
            View.VISIBLE
        viewModel.cartManageViewModelOrder.value?.apply {
            val isConnectPrint = mSPPrintProvider.isConnectPrint("order")
            Log.d("TAG", "initPrint1235: $isConnectPrint")
            // With a printer connected, the plain complete button becomes the secondary, outlined
            // action and complete-and-print becomes the main one.
            if (isConnectPrint) {
                binding!!.apply {
                    tvConnectPrinter.visibility = View.GONE
                    tvPaymentSuccessCompleteAndPrint.visibility = View.VISIBLE
                    tvPaymentSuccessComplete.setBackgroundResource(R.drawable.shape_white_bg_sp_color_blue_stroke_conner_small)
                    tvPaymentSuccessComplete.setTextColorz(R.color.sp_color_blue)
                    tvPaymentSuccessComplete.text =
                        getString(R.string.payment_success_complete)
                }
            } else {
                // Without a printer, only the filled complete button shows, and tvConnectPrinter
                // offers a link to printer settings.
                binding!!.apply {
                    tvConnectPrinter.visibility = View.VISIBLE
                    tvConnectPrinter.setMultiTextColorBlue(
                        text1 = loadStringRes(R.string.connect_printer),
                        text2 = loadStringRes(R.string.print_here)
                    )

                    tvPaymentSuccessCompleteAndPrint.visibility = View.GONE
                    tvPaymentSuccessComplete.setBackgroundResource(R.drawable.bg_blue_add_item)
                    tvPaymentSuccessComplete.setTextColorz(R.color.white)
                    tvPaymentSuccessComplete.text = getString(R.string.complete_payment)

                }
            }
            // After a loyalty re-fetch the plain button is relabelled, overriding the label set in
            // the connected-printer branch.
            if (byOrder) {
                binding!!.apply {
                    tvPaymentSuccessComplete.text = getString(R.string.complete_payment)
                }

            }

        }

    }

    /**
     * Copies the customer chosen on the payment screen into the cart, or clears the cart's
     * customer cache when none was chosen.
     */
    private fun updateCustomer() {
        viewModel.cartManageViewModelOrder.value?.apply {
            // apply is inline, so this return exits updateCustomer entirely; carts passing
            // mCart.isShopeeFood() keep their existing customer.
            if (mCart.isShopeeFood()) return
            // A missing selection gives an empty id, which clears mCustomerCache in the branch
            // below.
            val customerId = viewModel.customerPaymentSelected.value?.customer?.clientId ?: ""
            mCart.customerId = customerId
            if (customerId.isEmpty()) {
                mCustomerCache = null
            } else {
                mCustomerCache = viewModel.customerPaymentSelected.value
            }
        }
    }

    /**
     * Dispatches clicks by view id; ids not listed fall through to the empty else.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.sp_cb_hddt -> {
                // The order id comes from getOderEInvoice first, then from orderUpdate, then falls
                // back to an empty string.
                val orderId = getOderEInvoice()?.clientId ?: (orderUpdate?.clientId ?: "")
                eInvoice.orderId = orderId
                Log.d("TAG", "initView3112 $eInvoice")
                // The first click shows and saves the e-invoice; the next click hides and deletes
                // it, and the following one shows it again.
                if (!isCheckEInvoice) {
                    isCheckEInvoice = true
                    // An e-invoice not yet saved is first fetched from the server for a known
                    // customer, and the panels update in the fetch callback. mQueryTax is cleared
                    // beforehand.
                    if (!eInvoice.isSave) {
                        // load the customer's e-invoice info from the server first

                        if (mCartManage.mCart.customerId.isNotEmpty()) {
                            mCartManage.mQueryTax = ""
                            mCartManage.getEInvoiceRemote(
                                mCartManage.mCart.customerId
                            ) { checkAndSaveEInvoice() }
                        } else {
                            checkAndSaveEInvoice()
                        }
                    } else {
                        checkAndSaveEInvoice()
                    }
                } else {
                    // Unchecking hides both the summary and the error panels.
                    requireView().findViewById<LinearLayout>(R.id.sp_view_e_invoice).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.sp_view_e_invoice_error).visibility =
                        View.GONE
                    // The box is explicitly unchecked before saveOrDeleteEInvoice so that the call
                    // derives isDelete as true.
                    requireView().findViewById<MaterialCheckBox>(R.id.sp_cb_hddt).isChecked = false
                    isCheckEInvoice = false
                    saveOrDeleteEInvoice()
                }
            }

            // Opens printer settings through the home navigation event.
            R.id.tvConnectPrinter -> {
                postNormal(
                    EventNextHome(PrinterFragment::class.java)
                )
            }

            // The error panel and the summary panel (next case) open the same EInvoiceFragment
            // with the current eInvoice.
            R.id.sp_view_e_invoice_error -> {
                postNormal(
                    EventNextHome(
                        EInvoiceFragment::class.java, bundleOf(
                            "EINVOICE" to eInvoice, "FROM_WAIT_CONFIRM" to false
                        )
                    )
                )
            }

            R.id.sp_view_e_invoice -> {
                postNormal(
                    EventNextHome(
                        EInvoiceFragment::class.java, bundleOf(
                            "EINVOICE" to eInvoice, "FROM_WAIT_CONFIRM" to false
                        )
                    )
                )
            }

            // In wait-confirm mode: clear shipment info, toast, pop to Home, clear earlier events,
            // then post the sticky navigation to WaitConfirmFragment. removeAllEvent must run
            // before postSticky or the new event would be cleared too.
            R.id.tvPaymentSuccessComplete -> {
                if (waitConfirm) {
                    viewModel.shipmentInfo.value = SPShipmentInfo()

                    EventBus.getDefault()
                        .send(SPEventToastOrder(
                            R.string.wait_for_confirm, false
                        ))
                    popTo(
                        HomeFragment::class.java
                    )
                    removeAllEvent()
                    postSticky(
                       EventGoToScreen("WaitConfirmFragment")
                    )
                } else {
                    paymentWithOutPrint()
                }
            }

            // Same wait-confirm hand-off as the plain complete button; otherwise it follows the
            // print route.
            R.id.tvPaymentSuccessCompleteAndPrint -> {
                if (waitConfirm) {
                    viewModel.shipmentInfo.value = SPShipmentInfo()

                    EventBus.getDefault()
                        .send(SPEventToastOrder(
                            R.string.wait_for_confirm, false
                        ))
                    popTo(
                        HomeFragment::class.java
                    )
                    removeAllEvent()
                    postSticky(
                       EventGoToScreen("WaitConfirmFragment")
                    )
                } else {
                    paymentWithPrint()
                }
            }
            // The tip keyboard is capped at excessMoney, or at 1E16 when that value is unset.
            R.id.tvPaymentSuccessTIPMoney -> {
                showMoneyKeyboard(
                    title = getString(R.string.payment_success_tip_money),
                    money = paymentSuccessViewModel.tipMoney.value ?: 0.0,
                    onApplyClick = { money -> paymentSuccessViewModel.tipMoney.value = money },
                    maxValue = paymentSuccessViewModel.excessMoney.value ?: 1E16
                )
            }
            else -> {}
        }
    }

    /**
     * Updates the panel visibility, then saves or deletes the e-invoice, so the saved state
     * matches the checkbox.
     */
    fun checkAndSaveEInvoice() {
        checkVisibleEInvoice()
        saveOrDeleteEInvoice()
    }

    /**
     * Derives the flag from the checkbox: checked means save, unchecked means delete.
     */
    fun saveOrDeleteEInvoice() {
        eInvoice.isDelete = !requireView().findViewById<MaterialCheckBox>(R.id.sp_cb_hddt).isChecked
        Log.d(
            "TAG", "saveOrDeleteEInvoice: ${eInvoice.isDelete} "
        )
        mCartManage.saveOrDeleteEInvoice(eInvoice)
    }

    /**
     * Picks the order whose clientId the e-invoice belongs to, and may return null. For example,
     * orderIdd "A1" with isUsePoint false gives SPMOrder(clientId="A1"). The same id with
     * isUsePoint true and fromVnPay false gives null, so the caller falls back to orderUpdate.
     */
    fun getOderEInvoice(): SPMOrder? {
        var orderReturn: SPMOrder? = null
        // Later branches can override this result; it only survives when neither of them assigns a
        // value.
        if (fromVnPay) {
            orderReturn = SPMOrder(
                clientId = orderIdd ?: ""
            )
        }
        if (orderIdd.isNullOrEmpty()) {
            // Both LiveData values must be non-null here. With no order id, the existing order is
            // used only when points cover the whole payment, that is, when excessMoney is at or
            // below 0.0.
            if (paymentSuccessViewModel.isUsePoint.value!! && paymentSuccessViewModel.excessMoney.value!! <= 0.0) {
                orderReturn = orderUpdate
            }
        } else {
            if (paymentSuccessViewModel.isUsePoint.value == false) {
                orderReturn = SPMOrder(
                    clientId = orderIdd ?: ""
                )
            }
        }
        return orderReturn
    }

    /**
     * Shows the summary panel when eInvoice.isNotNull() is true; otherwise it shows the error
     * panel. Exactly one of the two is visible after the call.
     */
    fun checkVisibleEInvoice() {
        Log.d("TAG", "checkVisibleEInvoice: $eInvoice")
        if (eInvoice.isNotNull()) {
            requireView().findViewById<LinearLayout>(R.id.sp_view_e_invoice).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.sp_view_e_invoice_error).visibility =
                View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.sp_view_e_invoice).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.sp_view_e_invoice_error).visibility =
                View.VISIBLE
        }
    }

    /**
     * Creates the order on the server through the activity view model. handleSuccess receives the
     * success flag and the new order id. It is never called when paymentInformation or
     * paymentMethods is null.
     */
    private fun createOrder(
        eInvoice: SPMEInvoice? = null, print: Boolean = false, handleSuccess: (Boolean, String) -> Unit
    ) {
        val information = paymentInformation ?: return
        val method = paymentMethods ?: return
        Log.d("TAG", "createOrder: ${information.isUsePoint}")
        // Negative customer money is sent as 0.0; for example, -5000.0 becomes 0.0 while 20000.0
        // passes through unchanged.
        val customerMoney = if (information.customerMoney > 0.0) information.customerMoney else 0.0

        viewModel.createOrder(
            eInvoice = eInvoice,
            priceReceive = customerMoney,
            paymentMethods = method,
            reference = information.reference,
            moneyTip = information.moneyTip,
            printOrder = print,
            actContext = context ?: activity ?: requireContext(),
            handleSuccess = handleSuccess,
            billNumber = billNumber,
            isUseLoyalty = information.isUsePoint,
            pointLoyalty = information.point,
            nameCardLoyalty = information.nameCardLoyalty,
            clientId = information.clientId,
            fromPayment = false,
            exessMoney = information.excessMoney,
            debitMoney = information.debtMoney,
        )


    }

    /**
     * Requests an e-invoice for orderUpdate, or for an empty SPMOrder when that is null.
     */
    fun createEInvoice() {
        val orderOder: SPMOrder = orderUpdate ?: SPMOrder()
        viewModel.createEInvoice(
            order = orderOder
        )
    }


    /**
     * Marks an existing order as paid. With several payment methods, the primary method is the
     * first with isChange == true; with one or none, it is the first method. For example, [cash,
     * card(isChange=true)] selects card, and no match falls back to an empty
     * SPMOrderPaymentMethod.
     */
    private fun markAsPaid(
        print: Boolean = false, orderId: String, handleSuccess: (Boolean) -> Unit
    ) {
        var method: SPMOrderPaymentMethod? = null
        if ((paymentMethods?.size ?: 0) > 1) {
            method = paymentMethods?.firstOrNull { it.isChange == true }
        } else {
            method = paymentMethods?.firstOrNull()
        }


        // The e-invoice is attached only when the checkbox is checked; a null binding also gives
        // null.
        val eInvoiceValue = binding?.let {
            if (it.spCbHddt?.isChecked == true) {
                return@let eInvoice
            }
            return@let null
        }

        val information = paymentInformation ?: return
        val methods = paymentMethods ?: return
        // Clamps negative customerMoney to 0.0 in place, so the shared paymentInformation keeps
        // the clamped value.
        if (information.customerMoney <= 0.0) {
            information.customerMoney = 0.0
        }
        viewModel.createOrderWithMarkPaid(
            priceReceive = information.customerMoney,
            paymentMethods = methods,
            paymentMethod = method
                ?: SPMOrderPaymentMethod(),
            reference = information.reference,
            moneyTip = information.moneyTip,
            printOrder = print,
            actContext = context ?: activity ?: requireContext(),
            orderId = orderId,
            handleSuccess = { handleSuccess(it == true) },
            isUseLoyalty = information.isUsePoint,
            pointLoyalty = information.point,
            nameCardLoyalty = information.nameCardLoyalty,
            clientId = information.clientId,
            pointInVnPay = information.point > 0,
            moneyDebit = information.debtMoney,
            eInvoice = eInvoiceValue
        )
    }

    /**
     * Prints an already-paid order on the fromVnPay route. Unlike markAsPaid, customerMoney is
     * sent unclamped and no single primary method is picked.
     */
    private fun printWithVnPay(
        print: Boolean = false, orderId: String, handleSuccess: (Boolean) -> Unit
    ) {
        val information = paymentInformation ?: return
        val method = paymentMethods ?: return
        val eInvoiceValue = binding?.let {
            if (it.spCbHddt?.isChecked == true) {
                return@let eInvoice
            }
            return@let null
        }
        viewModel.printWithVnPay(
            priceReceive = information.customerMoney,
            paymentMethods = method,
            reference = information.reference,
            moneyTip = information.moneyTip,
            printOrder = print,
            actContext = context ?: activity ?: requireContext(),
            orderId = orderId,
            handleSuccess = handleSuccess,
            isUseLoyalty = information.isUsePoint,
            pointLoyalty = information.point,
            nameCardLoyalty = information.nameCardLoyalty,
            clientId = information.clientId,
            eInvoice = eInvoiceValue
        )
    }

    /**
     * Completion without printing. fromVnPay leaves at once; an empty orderIdd creates the order;
     * an order with items finishes locally; an order without items is marked as paid.
     */
    private fun paymentWithOutPrint() {
        if (fromVnPay) {
            viewModel.shipmentInfo.value = SPShipmentInfo()

            // The deletePrint observer also pops to Home once the deletion completes.
            deletePrint(orderIdd)
            viewModel.inCart = false
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.toast_payment_success, false))
            popTo(HomeFragment::class.java)
        } else {
            Log.d("TAG", "paymentWithOutPrint: ${orderIdd}")
            if (orderIdd.isNullOrEmpty()) {
                LogUtil.debug("halo", "null")

                callOder(false)
            } else {
                // orderUpdate and its items list must be non-null here, or the !! throws.
                val quantity = orderUpdate?.items?.size!!
                if (quantity > 0) {
                    viewModel.shipmentInfo.value = SPShipmentInfo()
                    // On the loyalty route with no QR created, the pending print is deleted.
                    if (paymentSuccessViewModel.isUsePoint.value == true) {
                        if (!viewModel.createQrSuccess) {
                            deletePrint(orderIdd)
                        }
                    }
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.toast_payment_success, false))
                    viewModel.inCart = false

                    popTo(HomeFragment::class.java)
                    // Runs after popTo, using the order kept in this fragment.
                    orderUpdate?.apply {
                        mSPPrintProvider.openCashWithOutPrint(this)
                    }
                    Log.d("TAG", "paymentWithOutPrint: 1212")

                } else {
                    // Loyalty route: record the markAsPaid result, flag the order as marked, then
                    // poll, so getAgainOrder decides the outcome.
                    if (paymentSuccessViewModel.isUsePoint.value == true) {
                        markAsPaid(
                            false, orderIdd!!
                        ) { checkMarkAsPaid ->
                            timer = checkMarkAsPaid
                            isMask = true
                        }
                        getOrderLoyalty = true
                        creatJob()
                    } else {

                        // The toast reflects the result, but only success leaves the screen; on
                        // failure the user stays here to retry.
                        markAsPaid(
                            false, orderIdd!!
                        ) { checkMarkAsPaid ->
                            EventBus.getDefault().send(
                                SPEventToastOrder(
                                    if (checkMarkAsPaid) R.string.toast_payment_success else R.string.toast_payment_fail,
                                    false
                                )
                            )
                            if (checkMarkAsPaid) {
                                viewModel.inCart = false
                                viewModel.shipmentInfo.value = SPShipmentInfo()
                                popTo(HomeFragment::class.java)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Completion with printing. With no "order" printer connected, it only opens printer settings
     * with FROM_CART; otherwise it follows the same route selection as paymentWithOutPrint, adding
     * a print step.
     */
    private fun paymentWithPrint() {
        viewModel.cartManageViewModelOrder.value?.apply {
            val print = mSPPrintProvider.isConnectPrint("order")
            if (print) {
                if (fromVnPay) {
                    printWithVnPay(
                        print,
                        orderIdd!!
                    ) {
                        // Runs in the print callback, so the pending print is deleted only after
                        // printing reports back.
                        deletePrint(orderIdd)
                        viewModel.shipmentInfo.value = SPShipmentInfo()
                        EventBus.getDefault().send(
                            SPEventToastOrder(R.string.toast_payment_success, false)
                        )
                        viewModel.inCart = false
                        popTo(HomeFragment::class.java)
                    }
                } else {
                    if (orderIdd.isNullOrEmpty()) {
                        callOder(print)
                    } else {
                        val quantity = orderUpdate?.items?.size!!
                        if (quantity > 0) {
                            context?.let { context ->
                                orderUpdate?.apply {
                                    // When the provider prints e-invoices with orders and the
                                    // e-invoice is to be exported now, the e-invoice is inserted
                                    // first and its result is passed to printOrder. Otherwise the
                                    // order prints alone. Both paths then send the returned list
                                    // to printOderWithOutKitchen.
                                    if (this@PaymentSuccessFragment.mSPPrintProvider.isPrintEInvoiceOrder() &&
                                        this@PaymentSuccessFragment.eInvoice.isExportNow()
                                    ) {
                                        this@PaymentSuccessFragment.mCartManage.insertEInvoice(
                                            this,
                                            this@PaymentSuccessFragment.eInvoice
                                        ) {
                                            this@PaymentSuccessFragment.mSPPrintProvider.printOrder(
                                                context,
                                                this,
                                                false,
                                                it
                                            ) { list ->
                                                this@PaymentSuccessFragment.mSPPrintProvider.printOderWithOutKitchen(list)
                                            }
                                        }
                                    } else {
                                        this@PaymentSuccessFragment.mSPPrintProvider.printOrder(
                                            context,
                                            this
                                        ) { list ->
                                            this@PaymentSuccessFragment.mSPPrintProvider.printOderWithOutKitchen(list)
                                        }
                                    }
                                }
                            }
                            // With loyalty points, a missing QR deletes the pending print and an
                            // existing QR creates the e-invoice.
                            if (paymentSuccessViewModel.isUsePoint.value == true) {
                                if (!viewModel.createQrSuccess) {
                                    deletePrint(orderIdd)
                                } else {
                                    createEInvoice()
                                }

                            }
                            Log.d("TAG", "paymentWithPrint: ${orderUpdate?.mCustomer}")

                            // Navigation happens right after printing starts, without waiting for
                            // the print callbacks.
                            viewModel.shipmentInfo.value = SPShipmentInfo()
                            EventBus.getDefault().send(
                                SPEventToastOrder(R.string.toast_payment_success, false)
                            )
                            viewModel.inCart = false
                            popTo(HomeFragment::class.java)
                        } else {
                            // Same loyalty and non-loyalty mark-as-paid handling as in
                            // paymentWithOutPrint, but passing the print flag.
                            if (paymentSuccessViewModel.isUsePoint.value == true) {
                                markAsPaid(
                                    print, orderIdd!!
                                ) { checkMarkAsPaid ->
                                    timer = checkMarkAsPaid
                                    isMask = true
                                }
                                getOrderLoyalty = true
                                creatJob()
                            } else {

                                markAsPaid(
                                    print, orderIdd!!
                                ) { checkMarkAsPaid ->
                                    EventBus.getDefault().send(
                                        SPEventToastOrder(
                                            if (checkMarkAsPaid) R.string.toast_payment_success else R.string.toast_payment_fail,
                                            false
                                        )
                                    )
                                    if (checkMarkAsPaid) {
                                        viewModel.inCart = false
                                        viewModel.shipmentInfo.value = SPShipmentInfo()
                                        popTo(HomeFragment::class.java)
                                    }

                                }
                            }
                        }

                    }

                }
            } else {
                postNormal(
                    EventNextHome(PrinterFragment::class.java, bundleOf("FROM_CART" to true))
                )
            }

        }

    }


    /**
     * Handles completion when there is no order id. With loyalty points, the flow finishes at once
     * and then prints or runs openCashWithOutPrint on orderUpdate after popping. Without points,
     * it creates the order, attaching the e-invoice only when the checkbox is checked. isUsePoint
     * must be non-null.
     */
    fun callOder(print: Boolean) {
        if (paymentSuccessViewModel.isUsePoint.value!!) {
            if (!viewModel.createQrSuccess) {
                deletePrint(orderIdd)
            } else {
                createEInvoice()
            }
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.toast_payment_success, false))
            viewModel.inCart = false
            viewModel.shipmentInfo.value = SPShipmentInfo()
            popTo(HomeFragment::class.java)
            if (print) {
                context?.let { context ->
                    orderUpdate?.apply {
                        mSPPrintProvider.printOrder(
                            context, this
                        ) { list -> mSPPrintProvider.printOderWithOutKitchen(list) }
                    }

                }

            } else {
                orderUpdate?.apply {
                    mSPPrintProvider.openCashWithOutPrint(this)
                }
            }

        } else {
            val checkHddt = requireView().findViewById<MaterialCheckBox>(R.id.sp_cb_hddt).isChecked
            val isEInvoice = if (checkHddt) eInvoice else null
            createOrder(
                isEInvoice, print
            ) { checkCreateOrder, orderId ->
                EventBus.getDefault().send(
                    SPEventToastOrder(
                        if (checkCreateOrder) R.string.toast_payment_success else R.string.toast_payment_fail,
                        false
                    )
                )
                // As with mark-as-paid, only success clears the cart state and returns home.
                if (checkCreateOrder) {
                    viewModel.inCart = false
                    viewModel.shipmentInfo.value = SPShipmentInfo()
                    popTo(HomeFragment::class.java)
                }

            }
        }
    }


    // Polls for up to six seconds while waiting for the loyalty order confirmation.
    private fun creatJob() {
        // Trace: each pass checks realTime, increments it, then waits 1000 ms. Starting from 0,
        // the checks see 0 to 5, so getAgainOrder is first called on the sixth pass, about five
        // seconds in. An earlier EventGetOrder, or the callback cancelling job, can end the wait
        // sooner.
        job = GlobalScope.safeLaunch(Dispatchers.IO) {
            for (i in 0..5) {
                if (realTime >= 5) {
                    hiddenDialogProcess()
                    withContext(Dispatchers.Main) {
                        getAgainOrder()
                    }
                }

                realTime++
                withContext(Dispatchers.Main) {
                    Log.d("TAG", "creatJob: $realTime")
                }
                delay(1000)
            }
        }
    }


    /**
     * Only message code 2 is handled, by rebuilding the print buttons; other codes are ignored.
     */
    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            2 -> {
                initPrint(false)
            }
        }
    }

    /**
     * Registers both through registerGreen and with the app EventBus, and onStop undoes both.
     */
    override fun onStart() {
        super.onStart()
        registerGreen()
        EventBus.getDefault().register(this)
        Log.d("TAG12", "onStart")
    }

    override fun onStop() {
        unregisterGreen()
        super.onStop()
        EventBus.getDefault().unregister(this)
        Log.d("TAG12", "onStop")
    }

    /**
     * orderId must be non-null. The result arrives through the deletePrint observer set up in
     * onCreate, not through a return value.
     */
    private fun deletePrint(orderId: String?) {
        paymentSuccessViewModel.deletePrint(orderId!!)
    }

    /**
     * Forwards the customer's object id to the view model for updating.
     */
    @Subscribe
    fun EventUpdateCustomer(event: EventUpdateCustomer) {
        Log.d("TAG", "EventUpdateCustomer: ${event.objectId}")
        paymentSuccessViewModel.updateCustomer(event.objectId)
    }

    /**
     * Acts only while polling is active and only for this order's id, and can trigger the re-fetch
     * before creatJob's timer does.
     */
    @Subscribe
    fun EventGetOrder(event: EventGetOrder) {
        if (getOrderLoyalty) {
            if (orderIdd == event.objectId) {
                getAgainOrder()
            }
            Log.d("TAG", "EventGetOrder: sao lại vào 2 lần nhỉ")
        }
    }

    /**
     * Takes the edited e-invoice unless it came from the wait-confirm screen. It shows it, marks
     * it saved and not deleted, and persists it. isFromVnPay parses as fromVnPay || (isUsePoint &&
     * !createQrSuccess); for example, fromVnPay false, points used and no QR gives true.
     */
    fun onBusEvent(eventGetEInvoice: EventGetEInvoice) {
        if (eventGetEInvoice.eInvoice.isFromWaitConfirmFrag != true) {
            eInvoice = eventGetEInvoice.eInvoice
            checkVisibleEInvoice()
            eInvoice.isDelete = false
            eInvoice.isSave = true
            eInvoice.isFromVnPay = fromVnPay || paymentSuccessViewModel.isUsePoint.value == true && !viewModel.createQrSuccess
            mCartManage.saveOrDeleteEInvoice(eInvoice)
            Log.d("TAG", "EventGetEInvoice: $eInvoice")

            // isDelete was just set to false, so printing depends only on print being "1".
            if (!eInvoice.isDelete && eInvoice.print == "1") {
                Log.d("TAG", "EventGetEInvoice: ")
                mCartManage.printEInvoice()
            }
        }

    }

    /**
     * Re-fetches the order after a loyalty payment. On success with isMask set, it toasts success
     * and goes home. Otherwise, if the reporting device differs from this one, it reports payment
     * on another device and goes home. If it is the same device, it reloads the order so it can be
     * completed and printed. On failure it offers a retry dialog. orderIdd must be non-null.
     */
    fun getAgainOrder() {

        viewModel.getOrderByIdByLoyalty(
            orderIdd!!

        ) { success, deviceId, spmOrder ->
            job?.cancel()
            if (success == true) {

                // True when the device id reported with the order differs from this device's id.
                val deviceIsAccount = deviceId != SPGetInfoDevice.getDeviceId(SPApplication.instance)
                Log.d("TAG", "getAgainOrder: khong vao day a")

                if (!isMask) {


                    if (!deviceIsAccount) {
                        viewModel.cartManageViewModelOrder.value?.apply {
                            spmOrder?.let {
                                // paymentInformation must be non-null here; its loyalty fields
                                // rebuild the order's loyalty block so the printed order shows the
                                // points used.
                                it.isUseLoyalty = paymentInformation!!.isUsePoint
                                it.loyalty = SPMLoyalty(
                                    name = paymentInformation!!.nameCardLoyalty,
                                    point = paymentInformation!!.point,
                                    clientId = paymentInformation!!.clientId
                                )
                                it.mCustomer = paymentSuccessViewModel.customer.value
                                it.staffName = mCart.cashierName
                                it.depositMoney = mCart.tableBooking?.depositMoney
                                it.isBookingTable = mCart.tableBooking != null
                                it.vibrateCardNumber = mCart.vibrateCardNumber
                                // Copies the cart's tax map into a new HashMap, so later changes
                                // to the cart map do not alter this order's map.
                                it.mapTaxItem = HashMap<String, List<SPTaxItemModelView>>(mCart.mapTaxItem)
                            }

                            orderUpdate = spmOrder
                            // Excess money is zeroed in both the view model and
                            // paymentInformation, which keeps the tip keyboard cap and later calls
                            // consistent.
                            paymentSuccessViewModel.excessMoney.value = 0.0
                            paymentInformation!!.excessMoney = 0.0
                            // byOrder true relabels the plain complete button for the reloaded
                            // order.
                            initPrint(true)
                        }
                    } else {
                        viewModel.shipmentInfo.value = SPShipmentInfo()
                        EventBus.getDefault().send(
                            SPEventToastOrder(R.string.payment_success_in_other_device, false)
                        )
                        popTo(HomeFragment::class.java)
                    }
                } else {
                    viewModel.shipmentInfo.value = SPShipmentInfo()
                    EventBus.getDefault().send(SPEventToastOrder(R.string.toast_payment_success, false))
                    viewModel.inCart = false
                    popTo(HomeFragment::class.java)
                }


            } else {
                Log.d("TAG", "getAgainOrder: vao day a")

                // On failure the complete button is relabelled to confirm payment.
                binding!!.apply {
                    tvPaymentSuccessComplete.text = getString(R.string.payment_confirm_payment)
                }

                showDialogOrderFalse()
            }
            // Runs on both success and failure, after the branch has run.
            hiddenDialogProcess()
        }


    }

    /**
     * Shows at most one retry dialog; nothing is shown when the fragment has no context.
     */
    private fun showDialogOrderFalse() {
        if (dialogOrderFalse?.isShowing == true) return
        dialogOrderFalse = context?.let {
            DialogOrderFalse(it) {
                // Posts EventMaskIdPaid on greenrobot's default bus, named in full, then returns
                // to PaymentFragment; orderIdd must be non-null when the dialog action runs.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMaskIdPaid(orderIdd!!))
                popTo(PaymentFragment::class.java)
                Log.d("TAG", "showDialogOrderFalse: khong vao day a")

            }
        }
        dialogOrderFalse?.show()

    }
}
