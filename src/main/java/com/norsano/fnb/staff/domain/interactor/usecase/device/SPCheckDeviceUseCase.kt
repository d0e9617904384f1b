/*
 * Asks the device repository whether this device may be activated under the device limit, and
 * returns its answer with any owner-bound device details. Each run reads the FCM token, store id
 * and owner code from shared preferences and adds the device name, OS version and device id. It
 * sends these with the pack's token header and pro flag.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.device

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamDeviceActive
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamDeviceActiveModel
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import javax.inject.Inject

class SPCheckDeviceUseCase @Inject constructor(val deviceRepository: SPDeviceRepository, val sharedPreferences: SharedPreferences, val context: Context)
    : UseCase<Pair<Boolean, SPMDeviceActiveByOwner?>, SPMPackStore>() {

    override suspend fun run(params: SPMPackStore): Either<Failure, Pair<Boolean, SPMDeviceActiveByOwner?>> {
        Log.e("STAFF", "TO====>$params")
        // A missing token is sent as "none".
        val fcmToken = sharedPreferences.getString("pref_fcm_token", "none") ?: "none"
        // 0 is the default when no store id was saved, and it selects the unsuffixed owner key
        // below.
        val storeId = sharedPreferences.getInt("pref_store_id", 0)
        // The owner code is stored per store when a store id is known
        val ownerCode = when (storeId) {
            // For example, store id 12 reads "pref_device_owner_code_12", and a missing code
            // becomes empty.
            0 -> sharedPreferences.getString("pref_device_owner_code", "") ?: ""
            else -> sharedPreferences.getString("pref_device_owner_code_$storeId", "") ?: ""
        }

        // The repository result is always wrapped as Right; an exception thrown by the call leaves
        // run without becoming a Left.
        return Either.Right(deviceRepository.checkHasLimitDevice(params.token.toHeader(),
                params.isFnbPro,
                SPParamDeviceActive(
                        SPParamDeviceActiveModel(
                                fcmToken,
                                SPGetInfoDevice.deviceName,
                                SPGetInfoDevice.osVersion,
                                ownerCode,
                                SPGetInfoDevice.getDeviceId(context)
                        )
                )))
    }
}
