/*
 * An action that, when run, calls handleSuccess with isCheckout set to true.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

@Suppress("LocalVariableName")
class PrintWithVnPaySuccessAction(
  private val handleSuccess: (isCheckout: Boolean) -> Unit
) : () -> Unit {
  override fun invoke() {
    handleSuccess.invoke(true)
  }
}
