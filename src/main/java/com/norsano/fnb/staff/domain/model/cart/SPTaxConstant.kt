/*
 * Lets lint restrict an annotated String to four lower-case tax codes. Because all four share one
 * annotation, lint accepts any of them wherever it is applied.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(SPTaxConstant.TYPE_ITEM, SPTaxConstant.TYPE_GENERAL, SPTaxConstant.TYPE_PERCENTAGE, SPTaxConstant.TYPE_FIXED_AMOUNT)
annotation class SPTaxConstant {
    companion object {
        const val TYPE_ITEM = "item"
        const val TYPE_GENERAL = "general"
        const val TYPE_PERCENTAGE = "percentage"
        const val TYPE_FIXED_AMOUNT = "fixed_amount"

    }
}
