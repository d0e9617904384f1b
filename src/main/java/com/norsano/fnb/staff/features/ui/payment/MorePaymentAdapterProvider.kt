/*
 * Singleton factory returning a new MorePaymentAdapter on every call, so callers never share an
 * adapter instance.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.features.ui.payment.adapter.MorePaymentAdapter

object MorePaymentAdapterProvider :
    () -> MorePaymentAdapter {
    override fun invoke(): MorePaymentAdapter {
        return MorePaymentAdapter()
    }
}
