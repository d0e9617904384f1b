/*
 * Lists the QR-ordered carts of one table and lets staff merge a chosen cart. The carts arrive as
 * a JSON array argument, are decoded in onViewCreated, and fill the adapter and the header counts.
 * Tapping a row opens a merge dialog at that row's position. Confirming looks the cart up again,
 * passes it to the host activity's view model to merge, and pops back to HomeFragment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentListQrOrderByTableBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableViewModel
import com.norsano.fnb.staff.features.ui.home.bill.adapter.BillMergeQrOrderAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogMergeOrder
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.addDefaultDecorator
import com.norsano.fnb.staff.features.utils.argument
import javax.inject.Inject

class QrOrdersByTableFragment : FnbBaseFragment<FragmentListQrOrderByTableBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: ListOrderByTableViewModel

    private val adapter: BillMergeQrOrderAdapter by lazy {
        BillMergeQrOrderAdapter()
    }

    private val tableId: String by argument("BUNDLE_TABLE_ID", "")
    private val tableName: String by argument("BUNDLE_TABLE_NAME", "")
    private val areaName: String by argument("BUNDLE_AREA_NAME", "")
    private val areaId: String by argument("BUNDLE_AREA_ID", "")
    private val cartId: String by argument("BUNDLE_CART_ID", "")
    /**
     * JSON array of SPMCart objects, decoded into the adapter's items in onViewCreated.
     */
    private val dataList: String by argument("dataList", "")

    /**
     * Built in onViewCreated and cleared in onDestroyView, so each view gets its own dialog.
     */
    private var dialogMergeOrder: DialogMergeOrder? = null

    override fun onDestroyView() {
        super.onDestroyView()
        dialogMergeOrder = null
    }

    override fun getLayoutId() = R.layout.fragment_list_qr_order_by_table

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with the one the factory scopes to this fragment.
        viewModel = ViewModelProvider(this, factory)[ListOrderByTableViewModel::class.java]
        // listCallBack is a property initialised while the fragment is constructed, so it is
        // already set when onCreate runs.
        adapter.callback = listCallBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Carts passed in as a JSON array argument
        val listCart: MutableList<SPMCart> = gson.fromJson<List<SPMCart>>(
            dataList,
            ListOfSomething<SPMCart>(SPMCart::class.java)
        ).toMutableList()
        binding!!.apply {
            orderRv.run {
                setHasFixedSize(true)
                addDefaultDecorator()
            }
            toolbar.setNavigationOnClickListener { popToBackStack() }
            orderRv.adapter = adapter

            // The count is the number of decoded carts; for example, three carts in the argument
            // put 3 into the list_order string.
            totalOrder.text = getString(R.string.list_order, listCart.size)
            totalTable.text = getString(R.string.title_area_table, areaName, tableName)
            this@QrOrdersByTableFragment.viewModel.setSubTitle("$areaId - $areaName")
        }
        adapter.items = listCart

        binding?.toolbar?.run {
            setNavigationOnClickListener { popToBackStack() }
        }
        dialogMergeOrder =
            DialogMergeOrder(requireContext(),
                true,
                object : DialogMergeOrder.OnClickItemListener {
                    override fun onClickConfirm(position: Int) {
                        // The position can no longer match a cart if the list changed while the
                        // dialog was open; in that case the confirm does nothing.
                        val cart = adapter.getCart(position) ?: return
                        (mActivity as HomeActivity).viewModel.mergeCartByQrOrder(cart)
                        // Returns straight to HomeFragment once the merge request has been passed
                        // to the activity's view model.
                        popTo(HomeFragment::class.java)
                    }
                })
    }

    private val listCallBack = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // A row opens the dialog only if its position still maps to a cart, and only while the
            // dialog exists.
            adapter.getCart(position) ?: return
            dialogMergeOrder?.showPopupWindow(position = position)
        }
    }
}
