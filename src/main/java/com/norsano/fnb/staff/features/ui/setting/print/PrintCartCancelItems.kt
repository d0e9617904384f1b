/*
 * Prints a cancellation kitchen ticket for a list of print items, using details taken from a
 * stored cart. When printHost is true, only items whose kitchenId passes the provider's isHost are
 * kept; otherwise every item prints. An empty list after this step prints nothing. Table and area
 * names come from the cart's getTableCart(), which is called once for each of the two fields.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.printer.model.SPPrintItem

internal class PrintCartCancelItems(
    private val printHost: Boolean,
    private val provider: SPPrintProvider,
    private val rawCart: SPMCart
) : (List<SPPrintItem>) -> Unit {
    override fun invoke(value: List<SPPrintItem>) {
        // Either path yields a new mutable list, so the received list is never passed to
        // printKitchen directly.
        val printItems =
            if (printHost) value.filter { provider.isHost(it.kitchenId) }
                .toMutableList() else value.toMutableList()
        printItems.takeIf { it.isNotEmpty() }?.let {
            // Status is always STATUS_CANCEL. A null shipment gives an empty delivery code and
            // partner name.
            provider.printKitchen(
                rawCart.dineType,
                nameInfo = rawCart.name,
                items = it,
                tableName = rawCart.getTableCart().tableName,
                areaName = rawCart.getTableCart().areaName,
                status = SPPrintProvider.PrintStatus.STATUS_CANCEL,
                vibCardNumber = rawCart.vibrateCardNumber,
                countCustomer = rawCart.customerCount,
                cartNote = rawCart.note,
                deliveryCode = rawCart.shipment?.partnerOrderId ?: "",
                deliveryPartnerName = rawCart.shipment?.shippingMethodName ?: "",
                tables = rawCart.tables,
                orderInfo = "", itemLabel = null, oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
            )
        }
    }
}
