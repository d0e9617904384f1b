/*
 * Declares Retrofit endpoints for carts, QR-order messages, cart print records, inventories and
 * cart shipping methods. Every method but one takes a header map sent as request headers and
 * returns an unexecuted Retrofit Call. One getAllCartFilter overload instead returns an RxJava
 * Single and takes no header map. Carts, QR-order messages and cart prints each pair a
 * version.json call, which returns SPCommonVersionResponse, with a versions.json call that takes a
 * version number and returns SPVersionsResponse. Calls typed Call<Void> discard the response body.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.cart.SPCartVersionActiveResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartsResponse
import com.norsano.fnb.staff.data.entity.cart.SPPackCartResponse
import com.norsano.fnb.staff.data.entity.cart.SPPackCartVersionsResponse
import com.norsano.fnb.staff.data.entity.inventories.SPInventoriesResponse
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse
import com.norsano.fnb.staff.data.entity.item.SPParamCartServedRequest
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParams
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintResponse
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintUpdateResponse
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintsResponse
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderResponse
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrdersMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrdersResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartCancel
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartShipment
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamLatestVersionRequest
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamRemoveObjectCart
import com.norsano.fnb.staff.domain.model.parameter.cart.SPResponseLatestVersion

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SPCartAPi {

    /**
     * The id fills the path segment, and Retrofit URL-encodes it.
     */
    @GET("/admin/carts/{id}.json")
    fun getCartById(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<SPPackCartResponse>

    /**
     * Null arguments are dropped from the query string, and processing is sent as the text true or
     * false.
     */
    @GET("/admin/carts.json")
    fun getAllCartFilter(
        @HeaderMap header: Map<String, String>,
        @Query("name") query: String?,
        @Query("status") status: String?,
        @Query("storeId") storeId: Int?,
        @Query("page") page: Int?,
        @Query("processing") processing: Boolean?,
        @Query("limit") limit: Int?
    ): Call<SPCartsResponse>

    /**
     * Builds the same query as the overload above but sends no per-call headers. It returns an
     * RxJava Single, which only works if the Retrofit instance has an RxJava call adapter.
     */
    @GET("/admin/carts.json")
    fun getAllCartFilter(
        @Query("name") query: String?,
        @Query("status") status: String?,
        @Query("storeId") storeId: Int?,
        @Query("page") page: Int?,
        @Query("processing") processing: Boolean?,
        @Query("limit") limit: Int?
    ): Single<SPCartsResponse>

    /**
     * client_ids is one string value here, and null leaves it out.
     */
    @GET("/admin/carts/list.json")
    fun getCartByIds(@HeaderMap header: Map<String, String>, @Query("client_ids") clientIds: String?
    ): Call<SPCartsResponse>

    @GET("/admin/qr_orders/messages.json")
    fun qrOrderFilter(@HeaderMap header: Map<String, String>): Call<SPQrOrdersResponse>

    /**
     * A list query repeats the key for each element, so [a, b] gives client_ids=a&client_ids=b;
     * the default empty list adds no client_ids at all.
     */
    @GET("/admin/qr_orders/messages/list.json")
    fun getQrOrderByIds(@HeaderMap header: Map<String, String>,
                       @Query("client_ids") clientIds: List<String> = arrayListOf()
    ): Call<SPQrOrdersResponse>

    /**
     * Create and update send the same SPParamCartRequest body; update puts the cart id in the path
     * and uses PUT.
     */
    @POST(value = "/admin/carts.json")
    fun insertCart(@HeaderMap header: Map<String, String>, @Body model: SPParamCartRequest): Call<SPPackCartResponse>

    @PUT(value = "/admin/carts/{id}.json")
    fun updateCart(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body model: SPParamCartRequest): Call<SPPackCartResponse>

    /**
     * reference is optional and dropped when null. The Void result has no body, so the caller
     * reads success from the response status alone.
     */
    @DELETE(value = "/admin/carts/{id}.json")
    fun deleteCart(@HeaderMap header: Map<String, String>, @Path("id") path: String, @Query("reference") query: String?): Call<Void>

    /**
     * Updates QR-order messages in bulk with no id in the path; the call below updates one message
     * by id and returns it.
     */
    @PUT("/admin/qr_orders/messages.json")
    fun updateListMessageQrOrder(@HeaderMap header: Map<String, String>, @Body model: SPQrOrdersMessageRequest): Call<Void>

    @PUT("/admin/qr_orders/messages/{id}.json")
    fun updateMessageQrOrder(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body model: SPQrOrderMessageRequest): Call<SPQrOrderResponse>

    @GET("/admin/carts/versions.json")
    fun getCartByVersion(@HeaderMap header: Map<String, String>, @Query("version") version: Int): Call<SPVersionsResponse>

    /**
     * Kotlin fills in page 1 and limit 250 when a caller omits them, and passing null drops those
     * keys. cart_ids repeats once per list element.
     */
    @GET("/admin/carts/prints.json")
    fun getCartPrints(@HeaderMap header: Map<String, String>,
                      @Query("cart_ids") clientIds: List<String> = arrayListOf(),
                      @Query("page") page: Int? = 1,
                      @Query("limit") limit: Int? = 250
    ): Call<SPCartPrintsResponse>

    @POST(value = "/admin/carts/{id}/cancel.json")
    fun cancelCart(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body model: SPParamCartCancel): Call<Void>

    @POST(value = "/admin/carts/{cart_id}/cart_has_served.json")
    fun updateCartServed(@HeaderMap header: Map<String, String>, @Path("cart_id") id: String, @Body model: SPParamCartServedRequest): Call<SPPackCartResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. The two give the same URL only when the base URL's path is the root.
     */
    @PUT("admin/shipping_methods/carts/{id}.json")
    fun updateCartShipment(@HeaderMap header: Map<String, String>, @Path("id") cartId: String, @Body param: SPParamCartShipment): Call<SPUpdateCartResponse>

    @GET("/admin/carts/version.json")
    fun getVersionCart(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/qr_orders/messages/version.json")
    fun getQrOrderVersion(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    /**
     * Per-cart history, selected by the cart id in the path rather than by a version number query.
     */
    @GET("/admin/carts/{id}/versions.json")
    fun getVersions(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<SPPackCartVersionsResponse>

    @GET("/admin/carts/prints/versions.json")
    fun getCartPrintVersions(@HeaderMap header: Map<String, String>, @Query("version") version: Int): Call<SPVersionsResponse>

    @GET("/admin/carts/version_active.json")
    fun getCartVersionActive(@HeaderMap header: Map<String, String>): Call<SPCartVersionActiveResponse>

    @GET("/admin/qr_orders/messages/versions.json")
    fun getQrOrderVersions(@HeaderMap header: Map<String, String>, @Query("version") version: Int): Call<SPVersionsResponse>

    /**
     * Every filter is nullable and is left out of the query when null.
     */
    @GET("/admin/inventories.json")
    fun getInventories(
        @HeaderMap header: Map<String, String>,
        @Query("limit") limit: Int?,
        @Query("low") low: Boolean?,
        @Query("name") query: String?,
        @Query("page") page: Int?,
        @Query("type") type: String?
    ): Call<SPInventoriesResponse>


    /**
     * Merge uses PUT on the target cart id and sends the same SPParamCartRequest body as create
     * and update.
     */
    @PUT("/admin/carts/{id}/merge.json")
    fun mergeCartRemote(
        @HeaderMap header: Map<String, String>,
        @Path("id") id: String,
        @Body param: SPParamCartRequest
    ): Call<SPPackCartResponse>

    @POST("/admin/carts/{id}/remove_object.json")
    fun removeObjectCart(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body param: SPParamRemoveObjectCart): Call<SPPackCartResponse>

    /**
     * Sent as a POST with an SPParamLatestVersionRequest body; the result type comes from the
     * domain parameter package.
     */
    @POST("/admin/carts/{id}/latest_version.json")
    fun checkLatestVersion(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body request: SPParamLatestVersionRequest): Call<SPResponseLatestVersion>

    @GET("/admin/carts/prints/version.json")
    fun getCartPrintVersion(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    /**
     * Read and write share this path and differ only by GET versus PUT; the PUT body is
     * SPCartPrintParams.
     */
    @GET("/admin/carts/{id}/prints.json")
    fun getCartPrintById(@HeaderMap header: Map<String, String>, @Path("id") cartId: String): Call<SPCartPrintResponse>

    @PUT("/admin/carts/{id}/prints.json")
    fun updateCartPrintById(@HeaderMap header: Map<String, String>, @Path("id") cartId: String, @Body cartPrint: SPCartPrintParams): Call<SPCartPrintUpdateResponse>

}
