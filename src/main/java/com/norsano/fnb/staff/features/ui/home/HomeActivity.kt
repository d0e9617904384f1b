package com.norsano.fnb.staff.features.ui.home

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.data.entity.combo.request.SPParamFilterCombo
import com.norsano.fnb.staff.data.entity.device.request.SPParamActiveDeviceKBank
import com.norsano.fnb.staff.data.entity.device.request.SPParamPaymentIntegration
import com.norsano.fnb.staff.databinding.ActivityHomeBinding
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamCreateKBank
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamUpdateOrderKBank
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventActiveDeviceKBank
import com.norsano.fnb.staff.features.event.SPEventCheckVersion
import com.norsano.fnb.staff.features.event.SPEventInvoice
import com.norsano.fnb.staff.features.event.SPEventPaymentKBank
import com.norsano.fnb.staff.features.event.SPEventPrintAgainMessage
import com.norsano.fnb.staff.features.event.SPEventPrintConnectMessage
import com.norsano.fnb.staff.features.event.SPEventPrintErrorMessage
import com.norsano.fnb.staff.features.event.SPEventShowChangHost
import com.norsano.fnb.staff.features.event.SPEventStateNetwork
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.event.StateNetwork
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseActivity
import com.norsano.fnb.staff.features.ui.dialog.DialogNoti
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog.DialogSaveOrder
import com.norsano.fnb.staff.features.ui.payment.MPosFragment
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayFragment
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.event.EventGetOrder
import com.norsano.fnb.staff.features.utils.event.EventGoToNotification
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.getUrlKBank
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main shell: HomeFragment and every screen opened by EventNextHome share R.id.container_home and
 * the order view model held here. Also takes the sync codes, KBank events and notification taps
 * that no screen handles.
 */
class HomeActivity : FnbBaseActivity<ActivityHomeBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: MenuAndOderListViewModel

    /** Order being paid, set by the payment screens. */
    var orderId: String? = null

    /** Order waiting for the KBank app's answer; null when none is pending. */
    var orderIdKBank: String? = null

    var deviceKBank: SPMPaymentMethodSettingKBank? = null

    var createQr = false

    /** True while the discount check of syncData is running. */
    var getDiscount = false

    private var dialogSaveOrder: DialogSaveOrder? = null

    override fun getLayoutId(): Int = R.layout.activity_home

    @JvmName("menuViewModel")
    fun getViewModel(): MenuAndOderListViewModel = viewModel

    @JvmName("createQrValue")
    fun setCreateQr(value: Boolean) {
        createQr = value
    }

    @JvmName("workerManage")
    fun getMWorkerManage() = mWorkerManage

    override fun updateUI(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory)[MenuAndOderListViewModel::class.java]
        // the stored notification switches, which the notification refresh of syncData writes back
        viewModel.initSettingNotification()
        observe(viewModel.changePartnerStatus, ChangePartnerAction(viewModel, this))
        observe(viewModel.cartNotExist) {
            if (it == true) {
                viewModel.cartNotExist.value = false
                showCartChanged(R.string.sp_title_dialog_cart_not_found)
            }
        }
        if (Build.VERSION.SDK_INT < 33) {
            Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(HomeActivityUpdateUiPermissionListener()).check()
        }
        // The start intent's extras (FROM_LOGIN, GO_KITCHEN ...) become HomeFragment's arguments.
        if (savedInstanceState == null) openFragment(R.id.container_home, HomeFragment::class.java, intent.extras)
        // the saved printers and print settings, as sync event 47 sets them up
        mSPPrintProvider.initValue(this)
        // after a sign-in the background work starts here, as SPApplication starts it for an app started signed in
        if (intent.getBooleanExtra("FROM_LOGIN", false)) SPApplication.getInstance().startWork()
        syncData()
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        unregisterGreen()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        checkVersionApp()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(it) }
    }

    @Subscribe
    fun onEventNextHome(eventNextHome: EventNextHome) {
        // Skips the open when the requested fragment already fills the container.
        if (!isCurrentFragment(eventNextHome.clazz, R.id.container_home)) {
            handlerPostDelay({ hideKeyboard() }, 100)
            openFragment(R.id.container_home, eventNextHome.clazz, eventNextHome.bundle)
        }
    }

    /**
     * The back office's paid message for the order whose QR or mPOS request is on screen (createQr,
     * orderId) ends the payment on the success screen, which closes the paid order; the paid order
     * goes into Room (storePaidOrder).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGetOrder(event: EventGetOrder) {
        val screen = currentFragment(R.id.container_home)
        val payment = (screen as? VnPayFragment)?.paymentInformation ?: (screen as? MPosFragment)?.paymentInformation
        if (!createQr || event.objectId != orderId || payment == null || !(viewModel.createQrSuccess || viewModel.createMposSucess)) return
        createQr = false
        storePaidOrder(event.objectId)
        openFragmentSuccess(bundleOf("PAYMENT_INFO" to payment, "ORDER_ID" to orderId, "FROM_VN_PAY" to true))
    }

    /**
     * A paid order is fetched as the screens' EventGetOrder handlers fetch it and stored in Room as
     * the version handler stores fetched orders, so the bills read it paid.
     */
    fun storePaidOrder(id: String) = viewModel.getOrderById(id) { found, _, order ->
        if (found && order != null) GlobalScope.safeLaunch(Dispatchers.IO) { mCartManage.orderWithObjectRepository.updates(mCartManage.config.getDBName(), listOf(order)) }
    }

    fun isCreateOrder() = mCartManage.keyIntent == "TYPE_CREATE_ORDER"

    /** Drops the cart being created and starts an empty one for the same table and bill type. */
    fun createNewCart() {
        viewModel.newCart(mCartManage.cartItemTable, mCartManage.typeBill) {}
    }

    fun addProduct(item: SPItemModelView, items: List<SPItemModelView>, isQuickMode: Boolean) {
        viewModel.addProduct(item, items, isQuickMode)
    }

    /** Loads an existing cart; isSave first saves it with an empty status. */
    fun oldCart(cart: SPMCart, isSave: Boolean = false, action: (() -> Unit)? = null) {
        viewModel.oldCart(cart, OldCartAction(isSave, this, action))
    }

    /** Asked when leaving a new cart that has items: continue, discard or save. */
    fun showPopupSaveOrder() {
        dialogSaveOrder?.onDestroy()
        dialogSaveOrder = DialogSaveOrder(this, object : DialogSaveOrder.OnClickItemListener {
            override fun onClickSave() {
                viewModel.saveCart(this@HomeActivity, isCreateOrder())
                popTo(HomeFragment::class.java)
            }

            override fun onClickCancel() {
                popTo(HomeFragment::class.java)
            }
        })
        dialogSaveOrder?.showPopupWindow()
    }

    /** Pulls what the home shell needs from the server and checks the local data. */
    fun syncData() {
        getCartVersionActiveUseCase(UseCase.None(), CartVersionIntResultHandler)
        getSurveyUseCase("", CartVersionUserResultHandler)
        updateDevice(Unit, CartVersionActiveSurveyResult)
        getCashRemoteUseCase(Unit, CartVersionSurveyResultHandler)
        getAllKitchen("", UpdateListKitchenResult)
        getAllComboUseCase(SPParamFilterCombo()) {
            it.either(CheckComboUpdateFailureHandler, CheckComboUpdateSuccessHandler(this))
        }
        getAllBaseItemUseCase("") {
            it.either(CheckUpdateCodeItemFailureHandler, CheckUpdateCodeItemsHandler(this))
        }
        if (!getDiscount) {
            getDiscount = true
            getAllDiscount(UseCase.None()) {
                it.either(CheckDiscountFailureHandler, CheckDiscountToggleHandler(this))
            }
        }
        viewModel.getVersionFirstNotification(SyncDataNotificationsCallback)
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        processEvent(event)
        when (event.type) {
            // The cart open here was changed on another device.
            43 -> showCartChanged(R.string.sp_title_dialog_cart_changed)
            53 -> viewModel.getListNotificationRemote(UpdateListNotificationPost)
            // The host has lost data this device still holds: fetch it again.
            60 -> getDataSwitchHostUseCase(Pair("", 0), GetAgainDataHostResultHandler)
        }
    }

    fun onBusEvent(event: SPEventToastOrder) = showToast(event)

    fun onBusEvent(event: SPEventPrintAgainMessage) = handlerMessagePrint(event)

    fun onBusEvent(event: SPEventPrintConnectMessage) = handlerMessageConnectPrint(event)

    fun onBusEvent(event: SPEventPrintErrorMessage) = handlerMessagePrintError(event)

    fun onBusEvent(event: SPEventCheckVersion) = mWorkerManage.startCheckVersion()

    fun onBusEvent(event: SPEventShowChangHost) = showDialogChangeHostByApi()

    fun onBusEvent(event: SPEventStateNetwork) {
        when (event.state) {
            StateNetwork.UNREACH_HOST -> showDialogReconnectServerByApi(false)
            StateNetwork.UN_CONNECT -> showDialogReconnectServerByApi(true)
            else -> {}
        }
    }

    fun onBusEvent(event: SPEventInvoice) {
        if (event.isError && !isFinishing)
            DialogNoti(getString(R.string.sp_lable_error_e_invoice), this, EInvoiceErrorDialogAction).show()
    }

    /** A KBank device picked in ManageDeviceKBankFragment is registered in the KBank app. */
    fun onBusEvent(event: SPEventActiveDeviceKBank) {
        deviceKBank = event.model
        openKBankApp()
    }

    /** Creates the KBank transaction for the order, then hands over to the KBank app. */
    fun onBusEvent(event: SPEventPaymentKBank) {
        deviceKBank = event.device
        orderIdKBank = event.orderId
        val param = SPParamCreateKBank(event.device.appId, event.payment.paymentMethodType, event.device.id)
        createKBank(Pair(event.orderId, param)) {
            it.either(UpdateOrderKBankFailure(this)) { openKBankApp() }
        }
    }

    private fun openKBankApp() {
        val launch = packageManager.getLaunchIntentForPackage(getUrlKBank())
        if (launch == null) showToast(SPEventToastOrder(R.string.mess_err_kbank)) else startActivity(launch)
    }

    /** Answers of the KBank app (registration, payment) and notification taps. */
    private fun handleIntent(intent: Intent) {
        when (intent.action) {
            AppConstant.INTENT_KBANK_REGISTER -> {
                if (deviceKBank == null) return
                val param = SPParamActiveDeviceKBank(
                    SPParamPaymentIntegration(
                        intent.getStringExtra("terminal_id") ?: "",
                        intent.getStringExtra("mobile_terminal_id") ?: ""
                    )
                )
                activeDeviceKBank(param) {
                    it.either(ActiveDeviceKBankFailureHandler(this), ActiveDeviceKBankUpdateHandler(this))
                }
            }
            AppConstant.INTENT_KBANK_PAYMENT -> {
                val id = orderIdKBank ?: return
                val success = intent.getBooleanExtra("success", false)
                val param = SPParamUpdateOrderKBank(
                    intent.getStringExtra("payload") ?: "",
                    sharedPreferences.getString("pref_cash_id", "") ?: ""
                )
                updateOrderKBank(Pair(id, param)) {
                    it.either(UpdateOrderKBankFailure(this), HomeActivityUpdateOrderKBankCallback(this, success))
                }
            }
            else -> {
                val notifyId = intent.getStringExtra("NOTIFY_ID") ?: ""
                if (notifyId.isEmpty()) return
                viewModel.updateMarkReadNotification(listOf(notifyId), GotoDetailNotificationAction)
                val event = EventGoToNotification(
                    intent.getStringExtra("OBJECT_ID") ?: "",
                    intent.getStringExtra("NOTiFI_TYPE"),
                    intent.getStringExtra("ACTION"),
                    intent.getStringExtra("SUB_TITLE") ?: ""
                )
                // Consumed once, so a recreated activity does not open it again.
                intent.removeExtra("NOTIFY_ID")
                // HomeFragment subscribes in its onStart, after this runs.
                handlerPostDelay({ EventBus.getDefault().post(event) }, 500)
            }
        }
    }

    private fun showCartChanged(textId: Int) {
        val curr = currentFragment(R.id.container_home) ?: return
        if (curr is HomeFragment || isFinishing) return
        DialogNoti(getString(textId), this, CartChangedAction(curr, this)).show()
    }

    override fun onDestroy() {
        dialogSaveOrder?.onDestroy()
        dialogSaveOrder = null
        super.onDestroy()
    }
}
