/*
 * Fetches the loyalty settings from the order repository, sending the staff token kept in shared
 * preferences as a request header, and returns the repository's Either unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order_response.SPSettingLoyalty
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPOrderRepository

import javax.inject.Inject

class SPOrderLoyaltyUseCase @Inject constructor(
    val repository: SPOrderRepository, val sharedPreferences: SharedPreferences
) : UseCase<SPSettingLoyalty, String>() {

    override suspend fun run(params: String): Either<Failure, SPSettingLoyalty> {
        // The token goes under the X-Fnb-Token key; when no token is stored, the header is still
        // sent with an empty value.
        val map =
            hashMapOf("X-Fnb-Token" to (AppPrefs.get<String>(sharedPreferences, "pref_token") ?: ""))
        return repository.getSettingLoyalty(map)
    }

}
