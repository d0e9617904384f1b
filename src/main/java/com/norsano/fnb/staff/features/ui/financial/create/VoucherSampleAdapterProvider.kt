/*
 * A function object that returns a new VoucherSampleAdapter on each call and never reuses an
 * instance.
 */
package com.norsano.fnb.staff.features.ui.financial.create

import com.norsano.fnb.staff.features.ui.financial.adapter.VoucherSampleAdapter

internal object VoucherSampleAdapterProvider : () -> VoucherSampleAdapter {
    override fun invoke(): VoucherSampleAdapter {
        return VoucherSampleAdapter()
    }
}
