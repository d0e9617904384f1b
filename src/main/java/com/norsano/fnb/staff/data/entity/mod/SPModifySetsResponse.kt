/*
 * Response that carries modifier sets under mod_sets together with a metadata block, each taking
 * its default when its key is absent.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPModifySetsResponse(
	@SerializedName("metadata") val metaData: SPMetadata = SPMetadata(),
	@SerializedName("mod_sets") val modSets: List<SPModifySetItemResponse> = emptyList()
): ModelEntity()
