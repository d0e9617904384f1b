/*
 * Starts payment on the fragment when invoked. The staff argument, which may be null, is ignored.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.domain.model.staff.SPMStaff

class DetailOrderPayCallback(private val fragment: DetailOrderFragment) : ((SPMStaff?) -> Unit) {
    override fun invoke(staff: SPMStaff?) {
        fragment.pay()
    }

}
