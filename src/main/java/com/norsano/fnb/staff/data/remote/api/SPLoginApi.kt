/*
 * Declares the Retrofit endpoints for sign-in and account handling: OTP send and verify, phone
 * existence checks, owner and staff login flows, and reading or updating the current account.
 * Three return styles are mixed here. A Call must be executed or enqueued, suspend functions
 * return the parsed body directly, and RxJava Single or Completable need an RxJava call adapter on
 * the Retrofit instance. Only the four account methods at the end take a header map; the rest send
 * only their body or path.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.login.model.LoginFirebaseRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.LoginRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.OtpRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.VerifyOTPRaw
import com.norsano.fnb.staff.data.entity.staff.SPAccountCurrentResponse
import com.norsano.fnb.staff.data.entity.staff.SPAuthResponse
import com.norsano.fnb.staff.data.entity.staff.SPPackStaffResponse
import com.norsano.fnb.staff.data.entity.staff.SPPasswordRequestRaw
import com.norsano.fnb.staff.data.entity.staff.SPUserAccountResponse
import com.norsano.fnb.staff.data.entity.staff.SPUserRequestRaw
import com.norsano.fnb.staff.data.entity.store.SPPackStoresResponse
import com.norsano.fnb.staff.domain.model.parameter.SPParamLogin
import com.norsano.fnb.staff.domain.model.parameter.SPParamLoginXAuth
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffAuth
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffLoginByCode
import com.norsano.fnb.staff.domain.model.parameter.user.SPParamAuth

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SPLoginApi {
    @POST("admin/sms/send_otp.json")
    fun sendOTP(@Body phone: OtpRequestRaw?): Call<Void>

    /**
     * As a suspend function it returns the parsed body directly and throws on failure, including a
     * non-2xx status, instead of returning a Call.
     */
    @POST("admin/sms/verify_otp.json")
    suspend fun verifyOTP(@Body verifyOTPRaw: VerifyOTPRaw?): SPPackStoresResponse

    @POST("admin/users/xauth.json")
    fun reLogin(@Body loginRequestRaw: LoginRequestRaw?): Call<SPPackStoresResponse>

    /**
     * HEAD replies have no body, so Retrofit requires Void here and the answer lies only in the
     * status code. checkPhoneExist and checkExistPhone hit the same URL and differ only in return
     * type.
     */
    @HEAD("admin/users/{phone}.json")
    fun checkExistAccount(@Path("phone") id: String?): Call<Void>

    @HEAD("admin/users/{phone}.json")
    fun checkPhoneExist(@Path("phone") phone: String?): Completable

    @HEAD("admin/users/{phone}.json")
    fun checkExistPhone(@Path("phone") id: String?): Call<Void>

    @POST("/admin/account_kit.json")
    fun accountKit(@Body param: SPParamAuth?): Call<SPPackStoresResponse>

    @POST("admin/staffs/xauth.json")
    fun userAuth(@Body model: SPParamLogin?): Call<SPAuthResponse>

    @POST("/admin/staffs/authenticate.json")
    fun loginByUserName(@Body param: SPParamStaffAuth?): Call<SPPackStaffResponse>

    @POST("/admin/staffs/login_by_code.json")
    fun loginByCode(@Body param: SPParamStaffLoginByCode?)
            : Call<SPPackStaffResponse>

    @POST("admin/token.json")
    fun getAllStores(): Single<SPPackStoresResponse>

    @POST("admin/users/xauth.json")
    fun loginXAuth(@Body model: SPParamLoginXAuth?): Call<SPPackStoresResponse>

    @GET("admin/{id}.json")
    fun getPhoneInfo(@Path("id") id: String?): Call<Void>

    @GET("/admin/account.json")
    fun getAccountCurrent(@HeaderMap header: Map<String, String>?): Call<SPAccountCurrentResponse>

    @GET("/admin/user.json")
    fun getAccountOwner(@HeaderMap header: Map<String, String>?): Call<SPUserAccountResponse>

    /**
     * updateAccountOwner and updatePassword PUT to the same path, differ only in body type, and
     * both parse the same account reply.
     */
    @PUT("/admin/user.json")
    fun updateAccountOwner(@HeaderMap header: Map<String, String>?, @Body param: SPUserRequestRaw?): Call<SPUserAccountResponse>

    @PUT("/admin/user.json")
    fun updatePassword(@HeaderMap header: Map<String, String>?, @Body param: SPPasswordRequestRaw?): Call<SPUserAccountResponse>

    @POST("admin/firebase-login.json")
    fun firebaseLogin(
        @Body loginRequestRaw: LoginFirebaseRequestRaw?
    ): Single<SPPackStoresResponse>

    /**
     * Uses the same endpoint and body type as reLogin but returns a Single instead of a Call;
     * loginXAuth also posts there with a different body type.
     */
    @POST("admin/users/xauth.json")
    fun xauth(@Body loginRequestRaw: LoginRequestRaw?): Single<SPPackStoresResponse>
}
