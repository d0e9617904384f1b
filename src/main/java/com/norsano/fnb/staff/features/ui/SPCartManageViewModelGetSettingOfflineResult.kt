/*
 * Delivers a store-setting list to handleStoreSettingOffline. This is a different entry point from
 * handleGetStore, which another adapter here uses for the same list type.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting

internal class SPCartManageViewModelGetSettingOfflineResult(
    private val receiver: SPCartManageViewModel
) : Function1<List<SPMStoreSetting>, Unit> {

    override fun invoke(storeSettings: List<SPMStoreSetting>) {
        receiver.handleStoreSettingOffline(storeSettings)
    }
}
