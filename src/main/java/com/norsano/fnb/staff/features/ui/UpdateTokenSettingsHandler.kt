/*
 * Saves the notification token and turns the returned setting keys into preference flags,
 * including two combined flags, before calling the caller's continuation.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification
import com.norsano.fnb.staff.features.utils.AppPreferences

internal class UpdateTokenSettingsHandler(
    private val token: String?,
    private val handle: () -> Unit
) : (SPMSettingNotification) -> Unit {
    override fun invoke(result: SPMSettingNotification) {
        // A null token is stored as an empty string.
        AppPreferences.tokenFirebase = token ?: ""
        val listSettingNotification = result.settings
        // Each flag is true only when its exact key appears in the returned settings.
        AppPreferences.settingCartAtStore = listSettingNotification.contains("at-store-cart")
        AppPreferences.settingCartChannel = listSettingNotification.contains("channel-cart")
        AppPreferences.settingCartChangeItem = listSettingNotification.contains("change-item-cart")
        AppPreferences.settingCartDelete = listSettingNotification.contains("cancel-cart")
        AppPreferences.settingDelivery = listSettingNotification.contains("shipment-cart")
        AppPreferences.settingKitchen = listSettingNotification.contains("kitchen-receipt")
        AppPreferences.settingOrder = listSettingNotification.contains("order")

        // settingCart needs all four cart keys. settingAll needs those four plus delivery, kitchen
        // and order, which is all seven keys. For example, if "order" is missing, settingCart can
        // still be true but settingAll is false.
        AppPreferences.settingCart = AppPreferences.settingCartAtStore
                && AppPreferences.settingCartChannel
                && AppPreferences.settingCartChangeItem
                && AppPreferences.settingCartDelete
        AppPreferences.settingAll = AppPreferences.settingCart
                && AppPreferences.settingDelivery
                && AppPreferences.settingKitchen
                && AppPreferences.settingOrder
        // handle runs only after every preference above has been written.
        handle()
    }
}
