/*
 * Maps a backend menu response into the domain menu model. Each nested menu object is converted
 * through the injected object mapper.
 */
package com.norsano.fnb.staff.data.entity.menu

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject
import javax.inject.Inject

/**
 * inject constructor @[SPMenuResponseMapper] instance
 * */
class SPMenuResponseMapper @Inject constructor(
        private val menuObjectMapper: SPMenuObjectResponseMapper
) : EntityMapper<SPMMenuWithObject, SPMenuResponse> {
    /**
     * A null iconType falls back to SPMenuType.ICON, so the domain model always gets a display
     * type. For example, a response whose iconType is null maps to "icon". Nested objects keep the
     * order of the response list.
     */
    override fun mapToDomain(entity: SPMenuResponse): SPMMenuWithObject =
            SPMMenuWithObject(
                    itemCount = entity.itemCount,
                    discountCount = entity.discountCount,
                    modifiedOn = entity.modifiedOn,
                    createdOn = entity.createdOn,
                    imagePath = entity.imagePath,
                    orderNumber = entity.orderNumber,
                    name = entity.name,
                    iconDefault = entity.iconDefault,
                    clientId = entity.clientId,
                    menuObjects = entity.menuObject.map { menuObjectMapper.mapToDomain(it) }.toList(),
                    iconType = entity.iconType ?: SPMenuType.ICON
            )

    override fun mapToEntity(model: SPMMenuWithObject): SPMenuResponse =
            SPMenuResponse()
}
