/*
 * Restarts the fragment's worker manager by calling startWork when invoked.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

class DetailOrderRestartWorkAction(private val fragment: DetailOrderFragment) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        fragment.mWorkerManage.startWork()
    }
}
