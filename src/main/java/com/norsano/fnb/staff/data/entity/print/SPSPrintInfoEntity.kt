package com.norsano.fnb.staff.data.entity.print

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPSPrintInfoEntity(
    @Expose val clientId: String = "",
    @Expose val applyFor : String = "",
    @Expose val type : String = "",
    @Expose val info : String = "",
    @Expose val stylePrint : Int = 0,
    @Expose val enable : Int = 0,
    @Expose val isDefault : Int = 0
) : ModelEntity()
