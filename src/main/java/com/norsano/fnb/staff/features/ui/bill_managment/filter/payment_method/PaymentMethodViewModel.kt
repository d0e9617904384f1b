/*
 * Declares a view model with an injectable constructor that adds nothing to BaseViewModel.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.payment_method

import com.norsano.fnb.staff.core.platform.BaseViewModel
import javax.inject.Inject

class PaymentMethodViewModel @Inject constructor() :BaseViewModel() {



}
