/*
 * Maps a business response to the domain SPMStoreBusiness, turning its four nullable strings into
 * empty strings and passing showInOrder and companyName through unchanged.
 */
package com.norsano.fnb.staff.data.entity.store

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.store.SPMStoreBusiness
import javax.inject.Inject

class SPStoreBusinessResponseMapper @Inject constructor() :
    EntityMapper<SPMStoreBusiness, SPStoreBusinessResponse> {
    /**
     * For example, a response with branchName null and taxNumber "T1" yields branchName "" and
     * taxNumber "T1".
     */
    override fun mapToDomain(entity: SPStoreBusinessResponse): SPMStoreBusiness {
        return SPMStoreBusiness(
            address = entity.address ?: "",
            branchName = entity.branchName ?: "",
            showInOrder = entity.showInOrder,
            companyName = entity.companyName,
            registrationNumber = entity.registrationNumber ?: "",
            taxNumber = entity.taxNumber ?: ""
        )
    }

    override fun mapToEntity(model: SPMStoreBusiness): SPStoreBusinessResponse =
        TODO("not implemented")
}
