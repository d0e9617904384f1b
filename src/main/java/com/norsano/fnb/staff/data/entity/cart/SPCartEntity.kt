/*
 * Defines one Room table row describing a staff order cart, and the same class doubles as a Gson
 * model because every property is marked for exposure. Lines, combos, discounts, deleted items,
 * versions and similar nested data are kept as plain strings, so code that reads or writes them
 * has to convert them itself. Scalar columns hold identity, store, customer, print and sync state.
 */
package com.norsano.fnb.staff.data.entity.cart

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * The composite key lists only client_id, so each row is identified by its client id alone and two
 * carts with the same clientId count as the same row. Properties without ColumnInfo, such as
 * taxes, note, items, dirty, reference and printed, use the property name as their column name.
 * Non-null Kotlin types become NOT NULL columns, while the nullable ones accept null. Because
 * every parameter has a default, Kotlin also generates a no-argument constructor, so Gson fills
 * missing JSON fields with these defaults, for example cartApprove true and clientId empty. The
 * var properties can be changed in place after loading.
 */
@Entity(tableName = "sp_order_carts", primaryKeys = ["client_id"])
data class SPCartEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "server_id")
    @Expose val serverId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @ColumnInfo(name = "cart_name")
    @Expose val cartName: String = "",
    @ColumnInfo(name = "customer_count")
    @Expose val customerCount: Int = 0,
    @ColumnInfo(name = "service_fees")
    @Expose val serviceFee: String = "",
    @Expose val taxes: String = "",
    @ColumnInfo(name = "user_id")
    @Expose val userId: String = "",
    @ColumnInfo(name = "cashier_name")
    @Expose val cashierName: String = "",
    @Expose val note: String = "",
    @ColumnInfo(name = "device_id")
    @Expose val deviceId: String = "",
    @ColumnInfo(name = "customer_id")
    @Expose val customerId: String = "",
    @ColumnInfo(name = "dine_type")
    @Expose val dineType: String = "",
    @ColumnInfo(name = "cart_status")
    @Expose val cartStatus: String = "",
    @Expose val items: String = "",
    @ColumnInfo(name = "items_deleted")
    @Expose val itemsDeleted: String? = null,
    @ColumnInfo(name = "combos_deleted")
    @Expose val combosDeleted: String? = null,
    @Expose val discounts: String = "",
    @Expose val shipment: String = "",
    @ColumnInfo(name = "cart_table")
    @Expose val cartTable: String = "",
    @ColumnInfo(name = "client_time")
    @Expose val clientTime: Long = 0,
    @ColumnInfo(name = "created_on")
    @Expose val createdOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose val modifiedOn: Long? = 0,
    @Expose val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose var isDeleted: Boolean = false,
    @ColumnInfo(name = "need_print")
    @Expose var isNeedPrint: Boolean = false,
    @ColumnInfo(name = "need_print_stamp")
    @Expose var isNeedPrintStamp: Boolean? = false,
    @ColumnInfo(name = "print_stamp_time")
    @Expose var printStampTime: Int? = 0,
    @ColumnInfo(name = "print_time")
    @Expose var printRequestTime: Int = 0,
    @ColumnInfo(name = "print_check_sheet")
    @Expose val printCheckSheet: Boolean? = false,
    @ColumnInfo(name = "print_check_sheet_time")
    @Expose var printCheckSheetTime: Int? = 0,
    @Expose var reference: String = "",
    @ColumnInfo(name = "total_price")
    @Expose var totalPrice: Double = 0.0,
    @Expose val combos: String? = null,
    @ColumnInfo(name = "table_booking")
    @Expose var tableBooking: String? = null,
    @ColumnInfo(name = "shipping_method_type")
    @Expose var shippingMethodType: String? = null,
    @Expose var printed: Boolean? = false,

    @Expose val versions: String = "",
    @ColumnInfo(name = "last_version")
    @Expose val lastVersion: String = "",

    @ColumnInfo(name = "vibrate_card_number")
    @Expose  val vibrateCardNumber: String? = null,
    @ColumnInfo(name = "cart_type")
    @Expose  val cartType: String? = null,
    @ColumnInfo(name = "partner_order_id")
    @Expose  val partnerOrderId: String? = null,
    @ColumnInfo(name = "cart_approve")
    @Expose val cartApprove: Boolean? = true,
    @ColumnInfo(name = "customer_info")
    @Expose val customerInfo: String? = null,
    @ColumnInfo(name = "payment_method_type")
    @Expose val paymentMethodType: String? = null,
    @ColumnInfo(name = "is_not_synced")
    @Expose var isNotSynced: Boolean? = false,
    @ColumnInfo(name = "cart_version")
    @Expose val cartVersion: Int? = null,
    @Expose val tables: String? = null,
    @ColumnInfo(name = "discounts_not_use")
    @Expose val discountNotUse: String? = null
)
