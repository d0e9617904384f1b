package com.norsano.fnb.staff.data.entity.menu

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Menu row as stored locally. Only the fields marked Expose take part in Gson's expose-only
 * serialization. The defaults give every field a value, so the class can be built with no
 * arguments; only iconType defaults to null.
 */
data class SPMenuEntity(
        @field:Expose
        val clientId: String = "",

        @field:Expose
        val iconDefault: String? = "",

        @field:Expose
        val name: String = "",

        @field:Expose
        val storeId: Int = 0,

        @field:Expose
        val imagePath: String? = "",

        @field:Expose
        val itemCount: Int = 0,

        @field:Expose
        val discountCount: Int = 0,

        @field:Expose
        val orderNumber: Int = 0,

        @field:Expose
        val createOn: Long = 0,

        @field:Expose
        val modifyOn: Long? = 0,

        @field:Expose
        val imageName: String? = "",

        @field:Expose
        val dirty: Int = 0,

        @field:Expose
        var isDeleted: Boolean = false,

        @field:Expose
        val iconType: String? = null
) : ModelEntity() {
}
