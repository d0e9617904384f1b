/*
 * Keeps a local order database in step with the remote order service by writing, reading and
 * deleting each order together with its child records, one repository per child kind. Writes stamp
 * the children (tables, payments, discounts, refunds, items, service fees, taxes, shipments,
 * combos, cancellations) with the order's clientId and store them alongside the order row. For
 * service fees, taxes, shipments and combos, the order's existing rows are deleted first, so each
 * write replaces them. Reads go the other way: findById loads every child kind by order id and
 * copies them onto the order, and handleQuery uses it to enrich query results. Sync starts at
 * fetchDataLastest or fetchData, which compare the stored "order" version with the server's and
 * then either page through all orders (fetchAllAsync) or apply a version diff (handleVersion)
 * before storing the new version.
 */
package com.norsano.fnb.staff.data.repository

import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponseMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMapper
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository
import com.norsano.fnb.staff.domain.repository.SPOrderComboRepository
import com.norsano.fnb.staff.domain.repository.SPOrderDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPOrderItemRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPrintRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRefundRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPOrderShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTableRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTaxRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.SPReferenceManager
import javax.inject.Inject
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrder
import java.util.UUID
import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.math.BigDecimal
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.SPEventGotoNotification
import java.util.Calendar
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMarkPaid
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.worker.runSuspendVersion

/**
 * Each method turns any Exception from the store or remote call into Either.Left(Failure.Error)
 * and never rethrows it.
 */
// Saves orders together with their related records (tables, discounts, payments, items,
// refunds, service fees, taxes, shipments, cancellations and combos), each through its
// own repository.
// Repository implementation for order data with related objects.
// Syncs the latest order version and deletes order records across the related repositories.
class SPOrderWithObjectRepositoryImpl @Inject constructor(
    val orderRepository: SPOrderRepository,
    val orderTableRepository: SPOrderTableRepository,
    val orderPaymentRepository: SPOrderPaymentRepository,
    val orderDiscountRepository: SPOrderDiscountRepository,
    val orderItemRepository: SPOrderItemRepository,
    val orderRefundRepository: SPOrderRefundRepository,
    val orderServiceFeeRepository: SPOrderServiceFeeRepository,
    val orderTaxRepository: SPOrderTaxRepository,
    val versionRepository: SPVersionRepository,
    val syncRepository: SPSyncRepository,
    val orderMapper: SPOrderResponseMapper,
    val storeRepository: SPStoreRepository,
    val sharedPreferences: SharedPreferences,
    val orderParamMapper: SPParamOrderMapper,
    val orderPrintRepository: SPOrderPrintRepository,
    val referenceManager: SPReferenceManager,
    val orderComboRepository: SPOrderComboRepository,
    val orderCancelRepository: SPOrderCancelRepository,
    val orderShipmentRepository: SPOrderShipmentRepository,
    val config: SPConfigRepository
) : SPOrderWithObjectRepository {
    // Saves an order together with its table, payments, discounts, refunds, items,
    // fees, taxes, combos and shipment, then the order itself.
    override suspend fun saveObject(dbName: String, model: SPMOrder) {
        // Only orders whose dineType is exactly "dine_in" and that carry a table get a table row;
        // tables on any other dine type are ignored.
        if (model.dineType == "dine_in" && model.table != null) {
            orderTableRepository.save(dbName, model.table!!)
        }
        
        // Payments, discounts, refunds and items are written as given, with no orderId stamped
        // here (unlike saveObjects), so each is stored under whatever orderId it already has.
        orderPaymentRepository.saves(dbName, model.payments)
        orderDiscountRepository.saves(dbName, model.discounts)
        orderRefundRepository.saves(dbName, model.refunds)
        orderItemRepository.saves(dbName, model.items)

        // Service Fee
        orderServiceFeeRepository.deleteByOrders(dbName, listOf(model.clientId))
        // Deleting this order's fees just before saving makes the save a replacement: re-saving
        // the same order does not duplicate rows, and an empty serviceFees list leaves the order
        // with none.
        orderServiceFeeRepository.saves(dbName, model.serviceFees)

        // Tax
        orderTaxRepository.deleteByOrders(dbName, listOf(model.clientId))
        // Taxes follow the same delete-then-save replacement as service fees.
        orderTaxRepository.saves(dbName, model.taxes)

        // A null combos list leaves the combos already stored for this order untouched, while an
        // empty list deletes them and saves nothing.
        model.combos?.let {
            orderComboRepository.deleteByOrders(dbName, listOf(model.clientId))
            orderComboRepository.saves(dbName, it)
        }

        // Shipment
        model.shipment?.let {
            // Likewise, a null shipment keeps the stored shipment; a non-null one replaces it.
            orderShipmentRepository.deleteByOrders(dbName, listOf(model.clientId))
            orderShipmentRepository.save(dbName, it)
        }
        Log.d("TAG", "saveObject12: ${model.items}")
        // The order row is written last, after all of its children.
        orderRepository.save(dbName, model)
    }

    override suspend fun insertRemote(
        header: Map<String, String>,
        param: SPParamOrder
    ): Either<Failure, SPMOrder> {
        // Forwards to the remote insert and returns its result unchanged; nothing is written
        // locally here.
        return orderRepository.remoteInsert(header, param)
    }

    // Update data to local
    override suspend fun update(dbName: String, model: SPMOrder) {
        //Save order table
        if (model.dineType == "dine_in" && model.table != null) {
            // For dine-in orders the table row is updated, not inserted as in saveObject.
            orderTableRepository.update(dbName, model.table!!)
        }

        //Save order payment
        model.payments.toMutableList()
            .filter { it.clientId.isEmpty() }
            .forEach { orderPayment ->
                orderPayment.clientId = getRandomId()
                // toMutableList copies only the list, so this loop sets the id and clientTime on
                // the model's own payment objects.
                orderPayment.clientTime = model.clientTime
                // Each payment without an id is new: it gets a fresh id from getRandomId and is
                // saved on its own.
                orderPaymentRepository.save(dbName = dbName, data = orderPayment)
            }
        // Because the loop above already gave the new payments ids, this filter and the updates
        // call below include them too, and every payment ends up with the order's clientTime.
        model.payments.filter { it.clientId.isNotEmpty() }.forEach { it.clientTime = model.clientTime }
        orderPaymentRepository.updates(dbName, model.payments.filter { it.clientId.isNotEmpty() }.toMutableList())

        //Save order discount
        orderDiscountRepository.updates(dbName = dbName, models = model.discounts)

        //Save order refund
        orderRefundRepository.updates(dbName = dbName, models = model.refunds)

        //Save order fee
        orderServiceFeeRepository.deleteByOrders(dbName, listOf(model.clientId))
        // Fees are replaced wholesale, as in saveObject, rather than updated row by row.
        orderServiceFeeRepository.saves(dbName = dbName, datas = model.serviceFees)

        //Save order tax
        orderTaxRepository.deleteByOrders(dbName, listOf(model.clientId))
        // Taxes are replaced the same way.
        orderTaxRepository.saves(dbName = dbName, datas = model.taxes)

        //Save order shipment
        val shipment = model.shipment
        // A null shipment leaves the stored shipment in place.
        if (null != shipment) {
            orderShipmentRepository.deleteByOrders(dbName, listOf(model.clientId))
            orderShipmentRepository.save(dbName = dbName, data = shipment)
        }

        //Save order combo
        val combos = model.combos
        // A null combos list keeps the stored combos; an empty list clears them.
        if (null != combos) {
            orderComboRepository.deleteByOrders(dbName, listOf(model.clientId))
            orderComboRepository.saves(dbName, combos)
        }

        //Save order item
        orderItemRepository.updates(dbName = dbName, datas = model.items)

        // Save order
        orderRepository.update(dbName, model)
    }

    // Updates a batch of orders together with their tables, discounts, payments,
    // items, refunds, service fees, taxes, shipments, combos and cancellations.
    override suspend fun updates(dbName: String, models: List<SPMOrder>) {
        // tableAll keeps a nullable element type because of the ?.copy below; the filter has
        // already dropped orders without a table.
        val tableAll = models.filter {
            it.dineType == "dine_in" && it.table != null
        }.map {
            // copy produces a new table object with orderId set to the order's clientId, so
            // model.table itself is not changed.
            it.table?.copy(orderId = it.clientId)
        }

        // Each child is copied with orderId stamped: order "A" with two discounts gives two copies
        // whose orderId is "A".
        val discountAll = models.map { order ->
            order.discounts.map { it.copy(orderId = order.clientId) }
        }.flatten()

        val paymentAll = models.map { order ->
            order.payments.map { it.copy(orderId = order.clientId) }
        }.flatten()

        val itemAll = models.map { order ->
            order.items.map {
                it.copy(orderId = order.clientId)
            }
        }.flatten()

        val refundAll = models.map { order ->
            order.refunds.map { it.copy(orderId = order.clientId) }
        }.flatten()

        val serviceFeeAll = models.map { order ->
            order.serviceFees.map {
                // Service fees and taxes also get fresh UUIDs, so each batch write creates new
                // rows. The deleteByOrders calls further down remove the previous rows first;
                // without them, every run would add another copy.
                it.copy(orderId = order.clientId, clientId = UUID.randomUUID().toString())
            }
        }.flatten()

        val taxAll = models.map { order ->
            order.taxes.map {
                it.copy(orderId = order.clientId, clientId = UUID.randomUUID().toString())
            }
        }.flatten()

        val shipmentAll = models.filter {
            it.shipment != null
        }.map {
            // Shipments are changed in place with apply rather than copied, so the caller's order
            // objects also get the new orderId.
            it.shipment!!.apply {
                orderId = it.clientId
            }
        }

        // Combos are also changed in place; the nested apply only sets orderId.
        val comboAll = models.filter { it.combos != null }
            .map { order -> order.combos!!.map { it.apply { apply { orderId = order.clientId } } } }
            .flatten()

        // Cancellations are stamped in place the same way.
        val cancelAll =
            models.filter { it.cancelled != null }
                .map { it.cancelled!!.apply { orderId = it.clientId } }

        val orderIds = models.map { it.clientId }

        // Every table gets a new random clientId before the update, so its row id is not kept from
        // the incoming model.
        this.orderTableRepository.updates(dbName, tableAll.map { it!!.copy(clientId = getRandomId()) })
        this.orderDiscountRepository.updates(dbName, discountAll)
        this.orderPaymentRepository.updates(dbName, paymentAll)

        this.orderRefundRepository.updates(dbName, refundAll)

        // Fees and taxes of every order in the batch are deleted before the freshly keyed copies
        // are saved.
        this.orderServiceFeeRepository.deleteByOrders(dbName, models.map { it.clientId })
        this.orderServiceFeeRepository.saves(dbName, serviceFeeAll)

        this.orderTaxRepository.deleteByOrders(dbName, models.map { it.clientId })
        this.orderTaxRepository.saves(dbName, taxAll)

        // Shipment rows are deleted for every order in the batch, so an order whose shipment is
        // null loses any stored shipment. saveObject, by contrast, keeps it.
        this.orderShipmentRepository.deleteByOrders(dbName, models.map { it.clientId })
        this.orderShipmentRepository.saves(dbName, shipmentAll)

        this.orderItemRepository.updates(dbName, itemAll)
        // Orders are updated after their items and before their combos and cancellations.
        this.orderRepository.updates(dbName, models)

        // Combos are cleared for every order in the batch, including orders whose combos are null.
        this.orderComboRepository.deleteByOrders(dbName, orderIds)
        this.orderComboRepository.saves(dbName, comboAll)

        // Cancellations are updated directly, with no delete beforehand.
        this.orderCancelRepository.updates(dbName, cancelAll)
    }

    /**
     * Wraps saveObject. Nothing here undoes children already written when a later write throws.
     */
    override suspend fun saveOrderObject(dbName: String, model: SPMOrder): Either<Failure, Boolean> =
        try {
            saveObject(dbName, model)
            Either.Right(true)
        } catch (e: Exception) {
            // Report the failed save to Sentry; reporting errors must not hide the original failure
            try {
                // The breadcrumb records the exception message followed by the order's text form.
                val breadcrumb = Breadcrumb()
                breadcrumb.message = e.message + " - " + model
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)
                // The captured message carries the order's payments.
                Sentry.captureMessage("createOrder " + model.payments)
            } catch (e1: Exception) {
                // A failure while reporting is only printed, so the original error still becomes
                // the Left below.
                e1.printStackTrace()
            }
            // The Left carries the exception message, or a fixed fallback text when the message is
            // null.
            Either.Left(Failure.Error(e.message ?: "Có lỗi xảy ra, kiểm tra lại!"))
        }

    override suspend fun updateOrderObject(
        dbName: String,
        model: SPMOrder
    ): Either<Failure, Boolean> = try {
        // Same wrapping as saveOrderObject, but without Sentry reporting.
        update(dbName, model)
        Either.Right(true)
    } catch (e: Exception) {
        Either.Left(Failure.Error(e.message ?: "Error"))
    }

    override suspend fun getById(
        dbName: String,
        clientId: String
    ): Either<Failure, SPMOrder> = try {
        // Any exception from findById becomes a Left with its message, or "Not found" when the
        // message is null.
        val entity = findById(dbName, clientId)
        Either.Right(entity)
    } catch (e: Exception) {
        Either.Left(Failure.Error(e.message ?: "Not found"))
    }

    override suspend fun queryOrder(
        dbName: String,
        params: QueryOrder
    ): Either<Failure.Error, List<SPMOrderBase>> = try {
        // Exceptions from handleQuery become Failure.Error, which matches the narrower Left type
        // of this method.
        val condition = handleQuery(dbName, params)
        Either.Right(condition)
    } catch (e: Exception) {
        Either.Left(Failure.Error(e.message ?: "Not found"))
    }

    override suspend fun queryRemote(
        dbName: Map<String, String>,
        params: QueryOrder
    ): Either<Failure, SPOrdersResponse> = try {
        var timeStart: Long? = null
        var timeEnd: Long? = null
        // The remote filter takes times in seconds
        if (params.conditionTime.type != QueryOrder.TYPE_ALL) {
            // The remote filter expects seconds, so milliseconds are divided by 1000; for example,
            // 90500 ms becomes 90. With TYPE_ALL both bounds stay null.
            timeStart = params.conditionTime.timeStart.time.div(1000)
            timeEnd = params.conditionTime.timeEnd.time.div(1000)
        }
        val pagin = params.page
        val dineType = params.dineType
        val status = params.queryOrder
        val cashierName = params.cashier?.staffName
        val customObject = params.customer?.clientId
        val tmpStart = timeStart?.toInt()
        val tmpEnd = timeEnd?.toInt()
        val payId = params.paymentMethod.clientId
        // Arguments are positional, so each one's meaning follows SPParamOrderFilter's parameter
        // order; the fixed 50 matches the page size used by fetchAllAsync.
        val payload = SPParamOrderFilter(
            null,
            cashierName,
            null,
            customObject,
            dineType,
            tmpStart,
            pagin,
            50,
            null,
            payId,
            status,
            null,
            null,
            tmpEnd
        )

        // "debit" goes to debtStatus and "cancelled" to status; any other value is sent as
        // financialStatus.
        if (params.status == "debit") {
            payload.debtStatus = "debit"
        } else if (params.status == "cancelled") {
            payload.status = params.status
        } else {
            payload.financialStatus = params.status
        }

        // The remote filter result is returned as is; the map named dbName is passed here as the
        // request header.
        orderRepository.filterOrderAsync(dbName, payload)
    } catch (e: Exception) {
        Either.Left(Failure.Error(e.message ?: "Not found"))
    }

    // Gathers an order together with its discounts, table, payments, items, refunds, fees,
    // taxes, combos and cancellation, then fills in free-discount names.
    override suspend fun findById(dbName: String, clientId: String): SPMOrder {
        // Each child kind is looked up by this order's clientId, using the single-id or list-id
        // finder that each repository offers.
        val order = orderRepository.findById(dbName, clientId)
        val discount = orderDiscountRepository.findAllByOrderId(dbName, clientId)
        val orderTable = orderTableRepository.findByOrderId(dbName, clientId)
        val payments = orderPaymentRepository.findAllByOrderId(dbName, clientId)
        val orderItems = orderItemRepository.findAllByOrderId(dbName, clientId)
        val orderRefunds = orderRefundRepository.findByOrderIds(dbName, listOf(clientId))
        val orderServiceFeeRepositor =
            orderServiceFeeRepository.findByOrderIds(dbName, listOf(clientId))
        val taxRepositor =
            orderTaxRepository.findByOrderIds(dbName, listOf(clientId))
        val combos =
            orderComboRepository.findByOrderIds(dbName, listOf(clientId))
        val orderCancel =
            orderCancelRepository.findByIdOrderCancel(dbName, clientId)
        val client_id = order.clientId
        val discountsOfOrder = discount.filter { it.orderId == client_id }
        val paymentsOfOrder = payments.filter { it.orderId == client_id }
        val itemsOfOrder = orderItems.filter { it.orderId == client_id }
        val refundsOfOrder = orderRefunds.filter { it.orderId == client_id }
        val serviceFeesOfOrder = orderServiceFeeRepositor.filter { it.orderId == client_id }
        Log.d("TAG", "findById12: $order")

        // Payments with a positive depositMoney lose their receipt number, and a null depositMoney
        // counts as zero. For example, a deposit of 50000 clears receiptNumber to "", so such a
        // payment can never supply handleQuery's reference.
        payments.forEach { item ->
            if ((item.depositMoney ?: BigDecimal.ZERO) > BigDecimal.ZERO)
                item.receiptNumber = ""
        }
        // An item's free discount takes the discountName of the order discount whose clientId
        // equals its discountId, or "" when no discount matches.
        orderItems.forEach { item ->
            item.freeDiscount?.let {
                it.name =
                    discount.firstOrNull { dc -> it.discountId == dc.clientId }?.discountName
                        ?: ""
            }
        }

        // Null taxes become an empty list. The shipment is not set here, so it stays as the order
        // row carries it.
        return order.copy(table = orderTable,
            serviceFees = orderServiceFeeRepositor,
            taxes = taxRepositor.orEmpty(),
            payments = payments,
            refunds = orderRefunds,
            cancelled = orderCancel,
            combos = combos,
            discounts = discount,
            items = orderItems)
    }

    /**
     * Query by constraint
     */
    override suspend fun handleQuery(dbName: String, params: QueryOrder): List<SPMOrderBase> {
        // Each result row triggers a full findById through getById, so the number of local reads
        // grows with the number of results.
        val result = orderRepository.query(dbName, params)
        result.forEach {
            // getById's result is cast straight to SPMOrder.
            val order = getById(dbName, it.clientId).value as SPMOrder
            // mRawOrder holds the fully assembled order behind this summary row.
            it.mRawOrder = order
            // Reference is the first non-empty receipt number that contains no '-'
            it.reference = order.payments.firstOrNull { item -> item.receiptNumber.isNotEmpty() && (!item.receiptNumber.contains("-"))}?.receiptNumber.orEmpty()
        }
        return result
    }

    // Fetches the changed orders for a version diff, applies them to local storage
    // and records the new remote version. Returns the ids of all changed objects.
    @Suppress("UNCHECKED_CAST")
    override suspend fun handleVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String> {
        // versionDB is the locally stored version that the server diff starts from.
        val version = versionDiff.versionDB
        val result = orderRepository.getOrderVersion(header, version)
        if (result.isRight) {
            val versions = result.value

            // An empty diff still posts the notification event but leaves the stored version
            // unchanged.
            if (versions.isEmpty()) {
                EventBus.getDefault().post(SPEventGotoNotification())
                return emptyList()
            }

            // versionRemote takes the first entry's versionServer when it is positive, and that
            // value is what gets stored at the end.
            if (versions.isNotEmpty() && versions[0].versionServer > 0) {
                Log.v("DevSync", "changeVersion order ${versionDiff.versionRemote} ${versions[0].versionServer}")
                versionDiff.versionRemote = versions[0].versionServer
            }

            // Ids are not de-duplicated here.
            val orderAddIds = versions.filter { it.action == "add" }.map { it.objectId }
            // An id that appears with "add" is left out of the updates, so an order added and then
            // updated within one diff is fetched once, as "create".
            val orderUpdateIds = versions.filter { it.objectId !in orderAddIds &&
                    (it.action == "update" || it.action == "refund" || it.action == "cancel" || it.action == "payment") }.map { it.objectId }
            // Delete ids are not excluded from adds or updates, so an order both added and deleted
            // in one diff is saved first and then removed below.
            val orderDeleteIds = versions.filter { it.action == "delete" }.map { it.objectId }

            var createOrders: List<SPMOrder> = listOf()
            var updateOrders: List<SPMOrder> = listOf()
            if (orderAddIds.isNotEmpty()) {
                val result = orderRepository.fetchByIds(dbName, header, orderAddIds,"create")
                if (result.isRight) {
                    createOrders = result.value
                } else {
                    // A failed fetch abandons the whole diff before any write and before the
                    // version is stored, so the next sync retries the same range.
                    return emptyList()
                }
            }

            if (orderUpdateIds.isNotEmpty()) {
                val result = orderRepository.fetchByIds(dbName, header, orderUpdateIds,"update")
                if (result.isRight) {
                    updateOrders = result.value
                } else {
                    return emptyList()
                }

            }

            if (createOrders.isNotEmpty()) {
                // Number codes are updated before the orders are saved, and pending sync records
                // for the added ids are dropped afterwards.
                referenceManager.updateNumberCode(createOrders)
                saveObjects(dbName, createOrders)
                syncRepository.deleteByObjectIds(dbName, orderAddIds)
            }

            if (updateOrders.isNotEmpty()) {
                // Changed orders go through the batch updates path, which replaces their fees,
                // taxes, shipments and combos.
                updates(dbName, updateOrders)
            }

            if (orderDeleteIds.isNotEmpty()) {
                // Orders and payments about to be deleted are first written back through updates;
                // then their sync records are dropped and deletes removes them along with their
                // children.
                val orders = orderRepository.findByIds(dbName, orderDeleteIds)
                val orderPayments = orderPaymentRepository.findAllByOrderIds(dbName, orderDeleteIds)
                orderPaymentRepository.updates(dbName, orderPayments)
                orderRepository.updates(dbName, orders)
                syncRepository.deleteByObjectIds(dbName, orderDeleteIds)
                deletes(dbName, orderDeleteIds)
            }

            EventBus.getDefault().post(SPEventGotoNotification())

            val versionKey = versionDiff.versionKey
            val versionValue = versionDiff.versionRemote
            // The version is stored only after every change is applied. If any step above throws,
            // the old version stays and the same diff runs again later.
            versionRepository.updateOrCreateVersionObject(dbName, versionKey, versionValue)

            // Every objectId in the diff is returned, including ids whose action matched none of
            // the handled kinds.
            return versions.map { it.objectId }
        }
        // When the server's version list fails, nothing is written and no event is posted.
        return emptyList()
    }

    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String, page: Int): List<SPMOrder> {
        var currentPage = page
        // Requests one page of 50 orders with no other filters.
        val response = orderRepository.filterOrderAsync(
            header = header,
            param = SPParamOrderFilter(page = page, limit = 50)
        )
        if (response.isRight) {
            val ordersResponse = (response as Either.Right).value
            // earliest creation time (in seconds) among the orders of this page
            var dateCreate = 0
            val orders = ordersResponse.orders.map { item ->
                dateCreate = when (dateCreate == 0) {
                    true -> item.createdOn
                    false -> minOf(dateCreate, item.createdOn)
                }
                orderMapper.mapToDomain(item)
            }
            if (orders.isNotEmpty()) {
                referenceManager.updateNumberCode(orders)
                saveObjects(dbName, orders)
            }
            //lưu lại version
            if (page == 1) {
                // Only page 1 stores the version, taking metaData.version or 0 when it is absent.
                // A stored 0 makes fetchDataLastest run a full load again next time.
                versionRepository.updateOrCreateVersionObject(
                    dbName = dbName,
                    versionKey = "order",
                    versionValue = ordersResponse.metaData?.version ?: 0
                )
            }
            val createdDate = Calendar.getInstance().apply {
                // createdOn is in seconds, so it is multiplied by 1000 for Calendar; with no
                // orders, dateCreate stays 0.
                timeInMillis = dateCreate * 1000L
            }
            val timeNow = Calendar.getInstance()
            // substract is 0 when the page's earliest order falls on the same day of the year as
            // now, in the device's default time zone.
            val substract = timeNow.get(Calendar.DAY_OF_YEAR) - createdDate.get(Calendar.DAY_OF_YEAR)
            // load the next full page while within the first pages or the orders are from today, up to 20 pages
            if ((substract == 0 || currentPage < 4) && currentPage < 20 && ordersResponse.orders.size == 50) {
                // For example, a full page 2 of older orders continues because currentPage < 4,
                // while a full page 5 of older orders stops. Any page with fewer than 50 orders
                // ends the chain. Later pages are saved by the recursive calls, but their returned
                // lists are dropped.
                fetchAllAsync(header, dbName, currentPage + 1)
            }
            // Only this page's mapped orders are returned.
            return orders
        }
        return emptyList()
    }
    override suspend fun saveObjects(dbName: String, models: List<SPMOrder>) {
        // All related lists are built (and shipments, cancellations and combos linked to
        // their order) before anything is saved.
        val listTable = models.filter {
            // Tables are kept only for dine-in orders that carry one, and mapNotNull yields a
            // non-null list.
            it.dineType == "dine_in" && it.table != null
        }.mapNotNull { it.table?.copy(orderId = it.clientId) }
        val listDiscount = models.flatMap { order -> order.discounts.map { it.copy(orderId = order.clientId) } }
        val listPayment = models.flatMap { order -> order.payments.map { it.copy(orderId = order.clientId) } }
        val listItem = models.flatMap { order -> order.items.map { it.copy(orderId = order.clientId) } }
        val listRefund = models.flatMap { order -> order.refunds.map { it.copy(orderId = order.clientId) } }
        // Fresh UUIDs make every fee and tax a new row; the deleteByOrders calls below clear the
        // previous ones.
        val listServiceFee = models.flatMap { order -> order.serviceFees.map { it.copy(orderId = order.clientId, clientId = UUID.randomUUID().toString()) } }
        val listTax = models.flatMap { order -> order.taxes.map { it.copy(orderId = order.clientId, clientId = UUID.randomUUID().toString()) } }
        val listShipment = models.filter { it.shipment != null }.map {
            val shipment = it.shipment!!
            // The order's own shipment object is changed here, not a copy.
            shipment.orderId = it.clientId
            shipment
        }
        val listCancel = models.filter { it.cancelled != null }
            .map {
                val cancel = it.cancelled!!
                cancel.orderId = it.clientId
                cancel
            }
        val listCombo = models.filter { it.combos != null }
            .flatMap { order -> order.combos!!.map { it.orderId = order.clientId; it } }
        val listOrderId = models.map { it.clientId }
        // Each table row gets a new random clientId.
        orderTableRepository.saves(dbName, listTable.map { it.copy(clientId = getRandomId()) })
        orderDiscountRepository.saves(dbName, listDiscount)
        orderPaymentRepository.saves(dbName, listPayment)
        orderRefundRepository.saves(dbName, listRefund)
        // Deletes run for every order in the batch, so orders with a null shipment or null combos
        // end up with none stored.
        orderServiceFeeRepository.deleteByOrders(dbName, listOrderId)
        orderServiceFeeRepository.saves(dbName, listServiceFee)
        orderTaxRepository.deleteByOrders(dbName, listOrderId)
        orderTaxRepository.saves(dbName, listTax)
        orderShipmentRepository.deleteByOrders(dbName, listOrderId)
        orderShipmentRepository.saves(dbName, listShipment)
        orderItemRepository.saves(dbName, listItem)
        // Order rows are saved after items and before combos and cancellations.
        orderRepository.saves(dbName, models)
        orderComboRepository.deleteByOrders(dbName, listOrderId)
        orderComboRepository.saves(dbName, listCombo)
        // Cancellations are saved without removing any earlier ones.
        orderCancelRepository.saves(dbName, listCancel)
    }

    override suspend fun delete(dbName: String, clientId: String) {
        // Only the order row is removed; its children are left in their repositories.
        orderRepository.delete(dbName, clientId)
    }

    override suspend fun deletes(dbName: String, delIds: List<String>) {
        // Each id is removed from the order repository and from every child repository called
        // here, and its pending sync records are dropped.
        orderPaymentRepository.deleteByOrderId(dbName, delIds)
        orderRepository.deleteByIds(dbName, delIds)
        orderDiscountRepository.deleteByOrderId(dbName, delIds)
        orderTableRepository.deleteByOrderId(dbName, delIds)
        orderRefundRepository.deleteByOrderId(dbName, delIds)
        orderServiceFeeRepository.deleteByOrders(dbName, delIds)
        orderTaxRepository.deleteByOrders(dbName, delIds)
        orderItemRepository.deleteByOrderId(dbName, delIds)
        orderShipmentRepository.deleteByOrders(dbName, delIds)
        syncRepository.deleteByObjectIds(dbName, delIds)
        orderComboRepository.deleteByOrders(dbName, delIds)
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        // The stored version under the key "order" decides between a full load and a diff.
        val version = versionRepository.findByVersionKey(dbName, "order")
        Log.d("SAPO", "VersionOrder" + "|====>" + version.versionValue)
        // No local version yet: load everything from the first page
        if (version.versionValue <= 0) {
            fetchAllAsync(header, dbName, 1)
            return
        }
        // When the server is ahead, only the range from the local version to the server version is
        // applied.
        val versionMobile = orderRepository.getVersionOrder(header)
        if (version.versionValue < versionMobile) {
            val diff = SPMVersionDiff(version.versionValue, versionMobile, version.versionKey)
            handleVersion(header, dbName, diff)
            return
        }
        // Reached only when the local version is at least the server's. The full-load path above
        // posts no notification itself.
        EventBus.getDefault().post(SPEventGotoNotification())
    }

    override suspend fun queryUnpaidOrder(dbName: String): Either<Failure, List<SPMOrder>> {

        // Loads the unpaid orders, passing an empty id list.
        val orders = orderRepository.getOrderUnPaid(dbName, listOf())
        val orderIds = orders.map { it.clientId }

        // With no unpaid orders, the method returns early and skips the child queries.
        if (orderIds.isEmpty()) return Either.Right(orders)

        val orderAttributes = arrayListOf<SPMOrder>()

        // Children are loaded once for all ids and matched to their orders in memory. Items,
        // refunds, fees and taxes are not attached here.
        val payments = orderPaymentRepository.findAllByOrderIds(dbName, orderIds)
        val discounts = orderDiscountRepository.findAllByOrderIds(dbName, orderIds)
        val tables = orderTableRepository.findByOrderIds(dbName, orderIds)
        val shipments = orderShipmentRepository.findByOrderIds(dbName, orderIds)
        // Attach the related discounts, table, payments and shipment to each order
        for (order in orders) {
            val discountLs = discounts.filter { it.orderId == order.clientId }
            // If an order has several tables or shipments, only the first match is kept.
            val table = tables.firstOrNull { it.orderId == order.clientId }
            val paymentLs = payments.filter { it.orderId == order.clientId }
            val shipment = shipments.firstOrNull { it.orderId == order.clientId }

            orderAttributes += order.copy(discounts = discountLs, shipment = shipment, table = table, payments = paymentLs)
        }

        return Either.Right(orderAttributes)
    }

    suspend fun fetchData(header: Map<String, String>, dbName: String) {

        val version = versionRepository.findByVersionKey(dbName, "order")

        // The server version is narrowed to Int before the comparison.
        val versionServer = orderRepository.getVersionOrder(header).toInt()
        // When the local version is already current, nothing is fetched and no event is posted.
        if (version.versionValue >= versionServer)
            return

        val diff = SPMVersionDiff(versionDB = version.versionValue, versionRemote = versionServer, versionKey = version.versionKey)
        val clientIds = handleVersion(header, dbName, diff)
        // The changed ids are posted under the code 10, even when handleVersion returned an empty
        // list.
        EventBus.getDefault().post(SPEventSyncMessage(10, clientIds))
    }

    override suspend fun markPaid(header: Map<String, String>, clientId: String, param: SPParamOrderMarkPaid): Either<Failure, Boolean> {

        return runSuspendVersion {
            val order = orderRepository.markPaid(header, clientId, param)
            // A null result from markPaid becomes Right(true); any returned Failure becomes the
            // Left.
            if (order == null)
                Either.Right(true)
            else Either.Left(order)
        }
    }

    override suspend fun markPrint(mHeader: HashMap<String, String>, clientId: String, params: SPParamDeleteOrderPrint): Failure? {
        // Returns the print repository's result unchanged.
        return orderPrintRepository.markPrint(mHeader, clientId, params)
    }

    override suspend fun syncId(mHeader: Map<String, String>, databaseName: String, clientId: String): Either<Failure, Boolean> {
        val order = orderRepository.getOrderByIds(mHeader, clientId)

        if (order.isRight) {
            // The Right value is cast to SPOrderResponse before being mapped to the domain model.
            val data = order.value as SPOrderResponse
            val orderModel = orderMapper.mapToDomain(data)
            // The fetched order goes through update, so its payments without ids are inserted and
            // its fees and taxes are replaced.
            update(databaseName, orderModel)
        } else return Either.Left(order.failure)

        return Either.Right(true)
    }

    override suspend fun clearDatabase(dbName: String) {
        // Each order-related repository is cleared for dbName.
        orderRepository.clearDatabase(dbName)
        orderPaymentRepository.clearDatabase(dbName)
        orderDiscountRepository.clearDatabase(dbName)
        orderTableRepository.clearDatabase(dbName)
        orderDiscountRepository.clearDatabase(dbName)
        orderRefundRepository.clearDatabase(dbName)
        orderServiceFeeRepository.clearDatabase(dbName)
        orderTaxRepository.clearDatabase(dbName)
        orderItemRepository.clearDatabase(dbName)
        orderComboRepository.clearDatabase(dbName)
        orderShipmentRepository.clearDatabase(dbName)
    }

    override suspend fun deleteDatabase(dbName: String) {
        // Each order-related repository drops its storage for dbName.
        orderRepository.deleteDatabase(dbName)
        orderPaymentRepository.deleteDatabase(dbName)
        orderDiscountRepository.deleteDatabase(dbName)
        orderTableRepository.deleteDatabase(dbName)
        orderRefundRepository.deleteDatabase(dbName)
        orderServiceFeeRepository.deleteDatabase(dbName)
        orderTaxRepository.deleteDatabase(dbName)
        orderItemRepository.deleteDatabase(dbName)
        orderShipmentRepository.deleteDatabase(dbName)
        orderComboRepository.deleteDatabase(dbName)
    }

    override suspend fun getIdsInCash(dbName: String, id: String): List<String> {
        // Forwards to the order repository and returns its ids unchanged.
        return orderRepository.getIdsInCash(dbName, id)
    }
}
