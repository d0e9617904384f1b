/*
 * On failed quick item creation, clears the create-item loading flag and passes the failure to the
 * view model.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class CreateQuickItemFailureHandler(private val model: MenuAndOderListViewModel) :
    (Failure) -> Unit {
    override fun invoke(f: Failure) {
        model.isShowLoadingCreateItem.value = false
        model.handleFailure(f)
    }

}
