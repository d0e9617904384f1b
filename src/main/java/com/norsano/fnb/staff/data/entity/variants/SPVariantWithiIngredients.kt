/*
 * Holds one optional SPVariantEntity, which is null when none is passed in.
 */
package com.norsano.fnb.staff.data.entity.variants

data class SPVariantWithiIngredients constructor(
    val variant: SPVariantEntity? = null,
)
