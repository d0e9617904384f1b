/*
 * Activates this device with KBank. It reads the stored token, sends it as the X-Fnb-Token header
 * along with the given parameters, and returns the repository's result unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kbank

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.device.request.SPParamActiveDeviceKBank
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository

import javax.inject.Inject

class SPActiveDeviceKBankUseCase @Inject constructor(
    val repository: SPDeviceRepository
    , val config: SPConfigRepository
    , var sharedPreferences: SharedPreferences) : UseCase<Boolean, SPParamActiveDeviceKBank>() {

    override suspend fun run(params: SPParamActiveDeviceKBank): Either<Failure, Boolean> {
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token", null)
        val headers = HashMap<String, String>()
        // A missing token is not treated as an error: the header is still sent, with an empty
        // value.
        headers["X-Fnb-Token"] = token ?: ""
        return repository.activeDeviceKBank(headers, params)
    }

}
