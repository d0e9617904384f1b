package com.norsano.fnb.staff.data.entity.print_error

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Stored form of a print job that failed. data and printer hold JSON text, and typeData and
 * typePrinter pick the class each is parsed back into.
 */
data class SPPrintErrorEntity(
        @Expose val clientId: String = "",
        @Expose val dataId: String = "",
        @Expose val printer: String? = "",
        @Expose val data: String? = "",
        @Expose val typeData: String? = "",
        @Expose val typePrinter: String? = ""
) : ModelEntity()
