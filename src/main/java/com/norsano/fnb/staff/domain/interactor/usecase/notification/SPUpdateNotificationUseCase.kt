/*
 * Sends updated notification settings to the server for this device, returning the resulting
 * settings or a Failure. run builds the X-Fnb-Token header from the stored token, falling back to
 * an empty value, and passes it with the device id and params straight to updateNotification.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import android.content.Context
import android.content.SharedPreferences

import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice

import javax.inject.Inject

open class SPUpdateNotificationUseCase @Inject constructor(
    val notificationRepository: SPNotificationRepository,
    val sharedPreferences : SharedPreferences,
    val context: Context
) : UseCase <SPMSettingNotification, SPParamUpdateNotification> (){

    override suspend fun run(params: SPParamUpdateNotification): Either<Failure, SPMSettingNotification> {
        val getToken = AppPrefs.getToken(sharedPreferences)
        val dataHeader = hashMapOf<String, String>()
        dataHeader["X-Fnb-Token"] = getToken ?: ""
        // The device id comes from the application singleton, not the injected context, so
        // SPApplication must be initialised before run.
        val deviceId = SPGetInfoDevice.getDeviceId(SPApplication.getInstance())
        return notificationRepository.updateNotification(dataHeader, deviceId, params)
    }

}
