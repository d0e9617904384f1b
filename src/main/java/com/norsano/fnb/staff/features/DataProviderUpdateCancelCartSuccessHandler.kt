/*
 * Calls the provider's handleCreateSuccess first, then the optional cancel callback if present,
 * both with the same Boolean.
 */
package com.norsano.fnb.staff.features

internal class DataProviderUpdateCancelCartSuccessHandler(private val provider: DataProvider, private val handleCancelSuccess: ((Boolean) -> Unit)?) : (Boolean) -> Unit {

  override fun invoke(result: Boolean) {
    provider.handleCreateSuccess(result)
    handleCancelSuccess?.invoke(result)
  }
}
