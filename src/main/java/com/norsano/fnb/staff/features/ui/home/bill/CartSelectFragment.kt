/*
 * Shows carts chosen for a merge as removable tags and reports each removal over EventBus. The
 * view model is shared through getMenuOrderViewModel and is created lazily on first use, which
 * happens in onCreate. Callers push carts in with addTag, pass an empty list with addEmptyTag, or
 * hide the tag view with hideView; these calls do nothing while binding is null.
 */
package com.norsano.fnb.staff.features.ui.home.bill

import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentCartSelectBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventUpdateCartSelect
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel

class CartSelectFragment : FnbBaseFragment<FragmentCartSelectBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_cart_select
    }

    val menuListViewModel: MenuAndOderListViewModel by lazy {
        getMenuOrderViewModel()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(menuListViewModel.cartManageViewModelOrder) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Deleting a tag removes it from the view, clears that cart's isSelectByMerge flag and
            // posts SPEventUpdateCartSelect with the cart, so subscribers can update their own
            // selection.
            rootView.setOnTagDeleteListener { _, tag, position ->
                if (tag != null) {
                    rootView.remove(position)
                    tag.isSelectByMerge = false
                    EventBus.getDefault().post(SPEventUpdateCartSelect(tag))
                }
            }
        }
    }

    fun addTag(tags: List<SPMCart>) {
        binding?.rootView?.let {
            it.visibility = View.VISIBLE
            it.addTags(tags)
        }
    }

    fun hideView() {
        binding?.rootView?.visibility = View.GONE
    }

    fun addEmptyTag() {
        // This passes an empty list instead of hiding the view, so visibility stays as it was.
        binding?.rootView?.addTags(emptyList())
    }


}
