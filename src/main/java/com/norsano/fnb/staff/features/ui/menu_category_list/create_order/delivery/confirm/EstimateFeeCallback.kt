/*
 * Fee callback that ignores the estimate it receives.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm

import com.norsano.fnb.staff.domain.model.shipment.SPMEstimateFee

internal object EstimateFeeCallback: (SPMEstimateFee) -> Unit {

    override fun invoke(fee: SPMEstimateFee) {
    }
}
