/*
 * Offers a bottom sheet with one print action: tapping its row calls onActionListener.onPrint and
 * closes the sheet. Like the series sheet, it forces itself fully expanded when shown and is
 * registered with EventBus from onCreate until onDestroy. Callers create it with newInstance, set
 * onActionListener, then call showDialog.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.annotation.SuppressLint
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
import com.norsano.fnb.staff.databinding.DialogMorePrintEinvoiceBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel

import dagger.android.support.AndroidSupportInjection

class ActionPrintEInvoice : BottomSheetDialogFragment() {
    private lateinit var binding: DialogMorePrintEinvoiceBinding
    var mCartManage: SPCartManageViewModel? = null
    /**
     * Held only in this instance, so a sheet rebuilt by the framework has a null listener, and a
     * tap then only closes it.
     */
    var onActionListener: OnActionPrintListener? = null

    @SuppressLint("NewApi")
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that injected members are ready once the
        // fragment is attached.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits for the show listener because the bottom sheet view exists only then. A
        // missing design_bottom_sheet FrameLayout leaves the sheet in its default state.
        dialog.setOnShowListener {
            (dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)
                ?.let { BottomSheetBehavior.from(it) }
                ?.apply {
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applying the SheetDialog style in onCreate puts it in place before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        binding = DialogMorePrintEinvoiceBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root.apply {
            val activity = this@ActionPrintEInvoice.context ?: return@apply
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener is wired here, after onCreateView has set binding.
        updateUI()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // This uses the same tag as the series sheet, so both are registered under one name in the
        // FragmentManager.
        show(fragmentManager, "dialog_action_grab_detail")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateUI() {
        binding.layoutPrintEInvoice.setOnClickListener {
            // onPrint runs before dismiss, so the listener acts while the sheet is still attached.
            onActionListener?.onPrint()
            dismiss()
        }
    }

    companion object {

        fun newInstance() = ActionPrintEInvoice()

    }

}
