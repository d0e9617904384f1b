package com.norsano.fnb.staff.domain.model.store

import com.norsano.fnb.staff.domain.model.Model

/**
 * When showInOrder is false, both print values are null rather than empty strings; when it is
 * true, they pass values through unchanged, even empty ones.
 */
data class SPMStoreBusiness(
    var address: String = "",
    var branchName: String = "",
    var showInOrder: Boolean = true,
    var companyName: String = "",
    var registrationNumber: String = "",
    var taxNumber: String = ""
) : Model() {

    // Fixed at construction time; later changes to showInOrder or taxNumber are not reflected.
    val getTaxNumberPrint: String? = if (showInOrder) taxNumber else null

    // Fixed at construction time; later changes to showInOrder or companyName are not reflected.
    val getCompanyNamePrint: String? = if (showInOrder) companyName else null

}
