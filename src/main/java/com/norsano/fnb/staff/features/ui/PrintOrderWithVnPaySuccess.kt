/*
 * Suspend wrapper that runs the given success callback once, inline.
 */
package com.norsano.fnb.staff.features.ui

internal suspend fun printOrderWithVnPaySuccess(handleSuccess: () -> Unit) {
    handleSuccess.invoke()
}
