package com.norsano.fnb.staff.core.exception

import io.sentry.Sentry
import io.sentry.protocol.User

/**
 * Tags crash reports with the signed-in merchant and store.
 */
object CrashReportingManager {
    /** "merchantId_storeId"; every Sentry event after it is set carries it as the user id. */
    var userId: String = ""
        set(value) {
            field = value
            Sentry.setUser(User().apply { id = value })
        }
}
