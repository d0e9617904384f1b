package com.norsano.fnb.staff.features.ui.e_invoice

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentEInvoiceBinding

class EInvoiceNameTextWatcher(private val binding: FragmentEInvoiceBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * This runs after every edit and acts whenever the field holds text. A multi-character paste into
     * an empty name field also clears the error.
     */
    override fun afterTextChanged(s: Editable?) {
        // Any non-empty content clears the error state
        if (!s.isNullOrEmpty()) {
            binding.spTextNameError.visibility = View.GONE
            binding.spInputName.setBackgroundResource(R.drawable.bg_rounded_border_white)
        }
    }
}
