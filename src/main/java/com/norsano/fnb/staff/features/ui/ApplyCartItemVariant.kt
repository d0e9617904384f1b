/*
 * Callback that takes a product view, copies in a variant and a default quantity from the menu
 * item, and adds it to the cart in quick mode. A null view only leads to the quantity branch's
 * cast of the item. Any exception is caught and logged, not thrown.
 */
package com.norsano.fnb.staff.features.ui

import android.util.Log
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import java.math.BigDecimal

class ApplyCartItemVariant(
    private val itemModel: SPItemWithDiscountModelView,
    private val item: Model,
    private val fragment: FnbBaseFragment<*>
) : ((SPItemModelView?) -> Unit) {
    override fun invoke(view: SPItemModelView?) {
        try {
            if (view != null) {
                // Picks the raw variant whose clientId equals the clientId of the item's first
                // variant. With no match, an empty SPMVariant is used.
                view.mVariant = SPMCartItemVariant(
                    view.rawData?.variants?.find { variant ->
                        variant.clientId == (item as SPMItem).variants?.firstOrNull()?.clientId
                    } ?: SPMVariant()
                )
            }
            // Weight items get quantityDefault as a decimal weight parsed from its text. Other
            // items get it through toInt as a whole count.
            if (itemModel.mItem.isWeightType()) {
                view?.mWeight = BigDecimal((item as SPMItem).quantityDefault.toString())
            } else {
                view?.mCount = BigDecimal.valueOf((item as SPMItem).quantityDefault.toInt().toLong())
            }
            view?.let { fragment.menuOrderViewModel.addProduct(it, isQuickMode = true) }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }

    }
}
