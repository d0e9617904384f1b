/*
 * Persists order-item variant domain models into a local source chosen by database name,
 * converting each one to an entity stamped with the current store id. The lateinit local source
 * field is bound by createOrOpenDB, and both save paths bind it themselves before writing, so
 * callers need not open the database first. Prices are widened to Double, and a missing rawPrice
 * stays null.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.data.entity.order.SPOrderItemVariantEntity
import com.norsano.fnb.staff.data.local.datasource.SPOrderItemVariantLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant
import com.norsano.fnb.staff.domain.repository.SPOrderItemVariantRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPOrderItemVariantRepositoryImpl @Inject constructor(
    val context: Context,
    val storeRepository: SPStoreRepository
) : SPOrderItemVariantRepository {
    /**
     * Set only by createOrOpenDB or saves; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderVariantLocal: SPOrderItemVariantLocalSource
    override fun createOrOpenDB(dbName: String) {
        orderVariantLocal = SPOrderItemVariantLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun save(dbName: String, data: SPMOrderItemVariant) {
        // Rebinds the source on every call so the write goes to the database named here, not one
        // opened earlier.
        createOrOpenDB(dbName)
        orderVariantLocal.save(
            SPOrderItemVariantEntity(
                clientId = data.clientId,
                orderId = data.orderId,
                orderItemId = data.orderItemId,
                storeId = storeRepository.getStoreId(),
                orderVariantName = data.orderVariantName,
                orderVariantId = data.orderVariantId,
                unitPrice = data.unitPrice.toDouble(),
                rawPrice = data.rawPrice?.toDouble(),
                dirty = data.dirty,
                isDeleted = data.isDeleted
            )
        )
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderItemVariant>) {
        val local = SPOrderItemVariantLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
        // Also updates the shared field so later operations target this database.
        orderVariantLocal = local
        val listEntities = datas.map {
            // getStoreId is called once per item, so each entity carries the store id read at save
            // time.
            SPOrderItemVariantEntity(
                clientId = it.clientId,
                orderId = it.orderId,
                orderItemId = it.orderItemId,
                storeId = storeRepository.getStoreId(),
                orderVariantName = it.orderVariantName,
                orderVariantId = it.orderVariantId,
                unitPrice = it.unitPrice.toDouble(),
                rawPrice = it.rawPrice?.toDouble(),
                dirty = it.dirty,
                isDeleted = it.isDeleted
            )
        }
        // Writes the whole converted batch in one call; an empty input passes an empty list.
        local.saves(listEntities)
    }
}
