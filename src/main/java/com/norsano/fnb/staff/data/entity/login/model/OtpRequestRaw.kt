/*
 * Carries a single nullable phone number for a request body.
 */
package com.norsano.fnb.staff.data.entity.login.model

data class OtpRequestRaw(var phone: String?)
