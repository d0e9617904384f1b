/*
 * Lets lint restrict an annotated String to lower-case unit names. SPPriceSpecialView compares
 * against these exact strings to choose its labels.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(SPTimeUnit.MINUTE, SPTimeUnit.HOUR, SPTimeUnit.DAY)
annotation class SPTimeUnit {
    companion object {
        const val MINUTE = "minute"
        const val HOUR = "hour"
        const val DAY = "day"
    }
}
