/*
 * A no-argument action that, each time it runs, asks the view model for new notifications and
 * hands the resulting list to handle.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.notification.SPMNotification

@Suppress("LocalVariableName")
class GetVersionFirstNotificationAction(
    private val viewModel: MenuAndOderListViewModel,
    private val handle: (data: List<SPMNotification>) -> Unit
) : () -> Unit {

  override fun invoke() {
    viewModel.getNotificationNew(handle = handle)
  }
}
