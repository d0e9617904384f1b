/*
 * Models a sellable variant with its price, pricing options and stock, and derives a stock status
 * code from either its own stock or its ingredient mappings. When stockManagement is true, the
 * status comes from comparing stock with zero or thresholdLow; otherwise it is the highest status
 * reported by any ingredient mapping. Both status readers use the current mutable fields, so a
 * result reflects the values at the moment of the call.
 */
package com.norsano.fnb.staff.domain.model.variant

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.item.SPMItemIngredientMapping
import java.math.BigDecimal

data class SPMVariant(

    var thresholdLow: BigDecimal? = BigDecimal.ZERO,
    var stockManagement: Boolean? = false,
    @Expose
    var price: BigDecimal? = null,
    var orderNumber: Int? = 0,
    @Expose
    var name: String? = "",
    @Expose
    var priceType: String? = "",
    @Expose
    var stock: BigDecimal? = BigDecimal.ZERO,
    @Expose
    var clientId: String? = "",
    var itemIngredients: List<SPMItemIngredientMapping>? = emptyList(),
    var dirty: Int = 0,
    var isDeleted: Boolean = false,
    @Expose
    var pricingPolicies: List<SPMVariantPrice>? = null,
    @Expose
    var timeBlock: Int? = null,
    @Expose
    var timeUnit: String? = null,
    @Expose
    val startTime: Long? = null,
    @Expose
    val endTime: Long? = null,
    @Expose
    val code: String? = null,

    ) : Model() {

    /**
     * Lists are assigned by reference, so the copy shares the itemIngredients and pricingPolicies
     * lists with the source variant.
     */
    constructor(variant: SPMVariant) : this(
        thresholdLow = variant.thresholdLow,
        stockManagement = variant.stockManagement,
        price = variant.price,
        orderNumber = variant.orderNumber,
        name = variant.name,
        priceType = variant.priceType,
        stock = variant.stock,
        clientId = variant.clientId,
        itemIngredients = variant.itemIngredients,
        dirty = variant.dirty,
        isDeleted = variant.isDeleted,
        pricingPolicies = variant.pricingPolicies,
        code = variant.code
    )

    /**
     * Recomputed on every read; 0 means no stock warning.
     */
    val statusStock: Int get() {
        var status = 0
        if (this.stockManagement == true) {
            // If either value is null, the status stays 0 even though stock is managed.
            if (this.thresholdLow != null && this.stock != null) {
                // compareTo != 1 means stock <= 0, so a stock of 0 or -2 both count as out of
                // stock.
                if (stock!!.compareTo(BigDecimal.ZERO) != 1) {
                    // out of stock
                    status = SPMItemIngredientMapping.OUT_OF_STOCK
                } else if (stock!!.compareTo(this.thresholdLow!!) != 1) {
                    // at or below the low-stock threshold
                    status = SPMItemIngredientMapping.ABOUT_TO_OUT_OF_STOCK
                }
            }

        } else {
            // Takes the maximum over the ingredients' statuses; a null or empty list leaves 0.
            itemIngredients?.forEach {
                it.statusStock.let { status_checkstock ->
                    if (status_checkstock > status) {
                        status = status_checkstock
                    }
                }
            }
        }
        return status
    }

    /**
     * For managed stock this yields only OUT_OF_STOCK or 0; for unmanaged stock, count is passed
     * on to each ingredient's getStatusStocks.
     */
    fun getStatusStockVariants(count: BigDecimal = BigDecimal(0)): Int {
        var status = 0
        if (this.stockManagement == true) {
            if (this.thresholdLow != null && this.stock != null) {
                // Out of stock when stock <= count - 1 + thresholdLow: with count 3 and
                // thresholdLow 2 the limit is 4, so stock 4 is out and stock 5 gives 0.
                if (stock!!.compareTo(count.subtract(BigDecimal(1)).add(thresholdLow!!)) != 1) {
                    // out of stock
                    status = SPMItemIngredientMapping.OUT_OF_STOCK
                }
            }
        } else {
            itemIngredients?.forEach {
                it.getStatusStocks(count).let { status_checkstock ->
                    if (status_checkstock > status) {
                        status = status_checkstock
                    }
                }
            }
        }

        return status
    }

    /**
     * String values used for priceType.
     */
    companion object {
        const val PRICE_TYPE_FIXED = "fixed"
        const val PRICE_TYPE_ON_DEMAND = "ondemand"
    }
}
