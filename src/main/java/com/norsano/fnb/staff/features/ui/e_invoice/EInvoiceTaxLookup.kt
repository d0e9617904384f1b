/*
 * Applies a tax filter response to the form by showing at most one warning toast and then copying
 * searchTax's tenCty and diaChi into the unit and address inputs.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.toast
import com.norsano.fnb.staff.data.entity.e_invoice.SPTaxFilterResponse
import com.norsano.fnb.staff.databinding.FragmentEInvoiceBinding

internal class EInvoiceTaxLookup(
    private val fragment: EInvoiceFragment,
    private val binding: FragmentEInvoiceBinding
) : (SPTaxFilterResponse) -> Unit {
    override fun invoke(tax: SPTaxFilterResponse) {

        if (tax.searchTax?.masothueId.isNullOrEmpty()) {
            fragment.activity.toast(R.string.sp_toast_hddt_invalid)
        } else {
            // This check runs only when masothueId is present. For example, if tenCty is empty but
            // diaChi is set, no toast appears.
            if (tax.searchTax?.tenCty.isNullOrEmpty() && tax.searchTax?.diaChi.isNullOrEmpty()) {
                fragment.activity.toast(R.string.sp_toast_hddt_emty)
            }
        }

        // These two lines run whatever the checks found, so an empty masothueId still overwrites
        // both fields.
        binding.spInputUnit.setText(tax.searchTax?.tenCty)
        binding.spInputAddress.setText(tax.searchTax?.diaChi)
    }
}
