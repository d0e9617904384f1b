/*
 * Reads a list of store settings from the local database for the string passed as params.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store_setting

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import javax.inject.Inject

open class SPGetStoreSettingUseCases @Inject constructor(
    val repository: SPStoreSettingRepository,
    val config: SPConfigRepository,
) :
    UseCase<List<SPMStoreSetting>, String>() {

    override suspend fun run(params: String): Either<Failure, List<SPMStoreSetting>> {
        // The plain list from the repository is wrapped in Right, so no Left is returned here, and
        // an empty list still counts as success.
        return Either.Right(repository.getListStoreSettings(config.getDBName(), params))
    }
}
