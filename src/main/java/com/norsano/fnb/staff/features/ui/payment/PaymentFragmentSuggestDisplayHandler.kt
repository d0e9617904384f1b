/*
 * Passes a possibly null suggestion value unchanged to the fragment's getDisplaySuggest.
 */
package com.norsano.fnb.staff.features.ui.payment

class PaymentFragmentSuggestDisplayHandler(
    private val fragment: PaymentFragment
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        fragment.getDisplaySuggest(value)
    }
}
