/*
 * Wraps an SPParamUpdateCartShipment as the single cart property of a shipment request.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

data class SPParamCartShipment constructor(
    val cart: SPParamUpdateCartShipment
)
