/*
 * Serves discount data from a remote source and from a local store kept per database name, mapping
 * remote responses and local entities into SPMDiscount models. Remote calls go through requestApi
 * and return Either, while local reads go through requestDBWithoutFailure with an empty-list
 * default. Each local operation first calls createOrOpenDB, which rebinds the shared
 * discountLocalSource to the named database. fetchDataLastest drives syncing: it reads the stored
 * "discount" version, then either does a full fetch with fetchAllAsync or replays the remote
 * change list with handleVersion, and in both cases records the new version after writing.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.discount.SPDiscountEntityMapper
import com.norsano.fnb.staff.data.entity.discount.SPDiscountItemResponseMapper
import com.norsano.fnb.staff.data.entity.discount.SPDiscountsEntity
import com.norsano.fnb.staff.data.entity.discount.SPDiscountsResponse
import com.norsano.fnb.staff.data.entity.discount.SPPackDiscountResponse
import com.norsano.fnb.staff.data.entity.discount.SPPackDiscountsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionResponseMapper
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.local.datasource.SPDiscountLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPDiscountRemoteSource
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamFilterDiscount
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamUpdateDiscount
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository

import javax.inject.Inject

class SPDiscountRepositoryImpl @Inject constructor(
    val context: Context,
    val discountRemoteSource: SPDiscountRemoteSource,
    val discountMapper: SPDiscountItemResponseMapper,
    val versionMapper: SPVersionResponseMapper,
    val versionRepository: SPVersionRepository,
    val gson: Gson,
    val discountEntityMapper: SPDiscountEntityMapper,
    val storeRepository: SPStoreRepository
) : SPDiscountRepository {

    /**
     * Shared by every local method and replaced on each createOrOpenDB call, so it points at the
     * database named in the most recent call; reading it before any createOrOpenDB call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var discountLocalSource: SPDiscountLocalSource

    override suspend fun fetchAll(
        header: Map<String, String>,
        param: SPParamFilterDiscount
    ): Either<Failure, List<SPMDiscount>> {
        // Each discount item in the filter response is mapped to a domain model by the item
        // response mapper.
        return requestApi<SPDiscountsResponse, List<SPMDiscount>>(
            call = discountRemoteSource.filterDiscounts(
                header = header,
                param = param
            ), transform = { response ->
                response.discounts.map {
                    discountMapper.mapToDomain(it)
                }
            }, default = emptyList()
        )
    }

    override suspend fun fetchByIds(
        header: Map<String, String>,
        clientIds: List<String>
    ): Either<Failure, List<SPMDiscount>> {
        // A null discounts list in the response becomes an empty list, so a reply with no
        // discounts still counts as a success.
        return requestApi<SPPackDiscountsResponse, List<SPMDiscount>>(
            call = discountRemoteSource.getDiscountsByIds(header, clientIds),
            transform = { response ->
                response.discounts?.map {
                    discountMapper.mapToDomain(it)
                } ?: emptyList()
            },
            default = emptyList()
        )
    }

    override suspend fun remoteInsertDiscount(
        header: Map<String, String>,
        param: SPParamUpdateDiscount
    ): Either<Failure, SPMDiscount> {
        // The single discount in the response is mapped to the domain model; SPMDiscount() is the
        // default handed to requestApi.
        return requestApi<SPPackDiscountResponse, SPMDiscount>(
            call = discountRemoteSource.insertDiscount(
                header = header,
                param = param
            ),
            transform = { response ->
                discountMapper.mapToDomain(response.discount)
            },
            default = SPMDiscount()
        )
    }

    override suspend fun remoteUpdateDiscount(
        header: Map<String, String>,
        clientId: String,
        param: SPParamUpdateDiscount
    ): Either<Failure, SPMDiscount> {
        return requestApi<SPPackDiscountResponse, SPMDiscount>(
            call = discountRemoteSource.updateDiscount(
                header = header,
                clientId = clientId,
                param = param
            ),
            transform = { response ->
                discountMapper.mapToDomain(response.discount)
            },
            default = SPMDiscount()
        )
    }

    /**
     * Converts the model to an entity and writes it through the local source's update, the same
     * call that update below makes.
     */
    override suspend fun save(dbName: String, data: SPMDiscount) {
        createOrOpenDB(dbName)
        discountLocalSource.update(discountEntityMapper.mapToEntity(data))
    }

    /**
     * Opens the database, then converts every model and hands the whole list to the local source
     * in one call.
     */
    override suspend fun saves(dbName: String, datas: List<SPMDiscount>) {
        createOrOpenDB(dbName)
        discountLocalSource.saves(datas.map {
            discountEntityMapper.mapToEntity(it)
        })
    }

    override suspend fun update(dbName: String, model: SPMDiscount) {
        createOrOpenDB(dbName)
        discountLocalSource.update(discountEntityMapper.mapToEntity(model))
    }

    /**
     * Same flow as saves, but the converted list goes to the local source's updates.
     */
    override suspend fun updates(dbName: String, models: List<SPMDiscount>) {
        createOrOpenDB(dbName)
        discountLocalSource.updates(models.map {
            discountEntityMapper.mapToEntity(it)
        })
    }

    override suspend fun fetchAllAsync(
        header: Map<String, String>,
        param: SPParamFilterDiscount,
        dbName: String
    ) {
        // Set from inside the transform lambda, so it holds the response's metaData.version once
        // the transform has run; it is used only in the success branch below.
        var versionRemote = 0
        requestApi<SPDiscountsResponse, List<SPMDiscount>>(
            call = discountRemoteSource.filterDiscounts(
                header = header,
                param = param
            ), transform = { response ->
                // the list response also carries the current remote version
                versionRemote = response.metaData.version
                response.discounts.map {
                    discountMapper.mapToDomain(it)
                }
            }, default = emptyList()
        ).either({

        },
            { value ->
                if (value.isNotEmpty()) {
                    // Every fetched discount is saved with active forced to true; an empty list
                    // skips the save, but the version below is still recorded.
                    saves(dbName, value.map { it.copy(active = true) })
                }
                // Stores the remote version under the key "discount", the same key
                // fetchDataLastest reads to decide between a full fetch and a diff.
                versionRepository.updateOrCreateVersionObject(dbName, "discount", versionRemote)
            })
    }

    /**
     * The active value is passed straight to the local source's filter, and rows are mapped back
     * to domain models.
     */
    override suspend fun findAll(dbName: String, active: Int): List<SPMDiscount> {
        createOrOpenDB(dbName)
        val result = discountLocalSource.findAll(active)

        return requestDBWithoutFailure<List<SPDiscountsEntity>, List<SPMDiscount>>(
            call = result,
            transform = {
                it.map { discount ->
                    discountEntityMapper.mapToDomain(discount)
                }
            },
            default = listOf()
        )
    }

    override suspend fun fetchDiscountByVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        return requestApi<SPVersionsResponse, List<SPMVersion>>(
            call = discountRemoteSource.getDiscountsByVersion(header, version),
            transform = { response ->
                response.versions.map {
                    versionMapper.mapToDomain(it)
                }
            },
            default = emptyList()
        )
    }

    override suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        createOrOpenDB(dbName)

        // The change list is requested starting from the local version. If that request fails, the
        // empty left branch runs and execution falls through to the emptyList return at the end.
        fetchDiscountByVersion(header, versionDiff.versionDB).either({

        }, { value ->
            val listUpdate = value.filter { it.action == "update" }.map { it.objectId }
            val listAdd = value.filter { it.action == "add" }.map { it.objectId }
            val listDelete = value.filter { it.action == "delete" }.map { it.objectId }
            Log.d("TAG", "fetchDataLastest:vao day ne ")

            var listUpdateRemote = emptyList<SPMDiscount>()
            if (listUpdate.isNotEmpty()) {
                fetchByIds(
                    header,
                    listUpdate
                ).either({
                    // Non-local return from handleVersion. No deletes, adds, updates or version
                    // change have been applied yet, so the local version stays behind and the next
                    // sync asks for the same diff again.
                    return emptyList()
                }, {
                    listUpdateRemote = it
                })
            }

            var listAddRemote = emptyList<SPMDiscount>()
            if (listAdd.isNotEmpty()) {
                fetchByIds(
                    header,
                    listAdd
                ).either({
                    return emptyList()
                }, {
                    listAddRemote = it
                })
            }

            // Looks up deleted ids in the database bound at the top of this method; ids with no
            // local row are skipped.
            val listDeleteLocal =
                discountLocalSource.findByIds(
                    listDelete
                )
            if (listDeleteLocal.isNotEmpty()) {
                // Deletion is a soft mark: rows are kept but rewritten with active = 1 and
                // isDeleted = true.
                discountLocalSource.updates(listDeleteLocal.map {
                    it.copy(active = 1, isDeleted = true)
                })
            }

            if (listAddRemote.isNotEmpty()) {
                // saves and updates call createOrOpenDB again with the same dbName, which rebinds
                // the local source to the same database.
                saves(dbName, listAddRemote.map { it.copy(active = true) })
            }

            if (listUpdateRemote.isNotEmpty()) {
                updates(dbName, listUpdateRemote.map { it.copy(active = true) })
            }

            // The version is advanced only after deletes, adds and updates have all been written,
            // so a failed fetch above leaves it unchanged.
            versionRepository.updateOrCreateVersionObject(
                dbName,
                versionDiff.versionKey,
                versionDiff.versionRemote
            )
            // Example: changes [update A, add B, delete C] lead to fetchByIds([A]), then
            // fetchByIds([B]), then C is soft-deleted, and [A, B, C] is returned.
            return value.map { it.objectId }
        })

        // Reached only when the change-list request failed.
        return emptyList()
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val find = versionRepository.findByVersionKey(dbName, "discount")
        // A version of zero or below leads to a full fetch with a default filter parameter.
        if (find.versionValue <= 0) {
            fetchAllAsync(
                header = header,
                param = SPParamFilterDiscount(),
                dbName = dbName
            )
        } else {
            val remoteVersion = discountRemoteSource.getVersionDiscount(header)
            // A failed version request yields the default 0, and the comparison below then skips
            // the diff.
            val fetchOnline = requestApiWithoutFailure<SPCommonVersionResponse, Int>(
                call = remoteVersion,
                transform = { it.version },
                default = 0
            )
            // Example: local version 5 and remote version 8 call handleVersion with
            // SPMVersionDiff(5, 8, key), which requests changes from version 5 and then stores 8.
            // If the remote version is 5 or lower, nothing happens.
            if (find.versionValue < fetchOnline) {
                handleVersion(
                    header = header,
                    dbName = dbName,
                    versionDiff = SPMVersionDiff(find.versionValue, fetchOnline, find.versionKey)
                )
            }
        }
    }

    /**
     * Unlike the single-argument lookup used in handleVersion, this call also filters by the
     * active value.
     */
    override suspend fun findByIds(
        dbName: String,
        clientIds: List<String>,
        active: Int
    ): List<SPMDiscount> {
        createOrOpenDB(dbName)
        val result = discountLocalSource.findByIds(clientIds, active)

        return requestDBWithoutFailure<List<SPDiscountsEntity>, List<SPMDiscount>>(
            call = result,
            transform = {
                it.map { discount ->
                    discountEntityMapper.mapToDomain(discount)
                }
            },
            default = listOf()
        )
    }

    /**
     * Reads through findAllLocal with no active filter and maps every row to a domain model.
     */
    override suspend fun findAllLocal(dbName: String): List<SPMDiscount> {
        createOrOpenDB(dbName)
        val result = discountLocalSource.findAllLocal()

        return requestDBWithoutFailure<List<SPDiscountsEntity>, List<SPMDiscount>>(
            call = result,
            transform = { list ->
                list.map {
                    discountEntityMapper.mapToDomain(it)
                }
            },
            default = listOf()
        )
    }

    /**
     * Gets the database for dbName and a local source bound to it, then stores that source in the
     * shared field. Every local method calls this first.
     */
    override fun createOrOpenDB(dbName: String) {
        val db = AppDatabaseApiImpl.get(context, dbName)
        discountLocalSource = SPDiscountLocalSource.get(dbName, db)
    }
}
