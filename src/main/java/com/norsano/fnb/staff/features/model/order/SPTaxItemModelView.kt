/*
 * A display row for a tax or service-fee line that can be turned into an order service-fee record.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import java.math.BigDecimal

data class SPTaxItemModelView(var nameItem: String = "",
                              var value: String = "",
                              var price: BigDecimal = BigDecimal.ZERO,
                              var isHeader: Boolean = false,
                              var isTax: Boolean = false,
                              var type: String = "") {


    /**
     * Mapping to Raw
     */
    fun mapToServiceRaw(): SPMOrderServiceFee {
        return SPMOrderServiceFee(percentage = value.toDouble(),
                name = nameItem,
                feeValue = price,
                type = type)
    }
}
