/*
 * Broadcasts the home activity's current device payment setting on the event bus whenever this is
 * invoked; the boolean argument is never read.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventUpdateDeviceKBank

class ActiveDeviceKBankUpdateHandler(private val activity: HomeActivity) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        // The not-null assertion throws if the activity has no device setting yet, so it must be
        // set before this callback runs.
        val deviceKBank: SPMPaymentMethodSettingKBank = activity.deviceKBank!!
        EventBus.getDefault().send(SPEventUpdateDeviceKBank(deviceKBank))
    }
}
