/*
 * Wraps the QR order queries of the app database. Each method forwards to qrOrderDao() on localApi
 * and returns its result unchanged. The companion keeps one shared instance for callers that reach
 * it through get rather than injection.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPQrOrderLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    // dbName is not used; the database is taken from localApi
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    /**
     * limit defaults to 1000 and goes to the DAO as given, so callers that need more rows must
     * pass a larger value.
     */
    suspend fun getAll(limit: Int = 1000): List<SPQrOrderEntity> = localApi.qrOrderDao().getAll(limit)

    suspend fun saveAll(qrOrders: List<SPQrOrderEntity>): List<Long> = localApi.qrOrderDao().saveQrOrders(qrOrders)

    suspend fun getQrOrderMessageById(id: String): SPQrOrderEntity? = localApi.qrOrderDao().getQrOrderMessageById(id)


    companion object {

        private var instance: SPQrOrderLocalSource? = null

        fun get(dbName: String, localApi: AppDatabaseApi): SPQrOrderLocalSource {
            if (instance == null) {
                instance = SPQrOrderLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }
}
