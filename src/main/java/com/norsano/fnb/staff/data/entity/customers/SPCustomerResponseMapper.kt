/*
 * Converts a customer JSON response into the domain customer with its addresses. Along the way it
 * replaces many nulls with empty strings, zero or empty lists, and passes each nested address
 * through the injected address mapper.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import java.math.BigDecimal
import javax.inject.Inject

class SPCustomerResponseMapper @Inject constructor(
    private val addressResponseMapper: SPCustomerAddressResponseMapper,
) : EntityMapper<SPMCustomerWithAddress, SPCustomerResponse> {
    override fun mapToDomain(entity: SPCustomerResponse): SPMCustomerWithAddress = SPMCustomerWithAddress(
        SPMCustomer(
            clientId = entity.clientId,
            lastName = entity.lastName ?: "",
            firstName = entity.firstName ?: "",
            email = entity.email ?: "",
            phone = entity.phone,
            note = entity.note ?: "",
            lastOrderId = entity.lastOrderId ?: "",
            lastOrderName = entity.lastOrderName ?: "",
            orderCount = entity.orderCount,
            totalSpent = entity.totalSpent.toDouble(),
            birthday = entity.birthday ?: 0L,
            sex = entity.sex,
            state = entity.state,
            tag = entity.tags ?: "",
            tagAliases = entity.tagAliases ?: "",
            defaultAddressId = entity.defaultAddressId ?: "",
            acceptsMarketing = entity.acceptsMarketing,
            createdOn = entity.createdOn,
            modifiedOn = entity.modifiedOn ?: 0L,
            collectionIds = entity.collectionIds,
            loyaltyPoint = entity.loyaltyPoint,
            memberCode = entity.memberCode,
            loyaltyCard = entity.loyaltyCard,
            totalDebit = entity.totalDebit ?: BigDecimal.ZERO
        ),
        entity.address?.map { addressResponseMapper.mapToDomain(it) } ?: emptyList()
    )

    override fun mapToEntity(model: SPMCustomerWithAddress): SPCustomerResponse {
        TODO("not implemented")
    }
}
