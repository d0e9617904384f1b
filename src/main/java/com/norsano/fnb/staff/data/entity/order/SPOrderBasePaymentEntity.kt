/*
 * Holds one order's payment method name, order id and receipt number in a shape Room can fill.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderBasePaymentEntity(
        @ColumnInfo(name = "payment_method_name")
        val paymentMethodName: String = "",
        @ColumnInfo(name = "order_id")
        val orderId: String = "",
        @ColumnInfo(name = "receipt_number")
        val receiptNumber: String = ""
) : ModelEntity()
