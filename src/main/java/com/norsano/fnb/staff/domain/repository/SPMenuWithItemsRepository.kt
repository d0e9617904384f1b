/*
 * Declares three lookups by menu id, scoped by dbName. The two that return SPMItem differ in error
 * reporting: getItemByMenuId reports failure through Either, while findItemsByMenuId returns a
 * plain list.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.item.SPMMenuWithItem

interface SPMenuWithItemsRepository: Repository {
    suspend fun findItemsByMenuId(dbName: String, menuId: String): List<SPMItem>
    suspend fun findMenuItemsByMenuId(dbName: String, menuId: String): List<SPMMenuWithItem>
    suspend fun getItemByMenuId(dbName: String, menuId: String): Either<Failure, List<SPMItem>>
}
