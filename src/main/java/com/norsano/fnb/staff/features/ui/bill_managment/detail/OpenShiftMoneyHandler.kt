/*
 * Applies a received opening-shift amount to the open-shift dialog, when one exists, and to the
 * view model's initMoney.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.detail

internal class OpenShiftMoneyHandler(private val fragment: DetailBillFragment) :
    (Double) -> Unit {
    override fun invoke(money: Double) {
        fragment.dialogOpenShift?.setInitMoney(money)
        fragment.viewModel.initMoney.value = money
    }
}
