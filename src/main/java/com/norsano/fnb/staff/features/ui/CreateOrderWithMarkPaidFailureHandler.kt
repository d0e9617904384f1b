/*
 * On a failed mark-paid order creation, still calls setPrintOrderExist with the print flag, order
 * and context, but with no published invoice.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.order.SPMOrder

class CreateOrderWithMarkPaidFailureHandler(val viewModel: SPCartManageViewModel,
                                            val printOrder: Boolean,
                                            val order: SPMOrder,
                                            val actContext: Context)
    : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.setPrintOrderExist(printOrder, order, actContext)
    }
}
