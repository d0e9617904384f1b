/*
 * Supplies receiver location data by calling a remote source and caching provinces in a local
 * database chosen by name. Remote calls go through requestApi, which returns Either values; their
 * results are mapped to domain models. fetchAsync chains getProvinces into saves. Every local
 * method first calls createOrOpenDB, which assigns the lateinit localSource, so that call must
 * come before any localSource access.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.districts.SPDistrictResponseMapper
import com.norsano.fnb.staff.data.entity.provinces.SPAllPackLocationResponse
import com.norsano.fnb.staff.data.entity.provinces.SPProvinceResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPProvinceLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.datasource.SPReceiverRemoteSource
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import com.norsano.fnb.staff.domain.model.receiver.SPMLocation
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince
import com.norsano.fnb.staff.domain.repository.SPReceiverRepository

import javax.inject.Inject

class SPReceiverRepositoryImpl @Inject
constructor(
    val remoteSource: SPReceiverRemoteSource,
    val provinceMapper: SPProvinceResponseMapper,
    val districtMapper: SPDistrictResponseMapper,
    val context: Context
) : SPReceiverRepository {

    // Assigned only in createOrOpenDB; reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var localSource: SPProvinceLocalSource
    override suspend fun getLocation(): Either<Failure, List<SPMLocation>> {
        return requestApi(remoteSource.getLocations(), SPAllPackLocationResponse())
            .run {
                val listLocation: ArrayList<SPMLocation> = ArrayList()
                // The failure branch is empty, so on failure listLocation stays empty and the
                // Right at the end still returns, holding an empty list.
                either({

                }) {
                    for (location in it.cities) {
                        for (district in location.districts) {
                            // Builds one entry per district, with a lowercase key of district then
                            // city, e.g. district "East" in city "North" gives "east north".
                            listLocation.add(SPMLocation(location.name, district.name, "${district.name} ${location.name}".lowercase()))
                        }
                    }
                }


                Either.Right(listLocation)
            }
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
    }

    override suspend fun fetchAsync(header: Map<String, String>, dbName: String) {
        var province: List<SPMProvince> = emptyList()
        // The result is captured through the callback; a failure leaves province empty.
        getProvinces(header).either({
        }, {
            province = it
        })
        // Both a failed fetch and an empty province list skip the save.
        if (province.isEmpty()) return
        saves(dbName, province)
    }

    override fun createOrOpenDB(dbName: String) {
        // Runs on every local call, so localSource always points at the database named by the
        // latest dbName.
        localSource = SPProvinceLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun saves(dbName: String, datas: List<SPMProvince>) {
        createOrOpenDB(dbName)
        localSource.saves(datas.map { it.mapToEntity() })
    }

    override suspend fun save(dbName: String, data: SPMProvince) {
        createOrOpenDB(dbName)
        localSource.save(data.mapToEntity())
    }

    override suspend fun getProvinces(header: Map<String, String>): Either<Failure, List<SPMProvince>> {
        return requestApi(remoteSource.getProvinces(header), {
            it.privinces.map(provinceMapper::mapToDomain)
        }, emptyList())
    }

    override suspend fun getDistricts(
        header: Map<String, String>,
        provinceCode: String
    ): Either<Failure, List<SPMDistrict>> {
        return requestApi(remoteSource.getDistricts(header, provinceCode), {
            it.districts.map(districtMapper::mapToDomain)
        }, emptyList())
    }

    override suspend fun getProvince(dbName: String): List<SPMProvince> {
        createOrOpenDB(dbName)
        return localSource.getAll().map { it.mapToDomain() }
    }

    override suspend fun checkIsExistProvince(dbName: String): Boolean {
        createOrOpenDB(dbName)
        // True only when getLimitOne returns a result that is neither null nor empty.
        return !localSource.getLimitOne().isNullOrEmpty()
    }
}
