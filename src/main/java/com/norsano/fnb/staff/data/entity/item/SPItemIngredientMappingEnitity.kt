/*
 * Records how much of one ingredient an item, or the object given by objectId and objectType,
 * consumes in a store, with timestamps and a soft-delete flag.
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.Expose

/**
 * Every field has a default, so the class can be built with no arguments; only isDeleted can
 * change after construction.
 */
data class SPItemIngredientMappingEnitity(
    @Expose
    val clientId: String = "",
    @Expose
    val ingredientId: String = "",
    @Expose
    val storeId: String = "",
    @Expose
    val itemId: String? = "",//id of item
    @Expose
    val objectId: String = "",//id of mon or topping
    @Expose
    val objectType: String = "",
    @Expose
    val amountConsume: Double? = 0.0,
    @Expose
    val createdOn: Long? = 0,
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false
)
