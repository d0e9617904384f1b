/*
 * Links an ingredient to an item or modset (see the object type constants), with how much one unit
 * consumes and the ingredient's current stock and low threshold. Both stock checks compare
 * BigDecimal values with compareTo, so scale is ignored.
 */
package com.norsano.fnb.staff.domain.model.item

import com.norsano.fnb.staff.domain.model.Model

import java.math.BigDecimal

data class SPMItemIngredientMapping(
    val ingredientId: String = "",
    val amountConsume: BigDecimal = BigDecimal.ZERO,
    val type: String = "",
    val objectId: String = "",
    val dirty: Int = 0,
    val stock: BigDecimal = BigDecimal.ZERO,
    val threshHoldLow: BigDecimal = BigDecimal.ZERO,
    val isDeleted: Boolean = false
): Model() {
    companion object {
        const val NONE_STATE_STOCK = 0
        const val ABOUT_TO_OUT_OF_INGREDIENT = 1
        const val OUT_OF_INGREDIENT = 2
        const val ABOUT_TO_OUT_OF_STOCK = 3
        const val OUT_OF_STOCK = 4
        const val OUT_OF_STOCK_ITEM_DEFAULT = 5

        const val INGREDIENT_OBJECT_TYPE_ITEM = "item"
        const val INGREDIENT_OBJECT_TYPE_MODSET = "modset"
    }

    /**
     * Reports stock state from stock alone: stock 0 gives OUT_OF_INGREDIENT; stock 5 with
     * threshold 5 gives ABOUT_TO_OUT_OF_INGREDIENT; stock 6 gives NONE_STATE_STOCK.
     */
    val statusStock: Int
        get() =
            when {
                stock.compareTo(BigDecimal.ZERO) != 1 -> OUT_OF_INGREDIENT
                stock.compareTo(threshHoldLow) != 1 -> ABOUT_TO_OUT_OF_INGREDIENT
                else -> NONE_STATE_STOCK
            }

    /**
     * Returns only OUT_OF_INGREDIENT or NONE_STATE_STOCK for count units ordered.
     */
    fun getStatusStocks(count: BigDecimal = BigDecimal(0)): Int {

        val total = count.multiply(amountConsume)
        return when {
            // Out when stock <= count*amountConsume - 1 + threshold; for count 2, consume 3 and
            // threshold 1 the limit is 6, so stock 6 is out and stock 7 is not.
            stock.compareTo(
                total.subtract(BigDecimal(1))
                    .add(threshHoldLow)
            ) != 1 -> OUT_OF_INGREDIENT
            else -> NONE_STATE_STOCK
        }
    }

}
