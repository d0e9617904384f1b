/*
 * Envelope that puts one setting update under "store_setting"; the update mapper uses it as the
 * entity type of its EntityMapper.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamStoreSettingUpdate(
    @SerializedName("store_setting")
    val storeSetting: SPParamStoreSettingUpdateModel
): ModelEntity()
