/*
 * Defines one Room row of the sp_order_payments table, each property bound to a snake_case column
 * and marked @Expose so Gson serializes it. Money amounts are held as Double here.
 * SPOrderPaymentEntityMapper converts them to and from BigDecimal for the domain model. Nullable
 * columns (paymentMethodType, depositMoney, deviceId) are the ones the mapper defaults on read.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id is the only primary key, so a second insert with the same clientId conflicts with the
 * existing row. The unique index on receipt_number means no two stored payments can carry the same
 * receipt number, whatever their clientId.
 */
@Entity(tableName = "sp_order_payments", primaryKeys = ["client_id"], indices = [Index(value = ["receipt_number"], unique = true)])
data class SPOrderPaymentEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "server_id")
    @Expose val serverId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @ColumnInfo(name = "order_id")
    @Expose val orderId: String = "",
    @ColumnInfo(name = "money_collected")
    @Expose val moneyCollected: Double = 0.0,
    @ColumnInfo(name = "money_rounding")
    @Expose val moneyRounding: Double = 0.0,
    @ColumnInfo(name = "money_tip")
    @Expose val moneyTip: Double = 0.0,
    @ColumnInfo(name = "money_to_pay")
    @Expose val moneyTopay: Double = 0.0,
    @ColumnInfo(name = "money_debit")
    @Expose val moneyDebit: Double = 0.0,
    @Expose val note: String = "",
    @ColumnInfo(name = "receipt_number")
    @Expose val receiptNumber: String = "",
    @ColumnInfo(name = "payment_method_id")
    @Expose val paymentMethodId: String = "",
    @ColumnInfo(name = "payment_method_name")
    @Expose val paymentMethodName: String = "",
    @ColumnInfo(name = "payment_method_type")
    @Expose val paymentMethodType: String? = null,
    @ColumnInfo(name = "reference_number")
    @Expose val referenceNumber: String = "",
    @ColumnInfo(name = "payment_status")
    @Expose val paymentStatus: String = "",
    @ColumnInfo(name = "client_time")
    @Expose val clientTime: Long = 0,
    @Expose val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose var isDeleted: Boolean = false,
    @ColumnInfo(name = "deposit_money")
    @Expose val depositMoney: Double? = 0.0,
    @ColumnInfo(name = "device_id")
    @Expose val deviceId: String? = ""
) : ModelEntity()
