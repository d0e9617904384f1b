/*
 * Adds a combo to the cart in quick mode, then hands the animation, wrapped in RunComboAnimation,
 * to handlerPost rather than running it inline.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.utils.handlerPost

class AddComboThenAnimate(
    private val fragment: FnbBaseFragment<*>,
    private val view: SPCartComboModelView,
    private val animation: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        fragment.menuOrderViewModel.addComboInCart(view, isQuickMode = true)
        handlerPost(RunComboAnimation(animation))
    }
}
