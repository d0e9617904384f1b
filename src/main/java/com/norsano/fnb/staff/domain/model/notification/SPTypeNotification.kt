/*
 * Declares a source-only string annotation restricting annotated values to three notification type
 * keys, checked by lint and absent at runtime.
 */
package com.norsano.fnb.staff.domain.model.notification

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(SPTypeNotification.CART_ORDER, SPTypeNotification.SHIPPING, SPTypeNotification.KITCHEN_RECEIPT)
annotation class SPTypeNotification {
    companion object {
        const val CART_ORDER = "cart_order"
        const val SHIPPING = "shipping"
        const val KITCHEN_RECEIPT = "kitchen_receipt"
    }
}
