/*
 * Carries one invoice line item as Gson parses it from snake_case JSON keys, then turns it into
 * the domain SPMItemInvoice through mapToModel. Every field is nullable with a null default, so
 * keys missing from the JSON stay null until the mapping replaces them.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.domain.model.e_invoice.SPMItemInvoice
import java.math.BigDecimal

data class ItemEInvoice(

    @SerializedName("discount_amount")
    val discount_amount: BigDecimal? = null,
    @SerializedName("item_name")
    val item_name: String? = null,
    @SerializedName("quantity")
    val quantity: BigDecimal? = null,
    @SerializedName("stock_unit_name")
    val stock_unit_name: String? = null,
    @SerializedName("total_amount")
    val total_amount: BigDecimal? = null,
    @SerializedName("unit_price")
    val unit_price: BigDecimal? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("tax")
    val tax: Double? = null,
    @SerializedName("tax_value")
    val tax_value: BigDecimal? = null,
    @SerializedName("item_id")
    val item_id: String? = null,

    @SerializedName("variant_id")
    val variant_id: String? = null


){
    /**
     * Swaps each null for a neutral value: zero for amounts and quantities, an empty string for
     * text fields, and 0.0 for tax.
     */
    fun mapToModel(): SPMItemInvoice{
        // For example, JSON without quantity yields BigDecimal.ZERO there, while a present
        // tax_value passes through unchanged.
        return SPMItemInvoice(
            discountAmount = this.discount_amount ?: BigDecimal.ZERO,
            itemName = this.item_name ?: "",
            quantity = this.quantity ?: BigDecimal.ZERO,
            stockUnitName = this.stock_unit_name ?: "",
            totalAmount = this.total_amount ?: BigDecimal.ZERO,
            unitPrice = this.unit_price ?: BigDecimal.ZERO,
            type = this.type ?: "",
            tax = this.tax ?: 0.0,
            taxValue = this.tax_value ?: BigDecimal.ZERO,
            variantId = this.variant_id ?: "",
            itemId = this.item_id ?: ""

        )
    }
}
