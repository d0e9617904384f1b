/*
 * Reads one store setting from the local database for the string passed as params.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store_setting

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import javax.inject.Inject

open class SPGetStoreSettingUseCase @Inject constructor(
    val repoeitory: SPStoreSettingRepository,
    val config: SPConfigRepository,
) :
    UseCase<SPMStoreSetting, String>() {

    override suspend fun run(params: String): Either<Failure, SPMStoreSetting> {
        // The repository returns the setting itself rather than an Either, so it is wrapped in
        // Right, and this use case never builds a Left.
        return Either.Right(repoeitory.getStoreSettings(config.getDBName(), params))
    }
}
