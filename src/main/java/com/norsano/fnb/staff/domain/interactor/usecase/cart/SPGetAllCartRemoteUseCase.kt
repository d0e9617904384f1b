/*
 * Fetches carts through the repository's filter call, sending a token kept in shared preferences
 * as a request header. Each run reads the token again and returns the repository's Either result
 * as is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.SPParamCartFilter
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetAllCartRemoteUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<List<SPMCart>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<SPMCart>> {
        // A token that was never stored comes back as null here.
        val token: String? = AppPrefs.get<String>(
            sharedPreferences,
            "pref_token",
            null
        )
        // When no token is stored, the header is still sent with an empty value, so the fetch is
        // not skipped.
        val header=hashMapOf("X-Fnb-Token" to (token ?: ""))
        // The filter parameter is built with only the fixed value 1000.
        val converData= repository.fetchAllFilter(header,SPParamCartFilter(
            1000
        ))
        return  converData
    }
}
