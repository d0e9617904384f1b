/*
 * Wraps a replaceable list of id strings as a Model subtype.
 */
package com.norsano.fnb.staff.domain.model.kitchen_receipt

import com.norsano.fnb.staff.domain.model.Model

data class SPMMultiKitchenReceipt(
        var ids: List<String>
) : Model()
