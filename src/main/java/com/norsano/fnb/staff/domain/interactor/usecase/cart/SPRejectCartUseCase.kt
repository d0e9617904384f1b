/*
 * Rejects a delivery order by sending a shipment update with action order_rejected to the cart
 * repository. It edits the cart's shipment info, serialises it with Gson into the request, and
 * returns the repository's Either unchanged.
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
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamUpdateCartShipment
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView

import javax.inject.Inject

open class SPRejectCartUseCase @Inject constructor(
    val repository: SPCartRepository,
    val sharedPreferences: SharedPreferences,
    val gson : Gson
) : UseCase<SPUpdateCartResponse, SPCartModelView>() {

        override suspend fun run(params: SPCartModelView): Either<Failure, SPUpdateCartResponse> {
            // If no token is stored, an empty string is used.
            val tokenString: String = sharedPreferences.getString("pref_token", null) ?: ""
            
            // This throws a NullPointerException when the cart has no shipment info, before any
            // request is built.
            val shipmentInfo = params.spShipmentInfo!!
            // These edits change the object that params holds, so the caller's model also sees the
            // cleared address and the Rejected status.
            shipmentInfo.shipmentAddress = null
            shipmentInfo.orderPrepareStatus = "Rejected"
            // Carts for which isGrabFood is true are sent as GRAB_FOOD, and any other cart is sent
            // as SHOPEE_FOOD.
            val shipmentParams = SPParamUpdateCartShipment(
                action = "order_rejected",
                cartId =params.clientId,
                note = params.noteCancelGrab,
                shipment = gson.toJson(shipmentInfo),
                shippingMethodType = if (params.isGrabFood()) Constant.ShippingType.GRAB_FOOD else Constant.ShippingType.SHOPEE_FOOD
            )
        return repository.updateCartShipment(header = tokenString.toHeader(), model = shipmentParams)
    }
}
