/*
 * Extracts the active cart version number from its response.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.cart.SPCartVersionActiveResponse

internal object CartVersionActiveNumber : (SPCartVersionActiveResponse) -> Int {
    /**
     * A null version counts as version 1.
     */
    override fun invoke(it: SPCartVersionActiveResponse): Int = it.version ?: 1
}
