/*
 * Adds a reference to a booking: it reads the saved token from shared preferences, turns it into a
 * header and passes it to the booking repository with both halves of the Pair.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.booking

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingAddReference
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import javax.inject.Inject

open class SPBookingAddReferenceUseCase @Inject constructor(val repository: SPBookingRepository,
                                                            val sharedPreferences: SharedPreferences) :
    UseCase<Boolean, Pair<String, String>>() {

    override suspend fun run(params: Pair<String, String>): Either<Failure, Boolean> {
        // A missing "pref_token" entry falls back to an empty string, so toHeader always gets a
        // non-null value.
        val token = with(AppPrefs) { sharedPreferences.get<String>("pref_token") } ?: ""
        // The Pair's first value goes in as is, while its second is wrapped in
        // SPParamBookingAddReference.
        repository.addReference(token.toHeader(), params.first, SPParamBookingAddReference(params.second))
        // Right(true) is returned once addReference returns; an exception thrown by it leaves this
        // method instead.
        return Either.Right(true)
    }
}
