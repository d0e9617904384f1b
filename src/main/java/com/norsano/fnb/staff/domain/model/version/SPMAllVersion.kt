/*
 * Holds a version record for a client, store and versionKey; all fields have defaults, allowing
 * no-argument construction, and only versionValue can be reassigned.
 */
package com.norsano.fnb.staff.domain.model.version

import com.norsano.fnb.staff.domain.model.Model

data class SPMAllVersion(val clientId: String = "",
                         val storeId: Int = 0,
                         val versionKey: String = "",
                         var versionValue: Int = 0,
                         val isDelete: Boolean = false,
                         val dirty: Int = 0,
                         val updateTime: Long = 0) : Model()
