/*
 * Survey answer sent as a request body, with snake_case JSON keys. Every field has a default, so
 * an instance can be built by setting only the fields a caller needs.
 */
package com.norsano.fnb.staff.data.entity.device.request

import com.google.gson.annotations.SerializedName

data class SPParamDataUpdateSurvey(
    @SerializedName("survey_type")
    val surveyType:String = "",
    @SerializedName("point")
    val point:Int = 0,
    @SerializedName("service_point")
    val servicePoint:Int = 0,
    @SerializedName("env_version")
    val envVersion:String = "",
    @SerializedName("comment")
    val comment:String = "",
    @SerializedName("tags")
    val tags:List<String> = listOf(),
    @SerializedName("environment")
    val environment:String = ""
)
