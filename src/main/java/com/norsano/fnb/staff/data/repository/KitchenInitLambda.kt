package com.norsano.fnb.staff.data.repository

import kotlinx.coroutines.CoroutineScope

class KitchenInitLambda(
    private val owner: SPFirstAccessRepositoryImpl,
    private val header: Map<String, String>,
    private val dbName: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Header must really be a HashMap at runtime, or the cast throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // initKitchen takes a HashMap, so the header map is cast down
        owner.spKitchenRepository.initKitchen(header as HashMap<String, String>, dbName)
    }
}
