/*
 * Stores and reads customers in a local database picked by name on each call, using the injected
 * mapper to convert between domain customers and entities. Every public method first calls
 * createOrOpenDB, which points the shared customerLocal field at the source for that database
 * name, and then delegates to that source. Reads also fetch the current store id from the store
 * repository and pass it to the local query. Saves and updates pass only the mapped entities.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.data.entity.customers.SPCustomersEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPCustomerLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.repository.SPCustomerRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPCustomerRepositoryImpl @Inject constructor(
    val context: Context,
    val customerEntityMapper: SPCustomersEntityMapper
    , val storeRepository: SPStoreRepository
) : SPCustomerRepository {

    /**
     * Set only by createOrOpenDB. It is lateinit, so reading it before that method has run throws.
     * Each call replaces it with the source for the latest database name.
     */
    private lateinit var customerLocal :SPCustomerLocalSource;
    override suspend fun save(dbName: String, data: SPMCustomer) {
        createOrOpenDB(dbName)
        customerLocal.save(customerEntityMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMCustomer>) {
        createOrOpenDB(dbName)
        customerLocal.saves(datas.map {
            customerEntityMapper.mapToEntity(it)
        })
    }

    /**
     * Builds the database handle from the context and name, then asks the local source factory for
     * the source that matches it.
     */
    override fun createOrOpenDB(dbName: String) {
        customerLocal = SPCustomerLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun findAll(dbName: String): List<SPMCustomer> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Entities come back mapped to domain customers, with an empty list supplied as the
        // default.
        return requestDBWithoutFailure(
            call = customerLocal.findAll(storeId = storeId),
            transform = { it.map(customerEntityMapper::mapToDomain) },
            default = listOf()
        )
    }

    override suspend fun findByMerchantId(dbName: String, merchantId: String): List<SPMCustomer> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        return requestDBWithoutFailure(
            call = customerLocal.findByMerchantId(storeId = storeId, merchantId = merchantId),
            transform = { it.map(customerEntityMapper::mapToDomain) },
            default = listOf()
        )
    }

    override suspend fun findByIds(
        dbName: String,
        clientIds: List<String>
    ): List<SPMCustomer> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // The current store id is passed to the query along with clientIds.
        return requestDBWithoutFailure(
            call = customerLocal.findByIds(storeId = storeId, clientIds = clientIds),
            transform = { it.map(customerEntityMapper::mapToDomain) },
            default = listOf()
        )
    }

    override suspend fun update(dbName: String, model: SPMCustomer) {
        createOrOpenDB(dbName)
        customerLocal.update(customerEntityMapper.mapToEntity(model))
    }

    /**
     * Each model is mapped to an entity, and the whole list is handed to the local source in one
     * call.
     */
    override suspend fun updates(dbName: String, models: List<SPMCustomer>) {
        createOrOpenDB(dbName)
        customerLocal.updates(models.map {
            customerEntityMapper.mapToEntity(it)
        })
    }


}
