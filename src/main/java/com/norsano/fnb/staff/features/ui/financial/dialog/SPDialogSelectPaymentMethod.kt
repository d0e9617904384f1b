/*
 * Shows a bottom sheet that lists payment methods taken from CreateVoucherViewModel and lets the
 * user search and pick one. The view model must be passed through the secondary constructor before
 * onCreate, which subscribes to the view model's paymentMethods and feeds each emission into
 * setData. Once the view exists, setupUI wires the search box, close button and adapter, and only
 * then are payment methods requested. Picking an item passes it to onItemClick and closes the
 * sheet.
 */
package com.norsano.fnb.staff.features.ui.financial.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.DialogSelectPaymentMethodBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.ui.financial.adapter.PaymentAdapter
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherViewModel
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.widget.DividerDecorator

class SPDialogSelectPaymentMethod() : BottomSheetDialogFragment() {
    /**
     * Must be set before onCreate runs, since onCreate reads it to start observing.
     */
    lateinit var viewModel: CreateVoucherViewModel

    constructor(viewModel: CreateVoucherViewModel) : this() {
        this.viewModel = viewModel
    }

    private var binding: DialogSelectPaymentMethodBinding? = null

    private val adapter: PaymentAdapter by lazy {
        PaymentAdapter()
    }

    var onItemClick: ((SPMOrderPaymentMethod) -> Unit)? = null

    /**
     * Holds the filtered full list; search always filters from this rather than from what the
     * adapter shows.
     */
    private val data = mutableListOf<SPMOrderPaymentMethod>()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Open the bottom sheet fully expanded once it is shown
            setOnShowListener { _ ->
                val bottomSheet =
                    findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the sheet has lost its view model and onItemClick, so it
        // closes.
        if (savedInstanceState != null) return dismiss()
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // Each emission replaces the whole list; a null list becomes empty.
        observe(viewModel.paymentMethods) {
            setData(it?.toMutableList() ?: mutableListOf())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectPaymentMethodBinding.inflate(inflater, container, false)
        context ?: return binding?.root


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Requested only after setupUI, so the adapter is attached when results arrive.
        viewModel.getPaymentMethods()
    }

    fun setData(methodList: MutableList<SPMOrderPaymentMethod>) {
        data.clear()
        // Keeps only methods with active equal to 1 that are not isKBank, so a list of 5 with 2
        // inactive yields at most 3 rows.
        data.addAll(methodList.filter { it.active == 1 && !it.isKBank })
        // Before the view is inflated binding is null, so only the backing list is updated.
        if (binding?.rclv != null)
            adapter.resetData(data)
    }

    fun setSelectedItem(selectedItem: SPMOrderPaymentMethod?) {
        adapter.itemSelected = selectedItem
        // Refreshes every row so the previous selection is redrawn too.
        adapter.notifyDataSetChanged()
    }

    private fun setupUI() {
        binding?.apply {
            edSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val sT = s.toString().trim()
                    // Whitespace-only input counts as empty and hides the clear button.
                    ivClearSearch.visibility = if (sT == "") View.GONE else View.VISIBLE
                    search(sT)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            ivClearSearch.setOnClickListener {
                // Clearing the text triggers afterTextChanged, which reruns search with an empty
                // key.
                edSearch.setText("")
                ivClearSearch.visibility = View.GONE
            }

            ivClose.setOnClickListener {
                dismiss()
            }

            // The sheet closes after each pick, so at most one callback fires per selection.
            adapter.onItemClick = {
                onItemClick?.invoke(it)
                dismiss()
            }
            rclv.adapter = adapter
            rclv.addItemDecoration(DividerDecorator(rclv.context.getDrawable(R.drawable.shape_divider_vert)))
        }
    }

    private fun search(key: String) {
        val res = mutableListOf<SPMOrderPaymentMethod>()

        for (i in data) {
            // The match ignores both accents and case; a method whose accent-stripped name is null
            // never matches, and a null key is treated as an empty string.
            Utils.removeAccent(i.name)?.contains(Utils.removeAccent(key) ?: "", true)?.let {
                if (it) {
                    res.add(i)
                }
            }
        }
        adapter.resetData(res)
    }
}
