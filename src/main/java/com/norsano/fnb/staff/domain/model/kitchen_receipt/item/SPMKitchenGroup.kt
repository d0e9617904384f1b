/*
 * Turns a list of kitchen items into one expandable list header and formats its quantity, receipt
 * labels and delivery flag for display. The unit and dine type come from the first item only.
 * Receipt labels come from every item when totalQuantity is positive, otherwise from the first
 * item.
 */
package com.norsano.fnb.staff.domain.model.kitchen_receipt.item

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.greaterThan
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models.ExpandableGroup

import java.math.BigDecimal

/**
 * The group key passed to ExpandableGroup is name followed directly by itemId, so "Pho" and "42"
 * give "Pho42". A totalQuantity left at its default of -1 sends getDescName down the first-item
 * branch.
 */
data class SPMKitchenGroup(
    var name: String = "",
    var itemId: String = "",
    var totalQuantity: BigDecimal = BigDecimal(-1),
    var isWeight: Boolean = false,
    var kitchenItems: List<SPMKitchenItem> = listOf(),
    var createdOn: Long = 0,
    var cartId: String = ""
) : ExpandableGroup<Model>(
    name + itemId, kitchenItems as List<Model>
) {
    var isBottom = false

    /**
     * Yields the tl or sl label, chosen by isWeight, then the formatted quantity in bold, then the
     * unit, e.g. "<label>:  2.5 kg".
     */
    fun getWithUnit(context: Context, quantity: BigDecimal): SpannedString {
        val firstItem = kitchenItems.firstOrNull()
        val serveUnit = firstItem?.stockUnitName

        val builder = SpannableStringBuilder()
        builder.append(
            if (isWeight)
                "${context.getString(R.string.tl)}: "
            else
                "${context.getString(R.string.sl)}: "
        )
        val boldStyle = StyleSpan(Typeface.BOLD)
        val startQuantityIndex = builder.length
        builder.append(" ${FormatUtil.formatDouble(quantity)}")
        // The span ends at the current length, so the unit appended afterwards stays regular
        // weight.
        builder.setSpan(
            boldStyle,
            startQuantityIndex,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The unit is left out when there are no items or the first item's unit is null or blank.
        if (serveUnit.isNullOrBlank().not()) {
            builder.append(" $serveUnit")
        }
        return SpannedString(builder)
    }

    fun getWithUnit(quantity: BigDecimal): String {
        val serveUnit = kitchenItems.firstOrNull()?.stockUnitName

        // trim drops the trailing space when there is no unit, so "3 " becomes "3".
        return "${FormatUtil.formatDouble(quantity)} ${serveUnit.orEmpty()}".trim()
    }

    fun getDescName(context: Context): String {
        return if (totalQuantity.greaterThan(0)) {
            val receiptNumbers = mutableListOf<String>()
            kitchenItems.forEach { receiptNumber ->
                val name = if (receiptNumber.receiptNumber.isNotEmpty()) {
                    context.getString(R.string.receipt_number_kitchen, receiptNumber.receiptNumber)
                } else {
                    receiptNumber.kitchenReceiptName.replace(
                        "KITCHEN_RECEIPT_UNIQUE",
                        context.getString(R.string.take_away),
                    )
                }
                receiptNumbers.add(name)
            }
            // distinct keeps first-seen order, so receipts A, A, B give "A, B" in their formatted
            // form.
            receiptNumbers.distinct().joinToString(", ")
        } else {
            // With an empty item list, both lookups give null and the result is an empty string.
            val firstName = kitchenItems.firstOrNull()?.receiptNumber?.takeIf { it.isNotEmpty() }
                ?.let {
                    context.getString(R.string.receipt_number_kitchen, it)
                } ?: kitchenItems.firstOrNull()?.kitchenReceiptName?.replace(
                "KITCHEN_RECEIPT_UNIQUE", context.getString(R.string.take_away)
            ).orEmpty()
            firstName
        }
    }

    val isShipping: Boolean
        get() {
            val dineType = kitchenItems.firstOrNull()?.dineType
            // The comparison is exact and case-sensitive, and an empty list gives false.
            return dineType == "shipping" || dineType == "channel"
        }
}
