/*
 * Converts between the combo JSON entity and the SPMCombo domain model in both directions. Each
 * conversion copies scalar fields directly and hands every variant group and variant line to the
 * injected groupMapper and variantMapper.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariant
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import java.math.BigDecimal
import javax.inject.Inject

class SPComboResponseMapper @Inject constructor(
    private val groupMapper: SPComboVariantsGroupMapper,
    val variantMapper: SPComboVariantResponseMapper
) : EntityMapper<SPMCombo, SPComboResponse> {
    /**
     * Nulls become safe values here: a missing price becomes BigDecimal.ZERO, missing channels an
     * empty list and missing tax 0.0. Null groups or variants stay null rather than becoming empty
     * lists, and a null image gives a null imagePath.
     */
    override fun mapToDomain(entity: SPComboResponse): SPMCombo {
        // The price goes through its string form, so 0.1 becomes BigDecimal("0.1") and not the
        // long binary expansion that BigDecimal(0.1) would give.
        return SPMCombo(
            clientId = entity.clientId,
            color = entity.color,
            imagePath = entity.image?.publicUrl,
            name = entity.name,
            price = entity.price?.let { BigDecimal("${it}") } ?: BigDecimal.ZERO,
            type = entity.type,
            groups = entity.groups?.map { groupMapper.mapToDomain(it) },
            variants = entity.variants?.map { variantMapper.mapToDomain(it) },
            modifiedOn = entity.modifiedOn,
            createdOn = entity.createdOn,
            channels = entity.channels ?: listOf(),
            tax = entity.tax ?: 0.0
        )
    }

    override fun mapToEntity(model: SPMCombo): SPComboResponse {
        // An image object is always created, even when imagePath is null, and only publicUrl is
        // set, so fileName is null.
        return SPComboResponse(
            clientId = model.clientId,
            color = model.color,
            image = SPComboImageResponse(publicUrl = model.imagePath),
            name = model.name,
            price = model.price.toDouble(),
            type = model.type,
            groups = model.groups?.map { groupMapper.mapToEntity(it) },
            variants = model.variants?.map { variantMapper.mapToEntity(it) },
            modifiedOn = model.modifiedOn,
            createdOn = model.createdOn,
            tax = model.tax
        )
    }
}
