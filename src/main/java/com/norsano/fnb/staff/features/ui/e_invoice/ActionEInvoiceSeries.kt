/*
 * Offers a bottom sheet that lists e-invoice series strings, marks itemFocus in the adapter, and
 * passes a tapped series to onActionListener before closing. The series and the focus come only
 * through the constructor. A sheet restored by the framework uses the empty no-argument
 * constructor and closes itself in onCreate. When shown, the sheet is forced fully expanded, and
 * the fragment is registered with EventBus from onCreate until onDestroy.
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
import com.norsano.fnb.staff.databinding.DialogEinvoiceSeriesBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.OnItemClickString

import dagger.android.support.AndroidSupportInjection

class ActionEInvoiceSeries(
    val series: List<String>,
    val itemFocus: String
) :
    BottomSheetDialogFragment() {
    private lateinit var binding: DialogEinvoiceSeriesBinding
    var mCartManage: SPCartManageViewModel? = null
    /**
     * Created on first use in updateUI and kept for the fragment's lifetime.
     */
    val adapter by lazy { EInvoiceSeriesAdapter() }
    /**
     * Set by the caller after construction. If it is null, a tap still closes the sheet but
     * reports nothing.
     */
    var onActionListener: OnActionSeriesListener? = null

    /**
     * What the framework calls when it rebuilds the sheet; that one closes in onCreate.
     */
    constructor() : this(emptyList(), "")

    @SuppressLint("NewApi")
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that injected members exist by the time the
        // fragment attaches.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog shows, so the expanded state is set in the
        // show listener. If no design_bottom_sheet FrameLayout is found, the state is left
        // unchanged.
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
        // Rebuilt after recreation, the sheet has lost its series and onActionListener, so it
        // closes.
        if (savedInstanceState != null) return dismiss()
        // setStyle must run here, before onCreateDialog builds the dialog, for the SheetDialog
        // theme to take effect.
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
        binding = DialogEinvoiceSeriesBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root.apply {
            val activity = this@ActionEInvoiceSeries.context ?: return@apply
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateUI relies on binding, which onCreateView has already set at this point.
        updateUI()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "dialog_action_grab_detail")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateUI() {
        binding.rcv.adapter = adapter
        adapter.itemFocus = itemFocus
        // The adapter receives its own mutable copy of series.
        adapter.items = series.toMutableList()
        adapter.onItemClick = (object : OnItemClickString {
            override fun onItemClickListener(view: View, value: String) {
                // The chosen value goes to the listener first, then the sheet closes, so the
                // caller acts before the dismissal.
                onActionListener?.onItemClick(value)
                dismiss()
            }
        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
