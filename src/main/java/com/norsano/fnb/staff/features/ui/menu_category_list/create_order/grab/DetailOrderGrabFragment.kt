/*
 * Shows one channel or online order from the shared MenuAndOderListViewModel cart and handles
 * accepting, rejecting, confirming cancellation and paying from the footer buttons. onCreate
 * registers on the EventBus, builds DetailGrabViewModel through the injected factory and observes
 * the order cart. Each emitted cart updates the More controls and the CartGrabAdapter.
 * onViewCreated wires the back and More listener, the scroll flag and both footer buttons, which
 * branch first on isChannel() and then on order state or on cartType "qr_order". Accepting a
 * non-channel order stamps cashier, user and device onto mCartManage.mCart, then approves and
 * saves it after 200 ms. Bus sync messages for this cart either recheck it or close the screen.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDetailOrderGrabBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancel
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.model.order.isCanceledGrab
import com.norsano.fnb.staff.features.model.order.isReceived
import com.norsano.fnb.staff.features.model.order.isWaitAccepted
import com.norsano.fnb.staff.features.model.order.isWaitConfirm
import com.norsano.fnb.staff.features.model.order.isWaitDeny
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShiftListener
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter.CartGrabAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryTwoFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog.DialogConfirmCancelCartSF
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionMoreGrab
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionOrderOnline
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionOrderSF
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionQrOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.OnActionGrabListener
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmCompleteCart
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmDenyQrOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order.detail.QrOrdersByTableFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.ui.setEnableClickCartOnline
import com.norsano.fnb.staff.features.widget.DividerDashItemDecoration
import java.util.UUID
import javax.inject.Inject

/**
 * Two cart holders are used side by side: cartManage is read in the click and bus handlers, while
 * the injected mCartManage is changed by the footer and save paths. The order being shown is read
 * from viewModel.cartManageViewModelOrder.
 */
class DetailOrderGrabFragment : FnbBaseFragment<FragmentDetailOrderGrabBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The injected instance is replaced in onCreate by the one ViewModelProvider returns for this
     * fragment, so openShiftStatus and loading are observed on that scoped instance.
     */
    @Inject
    lateinit var detailGrabViewModel: DetailGrabViewModel

    /**
     * Footer and save paths write this cart directly: the cancel record goes to mRawCart, and
     * version, cashier, user, device and approval go to mCart.
     */
    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    @Inject
    lateinit var discountManager: SPDiscountManager

    /**
     * Supplies the user id, type, name and full name copied into the cancel record when a
     * non-channel online order is denied.
     */
    @Inject
    lateinit var mConfigRepository: SPConfigRepository

    /**
     * Assigned from menuOrderViewModel in onCreate, before the cart observer is attached, because
     * the observer and the adapter both read it.
     */
    lateinit var viewModel: MenuAndOderListViewModel

    /**
     * Built on first access, which happens in the cart observer or in onViewCreated, both after
     * viewModel has been assigned.
     */
    private val detailAdapter by lazy {
        CartGrabAdapter(viewModel)
    }

    /**
     * Kept so that a second tap on More while the Grab sheet is still showing is ignored instead
     * of stacking another sheet.
     */
    private var actionMoreGrab: ActionMoreGrab? = null
    /**
     * Created at the end of onViewCreated. Its confirm passes the typed reason to denyOrderGrab,
     * and the negative footer button shows it for channel orders.
     */
    var dialogConfirmCancelCart: DialogConfirmCancelCartSF? = null
    /**
     * Created inside onViewCreated. Its confirm goes to goToPaymentSuccess, and onStop calls
     * onDismiss on it.
     */
    var dialogConfirmCart: DialogConfirmCompleteCart? = null
    /**
     * Replaced on each showDialogDenyQrOrder call, after onDestroy has been called on the previous
     * instance.
     */
    private var dialogConfirmDenyQrOrder: DialogConfirmDenyQrOrder? = null

    /**
     * Handles the back arrow and the More entry; onViewCreated attaches it to the binding.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.ivBack -> {
                // Clearing shipmentInfo before leaving resets the delivery data in the shared view
                // model, the same as the back-press handler does.
                viewModel.shipmentInfo.value = SPShipmentInfo()
                popTo(HomeFragment::class.java)
            }

            R.id.tvMore -> {
                // The checks run in order. An unapproved qr_order gets the QR sheet and any other
                // unapproved cart gets the online sheet. An approved ShopeeFood cart waiting for
                // confirm or deny gets the SF sheet, and everything else gets the Grab sheet.
                if (cartManage.mCart.cartApprove == false && cartManage.mCart.cartType == "qr_order") {
                    ActionQrOrder.newInstance().showDialog(childFragmentManager)
                } else if (cartManage.mCart.cartApprove == false) {
                    ActionOrderOnline.newInstance().showDialog(childFragmentManager)
                } else if (cartManage.mCart.isShopeeFood() && (cartManage.mCart.isWaitConfirm() || cartManage.mCart.isWaitDeny(
                    ))
                ) {
                    ActionOrderSF.newInstance().showDialog(childFragmentManager)
                } else {
                    // Returns early only when an earlier Grab sheet exists, its dialog is showing
                    // and it is not being removed. In every other case a new sheet replaces the
                    // reference.
                    if (actionMoreGrab != null) {
                        if (actionMoreGrab?.dialog != null && actionMoreGrab?.dialog?.isShowing!! && !actionMoreGrab!!.isRemoving) {
                            Log.e("NONAME", "Dialog is showing not show again")
                            return@OnClickListener
                        }
                    }
                    actionMoreGrab = ActionMoreGrab.newInstance()
                    // Both print actions are routed back to this fragment's printItemAgain and
                    // printTemp.
                    actionMoreGrab?.onActionGrabListener = (object : OnActionGrabListener {
                        override fun onPrintItemAgain() {
                            this@DetailOrderGrabFragment.printItemAgain()
                        }

                        override fun onPrintTemp() {
                            this@DetailOrderGrabFragment.printTemp()
                        }

                    })
                    actionMoreGrab?.showDialog(childFragmentManager)
                }
            }

        }
    }

    /**
     * Type 1 acts only when the message text contains the displayed cart's clientId, and type 46
     * calls resetPermissionPayment. Any other type is ignored.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            1 -> {
                // viewModel is assigned after the bus registration in onCreate, so an event that
                // arrives in between returns here.
                if (this::viewModel.isInitialized.not()) return
                val cart = viewModel.cartManageViewModelOrder.value
                if (cart != null && event.message != null && event.message!!.contains(cart.mCart.clientId)) {
                    // When isSendPrintToKitchen is set, one matching message is consumed by
                    // clearing the flag, and the next one is handled normally.
                    if (isSendPrintToKitchen) {
                        isSendPrintToKitchen = false
                    } else {
                        Log.d("TAG", "onBusEvent: vào đây á ${cartManage.mCart.cartApprove}")
                        // A cart that is still unapproved closes the screen with an order-changed
                        // toast. An approved cart is rechecked by clientId instead.
                        if (cartManage.mCart.cartApprove == false) {
                            EventBus.getDefault()
                                .send(SPEventToastOrder(R.string.order_has_been_changed, false))
                            viewModel.shipmentInfo.value = SPShipmentInfo()
                            popTo(HomeFragment::class.java)
                        } else {
                            viewModel.checkCartChange(cart.mCart.clientId)
                        }
                    }
                }
            }
            46 -> {
                viewModel.resetPermissionPayment()
            }
        }
    }

    /**
     * Dismisses the More sheet and the complete-cart dialog so that neither stays up while the
     * fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        actionMoreGrab?.dismiss()
        dialogConfirmCart?.onDismiss()
    }

    /**
     * Pairs with the register call in onCreate, so bus registration spans the fragment's lifetime
     * rather than the lifetime of its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters here: viewModel is set before observe on cartManageViewModelOrder, because
     * handleCartManageViewModelOrder and the lazy adapter both read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        detailGrabViewModel =
            ViewModelProvider(this, factory).get(DetailGrabViewModel::class.java)
        // A true status shows the success toast and goes straight to goToPaymentSuccess. False or
        // null shows the failure toast and stays on the screen.
        observe(detailGrabViewModel.openShiftStatus) {
            if (it == true) {
                showToast(
                    SPEventToastOrder(
                        R.string.open_shift_manage_success, false
                    )
                )
                this@DetailOrderGrabFragment.goToPaymentSuccess()
            } else {
                showToast(SPEventToastOrder(R.string.open_shift_manage_failed))
            }
        }
        observeLoading(detailGrabViewModel)
        viewModel = menuOrderViewModel
        observe(viewModel.cartManageViewModelOrder, ::handleCartManageViewModelOrder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.setOnClickListener(clickListener)
            it.viewModels = viewModel
            it.cartRv.adapter = detailAdapter
            // After every scroll this stores whether the view can still scroll down (direction 1).
            // It is also stored once below for the first layout.
            it.nestScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                viewModel.isScrollToBottom.value = it.nestScrollView.canScrollVertically(1)
            })
            viewModel.isScrollToBottom.value = it.nestScrollView.canScrollVertically(1)
            it.cartRv.addItemDecoration(DividerDashItemDecoration(requireContext()))
            // For non-channel carts, both footer frames are set by the QR-order permission when
            // the cart is a qr_order, and by the online reject/confirm permission otherwise. The
            // first argument is true for the negative frame and false for the positive frame.
            if (mCartManage.mCart.isChannel().not()) {
                if (mCartManage.mCart.cartType == "qr_order") {
                    it.layoutFooter.frameNegative.setEnableClickCartOnline(
                        true, SPRoleManage.hasPermission(
                            SPRoleManage.PERMISSION_HANDLE_QRORDER_CART
                        )
                    )
                    it.layoutFooter.framePositive.setEnableClickCartOnline(
                        false,
                        SPRoleManage.hasPermission(SPRoleManage.PERMISSION_HANDLE_QRORDER_CART)
                    )
                } else {
                    it.layoutFooter.frameNegative.setEnableClickCartOnline(
                        true, SPRoleManage.hasPermission(
                            SPRoleManage.PERMISSION_REJECT_CONFIRM_ONLINE_CART
                        )
                    )
                    it.layoutFooter.framePositive.setEnableClickCartOnline(
                        false,
                        SPRoleManage.hasPermission(SPRoleManage.PERMISSION_REJECT_CONFIRM_ONLINE_CART)
                    )
                }
            }
            // Negative button rejects the order. With no order loaded it does nothing.
            it.layoutFooter.frameNegative.setOnClickListener {
                val order = viewModel.cartManageViewModelOrder.value?.mCart ?: return@setOnClickListener
                if (order.isChannel()) {
                    // A channel order can be denied only while it waits for confirm and is not
                    // already waiting for deny or acceptance. Even then, the cancel permission
                    // callback and checkDenyOrder must both pass before the reason dialog opens.
                    if (order.isWaitConfirm() && order.isWaitDeny().not() && order.isWaitAccepted()
                            .not()
                    ) {
                        SPRoleManage.hasPermissionCancelGrab {
                            if (it) {
                                this@DetailOrderGrabFragment.checkDenyOrder() {
                                    dialogConfirmCancelCart?.show()
                                }
                            }
                        }
                    }
                } else {
                    // Non-channel orders get a new cancel record with a random UUID, the order
                    // clientId, a fixed reason text and the current user. The user fields are
                    // copied into the confirm fields, so the same user both requests and confirms.
                    if (order.cartType == "qr_order") {
                        mCartManage.mRawCart.mCancelInfo = SPMCartCancel(
                            UUID.randomUUID().toString(),
                            order.clientId,
                            reason = "Từ chối đơn online",
                            userId = mConfigRepository.userId,
                            userType = mConfigRepository.userType,
                            userName = mConfigRepository.userName,
                            fullName = mConfigRepository.fullName
                        ).also { cancel ->
                            cancel.confirmUserId = cancel.userId
                            cancel.confirmUserType = cancel.userType
                            cancel.confirmFullName = cancel.fullName
                            cancel.confirmUserName = cancel.userName
                        }
                        // QR orders go through a dialog whose text overwrites the fixed reason
                        // before the cancel runs.
                        showDialogDenyQrOrder()
                    } else {
                        mCartManage.mRawCart.mCancelInfo = SPMCartCancel(
                            UUID.randomUUID().toString(),
                            order.clientId,
                            reason = "Từ chối đơn online",
                            userId = mConfigRepository.userId,
                            userType = mConfigRepository.userType,
                            userName = mConfigRepository.userName,
                            fullName = mConfigRepository.fullName
                        ).also { cancel ->
                            cancel.confirmUserId = cancel.userId
                            cancel.confirmUserType = cancel.userType
                            cancel.confirmFullName = cancel.fullName
                            cancel.confirmUserName = cancel.userName
                        }
                        // Other online orders are cancelled at once with the fixed reason. Only a
                        // result whose first value is true shows a toast and leaves; otherwise the
                        // screen stays.
                        viewModel.cartManageViewModelOrder.value?.cancelCartOnline(
                            mCartManage.mRawCart,
                        ) {
                            if (it.first) {
                                EventBus.getDefault()
                                    .send(SPEventToastOrder(R.string.deny_order_success, false))
                                popTo(HomeFragment::class.java)
                            }
                        }
                    }
                }
            }
            // Positive button accepts the order, confirms a cancellation or starts payment,
            // depending on state. With no order loaded it does nothing.
            it.layoutFooter.framePositive.setOnClickListener {
                val order =
                    viewModel.cartManageViewModelOrder.value?.mCart ?: return@setOnClickListener
                if (order.isChannel()) {
                    when {
                        // when takes the first matching state, so a cart waiting for confirm never
                        // reaches the canceled or received branches, even if those also hold.
                        order.isWaitConfirm() -> {
                            if (order.isWaitDeny().not() && order.isWaitAccepted().not()) {
                                SPRoleManage.hasPermissionCancelGrab {
                                    if (it) {
                                        this@DetailOrderGrabFragment.checkDenyOrder() { this@DetailOrderGrabFragment.receiveOrder() }
                                    }
                                }
                            }
                        }
                        order.isCanceledGrab() -> {
                            SPRoleManage.hasPermissionCancelGrab {
                                if (it) {
                                    this@DetailOrderGrabFragment.confirmCancel()
                                }
                            }
                        }

                        order.isReceived() -> {
                            // Without payment permission nothing happens. With it, payment starts
                            // at once when a shift is open or shift management is off. Otherwise
                            // the open-shift dialog runs first, and the openShiftStatus observer
                            // continues to payment.
                            if (!SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) return@setOnClickListener
                            if (detailGrabViewModel.isOpenShiftManage() || mCartManage.isEnableShiftManage.not()) {
                                this@DetailOrderGrabFragment.goToPaymentSuccess()
                            } else {
                                openShiftManage()
                            }
                        }
                    }
                } else {
                    // Auto-merge applies only to qr_order carts when isAutoMergeQrOrder is set.
                    // Table and area values are captured before the lookup so the callback uses
                    // them as they were at the tap.
                    if (mCartManage.isAutoMergeQrOrder && mCartManage.mCart.cartType == "qr_order") {
                        val tableId = mCartManage.mCart.mTableId
                        val tableName = mCartManage.mCart.mTableName
                        val areaId = mCartManage.mCart.mAreaId
                        val areaName = mCartManage.mCart.mAreaName
                        val currentClientId = mCartManage.mCart.clientId
                        // The callback's list decides the path. An empty list accepts this order
                        // as usual. One cart is merged and the screen returns home. More than one
                        // opens QrOrdersByTableFragment so the user can choose. For example, two
                        // carts whose customers resolve to A and B appear named A and B, ordered
                        // by createdOn.
                        viewModel.getCartForMergeQrOrderByIdTable(
                            tableId,
                            currentClientId
                        ) { listCart ->
                            Log.d("TAG", "onViewCreated:56 $order")
                            if (listCart.isEmpty()) {
                                setUpReceiveCartOnline()
                            } else {
                                if (listCart.size > 1) {
                                    try {
                                        // Customer names are resolved in one batch call. A cart
                                        // whose customerId matches no returned customer gets an
                                        // empty name. An exception thrown while starting this call
                                        // is only logged.
                                        mCartManage.getCustomers(listCart.map { o ->
                                            o.customerId
                                        }) {
                                            for (index in listCart.indices) {
                                                val cart = listCart[index]
                                                val customer = it.find { o ->
                                                    o.customer.clientId == cart.customerId
                                                }
                                                cart.customerName =
                                                    customer?.customer?.displayName ?: ""
                                            }
                                            val bundle = Bundle()
                                            bundle.putString(
                                                "BUNDLE_AREA_NAME",
                                                areaName
                                            )
                                            bundle.putString(
                                                "BUNDLE_AREA_ID",
                                                areaId
                                            )
                                            bundle.putString(
                                                "BUNDLE_TABLE_NAME",
                                                tableName
                                            )
                                            bundle.putString(
                                                "BUNDLE_TABLE_ID",
                                                tableId
                                            )
                                            // The candidate carts are passed as JSON under
                                            // dataList, oldest first by createdOn, with area and
                                            // table ids and names beside them.
                                            bundle.putString(
                                                "dataList",
                                                gson.toJson(listCart.sortedBy { o -> o.createdOn })
                                            )
                                            this@DetailOrderGrabFragment.postNormal(
                                                EventNextHome(
                                                    QrOrdersByTableFragment::class.java,
                                                    bundle
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Log.d("TAG", "justTry: ${e.message} ")
                                    }
                                } else {
                                    // With a single candidate no choice is needed: it goes to
                                    // mergeCartByQrOrder and the screen returns home.
                                    viewModel.mergeCartByQrOrder(listCart[0])
                                    popTo(HomeFragment::class.java)
                                }
                            }
                        }
                    } else {
                        setUpReceiveCartOnline()
                    }
                }
            }
            dialogConfirmCart = DialogConfirmCompleteCart(
                requireContext(),
                object : DialogConfirmCompleteCart.OnClickItemListener {
                    override fun onClickConfirm() {
                        this@DetailOrderGrabFragment.goToPaymentSuccess()
                    }
                })
        }
        // System back also clears shipmentInfo, as the back arrow does.
        handleBackPressed {
            viewModel.shipmentInfo.value = SPShipmentInfo()
        }
        dialogConfirmCancelCart =
            DialogConfirmCancelCartSF(requireContext(), object : DialogConfirmCancelCartSF.OnClickItemListener {
                override fun onClickConfirm(reason: String) {
                    this@DetailOrderGrabFragment.denyOrderGrab(reason)
                }
            })
    }

    /**
     * When true, the next type-1 sync message for this cart is swallowed and the flag is reset.
     */
    var isSendPrintToKitchen = false
    // Prevents accepting the same order more than once while a request is pending
    var isClick = false
    /**
     * Prepares mCartManage.mCart for acceptance. It requests item and combo taxes by rawData
     * clientId, plus the service fee and taxes, stamps cashier, user and device, and recomputes
     * money with updateMoney(false). Approval and saving run 200 ms later through
     * handlerPostDelay, not in this call.
     */
    fun setUpReceiveCartOnline() {
        // A null preference or any value other than 2 leaves the cart version unchanged.
        if (AppPreferences.cartVersionActive != null && AppPreferences.cartVersionActive!! == 2) {
            mCartManage.mCart.cartVersion = 2
        }
        mCartManage.getTaxItems(mCartManage.mCart.items.map { o -> o.rawData.clientId })
        mCartManage.getTaxCombos(mCartManage.mCart.combos.map { o -> o.rawData.clientId })
        mCartManage.getServiceFee()
        mCartManage.getTaxes()
        mCartManage.mCart.cashierName = mCartManage.mConfigRepository.cashierName
        mCartManage.mCart.userId = mCartManage.mConfigRepository.userId
        mCartManage.mCart.deviceId = SPGetInfoDevice.getDeviceId(SPApplication.instance)
        mCartManage.mCart.updateMoney(false)
        handlerPostDelay(
            {
                mCartManage.mCart.cartApprove = true
                saveOrder()
            }, 200
        )
    }

    /**
     * With a context, it saves the cart with a flag telling whether cartManage.keyIntent is
     * TYPE_CREATE_ORDER, toasts success and returns home. Without one, as when the fragment has
     * detached before the delayed call runs, it only sends the reconnect toast and stays.
     */
    private fun saveOrder() {
        if (context != null) {
            viewModel.saveCart(
                context!!,
                cartManage.keyIntent == "TYPE_CREATE_ORDER",
            )
            EventBus.getDefault().send(
                SPEventToastOrder(
                    R.string.create_order_success,
                    false
                )
            )
            popTo(HomeFragment::class.java)
        } else {
            EventBus.getDefault().send(
                SPEventToastOrder(
                    R.string.dialog_reconnect_server_title,
                    false
                )
            )
        }
    }

    /**
     * Runs for each value of cartManageViewModelOrder and ignores null. It sets grabState to
     * REJECT_SUCCESS when both waiting flags hold. While the cart is waiting, More shows only for
     * ShopeeFood; otherwise it always shows. It then refreshes the adapter's discounts and items
     * and requests print data by clientId.
     */
    fun handleCartManageViewModelOrder(cartSF: SPCartManageViewModel?) {
        if (cartSF != null) {
            if (cartSF.mCart.isWaitConfirm() && cartSF.mCart.isWaitDeny()) {
                viewModel.grabState = "REJECT_SUCCESS"
            }
            binding?.let {
                if (cartSF.mCart.isWaitConfirm() || cartSF.mCart.isWaitDeny()) {
                    it.tvMore.visibility = if (cartSF.mCart.isShopeeFood()) View.VISIBLE else View.GONE
                    it.ivMore.visibility = if (cartSF.mCart.isShopeeFood()) View.VISIBLE else View.GONE
                } else {
                    it.tvMore.visibility = View.VISIBLE
                    it.ivMore.visibility = View.VISIBLE
                }
            }
            detailAdapter.discounts = cartSF.mCart.mListDiscount
            detailAdapter.items = cartSF.mCart.getListCartOld()
            viewModel.getCartPrint(cartSF.mCart.clientId)
        }
    }

    /**
     * Clears any earlier initMoney and then shows the open-shift dialog. The money keyboard starts
     * at 0.0 and writes the typed amount into both the dialog and initMoney. Confirming dismisses
     * the dialog and calls insertCash.
     */
    private fun openShiftManage() {
        detailGrabViewModel.initMoney.value = null
        showOpenShift(object : DialogOpenShiftListener {
            override fun onInputMoney() {
                showMoneyKeyboard(
                    getString(R.string.fixed_amount_type),
                    0.0,
                    { t ->
                        dialogOpenShift?.setInitMoney(t)
                        detailGrabViewModel.initMoney.value = t
                    },
                    toolbarTitle = getString(R.string.enter_money_start_shift_title)
                )
            }

            override fun openShift() {
                dialogOpenShift?.dismissOpenShift()
                detailGrabViewModel.insertCash()
            }
        })
    }

    /**
     * Runs inside an internet check. Takeaway saves when takeNow is set and otherwise opens
     * DetailTakeawayFragment. Delivery saves when confirmed with another partner and COD is
     * unchanged. Ahamove without a shipment-address setting opens DeliveryTwoFragment with
     * FROM_SAVE. Every other delivery opens ConfirmDeliveryFragment with FROM_SAVE and FROM_GRAB.
     * Other order types do nothing.
     */
    private fun creatSaveOrder() {
        runFuncWithCheckInternet {
            if (viewModel.isTakeAway()) {
                if (viewModel.takeNow) {
                    saveOrder()
                } else {
                    this@DetailOrderGrabFragment.postNormal(
                        EventNextHome(DetailTakeawayFragment::class.java)
                    )
                }
            } else if (viewModel.isDelivery()) {
                if (viewModel.isConfirmWithOtherPartner && viewModel.isNotChangeCod()) {
                    saveOrder()
                } else if (viewModel.isAhamove() && !viewModel.isHasSettingShipmentAddress()) {
                    val bundle = bundleOf("FROM_SAVE" to true)
                    this@DetailOrderGrabFragment.postNormal(
                        EventNextHome(DeliveryTwoFragment::class.java, bundle)
                    )
                } else if (viewModel.isConfirmWithOtherPartner && viewModel.isNotChangeCod()) {
                    saveOrder()
                } else {
                    val bundle = bundleOf(
                        "FROM_SAVE" to true,
                        "FROM_GRAB" to true
                    )
                    this@DetailOrderGrabFragment.postNormal(
                        EventNextHome(ConfirmDeliveryFragment::class.java, bundle)
                    )
                }
            }
        }
    }

    /**
     * Depends on the caller having set mRawCart.mCancelInfo first. The dialog's text replaces its
     * reason, and a null cancel info skips that assignment. The online cancel then runs and
     * returns home only on success.
     */
    fun showDialogDenyQrOrder() {
        dialogConfirmDenyQrOrder?.onDestroy()
        dialogConfirmDenyQrOrder = DialogConfirmDenyQrOrder(requireContext(), {
            mCartManage.mRawCart.mCancelInfo?.reason = it
            viewModel.cartManageViewModelOrder.value?.cancelCartOnline(
                mCartManage.mRawCart
            ) {
                if (it.first) {
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.deny_order_success, false))
                    popTo(HomeFragment::class.java)
                }
            }
        })
        dialogConfirmDenyQrOrder?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_order_grab
    }

}
