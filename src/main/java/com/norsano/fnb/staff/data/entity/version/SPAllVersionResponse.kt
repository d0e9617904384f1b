/*
 * Holds a JSON payload of integer counters, one per key such as "area", "menu" or "cart_print",
 * which Gson reads into named properties. Every property defaults to 0, so a key missing from the
 * payload reads as 0 instead of failing. Because every constructor parameter has a default, Kotlin
 * also generates a no-argument constructor that Gson can use.
 */
package com.norsano.fnb.staff.data.entity.version

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The JSON key "tax" maps to taxFee, not to a property named tax. kitchenReceipt is the only
 * nullable property, so it alone can hold null.
 */
data class SPAllVersionResponse(
    @field:SerializedName("area") val area: Int = 0,
    @field:SerializedName("item") val item: Int = 0,
    @field:SerializedName("ingredient") val ingredient: Int = 0,
    @field:SerializedName("role") val role: Int = 0,
    @field:SerializedName("modify_set") val modifySet: Int = 0,
    @field:SerializedName("discount") val discount: Int = 0,
    @field:SerializedName("menu") val menu: Int = 0,
    @field:SerializedName("cart") val cart: Int = 0,
    @field:SerializedName("system") val system: Int = 0,
    @field:SerializedName("category") val category: Int = 0,
    @field:SerializedName("user") val user: Int = 0,
    @field:SerializedName("stock_unit") val stockUnit: Int = 0,
    @field:SerializedName("payment_method") val paymentMethod: Int = 0,
    @field:SerializedName("order") val order: Int = 0,
    @field:SerializedName("store_setting") val storeSetting: Int = 0,
    @field:SerializedName("customer") val customer: Int = 0,
    @field:SerializedName("service_fee") val serviceFee: Int = 0,
    @field:SerializedName("tax") val taxFee: Int = 0,
    @field:SerializedName("kitchen") val kitchen: Int = 0,
    @field:SerializedName("shipping_method") val shippingMethod: Int = 0,
    @field:SerializedName("combo") val combo: Int = 0,
    @field:SerializedName("kitchen_receipt") val kitchenReceipt: Int? = 0,
    @field:SerializedName("message") val message: Int = 0,
    @field:SerializedName("read_time") val readTime: Int = 0,
    @field:SerializedName("qr_message") val qrMessage: Int = 0,
    @field:SerializedName("default_item") val defaultItem: Int = 0,
    @field:SerializedName("cart_print") val cartPrint: Int = 0,

    ) : ModelEntity()
