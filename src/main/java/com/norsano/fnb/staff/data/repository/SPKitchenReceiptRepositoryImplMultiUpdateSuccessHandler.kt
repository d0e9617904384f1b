package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptsResponse

// Any response to the multi update counts as success.
internal fun handleMultiUpdateSuccess(it: SPKitchenReceiptsResponse): Boolean = true
