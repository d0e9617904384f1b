/*
 * Declares one suspend method that takes a database name and an integer version.
 */
package com.norsano.fnb.staff.domain.repository

interface SPUpdateVersionRepository {
    suspend fun updateOrCreateVersionObject(dbName: String, version: Int)
}
