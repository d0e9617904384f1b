/*
 * Converts customer rows between the Room entity and the SPMCustomer domain model in both
 * directions, and is injectable with no dependencies. Values are copied field for field with two
 * exceptions: storeId is carried in neither direction, and a null modifiedOn becomes 0.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import javax.inject.Inject

class SPCustomersEntityMapper @Inject constructor() : EntityMapper<SPMCustomer, SPCustomersEntity> {
    /**
     * The first sixteen values are passed by position, so they must stay in SPMCustomer's
     * constructor order. Most of them are Strings, so a reorder would still compile while putting
     * data in the wrong fields. A null modifiedOn becomes 0.
     */
    override fun mapToDomain(entity: SPCustomersEntity): SPMCustomer {
        return SPMCustomer(
                entity.clientId,
                entity.merchantId,
                entity.lastName,
                entity.firstName,
                entity.email,
                entity.phone,
                entity.note,
                entity.lastOrderId,
                entity.lastOrderName,
                entity.orderCount,
                entity.totalSpent,
                entity.acceptsMarketing,
                entity.state,
                entity.tag,
                entity.tagAliases,
                entity.defaultAddressId,
                createdOn = entity.createdOn,
                modifiedOn = entity.modifiedOn ?: 0,
                dirty = entity.dirty,
                isDeleted = entity.isDeleted
        )
    }

    /**
     * The built entity always has storeId 0, its default. For example, an entity with storeId 5
     * mapped to the domain model and back comes out with storeId 0.
     */
    override fun mapToEntity(model: SPMCustomer): SPCustomersEntity {
        return SPCustomersEntity(
                model.clientId,
                merchantId = model.merchantId,
                lastName = model.lastName,
                firstName = model.firstName,
                email = model.email,
                phone = model.phone,
                note = model.note,
                lastOrderId = model.lastOrderId,
                lastOrderName = model.lastOrderName,
                orderCount = model.orderCount,
                totalSpent = model.totalSpent,
                acceptsMarketing = model.acceptsMarketing,
                state = model.state,
                tag = model.tag,
                tagAliases = model.tagAliases,
                defaultAddressId = model.defaultAddressId,
                createdOn = model.createdOn,
                modifiedOn = model.modifiedOn,
                dirty = model.dirty,
                isDeleted = model.isDeleted
        )
    }
}
