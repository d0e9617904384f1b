/*
 * Hides the tax error text and restores the white rounded border on spInputTax only when the
 * field's length after an edit is exactly one. Typing "a" into an empty field clears the error,
 * but pasting "0123" does not. Deleting text down to a single character also clears it.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentEInvoiceBinding

class EInvoiceTaxTextWatcher(private val binding: FragmentEInvoiceBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The first typed character clears the error state
        if (s.toString().length == 1) {
            binding.spTextTaxError.visibility = View.GONE
            binding.spInputTax.setBackgroundResource(R.drawable.bg_rounded_border_white)
        }
    }
}
