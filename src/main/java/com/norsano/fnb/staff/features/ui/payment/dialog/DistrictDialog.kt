package com.norsano.fnb.staff.features.ui.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogDistrictBinding
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import com.norsano.fnb.staff.features.ui.payment.adapter.DistrictAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick

/**
 * Bottom sheet to pick the customer's district, with a search box that filters the list
 * (accents ignored). A tap reports the district and closes the sheet; the close icon only closes.
 */
class DistrictDialog(
    private val listDistrict: List<SPMDistrict>,
    private val onSelected: (SPMDistrict) -> Unit
) : BottomSheetDialogFragment() {
    /**
     * What the framework calls when it rebuilds the sheet; that one closes in onCreate.
     */
    constructor() : this(emptyList(), {})

    private val adapter = DistrictAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the sheet has lost its districts and onSelected, so it closes.
        if (savedInstanceState != null) return dismiss()
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDistrictBinding.inflate(inflater, container, false)
        adapter.itemCopy = listDistrict.toMutableList()
        adapter.items = listDistrict.toMutableList()
        adapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                adapter.items.getOrNull(position)?.let(onSelected)
                dismiss()
            }
        }
        binding.countItem = listDistrict.size
        binding.rcvDistrict.adapter = adapter
        binding.ivPaymentMethodDialogClose.setOnClickListener { dismiss() }
        binding.edtSearchToolbar.doAfterTextChanged { adapter.filter(it?.toString()?.trim().orEmpty()) }
        return binding.root
    }
}
