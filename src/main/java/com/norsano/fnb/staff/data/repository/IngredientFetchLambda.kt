/*
 * Captures header and dbName so the ingredient fetch can be passed as a suspend (CoroutineScope)
 * -> Unit and run later.
 */
package com.norsano.fnb.staff.data.repository

import kotlinx.coroutines.CoroutineScope

class IngredientFetchLambda(
    private val owner: SPFirstAccessRepositoryImpl,
    private val header: Map<String, String>,
    private val dbName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.ingredientRepo.fetchDataLastest(header, dbName)

    }
}
