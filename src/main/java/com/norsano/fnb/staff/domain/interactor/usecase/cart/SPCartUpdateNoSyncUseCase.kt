/*
 * Attaches the current user's identity to the deleted items and combos of a cart, and for
 * cancelled carts adds the cart note as each one's reason. It then writes the cart as
 * "action_update" and returns the repository's result directly. No sync record is queued here, in
 * contrast to SPCartUpdateNewUseCase.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.util.Log

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage

import javax.inject.Inject

class SPCartUpdateNoSyncUseCase @Inject constructor(
    val repository: SPCartRepository,
    val configRepository: SPConfigRepository,
    val workerManage: SPWorkerManage,
    val syncRepository: SPSyncRepository
) : UseCase<Boolean, SPMCart>() {
    override suspend fun run(params: SPMCart): Either<Failure, Boolean> {
        // Items are overwritten unconditionally, while combos are stamped only when their userId
        // is empty.
        params.itemsDelete.forEach { item ->
            item.userId = configRepository.userId
            item.userType = configRepository.userType
            item.userName = configRepository.userName
            item.fullName = configRepository.fullName
            if (params.status == "cancelled") {
                item.reason = params.note
            }
        }

        // A null combosDelete leaves combos untouched, and an already attributed combo keeps its
        // user and reason.
        params.combosDelete?.forEach { item ->
            if (item.userId.isEmpty()) {
                item.userId = configRepository.userId
                item.userType = configRepository.userType
                item.userName = configRepository.userName
                item.fullName = configRepository.fullName
                if (params.status == "cancelled") {
                    item.reason = params.note
                }
            }

        }

        // This line only logs the approval state and has no effect on the write or the result.
        Log.d("TAG", "cart approve : "+params.cartApprove.toString() )
        // The mutated params are passed, so the stamped fields reach storage, and the Either from
        // updateCart, Left or Right, is returned as is.
        return repository.updateCart(configRepository.getDBName(), params, "action_update")
    }
}
