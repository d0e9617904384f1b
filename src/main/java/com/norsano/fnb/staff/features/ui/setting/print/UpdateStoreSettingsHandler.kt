/*
 * Hands the received list of SPMStoreSetting, empty or not, unchanged to the provider's
 * handleGetStore, adding no filtering or logic of its own.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting

internal class UpdateStoreSettingsHandler(val provider: SPPrintProvider) : (List<SPMStoreSetting>) -> Unit {
    override fun invoke(settings: List<SPMStoreSetting>) {
        provider.handleGetStore(settings)
    }
}
