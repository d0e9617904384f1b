/*
 * Converts combos between the SPMCombo domain model and the SPComboEntity row, in both directions.
 * List fields are written as JSON text with the injected Gson and read back through TypeToken,
 * which keeps the generic element type. The prefix column is computed only on write, from the name
 * and LatinSmartDialMap, and is never read back into the domain model.
 */
package com.norsano.fnb.staff.data.entity.combo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.core.extensions.toPrefix
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariant
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap
import java.math.BigDecimal
import javax.inject.Inject

class SPComboEntityMapper @Inject constructor(
    val gson: Gson, val mMap: LatinSmartDialMap
) : EntityMapper<SPMCombo, SPComboEntity> {

    /**
     * Empty group and variant strings, and null or empty channels, become empty lists without
     * parsing. A null tax becomes 0.0.
     */
    override fun mapToDomain(entity: SPComboEntity): SPMCombo {
        // Price goes through the Double's string form, so 0.1 becomes BigDecimal 0.1 rather than
        // the long binary expansion that BigDecimal(0.1) would give.
        return SPMCombo(
            clientId = entity.clientId,
            color = entity.color,
            imagePath = entity.imagePath,
            name = entity.name,
            price = BigDecimal(entity.price.toString()),
            type = entity.type,
            groups = if (entity.groups.isEmpty()) emptyList() else gson.fromJson<List<SPMComboVariantsGroup>>(
                entity.groups, object : TypeToken<List<SPMComboVariantsGroup>>() {}.type
            ),
            variants = if (entity.variants.isEmpty()) emptyList() else gson.fromJson<List<SPMComboVariant>>(
                entity.variants, object : TypeToken<List<SPMComboVariant>>() {}.type
            ),
            modifiedOn = entity.modifiedOn,
            createdOn = entity.createdOn,
            channels = if (entity.channels.isNullOrEmpty()) emptyList() else gson.fromJson<List<String>>(
                entity.channels, object : TypeToken<List<String>>() {}.type
            ),
            tax = entity.tax ?: 0.0
        )
    }

    /**
     * Null text fields become "" and a null modifiedOn becomes 0L. An empty channel list is stored
     * as null, which mapToDomain turns back into an empty list.
     */
    override fun mapToEntity(model: SPMCombo): SPComboEntity {
        return SPComboEntity(
            clientId = model.clientId,
            color = model.color ?: "",
            imagePath = model.imagePath ?: "",
            name = model.name ?: "",
            price = model.price.toDouble(),
            type = model.type ?: "",
            groups = model.groups?.let { gson.toJson(it) } ?: "",
            variants = model.variants?.let { gson.toJson(it) } ?: "",
            modifiedOn = model.modifiedOn ?: 0L,
            createdOn = model.createdOn,
            prefix = model.name?.toPrefix(mMap) ?: "",
            channels = if (model.channels.isEmpty()) null else gson.toJson(model.channels),
            tax = model.tax
        )
    }
}
