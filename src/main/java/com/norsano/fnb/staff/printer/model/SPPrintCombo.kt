/*
 * Builds one combo's print data from either an order combo with its item list or a cart combo
 * view, and keeps the combo's name, quantity, totals and note. Each constructor also derives a
 * detail text and a per-item print list, which the detail builder hands back through a callback,
 * and counts the items. getName then formats the combo's header line.
 */
package com.norsano.fnb.staff.printer.model

import android.content.Context
import com.norsano.fnb.staff.core.extensions.isWeight
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.utils.formatMoneyPrint
import java.math.BigDecimal

data class SPPrintCombo(
    var name: String = "",
    var quantity: Int = 0,
    val price: BigDecimal = BigDecimal.ZERO,
    val priceUnit: BigDecimal = BigDecimal.ZERO,
    val rawPrice: BigDecimal = BigDecimal.ZERO,
    var note: String = "",
    var detail: String = "",
    var itemCount: Int = 0,
    var listItemPrint: List<SPPrintItemCombo> = arrayListOf(),
) {

    constructor(
        combo: SPMOrderCombo,
        items: List<SPMOrderItem>,
        setting: SPMStoreSettingDisplayPrint,
        context: Context
    ) : this(
        name = combo.name,
        quantity = combo.quantity,
        price = combo.money,
        priceUnit = combo.price,
        note = combo.note
    ) {
        // listItemPrint is assigned only inside this callback; the returned text becomes detail.
        detail = combo.getDetail(items, setting, context) {
            this.listItemPrint = it
        }

        itemCount = items.filter {
            it.comboId == combo.clientId
        }.sumOf {
            // A weighed item counts as the combo's quantity, not its own. For example, a combo of
            // quantity 2 with a weighed item of quantity 3 and a plain item of quantity 4 gives 2
            // + 4 = 6.
            if (it.itemType.isWeight()) {
                combo.quantity
            } else {
                it.quantity
            }
        }
    }

    constructor(combo: SPCartComboModelView, context: Context, setting: SPMStoreSettingDisplayPrint) : this(
        name = combo.rawData.name ?: "",
        quantity = combo.mQuantity,
        price = combo.getRawPrice(),
        priceUnit = combo.rawData.price,
        note = combo.mNote
    ) {
        // The per-combo item count is multiplied by the combo quantity and truncated by toInt, so
        // 1.5 × 3 = 4.5 becomes 4.
        itemCount = combo.getItemCount().multiply(BigDecimal(combo.mQuantity)).toInt()

        detail = combo.getItemsDetail(
            context,
            true,
            setting.get(6, true),
            setting.get(19, true)
        ) { list -> listItemPrint = list }
    }

    /**
     * The name is always upper-cased; when showPrice is true, the unit price is appended, not the
     * total.
     */
    fun getName(showPrice: Boolean): String {
        return if (showPrice) {
            "[C] ${name.uppercase()} - ${priceUnit.formatMoneyPrint()}"
        } else {
            "[C] ${name.uppercase()}"
        }
    }

}
