/*
 * Loads every tax fee from the repository for the database name that the config repository
 * supplies, and takes no input parameters.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.tax

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPTaxFeeRepository
import javax.inject.Inject

open class SPGetTaxFeeUseCase @Inject constructor(
    val repository: SPTaxFeeRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMTaxFee>, UseCase.None>() {
    /**
     * The Either returned by getAll is passed on unchanged, so a Left from the repository reaches
     * the caller as it is.
     */
    override suspend fun run(params: None): Either<Failure, List<SPMTaxFee>> =
        repository.getAll(config.getDBName())
}
