/*
 * Wraps SPPosApi calls for staff login, staff and role management, owner account updates and
 * version checks. The constructor hands the API to RemoteDataSource, and every method reaches it
 * through the inherited api property. Each method returns the Retrofit Call without executing it.
 * The two login methods take only a parameter object, while every other method passes a header map
 * through unchanged. Three methods shape their input: updateStaff and updateRole take the path id
 * from inside the parameter, and updateStaffPass builds its own request body.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.staff.SPAccountCurrentResponse
import com.norsano.fnb.staff.data.entity.staff.SPPackStaffResponse
import com.norsano.fnb.staff.data.entity.staff.SPPasswordRequestRaw
import com.norsano.fnb.staff.data.entity.staff.SPRoleResponse
import com.norsano.fnb.staff.data.entity.staff.SPStaffGetResponse
import com.norsano.fnb.staff.data.entity.staff.SPUserAccountResponse
import com.norsano.fnb.staff.data.entity.staff.SPUserRequestRaw
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamRole
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaff
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffAuth
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffLoginByCode
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffUpdateInfo
import com.norsano.fnb.staff.domain.model.parameter.staff.response.SPGetAllRolesResponse
import com.norsano.fnb.staff.domain.model.parameter.staff.response.SPGetAllStaffsResponse

import javax.inject.Inject

import retrofit2.Call

class SPStaffRemoteSource @Inject constructor(
        api: SPPosApi
) : RemoteDataSource(api) {

    /**
     * Neither login method sends a header map. Both answer with SPPackStaffResponse, whether the
     * staff signs in by code or by user name.
     */
    fun loginByCode(param: SPParamStaffLoginByCode): Call<SPPackStaffResponse> {
        return api.loginByCode(param)
    }

    fun loginByUserName(param: SPParamStaffAuth): Call<SPPackStaffResponse> {
        return api.loginByUserName(param)
    }

    fun getStaffById(header: Map<String, String>, idStaff: String): Call<SPStaffGetResponse> {
        return api.getStaffById(header, idStaff)
    }

    fun getCurrentUser(header: Map<String, String>): Call<SPUserAccountResponse> {
        return api.getCurrentUser(header)
    }

    fun getAccountCurrent(header: Map<String, String>): Call<SPAccountCurrentResponse> {
        return api.getAccountCurrent(header)
    }

    /**
     * updateStaffInfoById and updateStaffPasswordById take the same id and SPParamStaffUpdateInfo
     * arguments. The method chosen, not the parameter type, decides which API method receives
     * them.
     */
    fun updateStaffInfoById(header: Map<String, String>
                            , id: String
                            , param: SPParamStaffUpdateInfo)
            : Call<SPStaffGetResponse>{
        return this.api.updateStaffInfoById(header, id, param)
    }

    fun updateStaffPasswordById(
            header: Map<String, String>,
            id: String,
            param: SPParamStaffUpdateInfo
    ): Call<SPStaffGetResponse> {
        return this.api.updateStaffPasswordById(header, id, param)
    }

    /**
     * Owner Fucntions
     */

    fun updateAccountOwner(header: Map<String, String>, param: SPUserRequestRaw): Call<SPUserAccountResponse> {
        // Unlike the staff updates above, this takes no id; only the header map and the raw
        // request go to the API.
        return this.api.updateAccountOwner(header, param)
    }

    fun updatePassword(
            header: Map<String, String>,
            param: SPPasswordRequestRaw
    ): Call<SPUserAccountResponse> {
        return this.api.updatePassword(header, param)
    }


    fun getAllStaffs(header: Map<String, String>): Call<SPGetAllStaffsResponse> {
        return this.api.getAllStaffs(header)
    }

    fun createStaff(header: Map<String, String>,
                    staff: SPParamStaff): Call<SPStaffGetResponse> {
        return this.api.createStaff(header, staff)
    }

    fun updateStaff(header: Map<String, String>
                    , paramStaff: SPParamStaff): Call<SPStaffGetResponse> {
        // The path id is read from paramStaff.staff.clientId with !!, so a null clientId throws
        // NullPointerException before any Call is created. The same SPParamStaff is also passed as
        // the body.
        return this.api.updateStaff(header, paramStaff, paramStaff.staff.clientId!!)
    }

    fun deleteStaff(header: Map<String, String>, id: String): Call<Unit> {
        // The delete methods are typed Call<Unit>, so callers have no response content to read,
        // only the outcome of the call.
        return this.api.deleteStaff(header, id)
    }

    fun getAllRoles(header: Map<String, String>): Call<SPGetAllRolesResponse> {
        return this.api.getAllRoles(header)
    }

    fun createRole(header: Map<String, String>,
                    param: SPParamRole): Call<SPRoleResponse> {
        return this.api.createRole(header, param)
    }

    fun updateRole(header: Map<String, String>
                   , param: SPParamRole): Call<SPRoleResponse> {
        // Unlike updateStaff, a null role clientId does not throw here. The elvis operator puts an
        // empty string in its place and the Call is still created.
        return this.api.updateRole(header, param, param.role.clientId ?: "")
    }

    fun deleteRole(header: Map<String, String>, id: String): Call<Unit> {
        return this.api.deleteRole(header, id)
    }

    fun updateStaffPass(header: Map<String, String>, newPass: String, staffId: String) : Call<SPStaffGetResponse> {
        // Builds the body itself as a one-entry map: a newPass of "abc" becomes
        // hashMapOf("password" to "abc"). The staffId is passed as a separate argument.
        return api.updateStaffPass(header, hashMapOf("password" to newPass), staffId)
    }

    /**
     * Both version lookups take only the header and return SPCommonVersionResponse, for staff and
     * for roles respectively.
     */
    fun getStaffVersion(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return this.api.getVersionStaff(header)
    }

    fun getRoleVersion(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return this.api.getVersionRole(header)
    }
}
