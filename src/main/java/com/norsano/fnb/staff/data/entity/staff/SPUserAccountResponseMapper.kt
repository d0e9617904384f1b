/*
 * Turns the account response into the SPMMerchant domain model; mapToEntity builds a default
 * response without reading the model.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.store.SPMMerchant
import javax.inject.Inject

class SPUserAccountResponseMapper  @Inject constructor(): EntityMapper<SPMMerchant, SPUserAccountResponse> {
    /**
     * Reads only the nested user body: null strings become "", and a null hasPassword becomes
     * false, whereas mapToStaff keeps it null.
     */
    override fun mapToDomain(entity: SPUserAccountResponse): SPMMerchant {
        return SPMMerchant(
            createdOn = entity.user.createdOn,
            phone = entity.user.phone ?: "",
            lastName = entity.user.lastName ?: "",
            firstName = entity.user.firstName ?: "",
            email = entity.user.email ?: "",
            hasPassword = entity.user.hasPassword ?: false
        )
    }

    override fun mapToEntity(model: SPMMerchant): SPUserAccountResponse {
        return SPUserAccountResponse()
    }

}
