/*
 * Holds one item record read from JSON, with each property bound to a snake_case key through its
 * SerializedName annotation. Category, image, stock unit, modifier sets and variants are nested
 * response objects, while kitchen and channel references stay as plain string lists.
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.category.SPCatResponse
import com.norsano.fnb.staff.data.entity.mod.SPModSetResponse
import com.norsano.fnb.staff.data.entity.variants.SPVariantResponse
import java.math.BigDecimal

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson keeps
 * defaults such as an empty name for absent keys. An explicit JSON null still overwrites them, so
 * callers must handle nulls. Tax is a BigDecimal, so a value such as 0.1 keeps its exact decimal
 * form.
 */
data class SPItemResponse(
    @SerializedName("stock_type")
    val stockType: String? = "",
    @SerializedName("modified_on")
    val modifiedOn: Long? = 0,
    @SerializedName("created_on")
    val createdOn: Long? = 0,
    @SerializedName("item_type")
    val itemType: String? = "",
    @SerializedName("color")
    val color: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("category")
    val category: SPCatResponse? = null,
    @SerializedName("client_id")
    val clientId: String? = "",
    @SerializedName("stamp_print")
    val printStamp: Boolean? = false,
    @SerializedName("kitchen_id")
    val kitchenId: String? = "",
    @SerializedName("image")
    val image: SPItemImageResponse? = null,
    @SerializedName("stock_unit")
    val stockUnit: SPMItemStockUnitResponse? = null,
    @SerializedName("mod_sets")
    val modSets: List<SPModSetResponse>? = null,
    @SerializedName("variants")
    val variants: List<SPVariantResponse>? = null,
    @SerializedName("tax")
    val tax: BigDecimal? = null,
    @SerializedName("sub_kitchen_ids")
    val subKitchenIds: List<String>? = null,
    @SerializedName("channels")
    val channels: List<String>? = null
) : ModelEntity()
