/*
 * Stores shipping methods through shippingMethodDao() on localApi. It supports lookup by client
 * id, by ids or by store, and insert, update and delete by id, by id array or by store. Methods
 * forward to the DAO without keeping state, and the companion caches one instance for code that is
 * not injected.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.shipment.SPShippingMethodEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPShippingMethodLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    // dbName is not used; the database is taken from localApi
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun find(clientId: String) = localApi.shippingMethodDao().find(clientId)
    suspend fun update(entity: SPShippingMethodEntity) = localApi.shippingMethodDao().update(entity)
    suspend fun updates(entity: List<SPShippingMethodEntity>) =
        localApi.shippingMethodDao().update(entity)

    suspend fun getAll() = localApi.shippingMethodDao().getAll()
    /**
     * active defaults to true, so a call that gives only storeId passes true to the DAO unless the
     * caller supplies false.
     */
    suspend fun getShippingMethodByStoreId(storeId: Int , active : Boolean = true) =
        localApi.shippingMethodDao().getShippingMethodByStoreId(storeId, active)

    /**
     * Deletes by store id rather than by method id, the counterpart of getShippingMethodByStoreId.
     */
    suspend fun deleteByStoreId(storeId: Int) =
        localApi.shippingMethodDao().deleteByStoreId(storeId)

    suspend fun save(entity: SPShippingMethodEntity) = localApi.shippingMethodDao().insert(entity)
    suspend fun saves(entity: List<SPShippingMethodEntity>) =
        localApi.shippingMethodDao().inserts(entity)

    /**
     * Converts the List to an array for findByIds, while deletes already takes an Array from its
     * caller.
     */
    suspend fun findById(ids: List<String>) =
        localApi.shippingMethodDao().findByIds(ids.toTypedArray())

    suspend fun deletes(ids: Array<String>) = localApi.shippingMethodDao().deletes(ids)
    suspend fun delete(id: String) = localApi.shippingMethodDao().delete(id)

    companion object {

        private var instance: SPShippingMethodLocalSource? = null

        fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPShippingMethodLocalSource {
            // Creates the instance on the first call only; later calls get the cached one and
            // their arguments are ignored.
            if (instance == null) {
                instance =
                    SPShippingMethodLocalSource(
                        dbName,
                        localApi
                    )
            }
            return instance!!
        }
    }
}
