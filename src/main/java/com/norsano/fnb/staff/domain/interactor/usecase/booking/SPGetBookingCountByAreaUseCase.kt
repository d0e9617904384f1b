/*
 * Looks up per-area booking count strings from the repository for a filter and the configured
 * database name, and never yields a Failure.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.booking

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.booking.SPBookingFilterArea
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class SPGetBookingCountByAreaUseCase @Inject constructor(
    val repository: SPBookingRepository,
    val config: SPConfigRepository
) : UseCase<List<String>, SPBookingFilterArea>(){

    override suspend fun run(params: SPBookingFilterArea): Either<Failure, List<String>> {
        return try {
            Either.Right(repository.filterCountByArea(config.getDBName(), params))
        } catch (e: Exception) {
            // Any exception, from either the repository call or the database name lookup, becomes
            // an empty success, so an empty list can mean no data or a failed query.
            Either.Right(emptyList())
        }
    }
}
