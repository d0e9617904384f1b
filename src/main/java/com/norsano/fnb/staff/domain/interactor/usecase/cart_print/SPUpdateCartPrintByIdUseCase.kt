/*
 * Updates one cart's print record through the repository, using the stored token's header and the
 * configured database name. It reports success as Right(true).
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart_print

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParam
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCartPrintRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

import kotlin.Pair

class SPUpdateCartPrintByIdUseCase @Inject constructor(
    val repository: SPCartPrintRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<Boolean, Pair<SPCartPrintParam, String>>() {

    override suspend fun run(params: Pair<SPCartPrintParam, String>): Either<Failure, Boolean> {
        // If no token is stored, the empty-string fallback still becomes a header and the update
        // proceeds.
        val token = with(AppPrefs) { sharedPreferences.get<String>("pref_token") } ?: ""
        // The pair is passed in swapped order: its String (second) comes before its
        // SPCartPrintParam (first), matching the repository's parameter order.
        repository.updateCartPrintById(token.toHeader(), params.second, params.first, config.getDBName())
        // The repository call's outcome is not inspected, so the result is true whenever
        // updateCartPrintById returns without throwing.
        return Either.Right(true);
    }


}
