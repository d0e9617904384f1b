/*
 * Copies tax and fee values field by field between the domain model SPMTaxFee and the Room row
 * SPTaxEntity kept in the sp_tax table, where clientId is the primary key.
 */
package com.norsano.fnb.staff.data.entity.tax

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import javax.inject.Inject

class SPTaxEntityMapper @Inject constructor() : EntityMapper<SPMTaxFee, SPTaxEntity> {

    override fun mapToDomain(entity: SPTaxEntity): SPMTaxFee {
        return SPMTaxFee(
            active = entity.active,
            clientId = entity.clientId,
            storeId = entity.storeId,
            name = entity.name,
            percentage = entity.percentage,
            includeTaxToBill = entity.includeTaxToBill,
            createOn = entity.createOn,
            modifiedOn = entity.modifiedOn,
            type = entity.type
        )
    }

    override fun mapToEntity(model: SPMTaxFee): SPTaxEntity {
        // A null model name becomes an empty string because the entity column is non-null; type is
        // copied unchanged, so a null type stays null.
        return SPTaxEntity(
            active = model.active,
            clientId = model.clientId,
            storeId = model.storeId,
            name = model.name ?: "",
            percentage = model.percentage,
            includeTaxToBill = model.includeTaxToBill,
            createOn = model.createOn,
            modifiedOn = model.modifiedOn,
            type = model.type
        )
    }
}
