/*
 * Extension helpers for QuickModeFragment that add swipe-to-remove and open the quantity and
 * weight input dialogs, each ending in a menuListViewModel.updateModelView call.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.quick

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.widget.SwipeToDeleteCallback
import java.math.BigDecimal

fun QuickModeFragment.enableSwipeToDelete() {
    val swipeHandler = object : SwipeToDeleteCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Swiping reuses the remove handler, so a swipe and the remove button both send
            // "REMOVE" for the row.
            quickModeCallback.onItemRemoveClickListener(viewHolder.adapterPosition)
        }
    }
    val itemTouchHelper = ItemTouchHelper(swipeHandler)
    itemTouchHelper.attachToRecyclerView(binding!!.rcvQuickMode)
}

fun QuickModeFragment.showInputQuantity(
    item: ModelView
) {
    showInputQuantity(
        title = getString(R.string.quantity),
        currentQuantity = if (item is SPItemModelView) {
            item.countString
        } else if (item is SPCartComboModelView) {
            item.countString
        } else "",
        unit = if (item is SPItemModelView) {
            item.stockUnit
        } else ""
    ) { cloneCount: Int ->
        if (cloneCount > 0) {
            // Counts of zero or below are dropped, so this dialog never removes a row; entering 5
            // sends UPDATE_COUNT with BigDecimal 5.
            menuListViewModel.updateModelView(
                item,
                "UPDATE_COUNT",
                BigDecimal.valueOf(cloneCount.toLong())
            )
        }
    }

}

fun QuickModeFragment.showWeightKeyboard(
    pos: Int
) {
    (quickModeAdapter.getItem(pos) as? SPItemModelView)?.run {
        // Only item rows open the weight keyboard. The weight goes through its text into
        // BigDecimal, so a weight of 1.25 becomes BigDecimal 1.25, and unlike the quantity dialog
        // no lower bound is checked.
        showWeightKeyboardz(
            stockUnitName = this.getUnitName(),
            defaultWeight = this.mWeight,
            onApplyClick = { newWeight ->
                menuListViewModel.updateModelView(
                    this,
                    "UPDATE_COUNT",
                    BigDecimal(newWeight.toString())
                )
            })
    }
}
