/*
 * Declares suspending reads of SPMItem data for a named database, returning a single item or a
 * list by menu, by id or by a list of ids. Each result comes wrapped in Either, so callers handle
 * a Failure branch or the value.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.item.SPMItem

interface SPDiscountWithItemsRepository : Repository {

    /**
     * Every method takes disCountActive with a default of 1, so callers leave it out unless they
     * need another value.
     */
    suspend fun getAllDiscountActive(dbName: String, disCountActive: Int = 1): Either<Failure, List<SPMItem>>

    suspend fun getItemWithDiscount(dbName: String, id: String, disCountActive: Int = 1): Either<Failure, SPMItem>

    suspend fun getAllItemsByMenuWithDiscount(dbName: String, menuId: String, disCountActive: Int = 1): Either<Failure, List<SPMItem>>

    suspend fun getAllItemsSortByMenuWithDiscount(dbName: String, menuId: String, disCountActive: Int = 1): Either<Failure, List<SPMItem>>

    suspend fun getAllItemsIdsWithDiscount(dbName: String, ids: List<String>, disCountActive: Int = 1): Either<Failure, List<SPMItem>>

}
