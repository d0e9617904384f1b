/*
 * Fetches upcoming bookings from the configured database, using a lower time bound worked out from
 * the client clock.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.booking

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class SPGetBookingUpComingUseCase @Inject constructor(
    val repository: SPBookingRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMBooking>, Long>(){

    /**
     * The Long parameter is ignored, so the bound depends only on getClientTime.
     */
    override suspend fun run(params: Long): Either<Failure, List<SPMBooking>> {
        // Integer division drops the minutes and seconds: a time of 12345 gives 12345 / 3600 *
        // 3600 = 10800, and subtracting 7200 gives a bound of 3600.
        val time = getClientTime()
        // start of the current hour, two hours back
        return repository.getUpcoming(config.getDBName(), time / 3600 * 3600 - 2 * 3600)
    }

}
