package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Stored shape of a kitchen receipt. cartTable holds the cart table as a JSON string, or null when
 * there is none. The mapper parses it back. dirty is the only mutable field.
 */
data class SPKitchenReceiptEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val cartId: String = "",
    @Expose
    val cartTable: String? = null,
    @Expose
    val cashierName: String = "",
    @Expose
    val createdOn: Long = 0,
    @Expose
    val dineType: String = "",
    @Expose
    val kitchenId: String? = "",
    @Expose
    val merchantId: Int = 0,
    @Expose
    val shippingMethodType: String = "",
    @Expose
    val status: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val userId: String = "",
    @Expose
    val userType: String = "",
    @Expose
    val isDeleted: Boolean = false,
    @Expose
    var dirty: Int = 0,
    @Expose
    val cartName: String = "",
    @Expose
    val shippingMethodName: String = "",
    @Expose
    val partnerShortOrderId: String = "",
    @Expose
    val partnerOrderId: String = "",
    @SerializedName("receipt_number")
    val receiptNumber: String = ""
) : ModelEntity()
