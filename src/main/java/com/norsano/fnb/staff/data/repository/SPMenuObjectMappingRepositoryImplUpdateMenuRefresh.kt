/*
 * Builds a suspend callback that ignores the menu it receives and reloads data through
 * fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject

internal fun SPMenuObjectMappingRepositoryImpl.updateMenuRefresh(
    header: Map<String, String>,
    dbName: String
): suspend (SPMMenuWithObject) -> Unit = {
    fetchDataLastest(header, dbName)
}
