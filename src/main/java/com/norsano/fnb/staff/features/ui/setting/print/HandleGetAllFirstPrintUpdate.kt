/*
 * Forwards the success flag unchanged to the provider's handleUpdatePrintInfo, the only work each
 * invoke does.
 */
package com.norsano.fnb.staff.features.ui.setting.print

class HandleGetAllFirstPrintUpdate(
    private val provider: SPPrintProvider
) : ((Boolean) -> Unit) {
    override fun invoke(success: Boolean) {
        provider.handleUpdatePrintInfo(success)
    }
}
