/*
 * On successful quick item creation, clears the same loading flag the failure path clears, then
 * forwards the created item response to the callback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.data.entity.item.SPItemResponse

internal class CreateQuickItemSuccessHandler(
    private val model: MenuAndOderListViewModel,
    private val handle: ((SPItemResponse) -> Unit)
) : (SPItemResponse) -> Unit {
    override fun invoke(itemRes: SPItemResponse) {
        model.isShowLoadingCreateItem.value = false
        handle.invoke(itemRes)
    }

}
