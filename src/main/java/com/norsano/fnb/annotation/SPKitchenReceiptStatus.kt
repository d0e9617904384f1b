/*
 * Limits annotated strings to five lowercase status values, checked only by lint because retention
 * is SOURCE. Values don't always mirror the names: KITCHEN_WAITING_CANCELLED holds waiting_cancel,
 * and KITCHEN_FINISHED_PROCESSING holds finished_processing.
 */
package com.norsano.fnb.annotation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SPKitchenReceiptStatus.KITCHEN_COMPLETED,
    SPKitchenReceiptStatus.KITCHEN_PROCESSING,
    SPKitchenReceiptStatus.KITCHEN_FINISHED_PROCESSING,
    SPKitchenReceiptStatus.KITCHEN_CANCELLED,
    SPKitchenReceiptStatus.KITCHEN_WAITING_CANCELLED
)
annotation class SPKitchenReceiptStatus {
    companion object {
        const val KITCHEN_COMPLETED = "completed"
        const val KITCHEN_PROCESSING = "processing"
        const val KITCHEN_FINISHED_PROCESSING = "finished_processing"
        const val KITCHEN_CANCELLED = "cancelled"
        const val KITCHEN_WAITING_CANCELLED = "waiting_cancel"
    }
}
