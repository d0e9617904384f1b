/*
 * Declares role access beyond CRUDRepository: a header-driven fetch into a named database, and a
 * non-null lookup by client id.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.auth.SPMRole

interface SPRoleRepository : CRUDRepository<SPMRole, String> {
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun findById(dbName: String, clientId: String): SPMRole
}
