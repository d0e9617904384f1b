/*
 * Declares district access on top of String-keyed CRUD: a lookup by provinceId plus calls that
 * take request headers. Of these, getDistricts returns Either, while fetchAsync and
 * fetchDataLastest also take a dbName and return nothing.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict

interface SPDistrictRepository : CRUDRepository<SPMDistrict, String> {

    /**
     * Returns a bare list rather than an Either, so a failure here cannot show up as a Failure
     * value.
     */
    suspend fun getDistrictsByProvinceId(provinceId: Int): List<SPMDistrict>

    suspend fun getDistricts(header: Map<String, String>): Either<Failure, List<SPMDistrict>>

    suspend fun fetchAsync(header: Map<String, String>, dbName: String)

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

}
