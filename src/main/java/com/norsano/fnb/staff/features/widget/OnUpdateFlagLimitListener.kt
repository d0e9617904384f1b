/*
 * A one-method callback asking an implementer to run updateFlagLimit.
 */
package com.norsano.fnb.staff.features.widget

interface OnUpdateFlagLimitListener {
    fun updateFlagLimit()
}
