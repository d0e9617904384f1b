/*
 * Extension functions on DetailItemByHourFragment that write the edited item back to the shared
 * menu and order view model, toggle the discount and time-info sections, open the
 * immediate-discount dialog, and handle discount selection clicks. A discount click goes from the
 * adapter callback to viewModel.addDiscount or removeDiscount. The adapter's selected list is then
 * refreshed from the cart, and getCountDiscount stores the new count in viewModel._itemDiscount.
 * handleUpdate with isBack false reloads the view model from the cart state it has just written
 * and reinstalls the click callback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service

import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DiscountListener
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.getDiscountInCart
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.setDiscountInCart
import com.norsano.fnb.staff.features.ui.snackbar.smoothScrollTo
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.removeDoubleSpace
import java.math.BigDecimal

/**
 * Copies the cleaned-up note and the immediate discount onto itemModelView, replaces the cart
 * discount list, and sends the item as an "UPDATE". It then either leaves the screen or stays and
 * reloads the discount state.
 */
fun DetailItemByHourFragment.handleUpdate(isBack: Boolean = true) {
    itemModelView?.mNote =
        (viewModel.note.value ?: "").removeDoubleSpace()
    // A missing or zero value clears the discount. For example, value 10 with no type set becomes
    // a "percentage" discount of 10, and value 0 sets mDiscount to null.
    if ((viewModel.discountItemValueLive.value?.toDouble() ?: 0.0) == 0.0) {
        itemModelView?.mDiscount = null
    } else {
        val discountType = viewModel.discountItemTypeLive.value
            ?: "percentage"
        val discountValue = viewModel.discountItemValueLive.value
            ?: BigDecimal.ZERO
        val discount = SPMCartItemImmediateDiscount(
            type = discountType,
            discountValue = discountValue,
            discountReason = viewModel.discountReason
        )
        itemModelView?.mDiscount = discount
    }
    // The cart discounts are set from the item's current mDiscounts before updateModelView runs,
    // or to an empty list if the item has none.
    menuAndOderListViewModel.setDiscountInCart(
        viewModel.itemWithDiscountModelView.value?.mDiscounts ?: arrayListOf()
    )
    menuAndOderListViewModel.updateModelView(
        modelView = itemModelView!!,
        stateUpdate = "UPDATE",
        itemFrees = viewModel.getFreeItem(),
        currentReferenceId = currentReferenceId
    )

    if (isBack) {
        popToBackStack()
    } else {
        // When staying on screen, the view model is reseeded with the cart discounts, collection
        // ids and loyalty ids just written, so the adapter's selection matches the cart.
        viewModel.setItemModelView(
            viewModel.itemModelView.value!!,
            menuAndOderListViewModel.getDiscountInCart(),
            menuAndOderListViewModel.getCollectionIds(),
            menuAndOderListViewModel.getLoyaltyIds()
        )
        discountAdapter.arrDiscountSelected = viewModel.getDiscount()
        initDiscountCallback()
    }


}

/**
 * Shows or hides the discount list; an expanded section has its arrow rotated 90 degrees. The
 * scroll to the section goes through handlerPost, so it runs after the visibility change rather
 * than inside this call.
 */
fun DetailItemByHourFragment.handlerLayoutDiscount() {
    if (binding!!.rcDiscount.visibility == View.VISIBLE) {
        binding!!.rcDiscount.visibility = View.GONE
        binding!!.ivDashDiscount.visibility = View.INVISIBLE
        binding!!.tvNext.rotation = 0f
    } else {
        binding!!.rcDiscount.visibility = View.VISIBLE
        binding!!.ivDashDiscount.visibility = View.VISIBLE
        binding!!.tvNext.rotation = 90f
        handlerPost {
            binding!!.nestScrollView.smoothScrollTo(binding!!.layoutDiscount)

        }
    }
}

/**
 * The same show/hide toggle for the business time block, without any scrolling.
 */
fun DetailItemByHourFragment.handlerLayoutTimeInfo() {
    if (binding!!.layoutBusiness.constaintContent.visibility == View.VISIBLE) {
        binding!!.layoutBusiness.constaintContent.visibility = View.GONE
        binding!!.layoutBusiness.ivDashInfo.visibility = View.INVISIBLE
        binding!!.layoutBusiness.tvNextInfo.rotation = 0f
    } else {
        binding!!.layoutBusiness.constaintContent.visibility = View.VISIBLE
        binding!!.layoutBusiness.ivDashInfo.visibility = View.VISIBLE
        binding!!.layoutBusiness.tvNextInfo.rotation = 90f
    }
}

/**
 * The item's line price is the dialog's total, or 0.0 when there is no item; the confirmed
 * discount goes to viewModel.updateImmediateDiscount.
 */
fun DetailItemByHourFragment.showDiscountAmountDialog(spmDiscount: SPMDiscount) {
    showImmediateDiscountDialog(
        discount = spmDiscount,
        totalPrice = viewModel.itemWithDiscountModelView.value?.mItem?.getLinePrice()
            ?.toDouble() ?: 0.0,
        title = requireContext().getString(R.string.detail_bill_type_discount)
    ) { discount ->
        viewModel.updateImmediateDiscount(discount)
    }
}

/**
 * Same dialog as showDiscountAmountDialog, but the confirmed discount is handed to the caller's
 * action instead of the view model.
 */
fun DetailItemByHourFragment.showDiscountAmountDialogNew(
    spmDiscount: SPMDiscount,
    action: (SPMDiscount) -> Unit
) {
    showImmediateDiscountDialog(
        discount = spmDiscount,
        totalPrice = viewModel.itemWithDiscountModelView.value?.mItem?.getLinePrice()
            ?.toDouble() ?: 0.0,
        title = requireContext().getString(R.string.detail_bill_type_discount)
    ) { discount ->
        action.invoke(discount)
    }
}

fun DetailItemByHourFragment.initDiscountCallback() {
    // A click on a selected discount removes it and a click on an unselected one adds it. Only the
    // clicked row is redrawn, and then the count is recomputed.
    discountAdapter.callback = object : DiscountListener {
        override fun onItemDiscountClick(view: View, position: Int) {
            val discount = discountAdapter.items[position]
            if (discount.isSelected) {
                viewModel.removeDiscount(discount)
            } else {
                viewModel.addDiscount(discount)
            }
            discountAdapter.arrDiscountSelected = viewModel.getDiscountInCart()
            discountAdapter.notifyItemChanged(position)
            getCountDiscount()
        }
    }
}

// Counts selected non-free-item discounts that are present in the adapter's list
fun DetailItemByHourFragment.getCountDiscount() {
    // Example: selected [A, B, C], where B is a free-item discount and adapter items are [A, B]. A
    // counts, B is excluded as free, and C is not in the list, giving 1.
    viewModel._itemDiscount.value = discountAdapter.arrDiscountSelected.filter { discount ->
        discountAdapter.items.any { discount1 ->
            discount.clientId == discount1.clientId && !discount.isFreeItem()
        }
    }.size
}
