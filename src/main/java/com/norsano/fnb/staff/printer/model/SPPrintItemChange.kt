/*
 * Holds the data for one printed ticket of order items, plus the table, customer and delivery
 * details that go with it. At construction, items that share a combo id are grouped into combo
 * objects. Before a reprint, each combo's check state, quantity and note are pushed back onto its
 * member items, and then the item list is filtered. The table lists can also be formatted, grouped
 * by area.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.pos.model.SPPrintModel
import java.math.BigDecimal
import java.util.UUID

data class SPPrintItemChange(val timePrint: Long = 0,
                             val dineType: String = "",
                             var printerName: String = "",
                             val tableName: String = "",
                             val areaName: String = "",
                             val nameInfo: String = "",
                             var items: List<SPPrintItem> = listOf(),
                             val note: String = "",
                             val isCancel: Boolean = false,
                             val oldTable: SPMCartItemTable? = null,
                             var servant: String = "",
                             var confirmUser: String = "",
                             var shippingMethodType: String?,
                             var vibCardNumber: String?,
                             var countCustomer: Int = 0,
                             var cartNote: String = "",
                             var delivery: SPMCartItemDelivery = SPMCartItemDelivery(),
                             var clientId: String = UUID.randomUUID().toString(),
                             var printAgain: Boolean = false,
                             val tables: List<SPMCartItemTable>? = null,
                             val oldTables: List<SPMCartItemTable> = listOf(),
                             val printNumber: String = "",
                             var separateNumber: String = "") : SPPrintModel() {
    /**
     * Built only once, in init, from the items given at construction. Later changes to items do
     * not rebuild it.
     */
    var mCombos: MutableList<SPPrintComboWithItem> = mutableListOf()

    init {
        for (item in items) {
            // Items with a null or empty combo id are left out of every group. For example, items
            // A(c1), B(c1) and C(no combo) give one combo created from A, B is added to it, and C
            // is skipped.
            if (item.comboId.isNullOrEmpty().not()) {
                val firstOrNull = mCombos.firstOrNull {
                    it.clientId == item.comboId
                }
                if (firstOrNull == null) {
                    mCombos.add(SPPrintComboWithItem(item))
                } else {
                    firstOrNull.items.add(item)
                }
            }
        }
        // Runs only after every item has been grouped, so each combo works with its full member
        // list.
        for (combo in mCombos) {
            combo.genDetail()
        }
    }

    /**
     * The combo's check state, quantity and note overwrite its members' own values. Items are then
     * kept only if checked, with quantity above zero, and, for combo members, a combo quantity
     * above zero. Returns null when nothing remains. mCombos is not filtered.
     */
    override fun genDataAgain(): SPPrintModel? {
        for (combo in mCombos) {
            for (item in items.filter { it.comboId == combo.clientId }) {
                item.mIsCheck = combo.mIsCheck
                item.comboQuantity = combo.quantity
                item.comboNote = combo.note
            }
        }
        items = items.filter { it.mIsCheck && it.quantity > BigDecimal.ZERO && (it.comboId.isNullOrEmpty() || it.comboQuantity > 0) }
        if (items.isEmpty()) {
            return null
        }
        return super.genDataAgain()
    }

    override fun isAnyCheck(): Boolean {
        // Combo members are judged through their combo's flag, not their own.
        var isAnyCheckNotCombo = items.filter { it.comboId.isNullOrEmpty() }.any { it.mIsCheck }
        val isAnyCheckCombo = mCombos.any { it.mIsCheck }
        return isAnyCheckNotCombo || isAnyCheckCombo
    }

    override fun isAllCheck(): Boolean {
        // all() is true on an empty list, so this returns true when there are no items and no
        // combos.
        val isAllCheckNotCombo = items.filter { it.comboId.isNullOrEmpty() }.all { it.mIsCheck }
        val isAllCheckCombo = mCombos.all { it.mIsCheck }
        return isAllCheckNotCombo && isAllCheckCombo
    }

    /**
     * Areas A(T1, T2) and B(T3) give "A -  T1, T2; B -  T3". No tables give "".
     */
    fun getDisplayTable(isOld: Boolean): String {
        val mapTables = getMapTables(isOld)
        var displayTable = ""
        for ((ai, a) in mapTables.keys.withIndex()) {
            val lastArea = ai == mapTables.keys.size - 1
            displayTable += "$a - "
            val checkT = mapTables[a]
            if (checkT != null) {
                for ((ti, t) in checkT.withIndex()) {
                    val lastTable = ti == checkT.size - 1
                    val last = if (lastArea && lastTable) "" else {
                        if (lastTable) "; " else ","
                    }
                    displayTable += " ${t.tableName}$last"
                }
            }
        }
        return displayTable
    }

    /**
     * Areas keep the order in which they first appear, because LinkedHashMap preserves insertion
     * order. Null or empty input returns an empty map.
     */
    fun getMapTables(isOld: Boolean): LinkedHashMap<String, MutableList<SPMCartItemTable>> {
        var mapTable = LinkedHashMap<String, MutableList<SPMCartItemTable>>()
        val currentTable = if (isOld) {
            oldTables
        } else {
            tables
        } ?: return mapTable
        if (currentTable.isEmpty()) return mapTable
        for (t in currentTable) {
            if (mapTable.containsKey(t.areaName)) {
                mapTable[t.areaName]?.add(t)
            } else {
                mapTable[t.areaName] = mutableListOf(t)
            }
        }
        return mapTable
    }

    fun haveTables(): Boolean {
        // True only when there are at least two tables.
        return (tables?.size ?: 0) > 1
    }

    fun getOldTablesCart(): List<SPMCartItemTable> {
        // The list is preferred, then the single oldTable wrapped in a list, then an empty list.
        return if (oldTables.isNotEmpty()) {
            oldTables
        } else if (oldTable == null) {
            listOf()
        } else {
            listOf(oldTable ?: SPMCartItemTable())
        }
    }
}
