/*
 * Groups printable items under one combo with its quantity, id and note, and renders those items
 * into an HTML-styled detail string. The secondary constructor seeds the combo from its first item
 * and fixes the quantity cap that increaseProduct enforces.
 */
package com.norsano.fnb.staff.printer.model

data class SPPrintComboWithItem(
    val name: String = "",
    var quantity: Int = 0,
    var clientId: String = "",
    var note: String = "",
    var detail: String = "",
    var items: MutableList<SPPrintItem> = mutableListOf()
) {
    // Upper bound for quantity when increasing
    var mCacheMax = 0
    var mIsCheck = true

    constructor(item: SPPrintItem) : this(
        item.comboName ?: "",
        item.comboQuantity,
        item.comboId ?: "",
        item.comboNote
    ) {
        items.add(item)
        // The quantity at creation becomes the ceiling; built through the primary constructor, the
        // ceiling stays 0.
        mCacheMax = quantity
    }

    fun increaseProduct() {
        quantity++
        if (quantity > mCacheMax) {
            quantity = mCacheMax
        }
    }

    fun decreaseProduct(acceptZero: Boolean = false) {
        // Quantity floors at 1, or at 0 when acceptZero is set.
        if (quantity > 1 || (acceptZero && quantity > 0)) {
            quantity--
        }
    }

    fun genDetail() {
        val modText = StringBuilder()
        // Items are listed alphabetically and joined with <br>. Weighed items show their unit, and
        // others show an x count.
        items.sortedBy { it.name }.forEach {
            if (modText.isNotEmpty()) modText.append("<br>")
            modText.append("+ ${it.name}")
            if (it.isWeight) {
                modText.append(" (${it.quantity}${it.unitName})")
            } else {
                modText.append(" (x ${it.quantity})")
            }
            if (it.modOptionDetail.isNotEmpty()) {
                modText.append(it.modOptionDetail)
            }
            if (it.note.length > 0) {
                modText.append("<br>")
                modText.append("<font color='#7A8086'><i>  " + it.note + "</i></font>")
            }
        }
        detail = modText.toString()
    }
}
