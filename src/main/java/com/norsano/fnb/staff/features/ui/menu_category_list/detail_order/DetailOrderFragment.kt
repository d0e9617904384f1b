/*
 * Shows an open order to staff and lets them edit, print, pay, cancel or restructure it. The
 * fragment observes the shared order view model's cart and splits it into already-saved lines and
 * newly added lines, each shown by its own cart adapter. Taps on rows, footer buttons and the
 * action sheet either call the view model or post navigation events to other screens. Removing or
 * reducing saved lines, cancelling the cart and paying with decreased items first pass an owner
 * check, a PIN prompt or a role permission. Print actions set flags on both the fragment and the
 * view model before calling checkBeforeSave, and saveCart reads those flags to decide whether to
 * stay on screen.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDetailOrderBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.dialog.DialogConfirmReasonDiscount
import com.norsano.fnb.staff.features.ui.dialog.DialogTableSelect
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndCategoryListFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.isHasPrintByHour
import com.norsano.fnb.staff.features.ui.menu_category_list.updateItemByHour
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter.CartAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryFirstAhamoveFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.manager.DiscountManagerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail.DetailFreeItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.seletct_table.SelectAreaFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.DetailComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConditionDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmCancelCart
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmChangeItem
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmDeleteItemOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogItemTimeOver
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogSaveOldOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyByItemListener
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyListener
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.DetailItemStatusFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.OrdersAndAreaFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.quick_add_item.AddQuickItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.SplitOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.details_item.DetailsItemFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.ui.widget.showConfirmPrintTemp
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.ui.setEnableClick
import com.norsano.fnb.staff.features.widget.DividerDashItemDecoration
import com.norsano.fnb.staff.worker.SPWorkerManage
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Its fields hold state that one handler sets and a later handler reads, such as the print flags,
 * the dialogs and the tapped row. Click listeners, dialog callbacks and event bus messages each
 * run at different times, so this state has to live on the fragment.
 */
class DetailOrderFragment : FnbBaseFragment<FragmentDetailOrderBinding>() {

    /**
     * Replaced by each ADD_QUICK_ITEM event, which then passes it to addQuickItem.
     */
    var item = SPMItem()
    /**
     * Shown by the toolbar back button and the system back handler when the cart has updated items
     * or pending changes; destroyed in onStop.
     */
    var dialogSaveOldOrder: DialogSaveOldOrder? = null
    /**
     * Built on each dine-in cart-name tap from a copy of the cart's table map.
     */
    var dialogTableSelect: DialogTableSelect? = null
    /**
     * Shown by checkCancelCart and checkRemoveItemCart once the owner, PIN or permission check
     * allows it.
     */
    var dialogConfirmCancelCart: DialogConfirmCancelCart? = null
    var dialogConfirmChangeItem: DialogConfirmChangeItem? = null
    var dialogConfirmReasonDiscount: DialogConfirmReasonDiscount? = null
    var dialogConditionDiscount: DialogConditionDiscount? = null
    /**
     * Created by checkItemService only when the cart has timed items past their time; destroyed in
     * onStop.
     */
    var dialogItemTimeOver: DialogItemTimeOver? = null
    /**
     * The discount being edited in the reason dialog; onClickConfirm writes the typed note into it
     * before sending it to the view model.
     */
    var discountSave: SPMDiscount? = null
    /**
     * printKitchen and printBill record which print the action sheet asked for. saveCart goes home
     * only when both are false, and otherwise resets them.
     */
    var printKitchen = false
    var printBill = false
    /**
     * Set only on the provisional-print branch taken for the listed stores or without the
     * toggle-service-item permission.
     */
    var changeItemHour = false
    /**
     * When true, the next sync message for this cart is consumed and the flag is cleared without
     * calling checkCartChange.
     */
    var isSendPrintToKitchen = false

    lateinit var viewModel: MenuAndOderListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var discountManager: SPDiscountManager

    @Inject
    lateinit var mWorkerManage: SPWorkerManage
    /**
     * -1 means no saved row is selected. Row clicks and cancel-on-remove set it, and the delete
     * dialog's dismiss handler refreshes that row and resets it to -1.
     */
    var currentPos = -1
    /**
     * Action sheet currently in use. onStop clears it so the next tap builds a fresh one.
     */
    var actionDetailOrder: ActionDetailOrder? = null

    var itemModelWithDiscount: SPItemWithDiscountModelView? = null

    @Inject
    lateinit var detailNewItemsOrderViewModel: DetailNewItemsOrderViewModel

    /**
     * Lists the saved lines from getListCartOld. Like the other lazy adapters it captures
     * viewModel on first access, so it must not be touched before onCreate assigns viewModel.
     */
    val detailAdapter: CartAdapter by lazy {
        CartAdapter(viewModel)
    }

    /**
     * Lists the lines added since the last save; onCreate attaches newCallBack to it.
     */
    val newAdapter: CartAdapter by lazy {
        CartAdapter(viewModel)
    }

    /**
     * Lists the deposit payments of the cart's table booking.
     */
    val detailCartBookingAdapter: DetailCartBookingAdapter by lazy {
        DetailCartBookingAdapter()
    }

    /**
     * True for carts with a blank type or type "at_store"; passed to the delivery screens under
     * "is_not_online".
     */
    var isNotOnline = true

    override fun getLayoutId() = R.layout.fragment_detail_order

    /**
     * One listener serves every clickable view in the layout. It hides any open tooltip before
     * dispatching on the view id.
     */
    private val clickListener = View.OnClickListener {
        hideToolTip()
        when (it.id) {
            // Opens the discount manager with IS_SELECT_DISCOUNT false, while tvAddDiscount opens
            // it with no arguments.
            R.id.layout_discount -> {
                postNormal(
                    EventNextHome(
                        DiscountManagerFragment::class.java,
                        bundleOf("IS_SELECT_DISCOUNT" to false)
                    )
                )
            }
            // The action sheet opens only once a cart has been observed.
            R.id.btn_menu_more -> {
                try {
                    if (viewModel.cartManageViewModelOrder.value != null) {
                        if (actionDetailOrder != null) {
                            // If the previous sheet is still showing and not being removed, the
                            // tap is ignored so a second sheet is not stacked on top. Otherwise
                            // both branches build and show the same new sheet.
                            if (actionDetailOrder?.dialog != null) {
                                if (actionDetailOrder?.dialog?.isShowing == true) {
                                    if (!actionDetailOrder!!.isRemoving) {
                                        Log.e("NONAME", "Dialog is showing not show again")
                                        return@OnClickListener
                                    }
                                }
                            }
                            actionDetailOrder = ActionDetailOrder.newInstance()
                            actionDetailOrder?.onClickActionDetailOrderListener = actionListener
                            // The temp-cart permission is read on each open, so the sheet reflects
                            // the cart loaded now.
                            actionDetailOrder?.isHasPermissionUpdateCartTemp = isHasPermissionUpdateCartTemp()
                            actionDetailOrder?.showDialog(childFragmentManager)
                        } else {
                            actionDetailOrder = ActionDetailOrder.newInstance()
                            actionDetailOrder?.onClickActionDetailOrderListener = actionListener
                            actionDetailOrder?.isHasPermissionUpdateCartTemp = isHasPermissionUpdateCartTemp()
                            actionDetailOrder?.showDialog(childFragmentManager)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }
            }
            R.id.layoutImDiscount -> {
                // With no immediate discount on the cart, the tap is ignored.
                val discount =
                    (viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel)?.getImmediateDiscount()
                        ?: return@OnClickListener
                showDiscountAmountDialog(discount)
            }
            R.id.tvDetailOrderImmediateDiscount -> {
                val discount =
                    (viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel)?.getImmediateDiscount()
                        ?: return@OnClickListener
                // The text opens the reason dialog when reason mode is on; the row above always
                // opens the amount dialog.
                if ((viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel)?.mIsModeDiscountReason == true) {
                    showReasonDiscount(discount)
                } else {
                    showDiscountAmountDialog(discount)
                }
            }
            R.id.tvAddDiscount -> {
                postNormal(EventNextHome(DiscountManagerFragment::class.java))
            }
            R.id.tvDetailOrderPayment -> {
                // An empty cart only shows a toast. Otherwise checkItemService may put up the
                // time-over dialog, and only then does this call pay directly, not through
                // goToPayment's decrease checks.
                if (cartManage.mCart.hasData()) {
                    checkItemService {
                        pay()
                    }
                } else {
                    showToast(
                        SPEventToastOrder(
                            R.string.not_item
                        )
                    )
                }
            }
            R.id.tvTaxAndFee -> {
                // requireContext below throws when the fragment is detached, so the tap is dropped
                // in that case.
                context ?: return@OnClickListener
                // Carts with per-item tax get the by-item tax dialog; all others get the
                // order-level tax and fee dialog.
                if (viewModel.cartManageViewModelOrder.value?.mCart?.includeTaxItem() == true) {
                    showDialogTaxAndFeeByItem(
                        requireContext(),
                        viewModel.cartManageViewModelOrder.value!!,
                        ApplyByItemListener(this@DetailOrderFragment)
                    )
                } else {
                    showDialogTaxAndFee(
                        requireContext(),
                        viewModel.cartManageViewModelOrder.value!!,
                        DetailOrderTaxFeeListener(this@DetailOrderFragment)
                    )
                }
            }
            R.id.text_cart_name -> {
                if (viewModel.isDelivery()) {
                    //delivery
                    if (!viewModel.isHasSettingShipmentAddress() && viewModel.isAhamoveOrGrabExpress()) {
                        postNormal(EventNextHome(DeliveryFirstAhamoveFragment::class.java))
                    } else {
                        postNormal(
                            EventNextHome(
                                ConfirmDeliveryFragment::class.java, bundleOf(
                                    "FROM_DETAIL_ORDER" to true,
                                    "is_not_online" to isNotOnline
                                )
                            )
                        )
                    }
                } else if (viewModel.isDineIn()) {
                    // A cart with no table map, or one where hasMoreTable is false, gets no
                    // picker. The map is copied into a LinkedHashMap so the dialog gets its own
                    // map with the same key order.
                    val mapTable =
                        (viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel)?.mCart?.getMapTables()
                    if (mapTable != null) {
                        if ((viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel)?.mCart?.hasMoreTable() == false) return@OnClickListener
                        dialogTableSelect = DialogTableSelect(requireContext(), LinkedHashMap(mapTable))
                        dialogTableSelect?.show()
                    }
                }
            }
            R.id.ivBack -> {
                // Uses the same unsaved-change test as the system back handler in onCreate, but
                // without its offline shortcut.
                if (viewModel.cartManageViewModelOrder.value?.mCart?.hasUpdateItem() == true || (viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel)?.mIsHasChange == true) {
                    dialogSaveOldOrder?.showPopupWindow()
                } else {
                    onBackPressed()
                }
            }
            R.id.sp_sync_cart -> {
                // Confirms the sync error first, then runs the restart-work action.
                showDialogCartError { DetailOrderRestartWorkAction(this@DetailOrderFragment).invoke() }
            }

            R.id.tvDetailOrderSave -> {
                checkBeforeSave()
            }
            R.id.rlAddItem -> {
                postNormal(EventNextHome(MenuAndCategoryListFragment::class.java))
            }
            R.id.llPirce -> {
                // Toggles the price detail panel. A second tap hides it, and it opens only when
                // the booking deposit is above zero. For example, a deposit of 0 or no booking
                // (read as ZERO) leaves it hidden.
                if (binding!!.rlDetailPrice.visibility == View.VISIBLE) {
                    binding!!.rlDetailPrice.visibility = View.GONE
                    return@OnClickListener
                }
                if (((viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel)?.mCart?.tableBooking?.depositMoney ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                    binding!!.rlDetailPrice.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * Guards saveCartWithItemService so the cart is updated at most once per fragment instance.
     */
    var isNeedSaveCart = false
    var isNeedSaveCartNoti = false  // Cách nhau 5s chỉ hiển thị noti 1 lần khi vào đơn có item service

    /**
     * Runs handler at once when no timed item has run past its time, after clearing the
     * apply-time-over preference. Otherwise it shows the time-over dialog, whose listener wraps
     * handler so the dialog decides whether the action goes ahead.
     */
    private fun checkItemService(handler: () -> Unit) {
        if (cartManage.mCart.hasDataItemTimeOver()) {
            dialogItemTimeOver = DialogItemTimeOver(requireContext(), ItemServiceClickListener(handler))
            dialogItemTimeOver?.showPopupWindow()
        } else {
            AppPreferences.setApplyTimeOver(false)
            handler()
        }
    }

    /**
     * Calls updateItemByHour before saveCart so the save sees those updates. The second argument
     * is true only when the cart was opened with keyIntent "TYPE_CREATE_ORDER". Unlike saveCart,
     * it always toasts success and returns home.
     */
    internal fun saveOrder() {
        Log.d("TAG", "saveOrder1212: ${viewModel.shipmentInfo.value.toString()}")

        viewModel.updateItemByHour()
        viewModel.saveCart(requireContext(), cartManage.keyIntent == "TYPE_CREATE_ORDER")
        EventBus.getDefault().send(SPEventToastOrder(R.string.create_order_success, false))
        popTo(HomeFragment::class.java)
    }

    /**
     * Opens payment with from_home false so that screen knows it was reached from an order rather
     * than from home.
     */
    internal fun pay() {
        postNormal(
            EventNextHome(
                PaymentFragment::class.java,
                Bundle().apply { putBoolean("from_home", false) })
        )
    }

    /**
     * No decreased items, or an owner, goes straight to payment. Anyone else goes through the PIN
     * setting: a PIN when required, else the role permission, else a no-permission toast.
     */
    internal fun goToPayment() {
        if (viewModel.getListItemDecrease().isEmpty()) {
            pay()
            return
        }
        if (isOwner()) {
            pay()
            return
        }

        viewModel.getPinCodeSetting { needCheckPin, isHasPermission ->
            if (needCheckPin) {
                showPin(DetailOrderPayCallback(this@DetailOrderFragment))
            } else if (isHasPermission) {
                pay()
            } else {
                EventBus.getDefault().send(SPEventToastOrder(R.string.you_have_no_permission, true))
            }
        }
    }

    /**
     * Receives the action sheet's choices, which ActionDetailOrder calls through
     * OnClickActionDetailOrderListener.
     */
    private val actionListener = object : OnClickActionDetailOrderListener {
        override fun onClickUndo() {
            viewModel.undoCart()
        }

        override fun onClickSendPayOrder() {
            sendPayment()
        }

        override fun onClickWaitPayOrder() {
            postponePayment()
        }

        override fun onClickPrintProvisionalOrder() {
            // Sets the fragment flags and the view model flags together, so saveCart and the view
            // model's save agree on which print was asked for.
            printBill = true
            printKitchen = false
            viewModel.printBillTemp = true
            viewModel.printKitchen = false

            val storeId = SharedPreferencesHelper.get("pref_store_id", Int::class.java)
            // Stores outside the three listed ids that hold the toggle-service-item permission get
            // a confirm dialog when by-hour items need printing, and otherwise save directly.
            // Every other case marks changeItemHour, unpauses hourly printing and stamps the
            // current client time before saving.
            if (storeId != 34761 && storeId != 25991 && storeId != 5000501 && SPRoleManage.hasPermission(
                    SPRoleManage.PERMISSION_TOGGLE_SERVICE_ITEM
                )
            ) {
                if (viewModel.isHasPrintByHour()) {
                    showConfirmPrintTemp(OnClickPrintProvisionalOrderAction(this@DetailOrderFragment))
                } else {
                    checkBeforeSave()
                }
            } else {
                changeItemHour = true
                viewModel.printItemHourPause = false
                viewModel.timePrintItemHour = getClientTime()
                checkBeforeSave()
            }
        }

        override fun onClickSendOrderKitchen() {
            // Kitchen printing clears the provisional-bill flags on both sides, so only one print
            // kind is pending at a time.
            viewModel.printBillTemp = false
            viewModel.printKitchen = true
            printBill = false
            printKitchen = true
            checkBeforeSave()
        }

        override fun onPrintLabel() {
            viewModel.printLabel()
        }

        override fun onPrintInventory() {
            viewModel.printInventory()
        }

        override fun onClickOrderNew() {
            // The new order reuses the current cart's tables, or an empty list when there is no
            // cart.
            val lstTable = (viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel)?.mCart?.getTableCart() ?: emptyList()
            viewModel.newCart(OnClickOrderNewAction(this@DetailOrderFragment, lstTable))

        }

        override fun onClickOrderSplit() {
            // Clears any earlier split state before the split screen reads it.
            viewModel.resetSplitCart()
            postNormal(EventNextHome(SplitOrderFragment::class.java))
        }

        override fun onClickOrderMerge() {
            postNormal(EventNextHome(OrdersAndAreaFragment::class.java))
        }

        override fun onClickOrderCancel() {
            checkCancelCart()
        }

        override fun onClickOrderChange() {
            postNormal(EventNextHome(SelectAreaFragment::class.java))
        }

        override fun onClickCustomer() {
            // Delivery carts open the delivery screen with the current shipment info as JSON;
            // other carts open customer selection.
            if (viewModel.isDelivery()) {
                //delivery
                postNormal(
                    EventNextHome(
                        DeliveryFragment::class.java,
                        bundleOf(
                            "SP_SHIPPING_INFO" to gson.toJson(viewModel.shipmentInfoLive.value),
                            "FROM_CUSTOMER" to true,
                            "is_not_online" to isNotOnline
                        )
                    )
                )
            } else {
                postNormal(EventNextHome(CustomerFragment::class.java))
            }
        }

        override fun onPromotion() {
            postNormal(EventNextHome(DiscountManagerFragment::class.java))
        }

        override fun onAddQuickItem() {
            postNormal(
                EventNextHome(
                    AddQuickItemFragment::class.java, bundleOf(
                        "SETTING_TAX_ITEM" to viewModel.isSettingTaxItem(),
                        "FROM_SCREEN_MENU" to false
                    )
                )
            )
        }

        override fun onClickItemStatus() {
            postNormal(
                EventNextHome(
                    DetailItemStatusFragment::class.java,
                    bundleOf("cart_model_view" to gson.toJson(cartManage.mCart))
                )
            )
        }

    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterGreen in onStop, so this registration holds only while the
        // fragment is started.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
        // Dropping the sheet reference and destroying both dialogs means none of them outlives the
        // stopped screen.
        actionDetailOrder = null
        dialogItemTimeOver?.onDestroy()
        dialogSaveOldOrder?.onDestroy()
    }

    /**
     * Handles the update messages posted by other screens; any other message is only logged.
     */
    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        Log.v("KGM", "message detailorder: ${eventUpdate.msg}")
        when (eventUpdate.msg) {
            EventUpdate.RESET_QUICK_MODE -> {
                viewModel.observeData()
            }
            EventUpdate.UPDATE_PRODUCT_CART -> {
                Log.d("TAG", "1onEventUpdate: ")
                // A value that is not an SPMDiscount reaches the update as null.
                updateProductCartWhenFreeItemChange(eventUpdate.value as? SPMDiscount)
            }
            EventUpdate.UPDATE_CART_WITH_CUSTOMER -> {
                // Recomputes whether the save button is clickable from the cart and the payment
                // permission; UPDATE_ORDER_CODE does the same.
                binding!!.layoutFooter.tvDetailOrderSave.setDetailOrderSaveButtonClickable(
                    viewModel.cartManageViewModel,
                    SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)
                )
            }

            EventUpdate.UPDATE_ORDER_CODE -> {
                binding!!.layoutFooter.tvDetailOrderSave.setDetailOrderSaveButtonClickable(
                    viewModel.cartManageViewModel,
                    SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)
                )
            }
            EventUpdate.ADD_QUICK_ITEM -> {
                // Casts without a check, so this message must carry an SPMItem. Only discounts
                // that apply to everything are attached before the item is added.
                this.item = eventUpdate.value as SPMItem
                item.discounts =
                    discountManager.discounts.filter { disc -> disc.isApplyForAll() }
                addQuickItem()
            }
            EventUpdate.UPDATE_CART_PRINT -> {
                // The value lists client ids of carts whose kitchen print changed. Print state is
                // reloaded only when the open cart's id, or "" for a missing one, is in that list.
                val kitchenPrintedCarts = eventUpdate.value as List<String>
                val clientId = viewModel.cartManageViewModelOrder.value?.mCart?.clientId.orEmpty()
                if (kitchenPrintedCarts.contains(clientId)) {
                    viewModel.getCartPrint(clientId)
                }
            }
        }
    }

    fun addQuickItem() {
        // Wraps the last quick item received and adds it through the view model.
        viewModel.addProduct(SPItemModelView(item))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so these subscriptions stay active even
        // while the fragment is stopped.
        EventBus.getDefault().register(this)
        // Scoped to this fragment. Each non-null cart it emits is reopened as an old dine-in
        // order.
        detailNewItemsOrderViewModel =
            ViewModelProvider(this, viewModelFactory).get(DetailNewItemsOrderViewModel::class.java)
        observe(detailNewItemsOrderViewModel.cart) {
            it ?: return@observe
            goToCart(it, "TYPE_OLD_ORDER", "dine_in", true)
        }
        // Must be assigned before newAdapter is first read, three lines below, because the lazy
        // adapters build CartAdapter with viewModel.
        viewModel = menuOrderViewModel
        observe(viewModel.cartManageViewModelOrder) { cartManage ->
            handleCartManageViewModelOrder(cartManage)
        }
        newAdapter.callback = newCallBack
        // Acts only when this fragment is on top of container_home, else it pops the back stack.
        // Offline goes home without asking, unsaved changes show the save dialog, and anything
        // else goes home.
        handleBackPressed {
            if (currentFragment(R.id.container_home) is DetailOrderFragment) {
                if (!hasConnect()) {
                    popTo(HomeFragment::class.java)
                } else if (viewModel.cartManageViewModelOrder.value?.mCart?.hasUpdateItem() == true || (viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel)?.mIsHasChange == true) {
                    dialogSaveOldOrder?.showPopupWindow()
                } else {
                    popTo(HomeFragment::class.java)
                }
            } else popToBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            onClickListener = clickListener
            detailNewItemsOrderViewModel = this.detailNewItemsOrderViewModel
            viewModels = viewModel
            cartRv.adapter = detailAdapter
            cartRvNew.adapter = newAdapter
            // isScrollToBottom holds canScrollVertically(1), which is true while the list can
            // still scroll further down. It is refreshed on every scroll and seeded once below.
            nestScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val isScrollDown = nestScrollView.canScrollVertically(1)
                viewModel.isScrollToBottom.value = isScrollDown
            })
            viewModel.isScrollToBottom.value = nestScrollView.canScrollVertically(1)
            cartRv.addItemDecoration(DividerDashItemDecoration(requireContext()))
            cartRvNew.addItemDecoration(DividerDashItemDecoration(requireContext()))
            hideViewOutSide(view, rlDetailPrice, requireView().findViewById<LinearLayout>(R.id.llPirce))
            rcvDeposit.adapter = detailCartBookingAdapter
        }
        // Swipe-to-delete is always on for new lines. Saved lines get it in
        // handleCartManageViewModelOrder, and only with both update permissions.
        enableSwipeToDeleteCartNew()
        initDialogConfirm()
    }

    /**
     * Counts a line as a running service when it is timed, has a startTime above 0 and has no
     * endTime or an endTime of 0. For example, startTime 1000 and endTime null counts, while a
     * null startTime is read as 0 and does not. The first match updates the cart once and keeps
     * the notice flag set for 5000 ms.
     */
    fun saveCartWithItemService() {
        if (isNeedSaveCart.not()) {
            val hasItemService = cartManage.mCart.items.any {
                it.isTimeItem() && (it.startTime ?: 0L) > 0L && (it.endTime == null || it.endTime == 0L)
            }
            if (hasItemService) {
                viewModel.cartManageViewModel.updateCart()
                isNeedSaveCart = true
                isNeedSaveCartNoti = true
                handlerPostDelay({
                    isNeedSaveCartNoti = false
                }, 5000L)
            }

        }
    }

    /**
     * Owners confirm the cancel directly. Others go through the PIN setting: a PIN action when
     * required, else the role permission, else a no-permission toast.
     */
    fun checkCancelCart() {
        if (isOwner()) {
            dialogConfirmCancelCart?.show(null)
        } else {
            viewModel.getPinCodeSetting { needCheckPin, isHasPermission ->
                if (needCheckPin) {
                    showPin(CancelCartStaffAction(this@DetailOrderFragment))
                } else if (isHasPermission) {
                    dialogConfirmCancelCart?.show(null)
                } else {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.you_have_no_permission, true))
                }
            }

        }

    }

    /**
     * Same flow as checkCancelCart but driven by the remove-item PIN setting, and it ends on the
     * same cancel-cart dialog.
     */
    fun checkRemoveItemCart() {
        if (isOwner()) {
            dialogConfirmCancelCart?.show(null)
        } else {
            viewModel.getPinCodeSettingRemoveItem { needCheckPin, isHasPermission ->
                if (needCheckPin) {
                    showPin(RemoveItemCartStaffAction(this@DetailOrderFragment))
                } else if (isHasPermission) {
                    dialogConfirmCancelCart?.show(null)
                } else {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.you_have_no_permission, true))
                }
            }
        }
    }

    fun saveCart(fromDialog: Boolean = false) {
        viewModel.updateItemByHour()
        // Plain saves toast and return home. A save started by a print stays on screen and clears
        // both flags, so the next save is treated as plain.
        viewModel.saveCart(requireContext())

        if (!printKitchen && !printBill) {
            EventBus.getDefault().send(SPEventToastOrder(R.string.save_order_success, false))
            popTo(HomeFragment::class.java)
        } else {
            printKitchen = false
            printBill = false
        }
    }

    /**
     * Runs on every cart emission. It rebuilds both adapters, the sync banner, the name header,
     * the permission-based interactions and the deposit list.
     */
    internal fun handleCartManageViewModelOrder(cartManage: SPCartManageViewModel?) {
        cartManage ?: return
        val cart = cartManage.mCart
        // Keep only items that carry a variant id
        cart.items = cart.items.filter { it.mVariant?.itemVariantId?.isNotEmpty() == true }.toMutableList()
        detailAdapter.discounts = cartManage.mCart.mListDiscount
        newAdapter.discounts = cartManage.mCart.mListDiscount
        // Saved and new lines come from the same cart, so together the two adapters show every
        // kept item.
        detailAdapter.items = cartManage.mCart.getListCartOld()
        newAdapter.items = cartManage.mCart.getListNew()
        // For example, a null cart type or "at_store" gives true, and any other value gives false.
        isNotOnline = cart.cartType.isNullOrBlank() || cart.cartType == "at_store"
        if (binding != null) {
            // The banner shows only when isNotSynced is exactly true; null hides it like false.
            requireView().findViewById<RelativeLayout>(R.id.sp_view_cart_error).visibility = if (cartManage.mCart.isNotSynced == true) {
                View.VISIBLE // Hiển thị
            } else {
                View.GONE // Ẩn cảnh báo
            }
        }

        binding?.apply {
            // The store check plus payment, report and order permissions makes the cart name
            // editable. Both the name and the pencil open the same dialog, which writes the code
            // back to the cart name.
            if (checkStoreHaiXom() && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT) && SPRoleManage.hasPermission(
                    SPRoleManage.PERMISSION_REPORTS
                ) && SPRoleManage.hasPermission(
                    SPRoleManage.PERMISSION_ORDERS
                )
            ) {
                edtCartNameHeader.text = cartManage.mCart.name
                edtCartNameHeader.visibility = View.VISIBLE
                ivEditCartName.visibility = View.VISIBLE

                edtCartNameHeader.setOnClickListener {
                    showDialogAddOrderCode(
                        requireContext(),
                        { orderCode ->
                            edtCartNameHeader.text = orderCode
                            viewModel.cartManageViewModelOrder.value?.mCart?.name = orderCode
                        },
                        false,
                        viewModel.cartManageViewModelOrder.value?.mCart?.name ?: ""
                    )
                }
                ivEditCartName.setOnClickListener {
                    showDialogAddOrderCode(
                        requireContext(),
                        { orderCode ->
                            edtCartNameHeader.text = orderCode
                            viewModel.cartManageViewModelOrder.value?.mCart?.name = orderCode
                        },
                        false,
                        viewModel.cartManageViewModelOrder.value?.mCart?.name ?: ""
                    )
                }
            } else if (checkStoreHaiXom()) {
                // Without those permissions, the store check instead appends the cart name to the
                // toolbar title and hides the edit controls.
                tvHeaderToolbar.text =
                    "${getString(R.string.title_detail_order)} - ${viewModel.cartManageViewModelOrder.value?.mCart?.name}"
                edtCartNameHeader.visibility = View.GONE
                ivEditCartName.visibility = View.GONE
            }
            // Without the temp-cart permission, saved rows get no callback and adding items is
            // disabled.
            detailAdapter.callback = if (isHasPermissionUpdateCartTemp()) detailCallBack else null
            requireView().findViewById<RelativeLayout>(R.id.rlAddItem).setEnableClick(isHasPermissionUpdateCartTemp())
            if (isHasPermissionUpdateCart() && isHasPermissionUpdateCartTemp()) {
                enableSwipeToDeleteCartOld()
            }
        }
        // Print state is reloaded for this cart on every emission.
        viewModel.getCartPrint(cartManage.mCart.clientId)
        // A cart with no booking gets an empty deposit list.
        detailCartBookingAdapter.items = (
            (cartManage.mCart.tableBooking?.bookingCartPayments ?: emptyList()).toMutableList()
        )
    }

    /**
     * If the row no longer exists, the Elvis return at the end exits before the dialog is shown.
     * Owners remove at once. Others refresh the row after 100 ms and then pass the PIN or
     * permission check before removal.
     */
    fun deleteItemOrder(position: Int) {
        DialogConfirmDeleteItemOrder(
            requireContext(),
            object : DialogConfirmDeleteItemOrder.OnClickItemListener {
                override fun onClickDelete(item: ModelView?, position: Int) {
                    if (isOwner()) {
                        item?.let { viewModel.updateModelView(it, "REMOVE") }
                    } else {
                        handlerPostDelay({
                            DetailOrderRefreshItemOnDelete(this@DetailOrderFragment, position).invoke()
                        }, 100L)
                        viewModel.getPinCodeSettingRemoveItem { needCheckPin, isHasPermission ->
                            if (needCheckPin) {
                                showPin {
                                    item?.let { viewModel.updateModelView(it, "REMOVE") }
                                }
                            } else if (isHasPermission) {
                                item?.let { viewModel.updateModelView(it, "REMOVE") }
                            } else {
                                EventBus.getDefault().send(SPEventToastOrder(R.string.you_have_no_permission, true))
                            }
                        }
                    }
                }

                override fun onDismissListener() {
                    // Refreshes and clears the selection only if a row was selected. The 100 ms
                    // delay lets the dialog finish closing first.
                    handlerPostDelay({
                        if (currentPos != -1) {
                            DetailOrderRefreshItemOnDismiss(this@DetailOrderFragment, position).invoke()
                            currentPos = -1
                        }
                    }, 100L)
                }
            },
        ).showPopupWindow(detailAdapter.getItem(position) ?: return, position)
    }

    /**
     * Type 1 and type 50 are the only event types handled; all others are ignored.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            1 -> {
                // Reading lateinit viewModel before onCreate assigns it would throw.
                if (!this::viewModel.isInitialized) return
                val cart = viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel
                    ?: return
                if (event.message == null) return
                when {
                    // Matches when the message contains the cart's client id anywhere in its text.
                    event.message!!.contains(cart.mCart.clientId) -> {
                        if (isSendPrintToKitchen) {
                            isSendPrintToKitchen = false
                            return
                        }
                        viewModel.checkCartChange(cart.mCart.clientId)
                        // Marks the cart synced in place; the banner itself changes on the next
                        // emission.
                        cart.mCart.isNotSynced = false
                        Log.d("TAG", "onBusEvent1111: ")
                    }
                }
            }
            50 -> {
                // Redraws every saved row once the kitchen receipt check completes.
                viewModel.containKitchenReceipt {
                    detailAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * False when no cart has been observed. Provisional carts need the edit-provisional
     * permission, and every other cart is editable.
     */
    fun isHasPermissionUpdateCartTemp(): Boolean {
        val cart = viewModel.cartManageViewModelOrder.value as? SPCartManageViewModel
            ?: return false
        cart.mCart?.let {
            return if (it.isTemp) SPRoleManage.hasPermission(SPRoleManage.PERMISSION_EDIT_CART_PROVISIONAL) else true
        }
        return false
    }

    fun isHasPermissionUpdateCart(): Boolean {
        return SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_ITEMS_CART)
    }

    /**
     * Callbacks for saved lines; handleCartManageViewModelOrder attaches it only with the
     * temp-cart permission.
     */
    val detailCallBack = object : ListAdapterCallback {
        override fun onItemDecreaseProductCart(position: Int) {
            val model = detailAdapter.getItem(position) ?: return
            // value is the quantity added since the last save. For example, a combo with mQuantity
            // 5 and rawQuantity 3 gives 2, which allows reducing without the update permission. At
            // 0, the permission is needed.
            val value = when (model) {
                is SPItemModelView -> model.updateCount
                is SPCartComboModelView -> (model.mQuantity - model.rawQuantity).toBigDecimal()
                else -> BigDecimal.ZERO
            }
            if (isHasPermissionUpdateCart() || value > BigDecimal.ZERO) {
                binding!!.rlDetailPrice.visibility = View.GONE
                hideToolTip()
                decreaseProduct(model)
            } else {
                showToast(SPEventToastOrder(R.string.error_permission))
            }
        }

        override fun onItemIncreaseProductCart(position: Int) {
            binding!!.rlDetailPrice.visibility = View.GONE
            hideToolTip()
            viewModel.updateModelView(detailAdapter.getItem(position) ?: return, "INCREASE")
        }

        override fun onTooltipClick(view: View, position: Int) {
            binding!!.rlDetailPrice.visibility = View.GONE
            showToolTip(view)
        }

        override fun onItemRemoveClickListener(position: Int) {
            // Saved lines can be removed only with the update permission.
            if (!isHasPermissionUpdateCart()) {
                return
            }
            binding!!.rlDetailPrice.visibility = View.GONE
            hideToolTip()
            // When isCancelCart returns true, the row is remembered, the cancel check runs, and a
            // posted task removes the line and reloads the discounts and saved lines. Otherwise
            // the delete dialog decides.
            if (isCancelCart()) {
                currentPos = position
                checkCancelCart()
                handlerPost {
                    viewModel.updateModelView(detailAdapter.getItem(position) ?: return@handlerPost, "REMOVE")
                    detailAdapter.discounts = viewModel.cartManageViewModelOrder.value?.mCart?.mListDiscount ?: listOf()
                    val listCart: MutableList<ModelView>? = viewModel.cartManageViewModelOrder.value?.mCart?.getListCartOld()
                    if (listCart.isNullOrEmpty()) {
                        // Nếu listCart null hoặc rỗng
                        detailAdapter.items = mutableListOf() // Đảm bảo RecyclerView có ít nhất 1 phần tử
                    } else {
                        detailAdapter.items = listCart // Gán lại danh sách hợp lệ
                    }
                }
            } else {
                deleteItemOrder(position)
            }
        }

        override fun onItemCLickListener(position: Int) {
            binding!!.rlDetailPrice.visibility = View.GONE
            hideToolTip()
            currentPos = position
            val itemDetail = detailAdapter.getItem(position) ?: return
            if (itemDetail is SPItemModelView) {
                // Items need the update permission unless they are weight-type. By-hour,
                // discount-variant and other items each open a different detail screen.
                if (!(isHasPermissionUpdateCart() || itemDetail.isWeightType())) {
                    return
                }
                val bundle = Bundle().apply {
                    putString("item_model_view", gson.toJson(detailAdapter.getItem(position)))
                    putInt("position", position)
                }
                if (itemDetail.isBusinessByHour()) {
                    postNormal(
                        EventNextHome(
                            DetailItemByHourFragment::class.java,
                            bundle
                        )
                    )
                } else if (itemDetail.isDiscountVariant()) {
                    postNormal(
                        EventNextHome(
                            DetailFreeItemFragment::class.java,
                            bundle
                        )
                    )
                } else {
                    postNormal(
                        EventNextHome(
                            DetailsItemFragment::class.java,
                            bundle
                        )
                    )
                }
            } else if (itemDetail is SPCartComboModelView) {
                // Combos always need the update permission.
                if (!(isHasPermissionUpdateCart())) {
                    return
                }
                postNormal(
                    EventNextHome(
                        DetailComboFragment::class.java,
                        bundleOf(
                            "combo_model_view" to gson.toJson(itemDetail),
                            "sp_state" to "UPDATE",
                            "changePosition" to position
                        )
                    )
                )
            }
        }

        override fun onInputQuantity(view: View, position: Int) {
            if (!isHasPermissionUpdateCart()) {
                return
            }
            binding!!.rlDetailPrice.visibility = View.GONE
            hideToolTip()
            showInputQuantityOlderItem(detailAdapter.getItem(position) ?: return)
        }


    }

    /**
     * Callbacks for unsaved lines. They have no permission checks, and changes go straight to the
     * view model.
     */
    val newCallBack = object : ListAdapterCallback {
        override fun onItemDecreaseProductCart(position: Int) {
            hideToolTip()
            decreaseProduct(newAdapter.getItem(position) ?: return)
        }

        override fun onItemIncreaseProductCart(position: Int) {
            hideToolTip()
            viewModel.updateModelView(newAdapter.getItem(position) ?: return, "INCREASE")
        }

        override fun onTooltipClick(view: View, position: Int) {
            showToolTip(view)
        }

        override fun onItemRemoveClickListener(position: Int) {
            hideToolTip()
            viewModel.updateModelView(newAdapter.getItem(position) ?: return, "REMOVE")
        }

        override fun onItemCLickListener(position: Int) {
            hideToolTip()
            val item = newAdapter.getItem(position) ?: return
            if (item is SPItemModelView) {
                // Discount-variant lines open the discount item editor and stop there.
                if (item.isDiscountVariant()) {
                    postNormal(
                        EventNextHome(
                            AddItemInDiscountFragment::class.java,
                            bundleOf("item_model_view" to gson.toJson(item), "FROM_CART" to true)
                        )
                    )
                    return
                }
                if (item.isBusinessByHour()) {
                    postNormal(
                        EventNextHome(
                            AddItemByHourFragment::class.java,
                            bundleOf("item_model_view" to gson.toJson(item), "changePosition" to position)
                        )
                    )
                } else {
                    postNormal(
                        EventNextHome(
                            AddItemFragment::class.java,
                            bundleOf("item_model_view" to gson.toJson(item), "changePosition" to position)
                        )
                    )
                }
            } else if (item is SPCartComboModelView) {
                // Fixed combos open the fixed combo editor and others open the flexible one, both
                // in UPDATE state with the row position.
                if (item.rawData.isFixed) {
                    postNormal(
                        EventNextHome(
                            AddComboFragment::class.java,
                            bundleOf(
                                "combo_model_view" to gson.toJson(item),
                                "sp_state" to "UPDATE",
                                "changePosition" to position
                            )
                        )
                    )
                } else {
                    postNormal(
                        EventNextHome(
                            AddComboFlexFragment::class.java,
                            bundleOf(
                                "combo_model_view" to gson.toJson(item),
                                "sp_state" to "UPDATE",
                                "changePosition" to position
                            )
                        )
                    )
                }
            }
        }

        override fun onInputQuantity(view: View, position: Int) {
            hideToolTip()
            showInputQuantityNewItem(newAdapter.getItem(position) ?: return)
        }

    }

    /**
     * Implemented by actionListener and handed to each ActionDetailOrder, which calls one method
     * per sheet option.
     */
    interface OnClickActionDetailOrderListener {
        fun onClickUndo()
        fun onClickSendPayOrder()
        fun onClickWaitPayOrder()
        fun onClickPrintProvisionalOrder()
        fun onClickSendOrderKitchen()
        fun onPrintLabel()
        fun onPrintInventory()
        fun onClickOrderNew()
        fun onClickOrderSplit()
        fun onClickOrderMerge()
        fun onClickOrderCancel()
        fun onClickOrderChange()
        fun onClickCustomer()
        fun onPromotion()
        fun onAddQuickItem()
        fun onClickItemStatus()
    }

    /**
     * Destroys any previous reason dialog before building a new one. discountSave is set to
     * discount before the prefill is read, so both sides of that fallback read the same object's
     * reason.
     */
    fun showReasonDiscount(discount: SPMDiscount) {
        dialogConfirmReasonDiscount?.onDestroy()
        Log.d("TAG", "showReasonDiscount: $discount  ${discountSave?.discountReason} ")
        discountSave = discount
        dialogConfirmReasonDiscount = DialogConfirmReasonDiscount(
            requireContext(),
            discount.type,
            true,
            discountSave?.discountReason.takeUnless { it.isNullOrEmpty() } ?: discount.discountReason,
            object : DialogConfirmReasonDiscount.OnClickItemListener {
                // The confirmed note is stored on the saved discount and sent to the view model as
                // the immediate discount.
                override fun onClickConfirm(note: String, staffInfo: SPMStaff?) {
                    discountSave?.let {
                        Log.d("TAG", "onClickConfirm12: $note ")
                        it.discountReason = note
                        viewModel.updateImmediateDiscount(
                            it
                        )
                    }
                }

                override fun onClickDiscount(type: String) {
                    // Switching type mutates the passed discount before opening the amount dialog.
                    discount.type = type
                    showDiscountAmountDialogNew(discount, DetailOrderDiscountSelectedCallback(this@DetailOrderFragment))
                }

                override fun onDismissListener() {

                }
            }
        )
        // The dialog is shown first and its type and value are filled in afterwards.
        dialogConfirmReasonDiscount?.show(null)
        dialogConfirmReasonDiscount?.setDiscountItemValue(discount.type, discount.value)
    }
}
