package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingInventorySheet
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.printer.model.SPPrintInventory
import com.norsano.fnb.staff.printer.model.SPPrintItem
import java.math.BigDecimal
import javax.inject.Singleton

@Singleton
class SPPrintProvider constructor(
    private val configRepository: SPConfigRepository
) {

    enum class PrintStatus {
        STATUS_NEW,
        STATUS_CHANGE_TABLE,
        STATUS_CHANGE_ITEM,
        STATUS_CANCEL,
        STATUS_PRINT_AGAIN,
        STATUS_PRINT_CHANG_INVENTORY
    }

    /**
     * Prints the inventory ticket for a cart, either one per enabled kitchen or a single combined
     * one. A null time prints as 0. A null or empty servantCart falls back to the cashier name.
     */
    fun printInventory(
        time: Long?,
        servantCart: String?,
        dineType: String,
        orderInfo: String,
        nameInfo: String,
        items: MutableList<SPPrintItem>?,
        combos: List<SPCartComboModelView>,
        tableName: String,
        areaName: String,
        countCustomer: Int,
        cartNote: String,
        shippingMethodType: String?,
        deliveryCode: String,
        deliveryPartnerName: String,
        tables: MutableList<SPMCartItemTable>?,
        setting: SPMStoreSettingInventorySheet
    ) {
        // A null or empty item list prints nothing, not even a header-only ticket.
        if (items.isNullOrEmpty()) {
            return
        }
        // BigDecimal compareTo ignores scale, so a quantity of 0.00 is dropped as well as 0.
        // equals would keep 0.00 because its scale differs.
        val listItems = items.filter { it.quantity.compareTo(BigDecimal.ZERO) != 0 }

        // A null printForEachKitchen is treated as false.
        val isPrintForEachKitchen = setting.printForEachKitchen == true
        if (isPrintForEachKitchen) {
            // Group items by their kitchen and sub-kitchens, keeping only kitchens enabled in the setting
            val map = hashMapOf<String, MutableList<SPPrintItem>>()
            // A null kitchen list becomes empty, so no kitchen matches and nothing is printed in
            // per-kitchen mode.
            val kitchenSetting = setting.kitchenIds.orEmpty()
            listItems.forEach { item ->
                if (item.kitchenId.isNotEmpty() && isNeedPrint(
                        item.kitchenId,
                        false
                    ) && kitchenSetting.contains(item.kitchenId)
                ) {
                    if (map.containsKey(item.kitchenId)) {
                        map[item.kitchenId]!!.add(item)
                    } else {
                        map[item.kitchenId] = mutableListOf(item)
                    }
                }

                // One item can join several tickets: its own kitchen's and each enabled
                // sub-kitchen's.
                item.subKitchenIds.forEach { subKitchenId ->
                    if (subKitchenId.isNotEmpty() && isNeedPrint(subKitchenId, false) && kitchenSetting.contains(subKitchenId)) {
                        if (map.containsKey(subKitchenId)) {
                            map[subKitchenId]!!.add(item)
                        } else {
                            map[subKitchenId] = mutableListOf(item)
                        }
                    }
                }
            }
            // HashMap keys have no fixed order, so the order of per-kitchen print jobs can vary
            // between calls.
            val jobs = map.keys
            jobs.forEach { jobName ->
                val printModels = arrayListOf<SPPrintInventory>()
                val namePrint = this.getNamePrint(jobName)
                val printItems = map[jobName]
                if (!printItems.isNullOrEmpty()) {
                    val printModel = SPPrintInventory(
                        time = time ?: 0,
                        dineType = dineType,
                        orderTemplate = namePrint,
                        servantCart = if (servantCart.isNullOrEmpty()) configRepository.getCashierName() else servantCart,
                        orderKind = orderInfo,
                        orderNumber = nameInfo,
                        sections = printItems,
                        tableName = tableName,
                        areaName = areaName,
                        shippingMethodType = shippingMethodType,
                        countCustomer = countCustomer,
                        description = cartNote,
                        deliveryCode = deliveryCode,
                        deliveryPartnerName = deliveryPartnerName,
                        tables = tables
                    )
                    printModels.add(printModel)
                }
                this.print(printModels, jobName, null)
            }
        } else {
            // Single-ticket mode sends all non-zero items as one job named "inventory", with no
            // kitchen filter.
            return this.print(
                listOf(
                    SPPrintInventory(
                        time = time ?: 0,
                        dineType = dineType,
                        servantCart = if (servantCart.isNullOrEmpty()) configRepository.getCashierName() else servantCart,
                        orderKind = orderInfo,
                        orderNumber = nameInfo,
                        sections = listItems,
                        tableName = tableName,
                        areaName = areaName,
                        shippingMethodType = shippingMethodType,
                        countCustomer = countCustomer,
                        description = cartNote,
                        deliveryCode = deliveryCode,
                        deliveryPartnerName = deliveryPartnerName,
                        tables = tables
                    )
                ), "inventory", null
            )
        }
    }

    /**
     * Returns null when the item has no comboId or no combo's clientId matches it. If several
     * match, the first is used.
     */
    fun getComboQuantity(item: SPPrintItem, combos: List<SPCartComboModelView>): SPCartComboModelView? {
        if (item.comboId.isNullOrEmpty()) {
            return null
        }
        return combos.firstOrNull { it.clientId == item.comboId }
    }
}
