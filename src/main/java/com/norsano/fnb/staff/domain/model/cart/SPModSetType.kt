/*
 * Lets Android lint restrict an annotated Int to one of the three codes 0, 1 and 2 declared below;
 * source retention keeps it out of compiled classes.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@IntDef(SPModSetType.TYPE_SINGLE, SPModSetType.TYPE_MULTI_CHOICE, SPModSetType.TYPE_NOT_MULTI_CHOICE)
annotation class SPModSetType {
    companion object {
        const val TYPE_SINGLE = 0

        const val TYPE_MULTI_CHOICE = 1

        const val TYPE_NOT_MULTI_CHOICE = 2
    }
}
