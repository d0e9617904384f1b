/*
 * Shows a bottom sheet that lets the user pick one of three group kinds, reports the choice
 * through onItemClick as "partner", "customer" or "other", and then closes. The caller sets type
 * and onItemClick before showing the sheet, because setupUI reads type only once, after the view
 * is created, to choose the title.
 */
package com.norsano.fnb.staff.features.ui.financial.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogSelectGroupCustomerTypeBinding

class SPDialogSelectGroupCustomerType : BottomSheetDialogFragment() {
    private var binding: DialogSelectGroupCustomerTypeBinding? = null
    /**
     * Receives the chosen key; when it is null, a tap still closes the sheet but reports nothing.
     */
    var onItemClick: ((String) -> Unit)? = null
    /**
     * Only "receipt" switches the title to the submitters wording; any other value, including the
     * default, shows the receiver wording.
     */
    var type: String = "payment"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Forces the sheet fully expanded once it is shown, so the options are not hidden behind a
        // half-height peek; if the design bottom sheet view is not found, the default state stays.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectGroupCustomerTypeBinding.inflate(inflater, container, false)
        val root: View? = binding?.root
        if (context == null) return root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupUI() {
        binding?.let { binding ->
            val isReceipt = type == "receipt"
            if (isReceipt)
                binding.tvTitle.text = context?.getString(R.string.group_of_submitters)
            else
                binding.tvTitle.text = context?.getString(R.string.group_receiver)

            binding.ivClose.setOnClickListener { dismiss() }

            binding.tvPartner.setOnClickListener {
                onItemClick?.invoke("partner")
                dismiss()
            }
            binding.tvCustomer.setOnClickListener {
                onItemClick?.invoke("customer")
                dismiss()
            }

            binding.tvOther.setOnClickListener {
                onItemClick?.invoke("other")
                dismiss()
            }
        }
    }
}
