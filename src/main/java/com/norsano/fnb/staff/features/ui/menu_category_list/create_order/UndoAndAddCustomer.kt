/*
 * A bottom sheet that shows the current cart's name, its formatted time and an optional VIB
 * number, along with up to four action rows: undo, add customer, print draft and quick-add item.
 * Each row tap goes to onClickUndoAndCustomerListener. onViewCreated decides which rows show,
 * using the constructor values together with role permissions checked through SPRoleManage.
 * onCreateDialog opens the sheet fully expanded. The caller has to assign the listener; while it
 * is null, taps do nothing.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.databinding.DialogUndoAddCustomerBinding
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.utils.common.AppConstant

/**
 * These values live only in constructor fields, not in fragment arguments, so an instance the
 * framework recreates on its own gets the defaults and no listener, and closes in onCreate.
 */
class UndoAndAddCustomer(
    private val time: Long = 0,
    private val isDelivery: Boolean = false,
    private val hasItem: Boolean = false,
    private val vibNumber: String? = null,
    private val isShowVib: Boolean = false,
    private val isEnableQuickAdd: Boolean = false,
    private val cartName: String = ""
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and first read in onViewCreated, which runs after it, so the
     * lateinit is initialised before use.
     */
    private lateinit var binding: DialogUndoAddCustomerBinding
    /**
     * Read at tap time, so a listener set after the sheet is shown still receives clicks.
     */
    var onClickUndoAndCustomerListener: OnClickUndoAndCustomerListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The container is looked up when the dialog is shown, once its content is in place. If
        // the view is missing or is not a FrameLayout, the sheet keeps its default collapsed
        // state.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(
                com.norsano.fnb.staff.R.id.design_bottom_sheet
            ) as? FrameLayout
            bottomSheet?.let {
                val bottomSheetBehavior: BottomSheetBehavior<FrameLayout?> =
                    BottomSheetBehavior.from(it)
                // Expanding the sheet shows every row at once instead of only the peek height.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return dismiss()
        // The style must be set before onCreateDialog runs, which is why it is set here and not in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogUndoAddCustomerBinding.inflate(inflater, container, false)
        val context = context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutUndo.setOnClickListener {
            onClickUndoAndCustomerListener?.onClickUndo()
        }
        binding.layoutAddCustomer.setOnClickListener {
            onClickUndoAndCustomerListener?.onClickCustomer()
        }
        binding.layoutPrintTemp.setOnClickListener {
            onClickUndoAndCustomerListener?.printTempOrder()
        }
        binding.layoutQuickAddItem.setOnClickListener {
            onClickUndoAndCustomerListener?.addQuickItem()
        }
        // Add customer appears only for a cart that is not a delivery and only for a role with the
        // customers permission. For example, a delivery cart hides the row even when the
        // permission is granted.
        binding.layoutAddCustomer.visibility = if (isDelivery || !SPRoleManage.hasPermission(
                SPRoleManage.PERMISSION_CUSTOMERS_CART,
            )
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Print draft needs both a cart that has items and the draft-print permission; if either
        // is missing, the row is hidden.
        binding.layoutPrintTemp.visibility = if (hasItem && SPRoleManage.hasPermission(
                SPRoleManage.PERMISSION_PRINT_DRAFT_CART,
            )
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.layoutVib.visibility = if (isShowVib) View.VISIBLE else View.GONE
        // The VIB text is set even when the VIB row is hidden.
        binding.tvVibCard.text = vibNumber
        binding.textDateTime.text = time.formatTime(AppConstant.DateTime.HH_MM_DD_MM_YYYY)
        // Quick add needs both the constructor flag and the create-items permission, so turning on
        // the flag alone does not show the row.
        binding.layoutQuickAddItem.visibility =
            if (!isEnableQuickAdd || !SPRoleManage.hasPermission(
                    SPRoleManage.PERMISSION_CREATE_ITEMS_CART,
                )
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.tvCartName.text = cartName
    }

    /**
     * Each of the four rows calls its own method.
     */
    interface OnClickUndoAndCustomerListener {
        fun onClickUndo()
        fun onClickCustomer()
        fun printTempOrder()
        fun addQuickItem()
    }
}
