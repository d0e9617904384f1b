package com.norsano.fnb.staff.data.entity.combo

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Combo row whose groups, variants and channels are held as JSON text; prefix is filled from name
 * only when mapping to entity.
 */
data class SPComboEntity(
    @Expose val clientId: String = "",
    @Expose val color: String = "",
    @Expose val imagePath: String = "",
    @Expose val name: String = "",
    @Expose val price: Double = 0.0,
    @Expose val type: String = "",
    @Expose val groups: String = "",
    @Expose val variants: String = "",
    @Expose val modifiedOn: Long = 0,
    @Expose val createdOn: Long = 0,
    @Expose val prefix: String = "",
    @Expose val channels: String? = "",
    @Expose val tax: Double? = 0.0
) : ModelEntity()
