/*
 * Describes a screen to open next: a target class, an optional Bundle, a back-stack flag and an
 * animations array that no constructor sets.
 */
package com.norsano.fnb.staff.features.utils.event

import android.os.Bundle

import androidx.fragment.app.Fragment

class EventNextPrint {
    var clazz: Class<*>
    var bundle: Bundle? = null
    var isAddToBackStack: Boolean = true
    var animations: IntArray = intArrayOf()

    constructor(clazz: Class<*>) {
        this.clazz = clazz
        this.isAddToBackStack = true
    }

    constructor(clazz: Class<*>, bundle: Bundle) {
        this.clazz = clazz
        this.bundle = bundle
        this.isAddToBackStack = true
    }

    /**
     * Unlike the other constructors, this one accepts only Class<Fragment>, not Class<*>.
     */
    constructor(clazz: Class<Fragment>, bundle: Bundle, addToBackStack: Boolean) {
        this.clazz = clazz
        this.bundle = bundle
        this.isAddToBackStack = addToBackStack
    }

    constructor(clazz: Class<*>, addToBackStack: Boolean) {
        this.clazz = clazz
        this.isAddToBackStack = addToBackStack
    }
}
