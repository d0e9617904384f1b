/*
 * Converts default-item rows to domain objects and back, using the injected Gson to turn the
 * mapping list to and from its JSON column. On the way in, a missing name, timestamp or flag
 * becomes an empty string, zero or false.
 */
package com.norsano.fnb.staff.data.entity.item_default

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.item_default.SPMItemDefault
import com.norsano.fnb.staff.domain.model.item_default.SPMItemDefaultMapping
import javax.inject.Inject

class SPItemDefaultEntityMapper @Inject constructor(val gson: Gson) :
    EntityMapper<SPMItemDefault, SPItemDefaultEntity> {
    override fun mapToDomain(entity: SPItemDefaultEntity): SPMItemDefault {
        return SPMItemDefault(
            entity.clientId,
            entity.name.orEmpty(),
            entity.createdOn ?: 0,
            entity.active ?: false,
            if (entity.defaultItemMapping.isNullOrEmpty()) {
                // A null or empty column yields an empty list without calling Gson.
                emptyList()
            } else {
                // The TypeToken keeps the List element type, so Gson builds SPMItemDefaultMapping
                // objects instead of generic maps.
                gson.fromJson(
                    entity.defaultItemMapping,
                    object : TypeToken<List<SPMItemDefaultMapping>>() {}.type
                )
            }
        )
    }

    /**
     * The list is written as Gson JSON text, the same form mapToDomain parses back with its
     * TypeToken.
     */
    override fun mapToEntity(model: SPMItemDefault): SPItemDefaultEntity {
        return SPItemDefaultEntity(
            model.clientId,
            model.name,
            model.createdOn,
            model.active,
            gson.toJson(model.defaultItemMapping)
        )
    }
}
