/*
 * Wrapper for a response that holds a single modifier set under modify_set.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.SerializedName

data class SPModifySetResponse(
	@SerializedName("modify_set") val modifySet: SPModifySetItemResponse
)
