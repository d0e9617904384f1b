/*
 * Lets lint restrict an annotated String to "update" or "split".
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(SPVerbVersionLog.UPDATE, SPVerbVersionLog.SPLIT)
annotation class SPVerbVersionLog {
    companion object {
        const val UPDATE = "update"
        const val SPLIT = "split"
        /**
         * This constant is not in the StringDef, so lint does not treat it as an allowed value.
         */
        const val SPLIT_RAW = "split_raw"
    }
}
