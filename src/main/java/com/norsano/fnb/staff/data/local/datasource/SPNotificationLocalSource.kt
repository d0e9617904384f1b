/*
 * Exposes the notification and read-time tables of AppDatabaseApi as suspend calls, so callers
 * reach both DAOs through one object. Each method forwards its arguments to notificationDao or
 * readTimeDao and returns the DAO result unchanged. The only state is the injected localApi and
 * the companion's cached instance. An instance comes either from injection or from the companion
 * get.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.noti.SPNotifyEntity
import com.norsano.fnb.staff.data.entity.noti.SPReadTimeEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPNotificationLocalSource @Inject constructor(
    val localApi: AppDatabaseApi,
) : LocalDataSource(localApi) {

    // dbName is not used; this constructor serves the singleton factory below
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        // Holds the object built on the first get call; nothing here resets it.
        private var instance: SPNotificationLocalSource? = null
        // The operator lets callers write SPNotificationLocalSource[dbName, localApi]. Once an
        // instance exists, the arguments are not read, so later calls return the first object even
        // with another localApi.
        operator fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPNotificationLocalSource {
            if (instance == null) instance = SPNotificationLocalSource(dbName, localApi)
            return instance!!
        }
    }


    /**
     * The DAO call takes no arguments, so index has no effect on the result.
     */
    suspend fun getAll(index: Int) = localApi.notificationDao().getAll()

    suspend fun getType(type: String, index: Int) = localApi.notificationDao().getType(type)

    suspend fun saveAll(notifications: List<SPNotifyEntity>) = localApi.notificationDao().saveAllNotification(notifications)

    suspend fun updateNotify(entity: SPNotifyEntity) = localApi.notificationDao().updateNotify(entity)

    suspend fun getNotify(id: String) = localApi.notificationDao().getNotify(id)

    suspend fun updateReadNotify(isRead: Boolean) {
        return localApi.notificationDao().updateReadNotify(isRead)
    }

    /**
     * This overload takes the read flag as a String and adds an id, while the Boolean overload
     * passes only the flag.
     */
    suspend fun updateReadNotify(isRead: String, id: String) {
        return localApi.notificationDao().updateReadNotify(isRead, id)
    }

    suspend fun saveAllReadTime(readTime: List<SPReadTimeEntity>) = localApi.readTimeDao().saveAllReadTime(readTime)

    suspend fun getReadTimeById(id: String) = localApi.readTimeDao().getReadTime(id)

}
