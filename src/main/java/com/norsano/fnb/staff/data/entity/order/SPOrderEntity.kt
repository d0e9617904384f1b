/*
 * Describes one order row for Room's sp_orders table and the same fields for Gson. Each property
 * becomes one column, named by its ColumnInfo name or, where that is absent, by the property name
 * itself (for example user_id, note, dirty, tables). Non-null properties get defaults, so the
 * class can be built with no arguments. The nullable properties become nullable columns.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id alone is the primary key, so two rows with the same clientId clash, and orders left
 * with the default empty clientId all share one key. Every property except debtStatus and dcrDebts
 * carries Expose. A Gson instance set to require Expose therefore leaves those two out of JSON,
 * while Room still stores them. isDeleted is the only var, so it can be changed in place; every
 * other field needs a copy.
 */
@Entity(tableName = "sp_orders", primaryKeys = ["client_id"])
data class SPOrderEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "server_id")
    @Expose
    val serverId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @Expose
    val name: String = "",
    @ColumnInfo(name = "customer_count")
    @Expose
    val customerCount: Int = 0,
    @Expose
    val user_id: String = "",
    @Expose
    val user_type: String = "",
    @ColumnInfo(name = "cashier_name")
    @Expose
    val cashierName: String = "",
    @Expose
    val note: String = "",
    @ColumnInfo(name = "device_id")
    @Expose
    val deviceId: String = "",
    @ColumnInfo(name = "customer_id")
    @Expose
    val customerId: String = "",
    @ColumnInfo(name = "dine_type")
    @Expose
    val dineType: String = "",
    @Expose
    val shipment: String = "",
    @ColumnInfo(name = "order_type")
    @Expose
    val orderType: String = "",
    @ColumnInfo(name = "order_time")
    @Expose
    val orderTime: Long = 0,
    @ColumnInfo(name = "client_time")
    @Expose
    val clientTime: Long = 0,
    @Expose
    val status: String = "",
    @ColumnInfo(name = "financial_status")
    @Expose
    val financialStatus: String = "",
    @ColumnInfo(name = "cart_id")
    @Expose
    val cartId: String = "",
    @ColumnInfo(name = "cash_id")
    @Expose
    val cashId: String? = null,
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long = 0,
    @ColumnInfo(name = "total_item_price")
    @Expose
    val totalItemPrice: Double = 0.0,
    @ColumnInfo(name = "total_discount")
    @Expose
    val totalDiscount: Double = 0.0,
    @ColumnInfo(name = "total_price")
    @Expose
    val totalPrice: Double = 0.0,
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false,
    @ColumnInfo(name = "staff_name")
    @Expose
    val staffName: String? = null,
    @ColumnInfo(name = "shipping_method_type")
    @Expose
    val shippingMethodType: String? = null,
    @ColumnInfo(name = "is_use_loyalty")
    @Expose
    val isUseLoyalty: Boolean? = false,
    @Expose
    val loyalty: String? = null,
    @ColumnInfo(name = "customer_info")
    @Expose
    val customerInfo: String? = null,
    @Expose
    val tables: String? = null,
    @ColumnInfo(name = "print_time")
    @Expose
    val printTime: Int? = null,
    @ColumnInfo(name = "device_name_print")
    @Expose
    val deviceNamePrint: String? = null,
    @ColumnInfo(name = "start_cash_id")
    @Expose
    val startCashId: String? = null,
    @ColumnInfo(name = "debt_status")
    val debtStatus: String? = null,
    @ColumnInfo(name = "dcr_debts")
    val dcrDebts: String? = null
) : ModelEntity()
