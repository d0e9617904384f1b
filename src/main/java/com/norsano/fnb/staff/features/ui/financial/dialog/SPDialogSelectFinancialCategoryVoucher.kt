/*
 * A bottom sheet for picking a financial category, with a receipt or payment title and hint chosen
 * by type. On a fresh start it builds its CreateVoucherViewModel from the injected factory with
 * this fragment as owner, which replaces the instance given to the constructor. It then subscribes
 * to that model's category list. Each emission is cut down to categories without a primaryType
 * before it reaches the adapter. Search edits store the trimmed query and request categories again
 * for the current type, and a row tap hands the category to onItemClick and closes the sheet. type
 * must be set before the view is created, because setupUI and every request read it.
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
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.entity.voucher.SPCategory
import com.norsano.fnb.staff.databinding.DialogSelectFinancialCategoryBinding
import com.norsano.fnb.staff.features.ui.financial.adapter.CategoryAdapter
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherViewModel
import com.norsano.fnb.staff.features.utils.widget.DividerDecorator
import javax.inject.Inject

class SPDialogSelectFinancialCategoryVoucher() : BottomSheetDialogFragment() {
    /**
     * Overwritten in onCreate by the provider lookup, so the instance passed to the constructor is
     * not the one observed.
     */
    lateinit var viewModel: CreateVoucherViewModel
    /**
     * Needed by onCreate on a fresh start; the no-argument constructor leaves it unset, and
     * reading it would throw.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject constructor(
        viewModel: CreateVoucherViewModel, viewModelFactory: ViewModelProvider.Factory
    ) : this() {
        this.viewModel = viewModel
        this.viewModelFactory = viewModelFactory
    }

    private var binding: DialogSelectFinancialCategoryBinding? = null
    private val adapter: CategoryAdapter by lazy { CategoryAdapter() }
    private val data: MutableList<SPCategory> = mutableListOf()
    /**
     * Only "receipt" picks the receipt title and hint; any other value, including the default,
     * gets the payment texts, and the raw value is passed to getCategories.
     */
    var type: String = "payment"
    private var currentQuery: String = ""
    var onItemClick: ((SPCategory) -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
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
        // Rebuilt after recreation, the sheet has lost its view model factory and onItemClick, so
        // it closes.
        if (savedInstanceState != null) return dismiss()

        // With this fragment as owner, the provider returns the same instance for as long as the
        // fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[CreateVoucherViewModel::class.java]

        // A null emission becomes an empty list, so the rows are cleared.
        observe(viewModel.categories) {
            this.setData(it?.toMutableList() ?: mutableListOf())
        }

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
            binding =
                DialogSelectFinancialCategoryBinding.inflate(
                    inflater,
                    container,
                    false
                )
            binding?.root
        } else {
            binding =
                DialogSelectFinancialCategoryBinding.inflate(
                    inflater,
                    container,
                    false
                )
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        getCategories()
    }

    fun setData(categoryList: MutableList<SPCategory>) {
        // Keeps categories whose primaryType is null or empty; from A(null), B("") and C("x") only
        // A and B are listed.
        val list = categoryList.filter { it.primaryType.isNullOrEmpty() }.toMutableList()
        data.clear()
        data.addAll(list)
        // data is refreshed regardless, but the adapter only while the view is bound.
        if (binding?.rclv == null) return
        adapter.resetData(data)
    }

    fun setSelectedItem(selectedItem: SPCategory) {
        adapter.itemSelected = selectedItem
        adapter.notifyDataSetChanged()
    }

    private fun setupUI() {
        val binding = binding ?: return
        // The title and hint are set once here, so changing type later affects requests but not
        // these texts.
        val isReceipt: Boolean = type == "receipt"
        if (isReceipt) {
            binding.tvTitle.text =
                context?.getString(R.string.dialog_financial_category_voucher_in_title)
            binding.edSearch.hint = context?.getString(R.string.dialog_hint_category_voucher_in)
        } else {
            binding.tvTitle.text =
                context?.getString(R.string.dialog_financial_category_voucher_out_title)
            binding.edSearch.hint = context?.getString(R.string.dialog_hint_category_voucher_out)
        }

        // Each edit, including the clear button's setText, stores the trimmed query and requests
        // again; whitespace-only input hides the clear icon.
        binding.edSearch.doAfterTextChanged {
            val query = it.toString()
            binding.ivClearSearch.isVisible = query.trim() != ""
            currentQuery = query.trim()
            getCategories()
        }

        binding.ivClearSearch.setOnClickListener {
            binding.edSearch.setText("")
            binding.ivClearSearch.isVisible = false
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The callback runs before the sheet closes; without onItemClick a tap just closes it.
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

    /**
     * Sends the current type and query together, so the results follow whatever type holds at that
     * moment.
     */
    private fun getCategories() {
        viewModel.getCategories(type, currentQuery)
    }
}
