/*
 * On success it writes the token to AppPreferences.tokenFirebase, saving a null token as an empty
 * string, then runs the callback; the returned setting object is never read.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification
import com.norsano.fnb.staff.features.utils.AppPreferences

class UpdateSettingSuccessHandler(
    private val token: String?,
    private val handle: () -> Unit,
) : (SPMSettingNotification) -> Unit {
    override fun invoke(notificationSetting: SPMSettingNotification) {
        AppPreferences.tokenFirebase = token ?: ""
        handle()
    }

}
