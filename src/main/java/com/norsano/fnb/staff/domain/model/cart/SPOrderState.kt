/*
 * Lets lint restrict an annotated String to CANCELLED or FINDDRIVER; being source-retained, the
 * annotation has no effect at runtime.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(SPOrderState.CANCELLED, SPOrderState.FINDDRIVER)
annotation class SPOrderState {
    companion object {
        const val CANCELLED = "CANCELLED"
        const val FINDDRIVER = "FINDDRIVER"
    }
}
