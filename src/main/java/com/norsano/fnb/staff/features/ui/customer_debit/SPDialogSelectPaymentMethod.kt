/*
 * Shows a bottom sheet listing the payment methods passed to the constructor, with a search box
 * that narrows the list and a button that closes the sheet. The constructor list stays the source
 * for every search, while PaymentAdapter holds only the rows on screen. Tapping a row hands that
 * method to onItemClick and then dismisses the sheet. Callers set onItemClick and may mark the
 * current choice with setSelectedItem.
 */
package com.norsano.fnb.staff.features.ui.customer_debit

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogSelectPaymentMethodBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.ui.financial.adapter.PaymentAdapter
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.widget.DividerDecorator

class SPDialogSelectPaymentMethod(val data: MutableList<SPMOrderPaymentMethod>) :
    BottomSheetDialogFragment() {
    /**
     * Nullable because it is assigned only in onCreateView; every use goes through a null check or
     * let.
     */
    private var binding: DialogSelectPaymentMethodBinding? = null
    private val adapter by lazy { PaymentAdapter() }
    var onItemClick: ((SPMOrderPaymentMethod) -> Unit)? = null

    /**
     * What the framework calls when it rebuilds the sheet; that one closes in onCreate.
     */
    constructor() : this(mutableListOf())

    /**
     * Waits for the show event because the sheet container can only be found then, and forces it
     * fully expanded instead of its default peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val parentLayout =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            parentLayout?.let { view ->
                val behaviour = BottomSheetBehavior.from(view)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the sheet has lost its methods and onItemClick, so it closes.
        if (savedInstanceState != null) return dismiss()
        setStyle(
            STYLE_NORMAL,
            R.style.SheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectPaymentMethodBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setData(data)
    }

    /**
     * Skipped while the list view is not inflated; onViewCreated then loads the constructor list,
     * so the list given to an earlier call is not kept.
     */
    fun setData(methodList: MutableList<SPMOrderPaymentMethod>) {
        if (binding?.rclv != null) {
            adapter.resetData(methodList)
        }
    }

    fun setSelectedItem(selectedItem: SPMOrderPaymentMethod?) {
        adapter.itemSelected = selectedItem
        adapter.notifyDataSetChanged()
    }

    private fun setupUI() {
        binding?.let { binding ->
            binding.edSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The text is trimmed first, so typing only spaces hides the clear icon and shows
                // the full list.
                override fun afterTextChanged(s: Editable?) {
                    val key = s.toString().trim()
                    binding.ivClearSearch.isVisible = key != ""
                    search(key)
                }
            })

            binding.ivClearSearch.setOnClickListener {
                // Setting empty text fires afterTextChanged, which runs the search again and so
                // restores the full list.
                binding.edSearch.setText("")
                binding.ivClearSearch.isVisible = false
            }

            binding.ivClose.setOnClickListener {
                dismiss()
            }

            // Rows report taps through the adapter; the sheet forwards the pick and closes itself.
            adapter.onItemClick = {
                onItemClick?.invoke(it)
                dismiss()
            }

            binding.rclv.apply {
                adapter = this@SPDialogSelectPaymentMethod.adapter
                addItemDecoration(DividerDecorator(binding.rclv.context.getDrawable(R.drawable.shape_divider_vert)))
            }
        }
    }

    /**
     * Name and key both have accents removed and are compared ignoring case, so a key typed
     * without accents still matches an accented name. A null result for the key falls back to an
     * empty pattern, which every name contains, and names that give null are left out.
     */
    private fun search(key: String) {
        adapter.resetData(this.data.filter { Utils.removeAccent(it.name)?.contains(Utils.removeAccent(key) ?: "", ignoreCase = true) == true }.toMutableList())
    }
}
