package com.norsano.fnb.staff.features.ui.menu_category_list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCheckLatestCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPDeleteCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item.SPGetKitchenCancelUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.QueryNotification
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancel
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountVariants
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.getDiscountFreeApplyForOrder
import com.norsano.fnb.staff.features.model.order.getDiscountFreeItem
import com.norsano.fnb.staff.features.model.order.getFreeWithItem
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import java.math.BigDecimal

class MenuAndOderListViewModel : BaseViewModel() {
    private lateinit var cartManageViewModel: SPCartManageViewModel
    private lateinit var discountManager: SPDiscountManager

    internal lateinit var config: SPConfigRepository

    private lateinit var getKitchenCancelUseCase: SPGetKitchenCancelUseCase
    private lateinit var checkLatestCartUseCase: SPCheckLatestCartUseCase
    private lateinit var spDeleteCartUseCase: SPDeleteCartUseCase
    /**
     * The order cart and the print cart are held separately. The free-item getters pick one of
     * them by name.
     */
    private lateinit var cartManageViewModelOrder: MutableLiveData<SPCartManageViewModel>
    private lateinit var cartManageViewModelOrderPrint: MutableLiveData<SPCartManageViewModel>

    private lateinit var _isCanSplit: MutableLiveData<Boolean>
    lateinit var isCanSplit: LiveData<Boolean>
        private set

    lateinit var mCondition: QueryNotification
    lateinit var mConditionType: QueryNotification
    lateinit var mConditionView: MutableLiveData<QueryNotification>
        private set
    lateinit var mConditionTypeView: MutableLiveData<QueryNotification>
        private set

    lateinit var listSetting: List<String>
        private set
    lateinit var _settingAll: MutableLiveData<Boolean>
        private set
    lateinit var _settingDelivery: MutableLiveData<Boolean>
        private set
    lateinit var _settingKitchen: MutableLiveData<Boolean>
        private set
    lateinit var _settingOrder: MutableLiveData<Boolean>
        private set
    lateinit var _settingQrOrder: MutableLiveData<Boolean>
        private set
    lateinit var _settingCart: MutableLiveData<Boolean>
        private set
    lateinit var _settingCartAtStore: MutableLiveData<Boolean>
        private set
    lateinit var _settingCartChanel: MutableLiveData<Boolean>
        private set
    lateinit var _settingCartChangeItem: MutableLiveData<Boolean>
        private set
    lateinit var _settingCartDelete: MutableLiveData<Boolean>
        private set


    fun updateModelView(
        modelView: ModelView,
        stateUpdate: String = "UPDATE",
        count: BigDecimal,
        itemFrees: List<SPItemModelView>? = null,
        currentReferenceId: String? = null,
        staffInfo: SPMStaff? = null,
        isPrint: Boolean = false
    ) {
        Log.d("TAG", "updateModelView1: " + isPrint)


        // Every call here is ignored while the order cart holder has no value.
        cartManageViewModelOrder.value?.let {
            it.updateModelView(
                modelView,
                stateUpdate,
                count,
                itemFrees,
                currentReferenceId,
                staffInfo
            )
            // Called only after a change has been applied to an existing cart manager.
            observeData()
        }
    }

    fun setCheckedSplitCart(modelView: ModelView) {
        cartManageViewModelOrder.value?.let {
            it.checkSplitModelView(
                modelView
            )
            observeData()
        }

    }

    fun updateModelViewSplit(
        modelView: ModelView,
        stateUpdate: String = "UPDATE",
        count: Int = 1,
        weight: Double = 0.0
    ) {
        cartManageViewModelOrder.value?.let {
            it.updateModelViewSplit(modelView, stateUpdate, count, weight)
            observeData()
        }
    }

    fun resetSplitCart() {
        cartManageViewModelOrder.value?.let { it.resetSplitCart() }
    }

    fun setCanSplit(isCanSplit: Boolean) {
        this._isCanSplit.value = isCanSplit
    }

    fun getFreeWithItem(modelView: SPItemModelView): MutableList<SPItemModelView> {
        // Returns a new mutable list, or an empty one when there is no cart, so callers may change
        // it freely.
        return cartManageViewModelOrder.value?.mCart?.getFreeWithItem(modelView)?.toMutableList()
            ?: ArrayList()
    }

    /**
     * Same lookup as getFreeWithItem, but against the print cart holder.
     */
    fun getFreeWithItemPrint(modelView: SPItemModelView): MutableList<SPItemModelView> {
        return cartManageViewModelOrderPrint.value?.mCart?.getFreeWithItem(modelView)?.toMutableList()
            ?: ArrayList()
    }

    fun getDiscountFreeApplyForOrder(): List<SPMDiscount> {
        return cartManageViewModelOrder.value?.mCart?.getDiscountFreeApplyForOrder()
            ?: ArrayList()
    }

    fun getDiscountFreeItem(modelView: SPItemModelView): SPMDiscount? {
        return cartManageViewModelOrder.value?.mCart?.getDiscountFreeItem(modelView)
    }

    fun getDiscountFreeItems(modelView: SPItemModelView): List<SPMDiscount> {
        // Items not yet ordered are checked against their own raw discounts; ordered items are
        // checked against the manager's shared list. Both paths apply the same filter.
        val order = if (modelView.mIsOrdered != true) {
            modelView.rawData.discounts?.filter { spmDiscount ->
                spmDiscount.isApplyWithCustomer(
                    getCollectionIds(),
                    getLoyaltyIds()
                ) &&
                        (spmDiscount.isApplyForAll() || spmDiscount.clientId.isNotEmpty() && spmDiscount.isDayValid()) &&
                        spmDiscount.isFreeItem() &&
                        spmDiscount.targetVariants.contains(
                            SPMDiscountVariants(
                                modelView.rawData.clientId,
                                modelView.mVariant?.itemVariantId
                            )
                        )
            }
        } else {
            discountManager.mListDiscount.filter { spmDiscount ->
                spmDiscount.isApplyWithCustomer(
                    getCollectionIds(),
                    getLoyaltyIds()
                ) &&
                        (spmDiscount.isApplyForAll() || spmDiscount.clientId.isNotEmpty() && spmDiscount.isDayValid()) &&
                        spmDiscount.isFreeItem() &&
                        spmDiscount.targetVariants.contains(
                            SPMDiscountVariants(
                                modelView.rawData.clientId,
                                modelView.mVariant?.itemVariantId
                            )
                        )
            }
        }
        // Null only when the unordered item's raw discounts are null; the caller then gets an
        // empty list.
        return order ?: emptyList()
    }

    fun getDiscountApplyForAll(): List<SPMDiscount> {
        // Reads discounts, not mListDiscount, which getDiscountFreeItems uses for ordered items.
        return discountManager.discounts.filter {
            it.isApplyForAll()
        }
    }

    fun updateCancelCartParam(
        note: String,
        staff: SPMStaff?,
        isUpdate: Boolean = false
    ) {
        var cart = cartManageViewModelOrder.value?.mRawCart
        cart?.note = note
        cart = cartManageViewModelOrder.value?.mRawCart
        cart?.apply {
            val userId = config.getUserId()
            val userName = config.getUserName()
            val userType = config.getUserType()
            val fullName = config.getFullName()
            // An empty string stands in when the raw cart has no clientId.
            val cartId = cartManageViewModelOrder.value?.mRawCart?.clientId ?: ""
            val spMCart: SPMCartCancel = SPMCartCancel(
                id = getRandomId(),
                orderId = cartId,
                note = note,
                userId = userId,
                userType = userType,
                userName = userName,
                fullName = fullName,
            )

            // Without a confirming staff member, the cancelling user confirms the cancellation
            if (staff?.clientId.isNullOrEmpty()) {
                spMCart.confirmUserId = spMCart.userId
                spMCart.confirmUserType = spMCart.userType
                spMCart.confirmFullName = spMCart.fullName
                spMCart.confirmUserName = spMCart.userName
            } else {
                spMCart.confirmUserId = staff?.clientId
                // A staff member with a clientId confirms under the fixed user type "staff", not
                // the type from config.
                spMCart.confirmUserType = "staff"
                spMCart.confirmFullName = staff?.staffName
                spMCart.confirmUserName = staff?.userName
            }
            // Stored on the raw cart; the isUpdate branch below copies it onto item lines.
            this.mCancelInfo = spMCart
        }
        // This must run after mCancelInfo is set above, because each qualifying line copies the
        // cart's cancel info. Only ordered items and combos whose updateCount is below zero are
        // tagged.
        if (isUpdate) {
            cartManageViewModelOrder.value?.let { spCartManage ->
                spCartManage.mCart.items.forEach { spMCartItem ->
                    if (spMCartItem.mIsOrdered == true && spMCartItem.updateCount < BigDecimal.ZERO) {
                        spMCartItem.mCancelInfo =
                            spCartManage.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    }
                }
                spCartManage.mCart.combos.forEach { spMCartItem ->
                    if (spMCartItem.mIsOrdered == true && spMCartItem.updateCount < BigDecimal.ZERO) {
                        spMCartItem.mCancelInfo =
                            spCartManage.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    }
                }
            }
        }
    }

    fun updateCartGrab() {
        cartManageViewModelOrder.value?.saveCart()
    }

    fun setInCart(isInCart: Boolean) {
        cartManageViewModelOrder.value?.setInCart(isInCart)
    }

    /**
     * Runs action at once when there is no cart id or kitchen settings are off. Otherwise action
     * runs only when no kitchen receipts exist. If the lookup fails, action is not run.
     */
    fun containKitchenReceipt(action: () -> Unit) {
        val cartId = cartManageViewModelOrder.value?.mCart?.clientId ?: ""
        if (cartId.isNotEmpty() && cartManageViewModel.isEnableKitchenSetting) {
            getKitchenCancelUseCase(cartId) {
                it.either(
                    fun(_: Failure) {
                    },
                    fun(kitchenGroups: List<SPMKitchenGroup>) {
                        hideLoading()
                        if (kitchenGroups.isNotEmpty()) {
                            // Joins printer names with ", ", so groups A and B give "A, B" in the
                            // dialog text.
                            val builder = StringBuilder()
                            kitchenGroups.forEach {
                                if (builder.isNotEmpty()) {
                                    builder.append(", ")
                                }
                                builder.append(it.printerName)
                            }
                            showError(
                                ErrorDisplay.DialogError(
                                    "Đơn hàng đã được in phiếu bếp \"${builder.toString()}\". Bạn cần điều chỉnh phiếu bếp cho các món thêm mới/hủy",
                                    "Đóng"
                                )
                            )
                        } else {
                            action()
                        }
                    }
                )
            }
        } else {
            action()
        }
    }

    /**
     * The callback gets true in every case except a cart taken over by another device. In that
     * case it is never called, and the dialog's button navigates back instead.
     */
    fun checkCartSync(function: (Boolean) -> Unit) {
        cartManageViewModelOrder.value?.mCart?.let { cart ->
            if (cart.status == "") {
                function(true)
                return
            }
            showLoading()
            checkLatestCartUseCase(cart) {
                it.either(
                    {
                        // A failed check does not block the user; it continues as if the cart were
                        // current.
                        hideLoading()
                        function(true)
                    },
                    { isOut ->
                        hideLoading()
                        if (isOut) {
                            function(true)
                        } else {
                            showError(
                                ErrorDisplay.DialogError(
                                    "Đã có một người khác thao tác trên đơn hàng này lưu trên thiết bị #${config.getDeviceId()}. Bạn cần tạo đơn hàng mới",
                                    btnStr = "ĐỒNG Ý", isSingle = true
                                ) {
                                    navigateBack()
                                }
                            )
                            // Runs as soon as the dialog is shown, without waiting for the button
                            // press.
                            cancelPrint(cart)
                        }
                    }
                )
            }
        } ?: function(true)
    }

    /**
     * The callback always receives true, whatever the use case returns.
     */
    fun deleteCart(cart: SPMCart, function: (Boolean) -> Unit) {
        spDeleteCartUseCase(cart) {
            function(true)
        }
    }

    /**
     * Each setting getter exposes its mutable holder only through the read-only LiveData type.
     */
    fun getSettingAll(): LiveData<Boolean> {
        return _settingAll
    }

    fun getSettingDelivery(): LiveData<Boolean> {
        return _settingDelivery
    }

    fun getSettingKitchen(): LiveData<Boolean> {
        return _settingKitchen
    }

    fun getSettingOrder(): LiveData<Boolean> {
        return _settingOrder
    }

    fun getSettingQrOrder(): LiveData<Boolean> {
        return _settingQrOrder
    }

    fun getSettingCart(): LiveData<Boolean> {
        return _settingCart
    }

    fun getSettingCartAtStore(): LiveData<Boolean> {
        return _settingCartAtStore
    }

    fun getSettingCartChanel(): LiveData<Boolean> {
        return _settingCartChanel
    }

    fun getSettingCartChangeItem(): LiveData<Boolean> {
        return _settingCartChangeItem
    }

    fun getSettingCartDelete(): LiveData<Boolean> {
        return _settingCartDelete
    }
}
