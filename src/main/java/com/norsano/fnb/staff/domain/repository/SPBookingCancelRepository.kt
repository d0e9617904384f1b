/*
 * Booking-cancel contract built on CRUDRepository. It adds local updates and lookups by booking id
 * or by own id, plus remote update and reference calls that take a header map.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingAddReference
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingCancel
import com.norsano.fnb.staff.domain.model.booking.SPMBookingCancel

interface SPBookingCancelRepository : CRUDRepository<SPMBookingCancel, String> {
    /**
     * Reports its outcome as a nullable Failure instead of an Either, so callers check the
     * returned value against null.
     */
    suspend fun remoteUpdateBookingCancel(
        header: Map<String, String>,
        id: String,
        param: SPParamBookingCancel
    ): Failure?

    suspend fun updateBookingCancel(dbName: String, param: SPMBookingCancel): Either<Failure, Boolean>
    /**
     * Returns a plain Boolean, so a caller cannot tell apart the kinds of failure.
     */
    suspend fun addReference(
        header: Map<String, String>,
        id: String,
        param: SPParamBookingAddReference
    ): Boolean

    /**
     * Both lookups return null when nothing matches; this one looks up by the booking's id rather
     * than the cancel record's own id.
     */
    suspend fun findByBookingId(dbName: String, id: String): SPMBookingCancel?
    suspend fun findById(dbName: String, id: String): SPMBookingCancel?
}
