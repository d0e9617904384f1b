/*
 * Callback that sets a combo view's quantity to the combo's quantityDefault as an Int and adds it
 * to the cart in quick mode. A null view skips both steps, including the SPMCombo cast.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView

class ApplyComboQuantity(
    private val item: Model,
    private val fragment: FnbBaseFragment<*>
) : (SPCartComboModelView?) -> Unit {
    override fun invoke(view: SPCartComboModelView?) {
        view?.mQuantity = (item as SPMCombo).quantityDefault.toInt()
        view?.let { fragment.menuOrderViewModel.addComboInCart(it, isQuickMode = true) }
    }
}
