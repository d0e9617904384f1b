/*
 * Declares staff account operations over both remote calls and a named local database. Login by
 * user name or by code yields an SPMStaff, while owner password and account updates yield the
 * merchant. Staff and role management calls take a header map and return Either<Failure, ...>,
 * often with a nullable success value. Local reads and saves take a database name. createOrOpenDB
 * is the only member that is not a suspend function.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.staff.SPPasswordRequestRaw
import com.norsano.fnb.staff.data.entity.staff.SPUserRequestRaw
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamRole
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaff
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffAuth
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffLoginByCode
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffUpdateInfo
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.model.store.SPMMerchant

interface SPStaffRepository : Repository{
    /**
     * Because it is not a suspend function, it can be called outside a coroutine. It takes the
     * same kind of database name that the local methods below take.
     */
    fun createOrOpenDB(dbName: String)

    suspend fun updatePassword(param: SPPasswordRequestRaw) : Either<Failure, SPMMerchant>
    suspend fun updateAccountOwner(param: SPUserRequestRaw) : Either<Failure, SPMMerchant>

    suspend fun loginByUserName(param: SPParamStaffAuth) : Either<Failure, SPMStaff>
    suspend fun loginByCode(param: SPParamStaffLoginByCode) : Either<Failure, SPMStaff>
    /**
     * The return type is non-null, so a pass code that matches nobody cannot be reported as null
     * through this signature.
     */
    suspend fun findByPassCode(dbName: String, passCode: String) : SPMStaff

    /**
     * Takes a plain String instead of a parameter object, and the staff in a successful result may
     * be null.
     */
    suspend fun updateStaffById(param: String) : Either<Failure, SPMStaff?>
    suspend fun updateStaffInfoById(param: SPParamStaffUpdateInfo) : Either<Failure, SPMStaff>
    suspend fun updateStaffPasswordById(param: SPParamStaffUpdateInfo) : Either<Failure, SPMStaff>

    suspend fun getAccountStaffById(id: String) : Either<Failure, SPMStaff?>
    suspend fun getAccountInfo(headerMap: Map<String, String>) : Either<Failure, SPMUser?>

    suspend fun getStaffById(param: String): Either<Failure, SPMStaff>

//    crud
    suspend fun getAllStaffs(header: Map<String, String>): Either<Failure, List<SPMStaff>?>
    suspend fun getAllStaffsLocal(dbName: String): Either<Failure, List<SPMStaff>>
    suspend fun save(dbName: String, data: SPMStaff)
    suspend fun saves(dbName: String, datas: List<SPMStaff>)
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun createStaff(header: Map<String, String>, staff: SPParamStaff): Either<Failure, SPMStaff?>
    suspend fun updateStaff(header: Map<String, String>, staff: SPParamStaff): Either<Failure, SPMStaff?>
    /**
     * A successful result carries Unit?, so its value may be null; decide success by the absence
     * of Failure, not by the value.
     */
    suspend fun deleteStaff(header: Map<String, String>, id: String): Either<Failure, Unit?>
    suspend fun findById(dbName: String, clientId: String): SPMStaff
    suspend fun updateStaffPass(header: Map<String, String>, newPass: String, staffId: String): Either<Failure, SPMStaff>

    //Role permission api
    suspend fun createRole(header: Map<String, String>, param: SPParamRole): Either<Failure, SPMRole?>
    suspend fun updateRole( header: Map<String, String>, param: SPParamRole): Either<Failure, SPMRole?>
    suspend fun getAllRoles(header: Map<String, String>): Either<Failure, List<SPMRole>?>
    suspend fun deleteRole(header: Map<String, String>, param: String): Either<Failure, Unit?>
}
