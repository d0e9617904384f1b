/*
 * Immutable inventory record holding a low-stock threshold, current stock and an optional stock
 * unit, with both amounts defaulting to BigDecimal.ZERO.
 */
package com.norsano.fnb.staff.domain.model.inventories

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMInventory(
    val thresholdLow: BigDecimal = BigDecimal.ZERO,
    val modifiedOn: Long? = 0,
    val itemId: String? = "",
    val objectType: String = "",
    val createdOn: Long = 0,
    val name: String = "",
    val description: String? = null,
    val stock: BigDecimal = BigDecimal.ZERO,
    val objectId: String = "",
    val stockUnit: SPMInvenStockUnit? = null,
    val dirty: Int = 0,
    val isDeleted: Boolean = false
) : Model(){
    /**
     * objectType is a plain String, and the data class never checks it against these two
     * constants.
     */
    companion object {
        const val TYPE_ITEM = "item"
        const val TYPE_INGREDIENT = "ingredient"
    }
}
