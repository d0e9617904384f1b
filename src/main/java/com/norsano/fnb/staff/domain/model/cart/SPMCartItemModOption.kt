/*
 * Represents one chosen modifier option inside a cart item, copied from a mod option and its mod
 * set, and renders it as text for several displays. Equality and hashing use only quantity, option
 * id and mod set id, so name, price and the check flag do not affect matching or set membership.
 * The render methods differ in whether they show the set name (bold in the spannable form), a
 * leading plus sign, the quantity marker and the unit price.
 */
package com.norsano.fnb.staff.domain.model.cart

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.item.SPMModOption
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.features.utils.FormatUtil
import java.math.BigDecimal

data class SPMCartItemModOption(
    var modQuantity: Int = 1,
    var modOptionName: String = "",
    var modSetName: String = "",
    var modSetId: String = "",
    var unitPrice: BigDecimal = BigDecimal.ZERO,
    var modOptionId: String = "",
    @Expose(serialize = false)
    var mIsCheck: Boolean = true
) : Model() {

    // Equality only looks at quantity, option id and mod set id
    override fun equals(other: Any?): Boolean {
        if (other is SPMCartItemModOption) {
            return this.modQuantity == other.modQuantity
                    && this.modOptionId == other.modOptionId
                    && this.modSetId == other.modSetId
        }
        return false
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, so equal objects always get equal
        // hashes.
        return 31 * (31 * modQuantity + modOptionId.hashCode()) + modSetId.hashCode()
    }

    /**
     * Null names, ids and price fall back to empty strings and zero, and the quantity stays at the
     * default of 1.
     */
    constructor(option: SPMModOption, modSet: SPMModSet) : this() {
        modOptionName = option.name ?: ""
        modSetId = modSet.clientId ?: ""
        modSetName = modSet.name ?: ""
        unitPrice = option.price ?: BigDecimal.ZERO
        modOptionId = option.clientId ?: ""
    }

    fun getDetailModSet(isShowNameModSet: Boolean = true): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // When the set name is hidden, the text starts with ", " so it can follow an earlier entry
        // on the same line.
        if (isShowNameModSet) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = builder.length
            builder.append("$modSetName: ")
            builder.setSpan(boldSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else builder.append(", ")
        builder.append(modOptionName)
        // Quantity appears only above one, so a single option reads as just its name, while
        // quantity 2 adds " x2".
        if (modQuantity > 1) {
            builder.append(" x$modQuantity")
        }
        return builder
    }

    /**
     * Plain-text variant that always includes the set name and carries no bold styling.
     */
    fun getDetailModSet(): String {
        val builder = SpannableStringBuilder()
            builder.append("$modSetName: ")
        builder.append(modOptionName)
        if (modQuantity > 1) {
            builder.append(" x$modQuantity")
        }
        return builder.toString()
    }

    fun getDetailModOption(isHasPlus: Boolean = true): String {
        val builder = SpannableStringBuilder()
        // When isHasPlus is true, the text is prefixed with "+ ", and a quantity of 3 gives "+
        // Name (x3)".
        if (isHasPlus) builder.append("+ $modOptionName") else builder.append(modOptionName)
        if (modQuantity > 1) {
            builder.append(" (x$modQuantity)")
        }
        return builder.toString()
    }

    fun toString(isShowNameModSet: Boolean, isCook: Boolean = false, isShowAdd: Boolean = false): String {
        val builder = StringBuilder()
        if (isShowNameModSet && builder.isNotEmpty()) {
            builder.append("\n")
        }
        if (isShowNameModSet) {
            // isShowAdd adds a "+ " prefix before the set name.
            if (isShowAdd) {
                builder.append("+ $modSetName")
            }else {
                builder.append("$modSetName")
            }
            builder.append(": ")
        } else builder.append(", ")
        builder.append(modOptionName)
        if (modQuantity > 1) {
            builder.append(" (x$modQuantity)")
        }
        // When isCook is true the price is left out. Otherwise the formatted unit price is
        // appended only if formatting returns non-empty text.
        if (!isCook) {
            FormatUtil.formatMoney(unitPrice, false).takeIf { it.isNotEmpty() }?.let {
                builder.append(" ${it}")
            }
        }
        return builder.toString()
    }
}
