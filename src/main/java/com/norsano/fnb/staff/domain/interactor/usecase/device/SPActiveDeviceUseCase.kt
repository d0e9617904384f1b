/*
 * Activates the device with the code passed as params and returns the repository's Either
 * unchanged. The code is sent through SPDeviceRepository.activeDevice together with the FCM token
 * and device details. Unlike the owner-based activation, nothing store-specific is read and no
 * header is built.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.device

import android.content.Context
import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamActiveDeviceCode
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamActiveDeviceCodeModel
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice

import javax.inject.Inject

class SPActiveDeviceUseCase @Inject constructor(
    val deviceRepository: SPDeviceRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context) : UseCase<SPMActiveDevice, String>() {
    override suspend fun run(params: String): Either<Failure, SPMActiveDevice> {
        // A missing or null token is sent as an empty string here, not as "none" as in the
        // owner-based activation.
        val fcmToken = AppPrefs.getString("pref_fcm_token", null, sharedPreferences) ?: ""
        // params goes straight into deviceCode, so an empty params string is sent as is.
        return deviceRepository.activeDevice(
            SPParamActiveDeviceCode(
                SPParamActiveDeviceCodeModel(
                    deviceId = SPGetInfoDevice.getDeviceId(context),
                    deviceCode = params,
                    deviceToken = fcmToken,
                    device = SPGetInfoDevice.getDeviceName(),
                    version = SPGetInfoDevice.getOsVersion(),
                    key = "YOUR_SECRET_KEY"
                )
            )
        )
    }
}
