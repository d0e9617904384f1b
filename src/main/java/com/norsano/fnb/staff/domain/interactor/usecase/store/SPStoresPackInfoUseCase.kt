/*
 * Loads the list of pack stores after confirming the device is online. It reads the saved token
 * once and uses it for two repository calls in sequence: a user-info request, then the store-pack
 * request whose Either is returned as is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

internal class SPStoresPackInfoUseCase @Inject constructor(
        val storeRepository: SPStoreRepository,
        val deviceRepository: SPDeviceRepository,
        val sharedPreferences: SharedPreferences,
        val context: Context
) : UseCase<List<SPMPackStore>, UseCase.None>() {
    override suspend fun run(params: None): Either<Failure, List<SPMPackStore>> {

        // When offline, this returns a ServerError failure before any token read or repository
        // call.
        if (!SPApplication.hasConnect(context)) {
            return Either.Left(Failure.ServerError())
        }
        var appToken = AppPrefs.read<String>(sharedPreferences, "pref_token") ?: ""
        // The result of this call is ignored; only the call itself happens before the stores are
        // fetched.
        deviceRepository.getUserInfo(appToken.toHeader())
        return storeRepository.getStoresPack(appToken.toHeader())
    }
}
