/*
 * Sends a "renew" shipment update for a cart, with the shipping type fixed to AHAMOVE. The request
 * carries the cart's client id and its shipment serialized to JSON with Gson. It is authenticated
 * with the token from SharedPreferences, and the repository's Either response goes straight back
 * to the caller.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.content.SharedPreferences
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamUpdateCartShipment
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import javax.inject.Inject

open class SPChangePartnerUseCase @Inject constructor(
    val repository: SPCartRepository,
    val sharedPreferences: SharedPreferences,
    val gson: Gson
) : UseCase<SPUpdateCartResponse, SPMCart>() {
    override suspend fun run(params: SPMCart): Either<Failure, SPUpdateCartResponse> {
        val cart = params
        // A missing token becomes an empty string rather than null before it is turned into a
        // header.
        val token = sharedPreferences.getString("pref_token", null) ?: ""
        val data = SPParamUpdateCartShipment(
            "renew",
            cart.clientId,
            shipment = gson.toJson(
                cart.shipment!!.apply {
                    cartAction = null
                    deliveryStatus = null
                }), shippingMethodType = Constant.ShippingType.AHAMOVE
        )
        return repository.updateCartShipment(header = token.toHeader(), model = data)
    }
}
