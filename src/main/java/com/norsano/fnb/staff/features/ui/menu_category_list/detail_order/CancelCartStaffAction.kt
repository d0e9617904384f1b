/*
 * Shows the fragment's cancel-cart confirmation dialog for the chosen staff member, who may be
 * null, and does nothing when the dialog is null.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.domain.model.staff.SPMStaff

class CancelCartStaffAction(private val fragment: DetailOrderFragment) :
    (SPMStaff?) -> Unit {
    override fun invoke(staff: SPMStaff?) {
        fragment.dialogConfirmCancelCart?.show(staff)
    }
}
