/*
 * Packages an area-table fetch as a suspending block whose invoke forwards the header and dbName
 * fixed at construction.
 */
package com.norsano.fnb.staff.data.repository

import kotlinx.coroutines.CoroutineScope

class AreaFetchLambda(
    private val owner: SPFirstAccessRepositoryImpl,
    private val header: Map<String, String>,
    private val dbName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.areaTableRepo.fetchDataLastest(header, dbName)
    }
}
