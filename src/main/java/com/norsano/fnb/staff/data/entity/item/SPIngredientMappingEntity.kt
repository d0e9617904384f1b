package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.Expose

data class SPIngredientMappingEntity(
        @Expose
        val clientId: String = "",
        @Expose
        val ingredientId: String = "",
        @Expose
        val storeId: String = "",
    @Expose
        val itemId: String? = "",
        @Expose
        val objectId: String = "",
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
