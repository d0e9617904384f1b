package com.norsano.fnb.staff.data.entity.kitchen_receipt.item

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and Gson fills
 * only keys present in the JSON, leaving the rest at these defaults. Only dirty, isDeleted,
 * kitchenReceiptName, dineType and kitchenReceiptTime can be reassigned; other fields change
 * through copy(). Equality compares every field, so records differing in any quantity or dirty are
 * unequal.
 */
data class SPKitchenItemEntity(
    @Expose val clientId: String = "",
    @Expose val cartId: String = "",
    @Expose val cashierName: String = "",
    @Expose val category: String? = null,
    @Expose val categoryId: String = "",
    @Expose val createdOn: Long = 0,
    @Expose val itemId: String = "",
    @Expose val itemName: String = "",
    @Expose val itemType: String = "",
    @Expose val lineItemId: String = "",
    @Expose val modOptions: String = "",
    @Expose val modifiedOn: Long = 0,
    @Expose val note: String = "",
    @Expose val newQuantity: Double = 0.0,
    @Expose val cacheNewQuantity: Double = 0.0,
    @Expose val processingQuantity: Double = 0.0,
    @Expose val cacheProcessingQuantity: Double = 0.0,
    @Expose val finishedQuantity: Double = 0.0,
    @Expose val cacheFinishedQuantity: Double = 0.0,
    @Expose val waitingCancelQuantity: Double = 0.0,
    @Expose val cacheWaitingCancelQuantity: Double = 0.0,
    @Expose val cancelQuantity: Double = 0.0,
    @Expose val cacheCancelQuantity: Double = 0.0,
    @Expose val readyToServeQuantity: Double = 0.0,
    @Expose val rejectByKitchenQuantity: Double = 0.0,
    @Expose val cacheReadyToServeQuantity: Double = 0.0,
    @Expose val quantity: Double = 0.0,
    @Expose val stockUnit: String? = null,
    @Expose val stockUnitId: String = "",
    @Expose val userId: String = "",
    @Expose val userType: String = "",
    @Expose val variant: String = "",
    @Expose val weight: Double = 0.0,
    @Expose val kitchenId: String = "",
    @Expose val kitchenReceiptId: String = "",
    @Expose var dirty: Int = 0,
    @Expose var isDeleted: Boolean = false,
    @Expose var kitchenReceiptName: String = "",
    @Expose var dineType: String = "",
    @Expose var kitchenReceiptTime: Long = 0,
    @Expose val prefix: String = "",
    @Expose val subKitchen: Boolean = false,
) : ModelEntity()
