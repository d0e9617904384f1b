/*
 * Describes one line item on a kitchen receipt as read from JSON by Gson, with each field bound to
 * its snake_case key through @SerializedName. It reuses the cart response types for the nested
 * category, variant, stock unit and modifier options. It carries the ids that tie the item to its
 * cart, receipt, line and user, plus the creation and modification times. It also carries the
 * item's quantity split across kitchen states.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.cart.SPCartItemCategoryResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartItemModOptionResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartItemStockUnitResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartItemVariantResponse

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can call, and any JSON key that is absent keeps its default. Only quantity,
 * readyToServeItemQuantity and waitingCancelProcessingQuantity are non-null; the other state
 * quantities are nullable Doubles that default to 0.0. The total quantity and the per-state
 * quantities (new, processing, finished, ready to serve, cancel, waiting cancel and rejected) are
 * separate fields, and nothing here checks that they agree. subKitchen defaults to null rather
 * than false.
 */
data class SPKitchenItemResponse (
    @SerializedName("client_id") val clientId: String? = "",
    @SerializedName("cancel_processing_item_quantity") val cancelProcessingItemQuantity: Double? = 0.0,
    @SerializedName("reject_by_kitchen_item_quantity") val rejectByKitchenQuantity: Double? = 0.0,
    @SerializedName("cart_id") val cartId: String? = "",
    @SerializedName("cashier_name") val cashierName: String? = "",
    val category: SPCartItemCategoryResponse? = null,
    @SerializedName("category_id") val categoryId: String? = "",
    @SerializedName("created_on") val createdOn: Long? = 0,
    @SerializedName("finished_processing_item_quantity")
    val finishedProcessingItemQuantity: Double? = 0.0,
    @SerializedName("item_id") val itemId: String? = "",
    @SerializedName("item_name") val itemName: String? = "",
    @SerializedName("item_type") val itemType: String? = "",
    @SerializedName("line_item_id") val lineItemId: String? = "",
    @SerializedName("mod_options") val modOptions: List<SPCartItemModOptionResponse>? = emptyList(),
    @SerializedName("modified_on") val modifiedOn: Long? = 0,
    @SerializedName("new_item_quantity") val newItemQuantity: Double? = 0.0,
    val note: String? = "",
    @SerializedName("processing_item_quantity") val processingItemQuantity: Double? = 0.0,
    val quantity: Double = 0.0,
    @SerializedName("ready_to_serve_item_quantity") val readyToServeItemQuantity: Double = 0.0,
    @SerializedName("waiting_cancel_processing_item_quantity") val waitingCancelProcessingQuantity: Double = 0.0,
    @SerializedName("stock_unit") val stockUnit: SPCartItemStockUnitResponse? =
        null,
    @SerializedName("stock_unit_id") val stockUnitId: String? = "",
    @SerializedName("user_id") val userId: String? = "",
    @SerializedName("user_type") val userType: String? = "",
    @SerializedName("variant") val variant: SPCartItemVariantResponse? = null,
    @SerializedName("weight") val weight: Double? = 0.0,
    @SerializedName("kitchen_receipt_id") val kitchenReceiptId: String? = "",
    @SerializedName("sub_kitchen") val subKitchen: Boolean? = null
) : ModelEntity()
