/*
 * Success callback for a menu insert: it ignores the returned menu and calls the repository's
 * fetchDataLastest with the header and dbName captured at construction.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject

class SPMenuObjectMappingRepositoryImplInsertMenuSuccess(private val repository: SPMenuObjectMappingRepositoryImpl,
                                                         private val header: Map<String, String>,
                                                         private val dbName: String): suspend (SPMMenuWithObject) -> Unit{
    override suspend fun invoke(menu: SPMMenuWithObject) { repository.fetchDataLastest(header, dbName) }
}
