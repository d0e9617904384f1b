/*
 * Notification calls forwarded to SPPosApi with the caller's header map: device token
 * registration, filtered listing, read marking, and lookups by version and read time. Results come
 * back from the api unchanged. The only value set here is the fixed page size in
 * notificationFilter.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.interactor.usecase.notification.QueryNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateMarkReads
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import javax.inject.Inject

class SPNotificationRemoteSource @Inject constructor(
        api: SPPosApi) : RemoteDataSource(api) {
    /**
     * Sends params without a device id. updateNotification below also targets a specific deviceId.
     */
    fun updateToken( header : Map<String,String>,params: SPParamUpdateNotification)=

            api.updateToken(header,params)
    fun updateNotification( header : Map<String,String>,deviceId: String,params: SPParamUpdateNotification)=

            api.updateNotification(header, deviceId, params)
    /**
     * The page size is fixed at 50 here; only page and settings come from QueryNotification.
     */
    fun notificationFilter( header : Map<String,String>,param: QueryNotification ) = api.notificationFilter( header, 50,param.page,param.settings )
    /**
     * Takes a bare id list. updateMarkReads takes an SPParamUpdateMarkReads object and calls a
     * different endpoint.
     */
    fun updateMarkRead( header : Map<String,String>, ids : List<String> ) = api.updateMarkReadNotification( header, ids )
    fun getNotificationByIds(header: Map<String, String>, param: List<String>) =
            api.getNotificationByIds(header, param)

    fun updateMarkReads(header: Map<String, String>, param: SPParamUpdateMarkReads) =
            api.updateMarkReadsNotification(header, param)

    fun getVersionNotification(header: Map<String, String>) =
            api.getNotificationVersion(header)

    /**
     * Takes a version number, unlike getVersionNotification above.
     */
    fun getVersionNotifications(header: Map<String, String>, version: Int) =
            api.getNotificationVersions(header, version)

    fun getVersionReadTime(header: Map<String, String>) =
            api.getReadTimeVersion(header)

    /**
     * Fetches the read time for the given userId.
     */
    fun getReadTime(header: Map<String, String>, userId: String) =
            api.getReadTime(header, userId)
}
