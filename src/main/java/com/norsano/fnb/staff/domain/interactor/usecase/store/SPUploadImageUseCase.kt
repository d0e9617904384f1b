/*
 * Uploads a store image: the saved token is read, converted to a header, and sent with the store
 * parameters to the store repository, whose Either carrying the resulting store is returned.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.SPParamStore
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPUploadImageUseCase @Inject constructor(val storeRepository: SPStoreRepository,
                                               val sharedPreferences: SharedPreferences) :
        UseCase<SPMStore, SPParamStore>() {
    override suspend fun run(params: SPParamStore): Either<Failure, SPMStore> {
        // Falls back to an empty string when no token is saved; the parameters are passed on as
        // given.
        var appToken = AppPrefs.read<String>(sharedPreferences, "pref_token") ?: ""
        return storeRepository.uploadImage(appToken.toHeader(), params)
    }
}
