/*
 * Pairs a combo cart model view with the discount lists that the SPModelWithDiscountModelView base
 * receives through its constructor.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

class SPComboWithDiscountModelView: SPModelWithDiscountModelView {

    val model: SPCartComboModelView

    /**
     * Each call builds two new empty mutable lists, so objects made this way do not share list
     * instances.
     */
    constructor(model: SPCartComboModelView) : this(model, mutableListOf(), mutableListOf())

    constructor(
        model: SPCartComboModelView,
        discounts: MutableList<SPMDiscount>,
        allDiscount: MutableList<SPMDiscount>)
            : super(discounts, allDiscount) {

        this.model = model
    }
}
