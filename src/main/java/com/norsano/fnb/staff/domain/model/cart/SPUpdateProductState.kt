/*
 * Lets lint restrict an annotated String to five product update actions: UPDATE, INCREASE,
 * DECREASE, REMOVE and UPDATE_COUNT. Being source-retained, it only guides callers at build time
 * and never rejects other strings at runtime.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StringDef(SPUpdateProductState.UPDATE,
        SPUpdateProductState.INCREASE,
        SPUpdateProductState.DECREASE,
        SPUpdateProductState.REMOVE,
        SPUpdateProductState.UPDATE_COUNT)
@Retention(AnnotationRetention.SOURCE)
annotation class SPUpdateProductState {
    companion object {
        const val UPDATE = "UPDATE"
        const val INCREASE = "INCREASE"
        const val DECREASE = "DECREASE"
        const val REMOVE = "REMOVE"
        const val UPDATE_COUNT = "UPDATE_COUNT"
    }

}
