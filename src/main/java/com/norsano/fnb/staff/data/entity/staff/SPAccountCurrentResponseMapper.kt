/*
 * Turns the current-account response into the SPMUser domain model, putting an empty string, zero
 * or false in place of each null field. The role is mapped only when it is present. Survey data is
 * parsed in two Gson passes: first the survey_data string into a list of entries, then each
 * entry's data string into counts and a submit type.
 */
package com.norsano.fnb.staff.data.entity.staff

import android.util.Log

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.auth.SPMSurvey
import com.norsano.fnb.staff.domain.model.auth.SPMSurveyData
import com.norsano.fnb.staff.domain.model.auth.SPMUser

import javax.inject.Inject

class SPAccountCurrentResponseMapper @Inject constructor(val gson: Gson) : EntityMapper<SPMUser, SPAccountCurrentResponse> {
    override fun mapToDomain(entity: SPAccountCurrentResponse): SPMUser {
        return SPMUser(
            firstName = entity.user.firstName ?: "",
            lastName = entity.user.lastName ?: "",
            accountType = entity.user.accountType ?: "",
            accountId = entity.user.accountId ?: "",
            email = entity.user.email ?: "",
            phone = entity.user.phone ?: "",
            submitForm = entity.user.submitForm?.toInt() ?: 0,
            timeSubmit = entity.user.timeSubmit ?: 0,
            accountOwner = entity.user.owner?: false,
            hasPassword = entity.user.hasPassword?: false,
            createdOn = entity.user.createdOn ?: 0,
            role = entity.user.accountRole?.let {
                // A missing role stays null in SPMUser rather than becoming an empty SPMRole.
                SPMRole(
                    clientId = it.clientId ?: "",
                    name = it.name ?: "",
                    permission = it.permission ?: emptyList()
                )
            },
            // survey_data is a JSON string; each entry's data is itself JSON
            surveyDatas = if(!entity.user.surveyData.isNullOrEmpty()) {
                Log.d("TAG", "mapToDomain123:${entity.user.surveyData} ")
                gson.fromJson(entity.user.surveyData, SPSurveyResponses::class.java).surveyDatas?.map {
                    // A null data string is parsed as empty text, for which Gson returns null. run
                    // then sees null, so closeCount and lastClosed fall back to 0 and typeSubmit
                    // to an empty string.
                    SPMSurvey(type = it.type, data = gson.fromJson(it.data ?: "", SPSurveyDataResponse::class.java).run {
                        SPMSurveyData(
                            closeCount = this?.closeCount ?: 0,
                            lastClosed = this?.lastClosed ?: 0,
                            typeSubmit = this?.typeSubmit ?: "",
                        )
                    })
                } ?: listOf()
            } else listOf()
        )
    }

    /**
     * Ignores the model and returns a response that holds only default values.
     */
    override fun mapToEntity(model: SPMUser): SPAccountCurrentResponse {
        return SPAccountCurrentResponse()
    }
}
