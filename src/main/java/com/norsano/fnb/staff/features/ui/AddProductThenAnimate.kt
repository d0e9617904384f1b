/*
 * Adds one product to the cart in quick mode, then hands the animation, wrapped in RunAnimation,
 * to handlerPost.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.utils.handlerPost

class AddProductThenAnimate(
    private val fragment: FnbBaseFragment<*>,
    private val view: SPItemModelView,
    private val animation: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        fragment.menuOrderViewModel.addProduct(view, isQuickMode = true)
        handlerPost(RunAnimation(animation))
    }
}
