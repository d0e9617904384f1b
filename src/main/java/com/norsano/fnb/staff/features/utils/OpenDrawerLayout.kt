/*
 * Single-method callback asking the implementer to open its drawer.
 */
package com.norsano.fnb.staff.features.utils

interface OpenDrawerLayout {
    fun openDrawerLayout()
}
