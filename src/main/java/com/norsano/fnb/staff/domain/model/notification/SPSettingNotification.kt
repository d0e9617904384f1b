/*
 * Declares a source-only string annotation that limits annotated String values to the nine setting
 * keys in its companion object.
 */
package com.norsano.fnb.staff.domain.model.notification

import androidx.annotation.StringDef

/**
 * SOURCE retention means only lint and the IDE check it; nothing of the annotation exists at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(SPSettingNotification.ORDER, SPSettingNotification.CANCEL_CART, SPSettingNotification.SAPO_NOTIFICATION, SPSettingNotification.CHANNEL_CART, SPSettingNotification.QR_CART, SPSettingNotification.AT_STORE_CART, SPSettingNotification.SHIPMENT_CART, SPSettingNotification.KITCHEN_RECEIPT, SPSettingNotification.CHANGE_ITEM_CART)
annotation class SPSettingNotification {
    companion object {
        const val ORDER = "order"
        const val CANCEL_CART = "cancel-cart"
        const val CHANGE_ITEM_CART = "change-item-cart"
        const val SAPO_NOTIFICATION = "sapo-notification"
        const val CHANNEL_CART = "channel-cart"
        const val QR_CART = "qr-cart"
        const val AT_STORE_CART = "at-store-cart"
        const val SHIPMENT_CART = "shipment-cart"
        /**
         * Hyphenated "kitchen-receipt" never equals SPTypeNotification's "kitchen_receipt".
         */
        const val KITCHEN_RECEIPT = "kitchen-receipt"
    }
}
