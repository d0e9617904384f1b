/*
 * Fetches bookings for a Long value by passing it unchanged, with the configured database name, to
 * the repository's date lookup; any Failure comes straight from the repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.booking

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class SPGetBookingByDateUseCase @Inject constructor(
    val repository: SPBookingRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMBooking>, Long>(){

    override suspend fun run(params: Long): Either<Failure, List<SPMBooking>> {
        return repository.getByDate(config.getDBName(), params)
    }
}
