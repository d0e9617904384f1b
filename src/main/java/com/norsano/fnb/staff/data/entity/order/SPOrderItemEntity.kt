/*
 * Describes one order line item as a Room row in the sp_order_items table and as a Gson object
 * whose fields are all marked with Expose, so it still serializes when Gson is limited to exposed
 * fields. Properties without ColumnInfo, such as note, quantity, money, weight, dirty and tax, are
 * stored under their own property names. Because every parameter has a default, Kotlin also
 * generates a no-argument constructor. The is-deleted flag is the only mutable property, so it can
 * be changed in place without copying the row.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The key is client_id alone, so two items can never share a clientId, even if they belong to
 * different orders. The discount, tax, combo, time and kitchen columns are nullable, while the
 * core item fields default to empty strings or zero.
 */
@Entity(tableName = "sp_order_items", primaryKeys = ["client_id"])
data class SPOrderItemEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "order_id")
    @Expose
    val orderId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @ColumnInfo(name = "category_id")
    @Expose
    val categoryId: String = "",
    @ColumnInfo(name = "category_name")
    @Expose
    val categoryName: String = "",
    @ColumnInfo(name = "item_id")
    @Expose
    val itemId: String = "",
    @ColumnInfo(name = "item_name")
    @Expose
    val itemName: String = "",
    @ColumnInfo(name = "item_type")
    @Expose
    val itemType: String = "",
    @Expose
    val note: String = "",
    @Expose
    val quantity: Int = 0,
    @ColumnInfo(name = "stock_unit_id")
    @Expose
    val stockUnitId: String = "",
    @ColumnInfo(name = "stock_unit_name")
    @Expose
    val stockUnitName: String = "",
    @Expose
    val money: Double = 0.0,
    @Expose
    val weight: Double = 0.0,
    @ColumnInfo(name = "discount_name")
    @Expose
    val discountName: String? = "",
    @ColumnInfo(name = "discount_type")
    @Expose
    val discountType: String? = "",
    @ColumnInfo(name = "discount_value")
    @Expose
    val discountValue: Double? = 0.0,
    @ColumnInfo(name = "discounted_value")
    @Expose
    val discountedValue: Double? = 0.0,
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false,
    @ColumnInfo(name = "combo_id")
    @Expose
    val comboId: String? = null,
    @ColumnInfo(name = "combo_group_id")
    @Expose
    val comboGroupId: String? = null,
    @ColumnInfo(name = "combo_group_name")
    @Expose
    val comboGroupName: String? = null,
    @ColumnInfo(name = "free_item_discount")
    @Expose
    val freeItemDiscount: String? = null,
    @ColumnInfo(name = "start_time")
    @Expose
    val startTime: Long? = null,
    @ColumnInfo(name = "end_time")
    @Expose
    val endTime: Long? = null,
    @ColumnInfo(name = "kitchen_id")
    @Expose
    val kitchenId: String? = null,
    @ColumnInfo(name = "discount_reason")
    @Expose
    val discountReason: String? = "",
    @Expose
    val tax: Double? = 0.0,
    @ColumnInfo(name = "item_subtype")
    @Expose
    val itemSubtype: String? = null,
    @ColumnInfo(name = "detail_used_times")
    @Expose
    val detailUsedTimes: String? = "",
    @ColumnInfo(name = "discount_same_price")
    @Expose
    val discountSamePrice: String? = ""
) : ModelEntity()
