/*
 * Carries a version entry with a creation time, action, objectId and server version, all read-only
 * and defaulted.
 */
package com.norsano.fnb.staff.domain.model.version

import com.norsano.fnb.staff.domain.model.Model

data class SPMVersion(val createdOn: Int = 0,
                      val action: String = "",
                      val objectId: String = "",
                      val versionServer: Int = 0) : Model()
