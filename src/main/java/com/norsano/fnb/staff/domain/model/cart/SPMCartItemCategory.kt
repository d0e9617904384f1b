/*
 * Holds a category name and identifier, both empty strings by default, as a Model subtype.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model

data class SPMCartItemCategory(
    val categoryName: String = "",
    val categoryId: String = ""
) : Model()
