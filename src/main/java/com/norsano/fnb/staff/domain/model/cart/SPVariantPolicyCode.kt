/*
 * Lets lint restrict an annotated String to the lower-case policy codes "first_time" and
 * "special"; there is no runtime enforcement.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(SPVariantPolicyCode.FIRST_TIME, SPVariantPolicyCode.SPECIAL)
annotation class SPVariantPolicyCode {
    companion object {
        const val FIRST_TIME = "first_time"
        const val SPECIAL = "special"
    }
}
