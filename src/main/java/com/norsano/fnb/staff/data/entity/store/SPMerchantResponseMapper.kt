/*
 * Converts merchant replies into domain SPMMerchant objects.
 */
package com.norsano.fnb.staff.data.entity.store

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.store.SPMMerchant

import javax.inject.Inject

class SPMerchantResponseMapper @Inject constructor(): EntityMapper<SPMMerchant, SPMerchantResponse> {
    /**
     * Arguments follow SPMMerchant's positional order, with modifiedOn before serverId. A null
     * phone becomes "", and a null serverId becomes 0.
     */
    override fun mapToDomain(entity: SPMerchantResponse) = SPMMerchant(
        entity.modifiedOn ?: 0L,
        entity.serverId ?: 0,
        entity.createdOn,
        entity.phone ?: "",
        entity.lastName ?: "",
        entity.firstName ?: "",
        entity.email ?: ""
    )

    override fun mapToEntity(model: SPMMerchant): SPMerchantResponse {
        TODO("not implemented")
    }

}
