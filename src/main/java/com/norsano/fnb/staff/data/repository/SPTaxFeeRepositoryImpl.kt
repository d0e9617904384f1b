/*
 * Keeps a local, per-database copy of tax and fee settings in step with the server, and offers
 * local reads and writes over it. Remote calls go through the requestApi helpers, and
 * spTaxResponseMapper turns their responses into SPMTaxFee. spTaxEntityMapper converts between
 * SPMTaxFee and stored entities. Every local operation first calls createOrOpenDB, which rebinds
 * the shared localSource to the given dbName. fetchDataLastest compares the stored "tax" version
 * with the server's, then either does a full reload through fetchAsync or a versioned reload
 * through handleVersion; both replace the current store's rows and record the version.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.tax.SPTaxEntityMapper
import com.norsano.fnb.staff.data.entity.tax.SPTaxResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPTaxFeeLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithVersion
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPTaxFeeRemoteSource
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPTaxFeeRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import javax.inject.Inject

class SPTaxFeeRepositoryImpl @Inject constructor(
    val context: Context,
    val spTaxEntityMapper: SPTaxEntityMapper,
    val spTaxFeeRemoteSource: SPTaxFeeRemoteSource,
    val spTaxResponseMapper: SPTaxResponseMapper,
    val versionRepository: SPVersionRepository, val config: SPConfigRepository
) : SPTaxFeeRepository {

    /**
     * Reading this before createOrOpenDB has run throws UninitializedPropertyAccessException,
     * which is why each local method calls createOrOpenDB first.
     */
    private lateinit var localSource: SPTaxFeeLocalSource

    override fun createOrOpenDB(dbName: String) {
        // Called again on every operation, so the source always follows the dbName of the latest
        // call rather than the first one.
        localSource = SPTaxFeeLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun fetchById(header: Map<String, String>, id: String): Either<Failure, SPMTaxFee> {
        // Maps only the response's single tax field, and passes an empty SPMTaxFee as the helper's
        // default value.
        return requestApi(spTaxFeeRemoteSource.getTaxById(header, id),
            { spTaxResponseMapper.mapToDomain(it.tax) }, SPMTaxFee())
    }

    override suspend fun getTaxVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        // The lambda's second parameter is the version the helper supplies, and it shadows the
        // function's own version parameter. The inner it refers to each version entry, not to the
        // response.
        return requestApiWithVersion(
            spTaxFeeRemoteSource.getServiceFeeVersion(header, version),
            { it, version ->
                it.versions.map { SPMVersion(it.createdOn, it.action, it.objectId, version) }.toList()
            },
            listOf()
        )
    }

    override suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        createOrOpenDB(dbName)
        val results = requestApi(
            spTaxFeeRemoteSource.getTaxes(header),
            { it.taxes.map { spTaxResponseMapper.mapToDomain(it) } }, listOf()
        )
        var storeSettings: List<SPMTaxFee> = emptyList()
        var fetched = false
        // A Left keeps storeSettings empty and fetched false. A Right copies the list and sets
        // fetched, which later decides whether the version is written.
        results.either({
            storeSettings = emptyList()
        }, {
            fetched = true
            storeSettings = it.toMutableList()
        })
        // An empty list, whether from a failed request or from a server with no taxes, leaves the
        // existing rows untouched. config.store must be non-null here, or the !! throws.
        if (storeSettings.isNotEmpty()) {
            // Rows are deleted before the fresh list is saved, so the store's taxes are replaced
            // rather than merged.
            deleteByStoreId(dbName, config.store!!.serverId)
            saves(dbName, storeSettings)
        }
        // The version is recorded only when the request succeeded, whether or not any taxes were
        // saved; only versionRemote from the diff is used.
        if (fetched) {
            versionRepository.updateOrCreateVersionObject(
                dbName,
                "tax",
                versionDiff.versionRemote
            )
        }
        // Returns an empty list on every path.
        return emptyList()
    }

    override suspend fun fetchAllByIds(
        header: Map<String, String>,
        ids: List<String>,
    ): Either<Failure, List<SPMTaxFee>> {
        return requestApi(
            spTaxFeeRemoteSource.getTaxByIds(header, ids),
            { listOf() },
            listOf()
        )
    }

    override suspend fun updateCartRemote(
        header: Map<String, String>,
        id: String,
        model: SPParamCartRequest
    ): Either<Failure, SPMTaxFee> {
        TODO("not implemented")
    }

    override suspend fun fetchVersionServiceFee(header: Map<String, String>): Int {
        // The result is used as a plain number by fetchDataLastest and fetchAsync; 0 is what the
        // helper is given as its fallback.
        return requestApiWithoutFailure(
            spTaxFeeRemoteSource.getVersionTaxFee(header),
            { it.version },
            0
        )
    }

    override suspend fun update(dbName: String, model: SPMTaxFee) {
        createOrOpenDB(dbName)
        localSource.update(spTaxEntityMapper.mapToEntity(model))
    }

    override suspend fun updates(dbName: String, models: List<SPMTaxFee>) {
        createOrOpenDB(dbName)
        localSource.updates(models.map { spTaxEntityMapper.mapToEntity(it) })
    }

    override suspend fun findById(dbName: String, clientId: String): List<SPMTaxFee> {
        createOrOpenDB(dbName)
        return localSource.find(clientId).map { spTaxEntityMapper.mapToDomain(it) }
    }

    override suspend fun save(dbName: String, data: SPMTaxFee) {
        createOrOpenDB(dbName)
        localSource.save(spTaxEntityMapper.mapToEntity(data))
    }

    override suspend fun deleteByStoreId(dbName: String, storeId: Int) {
        createOrOpenDB(dbName)
        localSource.deleteByStoreId(storeId)
    }

    override suspend fun saves(dbName: String, datas: List<SPMTaxFee>) {
        createOrOpenDB(dbName)
        localSource.saves(datas.map { spTaxEntityMapper.mapToEntity(it) })
    }

    override suspend fun getAll(dbName: String): Either<Failure, List<SPMTaxFee>> {
        createOrOpenDB(dbName)
        return try {
            val allDb = localSource.getAll()
            val result = allDb.map { spTaxEntityMapper.mapToDomain(it) }
            Either.Right(result)
        } catch (e: Exception) {
            // Falls back to the text "not found" when the exception has no message.
            Either.Left(Failure.Error(e.message ?: "not found"))
        }
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val versionLocal = versionRepository.findByVersionKey(
            dbName,
            "tax"
        )
        // A stored value of 0 or less counts as never synced, so a full fetch is done without
        // asking the server for its version first.
        if (versionLocal.versionValue <= 0) {
            fetchAsync(header, dbName)
        } else {
            val version = fetchVersionServiceFee(header)
            // For example, local 3 and server 3 do nothing. Local 3 and server 5 build a diff (3,
            // 5, key) and reload. A server result of 0 also counts as up to date.
            if (version <= versionLocal.versionValue) {
                // latest
            } else {
                val versionDiff = SPMVersionDiff(
                    versionLocal.versionValue,
                    version,
                    versionLocal.versionKey
                )
                handleVersion(header, dbName, versionDiff).let {
                    //updated
                }

            }
        }
    }

    override suspend fun fetchAsync(header: Map<String, String>, dbName: String) {
        // The version is read before the taxes. It is recorded at the end whether or not the tax
        // request succeeded or returned anything, unlike handleVersion, which checks fetched.
        val versionNew = fetchVersionServiceFee(header)
        val results = requestApi(
            spTaxFeeRemoteSource.getTaxes(header),
            { it.taxes.map { spTaxResponseMapper.mapToDomain(it) } }, listOf()
        )
        var storeSettings: List<SPMTaxFee> = emptyList()
        results.either({
            storeSettings = emptyList()
        }, {
            storeSettings = it.toMutableList()
        })
        if (storeSettings.isNotEmpty()) {
            // The same rule applies as in handleVersion: the store's rows are replaced only when
            // the list is non-empty, and config.store must be set.
            deleteByStoreId(dbName, config.store!!.serverId)
            saves(dbName, storeSettings)
        }
        versionRepository.updateOrCreateVersionObject(
            dbName,
            "tax",
            versionNew
        )
    }

    override suspend fun delete(dbName: String, id: String) {
        createOrOpenDB(dbName)
        localSource.delete(id)
    }
}
