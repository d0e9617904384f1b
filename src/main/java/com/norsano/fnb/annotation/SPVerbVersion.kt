/*
 * Limits annotated strings to five lowercase values, checked only by lint because retention is
 * SOURCE. The add, update and split values also appear in SPVersionAction.
 */
package com.norsano.fnb.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SPVerbVersion.BOOKING,
    SPVerbVersion.ADD,
    SPVerbVersion.UPDATE,
    SPVerbVersion.PRINT,
    SPVerbVersion.SPLIT
)
annotation class SPVerbVersion {
    companion object {
        const val BOOKING = "booking"
        const val ADD = "add"
        const val UPDATE = "update"
        const val PRINT = "print"
        const val SPLIT = "split"
    }
}
