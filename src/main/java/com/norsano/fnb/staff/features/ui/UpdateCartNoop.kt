/*
 * Update-cart callback that ignores its success flag.
 */
package com.norsano.fnb.staff.features.ui

internal object UpdateCartNoop : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean): Unit = Unit
}
