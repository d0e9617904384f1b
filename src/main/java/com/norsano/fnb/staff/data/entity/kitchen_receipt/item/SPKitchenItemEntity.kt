/*
 * Maps one kitchen line item to the Room table sp_kitchen_item and to JSON through Gson. Every
 * field carries @Expose, so a Gson instance that skips unannotated fields still reads and writes
 * all of them. Most quantity columns come in pairs with a cache_ twin, but
 * reject_by_kitchen_quantity and quantity have none. Only dirty, isDeleted, kitchenReceiptName,
 * dineType and kitchenReceiptTime are var, so these five can be changed in place. Any other change
 * needs copy().
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt.item

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_kitchen_item", primaryKeys = ["client_id"])
data class SPKitchenItemEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "cart_id")
    @Expose val cartId: String = "",
    @ColumnInfo(name = "cashier_name")
    @Expose val cashierName: String = "",
    @Expose val category: String? = null,
    @ColumnInfo(name = "category_id")
    @Expose val categoryId: String = "",
    @ColumnInfo(name = "created_on")
    @Expose val createdOn: Long = 0,
    @ColumnInfo(name = "item_id")
    @Expose val itemId: String = "",
    @ColumnInfo(name = "item_name")
    @Expose val itemName: String = "",
    @ColumnInfo(name = "item_type")
    @Expose val itemType: String = "",
    @ColumnInfo(name = "line_item_id")
    @Expose val lineItemId: String = "",
    @ColumnInfo(name = "mod_options")
    @Expose val modOptions: String = "",
    @ColumnInfo(name = "modified_on")
    @Expose val modifiedOn: Long = 0,
    @Expose val note: String = "",
    @ColumnInfo(name = "new_quantity")
    @Expose val newQuantity: Double = 0.0,
    @ColumnInfo(name = "cache_new_quantity")
    @Expose val cacheNewQuantity: Double = 0.0,
    @ColumnInfo(name = "processing_quantity")
    @Expose val processingQuantity: Double = 0.0,
    @ColumnInfo(name = "cache_processing_quantity")
    @Expose val cacheProcessingQuantity: Double = 0.0,
    @ColumnInfo(name = "finished_quantity")
    @Expose val finishedQuantity: Double = 0.0,
    @ColumnInfo(name = "cache_finished_quantity")
    @Expose val cacheFinishedQuantity: Double = 0.0,
    @ColumnInfo(name = "waiting_cancel_quantity")
    @Expose val waitingCancelQuantity: Double = 0.0,
    @ColumnInfo(name = "cache_waiting_cancel_quantity")
    @Expose val cacheWaitingCancelQuantity: Double = 0.0,
    @ColumnInfo(name = "cancel_quantity")
    @Expose val cancelQuantity: Double = 0.0,
    @ColumnInfo(name = "cache_cancel_quantity")
    @Expose val cacheCancelQuantity: Double = 0.0,
    @ColumnInfo(name = "ready_to_serve_quantity")
    @Expose val readyToServeQuantity: Double = 0.0,
    @ColumnInfo(name = "reject_by_kitchen_quantity")
    @Expose val rejectByKitchenQuantity: Double = 0.0,
    @ColumnInfo(name = "cache_ready_to_serve_quantity")
    @Expose val cacheReadyToServeQuantity: Double = 0.0,
    @Expose val quantity: Double = 0.0,
    @ColumnInfo(name = "stock_unit")
    @Expose val stockUnit: String? = null,
    @ColumnInfo(name = "stock_unit_id")
    @Expose val stockUnitId: String = "",
    @ColumnInfo(name = "user_id")
    @Expose val userId: String = "",
    @ColumnInfo(name = "user_type")
    @Expose val userType: String = "",
    @Expose val variant: String = "",
    @Expose val weight: Double = 0.0,
    @ColumnInfo(name = "kitchen_id")
    @Expose val kitchenId: String = "",
    @ColumnInfo(name = "kitchen_receipt_id")
    @Expose val kitchenReceiptId: String = "",
    @Expose var dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose var isDeleted: Boolean = false,
    @ColumnInfo(name = "kitchen_receipt_name")
    @Expose var kitchenReceiptName: String = "",
    @ColumnInfo(name = "dine_type")
    @Expose var dineType: String = "",
    @ColumnInfo(name = "kitchen_receipt_time")
    @Expose var kitchenReceiptTime: Long = 0,
    @Expose val prefix: String = "",
    @ColumnInfo(name = "sub_kitchen")
    @Expose val subKitchen: Boolean = false,
) : ModelEntity()
