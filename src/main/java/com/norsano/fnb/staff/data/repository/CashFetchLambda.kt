/*
 * Binds owner, header and dbName so that a later coroutine can run the cash repository's
 * fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

import kotlinx.coroutines.CoroutineScope

class CashFetchLambda(
    private val owner: SPFirstAccessRepositoryImpl,
    private val header: Map<String, String>,
    private val dbName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends within whichever coroutine invokes this object.
        owner.cashRepository.fetchDataLastest(header, dbName)
    }
}
