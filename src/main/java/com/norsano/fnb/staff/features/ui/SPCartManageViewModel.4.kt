package com.norsano.fnb.staff.features.ui

import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateTokenUseCase
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamDeviceNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.model.setting_store.SPMKitchenSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMShiftManagementRaw
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingEInvoice
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingInventorySheet
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingItemDefault
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingModel
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingNotification
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingOrder
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingQrOrder
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingSell
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventChangeSettingMergeCart
import com.norsano.fnb.staff.features.event.SPEventChangeSettingOrderMultiTable
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.addSettingNotificationCart
import com.norsano.fnb.staff.features.utils.event.EventHideNotification
import com.norsano.fnb.staff.features.utils.event.EventUpdateSettingNotification
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared holder of store-setting flags. It is refreshed from the server setting list and
 * broadcasts changes over EventBus.
 */
@Singleton
open class SPCartManageViewModel @Inject constructor(
        private val spUpdateTokenUseCase: SPUpdateTokenUseCase,
        private val sharedPreferences: SharedPreferences
    ) {

    //region Variables
    var isEnableQuickAdd: Boolean = false
        private set
    var isEnableOrdersMultiTable = false
        private set
    var isEnableOrdersPerTable: Boolean = false
        private set
    var enableQrOrder: Boolean = false
        private set
    var isAutoMergeQrOrder: Boolean = false
        private set
    var isEnableShiftManage: Boolean = false
        private set
    var isHasKeyEnableShift = false
        private set
    var isEnableKitchenSetting = false
        private set
    var isEnableMergeMultiCart = false
        private set
    private var mIsModeManageTable: Boolean? = null
    private var mEInvoiceSetting: SPMStoreSettingEInvoice? = null
    private var mIsModeDiscountReason: Boolean? = null
    private var mItemDefaultSetting: SPMStoreSettingItemDefault? = null
    private var mInventorySheet: SPMStoreSettingInventorySheet? = null
    var mNotificationSetting: SPMStoreSettingNotification? = null
        private set
    var isShowMoney: Boolean = false
    var isShowDetailCash: Boolean = false
    //endregion

    //region Method
    fun handleGetStore(spStoreList: List<SPMStoreSetting>) {
        // Every sell_setting entry is collected, but only the first is read below.
        val spStoreSettingSell = mutableListOf<SPMStoreSettingModel?>()
        spStoreList.forEach { spStore ->
            when (spStore.settingKey) {
                "sell_setting" -> {
                    if (spStore.spStoreValueModel is SPMStoreSettingSell) {
                        spStoreSettingSell.add(spStore.spStoreValueModel)
                    }
                }
            }
        }
        // A safe cast, so a missing key or a different model type both give null, and the flags
        // fall to their defaults.
        val spStoreList2 = spStoreList.find { it.settingKey == "shift_management" }?.spStoreValueModel as? SPMShiftManagementRaw

        isEnableShiftManage = if (spStoreList2?.isEnable == true) {
            true
        } else {
            // A cash id saved in preferences keeps shift management on even when the server
            // setting is off or missing. isHasKeyEnableShift below reflects only the server flag.
            sharedPreferences.getString("pref_cash_id", "").isNullOrEmpty().not()
        }
        isHasKeyEnableShift = spStoreList2?.isEnable ?: false
        // Both display flags default to true when there is no shift setting.
        isShowMoney = spStoreList2?.showExpectedMoney ?: true
        isShowDetailCash = spStoreList2?.showShiftDetail ?: true
        EventBus.getDefault().send(SPEventSyncMessage(40))

        val mKitchenSettings = spStoreList.find { it.settingKey == "kitchen_setting" }?.spStoreValueModel as? SPMKitchenSetting
        isEnableKitchenSetting = mKitchenSettings?.active ?: false
        EventBus.getDefault().post(SPEventSyncMessage(52))

        // chỉ dùng phần tử đầu tiên
        if (spStoreSettingSell.isNotEmpty()) {

            // mIsModeManageTable starts null, so the first non-null table_manage always counts as
            // a change and sends event 18. Later calls send it only when the value flips.
            if (mIsModeManageTable != (spStoreSettingSell[0] as SPMStoreSettingSell).table_manage) {
                mIsModeManageTable = (spStoreSettingSell[0] as SPMStoreSettingSell).table_manage
                EventBus.getDefault().send(SPEventSyncMessage(18))
            }

            mIsModeDiscountReason = (spStoreSettingSell[0] as SPMStoreSettingSell).discount_reason
            isEnableQuickAdd = (spStoreSettingSell[0] as SPMStoreSettingSell).quick_add
            isEnableOrdersPerTable = (spStoreSettingSell[0] as SPMStoreSettingSell).orders_per_table
            // This must be compared before line 110 overwrites the field, or a change would never
            // be detected.
            if(isEnableOrdersMultiTable != (spStoreSettingSell[0] as SPMStoreSettingSell).orders_multi_table) {
                EventBus.getDefault().send(SPEventChangeSettingOrderMultiTable())
            }
            isEnableOrdersMultiTable = (spStoreSettingSell[0] as SPMStoreSettingSell).orders_multi_table
            AppPreferences.itemServedStatus = (spStoreSettingSell[0] as SPMStoreSettingSell).item_served_status
            Log.v("KGM", "isEnableQuickAdd ${this.isEnableQuickAdd}")
        }

        spStoreList.find { it.settingKey == "order_setting" }?.let { orderSetting ->
            if (AppPreferences.isMergeCarts != (orderSetting.spStoreValueModel as SPMStoreSettingOrder).merge_order) {
                EventBus.getDefault().send(SPEventChangeSettingMergeCart())
            }
            this.isEnableMergeMultiCart = (orderSetting.spStoreValueModel as SPMStoreSettingOrder).merge_order
            AppPreferences.isMergeCarts = this.isEnableMergeMultiCart
        }

        spStoreList.find { it.settingKey == "einvoice" }?.let { einvoiceSetting ->
            this.mEInvoiceSetting = einvoiceSetting.spStoreValueModel as SPMStoreSettingEInvoice
            EventBus.getDefault().send(SPEventSyncMessage(62))
        }

        spStoreList.find { it.settingKey == "default_items" }?.let { defaultItemSetting ->
            this.mItemDefaultSetting = defaultItemSetting.spStoreValueModel as SPMStoreSettingItemDefault
        }

        spStoreList.find { it.settingKey == "inventory_sheet" }?.let { inventorySetting ->
            this.mInventorySheet = inventorySetting.spStoreValueModel as SPMStoreSettingInventorySheet
            // Defaults to false when the inventory model has no value.
            AppPreferences.printForEachKitchenInventory = mInventorySheet?.printForEachKitchen ?: false
        }

        // The key's presence alone enables QR ordering. When the key is absent, isAutoMergeQrOrder
        // keeps its previous value.
        this.enableQrOrder = spStoreList.find { it.settingKey == "qr_order" } != null
        spStoreList.find { it.settingKey == "qr_order" }?.let { qrOrderSetting ->
            this.isAutoMergeQrOrder = (qrOrderSetting.spStoreValueModel as SPMStoreSettingQrOrder).mergeCart == true
        }
        EventBus.getDefault().send(SPEventSyncMessage(57))

        spStoreList.find { it.settingKey == "notification_setting" }?.let {
            // Compared with equals, so an unchanged notification setting skips both the hide
            // events and the token update.
            if (mNotificationSetting != (it.spStoreValueModel as SPMStoreSettingNotification)) {
                mNotificationSetting = it.spStoreValueModel as SPMStoreSettingNotification
                if (mNotificationSetting?.enable == false) {
                    EventBus.getDefault().post(EventHideNotification(false))
                    EventBus.getDefault().post(EventUpdateSettingNotification())
                } else {
                    // The lists are built only after the token update completes. If the Firebase
                    // token task fails, this block never runs.
                    updateToken {
                        val settings = mNotificationSetting?.settings
                        val setting = arrayListOf<String>()
                        val settingOnline = arrayListOf<String>()
                        val cart = settings?.find { it.key == "cart" }
                        val orderPlacement = settings?.find { it.key == "shipping" }
                        val kitchenNotification = settings?.find { it.key == "kitchen_receipt" }
                        val orderNotification = settings?.find { it.key == "order" }

                        // settingOnline collects every category the server enables for the staff
                        // device. setting keeps only those also switched on in local preferences.
                        if (cart?.device?.contains("staff") == true) {
                            setting.addSettingNotificationCart()
                            settingOnline.add("cart")
                        }
                        if (orderPlacement?.device?.contains("staff") == true) {
                            if (AppPreferences.settingDelivery) {
                                setting.add("shipment-cart")
                            }
                            settingOnline.add("shipment-cart")
                        }
                        if (kitchenNotification?.device?.contains("staff") == true) {
                            if (AppPreferences.settingKitchen) {
                                setting.add("kitchen-receipt")
                            }
                            settingOnline.add("kitchen-receipt")
                        }
                        if (orderNotification?.device?.contains("staff") == true) {
                            if (AppPreferences.settingOrder) {
                                setting.add("order")
                            }
                            settingOnline.add("order")
                        }
                        // Hidden only when the server enables no category for staff, whatever the
                        // local switches say.
                        EventBus.getDefault().post(EventHideNotification(settingOnline.isEmpty()))
                        setSettingNotificationLocal(setting) {}
                    }
                }
            }
        }
    }

    fun handleStoreSettingOffline(list: List<SPMStoreSetting>) {

        list.find { it.settingKey == "sell_setting" }?.let {
            if (it.spStoreValueModel is SPMStoreSettingSell) {

                val isSettingOffline = (it.spStoreValueModel as SPMStoreSettingSell).setting_offline
                // && binds tighter than ||. Event 19 is sent only when the server offline flag
                // disagrees with the current mode. For example, offline true with mode "host_pc"
                // sends nothing, but offline true with any other mode sends it.
                if (isSettingOffline && AppPreferences.modeConnect != "host_pc" || !isSettingOffline && AppPreferences.modeConnect == "host_pc") {
                    EventBus.getDefault().post(SPEventSyncMessage(19, listOf(isSettingOffline.toString())))
                }
            }
        }
    }

    fun updateToken(handle: () -> Unit) {
        try {
            // Only the synchronous getInstance/token call is covered by the catch. A failed task
            // is ignored and handle is not called.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    val spParamDeviceNotification = SPParamUpdateNotification(spDevice = SPParamDeviceNotification(
                        token, 0, null))
                    spUpdateTokenUseCase.invoke(spParamDeviceNotification) { handle() }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    //endregion

}
