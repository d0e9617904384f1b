/*
 * Base for selectable filter options: a display name plus a mutable selection flag.
 */
package com.norsano.fnb.staff.features.model.filter

open class FilterRaw(var name: String = "") {
    var isSelect: Boolean = false
}
