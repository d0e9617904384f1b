/*
 * Converts between the combo domain model and its request param in both directions. Fields are
 * copied one to one, and each nested group and variant goes through the injected group or variant
 * mapper. Price changes type: it is a Double in the param and a BigDecimal in the domain model.
 */
package com.norsano.fnb.staff.data.entity.combo.request

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.combo.response.SPComboVariantResponseMapper
import com.norsano.fnb.staff.data.entity.combo.response.SPComboVariantsGroupMapper
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import java.math.BigDecimal
import javax.inject.Inject

class SPComboRequestMapper @Inject constructor(
	private val groupMapper: SPComboVariantsGroupMapper,
    val variantMapper: SPComboVariantResponseMapper
) : EntityMapper<SPMCombo, SPComboParam> {

	/**
	 * Price goes through its string form, so 12.5 becomes BigDecimal("12.5"), not the double's
	 * binary expansion. A null price becomes zero, and null group or variant lists stay null.
	 */
	override fun mapToDomain(entity: SPComboParam): SPMCombo {
		return SPMCombo(
			clientId = entity.clientId,
			color = entity.color,
			imagePath = entity.imagePath,
			name =  entity.name,
			price = if (entity.price != null) BigDecimal(entity.price.toString()) else BigDecimal.ZERO,
			type =  entity.type,
			groups = entity.groups?.map { groupMapper.mapToDomain(it) },
			variants = entity.variants?.map { variantMapper.mapToDomain(it) },
			modifiedOn =  entity.modifiedOn,
			createdOn =  entity.createdOn,
		)
    }

	override fun mapToEntity(model: SPMCombo): SPComboParam {
		return SPComboParam(
			clientId = model.clientId,
			color = model.color,
			imagePath = model.imagePath,
			name =  model.name,
			price = model.price.toDouble(),
			type =  model.type,
			groups = model.groups?.map { groupMapper.mapToEntity(it) },
			variants = model.variants?.map { variantMapper.mapToEntity(it) },
			modifiedOn =  model.modifiedOn,
			createdOn =  model.createdOn,
		)
	}
}
