/*
 * Saves staff users by building an SPStaffEntity from each SPMUser and passing it to
 * userLocalSource. Boolean flags are stored as 1 or 0, a blank clientId is replaced with a fresh
 * random UUID, and a null description becomes an empty string.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.data.entity.staff.SPStaffEntity
import com.norsano.fnb.staff.data.local.datasource.SPUserLocalSource
import com.norsano.fnb.staff.data.remote.datasource.SPAuthRemoteSource
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPUserRepository

import java.util.UUID

import javax.inject.Inject

class SPUserRepositoryImpl @Inject constructor(
    val context: Context,
    private val authRemoteSource: SPAuthRemoteSource,
    val storeRepo: SPStoreRepository
) : SPUserRepository {
    private lateinit var userLocalSource: SPUserLocalSource

    override fun createOrOpenDB(dbName: String) {
    }

    override suspend fun save(dbName: String, data: SPMUser) {
        createOrOpenDB(dbName)
        // For example, a user with clientId "" and active true is stored with a new UUID string as
        // clientId and with active 1. userName is always written as an empty string, whatever the
        // SPMUser holds.
        val staffEntity = SPStaffEntity(
            clientId = if (data.clientId.isEmpty()) UUID.randomUUID().toString() else data.clientId,
            userName = "",
            email = data.email,
            phone = data.phone,
            firstName = data.firstName,
            lastName = data.lastName,
            active = if (data.active) 1 else 0,
            limitedAccess = if (data.limitedAccess) 1 else 0,
            accountOwner = if (data.accountOwner) 1 else 0,
            createdOn = data.createdOn,
            modifiedOn = data.modifiedOn,
            description = data.description ?: "",
            receivedAnnouncements = if (data.receivedAnnouncements) 1 else 0,
            rolesId = data.rolesId,
            lastLogin = data.lastLogin,
        )
        userLocalSource.save(staffEntity)
    }

    override suspend fun saves(dbName: String, datas: List<SPMUser>) {
    }
}
