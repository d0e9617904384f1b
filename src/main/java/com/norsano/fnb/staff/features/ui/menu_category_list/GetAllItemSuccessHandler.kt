/*
 * Forwards a successfully loaded item list to the view model's onSuccessItem, unchanged.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.Model

internal class GetAllItemSuccessHandler(private val viewModel: MenuAndOderListViewModel) :
    (List<Model>) -> Unit {
    override fun invoke(list: List<Model>) {
        viewModel.onSuccessItem(list)
    }

}
