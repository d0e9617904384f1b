package com.norsano.fnb.staff.features.ui.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogGenderBinding

/** Bottom sheet to pick the customer's gender; reports true for male, false for female. */
class GenderDialog(
    private val isMen: Boolean,
    private val onSelected: (Boolean) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * What the framework calls when it rebuilds the sheet; that one closes in onCreate.
     */
    constructor() : this(true, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the sheet has lost its choice and onSelected, so it closes.
        if (savedInstanceState != null) return dismiss()
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGenderBinding.inflate(inflater)
        binding.ivMale.setImageResource(if (isMen) R.drawable.ic_rad_on else R.drawable.ic_rad_off)
        binding.ivFemale.setImageResource(if (isMen) R.drawable.ic_rad_off else R.drawable.ic_rad_on)
        binding.lnMen.setOnClickListener { select(true) }
        binding.lnFemale.setOnClickListener { select(false) }
        binding.ivPaymentMethodDialogClose.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun select(isMen: Boolean) {
        onSelected(isMen)
        dismiss()
    }
}
