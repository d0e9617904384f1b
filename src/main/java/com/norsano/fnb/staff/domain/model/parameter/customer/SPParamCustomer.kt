/*
 * Wraps one customer model, which defaults to a no-argument SPParamCustomerModel.
 */
package com.norsano.fnb.staff.domain.model.parameter.customer

data class SPParamCustomer(
    val customer: SPParamCustomerModel = SPParamCustomerModel()
)
