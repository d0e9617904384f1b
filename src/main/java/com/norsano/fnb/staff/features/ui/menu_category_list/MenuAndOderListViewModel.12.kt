package com.norsano.fnb.staff.features.ui.menu_category_list

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.notification.QueryNotification
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetNotificationNewUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPGetVersionFirstNotificationUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateNotificationUseCase
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamDeviceNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.handlerPostDelay

// Handling of notification lists, their refresh, and the stored notification switches.
// The callback classes below are declared elsewhere and are only called here:
// GetListNotificationRemoteFailure(viewModel: MenuAndOderListViewModel): (Failure) -> Unit
// GetListNotificationRemoteSuccess(handle: () -> Unit): (List<SPMNotification>) -> Unit
// GetListTypeNotificationFailure(viewModel: MenuAndOderListViewModel): (Failure) -> Unit
// GetListTypeNotificationSuccess(viewModel: MenuAndOderListViewModel, type: String, handle: (List<SPMNotification>) -> Unit): (List<SPMNotification>) -> Unit
// GetNotificationNewFailure(viewModel: MenuAndOderListViewModel): (Failure) -> Unit
// GetNotificationNewSuccess(viewModel: MenuAndOderListViewModel, handle: (List<SPMNotification>) -> Unit): (List<SPMNotification>) -> Unit
// VersionFirstNotificationDelay(viewModel: MenuAndOderListViewModel, handle: (List<SPMNotification>) -> Unit): () -> Unit
// UpdateSettingResult(viewModel: MenuAndOderListViewModel, result: String, handle: () -> Unit): (Any?) -> Unit
class MenuAndOderListViewModel(
    private var cartManageViewModel: SPCartManageViewModel
) : BaseViewModel() {
    private val spUpdateSetting = SPUpdateNotificationUseCase()
    private val getNotificationNew = SPGetNotificationNewUseCase()
    private val getVersionFirstNotification = SPGetVersionFirstNotificationUseCase()

    private val listSetting: ArrayList<String> = ArrayList()

    private val _settingAll = MutableLiveData<Boolean>()
    private val _settingDelivery = MutableLiveData<Boolean>()
    private val _settingKitchen = MutableLiveData<Boolean>()
    private val _settingOrder = MutableLiveData<Boolean>()
    private val _settingQrOrder = MutableLiveData<Boolean>()
    private val _settingCart = MutableLiveData<Boolean>()
    private val _settingCartAtStore = MutableLiveData<Boolean>()
    private val _settingCartChanel = MutableLiveData<Boolean>()
    private val _settingCartChangeItem = MutableLiveData<Boolean>()
    private val _settingCartDelete = MutableLiveData<Boolean>()

    var mListNotification = MutableLiveData<List<SPMNotification>>()
    var mListTypeNotification = MutableLiveData<List<SPMNotification>>()

    /**
     * Clears listSetting so that no list built from older switch values stays in place until
     * setListSetting runs again.
     */
    fun initSettingNotification() {
        listSetting.clear()
        _settingAll.value = AppPreferences.settingAll
        _settingCart.value = AppPreferences.settingCart
        _settingCartAtStore.value = AppPreferences.settingCartAtStore
        _settingCartChanel.value = AppPreferences.settingCartChannel
        _settingCartChangeItem.value = AppPreferences.settingCartChangeItem
        _settingCartDelete.value = AppPreferences.settingCartDelete
        _settingDelivery.value = AppPreferences.settingDelivery
        _settingKitchen.value = AppPreferences.settingKitchen
        _settingOrder.value = AppPreferences.settingOrder
        _settingQrOrder.value = AppPreferences.settingQrOrder
    }

    /**
     * Loads only the cart-related switches and the QR-order switch; the other switches keep their
     * current values.
     */
    fun initSettingCartNotification() {
        listSetting.clear()
        _settingCart.value = AppPreferences.settingCart
        _settingCartAtStore.value = AppPreferences.settingCartAtStore
        _settingCartChanel.value = AppPreferences.settingCartChannel
        _settingCartChangeItem.value = AppPreferences.settingCartChangeItem
        _settingCartDelete.value = AppPreferences.settingCartDelete
        _settingQrOrder.value = AppPreferences.settingQrOrder
    }

    fun getListNotificationRemote(handle: () -> Unit) {
        setListSetting()
        Log.d("TAG", "getListNotification: $listSetting")
        // With every switch off no request is made: the query is reset to a first-page state, an
        // empty list is published and handle runs at once.
        if (listSetting.isEmpty()) {
            mCondition = QueryNotification().apply { mIsFirst = true }
            mConditionView.value = mCondition
            mListNotification.value = ArrayList()
            handle()
        } else {
            // The full list is fetched with mIsLocal false, while the per-type and unread queries
            // below set it to true.
            mCondition.mIsLocal = false
            getNotificationNew(mCondition) {
                it.either(GetListNotificationRemoteFailure(this), GetListNotificationRemoteSuccess(handle))
            }
        }
    }
    private var mCondition = QueryNotification()
    private var mConditionType = QueryNotification()
    private val mConditionView = MutableLiveData<QueryNotification>()
    private val mConditionTypeView = MutableLiveData<QueryNotification>()

    fun getListTypeNotification(type: String, isLoadMore: Boolean, handle: (List<SPMNotification>) -> Unit) {
        // A type not listed here leaves mConditionType as it was after the previous call, so the
        // empty check below uses that earlier query's settings.
        when (type) {
            "cart_order" -> mConditionType = QueryNotification(settings = setListSettingCart())
            "kitchen_receipt" -> mConditionType = QueryNotification(settings = setListSettingKitchen())
            "shipping" -> mConditionType = QueryNotification(settings = setListSettingShipping())
        }
        // An empty filter for the type skips the request and publishes an empty list, and handle
        // also receives an empty list.
        if (mConditionType.settings.isEmpty()) {
            mConditionType = QueryNotification().apply { mIsFirst = true }
            mConditionTypeView.value = mConditionType
            mListTypeNotification.value = ArrayList()
            handle(ArrayList())
        } else {
            mConditionType.mIsLocal = true
            mConditionType.type = type
            getNotificationNew(mConditionType, {
                it.either(GetListTypeNotificationFailure(this), GetListTypeNotificationSuccess(this, type, handle))
            })
        }
    }

    val mConditionNew = QueryNotification(isDelete = false)
    fun getNotificationNew(handle: (List<SPMNotification>) -> Unit) {
        mConditionNew.mIsLocal = true
        getNotificationNew(mConditionNew, {
            it.either(GetNotificationNewFailure(this), GetNotificationNewSuccess(this, handle))
        })
    }

    fun getVersionFirstNotification(handle: (List<SPMNotification>) -> Unit) {
        Log.d("TAG", "getVersionFirstNotification: ")
        getListNotificationRemote {
            // The callback runs 1500 ms after the full list has loaded or been reset to empty.
            handlerPostDelay(VersionFirstNotificationDelay(this, handle), 1500)
        }
    }

    fun updateSetting(handle: () -> Unit) {
        // Switches are persisted before the token request, so they stay saved even when the token
        // cannot be obtained.
        setListSetting()
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    val params = SPParamUpdateNotification(
                        SPParamDeviceNotification(
                            token,
                            0,
                            listSetting
                        )
                    )
                    spUpdateSetting(params, UpdateSettingResult(this, token, handle))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateCountNotification(mCondition: QueryNotification) {
        // A null notificationUnRead leaves the query unchanged.
        mCondition.notificationUnRead?.cart_order_count = AppPreferences.notificationUnReadCartCount
        mCondition.notificationUnRead?.kitchen_receipt_count = AppPreferences.notificationUnReadKitchenCount
        mCondition.notificationUnRead?.shipping_count = AppPreferences.notificationUnReadShipmentCount
    }

    /**
     * Rebuilds listSetting from the current switch values and writes every switch back to
     * AppPreferences, so a switch changed through the LiveData is persisted only once this runs.
     */
    private fun setListSetting() {
        listSetting.clear()
        if (_settingCartAtStore.value == true) {
            listSetting.add("at-store-cart")
        }
        if (_settingCartChanel.value == true) {
            listSetting.add("channel-cart")
        }
        if (_settingCartChangeItem.value == true) {
            listSetting.add("change-item-cart")
        }
        if (_settingCartDelete.value == true) {
            listSetting.add("cancel-cart")
        }
        if (_settingDelivery.value == true) {
            listSetting.add("shipment-cart")
        }
        if (_settingKitchen.value == true) {
            listSetting.add("kitchen-receipt")
        }
        if (_settingOrder.value == true) {
            listSetting.add("order")
        }
        if (_settingQrOrder.value == true) {
            listSetting.add("qr-cart")
        }
        // Server routing only counts when the server notification setting is enabled; otherwise
        // every group is treated as routed nowhere and settingAll falls back to a plain AND of the
        // four groups.
        val settingsCause = if (cartManageViewModel.mNotificationSetting?.enable == true) {
            cartManageViewModel.mNotificationSetting?.settings
        } else {
            ArrayList()
        }

        val isAddCart = settingsCause?.firstOrNull { it.key == "cart" }?.device?.contains("staff") == true
        val isAddShipping = settingsCause?.firstOrNull { it.key == "shipping" }?.device?.contains("staff") == true
        val isAddKitchen = settingsCause?.firstOrNull { it.key == "kitchen_receipt" }?.device?.contains("staff") == true
        val isAddOrder = settingsCause?.firstOrNull { it.key == "order" }?.device?.contains("staff") == true

        AppPreferences.settingCartAtStore = listSetting.contains("at-store-cart")
        AppPreferences.settingCartChannel = listSetting.contains("channel-cart")
        AppPreferences.settingQrOrder = listSetting.contains("qr-cart")
        AppPreferences.settingCartChangeItem = listSetting.contains("change-item-cart")
        AppPreferences.settingCartDelete = listSetting.contains("cancel-cart")
        AppPreferences.settingDelivery = listSetting.contains("shipment-cart")
        AppPreferences.settingKitchen = listSetting.contains("kitchen-receipt")
        AppPreferences.settingOrder = listSetting.contains("order")
        // settingCart is derived here, never read from _settingCart: it is true only when all five
        // cart sub-switches are on, so one cart switch off turns it off.
        AppPreferences.settingCart = AppPreferences.settingCartAtStore && AppPreferences.settingCartChannel && AppPreferences.settingCartChangeItem && AppPreferences.settingCartDelete && AppPreferences.settingQrOrder
        if (cartManageViewModel.mNotificationSetting?.enable == true) {
            // A group that the server does not route to "staff" counts as satisfied even when
            // switched off. For example, with cart off but isAddCart false and the other three
            // groups on, settingAll is still true.
            AppPreferences.settingAll = (AppPreferences.settingCart || !isAddCart) &&
                    (AppPreferences.settingDelivery || !isAddShipping) &&
                    (AppPreferences.settingKitchen || !isAddKitchen) &&
                    (AppPreferences.settingOrder || !isAddOrder)
        } else {
            AppPreferences.settingAll = AppPreferences.settingCart && AppPreferences.settingDelivery && AppPreferences.settingKitchen && AppPreferences.settingOrder
        }
    }

    private fun setListSettingCart(): List<String> {
        val settingCart = ArrayList<String>()
        if (_settingCartAtStore.value == true) {
            settingCart.add("at-store-cart")
        }
        if (_settingCartChanel.value == true) {
            settingCart.add("channel-cart")
        }
        if (_settingCartChangeItem.value == true) {
            settingCart.add("change-item-cart")
        }
        if (_settingCartDelete.value == true) {
            settingCart.add("cancel-cart")
        }
        // The cart filter also carries "order", so order notifications appear under "cart_order".
        if (_settingOrder.value == true) {
            settingCart.add("order")
        }
        if (_settingQrOrder.value == true) {
            settingCart.add("qr-cart")
        }
        return settingCart
    }

    private fun setListSettingShipping(): List<String> {
        val settingShipping = ArrayList<String>()
        if (_settingDelivery.value == true) {
            settingShipping.add("shipment-cart")
        }
        return settingShipping
    }

    private fun setListSettingKitchen(): List<String> {
        val settingKitchen = ArrayList<String>()
        if (_settingKitchen.value == true) {
            settingKitchen.add("kitchen-receipt")
        }
        return settingKitchen
    }

    /**
     * A group is switched on only when isSetting is true and the server routes that group to this
     * device; all six cart switches follow isAddCart. Nothing is persisted until setListSetting
     * runs.
     */
    fun setSettingAll(isSetting: Boolean, isAddCart: Boolean, isAddShipping: Boolean, isAddKitchen: Boolean, isAddOrder: Boolean) {
        _settingOrder.value = isSetting && isAddOrder
        _settingKitchen.value = isSetting && isAddKitchen
        _settingDelivery.value = isSetting && isAddShipping
        _settingCart.value = isSetting && isAddCart
        _settingCartAtStore.value = isSetting && isAddCart
        _settingCartChanel.value = isSetting && isAddCart
        _settingCartDelete.value = isSetting && isAddCart
        _settingCartChangeItem.value = isSetting && isAddCart
        _settingQrOrder.value = isSetting && isAddCart
    }

    /**
     * _settingCart is left as is; the stored cart flag is derived again in setListSetting.
     */
    fun setSettingCartAll(isSetting: Boolean) {
        _settingCartAtStore.value = isSetting
        _settingCartChanel.value = isSetting
        _settingCartDelete.value = isSetting
        _settingCartChangeItem.value = isSetting
        _settingQrOrder.value = isSetting
    }

}
