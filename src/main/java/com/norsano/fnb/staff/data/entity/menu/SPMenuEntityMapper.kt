/*
 * Converts menu rows between the Room entity SPMenuEntity and the domain model SPMMenu by copying
 * fields one by one. It renames the fields whose names differ: modifyOn becomes modifiedOn,
 * createOn becomes createdOn and isDeleted becomes isDel. The mapper holds no state and the
 * injector builds it through its empty constructor, so one instance can serve both directions.
 */
package com.norsano.fnb.staff.data.entity.menu

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.menu.SPMMenu

import javax.inject.Inject

class SPMenuEntityMapper @Inject
constructor() : EntityMapper<SPMMenu, SPMenuEntity> {
    // Null iconType becomes "icon", so the domain model never holds a null icon type. imageName is
    // not carried over.
    override fun mapToDomain(entity: SPMenuEntity): SPMMenu {
        return SPMMenu(
                clientId = entity.clientId,
                storeId = entity.storeId,
                itemCount = entity.itemCount,
                discountCount = entity.discountCount,
                modifiedOn = entity.modifyOn,
                createdOn = entity.createOn,
                imagePath = entity.imagePath,
                orderNumber = entity.orderNumber,
                name = entity.name,
                iconDefault = entity.iconDefault,
                dirty = entity.dirty,
                isDel = entity.isDeleted,
                iconType = entity.iconType.takeIf { it != null } ?: "icon"
        )
    }

    // imageName is not set here, so it takes the entity default of an empty string. An entity with
    // iconType null and imageName "a.png" maps to a domain iconType of "icon", and comes back with
    // iconType "icon" and imageName "".
    override fun mapToEntity(model: SPMMenu): SPMenuEntity {
        return SPMenuEntity(
                clientId = model.clientId,
                storeId = model.storeId,
                itemCount = model.itemCount,
                discountCount = model.discountCount,
                modifyOn = model.modifiedOn,
                createOn = model.createdOn,
                imagePath = model.imagePath,
                iconDefault = model.iconDefault,
                orderNumber = model.orderNumber,
                name = model.name,
                dirty = model.dirty,
                isDeleted = model.isDel,
                iconType = model.iconType
        )
    }
}
