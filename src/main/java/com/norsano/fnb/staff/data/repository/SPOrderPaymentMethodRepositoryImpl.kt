/*
 * Keeps a local copy of payment methods and their settings, stored per named database, in step
 * with the remote service, and reads that copy back as domain models. Syncing starts at
 * fetchDataLastest, which reads the stored "payment_method" version. It then either downloads the
 * whole list through fetchAllAsync or applies only the add, update and delete changes listed since
 * that version through handleVersion, and records the new version afterwards. Every local read or
 * write first calls createOrOpenDB, which rebinds the shared localPaymentMethod field to the named
 * database, so that call must come before any use of the field. Domain models and entities are
 * copied into each other field by field, and writes take the store id from storeRepository.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order.SPPaymentMethodEntity
import com.norsano.fnb.staff.data.entity.payment_method.SPParamPaymentMethodSettingsMapper
import com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodResponseMapper
import com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodSettingEntity
import com.norsano.fnb.staff.data.entity.version.SPVersionResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderPaymentMethodLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.datasource.SPPaymentMethodRemoteSource
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Implements the payment-method repository by combining the remote source, the per-database local
 * source, the version repository and mappers for responses and settings.
 */
class SPOrderPaymentMethodRepositoryImpl @Inject constructor(
    val remotePaymentMethod: SPPaymentMethodRemoteSource,
    val paymentMethodMapper: SPPaymentMethodResponseMapper,
    val versionMapper: SPVersionResponseMapper,
    val versionRepository: SPVersionRepository,
    val context: Context,
    val storeRepository: SPStoreRepository,
    val paramPaymentMethodSettingsMapper: SPParamPaymentMethodSettingsMapper,
    val gson: Gson
) : SPOrderPaymentMethodRepository {

    private val mPatternDbNew = "fnb_\\d+_\\d+.db"
    /**
     * Stays uninitialized until createOrOpenDB runs, and afterwards points at whichever database
     * was opened most recently; any method that reads it must open its own dbName first.
     */
    private lateinit var localPaymentMethod: SPOrderPaymentMethodLocalSource

    override suspend fun getPaymentMethodById(
        dbName: String,
        id: String
    ): Either<Failure, SPMOrderPaymentMethod> {
        // Opens the database first so the lookup below runs against dbName and not against a
        // database opened by an earlier call.
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Looks up one method by store id and client id. The empty SPMOrderPaymentMethod() is the
        // fallback value passed to requestDb alongside the mapper.
        return requestDb(localPaymentMethod.findById(storeId, id), { entity ->
            SPMOrderPaymentMethod(
                clientId = entity.clientId,
                name = entity.name,
                orderNumber = entity.orderNumber,
                primaryMethod = entity.primaryMethod,
                active = entity.active,
                type = entity.type,
                dirty = entity.dirty,
                isDeleted = entity.isDeleted
            )
        }, SPMOrderPaymentMethod())
    }

    /**
     * Wraps findAll so that any exception becomes a Left carrying its message, or "not found" when
     * the message is null.
     */
    override suspend fun getAll(dbName: String): Either<Failure.Error, List<SPMOrderPaymentMethod>> {
        return try {
            Either.Right(findAll(dbName))
        } catch (e: Exception) {
            Either.Left(Failure.Error(e.message ?: "not found"))
        }
    }

    override suspend fun findAll(dbName: String): List<SPMOrderPaymentMethod> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Reads every method for the current store and maps each one to the domain model;
        // emptyList() is the fallback passed to requestDBWithoutFailure.
        return requestDBWithoutFailure(localPaymentMethod.findAll(storeId), { list ->
            list.map { entity ->
                SPMOrderPaymentMethod(
                    clientId = entity.clientId,
                    name = entity.name,
                    orderNumber = entity.orderNumber,
                    primaryMethod = entity.primaryMethod,
                    active = entity.active,
                    type = entity.type,
                    dirty = entity.dirty,
                    isDeleted = entity.isDeleted
                )
            }
        }, emptyList())
    }

    /**
     * Must run before any use of localPaymentMethod, because it is the only place that assigns the
     * field.
     */
    override fun createOrOpenDB(dbName: String) {
        localPaymentMethod = SPOrderPaymentMethodLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * Returns the server's current payment-method version, with 0 as the fallback value passed to
     * requestApiWithoutFailure.
     */
    override suspend fun fetchVersionPaymentMethod(header: Map<String, String>): Int {
        return requestApiWithoutFailure(
            remotePaymentMethod.getVersionPaymentMethod(header),
            { it.version }, 0
        )
    }

    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String) {
        // Set as a side effect inside the mapping lambda, so it keeps the value 0 unless a
        // response is actually mapped.
        var lastestVersion = 0
        requestApi(
            remotePaymentMethod.getPaymentMethod(header),
            { response ->
                lastestVersion = response.paymentMethods.maxOfOrNull { it.version ?: 0 } ?: 0
                response.paymentMethods.map { paymentMethodMapper.mapToDomain(it) }
            },
            emptyList()
        ).apply {
            // On a failed download the method returns at once, so neither data nor the stored
            // version is touched.
            if (!isRight) return
            val listFilterSave = this.value.filter { it.isSaveSetting }
            if (this.value.isNotEmpty()) {
                // Every downloaded method is stored with dirty forced to 1, whatever value the
                // mapper produced.
                saves(dbName, this.value.map { it.copy(dirty = 1) })
                Log.d("TAG", "fetchAllAsync12: ")
                listFilterSave.forEach {
                    // Writes settings only for methods that have isSaveSetting set, each one
                    // linked to its own clientId.
                    saveSettings(dbName, it.paymentMethodSetting, it.clientId)
                }
            }
        }
        // Records the highest item version under the "payment_method" key, so the next
        // fetchDataLastest call can sync by change list instead.
        versionRepository.updateOrCreateVersionObject(
            dbName, "payment_method", lastestVersion
        )
    }

    /**
     * Applies the server's change list between version.versionDB and the remote version. It
     * returns every objectId in that list, including ones whose action is not add, update or
     * delete. It returns an empty list, without updating the stored version, if either remote call
     * fails.
     */
    override suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        version: SPMVersionDiff
    ): List<String> {
        val storeId = storeRepository.getStoreId()
        val versionDB = version.versionDB
        val versionResult = fetchPaymentMethodVersions(header, versionDB)
        if (!versionResult.isRight) return emptyList()
        val listVersion = versionResult.value
        // Splits the change ids by action. An id can land in more than one list, for example when
        // it is both added and updated; in that case it is saved and then updated.
        val updateIds = listVersion.filter { it.action == "update" }
            .map { it.objectId }
        val addIds =
            listVersion.filter { it.action == "add" }.map { it.objectId }
        val deleteIds =
            listVersion.filter { it.action == "delete" }.map { it.objectId }

        // Fetches the full remote list, because the change list holds only ids and actions; the
        // ids are matched against clientId below.
        val itemsResult = fetchAll(header)
        if (!itemsResult.isRight) return emptyList()
        val listItems = itemsResult.value

        if (addIds.isNotEmpty()) {
            val adds = listItems.filter { addIds.contains(it.clientId) }
            if (adds.isNotEmpty()) {
                // Added methods are saved with the dirty value the mapper gave them. Updates and
                // deletes below force dirty to 1.
                saves(dbName, adds)
                adds.filter { it.isSaveSetting }.forEach { pm ->
                    saveSettings(dbName, pm.paymentMethodSetting, pm.clientId)
                }

            }
        }

        // Updated rows take their storeId from storeRepository and have dirty set to 1.
        if (updateIds.isNotEmpty()) {
            val updates = listItems.filter { updateIds.contains(it.clientId) }
            if (updates.isNotEmpty()) {
                createOrOpenDB(dbName)
                // Writes through localPaymentMethod directly instead of saves(), so createOrOpenDB
                // is called just above to bind the right database.
                localPaymentMethod.updates(updates.map { item ->
                    SPPaymentMethodEntity(
                        clientId = item.clientId,
                        storeId = storeId,
                        name = item.name,
                        orderNumber = item.orderNumber,
                        primaryMethod = item.primaryMethod,
                        active = item.active,
                        type = item.type,
                        dirty = 1,
                        isDeleted = item.isDeleted
                    )
                })

                // The settings of every updated method that stores settings are refreshed
                updates.filter { it.isSaveSetting }.forEach { pm ->
                    localPaymentMethod.saveSettings(pm.paymentMethodSetting.map { payment ->
                        SPPaymentMethodSettingEntity(
                            payment.clientId,
                            pm.clientId,
                            payment.settingKey,
                            gson.toJson(payment.spPaymentMethodSetting)
                        )
                    })
                }
            }
        }

        // Deletions are resolved against the local rows, because a deleted method may be missing
        // from the remote list. Ids with no local row are simply skipped.
        if (deleteIds.isNotEmpty()) {
            createOrOpenDB(dbName)
            // Matches both the current store id and the deleted ids, so rows that belong to other
            // stores are left unchanged.
            val paymentMethodDeletes = localPaymentMethod.findByIds(storeId, deleteIds)
            if (paymentMethodDeletes.isNotEmpty()) {
                // Deleted methods are kept locally, flagged as deleted
                localPaymentMethod.updates(paymentMethodDeletes.map { item ->
                    SPPaymentMethodEntity(
                        clientId = item.clientId,
                        storeId = item.storeId,
                        name = item.name,
                        orderNumber = item.orderNumber,
                        primaryMethod = item.primaryMethod,
                        active = item.active,
                        type = item.type,
                        dirty = 1,
                        isDeleted = true
                    )
                })
                // Of the deleted methods, settings are removed for every one whose type
                // is M_POS.
                if (paymentMethodDeletes.any { it.type == ConstantUI.M_POS }){
                    localPaymentMethod.delSettings(paymentMethodDeletes.filter { it.type == ConstantUI.M_POS }.map { it.clientId })
                }
            }
        }
        // Stores the remote version under the diff's own key only after all three kinds of change
        // have been applied.
        versionRepository.updateOrCreateVersionObject(
            dbName,
            version.versionKey,
            version.versionRemote
        )
        return listVersion.map { it.objectId }
    }

    /**
     * Asks the server which objects changed since the given version and maps each entry to
     * SPMVersion.
     */
    override suspend fun fetchPaymentMethodVersions(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        return requestApi(
            remotePaymentMethod.getPaymentMethodByVersion(header, version),
            { list ->  list.versions.map { versionMapper.mapToDomain(it) }}, emptyList()
        )
    }

    /**
     * Downloads the full list of payment methods and maps each one to the domain model, with an
     * empty list as the fallback.
     */
    override suspend fun fetchAll(header: Map<String, String>): Either<Failure, List<SPMOrderPaymentMethod>> {
        return requestApi(
            remotePaymentMethod.getPaymentMethod(header),
            { it.paymentMethods.map { paymentMethodMapper.mapToDomain(it) } }, emptyList()
        )
    }

    /**
     * Converts one domain model to an entity for the current store, keeping its dirty and
     * isDeleted values as given.
     */
    override suspend fun save(dbName: String, data: SPMOrderPaymentMethod) {
        createOrOpenDB(dbName)
        localPaymentMethod.save(SPPaymentMethodEntity(
            clientId = data.clientId,
            storeId = storeRepository.getStoreId(),
            name = data.name,
            orderNumber = data.orderNumber,
            primaryMethod = data.primaryMethod,
            active = data.active,
            type = data.type,
            dirty = data.dirty,
            isDeleted = data.isDeleted
        ))
    }

    /**
     * Bulk form of save. getStoreId() is called once for each item inside the map.
     */
    override suspend fun saves(dbName: String, datas: List<SPMOrderPaymentMethod>) {
        createOrOpenDB(dbName)
        localPaymentMethod.saves(datas.map { item ->
            SPPaymentMethodEntity(
                clientId = item.clientId,
                storeId = storeRepository.getStoreId(),
                name = item.name,
                orderNumber = item.orderNumber,
                primaryMethod = item.primaryMethod,
                active = item.active,
                type = item.type,
                dirty = item.dirty,
                isDeleted = item.isDeleted
            )
        }
        )
    }

    /**
     * Stores each setting as a row linked to paymentMethodId, with the setting object serialized
     * to JSON by gson.
     */
    suspend fun saveSettings(dbName: String, datas: List<SPMPaymentMethodSetting>, paymentMethodId : String) {
        createOrOpenDB(dbName)
        localPaymentMethod.saveSettings(datas.map { item ->
            SPPaymentMethodSettingEntity(clientId = item.clientId, paymentMethodId = paymentMethodId, settingKey = item.settingKey, settingValue = gson.toJson(item.spPaymentMethodSetting))
        })
    }



    /**
     * Entry point for syncing payment methods. A stored version of 0 or less means no sync has
     * happened yet, so everything is downloaded. Otherwise only the changes are applied. For
     * example, a local version of 5 and a remote version of 8 trigger handleVersion with the diff
     * from 5 to 8.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        versionRepository.findByVersionKey(dbName, "payment_method")
            .apply {
                if (versionValue <= 0) {
                    this@SPOrderPaymentMethodRepositoryImpl.fetchAllAsync(header, dbName)
                } else {
                    // When this request fails it yields 0, and the check below then skips the
                    // sync, since the local value is above 0.
                    val versionRemote = fetchVersionPaymentMethod(header = header)
                    // A local version equal to or newer than the remote one means there is nothing
                    // to apply.
                    if (versionValue >= versionRemote) return@apply
                    handleVersion(header,dbName,SPMVersionDiff(versionValue, versionRemote, versionKey))
                }
            }
    }

    /**
     * Returns whatever string the local source gives for this type filter.
     */
    override suspend fun getPaymentMethodByType(dbName: String,typeCast: String): String {
        createOrOpenDB(dbName)
        return localPaymentMethod.getPaymentMethodByType(typeCast)
    }

    /**
     * The database is opened when this method is called, not when the Single is subscribed. A
     * later createOrOpenDB call can therefore rebind the field before the query runs.
     */
    override fun getPaymentMethodType(dbName: String, typeCast: String): Single<List<SPMOrderPaymentMethod>> {
        // Maps each emitted list of entities to domain models inside the Single.
        createOrOpenDB(dbName)
        return localPaymentMethod.getPaymentMethodType(typeCast).map { list ->
            list.map { entity ->
                SPMOrderPaymentMethod(
                    clientId = entity.clientId,
                    name = entity.name,
                    orderNumber = entity.orderNumber,
                    primaryMethod = entity.primaryMethod,
                    active = entity.active,
                    type = entity.type,
                    dirty = entity.dirty,
                    isDeleted = entity.isDeleted
                )
            }
        }
    }

    /**
     * Remote-only read: the call is made without a header map, and nothing is written locally.
     */
    override fun getPaymentMethod(): Single<List<SPMOrderPaymentMethod>> {
        // flatMap wraps the mapped list in Single.just, so the result emits the domain list once.
        return remotePaymentMethod.getPaymentMethod()
            .flatMap { response ->
                val paymentMethods = response.paymentMethods.map { paymentMethodMapper.mapToDomain(it) }
                Single.just(paymentMethods)
            }
    }

    override suspend fun getPaymentMethodSetting(dbName: String,
        id: String,
    ): Either<Failure, List<SPMPaymentMethodSetting>> {
        createOrOpenDB(dbName)
        // Maps the settings of one payment method with SettingListMapper(this), and turns any
        // exception into a Left carrying its message or "not found".
        return try {
            Either.Right(
                requestDBWithoutFailure(localPaymentMethod.getPaymentMethodSetting(id), { list ->
                    SettingListMapper(this)(list)
                }, emptyList())
            )
        } catch (e: Exception) {
            Either.Left(Failure.Error(e.message ?: "not found"))
        }
    }

    /**
     * Same as getPaymentMethodSetting, but for several payment method ids at once, mapped with
     * SettingsListMapper(this).
     */
    override suspend fun getPaymentMethodSettings(
        dbName: String,
        id: List<String>,
    ): Either<Failure, List<SPMPaymentMethodSetting>> {
        createOrOpenDB(dbName)
        return try {
            Either.Right(
                requestDBWithoutFailure(localPaymentMethod.getPaymentMethodSettings(id), { list ->
                    SettingsListMapper(this)(list)
                }, emptyList())
            )
        } catch (e: Exception) {
            Either.Left(Failure.Error(e.message ?: "not found"))
        }

    }
}
