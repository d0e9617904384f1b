/*
 * On success it saves the token and turns the returned settings into separate boolean preferences.
 * From those it derives two combined flags and finally runs the callback. A null token is stored
 * as an empty string.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import android.util.Log
import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification
import com.norsano.fnb.staff.features.utils.AppPreferences

class UpdateTokenSuccessHandler(
    private val token: String?,
    private val handle: () -> Unit,
) : (SPMSettingNotification) -> Unit {
    override fun invoke(notificationSetting: SPMSettingNotification) {
        Log.d("TAG", "updateToken: ${notificationSetting.settings}")
        AppPreferences.tokenFirebase = token ?: ""
        val settings = notificationSetting.settings
        // Each flag is true only when its exact key appears in settings; if none of the keys
        // appear, every flag is turned off, and keys not checked here have no effect.
        val settingAtStore = settings.contains("at-store-cart")
        val settingChannel = settings.contains("channel-cart")
        val settingChange = settings.contains("change-item-cart")
        val settingDelete = settings.contains("cancel-cart")
        val settingDelivery = settings.contains("shipment-cart")
        val settingKitchen = settings.contains("kitchen-receipt")
        val settingQr = settings.contains("qr-cart")
        val settingPayment = settings.contains("order")
        AppPreferences.settingCartAtStore = settingAtStore
        AppPreferences.settingCartChannel = settingChannel
        AppPreferences.settingCartChangeItem = settingChange
        AppPreferences.settingCartDelete = settingDelete
        AppPreferences.settingDelivery = settingDelivery
        AppPreferences.settingKitchen = settingKitchen
        AppPreferences.settingQrOrder = settingQr
        AppPreferences.settingOrder = settingPayment
        // settingCart is true only when all five cart-related keys were present; the delivery,
        // kitchen and order flags play no part in it.
        AppPreferences.settingCart = AppPreferences.settingCartAtStore
                && AppPreferences.settingCartChannel && AppPreferences.settingCartChangeItem
                && AppPreferences.settingCartDelete
                && AppPreferences.settingQrOrder
        // settingAll also needs delivery, kitchen and order, so it is true only when all eight
        // keys were present. For example, settings lacking only "qr-cart" make both settingCart
        // and settingAll false.
        AppPreferences.settingAll = AppPreferences.settingCart
                && AppPreferences.settingDelivery
                && AppPreferences.settingKitchen
                && AppPreferences.settingOrder
        Log.d("TAG", "updateToken:  ${AppPreferences.settingAll} ")
        // The callback runs only after every preference has been written, so it sees the updated
        // values.
        handle()
    }
}
