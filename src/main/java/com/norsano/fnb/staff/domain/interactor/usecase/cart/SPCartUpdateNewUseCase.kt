/*
 * Attaches the current user's identity from config to the deleted items and combos of a cart, and
 * writes the cart through the cart repository as "action_update". For cancelled carts, the cart
 * note is also copied into each stamped item or combo as its reason. When that write succeeds, a
 * sync record is handed to insertIfNeed, with its action and priority chosen by the cart status.
 * The repository's Either is returned unchanged, so a failed write queues nothing and its Failure
 * goes back to the caller.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.util.Log

import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncDataCartOrder
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage

import javax.inject.Inject

class SPCartUpdateNewUseCase @Inject constructor(
    val repository: SPCartRepository,
    val configRepository: SPConfigRepository,
    val workerManage: SPWorkerManage,
    val syncRepository: SPSyncRepository
) : UseCase<Boolean, SPMCart>() {
    override suspend fun run(params: SPMCart): Either<Failure, Boolean> {
        // Every deleted item is overwritten with the current user's fields, even if it already
        // carried a user, unlike the combos below.
        params.itemsDelete.forEach { item ->
            item.userId = configRepository.userId
            item.userType = configRepository.userType
            item.userName = configRepository.userName
            item.fullName = configRepository.fullName
            if (params.status == "cancelled") {
                item.reason = params.note
            }
        }

        // A null combosDelete skips this step. Only combos whose userId is empty are stamped, so a
        // combo already attributed keeps its user, and its reason is set only in that case.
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
        // The stamping above must run first, because these mutated params are what the repository
        // stores.
        val data =
            repository.updateCart(configRepository.getDBName(), params, "action_update")

        // Sync is queued only after the local write returns Right.
        if (data.isRight) {
            Log.d("SyncDebug", "startServiceUpdateCart")
            // Only "deleted" and "completed" get their own action and priority. Any other status,
            // for example "cancelled", falls to the else branch and is queued as "update".
            if (params.status == "deleted") {
                syncRepository.insertIfNeed(
                    configRepository.getDBName(), params.toSyncDataCartOrder(
                        "delete",
                        priority = SPConstantSync.PRIORITY_CANCEL_OR_DELETE_CART
                    )
                )
            } else if (params.status == "completed") {
                syncRepository.insertIfNeed(
                    configRepository.getDBName(), params.toSyncDataCartOrder(
                        "complete",
                        priority = SPConstantSync.PRIORITY_COMPLETE_CART
                    )
                )
            } else {
                syncRepository.insertIfNeed(
                    configRepository.getDBName(), params.toSyncDataCartOrder(
                        "update",
                        priority = SPConstantSync.PRIORITY_UPDATE_CART
                    )
                )
            }
        }
        return data
    }
}
