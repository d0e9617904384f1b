/*
 * Renames the current cart in the same steps as the other rename handler. It sets the cart name,
 * fills the header field, raises the change flag, redraws the name label and posts an update-order
 * event.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.databinding.FragmentDetailOrderBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.setCartName
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal

class DetailOrderCartRenameHandlerTwo(
    private val fragment: DetailOrderFragment,
    private val binding: FragmentDetailOrderBinding
) : ((String) -> Unit) {
    override fun invoke(newName: String) {
        fragment.viewModel.cartManageViewModelOrder.value?.mCart?.name = newName
        binding.edtCartNameHeader.setText(newName)
        fragment.viewModel.cartManageViewModelOrder.value?.mIsHasChange = true
        // setCartName reads the value after the writes above, so it must run after them to show
        // the new name.
        binding.textCartName.setCartName(fragment.viewModel.cartManageViewModelOrder.value)
        fragment.postNormal(EventUpdate(EventUpdate.UPDATE_ORDER_CODE))
    }
}
