/*
 * Forwards the paid check's boolean to handle unchanged.
 */
package com.norsano.fnb.staff.features.ui

internal class SPCartManageViewModelCheckOrderPaidResult(private val handle: (Boolean) -> Unit) : (Boolean) -> Unit{
    override fun invoke(it: Boolean) {
       handle(it)
    }

}
