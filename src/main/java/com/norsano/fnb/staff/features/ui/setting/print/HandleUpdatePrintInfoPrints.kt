/*
 * On each invoke, passes the received print list to the provider's handleGetAllPrint, adding no
 * filtering or checks of its own.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.pos.model.SPMPrint

internal class HandleUpdatePrintInfoPrints(private val provider: SPPrintProvider) : (List<SPMPrint>) -> Unit {
    override fun invoke(prints: List<SPMPrint>) {
        provider.handleGetAllPrint(prints)
    }
}
