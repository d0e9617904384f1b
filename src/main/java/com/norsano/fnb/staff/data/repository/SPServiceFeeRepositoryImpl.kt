/*
 * Keeps service fee settings in step between a remote API and a local database chosen by name.
 * Remote calls go through the requestApi helpers, which turn a response into an Either or a
 * fallback value. Local calls go through SPServiceFeeLocalSource, with the two mappers converting
 * between entities, responses and SPMServiceFee. fetchDataLastest compares the stored
 * "service_fee" version with the remote one and, when the remote one is newer, triggers
 * fetchAsync. fetchAsync downloads all fees, saves them and records the new version. Each local
 * method first reopens the database, because localSource belongs to whichever dbName was opened
 * last.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.service_fee.SPServiceFeeEntityMapper
import com.norsano.fnb.staff.data.entity.service_fee.SPServiceFeeResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPServiceFeeLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithVersion
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPServiceFeeRemoteSource
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import com.norsano.fnb.staff.domain.model.version.SPMAllVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import javax.inject.Inject

class SPServiceFeeRepositoryImpl @Inject constructor(
    val context: Context,
    val serviceFeeMapper: SPServiceFeeEntityMapper,
    val serviceFeeRemote: SPServiceFeeRemoteSource,
    val serviceRemoteMapper: SPServiceFeeResponseMapper,
    val versionRepository: SPVersionRepository
) : SPServiceFeeRepository {
    /**
     * Set only by createOrOpenDB; reading it before any call to that method throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localSource: SPServiceFeeLocalSource

    override fun createOrOpenDB(dbName: String) {
        // Replaces the source on every call, so interleaved calls with different dbName values
        // switch which database later reads and writes hit.
        localSource =
            SPServiceFeeLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun fetchById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMServiceFee> {
        // Only the first feeSettings entry becomes the result; SPMServiceFee() is the value handed
        // over as the fallback.
        return requestApi(
            serviceFeeRemote.getFeeById(header, id),
            { serviceRemoteMapper.mapToDomain(it.feeSettings[0]) },
            SPMServiceFee()
        )
    }

    override suspend fun getServiceFeeVersion(
        header: Map<String, String>,
        version: Int
    ):Either<Failure, List<SPMVersion>> {
        // The helper supplies the latest version alongside the body, and that same number is
        // stamped on every SPMVersion built from the list.
        return requestApiWithVersion(
            serviceFeeRemote.getServiceFeeVersion(header, version),
            { it, versionLastest ->
                it.versions.map { data ->
                    SPMVersion(
                        data.createdOn,
                        data.action,
                        data.objectId,
                        versionLastest)
                }.toList()
            },
            emptyList()
        )
    }

    override suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        createOrOpenDB(dbName)
        getServiceFeeVersion(header, versionDiff.versionDB)
        // The reload saves every remote fee and stores the latest version, whatever differences
        // were listed by the call above.
        fetchAsync(header,dbName)
        return emptyList()
    }

    override suspend fun fetchAllByIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, List<SPMServiceFee>> {
        return requestApi(
            serviceFeeRemote.getFeeByIds(header, ids),
            { it.serviceFees.map { serviceFee -> serviceRemoteMapper.mapToDomain(serviceFee) } },
            emptyList()
        )
    }

    override suspend fun updateCartRemote(
        header: Map<String, String>,
        id: String,
        model: SPParamCartRequest
    ): Either<Failure, SPMServiceFee> {
        TODO("not implemented")
    }

    override suspend fun fetchVersionServiceFee(header: Map<String, String>): Int {
        // 0 is passed as the fallback, so callers must treat 0 as "no usable remote version".
        return requestApiWithoutFailure(
            serviceFeeRemote.getVersionServiceFee(header),
            { it.version }, 0
        )
    }

    override suspend fun update(dbName: String, model: SPMServiceFee) {
        createOrOpenDB(dbName)
        localSource.update(serviceFeeMapper.mapToEntity(model))
    }

    override suspend fun updates(dbName: String, models: List<SPMServiceFee>) {
        createOrOpenDB(dbName)
        localSource.updates(models.map { serviceFeeMapper.mapToEntity(it) })
    }

    override suspend fun findById(dbName: String, clientId: String): List<SPMServiceFee> {
        createOrOpenDB(dbName)
        return localSource.find(clientId).map { serviceFeeMapper.mapToDomain(it) }
    }

    override suspend fun save(dbName: String, data: SPMServiceFee) {
        createOrOpenDB(dbName)
        localSource.save(serviceFeeMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMServiceFee>) {
        createOrOpenDB(dbName)
        localSource.saves(datas.map { serviceFeeMapper.mapToEntity(it) })
    }

    override suspend fun getAll(dbName: String): Either<Failure, List<SPMServiceFee>> {
        createOrOpenDB(dbName)
        return try {
            val list = localSource.getAll().map { serviceFeeMapper.mapToDomain(it) }
            Either.Right(list)
        } catch (e: Exception) {
            // The exception message is used when present, otherwise the fixed text "not found".
            Either.Left(Failure.Error(e.message ?: "not found"))
        }
    }
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val versionLocal: SPMAllVersion = versionRepository.findByVersionKey(dbName, "service_fee")
        // A stored version of 0 or less means nothing has been synced for this database, so a full
        // download is done without checking the remote version.
        if (versionLocal.versionValue <= 0) {
            fetchAsync(header, dbName)
            return
        }
            val versionLength: Int = fetchVersionServiceFee(header)
            // For example, a local version of 5 and a remote version of 5 returns here, and a
            // fallback of 0 also returns for any positive local version; a remote version of 8
            // continues to build a diff from 5 to 8.
            if (versionLength <= versionLocal.versionValue) {
                return
            }
            val data = SPMVersionDiff(
                versionLocal.versionValue,
                versionLength,
                versionLocal.versionKey)
            handleVersion(header, dbName, data)
        }

    override suspend fun fetchAsync(header: Map<String, String>, dbName: String) {
        // The version is read before the fee list, so any change made remotely between the two
        // requests is picked up again on a later check.
        val versionLatest = fetchVersionServiceFee(header)
        val results = requestApi(
            serviceFeeRemote.getServiceFee(header),
            { it.feeSettings.map { fee -> serviceRemoteMapper.mapToDomain(fee) } },
            emptyList()
        )
        // A failed request leaves the local data and version untouched
        if (!results.isRight) {
            return
        }
        // The cast cannot fail because the isRight check above has already returned on a Left.
        val value = (results as Either.Right<List<SPMServiceFee>>).value
        // An empty list skips saving but still falls through to record the new version.
        if (value.isNotEmpty()) {
            saves(dbName, value)
        }
        // Runs only after a successful request, so a failed download never moves the stored
        // version forward.
        versionRepository.updateOrCreateVersionObject(dbName, "service_fee", versionLatest)
    }

    override suspend fun delete(dbName: String, id: String) {
        createOrOpenDB(dbName)
        localSource.delete(id)
    }
}
