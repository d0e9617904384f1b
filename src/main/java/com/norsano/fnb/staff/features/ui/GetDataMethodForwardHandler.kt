/*
 * Forwards fetched payment methods unchanged to handleGetMethodSuccess; unlike
 * GetDataMethodSortHandler it neither sorts nor publishes anything.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

internal class GetDataMethodForwardHandler(
    private val viewModel: SPCartManageViewModel
) : Function1<List<SPMOrderPaymentMethod>, Unit> {
    override fun invoke(methods: List<SPMOrderPaymentMethod>) {
        viewModel.handleGetMethodSuccess(methods)
    }
}
