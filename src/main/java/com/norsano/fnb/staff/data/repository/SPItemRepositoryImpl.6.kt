package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.local.datasource.SPItemLocalSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiLoadMoreAsync
import com.norsano.fnb.staff.data.remote.datasource.SPItemRemoteSource
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

class SPItemRepositoryImpl(
    private val itemRemoteSource: SPItemRemoteSource,
    private val storeRepository: SPStoreRepository
) : SPItemRepository {

    private lateinit var itemLocalSource: SPItemLocalSource

    override suspend fun getAllItems(dbName: String, selection: String): Either<Failure, List<SPMItem>> {
        // itemLocalSource is lateinit and is read on the next line, so this call has to come
        // first. Reading it while unset throws UninitializedPropertyAccessException.
        createOrOpenDB(dbName)
        // An empty selection means no filter, so every local item is returned.
        val items = if(selection.isEmpty()) itemLocalSource.findAll() else itemLocalSource.find(selection)
        val storeId = storeRepository.getStoreId()
        // This method always returns Right and never builds a Failure itself.
        return Either.Right(bindItems(dbName, items, storeId))
    }

    override suspend fun getItemsByVersion(header: MutableMap<String, String>, version: Int): Either<Failure, List<SPMVersion>> {
        return requestApi(itemRemoteSource.getItemVersion(header, version), {
            it
        }, emptyList())
    }

    override suspend fun fetchAllByIds(header: MutableMap<String, String>, clientIds: List<String>): Either<Failure, List<SPItemResponse>>{
        val result = requestApiLoadMoreAsync(clientIds,{ it ->
            itemRemoteSource.fetchAllByIds(header, it)
        }, {
            null
        })
        return result
    }
}
