/*
 * Pass-through mapper for pack cart versions responses: it returns the same instance, so callers
 * that need a mapping function get no conversion.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.cart.SPPackCartVersionsResponse

internal object PackCartVersionsIdentity : (SPPackCartVersionsResponse) -> SPPackCartVersionsResponse {
    override fun invoke(it: SPPackCartVersionsResponse): SPPackCartVersionsResponse {
        return it
    }

}
