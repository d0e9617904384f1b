/*
 * Builds a new-cart print job that groups combo items under combo entries at construction, filters
 * items by check state before printing, and formats the cart's tables by area. The init block
 * fills mCombos once from items. genDataAgain then copies each combo's check flag, quantity and
 * note onto its member items. It drops items that fail the filter before delegating to the base
 * class. Table text is built from getMapTables, which keeps areas in first-seen order.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.pos.model.SPPrintModel
import java.math.BigDecimal
import java.util.UUID

data class SPPrintNewCart(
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
    var vibCardNumber: String?,
    var countCustomer: Int = 0,
    var cartNote: String = "",
    var deliveryCode: String = "",
    var deliveryPartnerName: String = "",
    var clientId: String = UUID.randomUUID().toString(),
    val tables: List<SPMCartItemTable>? = null,
    val printNumber: String = "",
    var separateNumber: String = ""
) : SPPrintModel() {


    var mCombos: MutableList<SPPrintComboWithItem> = mutableListOf()

    /**
     * Items with the same comboId join the first combo created for that id, and items with a null
     * or empty comboId are never added to mCombos. genDetail runs only after all items are
     * grouped.
     */
    init {
        items.forEach {
            if (it.comboId?.isNotEmpty() == true) {
                val itemCombo = mCombos.firstOrNull { combo -> combo.clientId == it.comboId }
                if (itemCombo == null)
                    mCombos.add(SPPrintComboWithItem(it))
                else itemCombo.items.add(it)
            }
        }
        mCombos.forEach {
            it.genDetail()
        }
    }

    override fun genDataAgain(): SPPrintModel? {
        //with combo

        mCombos.forEach { combo ->
            items.filter { it.comboId == combo.clientId }.forEach { item ->
                item.mIsCheck = combo.mIsCheck
                item.comboQuantity = combo.quantity
                item.comboNote = combo.note
            }
        }

        // A checked combo member whose comboQuantity is 0 is dropped. A plain item needs only
        // mIsCheck set and a quantity above zero.
        items = items.filter { t ->
            val checkCombo = (t.comboId.isNullOrEmpty() || t.comboQuantity > 0)
            t.mIsCheck && t.quantity > BigDecimal.ZERO && checkCombo
        }
        // items is replaced by the filtered list in both branches, and null is returned when
        // nothing is left.
        return if (items.isNotEmpty()) {
            super.genDataAgain()
        } else {
            null
        }

    }


    /**
     * Combo members are judged by their combo's flag, not their own.
     */
    override fun isAnyCheck(): Boolean {
        return items.filter { it.comboId.isNullOrEmpty() }
            .any { it.mIsCheck } || mCombos.any { it.mIsCheck }
    }


    override fun isAllCheck(): Boolean {
        return items.filter { it.comboId.isNullOrEmpty() }
            .all { it.mIsCheck } && mCombos.all { it.mIsCheck }
    }

    /**
     * Example: area A with tables 1 and 2, and area B with table 3, gives "A -  1, 2; B -  3",
     * with a double space after each dash.
     */
    fun getDisplayTable(): String {
        val mapTable = getMapTables()
        var areaName = ""
        mapTable.keys.forEachIndexed { indexArea, nameArea ->
            val last = ((indexArea == mapTable.keys.size - 1))
            areaName = "$areaName$nameArea - "
            mapTable[nameArea]?.forEachIndexed { indexTable, table ->
                val lastTable = ((indexTable == (mapTable[nameArea]?.size ?: 0) - 1))
                val endPattern = if (last && lastTable) "" else {
                    if (lastTable) "; " else ","
                }
                areaName = "$areaName ${table.tableName}$endPattern"
            }
        }
        return areaName

    }

    /**
     * Returns an empty map when tables is null or empty.
     */
    fun getMapTables(): LinkedHashMap<String, MutableList<SPMCartItemTable>> {
        if (tables.isNullOrEmpty()) return LinkedHashMap()
        val map = LinkedHashMap<String, MutableList<SPMCartItemTable>>()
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
     * Returns false for a single table; it is true only when more than one table is attached.
     */
    fun haveTables(): Boolean {
        return ((tables?.size ?: 0) > 1)
    }


}
