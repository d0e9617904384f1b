/*
 * Holds the options chosen under one modifier set and formats them as text, either one option per
 * line or as a single comma-separated line.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import java.math.BigDecimal

data class DetailModSet(
    var modSetName: String,
    var modSetId: String,
    var unitPrice: BigDecimal? = BigDecimal.ZERO,
    var modOptions: MutableList<SPMCartItemModOption> = mutableListOf()
) {
    override fun equals(other: Any?): Boolean {
        return if (other is DetailModSet) {
            // Price and options are ignored, so two sets with the same id and name are equal even
            // with different selections.
            other.modSetId == this.modSetId &&  other.modSetName == this.modSetName
        } else{
            false
        }
    }

    override fun hashCode(): Int {
        // Hashing on id alone stays consistent with equals, since equal sets share an id. Because
        // the fields are var, changing modSetId after the set is stored in a hash collection
        // breaks lookups.
        return modSetId.hashCode()
    }

    // One option detail per line
    fun getDetailModOption(): String {
        val builder = StringBuilder()
        modOptions.forEach {
            builder.append(it.getDetailModOption() + "\n")
        }
        // trim removes the newline left after the last option; with no options the result is an
        // empty string.
        return builder.toString().trim()
    }

    // "+ name: option1, option2"
    fun getModSetDetail(): CharSequence {
        val builder = StringBuilder("+ $modSetName: ")
        val size = modOptions.size
        modOptions.forEachIndexed { index, option ->
            if (index == size - 1) {
                builder.append(option.getDetailModOption(false))
            } else {
                builder.append(option.getDetailModOption(false) + ", ")
            }
        }
        // The builder itself is returned; with no options the result is just "+ name: ".
        return builder
    }
}
