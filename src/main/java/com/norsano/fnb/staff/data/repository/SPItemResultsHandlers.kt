package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.item.SPItemsResponse
import com.norsano.fnb.staff.domain.model.item.SPMItem

/**
 * Transforms for SPItemRepositoryImpl's item filter requests: each response item becomes a domain
 * model through the repository's itemResponseMapper.
 */
internal fun filterItemsHandler(repository: SPItemRepositoryImpl): (SPItemsResponse) -> List<SPMItem> =
    { response -> response.items.map(repository.itemResponseMapper::mapToDomain) }

/**
 * Same as filterItemsHandler, and hands the response's metadata version to onVersion first.
 */
internal fun versionResultsHandler(onVersion: (Int) -> Unit, repository: SPItemRepositoryImpl): (SPItemsResponse) -> List<SPMItem> =
    { response ->
        onVersion(response.metadata.version)
        filterItemsHandler(repository)(response)
    }
