/*
 * Describes a screen to open next: a target class, an optional Bundle, a back-stack flag and a tag
 * string. Each constructor fills only the fields it takes, so any field it leaves out keeps its
 * default: null bundle, empty tag, back stack on.
 */
package com.norsano.fnb.staff.features.utils.event

import android.os.Bundle

class EventNextLogin {
    var clazz: Class<*>
    var bundle: Bundle? = null
    var isAddToBackStack: Boolean = true
    var tagzTwo: String = ""

    /**
     * Only this constructor sets tagzTwo, and it always keeps the back stack on.
     */
    constructor(clazz: Class<*>, bundle: Bundle?, tagTwo: String = "") {
        this.clazz = clazz
        this.bundle = bundle
        this.isAddToBackStack = true
        this.tagzTwo = tagTwo
    }

    constructor(clazz: Class<*>) {
        this.clazz = clazz
        this.isAddToBackStack = true
    }

    constructor(clazz: Class<*>, bundle: Bundle?) {
        this.clazz = clazz
        this.bundle = bundle
        this.isAddToBackStack = true
    }

    constructor(clazz: Class<*>, bundle: Bundle, addToBackStack: Boolean) {
        this.clazz = clazz
        this.bundle = bundle
        this.isAddToBackStack = addToBackStack
    }

    constructor(clazz: Class<*>, addToBackStack: Boolean) {
        this.clazz = clazz
        this.isAddToBackStack = addToBackStack
    }
}
