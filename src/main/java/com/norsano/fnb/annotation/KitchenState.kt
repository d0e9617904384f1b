/*
 * Defines a string annotation that limits annotated values to five constants, and each value
 * equals its constant's name. SOURCE retention keeps the annotation out of compiled code, so the
 * StringDef check happens only in lint. At runtime these are plain strings and any string passes.
 */
package com.norsano.fnb.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    KitchenState.KITCHEN_NONE,
    KitchenState.KITCHEN_RETURN_APP,
    KitchenState.KITCHEN_CANCEL_FROM_APP,
    KitchenState.KITCHEN_CANCEL_FROM_STAFF,
    KitchenState.KITCHEN_CONFIRM_RETURN_FROM_STAFF
)
annotation class KitchenState{
    companion object {
        const val KITCHEN_NONE = "KITCHEN_NONE"
        const val KITCHEN_RETURN_APP = "KITCHEN_RETURN_APP"
        const val KITCHEN_CANCEL_FROM_APP = "KITCHEN_CANCEL_FROM_APP"
        const val KITCHEN_CANCEL_FROM_STAFF = "KITCHEN_CANCEL_FROM_STAFF"
        const val KITCHEN_CONFIRM_RETURN_FROM_STAFF = "KITCHEN_CONFIRM_RETURN_FROM_STAFF"
    }
}
