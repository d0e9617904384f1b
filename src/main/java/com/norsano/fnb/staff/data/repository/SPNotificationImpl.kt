/*
 * Keeps notification data in sync between a remote notification API, a local store tied to a named
 * database, a version repository and app preferences. Every local read or write first calls
 * createOrOpenDB, which rebinds the shared notifyLocalSource to that database. Message sync
 * compares the version stored under key "message" with the remote version, fetches the list of
 * changed object ids, and loads them in batches of 100 through getIds, which saves them locally.
 * Read-time sync follows the same version check under key "read_time" and writes the newest read
 * time per type into AppPreferences, then posts EventUpdateListNotification.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.noti.ReadTime
import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper
import com.norsano.fnb.staff.data.entity.noti.SPNotificationsResponse
import com.norsano.fnb.staff.data.entity.noti.SPNotifyEntity
import com.norsano.fnb.staff.data.entity.noti.SPNotifyMapper
import com.norsano.fnb.staff.data.entity.noti.SPReadTimeMapper
import com.norsano.fnb.staff.data.entity.noti.SPReadTimeRespone
import com.norsano.fnb.staff.data.entity.noti.SPSettingNotificationMapper
import com.norsano.fnb.staff.data.local.datasource.SPNotificationLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.datasource.SPNotificationRemoteSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiNotResponseWithoutFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.interactor.usecase.notification.QueryNotification
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateMarkReads
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventUpdateListNotification
import java.util.UUID
import javax.inject.Inject

/**
 * All collaborators arrive by constructor injection; context is used to open databases, and the
 * mappers convert between API, entity and domain shapes.
 */
class SPNotificationImpl @Inject constructor(
    val context: Context,
    val gson: Gson,
    val remoteNotification: SPNotificationRemoteSource,
    val settingNotificationMapper: SPSettingNotificationMapper,
    val notifyMapper: SPNotifyMapper,
    val versionRepository: SPVersionRepository,
    val notificationMapper: SPNotificationMapper,
    val config: SPConfigRepository,
    val readTimeMapper: SPReadTimeMapper
) :
    SPNotificationRepository {
    /**
     * Shared by every local method and replaced on each createOrOpenDB call, so the database named
     * last is the one later calls use; reading it before any createOrOpenDB call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notifyLocalSource: SPNotificationLocalSource

    /**
     * Opens the database for dbName and builds a local source over it; callers must run this
     * before touching notifyLocalSource.
     */
    override fun createOrOpenDB(dbName: String) {
        val database = AppDatabaseApiImpl.get(context, dbName)
        notifyLocalSource = SPNotificationLocalSource.get(dbName, database)
    }

    override suspend fun getAllOrType(dbName: String, query: QueryNotification?): List<SPMNotification> {
        createOrOpenDB(dbName)
        // Turns a 1-based page into a row offset of 100 per page: page 1 or a null query gives 0,
        // page 3 gives 200.
        val page = ((query?.page ?: 1) - 1) * 100
        // A null query or a null or empty type reads every notification at that offset; otherwise
        // only rows of that type are read, and the empty-string fallback on the next branch is
        // never used because that branch needs a non-empty type.
        return if (query?.type.isNullOrEmpty()) {
            requestDBWithoutFailure(notifyLocalSource.getAll(page), {
                it.map { e -> notifyMapper.mapToDomain(e) }
            }, listOf())
        } else  {
            requestDBWithoutFailure(notifyLocalSource.getType(query?.type ?: "", page), {
                it.map { e -> notifyMapper.mapToDomain(e) }
            }, listOf())
        }
    }


    override suspend fun save(dbName: String, data: SPNotifyEntity) {

    }

    override suspend fun saves(dbName: String, data: List<SPNotifyEntity>) {
    }

    override suspend fun updateNotify(dbName: String, entity: SPNotifyEntity): Boolean {
        return true
    }

    override suspend fun updateReadNotify(dbName: String, isRead: Boolean): Boolean {
        return true
    }


    /**
     * Converts domain notifications to entities and hands the whole list to the local source in
     * one call.
     */
    override suspend fun saveAll(dbName: String, notifications: List<SPMNotification>) {
        createOrOpenDB(dbName)
        val listNoti = notifications.map {
            notifyMapper.mapToEntity(it)
        }
        notifyLocalSource.saveAll(listNoti)
    }

    /**
     * The response's device field is mapped to the domain setting; an empty SPMSettingNotification
     * is passed as the fallback.
     */
    override suspend fun updateToken(
        header: Map<String, String>,
        params: SPParamUpdateNotification
    ): Either<Failure, SPMSettingNotification> = requestApi(
        remoteNotification.updateToken(header, params),
        { settingNotificationMapper.mapToDomain(it.device) },
        SPMSettingNotification()
    )

    override suspend fun updateNotification(
        header: Map<String, String>,
        deviceId: String,
        params: SPParamUpdateNotification
    ): Either<Failure, SPMSettingNotification> = requestApi(
        remoteNotification.updateNotification(header, deviceId, params),
        { settingNotificationMapper.mapToDomain(it.device) },
        SPMSettingNotification()
    )


    /**
     * The identity mapper returns the whole response, including its metaData, unchanged.
     */
    override suspend fun queryRemote(
        header: Map<String, String>,
        params: QueryNotification
    ): Either<Failure, SPNotificationsResponse> = requestApi(
        remoteNotification.notificationFilter(header, params),
        { it },
        SPNotificationsResponse()
    )

    /**
     * Any exception thrown while making or handling the call becomes a Left Failure.Error carrying
     * the exception message, so callers only need to check the Either.
     */
    override suspend fun updateMarkRead(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, Boolean> {
        return try {
            val result = requestApiNotResponseWithoutFailure(remoteNotification.updateMarkRead(header, ids))
            Either.Right(result)
        } catch (e: Exception) {
            Either.Left(Failure.Error("remoteDeletePaymentMethod||===> ${e.message}"))
        }
    }

    override suspend fun getNotificationByIds(
        header: Map<String, String>,
        params: List<String>
    ): Either<Failure, SPNotificationsResponse> = requestApi(
        remoteNotification.getNotificationByIds(header, params),
        { it },
        SPNotificationsResponse()
    )



    override suspend fun updateMarkReads(
        header: Map<String, String>,
        param: SPParamUpdateMarkReads
    ): Either<Failure, Boolean> {
        return try {
            val result = requestApiNotResponseWithoutFailure(remoteNotification.updateMarkReads(header, param))
            Either.Right(result)
        } catch (e: Exception) {
            Either.Left(Failure.Error("remoteDeletePaymentMethod||===> ${e.message}"))
        }
    }

    /**
     * Runs the default filter query only to learn metaData.version; the notifications themselves
     * are dropped. version stays 0 unless the mapper runs and metaData holds a version.
     */
    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String) {
        var version = 0
        requestApi(
            remoteNotification.notificationFilter(header, QueryNotification()),
            { it ->
                version = it.metaData?.version ?: 0

                it
            },
            SPNotificationsResponse()
        )
        // Stored under config.getDBName(), not under the dbName argument.
        versionRepository.updateOrCreateVersionObject(config.getDBName(), "message", version)
    }

    /**
     * Decides how far back to sync: a stored version of 0 or less syncs from 0 up to the remote
     * version; otherwise only a newer remote version triggers a sync from the stored one.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val currentVersion =
            versionRepository.findByVersionKey(dbName, "message")
        // For example, stored 0 and remote 57 gives SPMVersionDiff(0, 57, key), so the change list
        // is requested from version 0.
        if (currentVersion.versionValue <= 0) {
            handleNotificationVersion(
                header,
                dbName,
                SPMVersionDiff(
                    0,
                    getVersionNotification(header),
                    currentVersion.versionKey
                )
            )
            return
        }

        val versionRemote = getVersionNotification(header)
        // Stored 57 with remote 57 returns here; stored 50 with remote 57 continues with a diff
        // from 50 to 57. A failed version call returns 0, which also returns here for any positive
        // stored version.
        if (currentVersion.versionValue >= versionRemote) {
            return
        }

        handleNotificationVersion(
            header,
            dbName,
            SPMVersionDiff(
                currentVersion.versionValue,
                versionRemote,
                currentVersion.versionKey
            )
        )

    }

    /**
     * Falls back to 0 when the version request does not succeed.
     */
    override suspend fun getVersionNotification(header: Map<String, String>): Int =
        requestApiWithoutFailure(
            remoteNotification.getVersionNotification(header),
            { it.version },
            0
        )

    /**
     * Applies the changes between versionDB and versionRemote. A failed change-list request yields
     * no ids, but the stored version is still advanced.
     */
    override suspend fun handleNotificationVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ) {
        val versionsRequest = getVersionNotifications(header, versionDiff.versionDB)
        val versions: List<SPMVersion> = if (versionsRequest.isRight) {
            versionsRequest.value
        } else {
            listOf()
        }



        // Only add and update entries carry ids to fetch; other actions are ignored here.
        val addOrUpdate =
            versions.filter { it.action == "add" || it.action == "update" }.map { it.objectId }
        var newAddOrUpate = addOrUpdate;
        // Caps the work at the first 1000 ids in the order the server returned them, so 2350 ids
        // become 1000 and then 10 batches of 100.
        if(newAddOrUpate.size > 1000) {
            newAddOrUpate = newAddOrUpate.subList(0, 1000)
        }
        Log.d("TAG", "handleNotificationVersion123: ${newAddOrUpate.size} ")
        val addIdsChunk = newAddOrUpate.toMutableList().chunkArrayList(100)
        Log.d("TAG", "handleNotificationVersion123: ${addIdsChunk.size} ")
        // The version is saved before any batch is fetched, so a batch that fails later does not
        // hold the version back.
        versionRepository.updateOrCreateVersionObject(dbName, "message", versionDiff.versionRemote)
        for (i in addIdsChunk.indices) {
            try {
                val addIds = addIdsChunk[i]
                // Each batch is wrapped in its own try, so an exception in one batch is logged and
                // the remaining batches still run.
                getIds(addIds, header)
            } catch (e: Exception) {
                Log.e("TAG", "handleNotificationVersion: ${e.message} ", )
            }


        }
    }

    /**
     * Same flow as handleNotificationVersion, but it takes only "add" entries and orders them
     * newest first by createdOn, so the 1000-id cap keeps the most recent additions.
     */
    override suspend fun handleFirstNotificationVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ) {
        val versionsRequest = getVersionNotifications(header, versionDiff.versionDB)
        val versions: List<SPMVersion> = if (versionsRequest.isRight) {
            versionsRequest.value
        } else {
            listOf()
        }

        val addOrUpdate =
            versions.filter { it.action == "add" }.sortedByDescending { it.createdOn }.map { it.objectId }

        var newVersion = addOrUpdate
        if(newVersion.size > 1000) {
            newVersion = newVersion.subList(0, 1000)
        }
        Log.d("TAG", "handleNotificationVersion123: ${newVersion.size} ")
        val addIdsChunk = newVersion.toMutableList().chunkArrayList(100)
        Log.d("TAG", "handleNotificationVersion123: ${addIdsChunk.size} ")
        versionRepository.updateOrCreateVersionObject(dbName, "message", versionDiff.versionRemote)
        for (i in addIdsChunk.indices) {
            try {
                val addIds = addIdsChunk[i]
                getIds(addIds, header)
            } catch (e: Exception) {
                Log.e("TAG", "handleNotificationVersion: ${e.message} ", )
            }


        }
    }

    /**
     * Requests every version entry after the given version and reduces each one to its createdOn,
     * action and objectId; an empty list is the fallback.
     */
    override suspend fun getVersionNotifications(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> = requestApi(
        remoteNotification.getVersionNotifications(header, version),
        {
            it.versions.map { it -> SPMVersion(it.createdOn, it.action, it.objectId) }.toList()
        },
        emptyList()
    )

    /**
     * Fetches one batch of notifications by id, maps them to the domain model and saves them.
     */
    private suspend fun getIds(
        addIds: List<String>,
        header: Map<String, String>
    ) {
        var listApi : SPNotificationsResponse? = null;
        // An empty id list leaves listApi null, and a failed request replaces it with an empty
        // response; both cases end at the early return below.
        if (addIds.isNotEmpty()) {
            val listApiRequest = getNotificationByIds(header, addIds)
            if (listApiRequest.isRight) {
                listApi = listApiRequest.value
            } else {
                listApi = SPNotificationsResponse()
            }
        }
        val idsDb = arrayListOf<String>()

        // Nothing is mapped or saved when the response has no notifications.
        if (listApi?.notifications.isNullOrEmpty()) {
            return
        }

        var listList = listApi?.notifications?.map { e ->
            notificationMapper.mapToDomain(e)
        } ?: emptyList()

        // Entries with messageCategory "notification" are not stored. Rows go to config.getDBName(),
        // not to a caller's dbName.
        saveAll(config.getDBName(), listList.filter { it.messageCategory != "notification" })

        idsDb.addAll(listApi?.notifications?.map { e -> e.client_id ?: "" } ?: emptyList());
        Log.d("TAG", "handleNotificationVersion: $listList")
    }

    /**
     * Splits the receiver into consecutive chunks of at most chunkSize. Each chunk is a subList
     * view over the receiver, so the receiver must not be structurally changed while the chunks
     * are in use.
     */
    private fun MutableList<String>.chunkArrayList(chunkSize: Int): List<List<String>> {
        val chunkedArray: MutableList<List<String>> = ArrayList()
        var i = 0
        // The strict comparison leaves the final chunk to the remainder step: 250 ids give chunks
        // at 0 and 100 in the loop, then 200 to 250; 200 ids give one chunk in the loop and 100 to
        // 200 as the remainder.
        while (i + chunkSize < this.size) {
            val chunk: List<String> = this.subList(i, i + chunkSize)
            chunkedArray.add(chunk)
            i += chunkSize
        }
        // add the last chunk if it still has
        // elements left
        if (this.size - i > 0) {
            val range: Int = this.size - i
            chunkedArray.add(this.subList(i, i + range))
        }
        Log.i("Chunked Array: ", chunkedArray.toString())
        return chunkedArray
    }

    /**
     * Same version check as fetchDataLastest, under key "read_time", but any sync reloads all read
     * times instead of applying a diff.
     */
    override suspend fun fetchDataLastestReadTime(header: Map<String, String>, dbName: String) {
        val currentVersion =
            versionRepository.findByVersionKey(dbName, "read_time")
        if (currentVersion.versionValue <= 0) {
            handleReadTimeVersion(
                header,
                dbName,
            )
            return
        }

        val versionRemote = getVersionReadTime(header)
        if (currentVersion.versionValue >= versionRemote) {
            return
        }

        handleReadTimeVersion(
            header,
            dbName
        )

    }

    /**
     * Falls back to 0 when the request does not succeed.
     */
    override suspend fun getVersionReadTime(header: Map<String, String>): Int =
        requestApiWithoutFailure(
            remoteNotification.getVersionReadTime(header),
            { it.version },
            0
        )

    /**
     * Reloads the current user's read times and stores the newest per type in AppPreferences.
     */
    override suspend fun handleReadTimeVersion(header: Map<String, String>, dbName: String,) {
        // The version is fetched before the read times and saved at the end whether or not they
        // loaded; a failed version call saves 0, so the next fetchDataLastestReadTime reloads
        // again.
        val versions = getVersionReadTime(header)

        val requestRead =  getReadTime(header, config.userId)
        if (requestRead.isRight) {
            // Keeps only entries for config.userId, since the response may also hold other users'
            // entries; a null read_time list becomes empty.
            val listRead = requestRead.value.read_time?.filter { it -> it.user_id == config.userId }?: emptyList();
            // The newest entry per type wins, with a null time counted as 0. Cart_order entries
            // with times 100 and 250 keep the 250 entry's time and client_id. A type with no
            // entries gives null, so its preferences get 0 and an empty id.
            var readTimeCartOrder : ReadTime? = listRead.filter { it -> it.type == "cart_order" }.maxByOrNull { it.time ?: 0 }
            var readTimeShipping : ReadTime? = listRead.filter { it -> it.type == "shipping" }.maxByOrNull { it.time ?: 0 }
            var readTimeKitchen : ReadTime? = listRead.filter { it -> it.type == "kitchen_receipt" }.maxByOrNull { it.time ?: 0 }

            AppPreferences.realTimeCartOrderNotification = readTimeCartOrder?.time ?: 0;
            AppPreferences.clientIdCartOrderNotification = readTimeCartOrder?.client_id ?: "";

            AppPreferences.realTimeShippingNotification = readTimeShipping?.time ?: 0;
            AppPreferences.clientIdShippingNotification = readTimeShipping?.client_id ?: "";

            AppPreferences.realTimeKitchenNotification = readTimeKitchen?.time ?: 0
            AppPreferences.clientIdKitchenNotification = readTimeKitchen?.client_id ?: ""

            // Each type is given a fresh random UUID when no client id was found, so every type
            // has a client id after a successful load.
            if (AppPreferences.clientIdKitchenNotification.isEmpty()) {
                AppPreferences.clientIdKitchenNotification = UUID.randomUUID().toString()
            }

            if (AppPreferences.clientIdCartOrderNotification.isEmpty()) {
                AppPreferences.clientIdCartOrderNotification = UUID.randomUUID().toString()
            }

            if (AppPreferences.clientIdShippingNotification.isEmpty()) {
                AppPreferences.clientIdShippingNotification = UUID.randomUUID().toString()
            }

            // Posted only when the read times loaded, after all preferences are written, so
            // listeners read the new values.
            EventBus.getDefault().post(EventUpdateListNotification())
            Log.d("TAG", "handleReadTimeVersion: ${requestRead.value} ")
            Log.d("TAG", "handleReadTimeVersion1: ${AppPreferences.realTimeCartOrderNotification} ")
            Log.d("TAG", "handleReadTimeVersion2: ${AppPreferences.realTimeShippingNotification} ")
            Log.d("TAG", "handleReadTimeVersion3: ${AppPreferences.realTimeKitchenNotification} ")
        }

        versionRepository.updateOrCreateVersionObject(dbName, "read_time", versions)

    }

    /**
     * Uses the requestApi form without a mapper, with an empty SPReadTimeRespone as the fallback.
     */
    override suspend fun getReadTime(
        header: Map<String, String>,
        userId: String
    ): Either<Failure, SPReadTimeRespone> = requestApi(
        remoteNotification.getReadTime(header, userId),
        SPReadTimeRespone()
    )

    /**
     * Maps the stored row to a ReadTime. When the lookup does not succeed, it returns a
     * placeholder ReadTime built from empty strings and time 0.
     */
    override suspend fun findReadTimeById(dbName: String, id: String): ReadTime {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(notifyLocalSource.getReadTimeById(id), { it -> this@SPNotificationImpl.readTimeMapper.mapToDomain(it) }, ReadTime("", "", 0, ""))
    }

    /**
     * Converts the domain read times to entities and saves them in one call to the local source.
     */
    override suspend fun saveAllReadTime(dbName: String, readTimes: List<ReadTime>) {
        createOrOpenDB(dbName)
        val listNoti = readTimes.map {
            readTimeMapper.mapToEntity(it)
        }
        notifyLocalSource.saveAllReadTime(listNoti)
    }

    /**
     * Marks one stored notification with the given isRead value; any exception from the local
     * source becomes false rather than being thrown.
     */
    override suspend fun updateReadNotify(dbName: String, isRead: String, id: String): Boolean {
        createOrOpenDB(dbName)
        return try {
            notifyLocalSource.updateReadNotify(isRead, id)
            true
        } catch (e: Exception) {
            false
        }
    }
}
