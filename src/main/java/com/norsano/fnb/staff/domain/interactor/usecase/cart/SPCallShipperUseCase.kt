/*
 * Asks for a shipper for a cart by sending a call_shipper update, with the saved token, through
 * the cart repository. Unlike the accept use case, it sends no shipment JSON.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.content.SharedPreferences

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamUpdateCartShipment
import com.norsano.fnb.staff.domain.repository.SPCartRepository

import javax.inject.Inject

open class SPCallShipperUseCase @Inject constructor(
    val repository: SPCartRepository,
    val sharedPreferences: SharedPreferences,
    val gson: Gson
) : UseCase<SPUpdateCartResponse, SPMCart?>() {

    override suspend fun run(params: SPMCart?): Either<Failure, SPUpdateCartResponse> {
        // An absent token becomes an empty string before the header is built.
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token") ?: ""

        // A null cart still sends a request, with an empty cart id and GRAB_EXPRESS. A non-null
        // cart gets AHAMOVE only when isAhamove() returns true, and GRAB_EXPRESS otherwise.
        val param = SPParamUpdateCartShipment(
            action = "call_shipper",
            cartId = params?.clientId ?: "",
            shippingMethodType = if (params != null && params.isAhamove()) Constant.ShippingType.AHAMOVE else Constant.ShippingType.GRAB_EXPRESS
        )

        return repository.updateCartShipment(token.toHeader(), param)
    }

}
