/*
 * Turns a category fetch into a suspending function value; calling it forwards the captured header
 * and dbName to categoryRepository.
 */
package com.norsano.fnb.staff.data.repository

import kotlinx.coroutines.CoroutineScope

class CategoryFetchLambda(
    private val owner: SPFirstAccessRepositoryImpl,
    private val header: Map<String, String>,
    private val dbName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.categoryRepository.fetchDataLastest(header, dbName)
    }
}
