/*
 * Passes the Boolean result of a database update unchanged to receiver.handleCreateSuccess.
 */
package com.norsano.fnb.staff.features

internal class UpdateCartNoSyncDatabaseSuccessHandler(private val receiver: DataProvider) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        receiver.handleCreateSuccess(success)
    }
}
