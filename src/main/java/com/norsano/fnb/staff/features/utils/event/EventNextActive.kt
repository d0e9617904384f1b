package com.norsano.fnb.staff.features.utils.event

import android.os.Bundle

/**
 * Opens nextScreen, with bundle as its arguments, in the activation screen's container; tagzTwo
 * names the transaction as in EventNextLogin.
 */
class EventNextActive(nextScreen: Class<*>, var bundle: Bundle? = null, var tagzTwo: String = "") {
    var clazz: Class<*> = nextScreen
}
