/*
 * Extends SPFirstAccessRepositoryImpl to fetch store settings via storeSettingRepository, passing
 * header and dbName.
 */
package com.norsano.fnb.staff.data.repository

internal suspend fun SPFirstAccessRepositoryImpl.fetchStoreSetting(
    header: Map<String, String>,
    dbName: String
) {
    storeSettingRepository.fetchDataLastest(header, dbName)
}
