/*
 * Creates an item through the remote repository, sending the session token as a header. On success
 * it keeps a local copy of the answer in the configured database, with the item and each of its
 * variants marked dirty = 1.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.entity.item.SPItemResponseMapper
import com.norsano.fnb.staff.data.entity.item.SPQuickItemRequest
import com.norsano.fnb.staff.data.local.pref.AppPrefs.get
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import javax.inject.Inject

class SPCreateQuickItemUseCase @Inject constructor(val itemRepository: SPItemRepository,
                                                   val config: SPConfigRepository,
                                                   var sharedPreferences: SharedPreferences,
                                                   val itemMapper: SPItemResponseMapper)
    : UseCase<SPItemResponse, SPQuickItemRequest>() {

    override suspend fun run(params: SPQuickItemRequest): Either<Failure, SPItemResponse> {
        // A missing token is sent as an empty header value rather than left out.
        val headers =
                hashMapOf("X-Fnb-Token" to (sharedPreferences.get<String>("pref_token") ?: ""))
        // Result and failure come straight from the repository, unchanged; the created item is
        // stored in Room with the ids of the answer, as the item sync stores pulled items.
        return itemRepository.createQuickItem(headers, params).also {
            // A null variant list is stored as an empty list. The dirty marks are set on a copy,
            // so the caller still gets the answer as the repository returned it.
            if (it.isRight) itemRepository.saves(config.getDBName(), listOf(itemMapper.mapToDomain(it.value).run {
                copy(variants = variants?.map { variant -> variant.copy(dirty = 1) } ?: listOf(), dirty = 1) }))
        }
    }
}
