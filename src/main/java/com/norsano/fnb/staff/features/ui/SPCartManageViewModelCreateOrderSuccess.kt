/*
 * Reports success by passing true and the given order id to handleSuccess.
 */
package com.norsano.fnb.staff.features.ui

internal suspend fun createOrderSuccess(handleSuccess: (Boolean, String) -> Unit, orderId: String) {
    handleSuccess(true, orderId)
}
