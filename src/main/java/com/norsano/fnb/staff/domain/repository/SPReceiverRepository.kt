/*
 * Declares province and district data. Provinces, and districts by provinceCode, come from calls
 * that take header maps and return Either, while getProvince and checkIsExistProvince read a named
 * database. CRUD is keyed to SPMProvince with String ids.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import com.norsano.fnb.staff.domain.model.receiver.SPMLocation
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince

interface SPReceiverRepository : CRUDRepository<SPMProvince, String> {


    suspend fun getProvinces(header: Map<String, String>): Either<Failure, List<SPMProvince>>
    suspend fun getDistricts(header: Map<String, String>,
                             provinceCode: String
    ): Either<Failure, List<SPMDistrict>>

    /**
     * getLocation takes no header or database name at all.
     */
    suspend fun getLocation(): Either<Failure, List<SPMLocation>>
    suspend fun getProvince(dbName: String): List<SPMProvince>
    suspend fun checkIsExistProvince(dbName: String): Boolean

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    suspend fun fetchAsync(header: Map<String, String>, dbName: String)

}
