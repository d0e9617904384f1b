/*
 * Wraps the nested search_tax JSON object, which stays null when that key is absent.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName

data class SPTaxFilterResponse(
    @SerializedName("search_tax")
    var searchTax: SPSearchTaxResponse? = null
)
