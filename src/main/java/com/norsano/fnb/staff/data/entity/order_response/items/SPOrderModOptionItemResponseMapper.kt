/*
 * Turns a modifier option response into SPMOrderItemModifyOption, copying ids, names and quantity
 * unchanged and converting the price to BigDecimal.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemModifyOption

import java.math.BigDecimal

import javax.inject.Inject

class SPOrderModOptionItemResponseMapper @Inject constructor() :
    EntityMapper<SPMOrderItemModifyOption, SPOrderModOptionItemResponse> {
    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so a unit price of 0.1 becomes
     * exactly 0.1 rather than 0.1000000000000000055….
     */
    override fun mapToDomain(entity: SPOrderModOptionItemResponse): SPMOrderItemModifyOption {
        return SPMOrderItemModifyOption(
            modSetId = entity.modSetId,
            modSetName = entity.modSetName,
            modOptionName = entity.modOptionName,
            modOptionId = entity.modOptionId,
            modQuantity = entity.modQuantity,
            unitPrice = BigDecimal.valueOf(entity.unitPrice)
        )
    }

    override fun mapToEntity(model: SPMOrderItemModifyOption): SPOrderModOptionItemResponse =
        TODO("not implemented")

}
