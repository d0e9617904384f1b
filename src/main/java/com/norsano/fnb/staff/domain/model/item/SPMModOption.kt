/*
 * Holds one modifier option's price, name, ingredient mappings and flags, plus a selection flag
 * and a quantity that callers step up or down. Dropping the quantity from one clears the
 * selection, and updateWithCartModOption copies a cart entry in and marks the option selected.
 */
package com.norsano.fnb.staff.domain.model.item

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import java.math.BigDecimal

data class SPMModOption(
    var price: BigDecimal? = BigDecimal.ZERO,
    var orderNumber: Int? = 0,
    var name: String? = "",
    var clientId: String? = "",
    var modIngredients: List<SPMItemIngredientMapping>? = emptyList(),
    var dirty: Int = 0,
    var isDefault: Boolean = false,
    var isDeleted: Boolean = false
) : Model() {

    /**
     * Because this and modOptionQuantity are declared in the body, data-class equals, hashCode,
     * copy and toString ignore them.
     */
    var isSelected: Boolean = false

    var modOptionQuantity = 1

    // highest stock status among the ingredients, never below 0
    val statusStock: Int get() {
        var status = 0
        modIngredients?.forEach {
            if (status < it.statusStock) status = it.statusStock
        }
        return status
    }

    fun increaseModQuantity() {
        modOptionQuantity += 1
    }

    fun decreaseModQuantity() {
        // Stepping down from one sets zero and deselects; from 3 it simply becomes 2.
        if (modOptionQuantity == 1) {
            modOptionQuantity = 0
            isSelected = false
        } else {
            modOptionQuantity -= 1
        }
    }

    // update mod option info base on Cart mod
    fun updateWithCartModOption(cartMod: SPMCartItemModOption?) {
        // A null cart entry leaves every field unchanged.
        if (cartMod == null) return
        this.price = cartMod.unitPrice
        this.modOptionQuantity = cartMod.modQuantity
        this.name = cartMod.modOptionName
        this.isSelected = true
        this.clientId = cartMod.modOptionId
    }

}
