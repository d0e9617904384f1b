/*
 * Declares one suspending call that takes a header map and a dbName and returns nothing.
 */
package com.norsano.fnb.staff.domain.repository

interface SPLastestRepository  {
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
}
