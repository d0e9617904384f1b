/*
 * Acts on a PIN check result from a PinDialog. Only a correct PIN from staff allowed to cancel
 * closes the dialog and runs the given action with that staff. In every other case the PIN is
 * cleared and a toast gives the reason.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.detail

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.dialog.PinDialog

internal class ShowPinValidationHandler(private val pinDialog: PinDialog, private val action: (SPMStaff) ->Unit):(ValidPin)-> Unit{
     override fun invoke(isValid: ValidPin) {
         if (isValid.isPinCorrect&&isValid.isHasPermissionCancelCart) {
             // The dialog is closed before the action runs, and allowing state loss lets the
             // dismissal go through after the fragment's state is saved.
             pinDialog.dismissAllowingStateLoss()
             action(isValid.staff!!)
         } else if (isValid.isPinCorrect) {
             pinDialog.clearPin()
             EventBus.getDefault().send(
                 SPEventToastOrder(
                     R.string.unauthorized_accounts, true
                 )
             )
         } else {
             pinDialog.clearPin()
             EventBus.getDefault().send(
                 SPEventToastOrder(
                     R.string.pin_incorrect, true
                 )
             )
         }
}
 }
