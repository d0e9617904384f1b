/*
 * Stores the id and name of an order item's category. It is built from a category that may be null
 * or from a cart item category, and mapToCart turns it back into the cart form.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory
import com.norsano.fnb.staff.domain.model.category.SPMCategory

data class SPMOrderItemCategory(

    val categotyName: String = "",
    val categoryId: String = ""

) : Model() {

    /**
     * With a null category, both fields become the text "null" through toString, not empty
     * strings.
     */
    constructor(category: SPMCategory?) : this(
        categotyName = category?.name.toString(),
        categoryId = category?.clientId.toString()
    )

    constructor(category: SPMCartItemCategory) : this(
        categoryId = category.categoryId,
        categotyName = category.categoryName
    )

    fun mapToCart(): SPMCartItemCategory {
        return SPMCartItemCategory(
            categoryId = this.categoryId,
            categoryName = this.categotyName
        )
    }
}
