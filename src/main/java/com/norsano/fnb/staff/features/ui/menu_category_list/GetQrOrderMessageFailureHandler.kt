/*
 * Wraps the view model as a (Failure) -> Unit callback and passes each Failure unchanged to
 * handleFailure.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

@Suppress("LocalVariableName")
internal class GetQrOrderMessageFailureHandler(private val viewModel: MenuAndOderListViewModel) : (Failure) -> Unit {

  override fun invoke(it: Failure) {
    viewModel.handleFailure(it)
  }
}
