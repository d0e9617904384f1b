/*
 * Creates a store by handing the given SPParamCreateStore straight to the store repository,
 * returning either a Failure or the created SPMStore.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.SPParamCreateStore
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPCreateStoreUseCase @Inject constructor(val storeRepository: SPStoreRepository)
    : UseCase<SPMStore, SPParamCreateStore>() {
    /**
     * The parameters and the Either result pass through unchanged, and no checks happen here.
     */
    override suspend fun run(params: SPParamCreateStore): Either<Failure, SPMStore> {
        return storeRepository.createStore(params)
    }
}
