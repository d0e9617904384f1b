/*
 * Redraws the adapter row at the captured position when invoked, so that row rebinds from current
 * data.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

class DetailOrderRefreshItemOnDismiss(private val fragment: DetailOrderFragment, private val position: Int) :kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        fragment.detailAdapter.notifyItemChanged(position)
    }
}
