package com.norsano.fnb.staff.features.ui.e_invoice

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentEInvoiceBinding

class EInvoiceUnitTextWatcher(private val binding: FragmentEInvoiceBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * This runs after every edit and clears the error once the unit field is non-empty,
     * whether the text was typed or pasted.
     */
    override fun afterTextChanged(s: Editable?) {
        // Any non-empty content clears the error state
        if (s.toString().isNotEmpty()) {
            binding.spTextUnitError.visibility = View.GONE
            binding.spInputUnit.setBackgroundResource(R.drawable.bg_rounded_border_white)
        }
    }
}
