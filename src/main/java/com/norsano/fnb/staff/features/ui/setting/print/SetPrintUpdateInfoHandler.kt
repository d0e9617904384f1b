/*
 * Passes the Boolean result straight to the provider's handleUpdatePrintInfo, with no logic of its
 * own.
 */
package com.norsano.fnb.staff.features.ui.setting.print

internal class SetPrintUpdateInfoHandler(val provider: SPPrintProvider) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        provider.handleUpdatePrintInfo(success)
    }
}
