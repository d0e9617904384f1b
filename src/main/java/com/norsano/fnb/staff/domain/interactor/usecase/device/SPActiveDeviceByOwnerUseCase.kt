/*
 * Builds an activation request for the current device and sends it through
 * SPDeviceRepository.activeDeviceByOwner, with the params string converted by toHeader as the
 * first argument. The request mixes values read from SharedPreferences via AppPrefs with device
 * name, OS version and device id from SPGetInfoDevice. The repository's Either is returned
 * unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.device

import android.content.Context
import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamDeviceActive
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamDeviceActiveModel
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice

import javax.inject.Inject

class SPActiveDeviceByOwnerUseCase @Inject constructor(
    val deviceRepository: SPDeviceRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : UseCase<SPMDeviceActiveByOwner, String>() {
    override suspend fun run(params: String): Either<Failure, SPMDeviceActiveByOwner> {
        // Falls back to "none" both when the key is absent and when AppPrefs returns null, so
        // deviceToken is never null.
        val fcmToken = AppPrefs.getString("pref_fcm_token", "none", sharedPreferences) ?: "none"
        // 0 is both the default and the null fallback, so a missing store id and a stored 0 take
        // the same branch below.
        val storeId = AppPrefs.getInt("pref_store_id", 0, sharedPreferences) ?: 0
        // The owner code is stored per store when a store is selected
        val ownerCode = if (storeId == 0) (AppPrefs.getString("pref_device_owner_code", "", sharedPreferences) ?: "")
        else (AppPrefs.getString("pref_device_owner_code_$storeId", "",
            sharedPreferences) ?: "")
        // For storeId 12 deviceCode comes from the key pref_device_owner_code_12; for storeId 0 it
        // comes from the plain key; an empty string is sent when the chosen key holds nothing.
        return deviceRepository.activeDeviceByOwner(
            params.toHeader(),
            SPParamDeviceActive(
                active = SPParamDeviceActiveModel(
                    deviceToken = fcmToken,
                    device = SPGetInfoDevice.getDeviceName(),
                    version = SPGetInfoDevice.getOsVersion(),
                    deviceCode = ownerCode,
                    deviceId = SPGetInfoDevice.getDeviceId(context)
                )
            )
        )
    }
}
