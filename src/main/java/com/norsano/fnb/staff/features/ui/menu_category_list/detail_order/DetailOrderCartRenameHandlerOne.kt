/*
 * Applies a new cart name on the order screen. It writes the name to the current cart, shows it in
 * the header edit field, marks the cart as changed, refreshes the cart name label and posts an
 * update-order event.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.databinding.FragmentDetailOrderBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.setCartName
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal

class DetailOrderCartRenameHandlerOne(
    private val fragment: DetailOrderFragment,
    private val binding: FragmentDetailOrderBinding
) : ((String) -> Unit) {
    override fun invoke(it: String) {
        // Each ?. step is skipped when there is no cart-manage value or no cart, but the header
        // text and the event still update.
        fragment.viewModel.cartManageViewModelOrder.value?.mCart?.name = it
        binding.edtCartNameHeader.setText(it)
        fragment.viewModel.cartManageViewModelOrder.value?.mIsHasChange = true
        binding.textCartName.setCartName(fragment.viewModel.cartManageViewModelOrder.value)
        fragment.postNormal(EventUpdate(EventUpdate.UPDATE_ORDER_CODE))
    }
}
