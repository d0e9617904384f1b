package com.norsano.fnb.staff.features.utils.event

import android.os.Bundle

/**
 * Opens the fragment clazz, with bundle as its arguments, in the home screen's container.
 */
class EventNextHome(var clazz: Class<*>, var bundle: Bundle? = null)
