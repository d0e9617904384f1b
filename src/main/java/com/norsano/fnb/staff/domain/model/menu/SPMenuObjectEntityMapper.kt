/*
 * Converts between SPMMenuWithObject and SPMMenu by copying the same eight fields each way.
 */
package com.norsano.fnb.staff.domain.model.menu

import javax.inject.Inject

class SPMenuObjectEntityMapper @Inject constructor() {
    /**
     * menuObjects, createdOn, modifiedOn, isDel and dirty are not passed to SPMMenu.
     */
    fun mapToEntity(entity: SPMMenuWithObject): SPMMenu {
        return SPMMenu(
            clientId = entity.clientId,
            itemCount = entity.itemCount,
            discountCount = entity.discountCount,
            imagePath = entity.imagePath,
            iconDefault = entity.iconDefault,
            orderNumber = entity.orderNumber,
            iconType = entity.iconType,
            name = entity.name
        )
    }

    /**
     * Fields not read from model take their defaults: empty menuObjects, createdOn 0, null
     * modifiedOn, isDel false and dirty 0. A round trip through both methods therefore resets
     * them.
     */
    fun mapToDomain(model: SPMMenu): SPMMenuWithObject {
        return SPMMenuWithObject(
            clientId = model.clientId,
            itemCount = model.itemCount,
            discountCount = model.discountCount,
            imagePath = model.imagePath,
            iconDefault = model.iconDefault,
            orderNumber = model.orderNumber,
            iconType = model.iconType,
            name = model.name
        )
    }
}
