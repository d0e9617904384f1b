/*
 * Exposes the booking endpoints of SPPosApi as Retrofit calls for version-based syncing:
 * getVersion reads the current version, getBookingByVersion reads the changes for a version, and
 * getAll or getByIds load full records. The write methods create, update, complete or cancel a
 * booking, or add a reference to it, and each returns a booking pack.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingAddReference
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingCancel
import com.norsano.fnb.staff.data.entity.booking.request.SPParamReceiveBooking
import com.norsano.fnb.staff.data.entity.booking.request.SPParamUpdateBooking
import com.norsano.fnb.staff.data.entity.booking.response.SPBookingResponsePack
import com.norsano.fnb.staff.data.entity.booking.response.SPBookingsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import retrofit2.Call
import javax.inject.Inject

class SPBookingRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {
    fun getVersion(header: Map<String, String>): Call<SPCommonVersionResponse> =
        api.getVersionBooking(header)
    fun getBookingByVersion(header: Map<String, String>, version: Int): Call<SPVersionsResponse> = api.getBookingByVersion(header, version)
    /**
     * Passes the fixed arguments 50, null and 1 to bookingsFilter, so callers cannot vary them
     * through this method.
     */
    fun getAll(header: Map<String, String>): Call<SPBookingsResponse> = api.bookingsFilter(header, 50, null, 1)
    /**
     * Ids are sent as one comma-joined string, so ["a", "b"] becomes "a,b", and an empty list
     * sends an empty string.
     */
    fun getByIds(header: Map<String, String>, ids: List<String>): Call<SPBookingsResponse> = api.getListBooking(header, ids.joinToString(separator = ","))
    fun create(header: Map<String, String>, booking: SPParamUpdateBooking): Call<SPBookingResponsePack> =
        api.createBooking(header, booking)

    /**
     * The path id is taken from body.booking.clientId, so the booking inside the body must already
     * carry its client id.
     */
    fun update(header: Map<String, String>, body: SPParamUpdateBooking): Call<SPBookingResponsePack> =
        api.updateBooking(header, body.booking.clientId, body)

    fun complete(header: Map<String, String>, clientId: String, body: SPParamReceiveBooking): Call<SPBookingResponsePack> =
        api.receiveBooking(header, clientId, body)

    fun cancelBooking(header: Map<String, String>, id: String, param: SPParamBookingCancel): Call<SPBookingResponsePack> = api.cancelBooking(header, id, param)

    fun addReference(header: Map<String, String>, id: String, param: SPParamBookingAddReference): Call<SPBookingResponsePack> = api.addReference(header, id, param)
}
