/*
 * Bundles a merchant, its store, a token and status flags. Every field has a default, so an empty
 * construction gives a blank merchant and store.
 */
package com.norsano.fnb.staff.data.entity.store

import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPPackStoreResponse(
    val merchant: SPMerchantResponse = SPMerchantResponse(),
    val store: SPStoreResponse = SPStoreResponse(),
    val token: String = "",
    val message: String? = "",
    var owner: Boolean? = true,
    var active: Boolean? = true
): ModelEntity()
