/*
 * On success, passes the published e-invoice to setPrintOrderExist along with the print flag,
 * order and context; the failure handler makes the same call without it.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder

class CreateOrderWithMarkPaidSuccessHandler(val viewModel: SPCartManageViewModel,
                                            val printOrder: Boolean,
                                            val order: SPMOrder,
                                            val actContext: Context)
    : (SPMInvoicePublished) -> Unit {
    override fun invoke(it: SPMInvoicePublished) {
        viewModel.setPrintOrderExist(printOrder, order, actContext, it)
    }
}
