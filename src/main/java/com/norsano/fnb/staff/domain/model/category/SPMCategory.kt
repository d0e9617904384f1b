/*
 * Holds one category's fields, all with defaults, and converts it into the cart's category form.
 */
package com.norsano.fnb.staff.domain.model.category

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory

data class SPMCategory constructor(
    var modifiedOn: Long? = 0,
    var createdOn: Long? = 0,
    var name: String? = "",
    var productsCount: Int? = 0,
    var clientId: String = "",
    var dirty: Int = 0,
    var isDeleted: Boolean = false
) : Model() {
    /**
     * Builds a category with only clientId set, and every other field left at its default.
     */
    constructor(clientId: String) : this() {
        this.clientId = clientId
    }

    fun genDataCart(): SPMCartItemCategory {
        // A null name becomes an empty string in the cart item.
        return SPMCartItemCategory(name ?: "", clientId)
    }
}
