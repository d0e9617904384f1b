/*
 * Hides the email error message and restores the plain input background on the invoice form when
 * the watched text changes.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentEInvoiceBinding

class EmailTextWatcher(
    private val binding: FragmentEInvoiceBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This runs only when the text is exactly one character long, such as the first character
        // typed into an empty field. Longer text leaves the error as it is.
        if (s.toString().length == 1) {
            binding.spTextEmailError.visibility = View.GONE
            binding.spInputEmail.setBackgroundResource(R.drawable.bg_rounded_border_white)
        }
    }

}
