/*
 * Marks a delivery order as accepted. It reads the saved token and builds shipment JSON from the
 * cart view's shipment info, with the address cleared and the prepare status set to Accepted. It
 * then sends an order_accepted update through the cart repository.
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
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamUpdateCartShipment
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView

import javax.inject.Inject

open class SPAcceptCartUseCase @Inject constructor(
    val repository: SPCartRepository,
    val sharedPreferences: SharedPreferences,
    val gson: Gson
) : UseCase<SPUpdateCartResponse, SPCartModelView>() {

    override suspend fun run(params: SPCartModelView): Either<Failure, SPUpdateCartResponse> {
        // A missing token becomes an empty string, which is still turned into a header and sent.
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token") ?: ""
        val shipmentInfo = params.spShipmentInfo?.copy()
        // These edits go to the result of copy(), not to params.spShipmentInfo itself, and both
        // steps are skipped when the shipment info is null.
        shipmentInfo?.shipmentAddress = null
        shipmentInfo?.orderPrepareStatus = "Accepted"

        // When the shipment info is null, Gson writes the text null, so the request still carries
        // a shipment field.
        val shipmentGson = gson.toJson(shipmentInfo)

        // The shipping type is always GRAB_FOOD, whatever the cart view holds.
        val param = SPParamUpdateCartShipment(
            action = "order_accepted",
            cartId = params.clientId,
            shipment = shipmentGson,
            shippingMethodType = Constant.ShippingType.GRAB_FOOD)

        return repository.updateCartShipment(token.toHeader(), param)
    }

}
