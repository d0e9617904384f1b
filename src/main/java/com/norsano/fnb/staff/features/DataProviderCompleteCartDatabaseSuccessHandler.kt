/*
 * Passes the received Boolean unchanged to the provider's handleCreateSuccess when invoked as a
 * callback.
 */
package com.norsano.fnb.staff.features

internal class DataProviderCompleteCartDatabaseSuccessHandler(private val provider: DataProvider) : (Boolean) -> Unit {

  override fun invoke(result: Boolean) {
    provider.handleCreateSuccess(result)
  }
}
