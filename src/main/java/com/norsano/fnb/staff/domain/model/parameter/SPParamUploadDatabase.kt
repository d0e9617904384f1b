/*
 * Holds the database as one OkHttp MultipartBody.Part for upload.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.norsano.fnb.staff.data.entity.ModelEntity

import okhttp3.MultipartBody

data class SPParamUploadDatabase(val database: MultipartBody.Part) : ModelEntity()
