/*
 * Moves district data from a remote source into a local store chosen by database name. fetchAsync
 * pulls districts over the network, maps each response item to the domain model and saves the list
 * into the database named by dbName. Both save methods reopen the local source through
 * createOrOpenDB before writing. getDistrictsByProvinceId reads whatever local source was last
 * opened, so createOrOpenDB, save, saves or a successful fetchAsync must run first.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.districts.SPDistrictResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPDistrictLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.datasource.SPReceiverRemoteSource
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import com.norsano.fnb.staff.domain.repository.SPDistrictRepository

import javax.inject.Inject

class SPDistrictRepositoryImpl@Inject constructor(
    val remoteSource: SPReceiverRemoteSource,
    val districtMapper: SPDistrictResponseMapper,
    val context: Context
): SPDistrictRepository {
    /**
     * Set only by createOrOpenDB; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var localSource: SPDistrictLocalSource

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        //no implement needed
    }

    override suspend fun fetchAsync(header: Map<String, String>, dbName: String) {
        val response = getDistricts(header)
        var data = emptyList<SPMDistrict>()
        response.either(
            {
                // failures are ignored; nothing gets saved
            },
            {
                data = it
            }
        )
        // A failed fetch or an empty list returns here, so the database is neither opened nor
        // written.
        if (data.isEmpty()) return
        saves(dbName, data)
    }

    override fun createOrOpenDB(dbName: String) {
        localSource = SPDistrictLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun save(dbName: String, data: SPMDistrict) {
        // Reopening on each call sends the write to dbName's database, even if another database
        // was opened earlier.
        createOrOpenDB(dbName)
        localSource.save(data.mapToEntity())
    }

    override suspend fun saves(dbName: String, datas: List<SPMDistrict>) {
        createOrOpenDB(dbName)
        localSource.saves(datas.map { it.mapToEntity() })
    }

    override suspend fun getDistrictsByProvinceId(provinceId: Int): List<SPMDistrict> {
        val response = localSource.getDistrictByProvinceId(provinceId)
        return response.map { it.mapToDistrict() }
    }

    override suspend fun getDistricts(header: Map<String, String>): Either<Failure, List<SPMDistrict>> {
        val response = remoteSource.getDistricts(header)
        return requestApi(
            response,
            {
                // Each response district is converted by districtMapper, and the list keeps its
                // order.
                return@requestApi it.districts.map { spDistrictResponse ->
                    districtMapper.mapToDomain(
                        spDistrictResponse
                    )
                }
            },
            emptyList()
        )
    }
}
