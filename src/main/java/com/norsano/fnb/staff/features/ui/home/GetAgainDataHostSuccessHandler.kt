/*
 * Success callback for the host data refetch; it receives the boolean and takes no action.
 */
package com.norsano.fnb.staff.features.ui.home

object GetAgainDataHostSuccessHandler : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {

    }
}
