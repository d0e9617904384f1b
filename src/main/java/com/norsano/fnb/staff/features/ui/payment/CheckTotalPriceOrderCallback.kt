/*
 * Checks an order total from a lookup against the cart total and tells the handler whether they
 * match within less than one unit.
 */
package com.norsano.fnb.staff.features.ui.payment

import java.math.BigDecimal
import kotlin.math.absoluteValue

class CheckTotalPriceOrderCallback(
    private val handle: (Boolean) -> Unit,
    private val totalPriceCart: BigDecimal
) :
    (BigDecimal?) -> Unit {
    override fun invoke(totalMoneyOrderBigDecimal: BigDecimal?) {
        // A null total gives false; 100.00 against 100.5 differs by 0.5, so true.
        handle(
            totalMoneyOrderBigDecimal == totalPriceCart ||
                    (
                            totalMoneyOrderBigDecimal != null &&
                                    totalMoneyOrderBigDecimal.subtract(totalPriceCart)
                                        .toDouble()
                                        .absoluteValue < 1
                            )
        )
    }
}
