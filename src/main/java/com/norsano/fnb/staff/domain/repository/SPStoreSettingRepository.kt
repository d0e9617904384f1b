/*
 * Declares store-setting access over a named local database and remote calls that take a header
 * map. Settings can be found by id, by ids, by type, or all at once. They can be fetched remotely
 * by an id list with an action string, and written either locally or remotely. Version support
 * reads a remote version number, lists SPMVersion entries for a given version, and resolves an
 * SPMVersionDiff to a list of strings.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.parameter.SPParamStoreSettingUpdate
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPStoreSettingRepository : CRUDRepository<SPMStoreSetting, String> {
    suspend fun findById(dbName: String, clientId: String): SPMStoreSetting
    suspend fun findByIds(dbName: String, clientIds: List<String>): List<SPMStoreSetting>
    /**
     * These remote variants return a nullable setting, whereas insertStoreSetting and
     * updateStoreSetting below return a non-null one.
     */
    suspend fun remoteInsertStoreSetting(header: Map<String, String>, param: SPParamStoreSettingUpdate): Either<Failure, SPMStoreSetting?>
    suspend fun remoteUpdateStoreSetting(header: Map<String, String>, param: SPParamStoreSettingUpdate): Either<Failure, SPMStoreSetting?>
    suspend fun insertStoreSetting(header: Map<String, String>, param: SPParamStoreSettingUpdate): Either<Failure, SPMStoreSetting>
    suspend fun updateStoreSetting(header: Map<String, String>, param: SPParamStoreSettingUpdate): Either<Failure, SPMStoreSetting>
    suspend fun remoteStoreSettingVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>?
    suspend fun remoteVersionStoreSetting(header: Map<String, String>): Int
    suspend fun getStoreSettings(dbName: String, type: String): SPMStoreSetting
    suspend fun getAllStoreSettings(dbName: String): Either<Failure, List<SPMStoreSetting>>

    suspend fun fetchAll(dbName: String, header: Map<String, String>, listId: List<String>, action: String): Either<Failure, List<SPMStoreSetting>>
    suspend fun getListStoreSettings(dbName: String, type: String): List<SPMStoreSetting>
    suspend fun findAll(dbName: String): List<SPMStoreSetting>
    suspend fun fetchAsync(header: Map<String, String>, dbName: String)
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    /**
     * Takes dbName before header, the reverse of handleVersion in the service-fee and shipment
     * repositories.
     */
    suspend fun handleVersion(dbName: String, header: Map<String, String>, versionDiff: SPMVersionDiff): List<String>
    suspend fun update(dbName: String, model: SPMStoreSetting)
    suspend fun updates(dbName: String, models: List<SPMStoreSetting>)
    /**
     * This is an overload of updateStoreSetting: passing a database name and a model selects this
     * local form, which reports only a Boolean.
     */
    suspend fun updateStoreSetting(dbName: String, model: SPMStoreSetting): Either<Failure, Boolean>
    suspend fun createStoreSetting(dbName: String, model: SPMStoreSetting): Either<Failure, Boolean>
}
