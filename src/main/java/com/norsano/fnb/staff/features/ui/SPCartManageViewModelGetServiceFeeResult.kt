/*
 * Passes the fetched service-fee list unchanged to handleGetServiceFee on the view model, with no
 * filtering or checks.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee

internal class SPCartManageViewModelGetServiceFeeResult(
    private val receiver: SPCartManageViewModel
) : Function1<List<SPMServiceFee>, Unit> {

    override fun invoke(serviceFees: List<SPMServiceFee>) {
        receiver.handleGetServiceFee(serviceFees)
    }
}
