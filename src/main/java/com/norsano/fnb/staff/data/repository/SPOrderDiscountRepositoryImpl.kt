/*
 * Stores and reads order discounts in a local database chosen by name on each call. Every public
 * method first calls createOrOpenDB, which replaces the shared local source field, and then
 * converts between domain models and entities with the mapper. Reads are limited to the store id
 * taken from the store repository.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.data.entity.order.SPOrderDiscountEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderDiscountLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount
import com.norsano.fnb.staff.domain.repository.SPOrderDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPOrderDiscountRepositoryImpl @Inject constructor(
    val context: Context,
    val orderDiscountMapper: SPOrderDiscountEntityMapper,
    val storeRepository: SPStoreRepository
) : SPOrderDiscountRepository {
    /**
     * Holds the source for the database named in the latest call. Only createOrOpenDB sets it, so
     * reading it before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var discountLocalsource : SPOrderDiscountLocalSource

    private val mPatternDbNew = "fnb_\\d+_\\d+.db"

    override fun createOrOpenDB(dbName: String) {
        // Every other method calls this first, so the field follows the database name passed to
        // the current call.
        discountLocalsource = SPOrderDiscountLocalSource.get(dbName, AppDatabaseApiImpl.get(context,dbName))
    }

    override suspend fun update(dbName: String, model: SPMOrderDiscount) {
        createOrOpenDB(dbName)
        discountLocalsource.update(orderDiscountMapper.mapToEntity(model))
    }

    override suspend fun updates(dbName: String, models: List<SPMOrderDiscount>) {
        createOrOpenDB(dbName)
        // All models are mapped before the single updates call.
        val entity = models.map { orderDiscountMapper.mapToEntity(it) }
        discountLocalsource.updates(entity)
    }

    override suspend fun findAll(dbName: String): List<SPMOrderDiscount> {
        createOrOpenDB(dbName)
        // Queries are scoped to the current store, and the store id is read again on every call.
        val storeId = storeRepository.getStoreId()
        // The raw query result goes to requestDBWithoutFailure together with a lambda that maps
        // each entity to a domain model and an empty list as its third argument.
        return requestDBWithoutFailure(
            discountLocalsource.findAll(storeId),
            { data -> data.map { orderDiscountMapper.mapToDomain(it) } },
            listOf()
        )
    }

    override suspend fun findAllByOrderId(dbName: String, orderId: String): List<SPMOrderDiscount> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Same pattern as findAll, narrowed to one order id within the store.
        return requestDBWithoutFailure(
            discountLocalsource.findByOrderId(storeId, orderId),
            { data -> data.map { orderDiscountMapper.mapToDomain(it) } },
            listOf()
        )
    }

    override suspend fun findAllByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderDiscount> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Takes many order ids in one query, still filtered by store id.
        return requestDBWithoutFailure(
            discountLocalsource.findByOrderIds(storeId, orderIds),
            { data -> data.map { orderDiscountMapper.mapToDomain(it) } },
            listOf()
        )
    }

    override suspend fun save(dbName: String, data: SPMOrderDiscount) {
        createOrOpenDB(dbName)
        discountLocalsource.save(orderDiscountMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderDiscount>) {
        createOrOpenDB(dbName)
        // Passes the whole mapped list to the list form of save, while updates uses a separately
        // named batch method.
        discountLocalsource.save(datas.map { orderDiscountMapper.mapToEntity(it) })
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        // Opens the named database first, like deleteDatabase, but calls clear() where
        // deleteDatabase calls deleteTable().
        discountLocalsource.clear()
    }

    override suspend fun deleteByOrderId(dbName: String, delIds: List<String>) {
        createOrOpenDB(dbName)
        // Only the order ids are passed here, with no store id, unlike the find methods.
        discountLocalsource.deleteByOrderId(delIds)
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        discountLocalsource.deleteTable()
    }
}
