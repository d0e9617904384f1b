/*
 * Fetches the bookings that match an area filter by handing the configured database name and the
 * filter to the booking repository, and returns the repository's Either unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.booking

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.booking.SPBookingFilterArea
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class SPGetBookingByAreaUseCase @Inject constructor(
    val repository: SPBookingRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMBooking>, SPBookingFilterArea>(){

    override suspend fun run(params: SPBookingFilterArea): Either<Failure, List<SPMBooking>> {
        // The database name is read on every run, so each query goes to whatever database the
        // configuration names at call time.
        return repository.filterByArea(config.getDBName(), params)
    }
}
