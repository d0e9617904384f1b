/*
 * Keeps a per-database local copy of combos in step with a remote combo service and forwards combo
 * edits to that service. Remote calls go through comboRemoteSource, and their responses are mapped
 * to SPMCombo by comboResponseMapper. Local reads and writes go through comboLocalSource, which
 * createOrOpenDB rebinds to the named database before each use. fetchDataLastest is the sync entry
 * point: it reads the stored "combo" version and either pulls the full list (fetchAllAsync) or
 * applies the remote change log from that version (handleCompareVersion), then stores the new
 * version. The create, update and delete calls run inside runSuspendVersion and call
 * fetchDataLastest after a successful remote call, so local data changes only through sync.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.combo.SPComboEntity
import com.norsano.fnb.staff.data.entity.combo.SPComboEntityMapper
import com.norsano.fnb.staff.data.entity.combo.request.SPComboRequest
import com.norsano.fnb.staff.data.entity.combo.request.SPParamFilterCombo
import com.norsano.fnb.staff.data.entity.combo.response.SPComboResponse
import com.norsano.fnb.staff.data.entity.combo.response.SPComboResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPComboLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.datasource.SPComboRemoteSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiAsyn
import com.norsano.fnb.staff.data.remote.requestApiLoadMoreAsync
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.worker.runSuspendVersion
import javax.inject.Inject

/**
 * versionRepository holds the last synced combo version for each database under the key "combo",
 * and that value decides between a full sync and an incremental one.
 */
class SPComboRepositoryImpl @Inject constructor(
    val comboRemoteSource: SPComboRemoteSource,
    val context: Context,
    val comboResponseMapper: SPComboResponseMapper,
    val versionRepository: SPVersionRepository,
    val storeRepository: SPStoreRepository,
    val syncRepository: SPSyncRepository,
    val comboMapper: SPComboEntityMapper
) : SPComboRepository {

    /**
     * This field is shared by every call and replaced on each createOrOpenDB, so it points at
     * whichever dbName was opened last. As a lateinit property, reading it before any
     * createOrOpenDB call throws UninitializedPropertyAccessException.
     */
    private lateinit var comboLocalSource: SPComboLocalSource

    override fun createOrOpenDB(dbName: String) {
        comboLocalSource = SPComboLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * 0 is the default handed to requestApiWithoutFailure. In fetchDataLastest a stored version of
     * 5 and a remote value of 0 give 5 >= 0, so nothing is synced.
     */
    override suspend fun getComboVersion(header: Map<String, String>): Int {
        return requestApiWithoutFailure(comboRemoteSource.getVersion(header), {
            it.version
        }, 0)
    }

    /**
     * getById already puts an empty SPMCombo in place of a missing row, so an unknown id yields an
     * empty model, not a Left.
     */
    override suspend fun getComboById(dbName: String, id: String): Either<Failure, SPMCombo> {
        return requestDb(getById(dbName, id), {
            it
        }, SPMCombo())
    }

    override suspend fun getComboByIds(
        dbName: String,
        ids: List<String>,
        isBase: Boolean
    ): Either<Failure, List<SPMCombo>> {
        return requestDb(getByIds(dbName, ids, isBase), {
            it
        }, emptyList())
    }

    override suspend fun save(dbName: String, data: SPMCombo) {
        createOrOpenDB(dbName)
        return comboLocalSource.save(comboMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMCombo>) {
        createOrOpenDB(dbName)
        return comboLocalSource.saves(datas.map { comboMapper.mapToEntity(it) })
    }

    /**
     * The database is opened here rather than by the caller, which is why getComboById can call
     * this directly.
     */
    override suspend fun getById(dbName: String, id: String): SPMCombo {
        createOrOpenDB(dbName)
        val combo = comboLocalSource.findById(id) ?: return SPMCombo()
        return comboMapper.mapToDomain(combo)
    }

    override suspend fun filterCombos(
        header: Map<String, String>,
        param: SPParamFilterCombo
    ): Either<Failure, List<SPMCombo>> {
        return requestApi(
            comboRemoteSource.filterCombos(header, param),
            {
                it.combos.map { response ->
                    comboResponseMapper.mapToDomain(response)
                }
            },
            emptyList()
        )
    }

    /**
     * Duplicate ids are removed before the query, so ["a","b","a"] asks for ["a","b"] and each row
     * comes back at most once.
     */
    override suspend fun findByIds(dbName: String, ids: List<String>): List<SPComboEntity> {
        createOrOpenDB(dbName)
        val distinctIds = ids.distinct()
        return comboLocalSource.findByIds(distinctIds)
    }

    override suspend fun getByIds(
        dbName: String,
        ids: List<String>,
        isBase: Boolean
    ): List<SPMCombo> {
        return findByIds(dbName, ids).map { comboMapper.mapToDomain(it) }
    }

    /**
     * Full download used when no usable local version exists. It saves whatever the filter returns
     * and then records the version the server reported alongside it.
     */
    override suspend fun fetchAllAsync(
        header: Map<String, String>,
        param: SPParamFilterCombo,
        dbName: String
    ) {
        var versionRemote = 0
        val result = requestApi(
            comboRemoteSource.filterCombos(header, param),
            {
                // The version is captured as a side effect of the mapping lambda, so it stays 0 if
                // that lambda never runs.
                versionRemote = it.metaData.version
                it.combos.map { response ->
                    comboResponseMapper.mapToDomain(response)
                }
            },
            emptyList()
        )
        if (result.isRight) {
            val response = result as Either.Right

            // An empty result skips the write, but the version is still recorded below. A store
            // with no combos therefore stops doing full fetches.
            if (response.value.isNotEmpty()) {
                saves(dbName, response.value as List<SPMCombo>)
            }

            // The key must match the "combo" key read in fetchDataLastest, or every sync falls
            // back to a full fetch.
            versionRepository.updateOrCreateVersionObject(dbName, "combo", versionRemote)
        }
    }

    override suspend fun filterLocalCombos(dbName: String, filter: SPParamFilterCombo): List<SPMCombo> {
        createOrOpenDB(dbName)
        return comboLocalSource.findAll(filter).map {
            comboMapper.mapToDomain(it)
        }
    }

    /**
     * Worked cases: stored 0 leads to a full fetch with default filters; stored 7 and remote 7 do
     * nothing; stored 7 and remote 9 apply the change log through SPMVersionDiff(7, 9, "combo").
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val versionDB = versionRepository.findByVersionKey(dbName, "combo")

        if (versionDB.versionValue <= 0) {
            val filter = SPParamFilterCombo()
            fetchAllAsync(header, filter, dbName)
            return
        }

        val versionRemote = getComboVersion(header = header)
        if (versionDB.versionValue >= versionRemote) {
            return
        }

        val versionDiff = SPMVersionDiff(versionDB.versionValue, versionRemote, "combo")

        handleCompareVersion(
            header,
            dbName,
            versionDiff
        )
    }

    override suspend fun getAllCombos(
        dbName: String,
        selection: String?,
        isBase: Boolean
    ): Either<Failure, List<SPMCombo>> {
        createOrOpenDB(dbName)
        // This always returns Right, reading through a filter whose limit is set to 300.
        return Either.Right(comboLocalSource.findAll(SPParamFilterCombo(limit = 300)).map {
            comboMapper.mapToDomain(it)
        })
    }

    override suspend fun getAllCombos(
        dbName: String,
        limit: Int
    ): Either<Failure, List<SPMCombo>> {
        createOrOpenDB(dbName)
        // This overload passes the caller's limit straight to findAll and always returns Right.
        return Either.Right(comboLocalSource.findAll(limit).map {
            comboMapper.mapToDomain(it)
        })
    }

    /**
     * Each change-log entry after the given version is kept as (createdOn, action, objectId).
     * handleCompareVersion then groups the entries by action.
     */
    override suspend fun getCombosByVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        return requestApi(
            comboRemoteSource.getComboVersion(header, version),
            {
                it.versions.map { response ->
                    SPMVersion(response.createdOn, response.action, response.objectId)
                }.toList()
            },
            emptyList()
        )
    }

    override suspend fun fetchAllByIds(
        header: Map<String, String>,
        clientIds: List<String>
    ): Either<Failure, List<SPComboResponse>> {
        // The id list and a per-request lambda go to requestApiLoadMoreAsync, and each response
        // contributes its combos list to the result.
        return requestApiLoadMoreAsync(
            clientIds,
            { param ->
                comboRemoteSource.fetchAllByIds(header, param)
            },
            { it.combos }
        )
    }

    override suspend fun handleCompareVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        storeRepository.getStoreId()
        val versionDB = versionDiff.versionDB
        // The log is requested from the locally stored version, not from the remote one.
        val rs = getCombosByVersion(header, versionDB)
        if (rs.isRight) {
            val values = (rs as Either.Right).value

            createOrOpenDB(dbName)

            // The log is split by exact action strings. Entries with any other action are written
            // nowhere but still appear in the returned id list.
            val listIdUpdates = values.filter {
                it.action.equals("update")
            }.map {
                it.objectId
            }

            val listIdsAdd = values.filter {
                it.action.equals("add")
            }.map {
                it.objectId
            }

            val listIdsDel = values.filter {
                it.action.equals("delete")
            }.map {
                it.objectId
            }

            val listIdsPushPull = values.filter {
                it.action.equals("update-stock")
            }.map {
                it.objectId
            }

            // Order matters: updates, then adds, then deletes, then stock updates. An id logged as
            // both "update" and "delete" ends up removed, because the delete runs after the
            // update.
            if (listIdUpdates.isNotEmpty()) {

                val rsResult = fetchAllByIds(header, listIdUpdates)

                if (rsResult.isRight) {
                    val values = (rsResult as Either.Right).value.map {
                        comboResponseMapper.mapToDomain(it)
                    }.toList()
                    updates(dbName, values)
                } else {
                    // Returning here skips the adds, deletes and version write. The stored version
                    // stays unchanged, so the next fetchDataLastest requests the same log range
                    // again.
                    return emptyList()
                }
            }
            if (listIdsAdd.isNotEmpty()) {

                val rsResult = fetchAllByIds(header, listIdsAdd)

                if (rsResult.isRight) {
                    val values = (rsResult as Either.Right).value.map {
                        comboResponseMapper.mapToDomain(it)
                    }.toList()
                    saves(dbName, values)
                } else {
                    return emptyList()
                }

            }
            // Deletes need no remote fetch; rows are removed locally by id alone.
            if (listIdsDel.isNotEmpty()) {
                comboLocalSource.deletes(listIdsDel)
            }

            // Fetched combos are written locally; a failure still aborts before the version
            // is saved.
            if (listIdsPushPull.isNotEmpty()) {

                val rsResult = fetchAllByIds(header, listIdsPushPull)

                if (!rsResult.isRight) {
                    return emptyList()
                }
                updates(dbName, (rsResult as Either.Right).value.map {
                    comboResponseMapper.mapToDomain(it)
                })
            }

            // The version is written only after every non-empty branch has succeeded. For example,
            // a diff of (7, 9) stores 9 only when every needed fetch returned Right.
            versionRepository.updateOrCreateVersionObject(
                dbName,
                versionDiff.versionKey,
                versionDiff.versionRemote
            )

            // This returns every objectId in the log, duplicates and unrecognised actions
            // included, not only the ids written.
            return values.map { it.objectId }
        }

        return emptyList()
    }

    override suspend fun update(dbName: String, model: SPMCombo) {
        createOrOpenDB(dbName)
        val entity = comboMapper.mapToEntity(model)
        return comboLocalSource.update(entity)
    }

    /**
     * The database is opened once, and all models are mapped before a single batch update.
     */
    override suspend fun updates(dbName: String, models: List<SPMCombo>) {
        createOrOpenDB(dbName)
        val entities = models.map {
            comboMapper.mapToEntity(it)
        }
        return comboLocalSource.updates(entities)
    }

    /**
     * A non-null result from requestApiWithFailure is returned as Left. On null, the local store
     * is resynced before Right(true) is returned, so callers see the deletion locally once this
     * returns.
     */
    override suspend fun deleteRemote(
        header: Map<String, String>,
        dbName: String,
        params: String
    ): Either<Failure, Boolean> {
        return runSuspendVersion(6) {
            val result = requestApiWithFailure(comboRemoteSource.deleteCombo(header, params))
            return@runSuspendVersion if (result != null) {
                Either.Left(result)
            } else {
                fetchDataLastest(header, dbName)
                Either.Right(true)
            }
        }
    }

    /**
     * This is the same flow as deleteRemote, for a list of ids sent in one remote call.
     */
    override suspend fun deletesRemote(
        header: Map<String, String>,
        dbName: String,
        params: List<String>
    ): Either<Failure, Boolean> {
        return runSuspendVersion(6) {
            val result = requestApiWithFailure(comboRemoteSource.deletesCombo(header, params))
            return@runSuspendVersion if (result != null) {
                Either.Left(result)
            } else {
                fetchDataLastest(header, dbName)
                Either.Right(true)
            }
        }
    }

    /**
     * The returned combo is not saved directly. On success, fetchDataLastest pulls it in through
     * the change log, and the remote result is returned whether or not it succeeded.
     */
    override suspend fun createRemote(
        dbName: String,
        header: Map<String, String>,
        combo: SPComboRequest
    ): Either<Failure, SPMCombo> {
        return runSuspendVersion(6) {
            createOrOpenDB(dbName)
            val result = requestApiAsyn(
                comboRemoteSource.insertCombo(header, combo),
                { comboResponseMapper.mapToDomain(it.combo) },
                SPMCombo()
            )
            if (result.isRight) {
                fetchDataLastest(header, dbName)
            }
            return@runSuspendVersion result
        }
    }

    /**
     * This mirrors createRemote: the update is sent remotely, the local store resyncs only on
     * Right, and the remote result is returned unchanged.
     */
    override suspend fun updateRemote(
        dbName: String,
        header: Map<String, String>,
        id: String,
        combo: SPComboRequest
    ): Either<Failure, SPMCombo> {
        return runSuspendVersion(6) {
            createOrOpenDB(dbName)
            val result = requestApiAsyn(
                comboRemoteSource.updateCombo(header, id, combo),
                { comboResponseMapper.mapToDomain(it.combo) },
                SPMCombo()
            )
            if (result.isRight) {
                fetchDataLastest(header, dbName)
            }
            return@runSuspendVersion result
        }
    }

    /**
     * This reads a single combo from the response's combo field, using the filterCombos overload
     * that takes a String, and never touches the local store.
     */
    override suspend fun getComboByIdRemote(
        mHeader: HashMap<String, String>,
        params: String
    ): Either<Failure, SPMCombo> {
        return requestApi(
            comboRemoteSource.filterCombos(mHeader, params),
            { comboResponseMapper.mapToDomain(it.combo) },
            SPMCombo()
        )
    }


}
