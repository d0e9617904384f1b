/*
 * Callback that accepts a Boolean result and discards it, since its invoke body is empty.
 */
package com.norsano.fnb.staff.features.ui.setting.print

internal object UpdateStoreSettingToServerResultIgnorer : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
    }
}
