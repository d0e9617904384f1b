/*
 * Holds one combo line of an order and renders the items inside it for display and printing. The
 * secondary constructor copies a cart combo into an order combo. getDetail takes the order's items
 * and keeps those whose comboId matches this combo's clientId. For each kept item it builds an
 * HTML fragment and an SPPrintItemCombo entry. The print entries go to an optional callback, and
 * the HTML is returned and also stored in detail. mapToSPMCart turns the combo back into a cart
 * combo.
 */
package com.norsano.fnb.staff.domain.model.order

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.isWeight
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import com.norsano.fnb.staff.domain.model.cart.getSumaryNameVariantNew
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.printer.model.SPPrintItemCombo
import java.math.BigDecimal
import java.math.MathContext
import java.util.UUID

data class SPMOrderCombo(
    var orderId: String = "",
    val clientId: String = "",
    val comboId: String = "",
    var name: String = "",
    var itemPrice: BigDecimal = BigDecimal.ZERO,
    val price: BigDecimal = BigDecimal.ZERO,
    val money: BigDecimal = BigDecimal.ZERO,
    val quantity: Int = 0,
    val type: String = "",
    val note: String = "",
    var itemOptions: List<SPMOrderItemOption> = emptyList(),
    val tax: Double = 0.0
) : Model() {
    /**
     * Declared in the class body, so detail and items are left out of the data class's equals,
     * hashCode, copy and toString.
     */
    var detail: String = ""
    var items: List<SPMOrderItem> = emptyList()

    /**
     * Copies every primary field from the cart combo; only the order id comes from the caller.
     */
    constructor(combo: SPMCartCombo,
                orderId: String) :
            this(orderId,
                combo.clientId,
                combo.comboId,
                combo.name,
                combo.itemPrice,
                combo.price,
                combo.money,
                combo.quantity,
                combo.type,
                combo.note,
                combo.itemOptions.map {
                    // Each option gets a new random id and the given orderId, so options from the
                    // same cart combo never share ids across orders.
                    SPMOrderItemOption(UUID.randomUUID().toString(), orderId, objectId = it.objectId, type = it.type, value = it.value, optionClass = it.optionClass)
                },
                combo.tax)

    /**
     * Returns the HTML summary and overwrites detail as a side effect; when no item matches, it
     * returns and stores an empty string and passes an empty list to the callback.
     */
    fun getDetail(items: List<SPMOrderItem>, printerSetting : SPMStoreSettingDisplayPrint? = null, context: Context,
                  handlerSP: ((MutableList<SPPrintItemCombo>) -> Unit)? = null): String {
        val printItems = mutableListOf<SPPrintItemCombo>()
        val detailHtml: StringBuilder = StringBuilder()
        val sItems = arrayListOf<SPMOrderItem>()

        items.forEach {
            // Items are linked through this combo's clientId, not its comboId.
            if (it.comboId == this.clientId) {
                sItems.add(it)
            }
        }

        for (it in sItems) {

            var printItem = SPPrintItemCombo()
            // The break is added only before the second and later entries, so the HTML never
            // starts with a break.
            if (detailHtml.isNotEmpty()) {
                detailHtml.append("<br>")
            }
            detailHtml.append(
                "+ "
            )
            val variant = it.variant.orderVariantName.getSumaryNameVariantNew(context)
            if (variant.isEmpty()) {
                detailHtml.append(
                    "${it.itemName}"
                )
            } else {
                detailHtml.append(
                    "${it.itemName}"
                )
                // Setting 19 controls whether variant names are printed
                if (printerSetting != null && !printerSetting.get(SPMStoreSettingDisplayPrint.SHOW_NAME_VARIANT_ITEM)) {
                    detailHtml.append(
                        ""
                    )
                } else {
                    detailHtml.append(
                        " (${variant})"
                    )
                }
            }
            val printName = StringBuilder()

            // The printed name uses the same test as the HTML. Without printer settings the
            // variant is shown, e.g. "+ Tea (Large)".
            if (variant.isNotEmpty()
                && (printerSetting == null || printerSetting.get(SPMStoreSettingDisplayPrint.SHOW_NAME_VARIANT_ITEM))) {
                printName.append(
                    "+ "
                )
                printName.append("${it.itemName}")
                printName.append(" (")
                printName.append("$variant")
                printName.append(')')
            } else {
                printName.append(
                    "+ "
                )
                printName.append("${it.itemName}")
            }

            printItem.name = printName.toString()

            // quantity must be non-zero; a quotient with no exact decimal form, e.g. a weight of 1
            // over a quantity of 3, is rounded to DECIMAL128. Example: count 4,
            // quantity 2 gives 2, which is above one, so " x2" is appended; count 2, quantity 2
            // gives 1 and adds nothing unless the item is weighed.
            if (it.count.divide(this.quantity.toBigDecimal(), MathContext.DECIMAL128).compareTo(
                    BigDecimal.ONE
                ) == 1 || it.itemType.isWeight()) {
                // The unit name is added only for weighed items that have one, for example " x0.5
                // kg".
                if(it.itemType.isWeight() && !it.stockUnit.stockUnitName.isNullOrEmpty()){
                    detailHtml.append(
                        " x${it.count.divide(this.quantity.toBigDecimal(), MathContext.DECIMAL128)} ${it.stockUnit.stockUnitName}"
                    )
                }else{
                    detailHtml.append(
                        " x${it.count.divide(this.quantity.toBigDecimal(), MathContext.DECIMAL128)}"
                    )
                }
            }

            // The print entry carries the raw count, not count divided by combo quantity. Count 4
            // in a combo of quantity 2 shows x2 in the HTML but gives the printer 4.
            printItem.quantity = it.count

            println("spordercombo : ${printItem.quantity}")
            println("comboquantity : ${this.quantity}")

            // Setting 6 controls whether item notes are printed
            if (it.note.isNotEmpty() && (printerSetting == null || printerSetting.get(SPMStoreSettingDisplayPrint.SHOW_ITEM_NOTE))) {
                detailHtml.append(
                    "<br>"
                )
                detailHtml.append("<font color='#ffffff'>* </font>")
                detailHtml.append("<i style='font-size: 22px'>  ${context.getString(R.string.sp_prefix_note)}${it.note}</i>")
            }
            // The note is always passed to the print entry, even when the setting hides it in the
            // HTML.
            printItem.note = it.note

            printItems.add(printItem)
        }
        // Called once after all items are processed, with entries in the same order as the HTML
        // lines.
        handlerSP?.invoke(printItems)

        return detailHtml.toString().also { detail = it }
    }

    /**
     * Only these nine fields are passed on; orderId, itemOptions, tax, detail and items are not
     * carried into the cart combo.
     */
    fun mapToSPMCart(): SPMCartCombo {
        return SPMCartCombo(clientId, comboId, name, itemPrice, price, money, quantity, type, note)
    }

}
