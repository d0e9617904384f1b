package com.norsano.fnb.staff.features.ui

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodSettingsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersion
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingNotification
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.DataProvider
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.addProduct
import com.norsano.fnb.staff.features.model.order.addProductFromQuickMode
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.AppPreferences
import javax.inject.Singleton

@Singleton
class SPCartManageViewModel {

    internal var mCustomerCache: SPMCustomerWithAddress? = null
    internal var mIsStateSaveTemp: Boolean = false
    private var mIsModeManageTable: Boolean? = null
    internal var mIsHasChange: Boolean = false
    private var mNotificationSetting: SPMStoreSettingNotification? = null

    internal lateinit var mDataProvider: DataProvider

    private lateinit var mSPMethodUseCase: SPGetAllPaymentMethodUseCase

    private lateinit var mSPPrintProvider: SPPrintProvider

    private lateinit var mConfigRepository: SPConfigRepository

    private lateinit var mDiscountManager: SPDiscountManager

    private lateinit var mSPMethodSettingsUseCase: SPGetAllPaymentMethodSettingsUseCase

    private lateinit var mServiceFees: MutableList<SPMServiceFee>
    private lateinit var mTaxFee: MutableList<SPMTaxFee>

    internal lateinit var mCart: SPCartModelView
    private lateinit var mRawCart: SPCartModelView

    enum class STATE_CART {
        none, save, change_table, payment
    }

    private var mState: STATE_CART = STATE_CART.none

    private lateinit var mListMethod: MutableLiveData<List<SPMOrderPaymentMethod>>

    fun setSettingNotificationLocal(setting: MutableList<String>, handle: () -> Unit) {
        val enable = mNotificationSetting?.enable == true
        // When store notifications are off, settings is empty, so every *NotifyStore flag below
        // ends up false.
        val settings = when {
            enable -> mNotificationSetting?.settings
            else -> mutableListOf()
        }
        val cartNotifyStore = settings?.firstOrNull { item ->
            item.key == "cart"
        }?.device?.contains("staff") == true
        val shipmentNotifyStore = settings?.firstOrNull { item ->
            item.key == "shipping"
        }?.device?.contains("staff") == true
        val kitchenNotifyStore = settings?.firstOrNull { item ->
            item.key == "kitchen_receipt"
        }?.device?.contains("staff") == true
        val orderNotifyStore = settings?.firstOrNull { item ->
            item.key == "order"
        }?.device?.contains("staff") == true

        AppPreferences.apply {
            settingCartAtStore = setting.contains("at-store-cart")
            settingCartChannel = setting.contains("channel-cart")
            settingCartChangeItem = setting.contains("change-item-cart")
            settingCartDelete = setting.contains("cancel-cart")
            settingDelivery = setting.contains("shipment-cart")
            settingKitchen = setting.contains("kitchen-receipt")
            settingOrder = setting.contains("order")
            // The cart group counts as on only when all four cart sub-settings are on.
            settingCart = settingCartAtStore && settingCartChannel && settingCartChangeItem && settingCartDelete
            if (mNotificationSetting?.enable == true) {
                // With store notifications on, a disabled local group only clears settingAll if
                // the store sends that group to the "staff" device.
                settingAll = when {
                    (!settingCart && cartNotifyStore) -> false
                    (!settingDelivery && shipmentNotifyStore) -> false
                    (!settingKitchen && kitchenNotifyStore) -> false
                    (!settingOrder && orderNotifyStore) -> false
                    else -> true
                }
            } else {
                // With store notifications off, every local group must be on for settingAll to
                // stay true.
                settingAll = when {
                    (!settingCart) -> false
                    (!settingDelivery) -> false
                    (!settingKitchen) -> false
                    (!settingOrder) -> false
                    else -> true
                }
            }
        }
        handle.invoke()
    }


    fun getDataMethod() {
        mSPMethodUseCase.invoke(true) {
            it.either({ }, { methods -> handleGetMethodSuccess(methods) })
        }
    }

    fun getDataMethod(cartManageViewModelOrder: MutableLiveData<SPCartManageViewModel>) {
        // A failed fetch is ignored, and the caller's LiveData is only set after a successful one.
        // setValue must run on the main thread.
        mSPMethodUseCase.invoke(true) {
            it.either(
                    { },
                    { methods ->
                        handleGetMethodSuccess(methods)
                        cartManageViewModelOrder.setValue(this)
                    }
            )
        }
    }

    private fun handleGetMethodSuccess(result: List<SPMOrderPaymentMethod>) {
        // sortedBy on a Boolean puts false before true, so default methods come last; the order
        // among equal entries is kept.
        mListMethod.value =
            result.sortedBy { it.isDefault }.toMutableList()
        val ids = result.map { it.type }
        // Settings are fetched only if a KBank card or QR method is present, for the client ids of
        // methods flagged isKBank. The result callback does nothing.
        if (ids.contains(ConstantUI.KBANK_CARD) || ids.contains(ConstantUI.KBANK_QR)){
            val methodNote = result.filter { it.isKBank }
            val listClientId = methodNote.map { it.clientId }
            mSPMethodSettingsUseCase(listClientId) { }
        }
    }

    private fun getCurrentCart(): SPCartModelView {
        // A fresh cart drops any cached customer.
        mCustomerCache = null
        val currentCode = getCurrentCode("take_away")
        val id = when {
            // In table-manage mode the id is left empty until a table is chosen. Otherwise the
            // cart starts as take-away.
            mIsModeManageTable == true -> ""
            else -> "take_away"
        }
        // Only active service and tax fees are copied into the new cart.
        val serviceFees = mServiceFees.filter { item -> item.active }.map { item ->
            SPMCartServiceFee(item)
        }.toMutableList()

        val taxFees = mTaxFee.filter { item -> item.active }.map { item -> SPMCartTaxFee(item) }
            .toMutableList()
        return SPCartModelView(
                currentCode,
                id,
                "",
                serviceFees,
                taxFees,
                clientId = getRandomId(),
                cashierName = mConfigRepository.cashierName,
                mDiscounts = mDiscountManager.getDiscountDefault(),
                null
        )
    }

    fun createNewCart() {
        setCart(getCurrentCart(), false)
    }

    fun addProduct(
        item: ModelView,
        items: List<SPItemModelView> = emptyList(),
        isQuickMode: Boolean = false
    ) {
        mIsHasChange = true
        if (isQuickMode) {
            mCart.addProductFromQuickMode(
                    item,
                    items
            )
        } else {
            mCart.addProduct(
                    item,
                    items
            )
        }
    }

    /**
     * Được sử dụng để set lại giỏ hàng
     * Nếu không muốn set lại giỏ hàng, có thể sử dụng isKeepData = true
     * Giá trị isStateCustom = true khi lưu tạm giỏ hàng
     * */
    fun setCart(
        cartNew: SPCartModelView,
        isStateCustom: Boolean,
        isKeepData: Boolean = false
    ) {
        // A keep-data sync needs mCart to be set already and to have a non-empty status. It merges
        // cartNew into the working cart and keeps local edits. In every other case the cart is
        // rebuilt.
        if (isKeepData && mCart.status != "") {
            mCart.syncCart(
                    mRawCart,
                    cartNew,
                    isKeepData
            )
            mRawCart = cartNew
        } else {
            handleSetCart(cartNew, isStateCustom, isKeepData)
        }
        mState = STATE_CART.none
        // A keep-data sync leaves the temp-save and has-change flags as they were.
        if (!isKeepData) {
            mIsStateSaveTemp = isStateCustom
            mIsHasChange = false
        }
    }

    private fun handleSetCart(
        cart: SPCartModelView,
        isSaveTemp: Boolean,
        isKeepData: Boolean = false
    ) {
        // mRawCart holds the cart as given, and mCart is a working copy made from it that carries
        // the current editor's version.
        mRawCart = cart
        mCart = cart.createNew()
        mCart.mCurrentVersion = SPMCartVersion(
                editor = mConfigRepository.fullName,
                editorId = mConfigRepository.userId
        )
        if (!isKeepData) {
            // The raw-data flag is copied over only on a full reset.
            mCart.mIsUseRawData = mRawCart.mIsUseRawData
        }
    }

    fun chooseTableAndSaveIfNeed(tables: MutableList<SPMCartItemTable>) {
        // The first table is the primary one. An empty list falls back to a default
        // SPMCartItemTable.
        val table = tables.firstOrNull() ?: SPMCartItemTable()
        mCart.apply {
            mTableId = table.tableId
            mTableName = table.tableName
            mAreaName = table.areaName
            mAreaId = table.areaId
            this.tables = tables
            dineType = "dine_in"
        }
        when {
            // Only the save and change-table states lead to a save. Payment keeps its state, and
            // any other state resets to none.
            mState == STATE_CART.save || mState == STATE_CART.change_table -> {
                if (mState == STATE_CART.save) {
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.sp_toast_create_order))
                } else {
                    mState = STATE_CART.change_table
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.sp_toast_change_table_order))
                }
                saveCart()
            }
            mState == STATE_CART.payment -> {
            }
            else -> mState = STATE_CART.none
        }
    }

    fun setDefaultDelivery() {
        setTableSpecialId("shipping")
    }

    fun setDefaultTakeAway() {
        setTableSpecialId("take_away")
    }

    fun setDefaultDineIn() {
        setTableSpecialId("dine_in")
    }



    fun mergeTable(tables: MutableList<SPMCartItemTable>) {
        val table = tables.firstOrNull() ?: SPMCartItemTable()
        mCart.apply {
            mTableId = table.tableId
            mTableName = table.tableName
            mAreaName = table.areaName
            mAreaId = table.areaId
            dineType = "dine_in"
            this.tables = tables
        }
        // A merge always saves. Any state other than save becomes change_table first.
        if (mState == STATE_CART.save) {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.sp_toast_create_order, false))
        } else {
            mState = STATE_CART.change_table
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.sp_toast_change_table_order, false))
        }
        saveCart()
    }

    fun mergeTables(tables: MutableList<SPMCartItemTable>, state: STATE_CART) {
        val table = tables.firstOrNull() ?: SPMCartItemTable()
        mCart.apply {
            mTableId = table.tableId
            mTableName = table.tableName
            mAreaName = table.areaName
            mAreaId = table.areaId
            dineType = "dine_in"
            this.tables = tables
        }
        // The state given by the caller is stored before the toast and the save.
        this.mState = state
        if (state == STATE_CART.save) {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.save_order_success, false))
        } else {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.sp_toast_change_table_order, false))
        }
        saveCart()
    }

    private fun printCartByServer() {
        // Host printing runs on mRawCart and sends it straight away. Each item is printed by the
        // host only if its kitchen is set up that way.
        mRawCart.printRequestTime = getClientTime()
        mRawCart.printByHost = true
        mRawCart.printStampByHost = mSPPrintProvider.isPrintStampByHost()
        mRawCart.items.forEach { item ->
            item.mPrintByHost = mSPPrintProvider.isPrintKitchenByHost(item.rawData.kitchenId)
        }
        mDataProvider.updateCart(mRawCart)
    }

    private fun printCartInventoryByServer() {
        mRawCart.printCheckSheetTime = getClientTime()
        mRawCart.printCheckSheet = true
        mDataProvider.updateCart(mRawCart)
    }

    private fun printOnlineCartByServer() {
        mCart.printStampByHost = mSPPrintProvider.isPrintStampByHost()
        mCart.items.forEach { item ->
            item.mPrintByHost = mSPPrintProvider.isPrintKitchenByHost(item.rawData.kitchenId)
        }
        // The request time and the printByHost flag are set only when at least one item is printed
        // by the host. mCart is not sent here.
        if (mCart.items.any { it.mPrintByHost }) {
            mCart.printRequestTime = getClientTime()
            mCart.printByHost = true
        }
    }
}
