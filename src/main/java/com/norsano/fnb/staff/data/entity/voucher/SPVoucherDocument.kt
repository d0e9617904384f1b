/*
 * Describes a file whose content is a base64 string, along with snake_case storage options such as
 * folder, size limit and public read.
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.google.gson.annotations.SerializedName

/**
 * fileName defaults to whole seconds of the current time plus .png, worked out per instance; for
 * example, 5999 ms gives 5.png.
 */
data class SPVoucherDocument(
    var base64:String,
    @SerializedName("content_type")
    var contentType:String?="",
    @SerializedName("folder_name")
    var folderName:String?="",
    @SerializedName("limit_size")
    var limitSize:Boolean?=true,
    @SerializedName("public_read")
    var publicRead:Boolean?=true,
    @SerializedName("source_file_name")
    var sourceFileName:String?="",
    var src:String?="",
    var height:String?="",
    var width:String?="",
    @SerializedName("file_name")
    var fileName:String = "${System.currentTimeMillis()/1000}.png"


)
