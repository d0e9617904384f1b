package com.norsano.fnb.staff.data.repository

import android.util.Log
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.SPReferenceManager
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.SPEventGotoNotification

class SPOrderWithObjectRepositoryImpl(private val orderRepository: SPOrderRepository,
                                      private val orderPaymentRepository: SPOrderPaymentRepository,
                                      private val versionRepository: SPVersionRepository,
                                      private val syncRepository: SPSyncRepository,
                                      private val referenceManager: SPReferenceManager
)
    : SPOrderWithObjectRepository {

    // Fetches the changed orders for a version diff, applies them to local storage
    // and records the new remote version. Returns the ids of all changed objects.
    @Suppress("UNCHECKED_CAST")
    override suspend fun handleVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String> {
        val version = versionDiff.versionDB
        val result = orderRepository.getOrderVersion(header, version)
        if (result.isRight) {
            val versions = result.value as List<SPMVersion>

            // An empty change list still posts the notification event but does not store a new
            // version.
            if (versions.isEmpty()) {
                EventBus.getDefault().post(SPEventGotoNotification())
                return emptyList()
            }

            // Only the first entry's versionServer is used, and only when positive; otherwise the
            // diff's own versionRemote is kept.
            if (versions.isNotEmpty() && versions[0].versionServer > 0) {
                Log.v("DevSync", "changeVersion order ${versionDiff.versionRemote} ${versions[0].versionServer}")
                versionDiff.versionRemote = versions[0].versionServer
            }

            val orderAddIds = versions.filter { it.action == "add" }.map { it.objectId }
            // An order added and then changed within the same diff is fetched only once, through
            // the "create" request, so its add and later actions all go through the create path.
            val orderUpdateIds = versions.filter { it.objectId !in orderAddIds &&
                    (it.action == "update" || it.action == "refund" || it.action == "cancel" || it.action == "payment") }.map { it.objectId }
            val orderDeleteIds = versions.filter { it.action == "delete" }.map { it.objectId }

            var createOrders: List<SPMOrder> = listOf()
            var updateOrders: List<SPMOrder> = listOf()
            if (orderAddIds.isNotEmpty()) {
                val result = orderRepository.fetchByIds(dbName, header, orderAddIds,"create")
                if (result.isRight) {
                    createOrders = result.value as List<SPMOrder>
                } else {
                    return emptyList()
                }
            }

            if (orderUpdateIds.isNotEmpty()) {
                val result = orderRepository.fetchByIds(dbName, header, orderUpdateIds,"update")
                if (result.isRight) {
                    updateOrders = result.value as List<SPMOrder>
                } else {
                    return emptyList()
                }

            }

            // Both fetches finish before anything is written, so a failed fetch returns early and
            // leaves storage and the stored version untouched for this diff.
            if (createOrders.isNotEmpty()) {
                referenceManager.updateNumberCode(createOrders)
                saveObjects(dbName, createOrders)
                // Pending sync entries for the added ids are cleared only after the fetched orders
                // are saved.
                syncRepository.deleteByObjectIds(dbName, orderAddIds)
            }

            if (updateOrders.isNotEmpty()) {
                updates(dbName, updateOrders)
            }

            if (orderDeleteIds.isNotEmpty()) {
                val orders = orderRepository.findByIds(dbName, orderDeleteIds)
                val orderPayments = orderPaymentRepository.findAllByOrderIds(dbName, orderDeleteIds)
                orderPaymentRepository.updates(dbName, orderPayments)
                orderRepository.updates(dbName, orders)
                syncRepository.deleteByObjectIds(dbName, orderDeleteIds)
            }

            EventBus.getDefault().post(SPEventGotoNotification())

            val versionKey = versionDiff.versionKey
            val versionValue = versionDiff.versionRemote
            // The version is recorded last, after every write in this diff has been applied.
            versionRepository.updateOrCreateVersionObject(dbName, versionKey, versionValue)

            // Includes ids with unrecognised actions, and repeats an id once for each of its
            // entries.
            return versions.map { it.objectId }
        }
        return emptyList()
    }

}
