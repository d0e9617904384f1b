/*
 * Reports a cart update response to the optional handle as success, with no failure attached.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse

internal class UpdateCancelCartAhamoveSuccess(private val handle: ((Pair<Boolean, Failure?>) -> Unit)?) : (SPUpdateCartResponse) -> Unit {
    override fun invoke(success: SPUpdateCartResponse) {
       // The response's fields are not read, and a null handle makes this a no-op.
       handle?.invoke(Pair(true, null))
    }
}
