/*
 * Keeps version numbers for the app's data sets. It reads them from a remote endpoint and stores
 * them per store in a local database. The remote response's version fields are flattened into a
 * fixed-order list of key/value SPMAllVersion entries, one per data set. Local reads and writes go
 * through localVersionSource, which createOrOpenDB binds to the database named by dbName. Every
 * local method calls createOrOpenDB first, so the source matches the dbName it was given. Local
 * lookups are filtered by the store id from storeRepo. fetchAllAsync joins both sides by fetching
 * remote values and writing them into the local table.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.randomId
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.version.SPPackAllVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionEntity
import com.norsano.fnb.staff.data.local.datasource.SPVersionLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPVersionRemoteSource
import com.norsano.fnb.staff.domain.model.version.SPMAllVersion
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Context opens the database and remoteVersionSource supplies the version response. storeRepo
 * supplies the store id that filters local queries and stamps the rows written by fetchAllAsync
 * and updateOrCreateVersionObject.
 */
class SPVersionRepositoryImpl @Inject constructor(
    val context: Context,
    val remoteVersionSource: SPVersionRemoteSource,
    val storeRepo: SPStoreRepository
) : SPVersionRepository {
    /**
     * Only createOrOpenDB assigns this, so reading it before the first call throws
     * UninitializedPropertyAccessException. Each call replaces it, so it points at the source for
     * the most recent dbName.
     */
    private lateinit var localVersionSource: SPVersionLocalSource
    override fun createOrOpenDB(dbName: String) {
        // Both lookups take dbName, so calling this again with another name moves every later
        // local call in this repository to that database.
        val db = AppDatabaseApiImpl.get(context, dbName)
        localVersionSource = SPVersionLocalSource.get(dbName, db)
    }

    /**
     * Returns the 27 entries as a Right, or the failure requestApi reports; listOf() is passed as
     * its fallback. Only versionKey and versionValue are set, and the other fields keep
     * SPMAllVersion's defaults.
     */
    override suspend fun getVersions(header: Map<String, String>): Either<Failure, List<SPMAllVersion>> {
        return requestApi(remoteVersionSource.getAllVersion(header), {
            val versions = mutableListOf<SPMAllVersion>()
            // Keys are snake_case and differ from the response fields, for example modifySet
            // becomes modify_set. fetchAllVersion repeats the same keys in the same order, so a
            // key added here must be added there too or the two lists will disagree.
            versions.add(
                SPMAllVersion(
                    versionKey = "system",
                    versionValue = it.version.system
                )
            )
            versions.add(SPMAllVersion(versionKey = "item", versionValue = it.version.item))
            versions.add(
                SPMAllVersion(
                    versionKey = "category",
                    versionValue = it.version.category
                )
            )
            versions.add(
                SPMAllVersion(
                    versionKey = "ingredient",
                    versionValue = it.version.ingredient
                )
            )
            versions.add(SPMAllVersion(versionKey = "menu", versionValue = it.version.menu))
            versions.add(
                SPMAllVersion(
                    versionKey = "modify_set",
                    versionValue = it.version.modifySet
                )
            )
            versions.add(
                SPMAllVersion(
                    versionKey = "stock_unit",
                    versionValue = it.version.stockUnit
                )
            )
            versions.add(SPMAllVersion(versionKey = "order", versionValue = it.version.order))
            versions.add(SPMAllVersion(versionKey = "cart", versionValue = it.version.cart))
            versions.add(
                SPMAllVersion(
                    versionKey = "payment_method",
                    versionValue = it.version.paymentMethod
                )
            )
            versions.add(SPMAllVersion(versionKey = "area", versionValue = it.version.area))
            versions.add(SPMAllVersion(versionKey = "user", versionValue = it.version.user))
            versions.add(SPMAllVersion(versionKey = "role", versionValue = it.version.role))
            versions.add(
                SPMAllVersion(
                    versionKey = "discount",
                    versionValue = it.version.discount
                )
            )
            versions.add(
                SPMAllVersion(
                    versionKey = "store_setting",
                    versionValue = it.version.storeSetting
                )
            )
            versions.add(SPMAllVersion(versionKey = "customer", versionValue = it.version.customer))
            versions.add(
                SPMAllVersion(
                    versionKey = "service_fee",
                    versionValue = it.version.serviceFee
                )
            )
            // The key is tax even though the response field is taxFee.
            versions.add(SPMAllVersion(versionKey = "tax", versionValue = it.version.taxFee))
            versions.add(SPMAllVersion(versionKey = "kitchen", versionValue = it.version.kitchen))
            versions.add(
                SPMAllVersion(
                    versionKey = "shipping_method",
                    versionValue = it.version.shippingMethod
                )
            )

            versions.add(SPMAllVersion(versionKey = "combo", versionValue = it.version.combo))

            // kitchenReceipt may be null in the response, and a missing value becomes version 0.
            // No other field gets this fallback.
            versions.add(
                SPMAllVersion(
                    versionKey = "kitchen_receipt",
                    versionValue = it.version.kitchenReceipt ?: 0
                )
            )
            versions.add(SPMAllVersion(versionKey = "message", versionValue = it.version.message))
            versions.add(SPMAllVersion(versionKey = "read_time", versionValue = it.version.readTime))
            versions.add(
                SPMAllVersion(
                    versionKey = "qr_message",
                    versionValue = it.version.qrMessage
                )
            )
            versions.add(
                SPMAllVersion(
                    versionKey = "default_item",
                    versionValue = it.version.defaultItem
                )
            )
            versions.add(
                SPMAllVersion(
                    versionKey = "cart_print",
                    versionValue = it.version.cartPrint
                )
            )
            // return@requestApi leaves the mapper lambda with the list; it does not return from
            // getVersions itself.
            return@requestApi versions
        }, listOf())
    }

    /**
     * Reads all rows for the current store id and copies all seven fields into the model. listOf()
     * is passed to requestDBWithoutFailure as the fallback result.
     */
    override suspend fun findAll(dbName: String): List<SPMAllVersion> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
            localVersionSource.findAll(storeRepo.getStoreId()),
            {
                it.map { itData ->
                    SPMAllVersion(
                        clientId = itData.clientId,
                        storeId = itData.storeId,
                        versionKey = itData.versionKey,
                        versionValue = itData.versionValue,
                        isDelete = itData.isDeleted,
                        dirty = itData.dirty,
                        updateTime = itData.updateTime
                    )
                }
            }, listOf())
    }


    /**
     * Writes the model as it is. Unlike saves, an empty clientId is kept here and not replaced.
     */
    override suspend fun save(dbName: String, data: SPMAllVersion) {
        createOrOpenDB(dbName)
        localVersionSource.save(
            SPVersionEntity(
                clientId = data.clientId,
                storeId = data.storeId,
                versionKey = data.versionKey,
                versionValue = data.versionValue,
                updateTime = data.updateTime,
                dirty = data.dirty,
                isDeleted = data.isDelete
            )
        )
    }

    override suspend fun saves(dbName: String, datas: List<SPMAllVersion>) {
        createOrOpenDB(dbName)
        localVersionSource.saves(datas.map {
            // An empty clientId gets a new random UUID. Rows from fetchAllAsync that matched no
            // local key arrive with the model's own clientId, and they get their id here if that
            // is empty.
            SPVersionEntity(
                clientId = it.clientId.ifEmpty { UUID.randomUUID().toString() },
                storeId = it.storeId,
                versionKey = it.versionKey,
                versionValue = it.versionValue,
                updateTime = it.updateTime,
                dirty = it.dirty,
                isDeleted = it.isDelete
            )
        })
    }

    /**
     * Unlike getVersions, this drops the failure. The mapper passes the response through
     * unchanged, and a non-Right result becomes an empty list. A success always yields 27 entries,
     * so an empty list is seen only when the request did not succeed.
     */
    override suspend fun fetchAllVersion(header: Map<String, String>): List<SPMAllVersion> {
        val data = this.remoteVersionSource.getAllVersion(header)
        return requestApi(data, {
            it
        }, SPPackAllVersionResponse()).run {
            if (this.isRight) {
                // The cast holds because the identity mapper above returns the response unchanged
                // as the Right value.
                val it = this.value as SPPackAllVersionResponse
                val versions = mutableListOf<SPMAllVersion>()
                versions.add(
                    SPMAllVersion(
                        versionKey = "system",
                        versionValue = it.version.system
                    )
                )
                versions.add(SPMAllVersion(versionKey = "item", versionValue = it.version.item))
                versions.add(
                    SPMAllVersion(
                        versionKey = "category",
                        versionValue = it.version.category
                    )
                )
                versions.add(
                    SPMAllVersion(
                        versionKey = "ingredient",
                        versionValue = it.version.ingredient
                    )
                )
                versions.add(SPMAllVersion(versionKey = "menu", versionValue = it.version.menu))
                versions.add(
                    SPMAllVersion(
                        versionKey = "modify_set",
                        versionValue = it.version.modifySet
                    )
                )
                versions.add(
                    SPMAllVersion(
                        versionKey = "stock_unit",
                        versionValue = it.version.stockUnit
                    )
                )
                versions.add(SPMAllVersion(versionKey = "order", versionValue = it.version.order))
                versions.add(SPMAllVersion(versionKey = "cart", versionValue = it.version.cart))
                versions.add(
                    SPMAllVersion(
                        versionKey = "payment_method",
                        versionValue = it.version.paymentMethod
                    )
                )
                versions.add(SPMAllVersion(versionKey = "area", versionValue = it.version.area))
                versions.add(SPMAllVersion(versionKey = "user", versionValue = it.version.user))
                versions.add(SPMAllVersion(versionKey = "role", versionValue = it.version.role))
                versions.add(
                    SPMAllVersion(
                        versionKey = "discount",
                        versionValue = it.version.discount
                    )
                )
                versions.add(
                    SPMAllVersion(
                        versionKey = "store_setting",
                        versionValue = it.version.storeSetting
                    )
                )
                versions.add(SPMAllVersion(versionKey = "customer", versionValue = it.version.customer))
                versions.add(
                    SPMAllVersion(
                        versionKey = "service_fee",
                        versionValue = it.version.serviceFee
                    )
                )
                versions.add(SPMAllVersion(versionKey = "tax", versionValue = it.version.taxFee))
                versions.add(SPMAllVersion(versionKey = "kitchen", versionValue = it.version.kitchen))
                versions.add(
                    SPMAllVersion(
                        versionKey = "shipping_method",
                        versionValue = it.version.shippingMethod
                    )
                )

                versions.add(SPMAllVersion(versionKey = "combo", versionValue = it.version.combo))

                versions.add(
                    SPMAllVersion(
                        versionKey = "kitchen_receipt",
                        versionValue = it.version.kitchenReceipt ?: 0
                    )
                )
                versions.add(SPMAllVersion(versionKey = "message", versionValue = it.version.message))
                versions.add(
                    SPMAllVersion(
                        versionKey = "read_time",
                        versionValue = it.version.readTime
                    )
                )
                versions.add(
                    SPMAllVersion(
                        versionKey = "qr_message",
                        versionValue = it.version.qrMessage
                    )
                )
                versions.add(
                    SPMAllVersion(
                        versionKey = "default_item",
                        versionValue = it.version.defaultItem
                    )
                )
                versions.add(
                    SPMAllVersion(
                        versionKey = "cart_print",
                        versionValue = it.version.cartPrint
                    )
                )

                return@run versions
            } else {
                // Every non-Right result ends here as an empty list.
                return@run listOf()
            }
        }
    }

    /**
     * Runs a full refresh for one store: fetch, read existing rows by key, then save. The order
     * matters, because the client ids reused below come from the local rows read before the save.
     */
    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String) {
        createOrOpenDB(dbName)
        val listVersion = fetchAllVersion(header)
        // An empty list only comes from a failed fetch, so the local table is left as it was.
        if (listVersion.isEmpty()) {
            return
        }
        // Every fetched row is stored with dirty = 1, the same flag updateOrCreateVersionObject
        // gives new rows. Rows take the current store id and keep the client id of an existing key.
        val storeId = storeRepo.getStoreId()
        // associateBy keeps the last row for a repeated key, so with duplicates only that row's
        // client id is reused. Example: local rows exist for menu and item, and the remote returns
        // 27 keys. Those two keep their ids, and the other 25 carry the model's clientId into
        // saves, which fills in a UUID when it is empty.
        val existing = findAll(dbName).associateBy { it.versionKey }
        saves(dbName, listVersion.map {
            it.copy(
                clientId = existing[it.versionKey]?.clientId ?: it.clientId,
                storeId = storeId,
                dirty = 1
            )
        })
    }

    /**
     * Maps the model field by field with no clientId fallback, unlike saves.
     */
    override suspend fun update(dbName: String, param: SPMAllVersion) {
        createOrOpenDB(dbName)
        localVersionSource.update(
            SPVersionEntity(
                clientId = param.clientId,
                storeId = param.storeId,
                versionKey = param.versionKey,
                versionValue = param.versionValue,
                updateTime = param.updateTime,
                dirty = param.dirty,
                isDeleted = param.isDelete
            )
        )
    }

    /**
     * Same field mapping as update, applied to each model in the list in one call to the local
     * source.
     */
    override suspend fun updates(dbName: String, models: List<SPMAllVersion>) {
        createOrOpenDB(dbName)
        localVersionSource.updates(models.map {
            SPVersionEntity(
                clientId = it.clientId,
                storeId = it.storeId,
                versionKey = it.versionKey,
                versionValue = it.versionValue,
                updateTime = it.updateTime,
                dirty = it.dirty,
                isDeleted = it.isDelete
            )
        })
    }

    /**
     * Only clientId, versionValue, versionKey and updateTime are copied; storeId, dirty and
     * isDelete keep SPMAllVersion's defaults. A bare SPMAllVersion() is passed as the fallback
     * result.
     */
    override suspend fun findByVersionKey(
        dbName: String,
        versionKey: String
    ): SPMAllVersion {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
            localVersionSource.findByVersionKey(storeRepo.getStoreId(), versionKey),
            {
                SPMAllVersion(
                    clientId = it.clientId,
                    versionValue = it.versionValue,
                    versionKey = it.versionKey,
                    updateTime = it.updateTime
                )
            }, SPMAllVersion()
        )
    }

    /**
     * Sets one key's value for the current store. It updates the matching row if the lookup finds
     * one and inserts a row otherwise.
     */
    override suspend fun updateOrCreateVersionObject(dbName: String, versionKey: String, versionValue: Int) {
        createOrOpenDB(dbName)
        val objFind =
            this.localVersionSource.findByVersionKey(storeRepo.getStoreId(), versionKey = versionKey)
        // The update path keeps the found row's storeId, dirty and isDeleted. It changes only the
        // value, the time and, when empty, the client id. Example: an existing menu row with value
        // 3 and dirty 0, called with 5, becomes value 5 with dirty still 0 and updateTime set to
        // clientTime.
        if (objFind != null) {
            this.localVersionSource.update(
                objFind.copy(
                    clientId = objFind.clientId.ifEmpty { randomId },
                    versionValue = versionValue,
                    updateTime = clientTime,
                    versionKey = versionKey
                )
            )
        } else {
            // A new row gets a random id, the current store id, clientTime and dirty = 1.
            // isDeleted is left to SPVersionEntity's default.
            this.localVersionSource.save(
                SPVersionEntity(
                    clientId = randomId,
                    storeId = storeRepo.getStoreId(),
                    versionKey = versionKey,
                    versionValue = versionValue,
                    updateTime = clientTime,
                    dirty = 1
                )
            )
        }
    }

}
