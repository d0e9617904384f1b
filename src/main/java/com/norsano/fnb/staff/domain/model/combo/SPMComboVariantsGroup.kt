/*
 * Models a combo option group whose min and max quantities pick a selection mode. getDetail turns
 * that mode into a localized hint. The check methods sum the counts of checked variants, read from
 * each variant's item model view, to decide whether the selection is valid, whether more can be
 * added, and whether checked items' mod sets are valid.
 */
package com.norsano.fnb.staff.domain.model.combo

import android.content.Context

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.model.order.SPItemModelView

data class SPMComboVariantsGroup(
    @Expose val clientId: String = "",
    @Expose val name: String? = "",
    @Expose val maxQuantity: Int = 0,
    @Expose val minQuantity: Int = 0,
    @Expose var variants: List<SPMComboVariant>? = listOf()
)  : Model() {

    fun getDetail(context: Context) =
        when {
            // Tested before the blank clientId check, so a min 1, max 1 group still gets the
            // single-choice hint even with an empty clientId.
            isSelectSingle() -> {
                context.getString(R.string.sp_option_choose_single)
            }
            clientId.isEmpty() -> ""
            isSelectMin() -> {
                context.getString(R.string.option_choose_min, minQuantity)
            }
            isSelectMax() -> {
                context.getString(R.string.option_choose_max, maxQuantity)
            }
            // Only reached when min equals max and neither is 0 or 1, e.g. 3 and 3.
            isSelectSpecific() -> {
                context.getString(R.string.sp_option_choose_specific, maxQuantity)
            }
            isSelectMulti() -> {
                context.getString(R.string.optional)
            }
            else -> {
                // Covers two different nonzero bounds, e.g. min 1, max 3.
                context.getString(
                    R.string.sp_option_choose_from_to, minQuantity, maxQuantity
                )
            }
        }

    fun isSelectSingle() = maxQuantity == minQuantity && minQuantity == 1

    fun isSelectMax() = minQuantity == 0 && maxQuantity != 0

    fun isSelectMin() = maxQuantity == 0 && minQuantity != 0

    fun isSelectMulti() = maxQuantity == 0 && minQuantity == 0

    fun isSelectSpecific() = maxQuantity != 0 && minQuantity != 0 && maxQuantity == minQuantity

    fun isFreeQuantity() = isSelectMulti() || isSelectMin()

    // Groups without an upper bound use 99999 as their effective maximum.
    fun getMaxQuantityz(): Int =
        if (isSelectMax() || isSelectSpecific()) maxQuantity
        else if (isSelectMulti() || isSelectMin()) {
            99999
        } else maxQuantity

    fun getCurrentQuantity(itemPosition: Int): Int {
        // An index outside variants throws here.
        val selected = variants?.get(itemPosition)

        // Leaves out checked variants whose rawData clientId matches the selected variant's
        // itemId, so the total is what other items already use.
        return variants?.filter { it.itemModelView?.mIsCheckCombo == true && it.itemModelView?.rawData?.clientId != selected?.itemId }
            ?.sumByDouble { it.itemModelView?.mCount?.toDouble() ?: 0.0 }?.toInt() ?: 0
    }

    fun isValidSelect(): Boolean {
        val currentQuantity = this.variants?.filter {
            it.itemModelView?.mIsCheckCombo == true
        }?.sumByDouble {
            it.itemModelView?.mCount?.toDouble() ?: 0.0
        }?.toInt() ?: 0
        return when {
            // A min-only group also counts as free quantity, so this branch must come first, e.g.
            // min 2 is valid only at 2 or more.
            isSelectMin() -> currentQuantity >= minQuantity
            isSelectSpecific() -> currentQuantity == maxQuantity
            isFreeQuantity() || isSelectMax() -> true
            else -> currentQuantity <= maxQuantity && minQuantity <= currentQuantity
        }
    }

    fun isCanPlus(): Boolean {
        val isEquals = this.variants?.filter {
            it.itemModelView?.mIsCheckCombo == true
        }?.sumByDouble {
            it.itemModelView?.mCount?.toDouble() ?: 0.0
        }?.toInt() ?: 0
        return when {
            isSelectMin() || isSelectMulti() -> {
                // Unbounded groups use the same 99999 cap as getMaxQuantityz.
                isEquals >= 99999
            }
            // E.g. max 3 with 3 already chosen blocks another plus.
            isSelectMax() || isSelectSpecific() -> isEquals >= maxQuantity
            else -> isEquals >= maxQuantity
        }.not()
    }

    fun isValidModSetItem(): Boolean =
        variants?.filter { it.itemModelView?.mIsCheckCombo == true }?.all {
            it.itemModelView?.isModSetValid()?.equals(true) ?: false
        } ?: false
}
