/*
 * Records one cart version: a random version id, a client timestamp, a verb, author and confirmer
 * fields, and a mutable list of change logs. getLogsDetail turns the logs and header into
 * multi-line text and echoes each piece to the error log.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant

/**
 * The defaults call getRandomId() and getClientTime() afresh for each instance unless values are
 * passed in.
 */
data class SPMCartVersion(
    var version: String = getRandomId(),
    var time: Long = getClientTime(),
    var verb: String = TYPE_VERB_UPDATE,
    val author: String = "",
    val authorId: String = "",
    val confirm: String = "",
    val confirmId: String = "",
    var reference: String = "",
    var logs: MutableList<SPMCartVersionLog> = mutableListOf()
): Model() {

    /**
     * Output is each log's toString on its own line, then a blank line, then Verb, Version and the
     * time formatted with HH_MM_DD_MM; with no logs the text starts with that blank line.
     */
    fun getLogsDetail(): String {
        val stringBuilder = StringBuilder()
        LogUtil.error("BEGIN")
        logs.forEach {
            LogUtil.error("$it")
            stringBuilder.append("$it\n")
        }
        stringBuilder.append("\n")
            .append("Verb: ${verb}").append("\n")
            .append("Version: ${version}").append("\n")
            .append("${time.formatTime(AppConstant.DateTime.HH_MM_DD_MM)}")
        LogUtil.error("VERB $verb")
        LogUtil.error("VERSION $version")
        LogUtil.error("TIME ${time.formatTime(AppConstant.DateTime.HH_MM_DD_MM)}")
        LogUtil.error("END")
        return stringBuilder.toString()
    }

    /**
     * Values used for verb; update is the default.
     */
    companion object {
        const val TYPE_VERB_UPDATE = "update"
        const val TYPE_VERB_EDIT_TABLE = "edit_table"
    }
}
