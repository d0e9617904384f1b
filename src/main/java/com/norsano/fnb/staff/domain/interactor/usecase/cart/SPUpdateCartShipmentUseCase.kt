/*
 * Marks a cart's shipment as waiting for cancellation. It reads the stored auth token and stamps
 * the cart's cancel info with the client time. It then serializes that info to JSON and sends it
 * with the shipping type to the cart repository, returning the repository's Either unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.content.SharedPreferences

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamUpdateCartShipment
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

open class SPUpdateCartShipmentUseCase @Inject constructor(
    val repository: SPCartRepository,
    val sharedPreferences: SharedPreferences,
    val configRepository: SPConfigRepository,
    val gson: Gson
) : UseCase<SPUpdateCartResponse, SPMCart>() {

    override suspend fun run(params: SPMCart): Either<Failure, SPUpdateCartResponse> {
        // If no token is stored, the empty-string fallback still goes through toHeader, so the
        // request is sent either way.
        val token = with(AppPrefs) { sharedPreferences.get<String>("pref_token") } ?: ""

        // apply changes the cancelInfo object inside params itself, so the caller's cart also gets
        // the new client_time; if cancelInfo is null nothing is stamped and Gson serializes a JSON
        // null.
        val bodyCancelInfo = params.cancelInfo?.apply {
            client_time = getClientTime()
        }

        val body = SPParamUpdateCartShipment(
            action = "waiting_cancel",
            cartId = params.clientId,
            data = gson.toJson(bodyCancelInfo),
            shippingMethodType = if (params.isAhamove()) Constant.ShippingType.AHAMOVE else Constant.ShippingType.GRAB_EXPRESS
        )

        return repository.updateCartShipment(token.toHeader(), body)
    }
}
