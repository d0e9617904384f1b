/*
 * A suspending block that, once invoked, asks the owner's comboRepository for its latest data
 * using a fixed header and dbName.
 */
package com.norsano.fnb.staff.data.repository

import kotlinx.coroutines.CoroutineScope

class ComboFetchLambda(
    private val owner: SPFirstAccessRepositoryImpl,
    private val header: Map<String, String>,
    private val dbName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.comboRepository.fetchDataLastest(header, dbName)
    }
}
