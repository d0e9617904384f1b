/*
 * Shows the current order's cart again so staff can adjust quantities and reprint its labels.
 * onCreate points the view model's print cart at the order cart and observes it, so each cart
 * change replaces the adapter's discounts and print-again items. Row callbacks change quantities
 * through the view model or the fragment's own quantity helpers. Confirm prints the labels and
 * returns to HomeFragment, but only through the internet-check wrapper.
 */
package com.norsano.fnb.staff.features.ui.print_again

import android.os.Bundle
import android.util.Log
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentPrintAgainBinding
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionDetailOrder
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.widget.DividerDashItemDecoration
import javax.inject.Inject

class PrintAgainFragment : FnbBaseFragment<FragmentPrintAgainBinding>() {

    @Inject
    lateinit var discountManager: SPDiscountManager

    @Inject
    lateinit var viewModel: MenuAndOderListViewModel

    var currentPos: Int = -1

    var itemModelWithDiscount: SPItemWithDiscountModelView? = null
    /**
     * Built on first access, so it captures whatever viewModel holds at that moment; here that is
     * the view model assigned in onCreate.
     */
    val detailAdapter: PrintAgainCartAdapter by lazy { PrintAgainCartAdapter(viewModel) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_print_again
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    private val clickListener = View.OnClickListener { view ->

        when (view.id) {
            R.id.ivBack ->

                popToBackStack()

            // Printing and navigating share one callback, so the return to HomeFragment happens
            // only if runFuncWithCheckInternet actually invokes it.
            R.id.tvConfirm -> {
                val callback: () -> Unit = {
                    viewModel.printLabelPrint()
                    popTo(HomeFragment::class.java)
                }
                runFuncWithCheckInternet(callback)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = getMenuOrderViewModel()
        // The print cart is given the same value as the order cart rather than a separately built
        // cart, so this screen starts from the order's current state.
        vm.cartManageViewModelOrderPrint = vm.cartManageViewModelOrder
        observe(vm.cartManageViewModelOrderPrint) { cart ->
            handleCartManageViewModelOrder(cart)
        }
        viewModel = vm

        detailAdapter.callback = detailCallBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.also { itemBinding ->
            with(itemBinding) {
                // The binding receives one listener, and clickListener decides the action by view
                // id: ivBack pops the back stack and tvConfirm prints.
                setOnClickListener(clickListener)
                setViewModels(viewModel)
                cartRv.adapter = detailAdapter
                cartRv.addItemDecoration(
                    DividerDashItemDecoration(requireContext())
                )

            }


        }
    }

    /**
     * A null cart returns early and leaves the adapter showing its previous contents.
     */
    private fun handleCartManageViewModelOrder(cartManage: SPCartManageViewModel?) {
        LogUtil.error("handleCartManageViewModelOrder cart manage != null ${cartManage != null}")
        cartManage ?: return
        Log.d("TAG", "handleCartManageViewModelOrder1: ${cartManage.mCart?.items?.getOrNull(0)?.mCount} ")
        Log.d("TAG", "handleCartManageViewModelOrder12: ${ viewModel.cartManageViewModelOrder.value?.mCart?.items?.getOrNull(0)?.mCount} ")
        detailAdapter.discounts = cartManage.mCart.mListDiscount
        // The list comes from getPrintAgainCart() instead of the raw cart items.
        detailAdapter.items = cartManage.mCart.getPrintAgainCart()
    }
    var actionDetailOrder: ActionDetailOrder? = null

    val detailCallBack = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
        }

        override fun onItemDecreaseProductCart(position: Int) {
            hideToolTip()
            // getItem can return null, for example when the position no longer matches a row, and
            // the tap is then ignored.
            val item = detailAdapter.getItem(position) ?: return
            this@PrintAgainFragment.decreaseProduct(item)
        }

        override fun onInputQuantity(view: View, position: Int) {
            hideToolTip()
            val item = detailAdapter.getItem(position) ?: return
            this@PrintAgainFragment.showInputQuantityOlderItem(item)
        }

        override fun onItemIncreaseProductCart(position: Int) {
            hideToolTip()
            val item = detailAdapter.getItem(position) ?: return
            // Increases go straight to the view model with isPrint = true, while decreases and
            // typed quantities go through the fragment's helper methods.
            viewModel.updateModelView(item, "INCREASE", isPrint = true)
        }

        override fun onItemRemoveClickListener(position: Int) {
            hideToolTip()
        }

        override fun onTooltipClick(view: View, position: Int) {
            showToolTip(view)
        }
    }

}
