/*
 * Runs the printing that follows a cart save. It receives the IDs of items that can no longer be
 * sold and prunes them from the kitchen print info. It then optionally prints an inventory sheet,
 * and finally sends either a kitchen print or a bills-only print through the view model's print
 * provider. The print info object is changed in place, so the caller's instance sees the pruned
 * lists afterward.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingInventorySheet
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel.InforItemPrint
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintBill

class SaveCartHandler(
    private val viewModel: SPCartManageViewModel,
    private val printInfo: InforItemPrint,
    private val isNeedPrintInventory: Boolean,
    private val cartSave: SPCartModelView,
    private val printInfoInventory: InforItemPrint,
    private val shipmentInfo: SPMCartItemDelivery,
    private val printBills: List<SPPrintBill>
) : (Boolean, List<String>) -> Unit {
    /**
     * The first argument is never read here; only the unsellable item IDs change what gets
     * printed.
     */
    override fun invoke(updatePriceProgressBars: Boolean, productCanNotSale: List<String>) {
        // Drop items that can no longer be sold from the kitchen and label prints
        if (productCanNotSale.isNotEmpty()) {
            // Reassigning with new filtered lists leaves the old list objects untouched. For
            // example, changed items A, B and C with unsellable IDs [B] leave only A and C.
            printInfo.listItemChange =
                printInfo.listItemChange.filterNot { it.itemId in productCanNotSale }.toMutableList()
            printInfo.listItemLabel =
                printInfo.listItemLabel.filterNot { it.itemId in productCanNotSale }.toMutableList()
        }
        // The inventory sheet uses its own item list, which is not pruned of unsellable items, and
        // it falls back to a default sheet setting when the view model has none.
        if (isNeedPrintInventory) {
            viewModel.mSPPrintProvider.printInventory(
                viewModel.mCart.createdOn,
                viewModel.mCart.cashierName,
                cartSave.dineType,
                nameInfo = cartSave.name,
                items = printInfoInventory.listItemChange,
                combos = viewModel.mCart.combos,
                tableName = cartSave.mTableName,
                areaName = cartSave.mAreaName,
                countCustomer = cartSave.customerCount,
                cartNote = cartSave.note,
                deliveryCode = cartSave.spShipmentInfo?.partnerOrderId ?: "",
                deliveryPartnerName = cartSave.spShipmentInfo?.shippingMethodName ?: "",
                tables = cartSave.tables,
                setting = viewModel.mInventorySheet ?: SPMStoreSettingInventorySheet(),
                orderInfo = "", shippingMethodType = null
            )
        }
        // A kitchen print is sent when either changed items or label items remain after pruning;
        // if both lists are empty, only the bills are printed. Missing shipment info gives an
        // empty delivery code and partner name.
        if (printInfo.listItemChange.isNotEmpty() || printInfo.listItemLabel.isNotEmpty())
            viewModel.mSPPrintProvider.printKitchen(
                cartSave.dineType,
                "",
                cartSave.name,
                printInfo.listItemChange,
                cartSave.mTableName,
                cartSave.mAreaName,
                printInfo.listItemLabel,
                SPPrintProvider.PrintStatus.STATUS_NEW,
                vibCardNumber = if (viewModel.isEnableVibSetting()) cartSave.vibrateCardNumber else "",
                orderPrint = printBills,
                countCustomer = cartSave.customerCount,
                cartNote = cartSave.note,
                deliveryCode = cartSave.spShipmentInfo?.partnerOrderId ?: "",
                deliveryPartnerName = cartSave.spShipmentInfo?.shippingMethodName ?: "",
                oldDeliveryCode = shipmentInfo.orderCodeShipmentMethodOld,
                oldDeliveryPartnerName = shipmentInfo.shipmentMethodNameOld,
                tables = cartSave.tables,
                oldTable = null, cartConfirm = "", shippingMethodType = null, oldTables = null, handler = null
            )
        else viewModel.mSPPrintProvider.printOderWithOutKitchen(printBills)
    }
}
