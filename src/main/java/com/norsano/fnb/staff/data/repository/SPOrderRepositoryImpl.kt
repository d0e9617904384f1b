/*
 * Implements the order repository over three paths: a per-database local source reached through
 * createOrOpenDB, suspend remote calls wrapped by the requestApi family of helpers into Either or
 * Failure results, and RxJava Single or Completable calls for the order list. Each local method
 * first calls createOrOpenDB with its dbName, which replaces the shared localOrderSource, so the
 * source belongs to the database named in the most recent call. The filtered order list runs
 * through getOrderByFilter, which picks a payment method id, and then getOrderZip, which zips the
 * filter response with the printed-order ids, pages them and merges the two. getEInvoice turns a
 * local order and its customer invoice data into an SPParamEInvoices, the type that insertEInvoice
 * and insertEInvoiceOrder take.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.JsonObject
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.isBusinessByHour
import com.norsano.fnb.staff.core.extensions.isWeight
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.data.entity.debits.SPOrdersDebitResponse
import com.norsano.fnb.staff.data.entity.debits.SPParamFilterOrdersDebt
import com.norsano.fnb.staff.data.entity.e_invoice.ItemEInvoice
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceEntityMapper
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnersResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceResponseMapper
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceSeriesResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPInvoicesPublishedResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPParamEInvoice
import com.norsano.fnb.staff.data.entity.e_invoice.SPParamFilterInvoice
import com.norsano.fnb.staff.data.entity.e_invoice.SPTaxFilterResponse
import com.norsano.fnb.staff.data.entity.order.OrderResponse
import com.norsano.fnb.staff.data.entity.order.SPOrderBaseEntityMapper
import com.norsano.fnb.staff.data.entity.order.SPOrderEntityMapper
import com.norsano.fnb.staff.data.entity.order.SPOrderPrintsResponse
import com.norsano.fnb.staff.data.entity.order.SPParamEInvoices
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponseMapper
import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.data.entity.order_response.SPSettingLoyalty
import com.norsano.fnb.staff.data.entity.order_response.items.SPItemSettingLoyalty
import com.norsano.fnb.staff.data.entity.sync.toSyncModel
import com.norsano.fnb.staff.data.entity.version.SPVersionResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.datasource.SPOrderRemoteSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiLoadMoreAsync
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestApiWithVersion
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBLoadMoreWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.cash.SPMQueryWithoutCash
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamCreateKBank
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderCancel
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMarkPaid
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPayment
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderRefunds
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamPackOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamUpdateOrderKBank
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

/**
 * Receives its mappers, the remote order source, sibling repositories and the scheduler provider
 * through injection; the local source is not injected but built per database name by
 * createOrOpenDB.
 */
class SPOrderRepositoryImpl @Inject constructor(
    val context: Context,
    val orderMapper: SPOrderResponseMapper,
    val remoteOrder: SPOrderRemoteSource,
    val versionMapper: SPVersionResponseMapper,
    val orderEntityMapper: SPOrderEntityMapper,
    val orderBaseEntityMapper: SPOrderBaseEntityMapper,

    val storeRepository: SPStoreRepository,
    val sharedPreferences: SharedPreferences,
    val configRepository: SPConfigRepository,
    val syncRepository: SPSyncRepository,
    val paymentRepository: SPOrderPaymentMethodRepository,

    val schedulerProvider: SchedulerProvider,
    val eInvoiceEntityMapper: SPEInvoiceEntityMapper,
    val eInvoiceResponseMapper: SPEInvoiceResponseMapper,
) : SPOrderRepository {

    /**
     * Set only by createOrOpenDB. Reading it before any call to that method throws
     * UninitializedPropertyAccessException, and each later call replaces it.
     */
    private lateinit var localOrderSource: SPOrderLocalSource

    /**
     * Gets the database for dbName from AppDatabaseApiImpl and the matching SPOrderLocalSource,
     * then stores that source for the local methods; it is not suspend and is repeated at the
     * start of each of them.
     */
    override fun createOrOpenDB(dbName: String) {
        val database = AppDatabaseApiImpl.get(context, dbName)
        localOrderSource = SPOrderLocalSource.get(dbName, database)
    }

    override suspend fun orderCount(dbName: String): Int {
        createOrOpenDB(dbName)
        // The count is passed through unchanged, with 0 as the fallback value handed to
        // requestDBWithoutFailure.
        return requestDBWithoutFailure(localOrderSource.orderCount(), { it }, 0)
    }

    override suspend fun findAll(dbName: String, dirty: Int): List<SPMOrder> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
            localOrderSource.findAll(), { it.map {
                orderEntityMapper.mapToDomain(
                    it
                )
            } }, emptyList())
    }

    override suspend fun getVersionOrder(header: Map<String, String>): Int {
        // Only the version number of the response is kept; 0 is the fallback value given to the
        // helper.
        return requestApiWithoutFailure(remoteOrder.getVersionOrder(header), { it.version }, 0)
    }

    override suspend fun update(dbName: String, model: SPMOrder) {
        createOrOpenDB(dbName)
        // Writes through the entity mapper. This call is not wrapped in a request helper, so an
        // exception from the local source reaches the caller.
        return localOrderSource.update(orderEntityMapper.mapToEntity(model))
    }


    override suspend fun orderRefund(header: Map<String, String>, id: String,  param: SPParamOrderRefunds): Either<Failure, SPMOrder> {
        // The refunded order is read from the order field of the response and mapped with
        // orderMapper.
        return requestApi(remoteOrder.orderRefund(header,id, param), {
            orderMapper.mapToDomain(it.order)
        }, SPMOrder(), false)
    }

    override suspend fun updates(dbName: String, models: List<SPMOrder>) {
        createOrOpenDB(dbName)
        // Maps every model to an entity and writes the whole list in one call to the local source.
        return localOrderSource.updates(models.map { orderEntityMapper.mapToEntity(it) })
    }

    override suspend fun findByIds(dbName: String, clientIds: List<String>): List<SPMOrder> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
            localOrderSource.findByIds(clientIds),
            { it.map { orderEntityMapper.mapToDomain(it) } },
            emptyList()
        )
    }

    override suspend fun findById(dbName: String, clientId: String): SPMOrder {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
            localOrderSource.findById(clientId),
            { orderEntityMapper.mapToDomain(it) },
            SPMOrder()
        )
    }

    override suspend fun query(dbName: String, params: QueryOrder): List<SPMOrderBase> {
        createOrOpenDB(dbName)
        // Query rows are the lighter SPMOrderBase, mapped with orderBaseEntityMapper instead of
        // the full order mapper.
        return requestDBWithoutFailure(
            localOrderSource.query(params),
            { it.map { orderBaseEntityMapper.mapToDomain(it) } },
            emptyList()
        )
    }

    override suspend fun getOrderVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        // requestApiWithVersion hands the server version to the lambda along with the response,
        // and that same versionServer is copied into every SPMVersion built from the entries.
        return requestApiWithVersion(
            remoteOrder.getOrderVersion(header, version),
            { response, versionServer -> response.versions.map { SPMVersion(it.createdOn, it.action, it.objectId, versionServer) } },
            emptyList()
        )
    }

    override suspend fun remoteInsert(
        header: Map<String, String>,
        param: SPParamOrder
    ): Either<Failure, SPMOrder> {

        // The order parameter is wrapped in SPParamPackOrder before sending, and the created order
        // is read from the order field of the response.
        return requestApi(remoteOrder.orderInsert(header, SPParamPackOrder(param)), {
            orderMapper.mapToDomain(it.order)
        }, SPMOrder(), false)
    }

    override suspend fun markAsPaid(
        header: Map<String, String>, orderId: String,
        payment: SPParamOrderPayment
    ): Either<Failure, Boolean> {
        // The response body is ignored. The result is true only when orderId is non-empty, so an
        // empty id yields false even from a successful call.
        return requestApi(remoteOrder.markAsPaid(header, orderId, payment), { orderId.isNotEmpty() }, false)
    }

    override suspend fun updateRemote(
        header: Map<String, String>,
        orderId: String,
        param: SPParamUpdateOrderKBank
    ): Either<Failure, Boolean> {
        // Success maps to true whatever the body holds; false is the fallback.
        return requestApi(remoteOrder.updateRemote(header, orderId, param), { true }, false)
    }

    override suspend fun getOrderPrintIds(): Either<Failure, List<String>> {
        return requestApi(remoteOrder.getOrderPrintIds(), { it.orderPrintsId }, emptyList())
    }

    override suspend fun createKBank(
        header: Map<String, String>,
        orderId: String,
        param: SPParamCreateKBank
    ): Either<Failure, Boolean> {
        return requestApi(remoteOrder.createKBank(header, orderId, param), { true }, false)
    }

    override suspend fun getOrderById(
        header: Map<String, String>,
        orderId: String
    ): Either<Failure, SPMOrder> {
        // Unlike the other remote order reads, this one maps with mapWitPayment.
        return requestApi(remoteOrder.getOrderById(header, orderId),  {
            orderMapper.mapWitPayment(it.order)
        } , SPMOrder())
    }

    override suspend fun getSettingLoyalty(
        header: Map<String, String>
    ): Either<Failure, SPSettingLoyalty> {
        // Uses the helper overload that takes only a fallback, here a setting wrapping an empty
        // SPItemSettingLoyalty, so the response type is returned without mapping.
        return requestApi(remoteOrder.getSettingLoyalty(header),  SPSettingLoyalty(SPItemSettingLoyalty()) )
    }

    override suspend fun remoteCancel(
        header: Map<String, String>,
        id: String,
        param: SPParamOrderCancel
    ): Failure? {
        // Returns a Failure or null rather than an Either; false is passed as an extra flag of
        // requestApiWithFailure.
        return requestApiWithFailure(remoteOrder.orderCancel(header, id, param), false)
    }

    override suspend fun fetchByIds(
        dbName: String,
        header: Map<String, String>,
        ids: List<String>,
        action: String
    ): Either<Failure, List<SPMOrder>> {
        // requestApiLoadMoreAsync receives the whole id list and a lambda that fetches orders for
        // a given list of ids. The orders of every response pass through filterCart, so orders
        // named by syncRepository.filterUpdate are dropped.
        return requestApiLoadMoreAsync(
            ids,
            { param -> remoteOrder.getOrderByIds(header, param) },
            {
                val carts: List<SPOrderResponse> = (it.orders)
                filterCart(dbName, carts, action)
            }
        )
    }

    /**
     * Drops the server orders whose clientId the sync repository reports for dbName, then maps the
     * rest. Each cart becomes a sync model tagged with action; for carts A, B and C where
     * filterUpdate returns the clientId of B, only A and C are mapped and returned. An empty carts
     * list gives an empty result.
     */
    suspend fun filterCart(
        dbName: String,
        carts: List<SPOrderResponse>,
        action: String
    ): List<SPMOrder> {
        val ids = carts.map {
            it.toSyncModel(action)
        }
        val localIds = syncRepository.filterUpdate(dbName, ids)
        return carts.filter {
            !localIds.contains(it.clientId)
        }.map {
            orderMapper.mapToDomain((it))
        }
    }

    override suspend fun filterOrder(
        header: Map<String, String>,
        param: SPParamOrderFilter
    ): Either<Failure, List<SPMOrder>> {
        // Each filtered order is mapped to a domain order. filterOrderAsync below sends the same
        // request but returns the raw response with its metadata.
        return requestApi(remoteOrder.orderFilter(header, param),
            { it.orders.map { orderMapper.mapToDomain(it) } }, emptyList())
    }

    override suspend fun getIdsInCash(dbName: String, ids: String): List<String> {
        createOrOpenDB(dbName)
        // The ids argument goes to the local source as one string, unchanged.
        val result = localOrderSource.getIdsInCash(ids)
        return result
    }

    override suspend fun filterOrderAsync(
        header: Map<String, String>,
        param: SPParamOrderFilter
    ): Either<Failure, SPOrdersResponse> {
        return requestApi(remoteOrder.orderFilter(header, param), { it } ,  SPOrdersResponse() )
    }

    override suspend fun save(dbName: String, data: SPMOrder) {
        createOrOpenDB(dbName)
        val entity = orderEntityMapper.mapToEntity(data)
        // Maps the model to an entity and stores it; the log line maps the model a second time.
        localOrderSource.save(entity)
        Log.d("TAG", "save1: "+ orderEntityMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrder>) {
        createOrOpenDB(dbName)
        localOrderSource.saves(datas.map { orderEntityMapper.mapToEntity(it) })
    }

    override suspend fun getListId(dbName: String): List<String> {
        createOrOpenDB(dbName)
        return localOrderSource.getListId()
    }

    override suspend fun findIdsAsync(dbName: String): List<String> {
        createOrOpenDB(dbName)

        return localOrderSource.getIdsAsync()
    }

    override suspend fun getOrderByIds(dbName: String, params: List<String>): List<SPMOrder> {
        createOrOpenDB(dbName)
        // requestDBLoadMoreWithoutFailure gets the id list and a lambda that queries the local
        // source for a given list of ids; the rows are mapped to domain orders, with an empty list
        // as fallback.
        return requestDBLoadMoreWithoutFailure(
            params,
            { localOrderSource.findByIds(it) },
            { it.map { orderEntityMapper.mapToDomain(it) } },
            emptyList()
        )
    }

    override suspend fun delete(dbName: String, clientId: String) {
        createOrOpenDB(dbName)
        localOrderSource.delete(clientId)
    }

    override suspend fun getOrderByReceiptNumber(
        header: Map<String, String>,
        clientId: String
    ): Either<Failure, SPMOrder> {
        // The clientId argument is sent as the receipt number, and the response itself, not a
        // nested order field, is mapped.
        return requestApi(remoteOrder.getByReceiptNumber(header, clientId), {
            orderMapper.mapToDomain(it)
        }, SPMOrder())
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        // Calls clear() on the source, while deleteDatabase below calls deleteTable().
        localOrderSource.clear()
    }

    override suspend fun deletePrint(
        header: Map<String, String>,
        clientId: String,
        params: SPParamDeleteOrderPrint
    ): Either<Failure, Boolean> {
        // Deletes the print record of an order; success maps to true.
        return requestApi(
            remoteOrder.deletePrint(header, clientId, params),
            { true },
            false
        )
    }

    /**
     * This and the next two Rx methods return the remote source's streams unchanged, with no
     * header map, scheduler or error handling; getOrderZip adds those for getOrdersPrintId.
     */
    override fun deletePrint(orderId: String): Completable {
        return remoteOrder.deletePrint(orderId)
    }

    override fun getOrdersPrintId(): Single<SPOrderPrintsResponse> {
        return remoteOrder.getOrderPrintsId()
    }

    override fun markAsPaid(orderId: String, param: SPParamOrderPayment): Single<JsonObject> {
        return remoteOrder.markAsPaid(orderId,param)
    }

    /**
     * When the filter has no payment method, that null or empty value is passed on as the payment
     * id. Otherwise the filter's own value is not used: the id becomes the clientId of the first
     * VN_PAY payment method type in the configured database or, when there is none, the clientId
     * of the first payment method with primaryMethod 1, or null if none has it. The chosen id only
     * goes into the returned OrderResponse; the request still uses param unchanged.
     */
    override fun getOrderByFilter(header: Map<String, String>, param: SPParamOrderFilter): Single<OrderResponse> {
        return if (param.paymentMethod.isNullOrEmpty() || param.paymentMethod?.isEmpty() == true) {
            getOrderByFilter(header, param, param.paymentMethod)
        } else {
            paymentRepository.getPaymentMethodType(
                configRepository.getDBName(),  ConstantUI.VN_PAY).flatMap {  p ->
                if (p.isNotEmpty())  {
                    getOrderByFilter(header, param, p[0].clientId)
                } else {
                    paymentRepository.getPaymentMethod().flatMap {
                        getOrderByFilter(header, param, it.firstOrNull { m -> m.primaryMethod == 1 }?.clientId)
                    }
                }
            }
        }
    }

    override fun getOrderInCashByFilter(
        header: Map<String, String>,
        param: SPParamOrderFilter
    ): Single<SPOrdersResponse> {
        return getOrderInCash(header, param)
    }

    override fun markAsPaid(orderId: String, param: SPParamOrderPayment, isPrint: Boolean): Single<Boolean> {
        // Maps the JSON body to true, so every successful response yields true and an error stays
        // an error in the Single.
        return markAsPaid(orderId,param).map { true }
    }

    /**
     * Public entry that goes straight to getOrderZip.
     */
    fun getOrderByFilter(header: Map<String, String>, param:SPParamOrderFilter , paymentId: String?): Single<OrderResponse> {
        return getOrderZip(header , param, paymentId)
    }

    /**
     * Runs on the IO scheduler and replaces any error with an empty SPOrdersResponse, so the
     * Single succeeds even when the request fails.
     */
    private fun getOrderInCash(header: Map<String, String>, param:SPParamOrderFilter): Single<SPOrdersResponse> {
        return remoteOrder.getOrderByFilter(param)
            .subscribeOn(schedulerProvider.IOThreadScheduler)
            .onErrorReturn { SPOrdersResponse() }
    }

    private fun getOrderZip(header: Map<String, String>, param:SPParamOrderFilter , paymentId: String?): Single<OrderResponse> {
        val paramPriority = SPParamOrderFilter()
        paramPriority.page = 1
        paramPriority.financialStatus = "unpaid"
        paramPriority.limit = 200

        val paramMark = SPParamOrderFilter()
        paramMark.limit = 250

        // Both sources run on the IO scheduler and each turns an error into an empty response, so
        // the zip still emits when one or both requests fail; the combiner runs once with both
        // results.
        val zipSingle = Single.zip(
            remoteOrder.getOrderByFilter(param)
                .subscribeOn(schedulerProvider.IOThreadScheduler)
                .onErrorReturn { SPOrdersResponse() },
            getOrdersPrintId()
                .subscribeOn(schedulerProvider.IOThreadScheduler)
                .onErrorReturn { SPOrderPrintsResponse() },
            { resp: SPOrdersResponse, printIds: SPOrderPrintsResponse ->
                Log.d("TAG", "getOrderZip111:"+ printIds.orderPrintsId.size)
                // Selects this page's print ids from the reversed list, 50 per page. For a null
                // page or page 1 it takes the first 50, or the whole list when it holds 50 or
                // fewer. For page p above 1 it takes indices 50(p-1) up to 50p, capped at the
                // reported total: with a total of 120, page 2 takes 50..100 and page 3 takes
                // 100..120. safeSubList keeps the range inside the list when the total and the
                // list size differ.
                val orderPrintsId =
                    if ((param.page != null) && (param.page != 1)) {
                        if (param.page!!.toInt() * 50  > printIds.metaData.total){
                            printIds.orderPrintsId.reversed().safeSubList( 50 * (param.page!!.toInt() - 1) , printIds.metaData.total )
                        }else printIds.orderPrintsId.reversed().safeSubList( 50 * (param.page!!.toInt() -1) , 50 * param.page!!.toInt()  )
                    } else if (printIds.orderPrintsId.size > 50) {
                        printIds.orderPrintsId.reversed().subList(0, 50)
                    } else {
                        printIds.orderPrintsId.reversed().subList(
                            0,
                            printIds.orderPrintsId.size
                        )
                    }

                // Fetches the full orders for the selected print ids and maps them, with an empty
                // list as fallback; only the value of the result is read below.
                val orders = requestApi(
                    remoteOrder.getOrderByIds(header, orderPrintsId),
                    { it.orders.map { orderMapper.mapToDomain(it) } },
                    emptyList()
                )

                // Only on page exactly 1 are orders from the filter response added: those that are
                // unpaid or whose clientId is among all print ids, not just this page's ids. A
                // null page or any other page adds none, and these orders are placed in front of
                // the fetched ones.
                val ordersPriority =
                    if ((param.page == null) || (param.page != 1)) mutableListOf()
                    else
                        resp.orders.filter {
                            it.financialStatus == "unpaid" || printIds.orderPrintsId.contains(it.clientId)
                        }.map { orderMapper.mapToDomain(it) }

                val mergedOrders = orders.value.toMutableList()
                mergedOrders.addAll(0, ordersPriority)
                Log.d("TAG", "getOrderZip112:"+ mergedOrders.size)
                // Sorted newest createdOn first. Because sortedBy is followed by reversed, orders
                // with equal createdOn come out in the reverse of their list order. An order that
                // both requests return is listed once.
                val orderSorted = mergedOrders.sortedBy { it.createdOn }.reversed().distinctBy { it.clientId }
                val totalPages = printIds.metaData.total
                // Page count is derived from the print-id total only: a total of 120 gives 3, and
                // a total of 100 gives 2. Page 1 always exists, so a total of 0 gives 1.
                val page = maxOf((totalPages + 49) / 50, 1)
                Log.d("TAG", "handleOrderResponse123 True: $page")

                // The reported total adds the filter total and the print-id total, less the
                // orders present in both.
                OrderResponse(
                    orderSorted.toMutableList(),
                    page,
                    (resp.metaData?.total ?: 0) + (printIds.metaData.total) - resp.orders.count { printIds.orderPrintsId.contains(it.clientId) },
                    paymentId ,
                    printIds.orderPrintsId
                )
            }
        )

        return zipSingle
    }

    /**
     * Clamps both bounds so subList never throws: the start is forced into 0..size and the end
     * into start..size. On a list of 30, (50, 100) gives an empty list and (20, 100) gives indices
     * 20..30.
     */
    private fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
        val start = fromIndex.coerceIn(0, size)
        return subList(start, toIndex.coerceIn(start, size))
    }

    override suspend fun getOrderUnPaid(dbName: String, ids: List<String>): List<SPMOrder> {
        createOrOpenDB(dbName)
        // Ids are passed as an array. This call is not wrapped in a request helper, so an error
        // from the local source reaches the caller.
        return localOrderSource.getOrderUnPaid(ids.toTypedArray()).map {
            orderEntityMapper.mapToDomain(
                it
            )
        }
    }

    override suspend fun deleteByIds(dbName: String, delIds: List<String>) {
        createOrOpenDB(dbName)
        return localOrderSource.deleteByIds(delIds)
    }

    override suspend fun markPaid(
        header: Map<String, String>,
        clientId: String,
        param: SPParamOrderMarkPaid
    ): Failure? {
        // Same Failure-or-null shape as remoteCancel, using the helper overload without the extra
        // flag.
        return requestApiWithFailure(remoteOrder.markPaid(header, clientId, param))
    }

    override suspend fun getOrderByIds(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPOrderResponse> {
        // Returns the raw SPOrderResponse for one id without mapping it, unlike the local
        // getOrderByIds above.
        return requestApi(remoteOrder.getOrderById(header,id) , { it.order },  SPOrderResponse())
    }

    override suspend fun getIdsInCashSeason(
        dbName: String,
        timeStart: Int,
        timeEnd: Int,
        deviceId: String
    ): List<String> {
        createOrOpenDB(dbName)
        val result = localOrderSource.getIdsInCashSeason(timeStart, timeEnd, deviceId)
        return result
    }

    override suspend fun saveEInvoice(dbName: String, data: SPMEInvoice) {
        createOrOpenDB(dbName)
        localOrderSource.saveEInvoice(eInvoiceEntityMapper.mapToEntity(data))
    }

    override suspend fun deleteEInvoice(dbName: String, orderId: String) {
        createOrOpenDB(dbName)
        return localOrderSource.deleteEInvoice(orderId)
    }

    override suspend fun getEInvoiceRemote(
        header: Map<String, String>,
        customerId: String
    ): Either<Failure, SPMEInvoice> {
        // Takes only the first e-invoice in the response and clears its type and series. A null or
        // empty list maps to an empty SPMEInvoice.
        return requestApi(remoteOrder.getEInvoiceRemote(header,customerId), {
            if (it.eInvoices.isNullOrEmpty()) {
                SPMEInvoice()
            } else {
                eInvoiceResponseMapper.mapToDomain(it.eInvoices!!.first()).apply {
                    type = ""
                    series = ""
                }
            }
        }, SPMEInvoice())
    }

    override suspend fun insertEInvoice(
        header: Map<String, String>,
        param: SPParamEInvoices
    ): Either<Failure, Boolean> {
        return requestApi(remoteOrder.insertEInvoice(header,param), { true }, false, false)
    }

    /**
     * Builds the e-invoice request body for an order. Customer data comes from param when given,
     * otherwise from the e-invoice stored locally under the order's clientId. Lines are built from
     * combos, then from items outside combos, then one service-fee line, and the order-level
     * totals follow.
     */
    override suspend fun getEInvoice(dbName: String , order: SPMOrder, param: SPMEInvoice? ): SPParamEInvoices {
        createOrOpenDB(dbName)
        val einvoice = param ?: requestDBWithoutFailure(
            localOrderSource.getEInvoice(order.clientId),
            { eInvoiceEntityMapper.mapToDomain(it) },
            SPMEInvoice()
        )
        // Only the first payment supplies the payment method fields; an order with no payments
        // leaves them null.
        val payment = order.payments.firstOrNull()
        val items = mutableListOf<ItemEInvoice>()

        // Each combo becomes one line. A failure while building a combo is logged and that combo
        // is left out, while later combos are still processed.
        order.combos?.forEach {
            try {
                // When the order does not include tax in items, the rate is the first order tax
                // that is not a service fee; otherwise the combo's own tax field is used.
                val tax = if (!order.includeTaxItem())  order.taxes.firstOrNull { !it.isServiceFee() }?.percentage
                else it.tax
                val taxValue = it.itemOptions.firstOrNull { it.type == "tax"}?.value
                var discount = BigDecimal.ZERO
                // Sums the values of every non-tax option, with null values adding nothing;
                // options worth 5000 and 3000 give 8000.
                it.itemOptions.filter{ it.type!="tax" }.forEach { option ->
                    discount = option.value?.let {
                        discount.add(it)
                    } ?: discount.add(BigDecimal.ZERO)
                }
                items.add(
                    ItemEInvoice(
                        discount,
                        it.name,
                        it.quantity.toBigDecimal(),
                        stock_unit_name = "combo",
                        total_amount = it.money,
                        unit_price = it.price,
                        tax =  tax,
                        tax_value = taxValue
                    )
                )
            } catch (e : Exception){
                Log.d("TAG", "justTry: ${e.message} ")

            }
        }
        // Only items without a comboId get their own line; combo members are covered by the combo
        // lines built above.
        order.items.forEach {
            if (it.comboId.isNullOrEmpty()) {
                var discount = BigDecimal.ZERO
                it.itemOptions.filter { it.type != "tax" }.forEach {
                    discount = if (it.value != null) {
                        discount.add(it.value)
                    } else discount.add(BigDecimal.ZERO)
                }
                // The immediate discount goes through its string form, so a Double such as 0.1
                // becomes exactly 0.1 instead of its binary expansion; a missing discount adds 0.
                discount = discount.add((it.itemImmediateDiscount?.discountedValue ?: 0.0).toString()
                    .toBigDecimal())

                // Weight items report a quantity of 1 because their weight is folded into the
                // price below.
                val quantity = if (it.itemType.isWeight()) {
                    (BigDecimal.ONE)
                } else it.quantity.toBigDecimal()
                // Business-by-hour items use the line money as price. Otherwise the base is the
                // variant unit price, times the weight for weight items, plus each modifier's unit
                // price times its quantity: a 20000 unit price at weight 1.5 with one modifier of
                // 5000 taken twice gives 30000 + 10000 = 40000.
                val price = if (it.itemType.isBusinessByHour()) {
                    it.money
                } else if (it.modOptions.isNotEmpty()) {
                    if (it.itemType.isWeight()) {
                        (it.variant.unitPrice * it.weight).add(it.modOptions.fold(BigDecimal.ZERO) { total, next ->
                            (next.unitPrice * next.modQuantity.toBigDecimal())?.let { total.add(it) } ?: total
                        })
                    } else {
                        (it.variant.unitPrice).add(it.modOptions.fold(BigDecimal.ZERO) { total, next ->
                            (next.unitPrice * next.modQuantity.toBigDecimal())?.let { total.add(it) } ?: total
                        })
                    }
                } else {
                    if (it.itemType.isWeight()) {
                        (it.variant.unitPrice * it.weight)
                    } else it.variant.unitPrice
                }
                // Weight items show variant and weight with the stock unit name, or the weight
                // alone when the variant name is empty; other items show the variant name in
                // brackets.
                var name = if (it.itemType.isWeight()) {
                    if (it.variant.orderVariantName.length > 0)
                        it.itemName + " (${it.variant.orderVariantName} - ${it.weight}${it.stockUnit.stockUnitName})"
                    else it.itemName + " (${it.weight}${it.stockUnit.stockUnitName})"
                } else it.itemName + " (${it.variant.orderVariantName})"
                // Modifiers are added as a second bracket listing each set and option, with the
                // trailing comma dropped: Tea (Large) with Sugar: Less becomes Tea (Large)( Sugar:
                // Less).
                if (it.modOptions.isNotEmpty()) {
                    name += "("
                    it.modOptions.map {
                        name += " ${it.modSetName}: ${it.modOptionName},"
                    }
                    name = name.dropLast(1) + ")"
                }
                try {
                    // With tax included in items, the rate is parsed from the tax option's
                    // objectId, or 0 when there is no tax option; a non-numeric objectId throws
                    // and the catch below leaves that item out. Otherwise the first
                    // non-service-fee order tax percentage is used.
                    val tax = it.itemOptions.firstOrNull { it.type == "tax" }
                    val taxRate = if (order.includeTaxItem()) {
                        (tax?.objectId ?: "0").toDouble()
                    } else order.taxes.firstOrNull { !it.isServiceFee() }?.percentage
                    items.add(
                        ItemEInvoice(
                            discount_amount = discount,
                            item_name = name,
                            quantity = quantity,
                            stock_unit_name = it.stockUnit.stockUnitName,
                            total_amount = it.money,
                            unit_price = price,
                            tax = taxRate,
                            tax_value = tax?.value,
                            item_id = it.itemId,
                            variant_id = it.variant.orderVariantId
                        )
                    )
                } catch (e : Exception){
                    Log.d("TAG", "justTry: ${e.message} ")

                }
            }
        }
        // The tax charged on the service fee, taken from the first service-fee order tax.
        val serviceFee = order.taxes.firstOrNull { it.isServiceFee() }?.taxedValue

        // Only the first service fee becomes a line, with quantity 1 and its fee value as both
        // unit price and total.
        if (order.serviceFees.isNotEmpty()) {
            val fee = order.serviceFees.firstOrNull()
            items.add(
                ItemEInvoice(
                    discount_amount = BigDecimal.ZERO,
                    item_name = "Phí dịch vụ",
                    quantity = BigDecimal.ONE,
                    stock_unit_name = "",
                    total_amount = fee?.feeValue,
                    unit_price = fee?.feeValue,
                    type = "service_fee",
                    tax = order.taxes.firstOrNull { it.isServiceFee() }?.percentage,
                    tax_value = serviceFee
                )
            )
        }
        var deliveryAmount = BigDecimal.ZERO
        order.shipment?.let {
            // The delivery fee goes through its string form into BigDecimal, 0 when there is no
            // shipment or fee; it is subtracted from the total below.
            deliveryAmount = BigDecimal((it.deliveryFee ?: 0.0).toString())
        }
        // Compares by equals with a new default SPMEInvoice; when the customer data matches it,
        // the empty request is returned and the lines built above are discarded.
        if (einvoice == SPMEInvoice()) return SPParamEInvoices()
        var discountType: String = "fixed_amount"

        // Any store currency other than USD, including a missing store, is sent as VND.
        val currency = if (SPApplication.instance?.infoStore?.currency != "USD") "VND" else "USD"
        var loyaltyDiscountValue = BigDecimal.ZERO
        var discountValue = BigDecimal.ZERO
        var directedDiscount = BigDecimal.ZERO
        var directedFreeItemDiscount = BigDecimal.ZERO
        Log.d("TAG", "getEInvoice1:"+order.discounts+" ")
        // These are assignments, not sums: when several discounts match the same case, the last
        // one in the list sets the value.
        order.discounts.forEach {
            if (it.discountType == "loyalty_card") {
                loyaltyDiscountValue = it.discountedValue
            }
            // This branch catches any discount with an empty discountId that is neither loyalty
            // nor free_item. A free_item discount only sets directedFreeItemDiscount below.
            if (it.discountId.isEmpty() && it.discountType != "loyalty_card" && it.discountType != "free_item") {
                discountValue = it.discountValue
                directedDiscount = it.discountedValue
                discountType = it.discountType
            }
            if (it.discountType == "free_item") {
                directedFreeItemDiscount = it.discountedValue
            }
        }
        // Arguments are positional. The discount sent excludes the directed and free-item amounts,
        // so a 50000 total discount with 20000 directed and 10000 free-item sends 20000. The tax
        // total adds every order tax's taxedValue, skipping nulls. The amount is total price minus
        // delivery plus loyalty, so 210000 - 15000 + 5000 gives 200000. A new random UUID is made
        // on each call, an empty cusId becomes null and an empty exportFor becomes organization.
        val param = SPParamEInvoice(
            order.clientTime,
            order.createdOn,
            currency,
            null,
            null,
            einvoice.cusName,
            einvoice.cusPhone,
            einvoice.cusId.ifEmpty { null },
            order.totalDiscount.subtract(directedDiscount).subtract(directedFreeItemDiscount),
            discountType,
            0L,
            null,
            einvoice.series,
            einvoice.invoiceSeriesId,
            items,
            einvoice.note,
            einvoice.orderId,
            order.orderTime,
            null,
            payment?.paymentMethodId,
            payment?.paymentMethodName,
            payment?.paymentMethodType,
            payment?.receiptNumber,
            einvoice.status,
            order.taxes.fold(BigDecimal.ZERO) { total, next ->
                next.taxedValue?.let { total.add(it) } ?: total
            },
            einvoice.tax,
            einvoice.taxRecAddress,
            einvoice.cusEmail,
            einvoice.taxRec,
            null,
            order.totalPrice.subtract(deliveryAmount).add(loyaltyDiscountValue),
            einvoice.type,
            UUID.randomUUID().toString(),
            discountValue,
            loyaltyDiscountValue,
            BigDecimal((order.taxes.firstOrNull { !it.isServiceFee() }?.percentage ?: 0.0).toString()),
            einvoice.exportFor.ifEmpty { "organization" }
        )
        return SPParamEInvoices(param)
    }

    override suspend fun getTaxFilter(
        header: Map<String, String>,
        tax: String
    ): Either<Failure, SPTaxFilterResponse> {
        return requestApi(remoteOrder.getTaxFilter(header, tax), SPTaxFilterResponse())
    }

    override suspend fun findByCashId(dbName: String, cashId: String): List<SPMOrder> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
            localOrderSource.findByCashId(cashId),
            { it.map { orderEntityMapper.mapToDomain(it) } },
            emptyList()
        )
    }

    override suspend fun findWithoutCash(
        dbName: String,
        cash: SPMQueryWithoutCash
    ): List<SPMOrder> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
            localOrderSource.findWithoutCash(cash),
            { it.map { orderEntityMapper.mapToDomain(it) } },
            emptyList()
        )
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        localOrderSource.deleteTable()
    }

    override suspend fun getListOrdersDebitOfCustomer(
        header: Map<String, String>,
        param: SPParamFilterOrdersDebt
    ): Either<Failure, SPOrdersDebitResponse> {
        // This and the next three remote reads use the fallback-only helper overload and return
        // their response types without mapping.
        return requestApi(remoteOrder.getListOrdersDebitOfCustomer(header,param), SPOrdersDebitResponse())
    }

    override suspend fun getInvoicePublished(
        header: Map<String, String>,
        param: SPParamFilterInvoice
    ): Either<Failure, SPInvoicesPublishedResponse> {
        return requestApi(remoteOrder.getInvoicePublished(header,param), SPInvoicesPublishedResponse())
    }

    override suspend fun getEInvoicePartnersRemote(header: Map<String, String>): Either<Failure, SPEInvoicePartnersResponse> {
        return requestApi(remoteOrder.getEInvoicePartnersRemote(header), SPEInvoicePartnersResponse())
    }

    override suspend fun getEInvoiceSeriesRemote(header: Map<String, String>): Either<Failure, SPEInvoiceSeriesResponse> {
        return requestApi(remoteOrder.getEInvoiceSeriesRemote(header), SPEInvoiceSeriesResponse())
    }

    override suspend fun insertEInvoiceOrder(
        header: Map<String, String>,
        param: SPParamEInvoices
    ): Either<Failure, SPMInvoicePublished> {
        // The published invoice is converted with the response's own mapToModel, not with an
        // injected mapper.
        return requestApi(remoteOrder.insertEInvoiceOrder(header,param), { it.einvoice.mapToModel() }, SPMInvoicePublished())
    }

    override suspend fun replaceStartCashId(dbName: String, orderId: String, id: String) {
        // Any exception, including one from opening the database, is logged and swallowed, so the
        // caller gets no signal that the replacement failed.
        try {
            createOrOpenDB(dbName)
            localOrderSource.replaceStartCashId(orderId, id)
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
}
