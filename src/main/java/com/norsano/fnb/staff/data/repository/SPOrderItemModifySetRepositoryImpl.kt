/*
 * Saves order item modify options into a local database chosen by name. It opens that database's
 * modify option source before each write and maps domain models to entities on the way in.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.data.entity.order.SPOrderModifyOptionEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderModifyOptionLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemModifyOption
import com.norsano.fnb.staff.domain.repository.SPOrderItemModifySetRepository

import javax.inject.Inject

class SPOrderItemModifySetRepositoryImpl @Inject constructor(
    val context: Context,
    val orderItemModifySetMapper: SPOrderModifyOptionEntityMapper
) : SPOrderItemModifySetRepository {
    /**
     * Reassigned by createOrOpenDB at the start of each save call, so it refers to the database of
     * the latest call.
     */
    private lateinit var localSource : SPOrderModifyOptionLocalSource

    override fun createOrOpenDB(dbName: String) {
        localSource = SPOrderModifyOptionLocalSource.get(dbName, AppDatabaseApiImpl.get(context,dbName))
    }

    override suspend fun save(dbName: String, data: SPMOrderItemModifyOption) {
        createOrOpenDB(dbName)
        localSource.save(orderItemModifySetMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderItemModifyOption>) {
        createOrOpenDB(dbName)
        // Maps every option first, then hands the whole list to the source's saves in one call.
        localSource.saves(datas.map { orderItemModifySetMapper.mapToEntity(it) })
    }


}
