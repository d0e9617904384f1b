/*
 * Holds cart query filters: limit and page are mutable and start at 0, and the other nullable
 * fields start as null.
 */
package com.norsano.fnb.staff.domain.model.parameter

data class SPParamCartFilter(
        var limit: Int? = 0,

        val name: String? = null,

        var page: Int? = 0,

        val processing: Boolean? = null,

        var status: String? = null,

        val storeId: Int? = null,

        val isGetAll: Boolean = false
)
