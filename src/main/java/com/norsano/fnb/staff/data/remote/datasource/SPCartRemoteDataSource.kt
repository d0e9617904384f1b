/*
 * Forwards cart operations to SPPosApi: filtered listing, lookup by id or ids, insert, update,
 * merge, delete, cancel, marking as served, removing objects and shipment updates, plus the
 * version calls used to sync carts. Most methods return an unsent Retrofit Call. getAllCartFilter
 * instead returns an RxJava Single and sends no header map. Request bodies are passed through as
 * the caller built them, except for shipment updates, which are rewrapped.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.cart.SPCartVersionActiveResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartsResponse
import com.norsano.fnb.staff.data.entity.cart.SPPackCartResponse
import com.norsano.fnb.staff.data.entity.cart.SPPackCartVersionsResponse
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse
import com.norsano.fnb.staff.data.entity.item.SPParamCartServedRequest
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamCartFilter
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartCancel
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartShipment
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamLatestVersionRequest
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamRemoveObjectCart
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamUpdateCartShipment
import com.norsano.fnb.staff.domain.model.parameter.cart.SPResponseLatestVersion
import io.reactivex.Single
import retrofit2.Call
import javax.inject.Inject

class SPCartRemoteDataSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {
  /**
   * Unpacks the filter into separate arguments in the fixed order name, status, storeId, page,
   * processing, limit. These must follow if the API parameter order changes.
   */
  fun getFilterCart(header: Map<String, String>, param: SPParamCartFilter): Call<SPCartsResponse> {
    return api.getAllCartFilter(header, param.name, param.status, param.storeId, param.page, param.processing, param.limit)
  }

  /**
   * Get all cart filter
   */
  fun getAllCartFilter(param: SPParamCartFilter): Single<SPCartsResponse> {
    // Uses the same filter unpacking as getFilterCart but sends no header map; the request runs
    // when the Single is subscribed.
    return api.getAllCartFilter(param.name, param.status, param.storeId, param.page, param.processing, param.limit)
  }

  /**
   * Get cart by id
   */
  fun getCartById(header: Map<String, String>, id: String): Call<SPPackCartResponse> {
    return api.getCartById(header, id)
  }

  /**
   * Get carts by ids
   */
  fun getCartByIds(header: Map<String, String>, ids: List<String>): Call<SPCartsResponse> {
    // Ids are comma-joined, so ["c1", "c2"] is sent as "c1,c2".
    return api.getCartByIds(header, ids.joinToString(separator = ","))
  }

  fun insertCart(header: Map<String, String>, mode: SPParamCartRequest): Call<SPPackCartResponse> {
    return api.insertCart(header, mode)
  }

  fun getVersionCart(header: Map<String, String>): Call<SPCommonVersionResponse> =
    api.getVersionCart(header)

  fun getCartByVersion(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
    return api.getCartByVersion(header, version)
  }

  fun updateCart(header: Map<String, String>, id: String, model: SPParamCartRequest): Call<SPPackCartResponse> {
    return api.updateCart(header, id, model)
  }

  /**
   * Call<Void> carries no response body, so callers learn the outcome only from the status; the
   * reference is sent alongside the id.
   */
  fun deleteCart(header: Map<String, String>, id: String, reference: String): Call<Void> {
    return api.deleteCart(header, id, reference)
  }

  fun updateCartServed(header: Map<String, String>, id: String, model: SPParamCartServedRequest): Call<SPPackCartResponse> {
    return api.updateCartServed(header, id, model)
  }

  fun cancelCart(header: Map<String, String>, id: String, param: SPParamCartCancel): Call<Void> {
    return api.cancelCart(header, id, param)
  }

  fun removeObjectCart(header: Map<String, String>, id: String, param: SPParamRemoveObjectCart): Call<SPPackCartResponse> {
    return api.removeObjectCart(header, id, param)
  }

  /**
   * The cart id is taken out of param for the path, and param is rewrapped in SPParamCartShipment
   * to form the body.
   */
  fun updateCartShipment(header: Map<String, String>, param: SPParamUpdateCartShipment): Call<SPUpdateCartResponse> {
    return api.updateCartShipment(header, param.cartId, SPParamCartShipment(param))
  }

  /**
   * Uses cart.cart.clientId as the path id, so the inner cart must have its client id set before
   * merging.
   */
  fun mergeRemoteCart(header: Map<String, String>, cart: SPParamCartRequest): Call<SPPackCartResponse> {
    return api.mergeCartRemote(header, cart.cart.clientId, cart)
  }

  /**
   * Lists the versions of one cart, unlike getVersionCart, which takes no cart id.
   */
  fun getVersions(header: Map<String, String>, cartId: String): Call<SPPackCartVersionsResponse> =
    api.getVersions(header, cartId)

  fun checkLatestVersion(
    header: Map<String, String>,
    id: String,
    request: SPParamLatestVersionRequest
  ): Call<SPResponseLatestVersion> =
    api.checkLatestVersion(header, id, request)

  fun getCartVersionActive(header: Map<String, String>): Call<SPCartVersionActiveResponse> =
    api.getCartVersionActive(header)
}
