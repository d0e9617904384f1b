/*
 * Wrapper for a body whose JSON nests a single combo under the "combo" key.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import androidx.annotation.Keep

@Keep
data class SPComboResponsePack (
    val combo:SPComboResponse
)
