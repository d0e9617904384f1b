/*
 * Handles a store-setting fetch result. On success, when the setting value is an
 * SPMStoreSettingCodeSetting, it copies its activeCode into the shared
 * SPRoleManage.mIsNeedRequestPin flag and posts sync event 46.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingCodeSetting
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

object SPRoleManageGetDataSettingHandler : ((Either<Failure, SPMStoreSetting>) -> Unit) {
    override fun invoke(either: Either<Failure, SPMStoreSetting>) {
        // The failure branch is empty, and so is a success with any other setting type: the flag
        // is left as it was and no event is posted.
        either.either(fnL = {
        }, fnR = { it ->
            if (it.spStoreValueModel is SPMStoreSettingCodeSetting) {
                SPRoleManage.mIsNeedRequestPin = (it.spStoreValueModel as SPMStoreSettingCodeSetting).activeCode
                EventBus.getDefault()
                    .post(SPEventSyncMessage(46))
            }
        })
    }

}
