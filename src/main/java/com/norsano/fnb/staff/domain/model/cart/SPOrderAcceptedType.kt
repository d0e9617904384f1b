/*
 * Lets lint restrict an annotated String to AUTO or MANUAL; the check runs only at build time and
 * adds no runtime validation.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(SPOrderAcceptedType.AUTO, SPOrderAcceptedType.MANUAL)
annotation class SPOrderAcceptedType {
    companion object {
        const val AUTO = "AUTO"
        const val MANUAL = "MANUAL"
    }
}
