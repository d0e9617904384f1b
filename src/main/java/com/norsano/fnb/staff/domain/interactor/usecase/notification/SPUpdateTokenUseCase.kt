/*
 * Sends the params to the server's token update and returns its result unchanged. run reads the
 * stored token for the X-Fnb-Token header, using an empty value when none is stored; unlike the
 * settings update, no device id is added, so the repository gets only the header and params.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import android.content.Context
import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository

import javax.inject.Inject

class SPUpdateTokenUseCase @Inject constructor(
    val notificationRepository: SPNotificationRepository,
    val sharedPreferences : SharedPreferences,
    val context: Context
) : UseCase <SPMSettingNotification, SPParamUpdateNotification> (){

    override suspend fun run(params: SPParamUpdateNotification): Either<Failure, SPMSettingNotification> {
        val getToken = AppPrefs.getToken(sharedPreferences)
        val dataHeader = hashMapOf<String, String>()
        dataHeader["X-Fnb-Token"] = getToken ?: ""
        // Any Failure from updateToken passes through as the Left result.
        return  notificationRepository.updateToken(dataHeader, params)
    }

}
