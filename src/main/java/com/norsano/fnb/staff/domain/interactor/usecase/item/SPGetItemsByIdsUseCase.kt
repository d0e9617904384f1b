/*
 * Loads the items with the given ids from the database named by the config repository and wraps
 * them as a success.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

/**
 * Takes a list of id strings and yields the matching SPMItem list.
 */
class SPGetItemsByIdsUseCase @Inject constructor(val context: Context, val itemRepo: SPItemRepository,
                                                 val discountRepo: SPDiscountRepository,
                                                 val menuObjectMappingRepo: SPMenuObjectMappingRepository, val storeRepository: SPStoreRepository, val config: SPConfigRepository)
    : UseCase<List<SPMItem>, List<String>>() {
    /**
     * The ids go to getByIds unchanged, so that call decides how empty or repeated ids are
     * handled.
     */
    override suspend fun run(params: List<String>): Either<Failure, List<SPMItem>> = Either.Right(itemRepo.getByIds(config.getDBName(), params))

}
