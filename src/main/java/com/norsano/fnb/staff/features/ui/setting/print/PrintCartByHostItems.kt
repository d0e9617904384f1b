/*
 * Prints one kitchen ticket for the items of a cart print request that belong to a host kitchen.
 * It keeps only the items whose kitchenId the provider's isHost accepts. It stops if none remain,
 * and otherwise makes a single printKitchen call filled from newCart. A cart whose reference
 * contains PAY_NOW always prints with status new. Any other cart prints as new or as changed
 * items, depending on isNewCart.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.domain.interactor.usecase.item.SPDataPrint

/**
 * The provider supplies both the isHost check and the printKitchen call, so both the filtering and
 * the printing go through the same instance.
 */
internal class PrintCartByHostItems(private val provider: SPPrintProvider) : (SPDataPrint) -> Unit {
    override fun invoke(value: SPDataPrint) {
        // Because of takeIf, an empty filtered list prints nothing. For example, with three items
        // of which only one has a host kitchenId, a one-item ticket is printed.
        value.printItems.filter { provider.isHost(it.kitchenId) }
            .toMutableList()
            .takeIf { it.isNotEmpty() }
            ?.let {
                // The reference check decides the status. A reference containing PAY_NOW forces
                // STATUS_NEW and the plain cart name, even when isNewCart is false.
                value.newCart.let { newCart ->
                    if (newCart.reference.contains("PAY_NOW"))
                        // The two printKitchen calls differ only in name and status. On the
                        // non-PAY_NOW path, shipping and channel dine types use getNames() instead
                        // of name, and status is STATUS_CHANGE_ITEM unless isNewCart is true. In
                        // both calls, a null spShipmentInfo yields empty delivery code and partner
                        // name.
                        provider.printKitchen(
                            newCart.dineType,
                            nameInfo = newCart.name,
                            items = it,
                            areaName = newCart.mAreaName,
                            tableName = newCart.mTableName,
                            status = SPPrintProvider.PrintStatus.STATUS_NEW,
                            vibCardNumber = newCart.vibrateCardNumber,
                            countCustomer = newCart.customerCount,
                            cartNote = newCart.note,
                            deliveryCode = newCart.spShipmentInfo?.partnerOrderId ?: "",
                            deliveryPartnerName = newCart.spShipmentInfo?.shippingMethodName ?: "",
                            tables = newCart.tables,
                            orderInfo = "", itemLabel = null, oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
                        )
                    else
                        provider.printKitchen(
                            newCart.dineType,
                            nameInfo = if (newCart.dineType != "shipping" && newCart.dineType != "channel") newCart.name else newCart.getNames(),
                            items = it,
                            tableName = newCart.mTableName,
                            areaName = newCart.mAreaName,
                            status = if (!value.isNewCart) SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM else SPPrintProvider.PrintStatus.STATUS_NEW,
                            vibCardNumber = newCart.vibrateCardNumber,
                            countCustomer = newCart.customerCount,
                            cartNote = newCart.note,
                            deliveryCode = newCart.spShipmentInfo?.partnerOrderId ?: "",
                            deliveryPartnerName = newCart.spShipmentInfo?.shippingMethodName ?: "",
                            tables = newCart.tables,
                            orderInfo = "", itemLabel = null, oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
                        )
                }
            }
    }
}
