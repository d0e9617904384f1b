/*
 * Declares String-keyed storage of SPMItemModSet with a lookup by id and storeId plus single and
 * batch updates. None of its own methods take a dbName.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.item.SPMItemModSet

interface SPItemModifySetRepository : CRUDRepository<SPMItemModSet, String> {
    suspend fun findById(id: String, storeId: String): SPMItemModSet

    suspend fun update(model: SPMItemModSet)
    suspend fun updates(models: List<SPMItemModSet>)
}
