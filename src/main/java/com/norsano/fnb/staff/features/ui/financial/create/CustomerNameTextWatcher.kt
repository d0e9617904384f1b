/*
 * Switches the border drawable of the customer-name field as its text changes. Text that is not
 * blank gets bg_border_gray_new, while empty or whitespace-only text gets bg_border_gray. Only
 * onTextChanged acts; the other two callbacks do nothing.
 */
package com.norsano.fnb.staff.features.ui.financial.create

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentCreateFinancialBinding

class CustomerNameTextWatcher(
    private val binding: FragmentCreateFinancialBinding,
    private val fragment: CreateVoucherFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s becomes the string "null" through toString, which is not blank, so it picks
        // bg_border_gray_new.
        binding.tilDetailFinancialCustomerName.setBackground(
            if (s.toString().trim().isNotEmpty()) {
                // requireContext throws if the fragment is not attached, so text changes must only
                // arrive while it is attached.
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_border_gray_new)
            } else {
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_border_gray)
            }
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
