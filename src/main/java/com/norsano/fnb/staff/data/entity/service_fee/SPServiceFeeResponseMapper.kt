/*
 * Converts between the server's service fee payload and SPMServiceFee.
 */
package com.norsano.fnb.staff.data.entity.service_fee

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import javax.inject.Inject

class SPServiceFeeResponseMapper @Inject constructor(val gson: Gson) : EntityMapper<SPMServiceFee, SPServiceFeeResponse> {

    /**
     * type is not passed, so the model's own default for it applies. percentage is copied as is,
     * because both sides hold a non-null Double.
     */
    override fun mapToDomain(entity: SPServiceFeeResponse): SPMServiceFee {
        return SPMServiceFee(
            clientId = entity.clientId,
            storeId = entity.storeId,
            name = entity.name,
            percentage = entity.percentage,
            createOn = entity.createOn,
            modifiedOn = entity.modifiedOn,
            active = entity.active,
            feeToItemPrice = entity.feeToItemPrice
        )
    }

    /**
     * Any type value on the model is dropped, because the response class has no field for it.
     */
    override fun mapToEntity(model: SPMServiceFee): SPServiceFeeResponse {
        return SPServiceFeeResponse(
            clientId = model.clientId,
            storeId = model.storeId,
            name = model.name,
            percentage = model.percentage,
            createOn = model.createOn,
            modifiedOn = model.modifiedOn,
            active = model.active,
            feeToItemPrice = model.feeToItemPrice
        )
    }
}
