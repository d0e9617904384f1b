package com.norsano.fnb.staff.data.entity.print_count

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCartPrintCountEntity(
        @Expose val cartId: String = "",
        @Expose val temporaryNumber: Int? = 0,
        @Expose var orderNumber: Int? = 0,
        @Expose val createdOn: Long? = 0
) : ModelEntity()
