/*
 * Runs the QR-payment screen for an order: it creates the order or marks an existing one as paid,
 * asks VnPayViewModel for a QR code, shows it with a five-minute expiry countdown, and can print a
 * provisional bill that carries the QR. The create button runs createOrder, which calls markAsPaid
 * or the private createOrder and then createQrCode; the view model's result comes back through the
 * observers set in onCreate to handleCreatedQr, which draws the QR and starts the timer, whose
 * onFinish calls qrExpired. When loyalty points are used, no QR is requested right away: creatJob
 * opens a timed window and an EventGetOrder for the same order leads to getAgainOrder, which
 * requests the QR once. orderIdd, qrBitmap, qrCodeContent and bankAccountContent are shared
 * between these steps and read later by printing.
 */
package com.norsano.fnb.staff.features.ui.payment.method.vnpay

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.extensions.show
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.core.qr.android.QRCode
import com.norsano.fnb.staff.data.entity.qr.QrResponse
import com.norsano.fnb.staff.databinding.FragmentVnPayBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.DialogOrderFalse
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentInformation
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.loadStringRes
import com.norsano.fnb.staff.features.utils.logErr
import com.norsano.fnb.staff.features.utils.parcelable
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.postSticky
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeAllEvent
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.runWithDelay
import com.norsano.fnb.staff.features.utils.setMultiTextColor
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventGetOrder
import com.norsano.fnb.staff.features.utils.event.EventGoToScreen
import com.norsano.fnb.staff.features.utils.event.EventMaskIdPaid
import com.norsano.fnb.staff.features.utils.event.EventPayViaVnpay
import com.norsano.fnb.staff.features.utils.event.EventPayVnpayPointSucess
import com.norsano.fnb.staff.features.utils.event.EventUpdateCustomer
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class VnPayFragment : FnbBaseFragment<FragmentVnPayBinding>() {
    @Inject
    lateinit var vnPayViewModel: VnPayViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Copied from paymentInfo in onCreate; more than one entry means a split payment, where only
     * the QR method's moneyCollected is charged and shown.
     */
    private var paymentMethods: List<SPMOrderPaymentMethod> = emptyList()
    /**
     * Built in initTimer but started only by handleCreatedQr after a valid QR arrives; cancelled
     * in onDestroyView.
     */
    private var timer: CountDownTimer? = null
    lateinit var viewModel: MenuAndOderListViewModel
    /**
     * qrBitmap and qrCodeContent stay null while the placeholder is shown, so
     * printProvisionalOrder gets null unless a real QR is on screen.
     */
    private var qrBitmap: Bitmap? = null
    private var qrCodeContent: String? = null
    /**
     * Holder name and masked account number from the last good QR response, passed to
     * printTempOrder.
     */
    private var bankAccountContent = ""
    /**
     * Copied into orderIdd in onCreate; an empty value means no order exists yet and createOrder
     * makes a new one.
     */
    private val clientId by argument("ORDER_ID", "")
    private val paymentInfo by parcelable("PAYMENT_INFO", PaymentInformation())
    private val typePayment by argument("TYPE_PAYMENT_METHOD", ConstantUI.VN_PAY)
    /**
     * Current order id, from the argument or from the create-order callback; used for the QR
     * request and to match EventGetOrder.
     */
    private var orderIdd: String? = ""
    private var getOderAgain = false
    private var dialogOrderFalse: DialogOrderFalse? = null
    var paymentInformation: PaymentInformation? = null
    private var paymentTypeOrderOld: String? = ""
    override fun getLayoutId(): Int =
        R.layout.fragment_vn_pay
    /**
     * Seconds counted by creatJob's loop; reset to 0 each time creatJob starts.
     */
    private var realTime = 0
    private var job: Job? = null
    /**
     * Makes getAgainOrder request a QR only on its first success.
     */
    var createQr: Boolean = false
    override fun onStart() {
        super.onStart()
        // Registration here and removal in onStop limit the subscriber methods to the time the
        // fragment is started.
        registerGreen()
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
        EventBus.getDefault().unregister(this)
        Log.d("TAG", "onStop: ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops onTick and onFinish, which call requireView and would throw once the view is gone.
        timer?.cancel()
    }

    @Subscribe
    fun EventUpdateCustomer(event: EventUpdateCustomer) {
        Log.d("TAG", "EventUpdateCustomer: ${event.objectId}")
    }

    /**
     * Only loyalty-point payments react, and only to the order this screen owns, by fetching that
     * order again.
     */
    @Subscribe
    fun EventGetOrder(event: EventGetOrder) {
        if (paymentInformation?.isUsePoint == true) {
            Log.d("TAG", "EventUpdateOder111111111111: vao day")
            if (orderIdd == event.objectId) {
                getAgainOrder(orderIdd!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentInformation = paymentInfo
        orderIdd = clientId
        viewModel = (mActivity as HomeActivity).viewModel
        // Successful QR responses go to handleCreatedQr and failures to handleFailureQr; both
        // arrive after createQrCode's request.
        vnPayViewModel = ViewModelProvider(this, viewModelFactory)[VnPayViewModel::class.java].apply {
            observe(qrResponseLiveData) { handleCreatedQr(qrResponseLiveData.value) }
            failure(failure) { handleFailureQr(failure.value) }
        }
        paymentMethods = paymentInfo.paymentMethods
        if (!orderIdd.isNullOrEmpty()) {
            // Fetched asynchronously; paymentTypeOrderOld gets the first payment's method type, or
            // null if the order has no payments.
            viewModel.getOrderById(orderIdd!!) { _, _, order ->
                paymentTypeOrderOld = order?.payments?.firstOrNull()?.paymentMethodType
            }
        }
    }

    /**
     * Only closes the progress dialog and shows a toast; the placeholder and buttons stay as they
     * were, so the user can try again.
     */
    private fun handleFailureQr(failure: Failure?) {
        Log.d("TAG", "handleFailureQr: ")
        this.logErr(failure?.toString() ?: "")
        hiddenDialogProcess()
        EventBus.getDefault().send(
            SPEventToastOrder(R.string.create_qr_failed, true)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            vnPayViewModel = this@VnPayFragment.vnPayViewModel
            orderModel = this@VnPayFragment.viewModel
            ivBack.setOnClickListener { this@VnPayFragment.onBackPressed() }
        }
        binding!!.tvOtherMethod.setOnClickListener {
            popToBackStack()
            // Going back to pick another method also resets the immediate discount to an empty
            // SPMDiscount.
            viewModel.updateImmediateDiscount(SPMDiscount(), false)
        }
        // Closing pops to HomeFragment and clears pending events before posting EventGoToScreen
        // for the wait-confirm screen.
        binding?.tvClose?.setOnClickListener {
            EventBus.getDefault().send(
                SPEventToastOrder(R.string.wait_for_confirm, false)
            )
            popTo(HomeFragment::class.java)
            removeAllEvent()
            postSticky(EventGoToScreen("WaitConfirmFragment"))

        }
        binding?.tvPrint?.setOnClickListener {
            printProvisionalOrder()
        }
        // Create goes through order creation or mark-paid first; recreate below only asks for a
        // new QR for the order already in orderIdd.
        binding?.tvCreateQr?.setOnClickListener {
            runFuncWithCheckInternet {
                createOrder()
            }
        }
        binding?.tvRecreateQR?.setOnClickListener {
            runFuncWithCheckInternet {
                createQrCode()
            }
        }
        // Setting a listener makes the overlay clickable, so when creatJob shows it, taps stop
        // there instead of reaching the buttons below.
        binding!!.rlEnable.setOnClickListener {

        }
        // A dimmed placeholder and an unstarted timer until a QR is created.
        setQrCode()
        initTimer()
        // In a split payment the QR method's moneyCollected is shown; otherwise the total minus
        // the table deposit, floored at 0. Example: total 500,000 and deposit 200,000 show
        // 300,000; a deposit of 600,000 shows 0.
        binding?.tvPrice?.text =
            (viewModel.cartManageViewModel.mCart.tableBooking?.depositMoney ?: BigDecimal.ZERO)
                .toDouble()
                .let {
                    (viewModel.cartManageViewModel.mCart.totalPrice ?: BigDecimal.ZERO)
                        .toDouble()
                        .run {
                            if (isMorePayment()) {
                                paymentMethods?.firstOrNull { it.isPaymentByQr }
                                    ?.moneyCollected?.toDouble() ?: 0.0
                            } else if (this < it) {
                                0.0
                            } else {
                                minus(it)
                            }
                        }
                }
                .formatMoney()
        binding?.tvPrint?.setTextColorz(if (isConnectPrinter()) R.color.azure_radiance else R.color.color_divider)
        initTutorial()

    }

    /**
     * True only for two or more methods; an empty list counts as 0.
     */
    fun isMorePayment(): Boolean {
        return paymentMethods?.size ?: 0 > 1
    }

    /**
     * Picks the icon and description from typePayment; MB and ZALO reuse the VNPay text, and any
     * other type falls back to the TCB icon and text.
     */
    private fun initTutorial() {
        binding?.run {
            if(typePayment == ConstantUI.OCB) {
                ivQr.setImageResource(R.drawable.ic_qr_ocb)
                tvDesc1.setText(R.string.sp_desc_ocb)
            }
            else if(typePayment == ConstantUI.VN_PAY){
                ivQr.setImageResource(R.drawable.ic_qr_vnpay)
                tvDesc1.setText(R.string.sp_desc_vnpay)
            }
            else if(typePayment == ConstantUI.MB){
                ivQr.setImageResource(R.drawable.ic_qr_mb)
                tvDesc1.setText(R.string.sp_desc_vnpay)
            }
            else if(typePayment == ConstantUI.ZALO){
                ivQr.setImageResource(R.drawable.ic_qr_zalo)
                tvDesc1.setText(R.string.sp_desc_vnpay)
            }
            else {
                ivQr.setImageResource(R.drawable.ic_qr_tcb)
                tvDesc1.setText(R.string.qr_desc_tcb)
            }
        }
    }

    /**
     * The progress dialog stays up until the QR result, a failure, or getAgainOrder hides it. With
     * points, creatJob starts the lock countdown and the QR waits for EventGetOrder instead of
     * being requested here.
     */
    internal fun createOrder() {
        showDialogProcess()
        LogUtil.debug("create order with order id $orderIdd")
        if (paymentInformation?.isUsePoint == true) {
            creatJob()
        }
        (activity as? HomeActivity)?.createQr = true
        if (!orderIdd.isNullOrEmpty()) {
            // A failed mark-paid cancels the point countdown so the overlay never appears. On
            // success EventPayViaVnpay is posted, and the QR is requested only when points are not
            // used.
            markAsPaid(false, orderIdd!!) { success ->
                if (!success) {
                    job?.cancel()
                    hiddenDialogProcess()
                    return@markAsPaid
                }
                this.setOrderId(this.orderIdd)
                postNormal(EventPayViaVnpay(orderIdd))
                if (paymentInformation != null && paymentInformation?.isUsePoint == false) {
                    createQrCode()
                }
            }
        } else {
            // New orders go through the client-id path; the callback stores the returned id before
            // posting the event, and without points it waits 2500 ms before requesting the QR.
            createOrder() { orderId, error ->
                getOderAgain = true
                LogUtil.debug("create order with order id $orderId")
                this.orderIdd = orderId
                this.setOrderId(this.orderIdd)
                postNormal(EventPayViaVnpay(orderIdd))

                if (!paymentInfo.isUsePoint) {
                    Log.d("TAG", "createOrder: vao day khong nao")
                    runWithDelay({ createQrCode() }, 2500)
                }

            }

        }
    }

    /**
     * Amount: a split payment charges the QR method's moneyCollected, otherwise customerMoney; the
     * method is the QR one for a split, else the first. Negative amounts become 0, e.g.
     * customerMoney -20.0 sends 0.0. Only a result equal to true counts as success, and
     * pointInVnPay is true when point is above 0.
     */
    private fun markAsPaid(
        print: Boolean = false,
        orderId: String,
        handleSuccess: (success: Boolean) -> Unit
    ) {
        val qrMethod = paymentMethods?.firstOrNull { it.isPaymentByQr } ?: SPMOrderPaymentMethod()
        var totalMoney = if (paymentMethods?.size ?: 0 > 1) {
            (qrMethod.moneyCollected ?: BigDecimal.ZERO).toDouble()
        } else {
            paymentInformation!!.customerMoney
        }

        val paymentMethod =
            if (paymentMethods?.size ?: 0 > 1) qrMethod else paymentMethods?.firstOrNull()
                ?: SPMOrderPaymentMethod()
        paymentInformation?.let {
            if (totalMoney <= 0) {
                totalMoney = 0.0
            }
            viewModel.createOrderWithMarkPaid(
                totalMoney,
                paymentMethods = paymentMethods,
                paymentMethod = paymentMethod,
                reference = it.reference,
                moneyTip = 0.0,
                printOrder = print,
                actContext = this.context ?: activity ?: requireContext(),
                orderId = orderId,
                handleSuccess = { handleSuccess(it == true) },
                isUseLoyalty = it.isUsePoint,
                pointLoyalty = it.point,
                nameCardLoyalty = it.nameCardLoyalty,
                clientId = it.clientId,
                pointInVnPay = it.point>0,
                moneyDebit = it.debtMoney
            )
        }
    }


    /**
     * Puts the dimmed placeholder back, so printing loses the QR. It also shows the expired label
     * and recreate button, hides create, greys print, and blanks the time text in the monza
     * colour.
     */
    private fun qrExpired() {
        setQrCode()
        requireView().findViewById<TextView>(R.id.tvQRExpired)
            .apply { visibility = View.VISIBLE }
        requireView().findViewById<TextView>(R.id.tvCreateQr).apply { visibility = View.GONE }
        requireView().findViewById<TextView>(R.id.tvPrint).apply { visibility = View.VISIBLE }
        binding?.tvPrint?.setTextColorz(R.color.color_divider)
        requireView().findViewById<TextView>(R.id.tvRecreateQR).apply { visibility = View.VISIBLE }
        requireView().findViewById<TextView>(R.id.tvTime)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.monza))
        requireView().findViewById<TextView>(R.id.tvTime).setText("")

    }

    /**
     * Any code other than "00" shows the server's message. A "00" with empty data shows the
     * generic failure text.
     */
    private fun handleCreatedQr(qrResponse: QrResponse?) {
        hiddenDialogProcess()
        var qrCode = qrResponse?.data

        this.logErr("Create qr success")
        if (qrResponse?.code != "00") {
            EventBus.getDefault().send(
                SPEventToastOrder(0, true, qrResponse?.message ?: "")
            )

        } else if (qrCode.isNullOrEmpty()) {
            EventBus.getDefault().send(
                SPEventToastOrder(R.string.create_qr_failed, true)
            )

        } else {
            viewModel.createQrSuccess = true
            setQrCode(qrCode, true)
            var accountNumber = qrResponse.accountNumber ?: ""
            val accountName = qrResponse.accountName ?: ""
            // Numbers longer than six characters keep the first and last three, e.g. "0123456789"
            // becomes "012****789"; shorter ones are kept whole. The label is "name - number", or
            // just the number when the name is empty.
            if (accountNumber.length > 6) {
                accountNumber = accountNumber.substring(0, 3) + "****" +
                        accountNumber.substring(accountNumber.length - 3)
            }
            bankAccountContent = if (accountName.isNotEmpty()) {
                "$accountName${if (accountNumber.isNotEmpty()) " - $accountNumber" else ""}"
            } else accountNumber
            binding!!.tvCreateQr.visibility = View.GONE
            binding!!.tvQRExpired.visibility = View.GONE
            binding!!.tvRecreateQR.visibility = View.VISIBLE
            binding!!.tvPrint.visibility = View.VISIBLE
            binding?.tvPrint?.setTextColorz(if (isConnectPrinter()) R.color.azure_radiance else R.color.color_divider)
            binding!!.tvTime.visibility = View.VISIBLE
            binding!!.tvClose.show()
            binding!!.tvTime.setMultiTextColor(loadStringRes(R.string.qr_expired_after), " 300")
            binding!!.tvTime.text = getString(R.string.qr_expired)
            // start() measures 300 s from now, so a recreated QR gets a full countdown.
            timer?.start()
        }

    }

    // "sample.vn" draws a dimmed placeholder QR that is not kept for printing
    private fun setQrCode(qrCode: String = "sample.vn", isActive: Boolean = false) {
        // The bitmap is square at the _200sdp size and is drawn even for the placeholder, so the
        // image view is never empty.
        val sizeQr = resources.getDimensionPixelOffset(R.dimen._200sdp)
        qrBitmap = QRCode
            .from(qrCode)
            .withSize(sizeQr, sizeQr)
            .bitmap()
        qrCodeContent = qrCode

        binding!!.ivQrCode.setImageBitmap(qrBitmap)
        if (qrCode == "sample.vn") {
            qrBitmap = null
            qrCodeContent = null
        }
        // Full opacity marks a live QR; half opacity marks the placeholder or an expired code.
        binding!!.ivQrCode.alpha = if (isActive) 1f else 0.5f
    }

    private fun initTimer() {
        // 300000 ms with 1000 ms ticks; each tick writes the whole seconds left, e.g. 299500 ms
        // shows " 299".
        timer = object : CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<TextView>(R.id.tvTime)
                    .setMultiTextColor(
                        loadStringRes(R.string.qr_expired_after),
                        " ${millisUntilFinished / 1000}"
                    )
            }

            override fun onFinish() {
                qrExpired()
            }

        }
    }

    /**
     * The charge is customerMoney floored at 0, and the tip is passed through from
     * paymentInformation, unlike markAsPaid, which sends 0.0. With no paymentInformation,
     * handleSuccess is never called.
     */
    private fun createOrder(
        print: Boolean = false,
        handleSuccess: (orderId: String?, error: String?) -> Unit
    ) {
        Log.d("TAG", "createOrder212: ${paymentInformation != null} :${paymentMethods != null}")
        if (paymentInformation != null && paymentMethods != null) {
            val totalMoney =
                if (paymentInformation!!.customerMoney > 0) paymentInformation!!.customerMoney else 0.0
            paymentInformation?.let {
                viewModel.createOrderWithClientId(
                    priceReceive = totalMoney,
                    paymentMethods = paymentMethods,
                    reference = it.reference,
                    moneyTip = it.moneyTip,
                    printOrder = print,
                    actContext = this.context ?: activity ?: requireContext(),
                    handleSuccess = handleSuccess,
                    isUseLoyalty = it.isUsePoint,
                    pointLoyalty = it.point,
                    nameCardLoyalty = it.nameCardLoyalty,
                    clientId = it.clientId
                )
            }
        }
    }

    /**
     * Without an order id it reports failure at once. Otherwise the result comes back only through
     * the observers set in onCreate.
     */
    internal fun createQrCode() {
        if (orderIdd.isNullOrEmpty()) {
            EventBus.getDefault().send(
                SPEventToastOrder(R.string.create_qr_failed, true)
            )
            hiddenDialogProcess()
            return
        }
        showDialogProcess()
        vnPayViewModel.createQrCode(orderIdd!!, typePayment)
    }

    /**
     * Prints only when the "order" printer is connected and temp-order printing is on, adding the
     * current QR image, content, bank label and payment type. In other cases it shows a toast,
     * unless isConfirm is set.
     */
    private fun printProvisionalOrder(
        isConfirm: Boolean = false,
    ) {
        runFuncWithCheckInternet {
            viewModel.cartManageViewModelOrder.value?.let {
                if (it.mSPPrintProvider.isConnectPrint("order")) {
                    it.mRawCart
                    if (it.mSPPrintProvider.mPrintModelView.isPrintTempOrder) {
                        it.printTempOrder(
                            requireContext(),
                            qrBitmap,
                            qrCodeContent,
                            bankAccountContent,
                            typePayment
                        ) { printJobs ->
                            viewModel.printBillsWithoutKitchen(
                                modelPrint = printJobs
                            )
                        }
                    } else if (isConfirm.not()) {
                        EventBus.getDefault().send(
                            SPEventToastOrder(
                                R.string.dialog_content_check_connect_print_temp,
                                false
                            )
                        )
                    }
                } else if (isConfirm.not()) {
                    EventBus.getDefault().send(
                        SPEventToastOrder(
                            R.string.dialog_content_check_connect_print,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * False when there is no order cart view model.
     */
    private fun isConnectPrinter(): Boolean {
        return viewModel.cartManageViewModelOrder.value?.let {
            it.mSPPrintProvider.isConnectPrint("order")
        } ?: false
    }

    /**
     * Any reply stops the creatJob countdown. "success" posts EventPayVnpayPointSucess and
     * requests the QR on its first call only; "failure" shows the failure dialog; other values
     * leave the progress dialog open.
     */
    fun getAgainOrder(orderId: String) {
        viewModel.getOrderByIdByLoyaltyVnPay(orderId) { value, _, _ ->
            Log.d("TAG", "binh22222:true}")
            job?.cancel()
            if (value == "success") {
                hiddenDialogProcess()
                Log.d("TAG", "binh22222:true}")
                postNormal(EventPayVnpayPointSucess(""))
                if (!createQr) {
                    createQrCode()
                }
                createQr = true
            } else if (value == "failure") {
                hiddenDialogProcess()
                Log.d("TAG", "binh22222:false}")
                showDialogOrderFalse()
            }
        }
    }

    /**
     * Does nothing if a dialog is already showing or there is no context. Confirming posts
     * EventMaskIdPaid on the greenrobot default bus and returns to PaymentFragment.
     */
    private fun showDialogOrderFalse() {
        if (dialogOrderFalse?.isShowing == true) {
            return
        }
        dialogOrderFalse = this.context?.let {
            DialogOrderFalse(it) {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMaskIdPaid(orderIdd!!))
                popTo(PaymentFragment::class.java)
            }
        }
        if (dialogOrderFalse?.isShowing == true) {
            return
        }
        dialogOrderFalse?.show()

    }

    // Polls for about six seconds; after five, locks the screen and offers only closing
    private fun creatJob() {
        realTime = 0
        job = GlobalScope.safeLaunch(Dispatchers.IO) {
            // Six passes: passes 0 to 4 see realTime 0 to 4; pass 5 sees 5 and shows the overlay,
            // hides other-method and shows close. GlobalScope is not tied to the fragment, so only
            // job.cancel() from getAgainOrder or a failed mark-paid stops it first.
            for (i in 0..5) {
                if (realTime >= 5) {
                    hiddenDialogProcess()
                    withContext(Dispatchers.Main) {
                        binding!!.rlEnable.visibility = View.VISIBLE
                        binding!!.tvOtherMethod.visibility = View.GONE
                        binding!!.tvClose.visibility = View.VISIBLE
                    }
                }
                realTime++
                delay(1000)
            }
        }
    }

}
