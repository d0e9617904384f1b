package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.entity.item.SPQuickItemRequest
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.data.local.datasource.SPVariantLocalSource
import com.norsano.fnb.staff.data.remote.datasource.SPItemRemoteSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.domain.repository.SPItemRepository

// Item repository: variant lookups go to the local source, quick item creation
// goes to the remote source.
class SPItemRepositoryImpl(
    private val itemRemoteSource: SPItemRemoteSource
) : SPItemRepository {

    /**
     * Not set in the constructor; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var variantLocalSource: SPVariantLocalSource

    override suspend fun createQuickItem(
        header: Map<String, String>,
        item: SPQuickItemRequest
    ): Either<Failure, SPItemResponse> {
        // The { it } mapper returns the remote response unchanged.
        return requestApi(
            itemRemoteSource.insertItem(
                header,
                item
            ), { it }, SPItemResponse()
        )
    }

    override suspend fun getVariantByIds(
        dbName: String,
        ids: List<String>
    ): List<SPVariantEntity> {
        // Runs before every lookup, so the lookup never reads variantLocalSource before dbName is
        // opened.
        createOrOpenDB(dbName)
        return variantLocalSource.findByIds(ids)
    }

}
