/*
 * Wraps the single cart object that arrives under the JSON key cart.
 */
package com.norsano.fnb.staff.data.entity.cart

data class SPPackCartResponse(
        val cart: SPCartResponse
)
