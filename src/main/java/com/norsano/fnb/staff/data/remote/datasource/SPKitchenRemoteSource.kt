/*
 * Forwards kitchen requests to SPPosApi: listing, create, update, delete, batch lookup by client
 * ids, version queries, updating a kitchen's items and initialising a kitchen. Each method returns
 * the Retrofit Call unexecuted for the caller to run. Create and update both take
 * SPParamUpdateKitchen and return SPKitchenResponse. Delete, item update and init return
 * Call<Void>, which carries no response body.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.category.SPCatResponseResult
import com.norsano.fnb.staff.data.entity.kitchen.SPKitchenResponse
import com.norsano.fnb.staff.data.entity.kitchen.SPPackKitchenResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.item.SPParamOperatorItemUpdateKitchen
import com.norsano.fnb.staff.domain.model.parameter.kitchen.SPParamUpdateKitchen
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Call

class SPKitchenRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    /**
     * get kitchens for pos
     */
    fun getKitchens(header: Map<String, String>): Call<SPPackKitchenResponse> {
        return api.getKitchens(header)
    }

    fun getItemKitchenById(header: Map<String, String>, id: String): Call<SPCatResponseResult> {
        return api.getCategoriesById(header, id)
    }

    fun createKitchen(header: Map<String, String>, cat: SPParamUpdateKitchen): Call<SPKitchenResponse> {
        return api.createKitchen(header, cat)
    }

    /**
     * update kitchen by id
     */
    fun updateKitchen(
        header: Map<String, String>,
        id: String,
        cat: SPParamUpdateKitchen
    ): Call<SPKitchenResponse> {
        return api.updateKitchen(header, id, cat)
    }
    /**
     * delete kitchen by id
     */
    fun deleteKitchen(
        header: Map<String, String>,
        id: String
    ): Call<Void> {
        return api.deleteKitchen(header, id)
    }

    /**
     * Takes a version number and returns SPVersionsResponse. getKitchenVersion below takes no
     * version and returns SPCommonVersionResponse.
     */
    fun getVersionsKitchen(header: Map<String, String>,version:Int): Call<SPVersionsResponse> {
        return api.getKitchenVersion(header,version)
    }

    fun getListKitchenByIds(header: Map<String, String>, clientIds: List<String>): Call<SPPackKitchenResponse> {
        // Client ids are joined with commas, so ["k1", "k2"] is sent as "k1,k2".
        return api.getListKitchenFromListId(header,clientIds.joinToString(","))
    }
    fun getKitchenVersion(header: Map<String, String>):Call<SPCommonVersionResponse>{
        return api.getVersionKitchen(header)
    }

    /**
     * Unlike the other methods here, this one requires the header to be a java.util.HashMap. A
     * caller holding only a Map must copy it into a HashMap first.
     */
    fun updateItemInKitchen(mHeader: HashMap<String, String>, param: SPParamOperatorItemUpdateKitchen): Call<Void> {
        return api.updateItemInKitchen(mHeader, param)
    }

    /**
     * This also requires a HashMap header. The kitchen id is the only other argument, and the
     * reply has no body.
     */
    fun initKitchen(mHeader: HashMap<String, String>, kitchenId: String): Call<Void> {
        return api.initKitchen(mHeader, kitchenId)
    }

}
