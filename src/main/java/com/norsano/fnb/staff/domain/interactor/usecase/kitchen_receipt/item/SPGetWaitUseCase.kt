/*
 * Loads all kitchen receipt groups from the database named by the config repository and returns
 * them as Either.Right. It takes no parameters and has no Left path of its own.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenReceiptRepository
import javax.inject.Inject

class SPGetWaitUseCase @Inject constructor(
        val config: SPConfigRepository,
        private val repo: SPKitchenReceiptRepository
) : UseCase<List<SPMKitchenGroup>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<SPMKitchenGroup>> {
        val dbName = config.getDBName()
        // The fixed 1000 goes to the repository unchanged. A repository exception is not caught
        // here.
        val data = repo.getAllKitchenReceipt(dbName, 1000)
        return Either.Right(data)
    }

}
