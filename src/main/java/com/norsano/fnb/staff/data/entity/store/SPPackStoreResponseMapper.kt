/*
 * Maps a store bundle to the domain SPMPackStore. It hands the merchant and the store to the
 * injected mappers and copies the other fields.
 */
package com.norsano.fnb.staff.data.entity.store

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.store.SPMPackStore

import javax.inject.Inject

class SPPackStoreResponseMapper @Inject constructor(
    private val merchantMapper: SPMerchantResponseMapper,
    private val storeMapper: SPStoreResponseMapper
): EntityMapper<SPMPackStore, SPPackStoreResponse> {
    /**
     * A null message becomes "" and a null active becomes true. owner passes through unchanged and
     * may stay null.
     */
    override fun mapToDomain(entity: SPPackStoreResponse) =
        SPMPackStore(
            merchantMapper.mapToDomain(entity.merchant),
            storeMapper.mapToDomain(entity.store),
            entity.token,
            entity.message ?: "",
            entity.owner,
            entity.active ?: true
        )

    override fun mapToEntity(model: SPMPackStore): SPPackStoreResponse {
        TODO("not implemented")
    }
}
