/*
 * Describes one change within a cart version: the object, the action, and the adjusted and old
 * values as text. toString builds the line that SPMCartVersion.getLogsDetail lists. equals and
 * hashCode compare only the six constructor fields.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMCartVersionLog(
    var objectId: String? = "",
    val objectType: String? = "",
    val objectName: String? = "",
    val action: String? = "",
    val adjustValue: String? = "",
    val oldValue: String? = ""
): Model() {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString, and starts
     * at zero on each instance.
     */
    var mInitValue = BigDecimal.ZERO

    var mAfterValue = BigDecimal.ZERO

    /**
     * For action add, adjustValue 2, objectName Coffee and objectId abc, this gives "Add 2 Coffee
     * - abc"; null fields print as "null".
     */
    override fun toString(): String {
        return StringBuilder()
            .append(action?.capitalize())
            .append(" ")
            .append(adjustValue)
            .append(" ")
            .append(objectName)
            .append(" - ")
            .append(objectId)
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SPMCartVersionLog) return false

        if (objectId != other.objectId) return false
        if (objectType != other.objectType) return false
        if (objectName != other.objectName) return false
        if (action != other.action) return false
        if (adjustValue != other.adjustValue) return false
        if (oldValue != other.oldValue) return false

        return true
    }

    override fun hashCode(): Int {
        // objectId may be null; Kotlin's hashCode on a null value gives 0, which matches the other
        // fields' ?: 0.
        var result = objectId.hashCode()
        result = 31 * result + (objectType?.hashCode() ?: 0)
        result = 31 * result + (objectName?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (adjustValue?.hashCode() ?: 0)
        result = 31 * result + (oldValue?.hashCode() ?: 0)
        return result
    }
}
