/*
 * Marks a cart as served on the server by calling the cart repository's remote update with the
 * request's id and its nested params. The repository's Either is returned unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.item.SPParamDataCartServedRequest
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class SPUpdateCartServedUseCase @Inject constructor(
    val configRepository: SPConfigRepository,
    val carRepository: SPCartRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<SPMCart, SPParamDataCartServedRequest>() {
    override suspend fun run(params: SPParamDataCartServedRequest): Either<Failure, SPMCart> {
        val tokenString: String? = sharedPreferences.getString("pref_token", null)
        // The header is a single X-Fnb-Token entry built here rather than through toHeader. If no
        // token is stored, it is sent as an empty string.
        return carRepository.updateCartServedRemote(
            header = hashMapOf(Pair("X-Fnb-Token",tokenString ?: "")),
            id = params.id,
            model = params.params
        )


    }
}
