/*
 * Lists the carts of one table, decoded from a JSON string argument, and lets staff choose carts
 * for merging. Carts already in cartManage.cartSelects are marked before the list is shown. When
 * AppPreferences.isMergeCarts is on, a row tap toggles the cart's isSelectByMerge flag and posts
 * an SPEventUpdateCartSelect. Otherwise the tap opens DialogMergeOrder for that position, and
 * confirming the dialog asks the HomeActivity view model to merge the cart and then returns to
 * HomeFragment. The dialog exists only between onViewCreated and onDestroyView.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order.detail

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentListOrderByTableBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventUpdateCartSelect
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableViewModel
import com.norsano.fnb.staff.features.ui.home.bill.adapter.BillAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogMergeOrder
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.addDefaultDecorator
import com.norsano.fnb.staff.features.utils.argument

import javax.inject.Inject

class OrdersByTableFragment : FnbBaseFragment<FragmentListOrderByTableBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: ListOrderByTableViewModel

    /**
     * The adapter is created lazily and kept for the whole life of the fragment, so it survives
     * view recreation.
     */
    private val adapter : BillAdapter by lazy { BillAdapter() }

    private val name: String by argument("key", "")
    private val areaId: String by argument("BUNDLE_AREA_NAME", "")
    private val dataList: String by argument("dataList", "")

    private var dialogMergeOrder: DialogMergeOrder? = null

    private var listCallBack = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // If getCart finds no cart at the position, the tap is ignored.
            adapter.getCart(position)?.apply {
                if (AppPreferences.isMergeCarts) {
                    isSelectByMerge = !isSelectByMerge
                    EventBus.getDefault()
                        .post(SPEventUpdateCartSelect(this))
                    // The whole list is redrawn so that the toggled cart shows its new check
                    // state.
                    adapter.notifyDataSetChanged()
                } else {
                    // Before onViewCreated or after onDestroyView, the dialog is null and the tap
                    // does nothing.
                    dialogMergeOrder?.showPopupWindow(position)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is tied to the view, so it is destroyed and cleared here and built again in
        // the next onViewCreated.
        dialogMergeOrder?.onDestroy()
        dialogMergeOrder = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_list_order_by_table

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected instance is replaced by one from ViewModelProvider that is scoped to this
        // fragment, which requires factory to be injected before this line runs.
        viewModel = ViewModelProvider(this, factory).get(ListOrderByTableViewModel::class.java)
        // The callback is set here, before the adapter is attached to the RecyclerView in
        // onViewCreated.
        adapter.callback = listCallBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            viewModels = viewModel
            orderRv.setHasFixedSize(true)
            orderRv.addDefaultDecorator()
            orderRv.adapter = adapter
            toolbar.setNavigationOnClickListener {
                popToBackStack()
            }
            btnCreateOrder.visibility = View.GONE

            // The result is a mutable list, so setCartSelect can flag these same objects before
            // the adapter receives them.
            val carts = gson.fromJson<List<SPMCart>>(dataList, ListOfSomething(SPMCart::class.java)).toMutableList()
            // This has to run before adapter.items is assigned, so pre-selected carts are drawn as
            // checked.
            setCartSelect(carts)

            viewModel.setSubTitle("$areaId - $name")
            adapter.items = carts

            binding?.toolbar?.setNavigationOnClickListener {
                popToBackStack()
            }

            viewModel.setSubTitle(getString(R.string.table_order, name))
            // The order count is the number of carts decoded from dataList.
            viewModel.setTotalOrder(getString(R.string.list_order, carts.size).toString())


            // The dialog is built with isMergeQrOrder set to false, and its confirm callback
            // receives the position that was passed to showPopupWindow.
            dialogMergeOrder = DialogMergeOrder(requireContext(),
                isMergeQrOrder = false,
                onClickItemListener = object : DialogMergeOrder.OnClickItemListener {
                    override fun onClickConfirm(position: Int) {
                        adapter.getCart(position)?.run {
                            (mActivity as HomeActivity).viewModel.mergeCart(this)
                            popTo(HomeFragment::class.java)
                        }
                    }
                })



        }
    }



    /**
     * For each cart in cartManage.cartSelects, this flags the first cart in carts with the same
     * clientId. Selections with no match are skipped, and no flag is ever cleared here. For
     * example, selects {A, C} and carts [A, B] leave only A flagged.
     */
    fun setCartSelect(carts: List<SPMCart>) {
        cartManage.cartSelects.forEach {
            val cart = carts.firstOrNull { cart -> cart.clientId == it.clientId }
            cart?.isSelectByMerge = true
        }
    }


}
