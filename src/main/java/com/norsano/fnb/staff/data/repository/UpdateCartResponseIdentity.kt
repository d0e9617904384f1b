/*
 * Identity mapper for cart update responses, handing back the given instance untouched where a
 * mapping function is required.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse

internal object UpdateCartResponseIdentity : (SPUpdateCartResponse) -> SPUpdateCartResponse {
    override fun invoke(it: SPUpdateCartResponse): SPUpdateCartResponse {
        return it
    }

}
