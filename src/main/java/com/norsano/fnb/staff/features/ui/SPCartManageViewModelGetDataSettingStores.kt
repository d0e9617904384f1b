/*
 * Passes a fetched store-setting list unchanged to the view model's handleGetStore, giving the
 * success branch of the settings request its own function type.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting

internal class SPCartManageViewModelGetDataSettingStores(
    private val receiver: SPCartManageViewModel
) : Function1<List<SPMStoreSetting>, Unit> {
    override fun invoke(storeSettings: List<SPMStoreSetting>) {
        receiver.handleGetStore(storeSettings)
    }
}
