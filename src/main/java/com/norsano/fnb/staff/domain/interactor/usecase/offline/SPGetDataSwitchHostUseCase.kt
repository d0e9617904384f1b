/*
 * Wipes the locally stored cart, order and booking databases under the name from the config
 * repository, then runs the version use case to set the "cart", "order" and "table_booking"
 * version entries to 0, and returns Right(true).
 */
package com.norsano.fnb.staff.domain.interactor.usecase.offline

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.version.SPUpdateVersionUseCase
import com.norsano.fnb.staff.domain.repository.SPBookingRepository
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import javax.inject.Inject

class SPGetDataSwitchHostUseCase @Inject constructor(
    val cartRepository: SPCartRepository,
    val orderRepository: SPOrderWithObjectRepository,
    val bookingRepository: SPBookingRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences,
    val updateVersionRepository: SPUpdateVersionUseCase
): UseCase<Boolean, Pair<String, Int>>() {

    override suspend fun run(params: Pair<String, Int>): Either<Failure, Boolean> {
        // Reads the stored token; the value is not used
        sharedPreferences.getString("pref_token", null)
        // All three deletes read the database name from config again rather than keeping it from
        // the first call.
        cartRepository.deleteDatabase(config.getDBName())
        orderRepository.deleteDatabase(config.getDBName())
        bookingRepository.deleteDatabase(config.getDBName())
        // The Either returned by each version update is discarded, so a failure there does not
        // change the true result; each suspending call finishes before the next one starts.
        updateVersionRepository.run(params = Pair("cart", 0))
        updateVersionRepository.run(params = Pair("order", 0))
        updateVersionRepository.run(params = Pair("table_booking", 0))
        return Either.Right(true)
    }
}
