/*
 * Declares the notification repository as a CRUD repository over SPNotifyEntity, extended with
 * suspend calls of two kinds. Calls taking a header map return Either<Failure, T>, so a failure
 * comes back as a value rather than a thrown error. Calls taking a dbName string return plain
 * values, Booleans or nullable results. The version members return an Int or a list of SPMVersion,
 * and the handle members take an SPMVersionDiff, so version numbers and differences move between
 * these calls as arguments and results.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.noti.ReadTime
import com.norsano.fnb.staff.data.entity.noti.SPNotificationsResponse
import com.norsano.fnb.staff.data.entity.noti.SPNotifyEntity
import com.norsano.fnb.staff.data.entity.noti.SPReadTimeRespone
import com.norsano.fnb.staff.domain.interactor.usecase.notification.QueryNotification
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateMarkReads
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

/**
 * Entities are keyed by String, and every member here is suspend, so callers must run inside a
 * coroutine or another suspend function.
 */
interface SPNotificationRepository: CRUDRepository<SPNotifyEntity, String> {
    suspend fun updateNotify(dbName: String, notify: SPNotifyEntity): Boolean
    suspend fun updateToken(header: Map<String, String>, params: SPParamUpdateNotification): Either<Failure, SPMSettingNotification>
    /**
     * Carries the same SPParamUpdateNotification as updateToken plus a separate deviceId, and
     * yields either a Failure or the resulting SPMSettingNotification.
     */
    suspend fun updateNotification(header: Map<String, String>, deviceId: String, params: SPParamUpdateNotification): Either<Failure, SPMSettingNotification>
    suspend fun getReadTime(header: Map<String, String>, userId: String): Either<Failure, SPReadTimeRespone>
    suspend fun updateMarkReads(header: Map<String, String>, param: SPParamUpdateMarkReads): Either<Failure, Boolean>
    /**
     * Takes a bare list of ids instead of an SPParamUpdateMarkReads, and yields either a Failure
     * or a Boolean.
     */
    suspend fun updateMarkRead(header: Map<String, String>, ids: List<String>): Either<Failure, Boolean>
    /**
     * The parameter named dbName has type Map<String, String>, the same type as header elsewhere,
     * and the query is non-null, while getAllOrType accepts a null query.
     */
    suspend fun queryRemote(dbName: Map<String, String>, params: QueryNotification): Either<Failure, SPNotificationsResponse>
    suspend fun getAllOrType(dbName: String, query: QueryNotification?): List<SPMNotification>
    /**
     * The return type is nullable, so callers must handle a missing ReadTime.
     */
    suspend fun findReadTimeById(dbName: String, id: String): ReadTime?
    suspend fun getNotificationByIds(dbName: Map<String, String>, params: List<String>): Either<Failure, SPNotificationsResponse>
    suspend fun saveAll(dbName: String, notifications: List<SPMNotification>)
    suspend fun saveAllReadTime(dbName: String, notifications: List<ReadTime>)
    suspend fun getVersionNotifications(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>
    /**
     * Returns a bare Int rather than an Either, as does getVersionReadTime, so no Failure can be
     * reported through the result.
     */
    suspend fun getVersionNotification(header: Map<String, String>): Int
    suspend fun getVersionReadTime(header: Map<String, String>): Int
    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String)
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun handleReadTimeVersion(header: Map<String, String>, dbName: String)
    suspend fun handleNotificationVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff)
    /**
     * Has the same parameters as handleNotificationVersion, so which handler runs for a given
     * SPMVersionDiff is the caller's choice.
     */
    suspend fun handleFirstNotificationVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff)
    suspend fun fetchDataLastestReadTime(header: Map<String, String>, dbName: String)
    /**
     * Overloaded: this form takes a Boolean flag and no id, and the next takes the flag as a
     * String along with an id.
     */
    suspend fun updateReadNotify(dbName: String, isRead: Boolean): Boolean
    suspend fun updateReadNotify(dbName: String, isRead: String, id: String): Boolean
}
