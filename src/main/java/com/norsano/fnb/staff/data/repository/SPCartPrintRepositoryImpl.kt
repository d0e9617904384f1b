/*
 * Keeps a per-database local copy of cart print records in step with a remote service, using a
 * stored "cart_print" version number to choose between a full download and an incremental diff.
 * fetchDataLastest reads the local version: zero or below leads to fetchAllAsync, which pulls up
 * to two pages. Otherwise it compares against the remote version and handleCartPrintVersion
 * fetches the changed ids in chunks through fetchAllByIds, advancing the version only if every
 * request succeeded. The local source is a lateinit field rebound by createOrOpenDB, which each
 * storage method calls first. Single updates go to the server and the returned record is saved
 * locally, while deleteCartPrint trims storage.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParam
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintsResponse
import com.norsano.fnb.staff.data.local.datasource.SPCartPrintCountLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.datasource.SPCartPrintCountRemoteSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPCartPrintRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SPCartPrintRepositoryImpl @Inject constructor(
    val context: Context,
    val gson: Gson,
    val cartPrintRemoteSource: SPCartPrintCountRemoteSource,
    val versionRepository: SPVersionRepository,
) : SPCartPrintRepository {

    /**
     * Reading this before createOrOpenDB throws. Each call rebinds it, so it always points at the
     * last dbName opened.
     */
    private lateinit var cartPrintLocalSource: SPCartPrintCountLocalSource

    /**
     * A version of zero or below means nothing has been recorded yet, so everything is downloaded.
     * Otherwise a diff runs only when local is behind, e.g. local 40 and remote 45 gives a diff
     * from 40 to 45. If the remote lookup fails it yields 0, which never exceeds a positive local
     * version, so nothing happens.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val versionInfo = versionRepository.findByVersionKey(dbName, "cart_print")
        if (versionInfo.versionValue <= 0) {
            fetchAllAsync(header, dbName)
        } else {
            val versionRemote = getVersionCartPrint(header)
            if (versionInfo.versionValue < versionRemote) {
                val version = SPMVersionDiff(versionInfo.versionValue, versionRemote, versionInfo.versionKey)
                handleCartPrintVersion(header, dbName, version)
            }
        }
    }

    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String) {
        var versionCartPrint = 0
        var total = 0
        // Page 1 is requested with an empty id list. The transform also captures version and total
        // from the metadata as a side effect, defaulting both to 0 when metadata is absent.
        val result = requestApi(
            call = cartPrintRemoteSource.getCartPrints(header, listOf(), 1),
            transform = {
                versionCartPrint = it.metaData?.version ?: 0
                total = it.metaData?.total ?: 0

                it

            }, default = SPCartPrintsResponse()
        )
        var list = mutableListOf<SPCartPrintCountEntity>()
        // If page 1 fails, nothing is saved and the stored version is left untouched.
        if (result.isRight) {
            val listCarts = (result as Either.Right).value.cartPrints
            list = listCarts.map {
                SPCartPrintCountEntity(
                    it.cartId ?: "",
                    temporaryNumber = it.temporaryNumber,
                    orderNumber = it.orderNumber,
                    createdOn = it.createdOn ?: 0
                )
            }.toMutableList()
            // Load the second page when the first one does not cover the total
            if (total > 500/2) {
                val result2 = requestApi(
                    call = cartPrintRemoteSource.getCartPrints(header, listOf(), 2),
                    transform = { it }, default = SPCartPrintsResponse()
                )
                if (result2.isRight) {
                    val listCarts2 = (result2 as Either.Right).value.cartPrints
                    val list2 = listCarts2.map {
                        SPCartPrintCountEntity(
                            it.cartId ?: "",
                            temporaryNumber = it.temporaryNumber,
                            orderNumber = it.orderNumber,
                            createdOn = it.createdOn ?: 0
                        )
                    }
                    // If page two fails, page one is still saved but the version is recorded as
                    // zero, so the next call does a full fetch again.
                    list.addAll(list2)
                } else versionCartPrint = 0
            }
            // The version is written only after the save, so it is never recorded for records that
            // were not stored.
            saves(dbName, list)
            versionRepository.updateOrCreateVersionObject(dbName, "cart_print", versionCartPrint)
        }


    }

    /**
     * Returns the default 0 on any failure rather than an error, so callers cannot tell a failure
     * apart from a real version of 0.
     */
    override suspend fun getVersionCartPrint(header: Map<String, String>): Int {
        return requestApiWithoutFailure(cartPrintRemoteSource.getCartPrintCountVersion(header),
            { it.version },
            default = 0
        )
    }

    /**
     * Ids from the diff are fetched and saved, then the version jumps straight to
     * versionDiff.versionRemote, but only if every step succeeded.
     */
    override suspend fun handleCartPrintVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ) {

        val result = getVersionCartPrints(
            header,
            versionDiff.versionDB
        )
        var list = listOf<SPMVersion>()
        // A failed diff request leaves the list empty and keeps the stored version, so the same
        // range is requested again on the next call.
        var synced = result.isRight
        if (result.isRight) {
            list = (result as Either.Right).value
        }

        var listIds: List<String>
        // Only "add" and "update" entries are turned into fetches, and other actions are not
        // applied here. With 500 or more entries, the newest 500 add/update ids by createdOn are
        // kept. For example, 620 entries of which 600 are add/update yields 500 ids. Below 500
        // entries, all matching ids are kept in server order.
        if (list.size >= 500) {
            val addOrUpdateVersions = list.filter {
                it.action == "add" || it.action == "update"
            }.sortedByDescending {
                it.createdOn
            }
            listIds = addOrUpdateVersions
                .map { it.objectId }
                .take(500)
        } else {
            listIds = list.filter {
                it.action == "add" || it.action == "update"
            }.map {
                it.objectId
            }
        }
        // Ids are fetched in groups sized by 100 per request.
        val listSplit = Utils.chunkArrayList(listIds.toMutableList(), 100)
        listSplit.forEach {
            // A failing chunk is logged and skipped so the remaining chunks still run. The version
            // then stays where it was, so its carts are fetched again on the next call.
            try {
                // The fetch is written before && synced so it still runs after an earlier failure
                // has already made synced false.
                synced = fetchAllByIds(header, dbName, it) && synced
            } catch (e: Exception) {
                synced = false
                Log.e("TAG", "handleNotificationVersion: ${e.message} ")
            }
        }

        // The event below is posted with all requested ids whether or not syncing succeeded, so
        // listeners may see ids that were not saved.
        if (synced) versionRepository.updateOrCreateVersionObject(dbName, "cart_print", versionDiff.versionRemote)
        val eventUpdate = EventUpdate(EventUpdate.UPDATE_CART_PRINT, listIds)
        EventBus.getDefault().post(eventUpdate)
    }


    /**
     * Returns true exactly when the request succeeded. A successful but empty response saves
     * nothing and still counts as success.
     */
    override suspend fun fetchAllByIds(
        header: Map<String, String>,
        dbName: String,
        clientIds: List<String>
    ): Boolean {
        val result = requestApi(
            call = cartPrintRemoteSource.getCartPrints(header, clientIds),
            transform = { it }, default = SPCartPrintsResponse()
        )
        if (result.isRight) {
            val listCarts = (result as Either.Right).value.cartPrints
            val list = listCarts.map {
                SPCartPrintCountEntity(
                    it.cartId ?: "",
                    temporaryNumber = it.temporaryNumber,
                    orderNumber = it.orderNumber,
                    createdOn = it.createdOn
                )
            }
            if (list.isNotEmpty()) {
                saves(dbName, list)
            }
        }
        return result.isRight
    }

    /**
     * Diff records newer than the given version are mapped to SPMVersion. A failure comes back as
     * Left with the empty-list default supplied for the transform.
     */
    override suspend fun getVersionCartPrints(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>> {
        return requestApi(
            call = cartPrintRemoteSource.getCartPrintCountVersions(header, version),
            transform = {
                it.versions.map { version ->
                    SPMVersion(version.createdOn, version.action, version.objectId)
                }
            }, default = listOf()
        )
    }

    /**
     * Must run before any use of cartPrintLocalSource. It binds the source to the database named
     * dbName.
     */
    override fun createOrOpenDB(dbName: String) {
        cartPrintLocalSource = SPCartPrintCountLocalSource.get(dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun save(dbName: String, data: SPCartPrintCountEntity) {
        createOrOpenDB(dbName)
        cartPrintLocalSource.save(data)
    }

    override suspend fun saves(dbName: String, datas: List<SPCartPrintCountEntity>) {
        createOrOpenDB(dbName)
        cartPrintLocalSource.saves(datas)
    }

    /**
     * A default SPCartPrintCountEntity is passed as the fallback, so a failed lookup does not
     * surface as an error here.
     */
    override suspend fun getCartPrintById(cartId: String, dbName: String): SPCartPrintCountEntity {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
            cartPrintLocalSource.getCartPrintCountById(cartId),
            { it },
            SPCartPrintCountEntity()
        )

    }

    override suspend fun updateCartPrintById(
        header: Map<String, String>,
        cartId: String,
        param: SPCartPrintParam,
        dbName: String
    ) {
        // Null fields in the server's reply become 0, or "" for the id, when converted to the
        // local entity.
        val result = requestApi(
            call = cartPrintRemoteSource.updateCartPrintById(header, cartId, param),
            transform = {
                Log.d("KGMM1", it.toString())
                val cart = it.cartPrint
                SPCartPrintCountEntity(
                    cart.cartId ?: "",
                    cart.temporaryNumber ?: 0,
                    cart.orderNumber ?: 0,
                    cart.createdOn ?: 0
                )
            }, default = SPCartPrintCountEntity()
        )
        // Failure is ignored. A result with an empty cartId, such as the default entity, is not
        // saved, so no row with a blank key is written.
        result.eitherAsync({}, {
            if (it.cartId.isNotEmpty()) {
                save(dbName, it)
            }
        })

    }

    /**
     * Keeps the local store bounded at 1000 records. A failed count falls back to 1, which returns
     * early without deleting.
     */
    override suspend fun deleteCartPrint(dbName: String) {
        createOrOpenDB(dbName)
        val countAll = requestDBWithoutFailure(cartPrintLocalSource.getTotalCountCartPrint(), { it }, 1)
        if (countAll <= 1000) {
            return
        }
        // For example, 1250 stored records passes 250, the number above the limit, to the local
        // source's delete.
        val lastIndex = countAll - 1000
        cartPrintLocalSource.deleteCartPrint(lastIndex)
    }
}
