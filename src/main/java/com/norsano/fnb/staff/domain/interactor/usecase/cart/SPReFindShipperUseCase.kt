/*
 * Asks the cart repository to switch a cart's delivery supplier by sending a shipment update with
 * action change_supplier. The token stored in shared preferences is turned into the request
 * header, and the cart's client id identifies the cart. The repository's Either is returned
 * unchanged.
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

open class SPReFindShipperUseCase @Inject constructor(
        val repository: SPCartRepository,
        val sharedPreferences: SharedPreferences,
        val gson : Gson
) : UseCase<SPUpdateCartResponse, SPMCart>() {

        override suspend fun run(params: SPMCart): Either<Failure, SPUpdateCartResponse> {
                // If no token is stored, an empty string is used, so the request is still built
                // and sent.
                val tokenString: String = sharedPreferences.getString("pref_token", null) ?: ""

                // Carts for which isAhamove is true go out as AHAMOVE, and every other cart falls
                // back to GRAB_EXPRESS.
                return repository.updateCartShipment(tokenString.toHeader(), SPParamUpdateCartShipment(
                        action = "change_supplier",
                        cartId = params.clientId,
                        shippingMethodType = if (params.isAhamove()) Constant.ShippingType.AHAMOVE else Constant.ShippingType.GRAB_EXPRESS
                ))
        }
}
