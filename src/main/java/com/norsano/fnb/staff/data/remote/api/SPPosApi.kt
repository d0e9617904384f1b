package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.area.SPAreasResponse
import com.norsano.fnb.staff.data.entity.area.SPPackAreaTableResponse
import com.norsano.fnb.staff.data.entity.combo.request.SPComboRequest
import com.norsano.fnb.staff.data.entity.combo.response.SPComboResponse
import com.norsano.fnb.staff.data.entity.combo.response.SPComboResponsePack
import com.norsano.fnb.staff.data.entity.combo.response.SPCombosResponse
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebitResponse
import com.norsano.fnb.staff.data.entity.customers.SPCustomersResponse
import com.norsano.fnb.staff.data.entity.customers.SPPackCustomerResponse
import com.norsano.fnb.staff.data.entity.customers.SPPackCustomersResponse
import com.norsano.fnb.staff.data.entity.customers.SPUpdateDebtResponse
import com.norsano.fnb.staff.data.entity.debits.SPOrdersDebitResponse
import com.norsano.fnb.staff.data.entity.device.request.SPParamActiveDeviceKBank
import com.norsano.fnb.staff.data.entity.device.request.SPParamUpdateSurvey
import com.norsano.fnb.staff.data.entity.discount.SPDiscountsResponse
import com.norsano.fnb.staff.data.entity.discount.SPPackDiscountResponse
import com.norsano.fnb.staff.data.entity.discount.SPPackDiscountsResponse
import com.norsano.fnb.staff.data.entity.districts.SPDistrictsResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnersResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceSeriesResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicesResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPInsertInvoicesPublishedResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPInvoicesPublishedResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPTaxFilterResponse
import com.norsano.fnb.staff.data.entity.inventories.SPInventoriesResponse
import com.norsano.fnb.staff.data.entity.inventories.SPPackInventoriesResponse
import com.norsano.fnb.staff.data.entity.inventories.SPStockEventsResponse
import com.norsano.fnb.staff.data.entity.kitchen.SPKitchenResponse
import com.norsano.fnb.staff.data.entity.kitchen.SPPackKitchenResponse
import com.norsano.fnb.staff.data.entity.noti.SPNotificationsResponse
import com.norsano.fnb.staff.data.entity.noti.SPReadTimeRespone
import com.norsano.fnb.staff.data.entity.noti.SPSettingNotificationsResponse
import com.norsano.fnb.staff.data.entity.order.SPParamEInvoices
import com.norsano.fnb.staff.data.entity.order_response.SPOrderNotPrintsResponse
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodsResponse
import com.norsano.fnb.staff.data.entity.provinces.SPAllPackLocationResponse
import com.norsano.fnb.staff.data.entity.provinces.SPProvincesResponse
import com.norsano.fnb.staff.data.entity.service_fee.SPPackServiceFeeResponse
import com.norsano.fnb.staff.data.entity.service_fee.SPServiceFeesResponse
import com.norsano.fnb.staff.data.entity.staff.SPAllRolesResponse
import com.norsano.fnb.staff.data.entity.staff.SPRoleResponse
import com.norsano.fnb.staff.data.entity.staff.SPStaffGetResponse
import com.norsano.fnb.staff.data.entity.staff.SPUserAccountResponse
import com.norsano.fnb.staff.data.entity.store.SPGetStoreResponse
import com.norsano.fnb.staff.data.entity.store.SPPackStoresResponse
import com.norsano.fnb.staff.data.entity.store_setting.SPPackStoreSettingResponse
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingsResponse
import com.norsano.fnb.staff.data.entity.tax.SPPackTaxResponse
import com.norsano.fnb.staff.data.entity.tax.SPPackTaxesResponse
import com.norsano.fnb.staff.data.entity.tax.SPTaxResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.entity.voucher.DocumentParam
import com.norsano.fnb.staff.data.entity.voucher.SPCancelVoucherParam
import com.norsano.fnb.staff.data.entity.voucher.SPCategoryResponse
import com.norsano.fnb.staff.data.entity.voucher.SPPartnerByIdResponse
import com.norsano.fnb.staff.data.entity.voucher.SPPartnerResponse
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucherResponseRaw
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherCreateParam
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherCreateResponse
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherResponseRaw
import com.norsano.fnb.staff.domain.model.parameter.SPParamCreateArea
import com.norsano.fnb.staff.domain.model.parameter.SPParamCreateStore
import com.norsano.fnb.staff.domain.model.parameter.SPParamSendAdvisory
import com.norsano.fnb.staff.domain.model.parameter.SPParamSet
import com.norsano.fnb.staff.domain.model.parameter.SPParamStore
import com.norsano.fnb.staff.domain.model.parameter.SPParamStoreSettingUpdate
import com.norsano.fnb.staff.domain.model.parameter.SPParamTokenStore
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerDelete
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerOrderDebt
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpRequest
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpVerify
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamDeleteDiscount
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamUpdateDiscount
import com.norsano.fnb.staff.domain.model.parameter.inventory.SPParamInventoryAdjust
import com.norsano.fnb.staff.domain.model.parameter.inventory.SPParamInventoryUpdate
import com.norsano.fnb.staff.domain.model.parameter.item.SPParamOperatorItemUpdateKitchen
import com.norsano.fnb.staff.domain.model.parameter.kitchen.SPParamUpdateKitchen
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateMarkReads
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderCancel
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMarkPaid
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamRole
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaff
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffUpdateInfo
import com.norsano.fnb.staff.domain.model.parameter.staff.response.SPGetAllRolesResponse
import com.norsano.fnb.staff.domain.model.parameter.staff.response.SPGetAllStaffsResponse

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Unit

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Groups the sub-APIs listed below with the endpoints declared here, so one SPPosApi reference
 * exposes every inherited and local method.
 */
interface SPPosApi : SPLoginApi,
        SPDeviceApi,
        SPCartAPi,
        SPOrderApi,
        SPCategoryApi,
        SPStockUnit,
        SPIngredientApi,
        SPModSetApi,
        SPItemApi,
        SPMenuApi,
        SPShippingMethodApi,
        SPCashApi,
        SPBookingApi,
        SPKitchenReceiptApi,
        SPItemDefaultApi {

    /**
     * Each entry of the header map becomes its own request header on this call. Callers therefore
     * decide per request which headers go out, and nothing is shared between calls. The
     * SPParamTokenStore body is serialized by whichever converter the Retrofit instance registers.
     */
    @POST("/admin/token.json")
    fun getListStores(@HeaderMap header: Map<String, String>,
                      @Body param: SPParamTokenStore): Call<SPPackStoresResponse>

    @POST("/admin/store.json")
    fun createStore(@Body param: SPParamCreateStore): Call<SPGetStoreResponse>

    /**
     * This hits the same path as getStoreById, but as a PUT with an SPParamStore body. The reply
     * parses into the same SPGetStoreResponse type.
     */
    @PUT("/admin/store.json")
    fun uploadImage(@HeaderMap header: Map<String, String>,
                    @Body param: SPParamStore): Call<SPGetStoreResponse>

    /**
     * This sends no caller headers. The Unit return type means callers take nothing from the
     * response body.
     */
    @POST("/admin/sms/send_otp.json")
    fun requestOTP(@Body param: SPParamOtpRequest): Call<Unit>

    @PUT("/admin/payment_methods/kbank/device_active.json")
    fun activeDeviceKBank(@HeaderMap header: Map<String, String>,
                          @Body param: SPParamActiveDeviceKBank): Call<Unit>

    /**
     * This returns the same SPPackStoresResponse type as getListStores, so both results can be
     * handled by the same code.
     */
    @POST("/admin/sms/verify_otp.json")
    fun verifyOTP(@Body param: SPParamOtpVerify): Call<SPPackStoresResponse>

    /**
     * No id is passed in the URL or the query. The store returned depends only on what the
     * supplied headers carry.
     */
    @GET("/admin/store.json")
    fun getStoreById(@HeaderMap header: Map<String, String>): Call<SPGetStoreResponse>

    /**
     * This is one of the few lookups sent without a header map.
     */
    @GET("/admin/locations.json")
    fun getLocation(): Call<SPAllPackLocationResponse>

    @GET("/admin/provinces.json")
    fun getProvinces(@HeaderMap header: Map<String, String>): Call<SPProvincesResponse>

    @GET("/admin/districts.json")
    fun getDistricts(@HeaderMap header: Map<String, String>): Call<SPDistrictsResponse>

    @GET("/admin/districts.json")
    fun getDistricts(@HeaderMap header: Map<String, String>,
                     @Query("provinceCode") provinceCode: String?): Call<SPDistrictsResponse>

    @POST("/admin/store/choose_package.json")
    fun sendAdvisory(@HeaderMap header: Map<String, String>,
                     @Body param: SPParamSendAdvisory): Call<Unit>

    /**
     * Every filter is nullable, and null filters are dropped from the URL. For example, limit=20,
     * page=1 and name="An" with all else null yields ?limit=20&name=An&page=1. The Observable
     * return type needs an RxJava call adapter factory on the Retrofit instance, or creating the
     * service fails.
     */
    @GET("/admin/customers.json")
    fun searchCustomer(@HeaderMap header: Map<String, String>,
                       @Query("limit") limit: Int?,
                       @Query("name") name: String?,
                       @Query("orders_count") ordersCount: Int?,
                       @Query("orders_count_max") ordersCountMax: Int?,
                       @Query("orders_count_min") ordersCountMin: Int?,
                       @Query("orders_count_not") ordersCountNot: Int?,
                       @Query("page") page: Int?,
                       @Query("query") query: String?,
                       @Query("total_spent") totalSpent: Double?,
                       @Query("total_spent_max") totalSpentMax: Double?,
                       @Query("total_spent_min") totalSpentMin: Double?,
                       @Query("total_spent_not") totalSpentNot: Double?): Observable<SPCustomersResponse>

    /**
     * This takes the same query parameters and URL as searchCustomer, but returns a plain Call
     * instead of an Observable.
     */
    @GET("/admin/customers.json")
    fun customerFilter(@HeaderMap header: Map<String, String>,
                       @Query("limit") limit: Int?,
                       @Query("name") name: String?,
                       @Query("orders_count") ordersCount: Int?,
                       @Query("orders_count_max") ordersCountMax: Int?,
                       @Query("orders_count_min") ordersCountMin: Int?,
                       @Query("orders_count_not") ordersCountNot: Int?,
                       @Query("page") page: Int?,
                       @Query("query") query: String?,
                       @Query("total_spent") totalSpent: Double?,
                       @Query("total_spent_max") totalSpentMax: Double?,
                       @Query("total_spent_min") totalSpentMin: Double?,
                       @Query("total_spent_not") totalSpentNot: Double?): Call<SPCustomersResponse>

    /**
     * Kotlin fills in the defaults before Retrofit builds the request, so getEInvoiceFilter(h)
     * asks for page 1 with limit 5. Java callers get no defaults and must pass every argument.
     */
    @GET("/admin/e_invoices.json")
    fun getEInvoiceFilter(@HeaderMap header: Map<String, String>, @Query("customer_id") customerId: String = "",
                          @Query("page") page: Int = 1,
                          @Query("limit") limit: Int = 5): Call<SPEInvoicesResponse>

    /**
     * The id is URL-encoded into the path segment, so a "/" inside it is escaped rather than
     * adding a segment.
     */
    @GET("/admin/customers/{id}/debts.json")
    fun getOrdersDebit(@HeaderMap headerMap: Map<String, String>,
                       @Path("id") id: String,
                       @Query("limit") limit: Int?,
                       @Query("page") page: Int?): Call<SPOrdersDebitResponse>

    /**
     * The Kotlin parameter is called name, but its value is sent under the query key "query".
     */
    @GET("/admin/customers/debts.json")
    fun getCustomersDebit(@HeaderMap headerMap: Map<String, String>,
                          @Query("query") name: String?,
                          @Query("limit") limit: Int?,
                          @Query("page") page: Int?): Call<SPCustomerDebitResponse>

    /**
     * This PUTs to the singular debt.json under the customer, while getOrdersDebit reads the
     * plural debts.json.
     */
    @PUT("/admin/customers/{id}/debt.json")
    fun updateCustomerOrdersDebit(@HeaderMap headerMap: Map<String, String>,
                                  @Path("id") id: String,
                                  @Body body: SPParamCustomerOrderDebt): Call<SPUpdateDebtResponse>

    @GET("/admin/e_invoice_partners.json")
    fun getEInvoicePartner(@HeaderMap header: Map<String, String>): Call<SPEInvoicePartnersResponse>

    /**
     * This posts to the same path and body type as insertEInvoiceOrder. The Void return type drops
     * the reply, while insertEInvoiceOrder parses it.
     */
    @POST("/admin/e_invoices.json")
    fun insertEInvoice(@HeaderMap header: Map<String, String>,
                       @Body model: SPParamEInvoices): Call<Void>

    @GET("/admin/vouchers/{id}.json")
    fun getVoucherById(@HeaderMap header: Map<String, String>,
                       @Path("id") voucherId: String): Call<SPVoucherCreateResponse>

    @POST("/admin/vouchers.json")
    fun createVoucher(@HeaderMap header: Map<String, String>,
                      @Body param: SPVoucherCreateParam): Call<SPVoucherCreateResponse>

    /**
     * The id goes in the path, and the cancellation details go as a JSON body on the PUT.
     */
    @PUT("/admin/vouchers/{id}/cancel.json")
    fun cancelVoucher(@HeaderMap header: Map<String, String>,
                      @Path("id") voucherId: String, @Body cancelVoucherParam: SPCancelVoucherParam): Call<SPVoucherCreateResponse>

    /**
     * Sample vouchers have their own path, /vouchers/sample/{id}, separate from the regular
     * /vouchers/{id}.
     */
    @DELETE("/admin/vouchers/sample/{id}.json")
    fun deleteSampleVoucher(@HeaderMap header: Map<String, String>,
                            @Path("id") voucherId: String): Call<Unit>

    /**
     * This uses the same PUT path as a regular voucher update and sends only the DocumentParam
     * body. It returns the updated voucher.
     */
    @PUT("/admin/vouchers/{id}.json")
    fun uploadEvidence(@HeaderMap header: Map<String, String>,
                       @Path("id") voucherId: String, @Body document: DocumentParam): Call<SPVoucherCreateResponse>

    /**
     * The reference argument is sent under the key "name". startDate and endDate are left out when
     * null. So getVouchers(h) produces page=1&type=receipt, plus a name parameter from the default
     * reference.
     */
    @GET("/admin/vouchers.json")
    fun getVouchers(@HeaderMap header: Map<String, String>,
                    @Query("page") page: Int = 1,
                    @Query("type") type: String = "receipt",
                    @Query("name") reference: String = "",
                    @Query("startDate") startDate: Long? = null,
                    @Query("endDate") endDate: Long? = null): Call<SPVoucherResponseRaw>

    /**
     * type has a default but comes before the required currentQuery. Kotlin callers wanting the
     * default type must therefore pass currentQuery by name.
     */
    @GET("/admin/voucher/categories.json")
    fun getCategoryByType(@HeaderMap header: Map<String, String>,
                          @Query("type") type: String = "receipt", @Query("name") currentQuery: String): Call<SPCategoryResponse>

    /**
     * Both the search text and the page are required here; neither has a default.
     */
    @GET("/admin/partners.json")
    fun getPartners(@HeaderMap header: Map<String, String>, @Query("name") currentQuery: String,
                    @Query("page") page: Int): Call<SPPartnerResponse>

    @GET("/admin/partners/{id}.json")
    fun getPartnerById(@HeaderMap header: Map<String, String>,
                       @Path("id") partnerId: String): Call<SPPartnerByIdResponse>

    @GET("/admin/e_invoices/invoice_series.json")
    fun getEInvoiceSeries(@HeaderMap header: Map<String, String>): Call<SPEInvoiceSeriesResponse>

    /**
     * This shares the POST target with insertEInvoice, but parses the reply into
     * SPInsertInvoicesPublishedResponse.
     */
    @POST("/admin/e_invoices.json")
    fun insertEInvoiceOrder(@HeaderMap header: Map<String, String>,
                            @Body model: SPParamEInvoices): Call<SPInsertInvoicesPublishedResponse>

    /**
     * query has a default but is followed by required parameters, so callers name later arguments
     * to skip it. A null status is omitted from the URL. The Boolean deviceId is sent as the text
     * "true" or "false".
     */
    @GET("/admin/e_invoices.json")
    fun getInvoicePublished(@HeaderMap header: Map<String, String>,
                            @Query("query") query: String = "",
                            @Query("page") page: Int,
                            @Query("limit") limit: Int,
                            @Query("status") status: String?,
                            @Query("device_id") deviceId: Boolean): Call<SPInvoicesPublishedResponse>

    /**
     * tax defaults to null and is then left out of the URL. type defaults to m_invoice.
     */
    @GET("/admin/e_invoices/search_tax.json")
    fun getTaxFilter(@HeaderMap header: Map<String, String>,
                     @Query("tax") tax: String? = null,
                     @Query("type") type: String = "m_invoice"): Call<SPTaxFilterResponse>

    @POST("/admin/survey.json")
    fun updateSurvey(@HeaderMap header: Map<String, String>,
                     @Body param: SPParamUpdateSurvey): Call<Unit>

    /**
     * This POST declares no body, so Retrofit sends an empty request body.
     */
    @POST("/admin/survey/close.json")
    fun closeSurvey(@HeaderMap header: Map<String, String>): Call<Unit>

    /**
     * A List query repeats its key once per element. For example, settings = ["a","b"] becomes
     * settings=a&settings=b, and the empty default adds no settings parameter at all.
     */
    @GET("/admin/messages.json")
    fun notificationFilter(@HeaderMap header: Map<String, String>,
                           @Query("limit") limit: Int?,
                           @Query("page") page: Int?,
                           @Query("settings") settings: List<String> = mutableListOf()): Call<SPNotificationsResponse>

    /**
     * client_ids is expanded the same way, one client_ids=value pair per element. With the default
     * empty list, no ids are sent.
     */
    @GET("/admin/messages/list.json")
    fun getNotificationByIds(@HeaderMap header: Map<String, String>,
                            @Query("client_ids") clientIds: List<String> = mutableListOf()): Call<SPNotificationsResponse>

    /**
     * This has no header map and returns a Single, so it needs an RxJava call adapter on the
     * Retrofit instance.
     */
    @GET("/admin/payment_methods.json")
    fun getPaymentMethod(): Single<SPPaymentMethodsResponse>

    /**
     * This overload takes a header map and returns a Call.
     */
    @GET("/admin/payment_methods.json")
    fun getPaymentMethod(@HeaderMap header: Map<String, String>): Call<SPPaymentMethodsResponse>

    /**
     * This carries the same SPParamUpdateNotification body as updateToken. Here it is a PUT to a
     * specific device id; updateToken POSTs to the collection.
     */
    @PUT("/admin/notification/devices/{id}.json")
    fun updateNotification(@HeaderMap header: Map<String, String>,
                           @Path("id") id: String,
                           @Body model: SPParamUpdateNotification): Call<SPSettingNotificationsResponse>

    @POST("/admin/notification/devices.json")
    fun updateToken(@HeaderMap header: Map<String, String>,
                    @Body model: SPParamUpdateNotification): Call<SPSettingNotificationsResponse>

    /**
     * The ids travel as repeated ids query parameters. The PUT itself declares no body, so an
     * empty one is sent.
     */
    @PUT("/admin/messages/mark_read.json")
    fun updateMarkReadNotification(@HeaderMap header: Map<String, String>, @Query("ids") ids: List<String>): Call<Unit>

    /**
     * This path has no leading slash. Retrofit therefore resolves it against the base URL's own
     * path, while the "/admin/..." paths resolve from the host root. The two agree only when the
     * base URL has no path segment.
     */
    @GET("admin/staffs.json")
    fun getRoles(@HeaderMap header: Map<String, String>): Call<SPAllRolesResponse>

    @GET("/admin/staffs.json")
    fun getAllStaffs(@HeaderMap header: Map<String, String>): Call<SPGetAllStaffsResponse>

    @GET("/admin/staffs/{id}.json")
    fun getStaffById(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<SPStaffGetResponse>

    @POST("/admin/staffs.json")
    fun createStaff(@HeaderMap header: Map<String, String>, @Body param: SPParamStaff): Call<SPStaffGetResponse>

    /**
     * Retrofit binds parameters by annotation, not position, so the body coming before the path id
     * here makes no difference.
     */
    @PUT("/admin/staffs/{id}.json")
    fun updateStaff(@HeaderMap header: Map<String, String>, @Body param: SPParamStaff,
                    @Path("id") id: String): Call<SPStaffGetResponse>

    /**
     * This PUTs to the same URL as updateStaff, but with an SPParamStaffUpdateInfo body instead of
     * SPParamStaff.
     */
    @PUT("/admin/staffs/{id}.json")
    fun updateStaffInfoById(@HeaderMap header: Map<String, String>, @Path("id") id: String,
                            @Body param: SPParamStaffUpdateInfo): Call<SPStaffGetResponse>

    /**
     * The body is a plain string map. Its wire form is whatever the registered converter produces
     * for a Map<String, String>.
     */
    @PUT("/admin/staffs/{id}/update-password.json")
    fun updateStaffPass(@HeaderMap header: Map<String, String>,
                    @Body param: Map<String, String>, @Path("id") id: String): Call<SPStaffGetResponse>

    /**
     * Like getRoles, this path is relative, so it is resolved against the base URL's path. It
     * reuses the SPParamStaffUpdateInfo body type from updateStaffInfoById.
     */
    @PUT("admin/staffs/{id}/reset_password.json")
    fun updateStaffPasswordById(@HeaderMap header: Map<String, String>, @Path("id") id: String,
                                @Body param: SPParamStaffUpdateInfo): Call<SPStaffGetResponse>

    @DELETE("/admin/staffs/{id}.json")
    fun deleteStaff(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<Unit>

    @GET("/admin/roles.json")
    fun getAllRoles(@HeaderMap header: Map<String, String>): Call<SPGetAllRolesResponse>

    @POST("/admin/roles.json")
    fun createRole(@HeaderMap header: Map<String, String>, @Body param: SPParamRole): Call<SPRoleResponse>

    @PUT("/admin/roles/{id}.json")
    fun updateRole(@HeaderMap header: Map<String, String>, @Body param: SPParamRole,
                   @Path("id") id: String): Call<SPRoleResponse>

    @DELETE("/admin/roles/{id}.json")
    fun deleteRole(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<Unit>

    @GET("/admin/user.json")
    fun getCurrentUser(@HeaderMap header: Map<String, String>): Call<SPUserAccountResponse>

    /**
     * Null filters are dropped from the URL. storeId is sent as a number under the camel-case key
     * storeId.
     */
    @GET("/admin/combos.json")
    fun combosFilter(@HeaderMap header: Map<String, String>,
                     @Query("limit") limit: Int?,
                     @Query("name") name: String?,
                     @Query("page") page: Int?,
                     @Query("storeId") storeId: Int?): Call<SPCombosResponse>

    /**
     * This PUT has a query parameter but no body, so Retrofit sends an empty body. A null id drops
     * client_id from the URL.
     */
    @PUT("/admin/items/kitchen.json")
    fun initKitchen(@HeaderMap header: Map<String, String>, @Query("client_id") id: String?): Call<Void>

    @POST("/admin/items/set.json")
    fun updateItemInKitchen(@HeaderMap header: Map<String, String>,
                            @Body param: SPParamOperatorItemUpdateKitchen): Call<Void>

    @DELETE("/admin/kitchens/{id}.json")
    fun deleteKitchen(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<Void>

    /**
     * This deletes one combo by its path id. For several combos, deletesComboById sends a set body
     * instead.
     */
    @DELETE("/admin/combos/{id}.json")
    fun deleteComboById(@HeaderMap header: Map<String, String>,
                        @Path("id") id: String): Call<Void>

    @HTTP(method = "DELETE", path = "/admin/combos/set.json", hasBody = true)
    fun deletesComboById(@HeaderMap header: Map<String, String>, @Body param: SPParamSet): Call<Void>

    @GET("/admin/kitchens/all.json")
    fun getKitchens(@HeaderMap header: Map<String, String>): Call<SPPackKitchenResponse>

    /**
     * The created area is parsed into the same SPPackAreaTableResponse type that getAreaById
     * returns.
     */
    @POST("/admin/areas.json")
    fun createArea(@HeaderMap header: Map<String, String>,
                   @Body body: SPParamCreateArea): Call<SPPackAreaTableResponse>

    /**
     * updateKitchen and createKitchen share the SPParamUpdateKitchen body and the
     * SPKitchenResponse reply. They differ in verb and in whether an id is in the path.
     */
    @PUT("/admin/kitchens/{id}.json")
    fun updateKitchen(@HeaderMap header: Map<String, String>, @Path("id") id: String,
                      @Body cat: SPParamUpdateKitchen): Call<SPKitchenResponse>

    @GET("/admin/kitchens/{id}.json")
    fun getKitchenById(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<SPKitchenResponse>

    @POST("/admin/kitchens.json")
    fun createKitchen(@HeaderMap header: Map<String, String>, @Body cat: SPParamUpdateKitchen): Call<SPKitchenResponse>

    /**
     * The receipt number is a required, non-null query value, so it is always present in the URL.
     */
    @GET("/admin/orders/get_by_receive_number.json")
    fun getByReceiptNumber(
            @HeaderMap header: Map<String, String>,
            @Query("receive_number") param: String
    ): Call<SPOrderResponse>

    @GET("/admin/store_settings.json")
    fun getStoreSettings(@HeaderMap header: Map<String, String>): Call<SPStoreSettingsResponse>

    /**
     * createStoreSetting (POST) and updateStoreSetting (PUT) target the same path with the same
     * body type. Only the HTTP verb selects create versus update.
     */
    @POST("/admin/store_settings.json")
    fun createStoreSetting(@HeaderMap header: Map<String, String>, @Body param: SPParamStoreSettingUpdate): Call<SPPackStoreSettingResponse>

    @PUT("/admin/store_settings.json")
    fun updateStoreSetting(@HeaderMap header: Map<String, String>,
                           @Body param: SPParamStoreSettingUpdate): Call<SPPackStoreSettingResponse>

    @GET("/admin/customers/{id}.json")
    fun getCustomerById(@HeaderMap header: Map<String, String>,
                        @Path("id") id: String): Call<SPPackCustomerResponse>

    /**
     * Each id becomes a separate ids=value pair. getCustomerByIds calls this same URL but parses
     * into SPPackCustomersResponse.
     */
    @GET("/admin/customers/get_by_ids.json")
    fun getCustomersByIds(@HeaderMap header: Map<String, String>,
                          @Query("ids") customerIds: List<String>): Call<SPCustomersResponse>

    @PUT("/admin/customers/{id}.json")
    fun updateCustomer(@HeaderMap header: Map<String, String>,
                       @Path("id") id: String,
                       @Body body: SPParamCustomer): Call<SPPackCustomerResponse>

    @POST("/admin/customers.json")
    fun insertCustomer(@HeaderMap header: Map<String, String>,
                       @Body model: SPParamCustomer): Call<SPPackCustomerResponse>

    @POST("/admin/inventories.json")
    fun inventoriesInsert(@HeaderMap header: Map<String, String>,
                          @Body model: SPParamInventoryUpdate): Call<SPPackInventoriesResponse>

    /**
     * This posts adjustments to a sub-path. Both inventory writes reply with
     * SPPackInventoriesResponse.
     */
    @POST("/admin/inventories/adjust.json")
    fun inventoriesAdjust(@HeaderMap header: Map<String, String>,
                          @Body model: SPParamInventoryAdjust): Call<SPPackInventoriesResponse>

    /**
     * limit and page are non-null Ints, so they are always sent. name is dropped when null.
     */
    @GET("/admin/inventories.json")
    fun inventoriesFilter(@HeaderMap header: Map<String, String>,
                         @Query("limit") limit: Int,
                         @Query("name") name: String?,
                         @Query("page") page: Int): Call<SPInventoriesResponse>

    /**
     * This takes the same parameters as inventoriesFilter, aimed at the stock_events sub-resource
     * and its own response type.
     */
    @GET("/admin/inventories/stock_events.json")
    fun inventoriesFilterStockEvent(@HeaderMap header: Map<String, String>,
                                    @Query("limit") limit: Int,
                                    @Query("name") name: String?,
                                    @Query("page") page: Int): Call<SPStockEventsResponse>

    /**
     * The payment details go in the POST body, and the updated order comes back as
     * SPOrderResponse.
     */
    @POST("/admin/orders/{id}/mark_as_paid.json")
    fun markPaid(@HeaderMap header: Map<String, String>, @Path("id") id: String,
                 @Body param: SPParamOrderMarkPaid): Call<SPOrderResponse>

    @GET("/admin/service_fees.json")
    fun getServiceFees(@HeaderMap header: Map<String, String>): Call<SPPackServiceFeeResponse>

    /**
     * Unlike the List-typed id queries, client_ids here is one String. The caller must combine
     * several ids into it, and Retrofit sends it as a single parameter.
     */
    @GET("/admin/service_fees/list.json")
    fun getFeeByIds(@HeaderMap header: Map<String, String>,
                    @Query("client_ids") clientIds: String?): Call<SPServiceFeesResponse>

    /**
     * This reads from the singular /admin/tax/{id}, while getTaxes lists /admin/taxes.
     */
    @GET("/admin/tax/{id}.json")
    fun getTaxById(@HeaderMap header: Map<String, String>,
                   @Path("id") id: String): Call<SPPackTaxResponse>

    @GET("/admin/taxes.json")
    fun getTaxes(@HeaderMap header: Map<String, String>): Call<SPPackTaxesResponse>

    /**
     * This takes a single String like getFeeByIds, so multiple ids must already be combined by the
     * caller.
     */
    @GET("/admin/tax/list.json")
    fun getTaxByIds(@HeaderMap header: Map<String, String>,
                    @Query("client_ids") clientIds: String?): Call<SPTaxResponse>

    @GET("/admin/discounts/list.json")
    fun getDiscountsByIds(@HeaderMap header: Map<String, String>,
                          @Query("client_ids") ids: String?): Call<SPPackDiscountsResponse>

    /**
     * Every filter is nullable and omitted when null. active is typed as a String, so its wire
     * value is whatever text the caller passes.
     */
    @GET("/admin/discounts.json")
    fun filterDiscounts(@HeaderMap header: Map<String, String>,
                        @Query("limit") limit: Int?,
                        @Query("active") active: String?,
                        @Query("name") name: String?,
                        @Query("page") page: Int?,
                        @Query("storeId") storeId: Int?,
                        @Query("type") type: String?): Call<SPDiscountsResponse>

    @POST("/admin/discounts.json")
    fun insertDiscount(@HeaderMap header: Map<String, String>,
                       @Body param: SPParamUpdateDiscount): Call<SPPackDiscountResponse>

    @PUT("/admin/discounts/{client_id}.json")
    fun updateDiscount(@HeaderMap header: Map<String, String>,
                       @Path("client_id") clientId: String, @Body param: SPParamUpdateDiscount): Call<SPPackDiscountResponse>

    @HTTP(method = "DELETE", path = "/admin/discounts.json", hasBody = true)
    fun deleteDiscount(@HeaderMap header: Map<String, String>, @Body param: SPParamDeleteDiscount): Call<Void>

    /**
     * This calls the same URL as getComboById, but parses into SPComboResponsePack instead of
     * SPComboResponse.
     */
    @GET("/admin/combos/{id}.json")
    fun filterCombo(@HeaderMap header: Map<String, String>,
                    @Path("id") clientId: String): Call<SPComboResponsePack>

    /**
     * client_ids is one String here, so a list of ids must be joined by the caller.
     */
    @GET("/admin/combos/list.json")
    fun getListCombos(@HeaderMap header: Map<String, String>, @Query("client_ids") clientIds: String?): Call<SPCombosResponse>

    @GET("/admin/kitchens/list.json")
    fun getListKitchenFromListId(@HeaderMap header: Map<String, String>,
                                 @Query("client_ids") clientIds: String?): Call<SPPackKitchenResponse>

    @GET("/admin/service_fees/{id}.json")
    fun getFeeById(@HeaderMap header: Map<String, String>,
                   @Path("id") id: String): Call<SPPackServiceFeeResponse>

    @GET("/admin/combos/{id}.json")
    fun getComboById(@HeaderMap header: Map<String, String>,
                     @Path("id") id: String): Call<SPComboResponse>

    @POST("/admin/combos.json")
    fun insertCombo(@HeaderMap header: Map<String, String>,
                    @Body param: SPComboRequest): Call<SPComboResponsePack>

    @PUT("/admin/combos/{id}.json")
    fun updateCombo(@HeaderMap header: Map<String, String>, @Path("id") id: String,
                    @Body param: SPComboRequest): Call<SPComboResponsePack>

    @DELETE("/admin/customers/{id}.json")
    fun deleteCustomer(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<Void>

    @HTTP(method = "DELETE", path = "/admin/customers/set.json", hasBody = true)
    fun multipleDelete(@HeaderMap header: Map<String, String>, @Body body: SPParamCustomerDelete): Call<Void>

    /**
     * This reads service_fees/versions.json with no version query, unlike the other versions.json
     * calls below, and parses into SPServiceFeesResponse.
     */
    @GET("/admin/service_fees/versions.json")
    fun getServiceFee(@HeaderMap header: Map<String, String>): Call<SPServiceFeesResponse>

    /**
     * This is the version-numbered family. The Int version is always sent, and each resource
     * returns an SPVersionsResponse.
     */
    @GET("/admin/kitchens/versions.json")
    fun getKitchenVersion(@HeaderMap header: Map<String, String>,
                          @Query("version") version: Int): Call<SPVersionsResponse>

    @GET("/admin/areas/versions.json")
    fun getAreaVersion(@HeaderMap header: Map<String, String>,
                       @Query("version") version: Int): Call<SPVersionsResponse>

    /**
     * This overload of getTaxes adds a version query to the same taxes.json path.
     */
    @GET("/admin/taxes.json")
    fun getTaxes(@HeaderMap header: Map<String, String>,
                 @Query("version") version: Int): Call<SPPackTaxesResponse>

    /**
     * This overload of getServiceFees likewise adds a version query to service_fees.json.
     */
    @GET("/admin/service_fees.json")
    fun getServiceFees(@HeaderMap header: Map<String, String>,
                       @Query("version") version: Int): Call<SPPackServiceFeeResponse>

    @GET("/admin/combos/versions.json")
    fun getComboVersion(@HeaderMap header: Map<String, String>,
                        @Query("version") version: Int): Call<SPVersionsResponse>

    @GET("/admin/payment_methods/versions.json")
    fun getPaymentMethodByVersion(@HeaderMap header: Map<String, String>,
                                  @Query("version") version: Int): Call<SPVersionsResponse>

    @GET("/admin/discounts/versions.json")
    fun getDiscountByVersion(@HeaderMap header: Map<String, String>,
                             @Query("version") version: Int): Call<SPVersionsResponse>

    @GET("/admin/store_settings/versions.json")
    fun getStoreSettingVersion(@HeaderMap header: Map<String, String>,
                               @Query("version") version: Int): Call<SPVersionsResponse>

    /**
     * The default empty list sends no ids parameter, so the server sees a bare get_by_ids request.
     */
    @GET("/admin/customers/get_by_ids.json")
    fun getCustomerByIds(@HeaderMap header: Map<String, String>,
                         @Query("ids") id: List<String> = mutableListOf()): Call<SPPackCustomersResponse>

    @GET("/admin/customers/versions.json")
    fun getCustomerVersion(@HeaderMap header: Map<String, String>,
                         @Query("version") version: Int): Call<SPVersionsResponse>

    @GET("/admin/messages/versions.json")
    fun getNotificationVersions(@HeaderMap header: Map<String, String>,
                                @Query("version") version: Int): Call<SPVersionsResponse>

    /**
     * Areas are fetched one at a time here, or all together through getAllAreas.
     */
    @GET("/admin/areas/{id}.json")
    fun getAreaById(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<SPPackAreaTableResponse>

    @GET("/admin/areas.json")
    fun getAllAreas(@HeaderMap header: Map<String, String>): Call<SPAreasResponse>

    @GET("/admin/orders/prints.json")
    fun getNeedPrint(@HeaderMap header: Map<String, String>): Call<SPOrderNotPrintsResponse>

    @HTTP(method = "DELETE", path = "admin/orders/{id}/prints.json", hasBody = true)
    fun markPrint(
            @HeaderMap header: Map<String, String>,
            @Path("id") id: String,
            @Body model: SPParamDeleteOrderPrint
    ): Call<Void>

    /**
     * The cancellation body is posted, and the Void return means callers look only at the response
     * status.
     */
    @POST("/admin/orders/{id}/cancel.json")
    fun cancelOrder(@HeaderMap header: Map<String, String>,
                    @Path("id") id: String,
                    @Body model: SPParamOrderCancel
    ): Call<Void>

    /**
     * This is the singular version.json family. It takes headers only and returns an
     * SPCommonVersionResponse for each resource.
     */
    @GET("/admin/messages/version.json")
    fun getNotificationVersion(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/read_times/version.json")
    fun getReadTimeVersion(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    /**
     * userId defaults to null, and the user_id parameter is then left out of the URL.
     */
    @GET("/admin/read_times.json")
    fun getReadTime(@HeaderMap header: Map<String, String>,
                    @Query("user_id") userId: String? = null): Call<SPReadTimeRespone>

    /**
     * type defaults to receipt, while page, limit and sampleName are dropped when null.
     */
    @GET("/admin/vouchers/sample.json")
    fun getVoucherSample(@HeaderMap header: Map<String, String>,
                         @Query("page") page: Int?,
                         @Query("type") type: String = "receipt",
                         @Query("limit") limit: Int?,
                         @Query("sampleName") sampleName: String?): Call<SPSampleVoucherResponseRaw>

    @GET("/admin/roles/version.json")
    fun getVersionRole(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/staffs/version.json")
    fun getVersionStaff(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/discounts/version.json")
    fun getVersionDiscount(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/payment_methods/version.json")
    fun getVersionPaymentMethod(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/service_fees/version.json")
    fun getVersionServiceFee(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/customers/version.json")
    fun getVersionCustomer(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/store_settings/version.json")
    fun getVersionStoreSetting(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/taxes/version.json")
    fun getVersionTaxFee(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/kitchens/version.json")
    fun getVersionKitchen(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/areas/version.json")
    fun getVersionArea(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/combos/version.json")
    fun getVersionCombo(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    /**
     * Unlike updateMarkReadNotification, which sends ids as a query, this sends an
     * SPParamUpdateMarkReads body.
     */
    @PUT("/admin/messages/mark_read/all.json")
    fun updateMarkReadsNotification(@HeaderMap header: Map<String, String>, @Body model: SPParamUpdateMarkReads):  Call<Unit>

    @Multipart
    @POST("/admin/mobiles/upload.json")
    fun uploadDatabase(
            @HeaderMap header: Map<String, String>,
            @Part param: MultipartBody.Part
    ): Call<Void>
}
