/*
 * Wraps one combo param, which Gson serializes under the key "combo".
 */
package com.norsano.fnb.staff.data.entity.combo.request

data class SPComboRequest(
	val combo: SPComboParam
)
