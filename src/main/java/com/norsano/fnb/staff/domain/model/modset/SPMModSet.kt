/*
 * Holds a modifier set's selection limits and its options, and checks the summed modOptionQuantity
 * of selected options against them. isModSetValid, getMaxQuantityz and isCanPlus each derive their
 * answer from that shared selected total. A minQuantity of null or 0 counts as no minimum, and
 * maxQuantity 9999 counts as no upper limit.
 */
package com.norsano.fnb.staff.domain.model.modset

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.item.SPMModOption

data class SPMModSet(
    var stockType: String? = "",
    var allowMultipleQuantity: Boolean? = false,
    var maxQuantity: Int = 9999,
    var minQuantity: Int? = 0,
    var name: String? = "",
    var clientId: String? = "",
    var modOptions: List<SPMModOption>? = listOf(),
    var createdOn: Long = 0L,
    var modifiedOn: Long? = 0L,
    var dirty: Int = 0,
    var isDeleted: Boolean = false,
    var orderNumber: Int,
) : Model() {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isExpand: Boolean = false

    /**
     * With a min and max 9999 the total must reach min; min equal to max needs exactly min; min
     * below max needs min..max; no min with a set max needs total <= max. For example, min 2, max
     * 2 and total 3 gives false.
     */
    fun isModSetValid(): Boolean {
        val max = maxQuantity
        val min = minQuantity
        var isNotMin = false
        if (min != null && min != 0)
        isNotMin = true
        val total = modOptions?.filter { it.isSelected }?.sumOf { it.modOptionQuantity } ?: 0
        // 9999 means no upper limit was set
        return if ((min != null && min != 0) || max != 9999) {
            if ((min!=null&&min!=0) || max > 9999) {
                if (isNotMin && max == 9999) {
                    total >= (min ?: 0)
                } else if ((min!=null&&min!=0) && min == max) {
                    total == min
                } else if ((min!=null&&min!=0) && min < max) {
                    !(min > total || total > max)
                } else true
            } else {
                total <= maxQuantity
            }
        } else {
            true
        }
    }

    fun isSelectSingle(): Boolean = (minQuantity ?: 0) == 1 && maxQuantity == 1


    fun getTypeModSet(): Int {
        return when {
            // single selection
            isSelectSingle() -> 0
            // multiple selection with quantity
            allowMultipleQuantity ?: false -> 1
            // multiple selection without quantity
            else -> 2
        }
    }

    /**
     * Returns a new list, so adding or removing entries leaves modOptions unchanged.
     */
    fun getModOptionz(): MutableList<SPMModOption> = modOptions?.toMutableList() ?: mutableListOf()

    fun hasModOption(): Boolean {
        return !modOptions?.filter { it.isSelected }.isNullOrEmpty()
    }

    /**
     * Returns the cap minus the quantities of other selected options. The cap is 99999 when there
     * is no min and max exceeds 9999. For example, max 5 with others at 3 gives 2, and the result
     * can be negative.
     */
    fun getMaxQuantityz(modOptionPos: Int): Int {
        val max = maxQuantity
        val min = minQuantity
        var sumOtherModOption = 0
        val modOption = modOptions?.get(modOptionPos)
        modOptions?.forEach {
            if (it.isSelected && (it.clientId != modOption?.clientId)) {
                sumOtherModOption += it.modOptionQuantity
            }
        }
        if ((min!=null&&min!=0) || max > 9999) {
            return when {
                (min!=null&&min!=0) && min == max -> max
                (min!=null&&min!=0) && min < max -> max
                else -> 99999
            } - sumOtherModOption
        } else {
            return maxQuantity - sumOtherModOption
        }
    }
    /**
     * True while the selected total is below max, or below 9999 when min exceeds max or when there
     * is no min and max exceeds 9999. For example, max 3 with total 3 gives false.
     */
    fun isCanPlus(item: SPMModOption?): Boolean {
        if (item == null) return false
        val min = minQuantity //min khởi tạo
        var max = maxQuantity //max khởi tạo
        var isNotMin = false
        if (min != null && min != 0)
        isNotMin = true

        val total = modOptions?.filter { it.isSelected }?.sumOf { it.modOptionQuantity } ?: 0

        return if ((min!=null&&min!=0) || max != 9999) {
            if ((min!=null&&min!=0) || max > 9999) {
                if ((min!=null&&min!=0) && min == max) {
                    total < max
                } else if (isNotMin && max == 9999) {
                    total < max
                } else if ((min!=null&&min!=0) && min < max) {
                    total < max
                } else total < 9999
            } else {
                total < max
            }
        } else {
            total < 9999
        }
    }
}
