/*
 * Loads every store setting from the local database named by the config repository and returns the
 * repository's Either as is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store_setting

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import javax.inject.Inject

open class SPGetAllStoreSettingUseCase @Inject constructor(
    val repoeitory: SPStoreSettingRepository,
    val config: SPConfigRepository,
) :
    UseCase<List<SPMStoreSetting>, UseCase.None>() {

    /**
     * The None parameter is ignored, so any failure can only come from the repository result.
     */
    override suspend fun run(params: UseCase.None): Either<Failure, List<SPMStoreSetting>> {
        return repoeitory.getAllStoreSettings(config.getDBName())
    }
}
