/*
 * Supplies a new SuggestMoneyAdapter on each call, so no two callers share an instance.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.features.ui.payment.adapter.SuggestMoneyAdapter

object PaymentFragmentSuggestMoneyAdapterFactory : () -> SuggestMoneyAdapter {
    override fun invoke(): SuggestMoneyAdapter {
        return SuggestMoneyAdapter()
    }
}
