/*
 * A do-nothing function object that accepts a customer with address and ignores it.
 */
package com.norsano.fnb.staff.features.ui.payment_success

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal object CustomerInformationCallback : (SPMCustomerWithAddress) -> Unit {
    override fun invoke(it: SPMCustomerWithAddress) {
    }
}
