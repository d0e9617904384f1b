/*
 * Carries a shipment method name and order code, plus their Old counterparts; each field defaults
 * to an empty string.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model

data class SPMCartItemDelivery(
    val shipmentMethodName: String = "",
    val orderCodeShipmentMethod: String = "",
    val shipmentMethodNameOld: String = "",
    val orderCodeShipmentMethodOld: String = ""
) : Model()
