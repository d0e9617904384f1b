/*
 * Describes a partner; isSelected lies outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.norsano.fnb.staff.domain.model.e_invoice

data class SPMPartner(
    var name: String = "",
    var type: String = "",
    var version: String = ""
) {
    var isSelected: Boolean = false

    /**
     * Exact string match, so "2.0" or " 2" is not version 2.
     */
    fun isVersion2(): Boolean {
        return version.equals("2")
    }
}
