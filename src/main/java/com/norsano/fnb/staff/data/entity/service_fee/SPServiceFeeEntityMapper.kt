/*
 * Converts between the stored service fee row and the SPMServiceFee domain model, copying fields
 * one to one.
 */
package com.norsano.fnb.staff.data.entity.service_fee

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import javax.inject.Inject

class SPServiceFeeEntityMapper @Inject constructor() : EntityMapper<SPMServiceFee, SPServiceFeeEntity> {
    /**
     * A null percentage becomes 0.0. For example, a row whose percentage_new is null reads back
     * with percentage 0.0, and saving that model again writes 0.0, not null.
     */
    override fun mapToDomain(entity: SPServiceFeeEntity): SPMServiceFee {
        return SPMServiceFee(
            clientId = entity.clientId,
            storeId = entity.storeId,
            name = entity.name,
            percentage = entity.percentage?:0.0,
            createOn = entity.createOn,
            modifiedOn = entity.modifiedOn,
            active = entity.active,
            feeToItemPrice = entity.feeToItemPrice,
            type = entity.type,

            )
    }

    /**
     * percentageOld is neither read nor set here, so every entity built here keeps its default of
     * 0 in the percentage column. The type field is carried over both ways.
     */
    override fun mapToEntity(model: SPMServiceFee): SPServiceFeeEntity {
        return SPServiceFeeEntity(
            clientId = model.clientId,
            storeId = model.storeId,
            name = model.name,
            percentage = model.percentage,
            createOn = model.createOn,
            modifiedOn = model.modifiedOn,
            active = model.active,
            feeToItemPrice = model.feeToItemPrice,
            type = model.type
        )
    }
}
