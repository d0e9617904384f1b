/*
 * Handles the payment-method settings result: on success it maps each setting with mapToKBank,
 * checks whether any entry is waiting for activation or is active for this device's ID, and sends
 * an SPEventUpdateMenuKBank event carrying that flag. On failure no event is sent.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventUpdateMenuKBank
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice

internal object SPCartManageViewModelHandleGetMethodSuccessHandler : (Either<Failure, List<SPMPaymentMethodSetting>>) -> Unit {

    override fun invoke(it: Either<Failure, List<SPMPaymentMethodSetting>>) {
        it.either({
            // Failures are ignored
        }, { rightData ->
            val listMethod = rightData.map { data -> data.spPaymentMethodSetting.mapToKBank() }.toMutableList()
            // Compared with each entry's appId, so an ACTIVE entry whose appId differs from this
            // device's ID does not count.
            val androidId = SPGetInfoDevice.getDeviceId(SPApplication.instance)
            // KBank menu is shown when a setting awaits activation or is active on this device
            val showKBank = listMethod.filter { item ->
                item.status == "WAITING_FOR_ACTIVE" || (item.status == "ACTIVE" &&
                    item.appId == androidId)
            }.isNotEmpty()
            // Sent on every success; an empty list gives false, as does a list of entries with no
            // qualifying status.
            EventBus.getDefault().send(SPEventUpdateMenuKBank(showKBank))
        })
    }
}
