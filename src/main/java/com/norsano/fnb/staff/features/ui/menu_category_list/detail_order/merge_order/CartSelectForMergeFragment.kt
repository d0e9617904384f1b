/*
 * Lets the user pick which cart the others merge into. Carts arrive as JSON text in the fragment
 * arguments and are parsed when the view is created. The first cart is preselected before the list
 * is shown. On confirm, the flagged cart and the full list go to HomeActivity's view model, then
 * the back stack returns to HomeFragment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order

import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentCartSelectForMergeBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.adapter.SPCartMergeAdapter
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.argument

class CartSelectForMergeFragment :
    FnbBaseFragment<FragmentCartSelectForMergeBinding>() {
    /**
     * JSON text of the carts, read under the key "dataList" and parsed in onViewCreated.
     */
    private val dataList by argument("dataList", "")
    private val adapter by lazy { SPCartMergeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getLayoutId(): Int = R.layout.fragment_cart_select_for_merge

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsing happens on every view creation, so a recreated view starts again from the
        // argument text and its default selection.
        val data =
            gson.fromJson<List<SPMCart>>(dataList, ListOfSomething(SPMCart::class.java))
        // The same list object is assigned to the adapter and later passed to mergeCarts along
        // with the chosen cart.
        val listSelect = arrayListOf<SPMCart>()
        listSelect.addAll(data)
        // The first cart is the default merge target
        listSelect.firstOrNull()?.isSelectEndByMerge = true
        binding?.apply {
            toolbar.setNavigationOnClickListener { popToBackStack() }
            this.rv.adapter = adapter
            adapter.items = listSelect
            btnConfirm.setOnClickListener {
                // If no cart carries the flag, for example when the parsed list is empty, a new
                // default SPMCart is used as the target.
                val cartEnd =
                    adapter.items.firstOrNull { it.isSelectEndByMerge } ?: SPMCart()
                (mActivity as HomeActivity).viewModel.mergeCarts(listSelect, cartEnd)
                // Navigation back happens right after mergeCarts is called.
                popTo(HomeFragment::class.java)
            }
        }
    }
}
