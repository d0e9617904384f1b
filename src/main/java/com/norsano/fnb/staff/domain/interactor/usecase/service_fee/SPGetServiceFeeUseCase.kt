/*
 * Returns all service fees for the configured database: it asks the config repository for the
 * database name and passes that name to the service fee repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.service_fee

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPServiceFeeRepository

import javax.inject.Inject

open class SPGetServiceFeeUseCase @Inject constructor(val repository : SPServiceFeeRepository
                                                              ,val config:SPConfigRepository
) : UseCase<List<SPMServiceFee>, UseCase.None>() {

    /**
     * getDBName is called on every run and is not cached here, and the repository's Either is
     * returned as is.
     */
    override suspend fun run(params: None): Either<Failure, List<SPMServiceFee>> = repository.getAll(config.getDBName())
}
