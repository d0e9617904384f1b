/*
 * Stamps the signed-in user's details onto a cart's deleted items and deleted combos, then saves
 * the cart through the cart repository with the "action_update" action. Only when that save
 * succeeds does it queue a sync record and start the background worker. The record's action and
 * priority depend on the cart status. A failed save is returned as is, so nothing is queued and no
 * work starts.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.util.Log
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject

open class SPCartUpdateUseCase @Inject constructor(
    val repository: SPCartRepository,
    val configRepository: SPConfigRepository,
    val workerManage: SPWorkerManage,
    val syncRepository: SPSyncRepository,
) : UseCase<Boolean, SPMCart>() {
    override suspend fun run(params: SPMCart): Either<Failure, Boolean> {
        val cart = params
        // Every deleted item is overwritten with the current user's identity. When the cart status
        // is "cancelled", the cart note also becomes each item's reason.
        cart.itemsDelete.forEach {
            it.userId = configRepository.userId
            it.userType = configRepository.userType
            it.userName = configRepository.userName
            it.fullName = configRepository.fullName
            if (cart.status == "cancelled") {
                it.reason = cart.note
            }
        }
        cart.combosDelete?.forEach {
            // Unlike items, a deleted combo is stamped only when its userId is empty, so combos
            // that already have a user keep that user and their reason.
            if (it.userId.isEmpty()) {
                it.userId = configRepository.userId
                it.userType = configRepository.userType
                it.userName = configRepository.userName
                it.fullName = configRepository.fullName
                if (cart.status == "cancelled") {
                    it.reason = cart.note
                }
            }
        }
        Log.d("TAG", "cart approve : ${cart.cartApprove}")
        val response =
            repository.updateCart(configRepository.getDBName(), cart, "action_update")
        // Returning the failed Either here skips both the sync insert and the worker start.
        if (response.isRight.not()) {
           return response
        }
        Log.d("TestSync","startServiceUpdateCart")
        // "deleted" maps to action "delete" and "completed" maps to "complete". Any other status,
        // including "cancelled", maps to "update". Each action has its own priority constant.
        when (cart.status) {
            "deleted" -> {
                val syncData = cart.toSyncData("delete", SPConstantSync.PRIORITY_CANCEL_OR_DELETE_CART)
                syncRepository.insertIfNeed(configRepository.getDBName(), syncData)
            }

            "completed" -> {
                val syncData = cart.toSyncData("complete", SPConstantSync.PRIORITY_COMPLETE_CART)
                syncRepository.insertIfNeed(configRepository.getDBName(), syncData)
            }

            else -> {
                val syncData = cart.toSyncData("update", SPConstantSync.PRIORITY_UPDATE_CART)
                syncRepository.insertIfNeed(configRepository.getDBName(), syncData)
            }
        }
        workerManage.startWork()
        return response
    }
}
