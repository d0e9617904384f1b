/*
 * Keeps a per-database local copy of staff roles in step with the remote role list, and reads or
 * writes single roles through it. Every public method first calls createOrOpenDB with its dbName,
 * so the shared local source points at the database named in the current call. fetchDataLastest
 * downloads all roles, replaces the stored set, then records the role version under the key "role"
 * through the version repository.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.data.entity.staff.SPRoleEntity
import com.norsano.fnb.staff.data.entity.staff.SPRoleEntityMapper
import com.norsano.fnb.staff.data.entity.staff.SPRoleResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPRoleLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPStaffRemoteSource
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.repository.SPRoleRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import javax.inject.Inject

class SPRoleRepositoryImpl @Inject constructor(

    val context: Context,
    val mapper: SPRoleEntityMapper,
    val remoteSource: SPStaffRemoteSource,
    val rolemapper: SPRoleResponseMapper,
    val versionRepository: SPVersionRepository
) : SPRoleRepository {

    /**
     * Set only by createOrOpenDB; every method opens its dbName before use.
     */
    private lateinit var userRoleLocalSource: SPRoleLocalSource

    override fun createOrOpenDB(dbName: String) {
        userRoleLocalSource = SPRoleLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun save(dbName: String, data: SPMRole) {
        createOrOpenDB(dbName)
        // Only clientId is stored; any other fields of data are not kept.
        val entity = SPRoleEntity(data.clientId)
        userRoleLocalSource.save(entity)
    }

    override suspend fun findById(dbName: String, clientId: String): SPMRole {
        createOrOpenDB(dbName)
        // An empty SPMRole() is passed as the fallback value for the mapped result.
        return requestDBWithoutFailure(userRoleLocalSource.findBydId(clientId), { mapper.mapToDomain(it) }, SPMRole())
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        createOrOpenDB(dbName)
        // Assigned inside the transform lambda, so it holds the metadata version only if the
        // transform ran.
        var tempVersion = 0
        val result = requestApi(
            call = remoteSource.getAllRoles(header),
            default = listOf<SPMRole>(),
            transform = {
                tempVersion = it.metaData.version
                it.roles.map { roleResponseEntity ->
                    rolemapper.mapToDomain(roleResponseEntity)
                }
            }
        )

        // A failed request returns before anything is cleared, so the stored roles and their
        // version stay as they were.
        if (!result.isRight) return
        val roles = result.value
        // the list response carries no version, ask for it separately
        if (tempVersion == 0) {
            tempVersion = getRoleVersion(header)
        }
        // clear data
        userRoleLocalSource.clear()
        // save data
        if (roles.isNotEmpty()) {
            // The table was already cleared, so an empty role list leaves no stored roles.
            saves(dbName, roles)
        }
        // Written after the roles, even when the list was empty.
        versionRepository.updateOrCreateVersionObject(dbName, "role", tempVersion)
    }

    private suspend fun getRoleVersion(header: Map<String, String>): Int {
        // 0 is the fallback here, so a failed version call yields version 0.
        val version = requestApiWithoutFailure(
            call = remoteSource.getRoleVersion(header),
            default = 0,
            transform = {
                it.version
            }
        )
        return version
    }

    override suspend fun saves(dbName: String, datas: List<SPMRole>) {
        createOrOpenDB(dbName)
        userRoleLocalSource.saves(datas.map { mapper.mapToEntity(it) })
    }
}
