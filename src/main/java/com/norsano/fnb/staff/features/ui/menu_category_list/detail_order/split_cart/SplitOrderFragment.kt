/*
 * Lets staff split part of an order's cart into a separate order. The fragment observes the cart
 * on the shared MenuAndOderListViewModel and feeds its split list and discounts to
 * SplitCartAdapter. It then reports to the view model whether a split is possible. Row taps in
 * splitCallback become updateModelViewSplit calls tagged with action strings, or open quantity or
 * weight input. Save opens DialogSplitOrder, and confirming it splits the cart and returns to
 * HomeFragment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart

import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentSplitOrderBinding
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogSplitOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.adapter.SplitCartAdapter
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import com.norsano.fnb.staff.features.widget.DividerDashItemDecoration

class SplitOrderFragment : FnbBaseFragment<FragmentSplitOrderBinding>() {
    /**
     * Resolved on first use, which is the observe call in onCreate.
     */
    val viewModel: MenuAndOderListViewModel by lazy {
        getMenuOrderViewModel()
    }
    private val splitAdapter: SplitCartAdapter by lazy {
        SplitCartAdapter()
    }
    private var dialogSplitOrder: DialogSplitOrder? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_split_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is attached before the observer can fill the adapter with items.
        splitAdapter.callback = splitCallback
        // Registered in onCreate, so it is added once per fragment instance rather than on each
        // view creation.
        viewModel.cartManageViewModelOrder.observe(this) {
            handleCartManageViewModelOrder(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, no views are wired.
        binding?.let {
            it.setOnClickListener(clickListener)
            it.setViewModels(viewModel)
            it.cartRv.adapter = splitAdapter
            it.ivBack.setOnClickListener { popToBackStack() }
            it.cartRv.addItemDecoration(DividerDashItemDecoration(requireContext()))
        }
        // The dialog is rebuilt on each view creation because it needs a live context.
        dialogSplitOrder = DialogSplitOrder(
            requireContext(),
            object : DialogSplitOrder.OnClickItemListener {
                override fun onClickConfirm(orderCode: String) {
                    // Both branches pop back to HomeFragment after splitting. The only difference
                    // is whether the entered order code is passed to splitCart.
                    if (!checkStoreHaiXom()){
                        viewModel.splitCart()
                        popTo(HomeFragment::class.java)
                    } else {
                        viewModel.splitCart(orderCode)
                        popTo(HomeFragment::class.java)
                    }
                }
            })
    }

    private fun handleCartManageViewModelOrder(cartManage: SPCartManageViewModel?) {
        // A null emission is ignored, so the adapter keeps its previous contents.
        if (cartManage == null) return
        splitAdapter.discounts = cartManage.mCart.mListDiscount
        splitAdapter.items = cartManage.mCart.getListItemsSplit()
        // isCanSplit is read after the items are replaced, so it reflects the new list.
        viewModel.setCanSplit(splitAdapter.isCanSplit())
    }

    /**
     * ****************************
     * on click item list
     */
    private val splitCallback = object : ListAdapterCallback {
        override fun onItemDecreaseProductCart(position: Int) {
            // getItem may give null, for example for NO_POSITION (-1) after a row is removed, and
            // the elvis return then drops the tap.
            viewModel.updateModelViewSplit(splitAdapter.getItem(position) ?: return, "DECREASE")
        }

        override fun onItemIncreaseProductCart(position: Int) {
            viewModel.updateModelViewSplit(splitAdapter.getItem(position) ?: return, "INCREASE")
        }

        override fun onItemCheckBokCart(position: Int) {
            viewModel.setCheckedSplitCart(splitAdapter.getItem(position) ?: return)
        }

        override fun onItemWeightCLickListener(position: Int) {
            val item = splitAdapter.getItem(position) ?: return
            // This assumes only plain items raise weight taps; a combo here would make the cast
            // throw ClassCastException.
            showWeightKeyboard(item as SPItemModelView)
        }

        override fun onInputQuantity(view: View, position: Int) {
            val item = splitAdapter.getItem(position) ?: return
            showInputDialog(item)
        }
    }

    private fun showInputDialog(item: ModelView) {
        // These are the defaults for a ModelView that is neither item nor combo: value "1", no
        // unit and raw 1.
        var valueSet = "1"
        var stockUnit = ""
        var rawSet = 1
        when (item) {
            is SPItemModelView -> {
                // toInt drops any fraction, so a fractional split count such as 2.5 is shown as
                // "2".
                valueSet = item.mCountSplit.toInt().toString()
                stockUnit = item.stockUnit
                rawSet = item.mRawQuantity.toInt()
            }
            is SPCartComboModelView -> {
                // Combos have no stock unit, so stockUnit stays empty for them.
                valueSet = item.mCountSplit.toInt().toString()
                rawSet = item.rawQuantity
            }
        }
        showInputQuantity(
            getString(R.string.quantity),
            valueSet,
            stockUnit,
            rawSet
        ) {
            // The entered value is applied as an UPDATE_COUNT change to the same item.
            viewModel.updateModelViewSplit(item, "UPDATE_COUNT", it)
        }
    }

    private fun showWeightKeyboard(item: SPItemModelView) {
        showWeightKeyboardz(
            item.stockUnit,
            item.mCountSplit,
            item.mRawQuantity
        ) {
            // Unlike the quantity path, the weight result goes in as the fourth argument, with 0
            // in the third.
            viewModel.updateModelViewSplit(item, "UPDATE_COUNT", 0, it)
        }
    }

    /**
     * ****************************
     * on click listener
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            // Only btnSave is handled; other views clicked through this listener do nothing.
            R.id.btnSave -> dialogSplitOrder?.showPopupWindow()
        }
    }
}
