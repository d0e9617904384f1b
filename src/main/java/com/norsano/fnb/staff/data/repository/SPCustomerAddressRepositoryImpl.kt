/*
 * Stores and reads customer addresses in a local database chosen by name, converting between
 * domain models and entities with the injected mapper. Every operation first calls createOrOpenDB
 * with its dbName, which replaces the shared local source, so each call works against the database
 * it names. Reads also limit results to the store id taken from the store repository.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.data.entity.customers.SPCustomerAddressEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPCustomerAddressLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress
import com.norsano.fnb.staff.domain.repository.SPCustomerAddressRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPCustomerAddressRepositoryImpl @Inject constructor(
    val context: Context, val customerAddressMapper: SPCustomerAddressEntityMapper,
    val storeRepository: SPStoreRepository,
) : SPCustomerAddressRepository {

    /**
     * Set only by createOrOpenDB; because it is lateinit, reading it before that call throws.
     */
    private lateinit var customerAddressLocal: SPCustomerAddressLocalSource
    /**
     * Gets a local source for dbName over the database from AppDatabaseApiImpl.get and stores it
     * in the shared field, replacing whatever an earlier call opened.
     */
    override fun createOrOpenDB(dbName: String) {
        customerAddressLocal =
            SPCustomerAddressLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun save(dbName: String, data: SPMCustomerAddress) {
        createOrOpenDB(dbName)
        customerAddressLocal.save(customerAddressMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMCustomerAddress>) {
        createOrOpenDB(dbName)
        // Maps the whole list first, then hands every entity to saves in a single call.
        customerAddressLocal.saves(datas.map { customerAddressMapper.mapToEntity(it) })
    }

    override suspend fun findByCustomerId(dbName: String, customerId: String): List<SPMCustomerAddress> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Filters by both storeId and customerId; errorData is an empty list, and success maps
        // each entity back to a domain model.
        return customerAddressLocal.findByCustomerId(storeId, customerId)
            .requestDBWithoutFailure(errorData = listOf(), success = { it.map { customerAddressMapper.mapToDomain(it) } })
    }

    override suspend fun findByCustomerIds(dbName: String, customerIds: List<String>): List<SPMCustomerAddress> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Works like findByCustomerId, but takes many customer ids in one call.
        return customerAddressLocal.findByCustomerIds(storeId, customerIds)
            .requestDBWithoutFailure(errorData = listOf(), success = { it.map { customerAddressMapper.mapToDomain(it) } })
    }

    override suspend fun findByIds(dbName: String, clientIds: List<String>): List<SPMCustomerAddress> {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        // The ids here are client ids, passed to findByClientIds rather than treated as customer
        // ids.
        return customerAddressLocal.findByClientIds(storeId, clientIds)
            .requestDBWithoutFailure(errorData = listOf(), success = { it.map { customerAddressMapper.mapToDomain(it) } })
    }

    override suspend fun update(dbName: String, model: SPMCustomerAddress) {
        createOrOpenDB(dbName)
        customerAddressLocal.update(customerAddressMapper.mapToEntity(model))
    }

    override suspend fun updates(dbName: String, models: List<SPMCustomerAddress>) {
        createOrOpenDB(dbName)
        customerAddressLocal.updates(models.map { customerAddressMapper.mapToEntity(it) })
    }
}
