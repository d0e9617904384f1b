/*
 * Menu operations passed straight through to SPPosApi. Each method forwards the header map
 * unchanged and returns the api's result as is, with no mapping, caching or error handling here.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.menu.request.SPMenuMultiUpdateParam
import com.norsano.fnb.staff.data.entity.menu.request.SPParamSortMenu
import com.norsano.fnb.staff.data.entity.menu.request.SPParamUpdateMenu
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import java.util.HashMap
import javax.inject.Inject

class SPMenuRemoteDataSource @Inject constructor(
        api: SPPosApi
) : RemoteDataSource(api) {

    fun fetchAll(header: Map<String, String>) =
            api.getAllMenu(header)

    fun findById(header: Map<String, String>, id: String) =
            api.getMenuById(header, id)

    fun insertMenu(header: Map<String, String>, model: SPParamUpdateMenu) =
            api.insertMenu(header, model)

    fun updateMenu(header: Map<String, String>, id: String, model: SPParamUpdateMenu) =
            api.updateMenu(header, id, model)

    fun deleteMenu(header: Map<String, String>, id: String) =
            api.deleteMenu(header, id)

    /**
     * This method takes a version number and calls api.getMenuVersion, while getMenuVersion below
     * takes none and calls api.getVersionMenu. The names cross over, so tell the pair apart by
     * their parameters.
     */
    fun getVersionMenu(header: Map<String, String>, version: Int) =
            api.getMenuVersion(header, version)

    fun getMenuVersion(header: Map<String, String>) =
            api.getVersionMenu(header)

    fun sortMenu(header: Map<String, String>, listSort: SPParamSortMenu) =
            api.sortMenu(header, listSort)

    /**
     * Needs a HashMap rather than the Map the other methods take, so callers holding a plain Map
     * must convert it.
     */
    fun mappingRemote(header: HashMap<String, String>, params: SPMenuMultiUpdateParam) =
            api.mappingMenu(header,params)
}
