/*
 * Source-only annotation whose companion constants name three cash status values: new, done,
 * handed.
 */
package com.norsano.fnb.staff.domain.model.cash

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class SPCashStatus {
    companion object {
        const val CASH_NEW = "new"
        const val CASH_DONE = "done"
        const val CASH_HANDED = "handed"
    }
}
