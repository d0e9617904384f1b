/*
 * Forwards login and account-existence checks to SPPosApi; unlike the other remote sources,
 * neither call carries a header map.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.staff.SPAuthResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamLogin
import retrofit2.Call
import javax.inject.Inject

/**
 * Login Remote Data Source
 */
class SPAuthRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

  /**
   * User login
   */
  fun userAuth(param: SPParamLogin): Call<SPAuthResponse> {
    return api.userAuth(param)
  }

  /**
   * check exist account
   */
  fun checkExistAccount(param: String): Call<Void> {
    // With a Void body type, only the response status carries information, and the account key is
    // sent as a plain string.
    return api.checkExistAccount(param)
  }

}
