/*
 * Empty injectable view model that adds nothing to BaseViewModel.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.cashier

import com.norsano.fnb.staff.core.platform.BaseViewModel
import javax.inject.Inject

class CashierViewModel @Inject constructor() : BaseViewModel() {
}
