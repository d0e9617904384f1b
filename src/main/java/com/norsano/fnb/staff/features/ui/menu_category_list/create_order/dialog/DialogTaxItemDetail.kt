/*
 * Shows a bottom sheet that lists the tax lines per item and their total. The lines come from the
 * constructor. The no-argument constructor gives an empty list, and onCreate dismisses any
 * instance that is restored from saved state. onCreateDialog opens the sheet fully expanded,
 * onCreateView binds the layout and adapter, and onViewCreated submits the lines and shows the
 * total. Tapping a row or the close icon dismisses the sheet.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogTaxItemBinding
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter.DetailTaxByItemAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.formatMoney

import java.math.BigDecimal

class DialogTaxItemDetail(private val listTaxItem: List<SPTaxItemModelView>) :
    BottomSheetDialogFragment() {


    private lateinit var binding: DialogTaxItemBinding

    /**
     * What the framework calls when it rebuilds the sheet; that one closes in onCreate.
     */
    constructor() : this(emptyList())


    /**
     * Lazy, so the adapter given the click handler in onCreate is the same one attached in
     * onCreateView.
     */
    private val detailTaxByItemAdapter: DetailTaxByItemAdapter by lazy {
        DetailTaxByItemAdapter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expanding on show makes the sheet open at full height instead of its peek height.
        dialog.setOnShowListener {
            // The as? cast means a missing or non-FrameLayout sheet view leaves the sheet's state
            // unchanged.
            val parentLayout =
                dialog.findViewById<View>(com.norsano.fnb.staff.R.id.design_bottom_sheet) as? FrameLayout
            parentLayout?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the sheet has lost its tax lines, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Called in onCreate, before onCreateDialog builds the dialog, so the SheetDialog theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // A tap on any row closes the sheet.
        detailTaxByItemAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                dismiss()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogTaxItemBinding.inflate(inflater, container, false)
        // Hands clickListener to the binding; the listener decides what to do by the clicked
        // view's id.
        binding.setOnClickListener(clickListener)
        binding.rvTaxItem.adapter = detailTaxByItemAdapter
        val context = context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.runOnUiThread {
            binding.rvTaxItem.adapter = detailTaxByItemAdapter
            // The callback runs once the list is committed, and then forces a full redraw and a
            // relayout of the RecyclerView.
            detailTaxByItemAdapter.submitList(this@DialogTaxItemDetail.listTaxItem) {
                detailTaxByItemAdapter.notifyDataSetChanged()
                binding.rvTaxItem.requestLayout()
            }

            // Sums only header rows, counting a null price as zero. Headers priced 1.50 and 2.25
            // give 3.75 before formatMoney, and an empty list gives zero.
            binding.tvAllPriceTax.text = this@DialogTaxItemDetail.listTaxItem.filter { it.isHeader }.sumOf { it.price ?: BigDecimal.ZERO }.formatMoney()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    /**
     * Only the close icon dismisses; clicks on any other view id are ignored.
     */
    private var clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivPaymentMethodDialogClose -> {
                dismiss()
            }
        }
    }
}
