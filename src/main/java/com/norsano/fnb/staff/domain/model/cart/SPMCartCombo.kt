/*
 * Holds one combo line of a staff cart, with its prices, quantity, note and chosen options, and
 * can be built from an order-screen combo view.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import java.math.BigDecimal

data class SPMCartCombo(
    val clientId: String = "",
    val comboId: String = "",
    var name: String = "",
    val itemPrice: BigDecimal = BigDecimal.ZERO,// sale price of combo
    val price: BigDecimal = BigDecimal.ZERO,//original price of combo
    val money: BigDecimal = BigDecimal.ZERO,
    val quantity: Int = 0,
    val type: String = "",
    val note: String = "",
    var itemOptions: List<SPMCartItemOption> = listOf(),
    val tax: Double = 0.0
) : Model() {
    /**
     * The view's own clientId identifies the cart line, while comboId comes from rawData.clientId;
     * a null name or type becomes an empty string.
     */
    constructor(combo: SPCartComboModelView) : this(
        combo.clientId,
        combo.rawData.clientId,
        combo.rawData.name ?: "",
        combo.getItemPrice(),
        combo.rawData.price,
        combo.getRawPrice(),
        combo.mQuantity,
        combo.rawData.type ?: "",
        combo.mNote,
        combo.mItemOptions,
        combo.rawData.tax
    )
}
