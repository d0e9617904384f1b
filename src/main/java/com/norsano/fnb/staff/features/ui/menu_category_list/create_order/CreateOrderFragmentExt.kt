/*
 * Extension functions on CreateOrderFragment that change cart quantities while keeping free-item
 * discounts consistent. decreaseProduct and inputQuantity first rebuild the fragment's shared
 * itemModelWithDiscount from the cart discounts and apply the new count to it. They then run
 * checkConditionDiscount and showDialogConfirmChange before the view model receives a DECREASE or
 * UPDATE_COUNT update. checkConditionDiscount, the confirm dialog's showGift callback, getFreeItem
 * and updateProductCartWhenFreeItemChange all read itemModelWithDiscount, so they rely on one of
 * those two entry points having set it first. Items that are not target variants skip every check
 * and go straight to the view model.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order

import android.util.Log
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.ext.isTargetVariant
import com.norsano.fnb.staff.features.ui.menu_category_list.getItemModelWithDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.isValidAddToCart
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.getDiscountInCart
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.setDiscountInCart
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConditionDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmChangeItem
import com.norsano.fnb.staff.features.ui.widget.SwipeToDeleteCallback
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import java.math.BigDecimal

/**
 * Swiping a cart row hands the row's adapter position to cartCallback.onItemRemoveClickListener;
 * binding must be non-null when this is called, or the !! throws.
 */
fun CreateOrderFragment.enableSwipeToDelete() {
    val swipeToDeleteCallback = object : SwipeToDeleteCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            cartCallback.onItemRemoveClickListener(viewHolder.adapterPosition)
        }
    }
    val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
    itemTouchHelper.attachToRecyclerView(binding!!.cartRv)
}

fun CreateOrderFragment.showDialogConfirmChange(item: ModelView, action: (isChange: Boolean) -> Unit) {
    // The default check is for a one-step decrease, so an item with count 3 is checked as 2. A
    // ModelView that is not an SPItemModelView gets 0, but the private overload then calls
    // action(true) without using that value.
    showDialogConfirmChange(item, (item as? SPItemModelView)?.count?.toInt()?.minus(1) ?: 0, action)
}

/**
 * Calls action(true) unless the item is a target variant with free items attached, a count other
 * than 1, and a view-model check reporting that newCount breaks the free-item limits. In that
 * failing case action is never called; a confirm dialog is shown instead, and its callback opens
 * the free-item picker through showGift.
 */
private fun CreateOrderFragment.showDialogConfirmChange(item: ModelView, newCount: Int, action: (isChange: Boolean) -> Unit) {
    if(item is SPItemModelView && item.isTargetVariant()) {
        var quantityFree = 0
        var maxDiscountVariantFree = 1
        // newCount is the count to check; a step down passes currentDiscountQuantity - 1. For
        // example, a count of 3 with 2 free items is checked as 2 against those 2.
        val currentDiscountQuantity = item.count.toInt()
        val listFree = viewModel.getFreeWithItem(item)
        listFree.forEach {
            quantityFree += it.count.toInt()
        }
        if(quantityFree != 0 && currentDiscountQuantity != 1) {
            val discount = viewModel.getDiscountFreeItem(item)
            // Per-variant limit: the quantity of the discount's target variant whose variantId
            // matches the item's variant id, falling back to 1 when the discount, the matching
            // variant or its quantity is missing.
            val maxDiscountQuantity = discount?.targetVariants?.firstOrNull { it.variantId == item.mVariant?.itemVariantId }?.quantity?:1
            maxDiscountVariantFree = discount?.maxDiscountVariant ?: 1
            val isFreeError = viewModel.isErrorDiscountFeeItem(item, newCount, quantityFree, maxDiscountQuantity, maxDiscountVariantFree)
            if (isFreeError) {
                try {
                    // A new dialog is built only when none exists or the previous popup is gone or
                    // hidden, so a popup that is still showing stays alone and nothing else
                    // happens for this call.
                    if (dialogConfirmChangeItem == null) {
                        context?.let {
                            dialogConfirmChangeItem = DialogConfirmChangeItem(it) {
                                showGift(item, itemModelWithDiscount?.getDiscountFreeItemAdded(), newCount)
                            }
                            dialogConfirmChangeItem?.showPopupWindow()
                        }
                    } else {
                        dialogConfirmChangeItem!!.mMoreCartPopup.let {
                            if (it == null || !it.isShowing) {
                                context?.let {
                                    dialogConfirmChangeItem = DialogConfirmChangeItem(it) {
                                        showGift(item, itemModelWithDiscount?.getDiscountFreeItemAdded(), newCount)
                                    }
                                    dialogConfirmChangeItem?.showPopupWindow()
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // An exception while building or showing the dialog is only logged, and action
                    // is not called in that case.
                    Log.d("TAG", "justTry: ${ex.message} ")
                }
            } else {
                action(true)
            }
        } else {
            action(true)
        }
    } else {
        action(true)
    }
}

/**
 * Navigates to FreeItemFragment by posting EventNextHome with the item, its free-item discounts
 * and the selected discount as Gson JSON, plus the count to apply; IS_DECREASE is true on every
 * call, including calls from inputQuantity.
 */
fun CreateOrderFragment.showGift(item: SPItemModelView, discount: SPMDiscount?, currentCount: Int) {
    postNormal(
        EventNextHome(
            FreeItemFragment::class.java, bundleOf(
                Pair("LIST_DISCOUNT", gson.toJson(viewModel.getDiscountFreeItems(item))),
                Pair("DISCOUNT_SELECTED", gson.toJson(discount)),
                Pair("CURRENT_COUNT", currentCount),
                Pair("CURRENT_ITEM", gson.toJson(item)),
                Pair("IS_DECREASE", true),
                Pair("FROM_SCREEN", CreateOrderFragment::class.simpleName)
            )
        )
    )
}

/**
 * Runs action directly unless a free-item discount is attached and isValidAddToCart rejects the
 * item at the model item's raw price; in that case action runs only from the condition dialog's
 * callback.
 */
fun CreateOrderFragment.checkConditionDiscount(item: SPItemModelView, action: () -> Unit) {
    val discountFreeItemAdded = itemModelWithDiscount?.getDiscountFreeItemAdded()
    if (discountFreeItemAdded != null) {
        if (!viewModel.isValidAddToCart(
                item,
                itemModelWithDiscount!!.mItem.getRawPrice(),
                discountFreeItemAdded
            )
        ) {
            showDialogConditionChange(discountFreeItemAdded) {
                action()
            }
        } else {
            action()
        }
    } else {
        action()
    }
}

/**
 * action runs only when the dialog invokes its callback, so with a null context, a dialog already
 * showing or a thrown exception, action is not run for this call.
 */
fun CreateOrderFragment.showDialogConditionChange(
    discount: SPMDiscount,
    action: () -> Unit
) {
    try {
        if (dialogConditionDiscount == null) {
            context?.let {
                val discountName = discount.name
                dialogConditionDiscount = DialogConditionDiscount(it, discountName) {
                    action()
                }
                dialogConditionDiscount?.showPopupWindow()
            }
        } else {
            // A new dialog with the current discount name and callback is built only when the
            // previous popup is absent or hidden.
            dialogConditionDiscount!!.mMoreCartPopup.let {
                if (it == null || !it.isShowing) {
                    context?.let {
                        dialogConditionDiscount = DialogConditionDiscount(it, discount.name) {
                            action()
                        }
                        dialogConditionDiscount?.showPopupWindow()
                    }
                }
            }
        }
    } catch (ex: Exception) {
        Log.d("TAG", "justTry: ${ex.message} ")
    }
}

fun CreateOrderFragment.getFreeItem(): List<SPItemModelView> {
    // Returns an empty list when no discount model has been prepared.
    return itemModelWithDiscount?.getFreeItems() ?: ArrayList()
}

/**
 * A null discount clears every discount from the model; otherwise the model is updated against the
 * cart items and each free item's referenceId is relinked. The resulting discounts are then stored
 * in the cart, and the main item is sent as an UPDATE together with its free items.
 */
fun CreateOrderFragment.updateProductCartWhenFreeItemChange(
    discount: SPMDiscount?
) {
    if(itemModelWithDiscount == null) return
    if (discount == null) {
        itemModelWithDiscount?.removeAllDiscount()
    } else {
        itemModelWithDiscount?.updateItemInDiscount(
            discount,
            cartManage.mCart.items
        )

        itemModelWithDiscount?.discountFreeItems?.forEach {
            // A match needs the same clientId and a referenceId equal to the main item's
            // free-discount id, so referenceId becomes that id, or null when no entry matches; the
            // lambda's discount shadows the function parameter.
            val referenceId = itemModelWithDiscount?.mDiscounts?.find { discount ->
                discount.clientId == it.clientId && itemModelWithDiscount?.mItem?.mFreeDiscount?.discountId == discount.referenceId
            }?.referenceId
            it.referenceId = referenceId
            LogUtil.error("updateItemInDiscount huhu" + it.referenceId)
        }
    }
    val discounts = itemModelWithDiscount?.mDiscounts ?: ArrayList()
    viewModel.setDiscountInCart(discounts)
    // The !! relies on the null return at the top of the function.
    val item = itemModelWithDiscount!!.mItem
    viewModel.updateModelView(
        item,
        "UPDATE",
        itemFrees = getFreeItem(),
        currentReferenceId = itemModelWithDiscount?.currentReferenceId
    )
}
fun CreateOrderFragment.decreaseProduct(item: ModelView) {
    if(item is SPItemModelView) {
        if(item.isTargetVariant()){
            // The discount model is rebuilt from the cart's current discounts on every call and
            // kept on the fragment, where the later checks and dialog callbacks read it.
            itemModelWithDiscount = viewModel.getItemModelWithDiscount(
                item, viewModel.getDiscountInCart()
            )

            // The count is lowered before discountFreeItems and the free items are computed, so
            // those steps see the decreased quantity.
            itemModelWithDiscount?.mItem?.decreaseProduct()
            itemModelWithDiscount?.currentReferenceId = itemModelWithDiscount?.mItem?.mFreeDiscount?.discountId
            itemModelWithDiscount?.discountFreeItems =
                itemModelWithDiscount?.getDiscountFreeItem(
                    viewModel,
                    discountManager
                )?.toMutableList() ?: mutableListOf()
            val freeItem = viewModel.getFreeWithItem(itemModelWithDiscount!!.mItem)
            itemModelWithDiscount?.updateItemFreeInDiscount(freeItem)
            // The condition check comes first, then the free-item check; only when both pass or
            // are accepted does the DECREASE reach the view model, and that update uses the item
            // that was passed in.
            checkConditionDiscount(itemModelWithDiscount?.mItem!!) {
                showDialogConfirmChange(item) {
                    viewModel.updateModelView(item, "DECREASE")
                }
            }
        }else {
            // Items outside the free-item discounts are decreased with no discount checks.
            viewModel.updateModelView(item, "DECREASE")
        }
    }else {
        viewModel.updateModelView(item, "DECREASE")
    }
}

/**
 * Follows the same sequence as decreaseProduct but sets the typed count directly. For example,
 * entering 5 sets the model's count to 5 and checks 5 against the attached free items, instead of
 * checking the count minus one.
 */
fun CreateOrderFragment.inputQuantity(item: SPItemModelView, count: Int) {
    if(item.isTargetVariant()) {
        itemModelWithDiscount = viewModel.getItemModelWithDiscount(
            item, viewModel.getDiscountInCart()
        )
        itemModelWithDiscount?.mItem?.setCount(count)
        itemModelWithDiscount?.currentReferenceId = itemModelWithDiscount?.mItem?.mFreeDiscount?.discountId
        itemModelWithDiscount?.discountFreeItems =
            itemModelWithDiscount?.getDiscountFreeItem(
                viewModel,
                discountManager
            )?.toMutableList() ?: mutableListOf()
        val freeItem = viewModel.getFreeWithItem(itemModelWithDiscount!!.mItem)
        itemModelWithDiscount?.updateItemFreeInDiscount(freeItem)

        checkConditionDiscount(itemModelWithDiscount?.mItem!!) {
            showDialogConfirmChange(item, count) {
                viewModel.updateModelView(
                    item,
                    "UPDATE_COUNT",
                    count = BigDecimal.valueOf(count.toLong())
                )
            }
        }
    }else {
        viewModel.updateModelView(item, "UPDATE_COUNT", count = BigDecimal.valueOf(count.toLong()))
    }
}
