/*
 * Prints a changed-items kitchen ticket for the host-kitchen items of an updated cart. Items are
 * filtered by the provider's isHost on kitchenId, and an empty result prints nothing. Unlike
 * PrintCartByHostItems, it has no PAY_NOW branch and never looks at isNewCart, so the status is
 * always STATUS_CHANGE_ITEM.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.domain.interactor.usecase.item.SPDataPrint

internal class PrintCartUpdateByHostItems(private val provider: SPPrintProvider) :
    (SPDataPrint) -> Unit {
    override fun invoke(value: SPDataPrint) {
        value.printItems.filter { provider.isHost(it.kitchenId) }
            .toMutableList()
            .takeIf { it.isNotEmpty() }
            ?.let {
                // The name comes from getNames() only for the shipping and channel dine types;
                // every other dine type prints the cart's name. A null spShipmentInfo leaves the
                // delivery code and partner name empty.
                provider.printKitchen(
                    value.newCart.dineType,
                    nameInfo = if (value.newCart.dineType != "shipping" && value.newCart.dineType != "channel") value.newCart.name else value.newCart.getNames(),
                    items = it,
                    areaName = value.newCart.mAreaName,
                    tableName = value.newCart.mTableName,
                    status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM,
                    vibCardNumber = value.newCart.vibrateCardNumber,
                    countCustomer = value.newCart.customerCount,
                    cartNote = value.newCart.note,
                    deliveryCode = value.newCart.spShipmentInfo?.partnerOrderId ?: "",
                    deliveryPartnerName = value.newCart.spShipmentInfo?.shippingMethodName ?: "",
                    tables = value.newCart.tables,
                    orderInfo = "", itemLabel = null, oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
                )
            }
    }
}
