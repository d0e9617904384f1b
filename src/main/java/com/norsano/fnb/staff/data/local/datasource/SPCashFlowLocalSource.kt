package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.cash.SPCashFlowEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPCashFlowLocalSource @Inject constructor(val localApi: AppDatabaseApi) : LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPCashFlowLocalSource? = null
        // Creates the instance on the first call only. Later calls return it even with another
        // dbName or localApi.
        fun get(dbName: String, localApi: AppDatabaseApi): SPCashFlowLocalSource {
            if (instance == null) {
                instance = SPCashFlowLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

    suspend fun findAll(cashId: String): List<SPCashFlowEntity> {
        return localApi.cashFlowDao().findAll(cashId)
    }

    suspend fun find(cashId: String): SPCashFlowEntity {
        return localApi.cashFlowDao().find(cashId)
    }

    suspend fun update(entity: SPCashFlowEntity) {
        localApi.cashFlowDao().update(entity)
    }

    suspend fun updates(entity: List<SPCashFlowEntity>) {
        localApi.cashFlowDao().update(entity.toMutableList())
    }

    suspend fun save(entity: SPCashFlowEntity) {
        // Any exception from the insert is passed on, so callers can tell whether the row was
        // written.
        try {
            localApi.cashFlowDao().insert(entity)
        } catch (ignored: Exception) {
            // insert failures are passed on to the caller
            throw ignored
        }
    }

    suspend fun saves(entity: List<SPCashFlowEntity>) {
        try {
            // A failure in the batch is passed on as a whole. The list is copied because the DAO
            // takes a mutable list.
            localApi.cashFlowDao().inserts(entity.toMutableList())
        } catch (ignored: Exception) {
            // insert failures are passed on to the caller
            throw ignored
        }
    }
}
