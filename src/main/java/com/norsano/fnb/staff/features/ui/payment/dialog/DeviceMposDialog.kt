package com.norsano.fnb.staff.features.ui.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogDeviceMposBinding
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.features.ui.payment.adapter.DeviceMposAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick

/**
 * Bottom sheet listing the mPOS card terminals set up for the store, the current one checked. A
 * tap reports the chosen terminal and closes the sheet.
 */
class DeviceMposDialog(
    private val deviceSelected: SPMPaymentMethodSetting,
    private val devices: List<SPMPaymentMethodSetting>,
    private val onSelected: (SPMPaymentMethodSetting) -> Unit
) : BottomSheetDialogFragment() {
    /**
     * What the framework calls when it rebuilds the sheet; that one closes in onCreate.
     */
    constructor() : this(SPMPaymentMethodSetting(), emptyList(), {})

    private val adapter = DeviceMposAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the sheet has lost its terminals and onSelected, so it closes.
        if (savedInstanceState != null) return dismiss()
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDeviceMposBinding.inflate(inflater, container, false)
        adapter.deviceMposSelected = deviceSelected
        adapter.items = devices
        adapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                devices.getOrNull(position)?.let(onSelected)
                dismiss()
            }
        }
        binding.countItem = devices.size
        binding.rvPaymentMethod.adapter = adapter
        binding.setOnClickListener { if (it.id == R.id.ivPaymentMethodDialogClose) dismiss() }
        return binding.root
    }
}
