/*
 * Wraps the area endpoints of SPPosApi, which comes from RemoteDataSource, and returns Retrofit
 * calls that callers must execute or enqueue themselves. Each method forwards the caller's header
 * map unchanged. Versioned syncing uses two separate calls: one reads the current area version and
 * the other reads the changes for a given version number.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.area.SPAreasResponse
import com.norsano.fnb.staff.data.entity.area.SPPackAreaTableResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import retrofit2.Call
import javax.inject.Inject

/**
 * Area Remote Data Source
 */
class SPAreaRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

  /**
   * Get list area
   */
  fun getAllAreas(header: Map<String, String>): Call<SPAreasResponse> {
    return api.getAllAreas(header)
  }

  /**
   * Get areas by id
   */
  fun getAreaById(header: Map<String, String>, id: String): Call<SPPackAreaTableResponse> {
    return api.getAreaById(header, id)
  }

  fun getAreaVersion(header: Map<String, String>, version: Int): Call<SPVersionsResponse> =
    api.getAreaVersion(header, version)

  /**
   * Takes no version argument, unlike getAreaVersion, which needs a version number to fetch the
   * changes for it.
   */
  fun getVersionArea(header: Map<String, String>): Call<SPCommonVersionResponse> =
    api.getVersionArea(header)
}
