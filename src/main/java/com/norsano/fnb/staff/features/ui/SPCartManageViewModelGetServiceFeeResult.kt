package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee

/**
 * Passes the loaded service fees, unchanged, to handleGetServiceFee.
 */
internal class SPCartManageViewModelGetServiceFeeResult(
    private val receiver: SPCartManageViewModel
) : Function1<List<SPMServiceFee>, Unit> {

    override fun invoke(p0: List<SPMServiceFee>) {
        receiver.handleGetServiceFee(p0)
    }
}
