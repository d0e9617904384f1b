/*
 * Describes a print job of cart items with order, table and delivery details on top of
 * SPPrintModel. At construction, items sharing a comboId are grouped into mCombos, and those
 * groups then hold the check state, quantity and note for their items. genDataAgain copies that
 * combo state back onto the items and drops lines that should not print before deferring to the
 * parent. Lines are split into added and cancelled by sign, and tables are grouped by area for
 * display.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.pos.model.SPPrintModel
import java.math.BigDecimal
import java.util.UUID

data class SPPrintInventory(
    val timePrint: Long = 0,
    val dineType: String = "",
    var printerName: String = "",
    val nameInfo: String = "",
    val orderInfo: String = "",
    val tableName: String = "",
    val areaName: String = "",
    var items: List<SPPrintItem> = emptyList(),
    var servant: String = "",
    var shippingMethodType: String? = null,
    var countCustomer: Int = 0,
    var cartNote: String = "",
    var deliveryCode: String = "",
    var deliveryPartnerName: String = "",
    var clientId: String = UUID.randomUUID().toString(),
    val tables: List<SPMCartItemTable>? = null,
    val printNumber: String = "",
) : SPPrintModel() {

    /**
     * Declared before init so it already exists when init fills it; each group is matched by the
     * clientId its items reference through comboId.
     */
    var mCombos: MutableList<SPPrintComboWithItem> = mutableListOf()

    init {
        items.forEach { item ->
            if (!item.comboId.isNullOrEmpty()) {
                val combo = mCombos.firstOrNull { it.clientId == item.comboId }
                if (combo == null) {
                    // The first item seen for a comboId seeds the group; later items with that
                    // comboId are appended.
                    mCombos.add(SPPrintComboWithItem(item))
                } else {
                    combo.items.add(item)
                }
            }
        }

        // Runs only after grouping is complete, so each combo sees all its items.
        mCombos.forEach {
            it.genDetail()
        }
    }

    override fun genDataAgain(): SPPrintModel? {
        // re check
        mCombos.forEach { combo ->
            items.filter { it.comboId == combo.clientId }.forEach { item ->
                item.mIsCheck = combo.mIsCheck
                item.comboQuantity = combo.quantity
                item.comboNote = combo.note
            }
        }
        // Keeps checked lines with non-zero quantity that are standalone or have a non-zero combo
        // quantity; items is reassigned, so a second call filters the already reduced list.
        items = items.filter {
            it.mIsCheck && it.quantity.signum() != 0 && (it.comboId.isNullOrEmpty() || it.comboQuantity > 0 || it.comboQuantity < 0)
        }
        if (items.isEmpty()) {
            // Null means nothing is left to print.
            return null
        }
        return super.genDataAgain()
    }

    override fun isAnyCheck(): Boolean {
        // Combo members count through their combo's flag, not their own.
        return items.filter { it.comboId.isNullOrEmpty() }.any { it.mIsCheck }
                || mCombos.any { it.mIsCheck }
    }

    override fun isAllCheck(): Boolean {
        return items.filter { it.comboId.isNullOrEmpty() }
            .all { it.mIsCheck } && mCombos.all { it.mIsCheck }
    }

    /**
     * Standalone lines go by quantity sign, combo lines by comboQuantity; zero lands in neither
     * list.
     */
    fun getItemsAdd() = items.filter { if (it.comboId.isNullOrEmpty()) it.quantity > BigDecimal.ZERO else it.comboQuantity > 0 }
    fun getItemsCancel() = items.filter { if (it.comboId.isNullOrEmpty()) it.quantity < BigDecimal.ZERO else it.comboQuantity < 0 }

    fun getDisplayTable(): String {
        val mapTables = getMapTables()
        var builder = ""

        // Areas A with T1, T2 and B with T3 give "A -  T1, T2; B -  T3", with nothing after the
        // very last table.
        mapTables.keys.withIndex().forEach { (areaIndex, areaName) ->
            val isLastArea = areaIndex == mapTables.keys.size - 1

            builder += "$areaName - "
            mapTables[areaName]?.withIndex()?.forEach { (tableItemIndex, tableItem) ->
                val isLastTable = tableItemIndex == mapTables[areaName]?.size?.minus(1)
                val char = if (isLastArea && isLastTable == true) "" else if (isLastTable == true) "; " else ","
                builder += " ${tableItem.tableName}${char}"
            }
        }

        return builder
    }

    fun getMapTables(): LinkedHashMap<String, MutableList<SPMCartItemTable>> {
        if (tables.isNullOrEmpty()) {
            return linkedMapOf()
        }

        // Insertion order keeps areas in first-seen order, which sets the display order.
        val map = linkedMapOf<String, MutableList<SPMCartItemTable>>()

        tables.forEach {
            if (map.containsKey(it.areaName)) {
                map[it.areaName]!!.add(it)
            } else {
                map[it.areaName] = mutableListOf(it)
            }
        }

        return map
    }

    /**
     * True only with two or more tables.
     */
    fun haveTables(): Boolean = (tables?.size ?: 0) > 1
}
