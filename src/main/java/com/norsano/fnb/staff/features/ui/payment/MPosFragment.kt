/*
 * Drives a payment screen that sends an order's payment to a chosen mPOS device. onCreate reads
 * the order id and payment info from the arguments, takes the order view model from HomeActivity
 * and wires observers on VnPayViewModel, so device choice, mPOS replies and failures arrive as
 * LiveData. A tap on the check button either marks an existing order as paid or creates a new one,
 * then asks VnPayViewModel to create the mPOS request. When loyalty points are used, QR creation
 * waits for an EventGetOrder re-check of the order, and a background job swaps the buttons after
 * about five seconds if that re-check has not finished.
 */
package com.norsano.fnb.staff.features.ui.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.data.entity.qr.MPosResponse
import com.norsano.fnb.staff.databinding.FragmentMposBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.qr.MPosParam
import com.norsano.fnb.staff.domain.model.parameter.qr.MPosSettingParam
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.DialogOrderFalse
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.payment.dialog.DeviceMposDialog
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayViewModel
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.logErr
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.parcelable
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.postSticky
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeAllEvent
import com.norsano.fnb.staff.features.utils.runWithDelay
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

class MPosFragment : FnbBaseFragment<FragmentMposBinding>(){

    /**
     * Shared with HomeActivity rather than created here, so cart, order creation and
     * createMposSucess are the same state the rest of the order flow sees.
     */
    private lateinit var viewModel: MenuAndOderListViewModel
    /**
     * Not read or written anywhere in this class; the device list comes from
     * vnPayViewModel.mListMethodSetting.
     */
    private var listDevice = mutableListOf<SPMPaymentMethodSetting>()

    private var qrCodeContent: String? = null
    private var qrBitmap: Bitmap? = null

    private var dialogOrderFalse : DialogOrderFalse? = null
    private var deviceMposDialog : DeviceMposDialog? = null
    private var timer: CountDownTimer? = null
    /**
     * Seconds counted by the creatJob loop; reset to 0 each time that loop starts.
     */
    private var realTime = 0
    /**
     * Timeout job from creatJob; it is cancelled when the order re-check returns, when marking as
     * paid fails and in onDestroy.
     */
    private var job : Job? = null
    /**
     * Set once getAgainOrder succeeds, so repeated EventGetOrder events for the same order create
     * the mPOS request only once.
     */
    var createQr = false
    private var getOderAgain = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var vnPayViewModel: VnPayViewModel

    var paymentInformation: PaymentInformation? = null

    /**
     * Copied from paymentInformation in onCreate; more than one entry means a split payment, where
     * only the QR method's share goes through mPOS.
     */
    private var paymentMethods = emptyList<SPMOrderPaymentMethod>()

    private val clientId: String by argument("ORDER_ID", "")
    private val paymentInfo: PaymentInformation by parcelable("PAYMENT_INFO", PaymentInformation())
    private val typeFragment: String by argument("TYPE_VNPAY_OR_MPOS", ConstantUI.VN_PAY)

    /**
     * Starts as the ORDER_ID argument; an empty value means no order exists yet, and createOrder
     * replaces it with the id returned by the server.
     */
    private var orderIdd: String? = ""
    /**
     * Shown after a successful mPOS request; filled from the first payment of an existing order or
     * from the order-creation callback.
     */
    private var receiptNumber: String? = ""
    private var paymentTypeOrderOld: String? = ""
    var createdOrder = false

    override fun getLayoutId(): Int = R.layout.fragment_mpos

    override fun onStart() {
        super.onStart()
        this.registerGreen()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        this.unregisterGreen()
        EventBus.getDefault().unregister(this)
        Log.d("TAG", "onStop: ")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    @Subscribe
    fun EventUpdateCustomer(event: EventUpdateCustomer) {
        Log.d("TAG", "EventUpdateCustomer: ${event.objectId}")
    }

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
        // Arguments are copied into mutable fields because createOrder later replaces the order id
        // with the one the server returns.
        paymentInformation = paymentInfo
        orderIdd = clientId
        viewModel = (mActivity as HomeActivity).viewModel
        // Replaces the injected instance with one scoped to this fragment through the factory, so
        // the observers below and the data-bound layout share that instance.
        vnPayViewModel = ViewModelProvider(this@MPosFragment, viewModelFactory).get(VnPayViewModel::class.java)
        observe(vnPayViewModel.mposResponseLiveData) {
            handleMpos(vnPayViewModel.mposResponseLiveData.value)
        }
        failure(vnPayViewModel.failure) {
            handleFailureQr(vnPayViewModel.failure.value)
        }
    // Shows the device row only when a device is selected and fills in its key and name; the
    // device dialog writes the same LiveData, so a new choice refreshes these labels.
    observe(vnPayViewModel.mDeviceMPos) { deviceMpos ->
        binding?.let {
            if (deviceMpos != null){
                requireView().findViewById<RelativeLayout>(R.id.sp_view_device_mpos).visibility = View.VISIBLE
                it.tvDevicePosId.text = deviceMpos.settingKey
                it.tvDeviceName.text = deviceMpos.spPaymentMethodSetting.name
            }else{
                requireView().findViewById<RelativeLayout>(R.id.sp_view_device_mpos).visibility = View.GONE
            }
        }
    }
        paymentMethods = paymentInformation?.paymentMethods ?: listOf()
        // Falls back to an empty list when the cart has no method list, so the view model always
        // receives a non-null list.
        vnPayViewModel.getDeviceMpos(viewModel.cartManageViewModelOrder.value?.mListMethod?.value
                ?: mutableListOf())
        Log.d("TAG", "onCreate321:${orderIdd} ")
        // For an existing order, keeps the receipt number and method type of its first payment;
        // with no payments both stay null.
        if (!orderIdd.isNullOrEmpty()) {
            viewModel.getOrderById(orderIdd!!) { _, _, order ->
                receiptNumber = order?.payments?.firstOrNull()?.receiptNumber
                paymentTypeOrderOld = order?.payments?.firstOrNull()?.paymentMethodType
                Log.d("TAG", "onCreate321:${order?.payments?.firstOrNull()} ")
            }
        }

    }

    /**
     * Reloads the device list from the cart's current payment methods, the same call onCreate
     * makes.
     */
    fun getDeviceMpos(){
        vnPayViewModel.getDeviceMpos(viewModel.cartManageViewModelOrder.value?.mListMethod?.value ?: mutableListOf())
    }

    /**
     * The mPOS request failed: clears the shared success flag, hides the progress dialog and shows
     * the mPOS error toast.
     */
    private fun handleFailureQr(it: Failure?) {
        viewModel.createMposSucess = false
        Log.d("TAG", "handleFailureQr: ")
        this.logErr(it?.toString() ?: "")
        hiddenDialogProcess()
        EventBus.getDefault().send(SPEventToastOrder(R.string.some_thing_wrong_mpos, true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.vnPayViewModel = vnPayViewModel
            it.orderModel = viewModel
            it.ivBack.setOnClickListener {
                popToBackStack()
                viewModel.updateImmediateDiscount(SPMDiscount(), false)
            }
        }

        // Leaving for another method also resets the immediate discount, as the back button does.
        binding!!.tvOtherMethod.setOnClickListener {
            popToBackStack()
            viewModel.updateImmediateDiscount(SPMDiscount(), false)
        }

        binding?.tvCheckDevice?.setOnClickListener {
            createOrder()
        }

        // After a successful request, closing returns to HomeFragment and asks for the
        // wait-confirm screen through a sticky event.
        binding?.tvClose?.setOnClickListener {
            EventBus.getDefault().send(SPEventToastOrder(R.string.wait_for_confirm, false))
            popTo(HomeFragment::class.java)
            this.removeAllEvent()
            postSticky(EventGoToScreen("WaitConfirmFragment"))
        }

        binding?.spViewDeviceMpos?.setOnClickListener {
            // The callback stores the chosen setting in mDeviceMPos, which the observer in
            // onCreate turns into the visible device labels.
            deviceMposDialog = DeviceMposDialog(vnPayViewModel.mDeviceMPos.value ?: SPMPaymentMethodSetting(), vnPayViewModel.mListMethodSetting.value ?: mutableListOf()) {
                vnPayViewModel.mDeviceMPos.value = it
            }
            deviceMposDialog?.show(childFragmentManager, "DEVICE_MPOS_DIALOG")
        }

        // An empty listener makes the overlay clickable, so taps on it are consumed and never
        // reach the views beneath.
        binding!!.rlEnable.setOnClickListener {
        }
        val depositMoney = viewModel.cartManageViewModel.mCart.tableBooking?.depositMoney ?: BigDecimal.ZERO
        val deposit = depositMoney.toDouble()
        val totalMoney = viewModel.cartManageViewModel.mCart.totalPrice?.toDouble() ?: BigDecimal.ZERO.toDouble()
        // The amount shown is the QR method's share for a split payment; otherwise it is the cart
        // total less the table deposit, floored at 0. Example: total 200000 with deposit 50000
        // shows 150000; deposit 300000 shows 0.
        val cash = if (isMorePayment()) paymentMethods.find { it.isPaymentByQr }?.moneyCollected?.toDouble()
                ?: 0.0 else if (totalMoney >= deposit) totalMoney - deposit else 0.0
        binding?.tvPrice?.text = cash.formatMoney()
    }

    fun isMorePayment(): Boolean {
        return paymentMethods.size > 1
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        deviceMposDialog = null
    }

    /**
     * With an existing id the order is marked as paid and the mPOS request is sent with re_pay
     * true; otherwise a new order is created and the request follows 1500 ms later with re_pay
     * false. In the point flow no request is sent here; getAgainOrder sends it after the re-check
     * succeeds.
     */
    private fun createOrder() {

        showDialogProcess()

        // Starts the five-second timeout only for point payments, since only they wait on
        // EventGetOrder.
        if (paymentInformation?.isUsePoint == true) {
            creatJob()
        }

        if (activity is HomeActivity) {
            (activity as HomeActivity).setCreateQr(true)
        }

        Log.d("TAG", "createOrder123: ${paymentInformation?.isUsePoint} ")

        if (!orderIdd.isNullOrEmpty()) {

            // On failure the timeout job is cancelled and the progress dialog is hidden, and
            // nothing else runs.
            markAsPaid(false,orderIdd!!) { success ->
                if (!success) {
                    job?.cancel()
                    hiddenDialogProcess()
                    return@markAsPaid
                }
                // xác nhân thanh toán thành công
                setOrderId(orderIdd)
                this.postNormal(EventPayViaVnpay(orderIdd))

                if (paymentInformation?.isUsePoint == false) {
                    createQrCode(true)
                }

            }
        } else {
            // The callback gives the new order id and receipt number; both are stored before the
            // event is posted and before createQrCode reads orderIdd.
            createOrder(false) { orderId, receiptNumber ->
                getOderAgain = true
                LogUtil.debug("create order with order id $orderId")
                orderIdd = orderId
                this.receiptNumber = receiptNumber
                setOrderId(orderIdd)
                this.postNormal(EventPayViaVnpay(orderIdd))
                if (!paymentInfo.isUsePoint) {
                    Log.d("TAG", "createOrder: vao day khong nao")
                    runWithDelay({
                        createQrCode(false)
                    }, 1500)
                }
            }
        }
    }

    /**
     * Swaps the check button for the close button once the request has gone through.
     */
    fun setupResult() {
        binding?.let {
            it.tvCheckDevice.visibility = View.GONE
            it.tvClose.visibility = View.VISIBLE
        }
    }

    /**
     * Only a reply code equal to ConstantUI.WAITING counts as success; it shows the receipt number
     * and new guide texts, hides back, and disables and greys the device row so the device cannot
     * change after sending. Any other code, null included, shows the error toast.
     */
    private fun handleMpos(mposResponse: MPosResponse?) {
        hiddenDialogProcess()
        if (mposResponse?.code == ConstantUI.WAITING) {
            setupResult()
            viewModel.createMposSucess = true
            binding?.let {
                it.tvReceiptNumber.visibility = View.VISIBLE
                it.tvReceiptNumber.text = context?.getString(R.string.title_receipt_number) + ": $receiptNumber"
                it.tvDesMpos1.text = context?.getString(R.string.lable_guild_mpos_1_1)
                it.tvDesMpos2.text = context?.getString(R.string.lable_guild_mpos_2_1)
                it.ivBack.visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.sp_view_device_mpos).isEnabled = false
                requireView().findViewById<RelativeLayout>(R.id.sp_view_device_mpos).background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rectangle_corner_3dp)
                requireView().findViewById<AppCompatImageView>(R.id.iv_device_mpos_selected).setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.sp_color_check_disable
                    ))
            }
        } else {
            EventBus.getDefault().send(SPEventToastOrder(R.string.some_thing_wrong_mpos, true))
        }
    }

    //create order with mark paid
    private fun markAsPaid(print: Boolean = false,orderId: String,handleSuccess: (Boolean) -> Unit) {
        val paymentMethod = paymentMethods.find { it.isPaymentByQr } ?: SPMOrderPaymentMethod()
        // Split payment: the amount is the QR method's moneyCollected, or 0 if it is missing; a
        // single method uses customerMoney. The chosen method is the only one, or the QR method
        // when there are several, or an empty default if none matches.
        val deposit = if (paymentMethods.size > 1) (paymentMethod.moneyCollected ?: BigDecimal.ZERO).toDouble() else paymentInformation!!.customerMoney
        val type = if (paymentMethods.size <= 1) paymentMethods.firstOrNull() ?: SPMOrderPaymentMethod() else paymentMethod
        paymentInformation?.let { paymentInformation ->
            viewModel.createOrderWithMarkPaid(
                if (deposit > 0.0) deposit else 0.0,
                paymentMethods,
                type,
                paymentInformation.reference,
                0.0,
                print,
                context ?: activity ?: requireContext(),
                orderId,{ handleSuccess(it == true) },
                paymentInformation.isUsePoint,
                paymentInformation.point, paymentInformation.nameCardLoyalty,
                paymentInformation.clientId,
                paymentInformation.point>0,
                paymentInformation.debtMoney
            )
        }
    }

    //create order thuong
    private fun createOrder(print: Boolean = false,  handleSuccess: (String, String) -> Unit) {
        paymentInformation?.let { paymentInformation ->
            val deposit = if (paymentInformation.customerMoney > 0.0) paymentInformation.customerMoney else 0.0
            viewModel.createOrderWithClientId(deposit, paymentMethods, paymentInformation.reference, paymentInformation.moneyTip, print, context ?: activity
            ?: requireContext(), handleSuccess,
            paymentInformation.isUsePoint,
            paymentInformation.point, paymentInformation.nameCardLoyalty,
            paymentInformation.clientId)
        }
    }

    /**
     * Only "success" and "failure" are handled; any other status just stops the timeout job and
     * leaves the progress dialog as it is.
     */
    fun getAgainOrder(orderId: String) {
        viewModel.getOrderByIdByLoyaltyVnPay(orderId) { status, _, _ ->
            Log.d("TAG", "hieu22222:true}")
            job?.cancel()
            if (status == "success") {
                hiddenDialogProcess()
                Log.d("TAG", "hieu22222:true}")
                this.postNormal(EventPayVnpayPointSucess(""))

                if (!createQr) {
                    createQrCode(false)
                }
                createQr = true

            } else if (status == "failure") {
                hiddenDialogProcess()
                Log.d("TAG", "hieu22222:false}")
                showDialogOrderFalse()

            }
        }
    }

    internal fun createQrCode(isRepay: Boolean) {
        // With no order id nothing is sent and only the progress dialog is hidden. Otherwise the
        // request carries the selected device key under pos_id, an empty string if none is chosen,
        // and the re_pay flag as "true" or "false".
        if (orderIdd.isNullOrEmpty()) {
            hiddenDialogProcess()
        } else {
            showDialogProcess()
            val deviceMpos = vnPayViewModel.mDeviceMPos.value?.settingKey ?: ""
            vnPayViewModel.createMpos(orderIdd!!, MPosParam(setting = listOf(MPosSettingParam(key = "pos_id", value = deviceMpos),
                MPosSettingParam(key = "re_pay", value = isRepay.toString()))))
        }
    }

    /**
     * The confirm action posts EventMaskIdPaid on the greenrobot default bus, named in full
     * because the imported EventBus is another class, then returns to PaymentFragment.
     */
    private fun showDialogOrderFalse() {
        if (dialogOrderFalse?.isShowing == true) return
        dialogOrderFalse = context?.let {
            DialogOrderFalse(it) {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMaskIdPaid(orderIdd!!))
                popTo(PaymentFragment::class.java)
            }
        }
        if (dialogOrderFalse?.isShowing == true){
            return
        }else{
            dialogOrderFalse?.show()
        }
    }

    /**
     * Loops six times, one second apart; realTime is tested before it is raised, so it reaches 5
     * only on the sixth pass, about five seconds in. Then the progress dialog is hidden and, on
     * the main thread, the overlay and close button are shown while back, other-method and check
     * are hidden.
     */
    private fun creatJob() {
        realTime = 0
        job = safeLaunch(GlobalScope, Dispatchers.IO) {
            repeat(6) {
                if (realTime >= 5) {
                    hiddenDialogProcess()
                    withContext(Dispatchers.Main) {
                        binding?.let {
                            it.rlEnable.visibility = View.VISIBLE
                            it.tvOtherMethod.visibility = View.GONE
                            it.tvClose.visibility = View.VISIBLE
                            it.ivBack.visibility = View.GONE
                            it.tvCheckDevice.visibility = View.GONE
                        }
                    }
                }
                realTime += 1
                delay(1000L)
            }
        }
    }
}
