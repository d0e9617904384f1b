/*
 * Gives access to discounts through the discount DAO from AppDatabaseApi. Reads are filtered by an
 * active flag that defaults to 1, and writes are passed straight through. Unlike the customer
 * sources, no method here takes a storeId. A companion get keeps one lazily built instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.discount.SPDiscountsEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class SPDiscountLocalSource
@Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(
        active: Int = 1
    ): List<SPDiscountsEntity> {
        return localApi.discountDao().findAll(active)
    }

    suspend fun findAll(
        name: String
    ): List<SPDiscountsEntity> {
        // Builds two wildcard patterns from name: for "tea" they are "tea%" and "% tea%". In LIKE
        // syntax these match text that starts with tea, or text holding a word that starts with
        // tea after a space.
        return localApi.discountDao().findAll("$name%","% $name%")
    }

    suspend fun findById(
        clientId: String,
        active: Int = 1
    ): SPDiscountsEntity? {
        return localApi.discountDao().findById(clientId, active)
    }

    suspend fun findByIds(
        clientIds: List<String>,
        active: Int = 1
    ): List<SPDiscountsEntity> {
        return localApi.discountDao().findByIds(clientIds.toTypedArray(), active)
    }

    suspend fun save(model: SPDiscountsEntity) {
        localApi.discountDao().insert(model)
    }

    suspend fun saves(models: List<SPDiscountsEntity>) {
        localApi.discountDao().inserts(models)
    }

    suspend fun update(model: SPDiscountsEntity) {
        localApi.discountDao().update(model)
    }

    suspend fun updates(models: List<SPDiscountsEntity>) {
        localApi.discountDao().update(models)
    }

    // Takes neither a name nor an active flag, so any filtering is left entirely to the DAO's
    // findAllLocal query.
    suspend fun findAllLocal(): List<SPDiscountsEntity>{
        return localApi.discountDao().findAllLocal()
    }

    companion object {
        private var instance: SPDiscountLocalSource? = null
        fun get(dbName: String, localApi: AppDatabaseApi): SPDiscountLocalSource {
            return instance ?: SPDiscountLocalSource(
                dbName,
                localApi
            ).also {
                instance = it
            }
        }

    }

}
