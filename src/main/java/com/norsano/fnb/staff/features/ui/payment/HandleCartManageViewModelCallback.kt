/*
 * Forwards a nullable cart-manage view model, unchanged, to the payment fragment's handler as a
 * function object.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.features.ui.SPCartManageViewModel

class HandleCartManageViewModelCallback(
    private val fragment: PaymentFragment
) :
    (SPCartManageViewModel?) -> Unit {
    override fun invoke(it: SPCartManageViewModel?) {
        fragment.handleCartMangeViewModel(it)
    }
}
