/*
 * Keeps the selected discounts apart from the full discount list. Checking, adding and removing a
 * discount all match entries with equals rather than by reference.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

open class SPModelWithDiscountModelView(var mDiscounts: MutableList<SPMDiscount>, var mAllDiscount: MutableList<SPMDiscount>) : Model() {

    fun isChecked(model: SPMDiscount): Boolean {
        var isExist = false
        for (r in mDiscounts) {
            if (r == model) {
                return true
            }
        }
        return isExist
    }

    fun setCheck(discount: SPMDiscount) {
        for (r in mDiscounts) {
            if (r == discount) {
                return
            }
        }
        // A copy is stored instead of the caller's object, and mQuantity is set on it directly so
        // it matches the source.
        mDiscounts.add(discount.copy().apply { mQuantity = discount.mQuantity })
    }

    fun remove(option: SPMDiscount) {
        // The loop runs over a snapshot so that removing entries does not break the iteration, and
        // every equal entry is removed.
        for (r in mDiscounts.toMutableList()) {
            if (r == option) {
                mDiscounts.remove(r)
            }
        }
    }
}
