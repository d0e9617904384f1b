/*
 * A bottom sheet that lets the user pick a customer, fed by the CreateVoucherViewModel handed to
 * the secondary constructor. onCreate subscribes to the view model's customer list, and each
 * emission replaces the local copy and, once the view exists, the adapter's rows. Every search
 * edit trims the text, stores it as the current query and asks the view model to reload, so new
 * results come back through that same subscription. A row tap passes the customer to onItemClick
 * and then closes the sheet.
 */
package com.norsano.fnb.staff.features.ui.financial.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.DialogSelectCustomerBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.features.ui.financial.adapter.CustomerAdapter
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherViewModel
import com.norsano.fnb.staff.features.utils.widget.DividerDecorator

class SPDialogSelectCustomer() :
    BottomSheetDialogFragment() {
    /**
     * Set only by the secondary constructor; with the no-argument constructor it stays unset, and
     * onCreate would throw on a fresh start.
     */
    lateinit var viewModel: CreateVoucherViewModel

    constructor(viewModel: CreateVoucherViewModel) : this() {
        this.viewModel = viewModel
    }

    private var binding: DialogSelectCustomerBinding? = null
    private val adapter: CustomerAdapter by lazy { CustomerAdapter() }
    /**
     * Holds the latest emission whether or not the list view exists yet.
     */
    private val data: MutableList<SPMCustomer> = mutableListOf()
    /**
     * The trimmed text of the search field, sent with every customer request.
     */
    private var currentQuery: String = ""
    var onItemClick: ((SPMCustomer) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The listener runs once the dialog is shown, when the Material sheet container
            // exists; STATE_EXPANDED opens it at full height instead of the peek height.
            setOnShowListener {
                val bottomSheet =
                    findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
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

        // A null emission becomes an empty list, so the rows are cleared rather than left stale.
        observe(viewModel.custormers) {
            this.setData(it?.toMutableList() ?: mutableListOf())
        }

        // setStyle must come before the dialog is built in onCreateDialog, which is why it sits in
        // onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.SheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return if (context == null) {
            binding = DialogSelectCustomerBinding.inflate(inflater, container, false)
            binding?.root
        } else {
            binding = DialogSelectCustomerBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Rows reach the adapter only through the observer, because setData skips the adapter
        // while the view is absent; this request refills it once the view exists.
        getCustomers()
    }

    /**
     * Always refreshes data, but updates the adapter only when the view is bound.
     */
    fun setData(customerResponse: MutableList<SPMCustomer>) {
        data.clear()
        data.addAll(customerResponse)
        if (binding?.rclv == null) return
        adapter.resetData(data)
    }

    /**
     * notifyDataSetChanged rebinds every row after the selection changes.
     */
    fun setSelectedItem(selectedItem: SPMCustomer) {
        adapter.itemSelected = selectedItem
        adapter.notifyDataSetChanged()
    }

    private fun setupUI() {
        val binding = binding ?: return

        // Each change, including the clear button's setText, reloads the list; for example, "  Ann
        // " queries "Ann", and whitespace-only input hides the clear icon and queries with blank
        // text.
        binding.edSearch.doAfterTextChanged {
            val query = it.toString()
            binding.ivClearSearch.isVisible = query.trim() != ""
            currentQuery = query.trim()
            getCustomers()
        }
        // Clearing the text fires the watcher above, which resets currentQuery and reloads.
        binding.ivClearSearch.setOnClickListener {
            binding.edSearch.setText("")
            binding.ivClearSearch.isVisible = false
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The caller's callback runs first and then the sheet closes; if onItemClick is unset, a
        // tap only closes the sheet.
        adapter.onItemClick = {
            onItemClick?.invoke(it)
            dismiss()
        }

        binding.rclv.adapter = adapter
        binding.rclv.addItemDecoration(
            DividerDecorator(
                binding.rclv.context.getDrawable(
                    R.drawable.shape_divider_vert
                )
            )
        )
    }

    private fun getCustomers() {
        viewModel.getCustomers(currentQuery)
    }
}
