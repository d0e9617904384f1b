/*
 * Reads and writes SPComboEntity records through the combo DAO of AppDatabaseApi. The filtered
 * findAll turns page, limit and name from SPParamFilterCombo into an offset and three LIKE
 * patterns for the DAO. The other methods forward to one DAO call each, except deletes, which goes
 * through updateDBLoadMore. The companion keeps one shared instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.combo.SPComboEntity
import com.norsano.fnb.staff.data.entity.combo.request.SPParamFilterCombo
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import com.norsano.fnb.staff.data.remote.updateDBLoadMore
import javax.inject.Inject

class SPComboLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    fun findAll(filter: SPParamFilterCombo): List<SPComboEntity> {
        var limit = filter.limit ?: 20
        // Pages count from 1 with a default size of 20: page 3 with no limit gives offset 40, and
        // a missing page gives offset 0.
        var offset = (filter.page?.minus(1) ?: 0) * limit
        // The patterns match the name after a space, at the start, and after a semicolon.
        var qFilter = "% ${filter.name}%"
        var nameSearch = "${filter.name}%"
        var nameMid = "%;${filter.name}%"
        var list = localApi.comboDao().findAll(qFilter, nameSearch, nameMid, offset, limit)
        return list
    }

    fun findAll(limit: Int): List<SPComboEntity> {
        // Returns at most limit rows, starting at offset 0.
        return localApi.comboDao().findAll(0, limit)
    }

    suspend fun findById(id: String): SPComboEntity? {
        return localApi.comboDao().findById(id)
    }

    suspend fun findByIds(id: List<String>): List<SPComboEntity> {
        return localApi.comboDao().findByIds(id.toTypedArray())
    }

    suspend fun save(entity: SPComboEntity) {
        localApi.comboDao().insert(entity)
    }

    suspend fun saves(list: List<SPComboEntity>) {
        localApi.comboDao().inserts(list)
    }

    suspend fun update(entity: SPComboEntity) {
        localApi.comboDao().update(entity)
    }

    suspend fun updates(list: List<SPComboEntity>) {
        localApi.comboDao().update(list)
    }

    suspend fun deletes(ids: List<String>) {
        // The DAO delete receives the argument that updateDBLoadMore passes to this block, not the
        // ids list itself.
        ids.updateDBLoadMore {
            localApi.comboDao().deletes(it)
        }
    }

    companion object {
        private var instance: SPComboLocalSource? = null
        /**
         * Later calls return the first instance and ignore their arguments.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPComboLocalSource {
            if (instance == null) {
                instance = SPComboLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

}
