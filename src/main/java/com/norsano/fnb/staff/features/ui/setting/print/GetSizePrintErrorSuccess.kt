/*
 * Tells the handler only whether the loaded list has any entries, so three entries give true and
 * none give false.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData

class GetSizePrintErrorSuccess(
    private val handler: ((Boolean) -> Unit)
) : ((List<SPMPrintAgainData>) -> Unit) {
    override fun invoke(list: List<SPMPrintAgainData>) {
        handler.invoke(list.isNotEmpty())
    }
}
