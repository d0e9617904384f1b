/*
 * Shows a bottom sheet whose two options forward to a listener given through setOnActionListener
 * and then close it. It is injected on attach, expanded on show and styled in onCreate. The option
 * visibility is fixed when the view is created.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogMorePrintCartBinding
import com.norsano.fnb.staff.features.SPRoleManage
import dagger.android.support.AndroidSupportInjection

/**
 * Print menu of a delivery order: print the kitchen items again, or print the provisional bill
 * (only with the draft-print permission). The choice goes to the listener and closes the sheet.
 */
class ActionPrintCart : BottomSheetDialogFragment() {
    private lateinit var binding: DialogMorePrintCartBinding
    /**
     * Nullable and kept only in memory: when unset, a tap just dismisses the sheet without any
     * print action.
     */
    private var onActionListener: OnActionPrintCartListener? = null

    companion object {
        fun newInstance(): ActionPrintCart = ActionPrintCart()
    }

    fun setOnActionListener(listener: OnActionPrintCartListener) {
        onActionListener = listener
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, as in the other sheets.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On show the sheet is forced to STATE_EXPANDED; a missing or non-FrameLayout container
        // leaves it as is.
        dialog.setOnShowListener {
            (dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMorePrintCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission is read once here, so a change while the sheet is open does not show or
        // hide the option.
        binding.layoutPrintTemp.visibility =
            if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PRINT_DRAFT_CART)) View.VISIBLE else View.GONE
        binding.layoutPrintItem.setOnClickListener {
            onActionListener?.onPrintItemAgain()
            // The listener is called before dismiss, while the sheet is still attached.
            dismiss()
        }
        binding.layoutPrintTemp.setOnClickListener {
            onActionListener?.onPrintTemp()
            dismiss()
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "dialog_action_print_cart")
    }
}
