/*
 * Fetches store settings from the remote source, passing the local database name and an auth
 * header built from the stored token.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store_setting

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import javax.inject.Inject

class SPGetStoreSettingRemoteUseCase @Inject constructor(
    val repository: SPStoreSettingRepository,
    val config: SPConfigRepository,
) :
    UseCase<List<SPMStoreSetting>, String>() {
    override suspend fun run(params: String): Either<Failure, List<SPMStoreSetting>> {
        // A null token becomes an empty string before toHeader. params is not used, and the fetch
        // receives an empty list and an empty string as its last two arguments.
        return repository.fetchAll(config.getDBName(), (config.token ?: "").toHeader(), emptyList(), "")

    }

}
