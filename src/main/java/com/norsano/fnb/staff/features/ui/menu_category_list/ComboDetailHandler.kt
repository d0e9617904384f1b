/*
 * Turns the result of a combo-detail lookup into callbacks. A Failure goes to a
 * GetComboDetailFailureHandler built around isFailed. A loaded combo goes to a
 * ComboValidityHandler, which checks it through the view model and reports back through isAdd.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView

internal class ComboDetailHandler(val isFailed : () -> Unit,
                                  private val viewModel: MenuAndOderListViewModel,
                                  val isAdd : (SPCartComboModelView?) -> Unit)
    : (Either<Failure, SPComboWithDiscountModelView>) -> Unit {
    override fun invoke(it: Either<Failure, SPComboWithDiscountModelView>) {
        // Both handlers are built fresh on each call. Their parameter types fix which one takes
        // the Failure side and which takes the combo side.
        it.either(
            GetComboDetailFailureHandler(isFailed),
            ComboValidityHandler(viewModel,isAdd)
        )
    }
}
