/*
 * Pairs a key's database version with its remote version; only versionRemote is mutable.
 */
package com.norsano.fnb.staff.domain.model.version

data class SPMVersionDiff(val versionDB: Int = 0, var versionRemote: Int = 0, val versionKey: String = "")
