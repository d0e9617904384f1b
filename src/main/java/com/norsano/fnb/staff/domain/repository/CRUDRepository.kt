/*
 * Generic contract for opening a named local store and saving one T value or a list of them.
 */
package com.norsano.fnb.staff.domain.repository

interface CRUDRepository<T, K> : Repository {
    fun createOrOpenDB(dbName: String)
    suspend fun save(dbName:String, data: T)
    suspend fun saves(dbName: String, datas: List<T>)
}
