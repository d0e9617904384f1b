/*
 * Lets lint restrict an annotated String to ADD or UPDATE. SP_STATE is declared alongside them but
 * is not in the StringDef.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StringDef(SPState.ADD, SPState.UPDATE)
@Retention(AnnotationRetention.SOURCE)
annotation class SPState {
    companion object {
        const val ADD = "ADD"
        const val UPDATE = "UPDATE"

        const val SP_STATE = "sp_state"
    }
}
