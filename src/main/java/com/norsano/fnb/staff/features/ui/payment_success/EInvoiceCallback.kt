/*
 * Handles an e-invoice sent back to PaymentSuccessFragment. It either adopts the received invoice
 * or fills the fragment's existing one from the cached customer, and both paths end in
 * checkAndSaveEInvoice.
 */
package com.norsano.fnb.staff.features.ui.payment_success

import android.util.Log
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice

internal class EInvoiceCallback(private val fragment: PaymentSuccessFragment) : (SPMEInvoice) -> Unit {
    override fun invoke(it: SPMEInvoice) {
        Log.d("TAG", "initView23: $it ")
        // An empty invoice means the customer's details are used instead
        if (it != SPMEInvoice()) {
            Log.d("TAG", "initView23: $it ")
            fragment.apply {
                eInvoice = it
                // The order id is set after eInvoice is replaced. It takes getOderEInvoice's
                // clientId, else orderUpdate's, else an empty string.
                eInvoice.orderId = getOderEInvoice()?.clientId ?: orderUpdate?.clientId ?: ""
                checkAndSaveEInvoice()
            }
        } else {
            fragment.apply {
                // Each field falls back to an empty string when the cache or its customer is null;
                // other eInvoice fields keep their values.
                eInvoice.cusName = mCartManage.mCustomerCache?.customer?.displayName ?: ""
                eInvoice.cusPhone = mCartManage.mCustomerCache?.customer?.phone ?: ""
                eInvoice.cusEmail = mCartManage.mCustomerCache?.customer?.email ?: ""
                eInvoice.cusId = mCartManage.mCustomerCache?.customer?.clientId ?: ""
                checkAndSaveEInvoice()
            }

        }
    }
}
