/*
 * Implements the cash repository over two stores: a remote API reached through requestApi, and a
 * local database chosen by name and reached through SPCashLocalSource. Remote calls map responses
 * to SPMCash domain models, and creating a cash also records its id and version in shared
 * preferences. Every local method first calls createOrOpenDB, which reassigns localSource for the
 * given dbName, so the lateinit field points at the database named in the latest call.
 * findByIdWithNCPayment builds a shift report. It loads the cash, its non-cash payments, orders
 * and order payments, then sorts cash flows into income, expense, deposit, debt and refund totals
 * and into per-dine-type order lists. fetchDataLastest seeds the local database from the server
 * once, guarded by a version record.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.cash.SPCashEntityMapper
import com.norsano.fnb.staff.data.entity.cash.SPCashResponseMapper
import com.norsano.fnb.staff.data.entity.cash.SPCashesResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPCashLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.datasource.SPCashRemoteSource
import com.norsano.fnb.staff.data.remote.datasource.SPStoreSettingRemoteSource
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.cash.SPMCashesResponse
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCash
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFilter
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashMapper
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashRequest
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamUpdateCash
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamUpdateCashRequest
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPShiftNonCashPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.getReceiptByFlow
import java.math.BigDecimal
import javax.inject.Inject

/**
 * spCashRemoteSource and cashRemoteSource have the same type. The first four remote methods use
 * spCashRemoteSource, while insertCashRemote, updateCashRemote and fetchDataLastest use
 * cashRemoteSource.
 */
class SPCashRepositoryImpl @Inject constructor(
    private val spCashRemoteSource: SPCashRemoteSource,
    val spCashResponseMapper: SPCashResponseMapper,
    private val spCashesResponseMapper: SPCashesResponseMapper,
    val sharedPreferences: SharedPreferences,
    val remoteSource: SPStoreSettingRemoteSource,
    val context: Context,
    val cashObjectMapper: SPCashEntityMapper,
    val cashRemoteSource: SPCashRemoteSource,
    val cashParamMapper: SPParamCashMapper,
    val versionRepository: SPVersionRepository,
    val cashFlowRepository: SPCashFlowRepository,
    val paymentMethodRepository: SPOrderPaymentMethodRepository,
    val shiftNonCashPaymentRepository: SPShiftNonCashPaymentRepository,
    val gson: Gson,
    val paymentOrderRepository: SPOrderPaymentRepository,
    val orderBaseRepository: SPOrderRepository,
    val orderShipmentRepository: SPOrderShipmentRepository,
    val config: SPConfigRepository,
    val orderRepository: SPOrderWithObjectRepository
) : SPCashRepository {
    /**
     * Sends param as is, with no request wrapper, unlike insertCashRemote.
     */
    override suspend fun insertCash(
        header: Map<String, String>,
        param: SPParamCash
    ): Either<Failure, SPMCash> {
        return requestApi(
            spCashRemoteSource.insertCash(header, param),
            {
                // The preferences are written inside the mapping lambda, so they change only when
                // requestApi invokes it with a response; the mapped cash is then returned
                // unchanged.
                val newCash = spCashResponseMapper.mapToDomain(it.cash)
                AppPrefs.set(sharedPreferences, "pref_cash_id", newCash.clientId)
                AppPrefs.set(sharedPreferences, "pref_cash_version", newCash.cashVersion)
                newCash
            },
            SPMCash()
        )
    }

    /**
     * Reads a single cash from the server and maps only its cash field.
     */
    override suspend fun getCashById(
        header: Map<String, String>,
        cashId: String
    ): Either<Failure, SPMCash> {
        return requestApi(
            spCashRemoteSource.getCashById(header, cashId),
            {
                spCashResponseMapper.mapToDomain(it.cash)
            },
            SPMCash()
        )
    }

    override suspend fun updateCash(
        header: Map<String, String>,
        cashId: String,
        param: SPParamUpdateCash
    ): Either<Failure, SPMCash> {
        // Wraps param in SPParamUpdateCashRequest before sending; the cashId travels as a separate
        // argument.
        return requestApi(
            spCashRemoteSource.updateCash(
                header,
                cashId,
                SPParamUpdateCashRequest(param)
            ),
            {
                spCashResponseMapper.mapToDomain(it.cash)
            },
            SPMCash()
        )
    }

    override suspend fun getCashes(
        header: Map<String, String>,
        param: SPParamCashFilter
    ): Either<Failure, SPMCashesResponse> {
        // Maps the whole response object, not a single field, so list and any other response data
        // reach SPMCashesResponse together.
        return requestApi(
            spCashRemoteSource.getCashes(header, param),
            {
                spCashesResponseMapper.mapToDomain(it)
            },
            SPMCashesResponse()
        )
    }

    /**
     * Assigned only by createOrOpenDB. Reading it before any call to that method throws
     * UninitializedPropertyAccessException, which is why every local method below opens the
     * database first.
     */
    private lateinit var localSource: SPCashLocalSource

    override fun createOrOpenDB(dbName: String) {
        // Builds the local source from the name and the database that AppDatabaseApiImpl.get
        // returns for the same name, replacing whatever source the previous call set.
        localSource = SPCashLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun update(dbName: String, model: SPMCash) {
        createOrOpenDB(dbName)
        return localSource.update(cashObjectMapper.mapToEntity(model))
    }

    /**
     * Maps every model to an entity and hands the whole list to the local source in one call.
     */
    override suspend fun updates(dbName: String, models: List<SPMCash>) {
        createOrOpenDB(dbName)
        return localSource.updates(models.map { cashObjectMapper.mapToEntity(it) })
    }

    /**
     * Passes the result of find straight to the mapper with no null check, unlike findCurrent and
     * getCashLast, which fall back to an empty SPMCash.
     */
    override suspend fun findById(dbName: String, clientId: String): SPMCash {
        createOrOpenDB(dbName)
        return cashObjectMapper.mapToDomain(localSource.find(clientId))
    }

    override suspend fun findByIdWithNCPayment(
        dbName: String,
        clientId: String
    ): Either<Failure, SPMCash> {
        // Any exception thrown while assembling the report is turned into Either.Left carrying the
        // exception message, or "not found" when the message is null.
        createOrOpenDB(dbName)
        return try {
            var refundMoneyOther = BigDecimal.ZERO
            // Id of the payment method whose type is "cast". It is passed to the order-payment
            // query and stored on the result as cash.idCast.
            val idCast = paymentMethodRepository.getPaymentMethodByType(dbName, "cast")

            val cash = cashObjectMapper.mapToDomain(localSource.find(clientId))

            //Get payment non cash trong ca
            val listNonCashPayment = shiftNonCashPaymentRepository.findAllInAShift(dbName, cash.clientId)
            // Running sum of revenue over the shift's non-cash payments, filled in after the order
            // loop.
            var totalNonCashOrderPayment = BigDecimal.ZERO
            // Collects every cash flow that counts toward debt: synthetic "debit" flows built from
            // orders, plus the cancel and dcr flows found below. It feeds both getPriceDebt and
            // cash.debtCashFlows.
            val debtCashFlows = mutableListOf<SPMCashFlow>()

            val supportedPaymentMethods = SPGetInfoDevice.getDeviceId(context)

            // Ids of the orders belonging to this cash, then their payments and the full order
            // records for the same ids.
            val orderIds = orderRepository.getIdsInCash(dbName, cash.clientId).toMutableList()
            val orderPayments = paymentOrderRepository.getIdsInCashSeason(dbName, orderIds, supportedPaymentMethods, idCast)
            val orderAll = orderBaseRepository.getOrderByIds(dbName, orderIds)
            // Only shipping and channel orders get their shipment loaded, one lookup per such
            // order.
            orderAll.forEach {
                if(it.dineType =="shipping"|| it.dineType == "channel"){
                    it.shipment = orderShipmentRepository.findByOrderId(dbName, it.clientId)
                }
            }
            // Drops orders whose financialStatus is "unpaid", "deleted" or empty; all other
            // statuses stay in cash.orderAll.
            cash.orderAll = orderAll.filter {
                it.financialStatus != "unpaid" && it.financialStatus != "" && it.financialStatus != "deleted"
            }.toMutableList()

            // For each kept order, its payments are split by isDeposit(). One copy of the order is
            // added to orderMapAll per non-deposit payment, so an order paid with two methods
            // appears twice, each copy carrying one payment's method, receipt number and amounts.
            cash.orderAll.forEach{ order ->
               val listNegaitive = orderPayments.filter { it.orderId == order.clientId && it.isDeposit()}
               val listPositive = orderPayments.filter { it.orderId == order.clientId && !it.isDeposit() }
                listPositive.forEach {
                    val orderClone = order.copy().apply {
                        this.paymentName = it.paymentMethodType
                        this.number = it.receiptNumber
                        this.paymentMethodId = it.paymentMethodId
                        this.moneyToPay = it.moneyTopay
                        this.moneyDebit = it.moneyDebit ?: BigDecimal.ZERO
                        var depositPar = BigDecimal.ZERO
                        // Deposits are attached only when the order has exactly one non-deposit
                        // payment. Example: one payment plus deposits of 50 and 20 gives
                        // depositBooking 70, while two payments give each copy 0.
                        if (listPositive.size == 1) {
                            listNegaitive.forEach { payment -> payment.depositMoney?.let { depositPar = depositPar.add(it) } }
                        }
                        this.depositBooking = depositPar
                        // A copy with a positive moneyDebit produces a "debit" flow keyed by the
                        // receipt number. getPriceDebt adds it to the debt total.
                        if (this.moneyDebit  > BigDecimal.ZERO) {
                            debtCashFlows.add(
                                SPMCashFlow(
                                    cashierName = this.cashierName,
                                    money = this.moneyDebit,
                                    type = "debit",
                                    reasonId = it.receiptNumber,
                                    clientTime = this.clientTime.toInt(),
                                    customerId = this.customerId
                                )
                            )
                        }
                    }
                    cash.orderMapAll.add(orderClone)
                }
            }

            // Example: non-cash payments with revenue 120 and 80 give totalNonCashOrderPayment
            // 200.
            listNonCashPayment.forEach {
                totalNonCashOrderPayment = totalNonCashOrderPayment.add(it.revenue)
            }



            cash.listNonCashPayment = listNonCashPayment
            cash.totalNonCashOrderPayment = totalNonCashOrderPayment

            val idCast2 = paymentMethodRepository.getPaymentMethodByType(dbName, "cast")
            var incomeMoneyNonCash = BigDecimal.ZERO
            var expenseMoneyNonCash = BigDecimal.ZERO
            var depositNonCash = BigDecimal.ZERO
            // A flow counts as paid by cash when it has no payment method id or its id matches the
            // "cast" method. Only non-cash flows change the income, expense and deposit totals.
            cash.cashFlows.forEach {
                it.isPaidByCash = it.paymentMethodId.isEmpty() || it.paymentMethodId == idCast2
                if (!it.isPaidByCash) {
                    // Example of the non-cash totals: flows receipt_voucher 200, dcr_debt 50 and
                    // cancel_dcr_debt 20 give incomeMoneyNonCash 230. A payment_voucher of 40
                    // gives expenseMoneyNonCash 40.
                    if(it.type=="payment_voucher"){
                        expenseMoneyNonCash = expenseMoneyNonCash.add(it.money)
                    }
                    else if(it.type=="receipt_voucher"){
                        incomeMoneyNonCash = incomeMoneyNonCash.add(it.money)
                    } else if (it.type == "deposit") {
                        depositNonCash = depositNonCash.add(it.money)
                        // Deposit and deposit_refund flows become synthetic orders, via
                        // mapToOrder, in both the dine-in list and orderMapAll. Only deposit adds
                        // to depositNonCash.
                        cash.orderDineInList.add(mapToOrder(it,true))
                        cash.orderMapAll.add(mapToOrder(it,true))
                    } else if (it.type == "deposit_refund") {
                        cash.orderDineInList.add(mapToOrder(it,false))
                        cash.orderMapAll.add(mapToOrder(it,false))
                    } else if (it.type == "cancel_debit_dine_in") {
                        cash.debtOrderCancelNonCash.add(mapCashFlowDebtToOrder(it))
                        debtCashFlows.add(it)
                        incomeMoneyNonCash = incomeMoneyNonCash.add(it.money)
                    } else  if (it.type == "cancel_debit_take_away") {
                        cash.debtOrderCancelNonCash.add(mapCashFlowDebtToOrder(it))
                        debtCashFlows.add(it)
                        incomeMoneyNonCash = incomeMoneyNonCash.add(it.money)
                    } else  if (it.type == "cancel_debit_delivery") {
                        cash.debtOrderCancelNonCash.add(mapCashFlowDebtToOrder(it))
                        debtCashFlows.add(it)
                        incomeMoneyNonCash = incomeMoneyNonCash.add(it.money)
                    } else if (it.type == "dcr_debt" || it.type == "cancel_dcr_debt") {
                        debtCashFlows.add(it)
                        if (it.type == "dcr_debt") {
                            incomeMoneyNonCash = incomeMoneyNonCash.add(it.money)
                        }else {
                            incomeMoneyNonCash = incomeMoneyNonCash.subtract(it.money)
                        }
                    }
                } else {
                    // Cash-paid flows change no totals here. They only add synthetic orders to the
                    // list matching their type and keep debt flows for the debt total.
                    if (it.type == "deposit") {
                        cash.orderDineInList.add(mapToOrder(it, true))
                        cash.orderMapAll.add(mapToOrder(it, true))
                    } else if (it.type == "deposit_refund") {
                        cash.orderDineInList.add(mapToOrder(it, false))
                        cash.orderMapAll.add(mapToOrder(it, false))
                    } else if (it.type == "cancel_debit_dine_in") {
                        cash.orderDineInList.add(mapCashFlowDebtToOrder(it))
                        cash.orderMapAll.add(mapCashFlowDebtToOrder(it))
                        debtCashFlows.add(it)
                    } else if (it.type == "cancel_debit_take_away") {
                        cash.orderTakeAwayList.add(mapCashFlowDebtToOrder(it))
                        cash.orderMapAll.add(mapCashFlowDebtToOrder(it))
                        debtCashFlows.add(it)
                    } else if (it.type == "cancel_debit_delivery") {
                        cash.orderDeliveryList.add(mapCashFlowDebtToOrder(it))
                        cash.orderMapAll.add(mapCashFlowDebtToOrder(it))
                        debtCashFlows.add(it)
                    } else if (it.type == "dcr_debt" || it.type == "cancel_dcr_debt") {
                        debtCashFlows.add(it)
                    }
                }
                // Refund-like flows are summed whatever their isPaidByCash value, as long as their
                // paymentMethodType is not "cast".
                if((it.type == "cancel_order" || it.type == "refund" || it.type == "partially_refunded") && it.paymentMethodType!="cast"){
                    refundMoneyOther = refundMoneyOther.add(it.money)
                }
            }


            // orders refers to the same list as cash.orderMapAll, so the filters below read every
            // entry added so far: order copies first, then the flow-derived orders.
            val orders = cash.orderMapAll

            // Replaces the dine-type lists filled in the loop with fresh lists filtered from
            // orderMapAll. An empty dineType counts as dine-in, and shipping and channel both go
            // to delivery.
            cash.orderDineInList = orders.filter {
                it.dineType == "dine_in" || it.dineType.isEmpty()
            }.toMutableList()

            cash.orderTakeAwayList = orders.filter {
                it.dineType == "take_away"
            }.toMutableList()

            cash.orderDeliveryList = orders.filter {
                it.dineType == "shipping" || it.dineType == "channel"
            }.toMutableList()

            cash.expenseMoneyNonCash = expenseMoneyNonCash
            cash.incomeMoneyNonCash = incomeMoneyNonCash
            cash.depositNonCash = depositNonCash
            // Debt flows are stored oldest first by clientTime.
            val comparator: Comparator<SPMCashFlow> =
                compareBy { it.clientTime }
            cash.debtCashFlows = debtCashFlows.sortedWith(comparator).toMutableList()

            // Summed from the unsorted list; the order does not matter because each flow is only
            // added or subtracted.
            cash.debitMoney = getPriceDebt(debtCashFlows)

            cash.idCast = idCast

            // Reversed after the dine-type lists were built, so only orderMapAll changes order:
            // the last flow-derived entry becomes first, and order copies move to the end.
            cash.orderMapAll.reverse()
            cash.refundMoneyOther = refundMoneyOther

            Either.Right(cash)
        } catch (e: Exception) {
            Either.Left(Failure.Error(e.message ?: "not found"))
        }
    }
    /**
     * "debit" and "cancel_dcr_debt" raise the total and every other type lowers it. Example: debit
     * 100, dcr_debt 30 and cancel_dcr_debt 10 give 100 - 30 + 10 = 80. A cancel_debit_dine_in of
     * 80 would take it to 0.
     */
    fun getPriceDebt(flows :  List<SPMCashFlow>):BigDecimal{
        var total = BigDecimal.ZERO
        flows.forEach{
            if(it.type == "debit" || it.type == "cancel_dcr_debt"){
                total = total.add(it.money)
            }else{
                total = total.subtract(it.money)
            }
        }
        return total
    }


    /**
     * Builds an order that exists only for display, flagged with both isCancelDebit and
     * isCashCancel. Its number comes from getReceiptByFlow on the flow's reasonId, and its id and
     * time come from the flow.
     */
    fun mapCashFlowDebtToOrder(flow: SPMCashFlow): SPMOrder {
        val order = SPMOrder()
        order.clientTime = flow.clientTime.toLong()
        order.paymentMethodId = flow.paymentMethodId
        order.paymentName = flow.paymentMethodType
        order.cashierName = flow.note.orEmpty()
        order.name = flow.cashierName.orEmpty()
        order.moneyToPay = flow.money
        order.isCancelDebit = true
        order.number = flow.reasonId.getReceiptByFlow()
        order.clientId = flow.clientId
        order.isCashCancel = true
        return order
    }

    /**
     * Builds an order that exists only for display, with one SPMOrderPayment in depositBookings.
     * That payment holds the flow's money as depositMoney, and isTypeDeposit is true for a deposit
     * and false for a deposit refund.
     */
    fun mapToOrder(flow: SPMCashFlow, isdeposit: Boolean): SPMOrder {
        val order = SPMOrder()
        order.clientTime = flow.clientTime.toLong()
        order.paymentMethodId = flow.paymentMethodId
        order.paymentName = flow.paymentMethodType
        order.cashierName = flow.cashierName.orEmpty()
        order.name = flow.cashierName.orEmpty()
        order.depositBookings.add(
            SPMOrderPayment().apply {
                order.paymentName = flow.paymentMethodType
                this.paymentMethodId = flow.paymentMethodId
                depositMoney = flow.money
                isTypeDeposit = isdeposit
            }
        )
        return order
    }

    /**
     * Attaches the shift's non-cash payment list but computes no totals, unlike
     * findByIdWithNCPayment.
     */
    override suspend fun findByIdIncludingNCPayment(dbName: String, clientId: String): SPMCash {
        createOrOpenDB(dbName)
        try {
            val cash = cashObjectMapper.mapToDomain(localSource.find(clientId))
            val listNonCashPayment =
                shiftNonCashPaymentRepository.findAllInAShift(dbName, clientId)
            cash.listNonCashPayment = listNonCashPayment
            return cash
        }catch (e:Exception){
            try {
                FirebaseCrashlytics.getInstance().run {
                    try {
                        recordException(Exception(gson.toJson(localSource.find(clientId))))
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
        return SPMCash()
    }

    override suspend fun findCurrent(dbName: String): SPMCash {
        createOrOpenDB(dbName)
        // When the local source has no current cash, an empty SPMCash is returned instead of null.
        val currentCash = localSource.findCurrent()
        if (currentCash != null) {
            return cashObjectMapper.mapToDomain(currentCash)
        }
        return SPMCash()
    }

    /**
     * Asks the local source for the last cash relative to time, with the same empty-SPMCash
     * fallback as findCurrent.
     */
    override suspend fun getCashLast(dbName: String, time: Long): SPMCash {
        createOrOpenDB(dbName)
        val last = localSource.getCashLast(time)
        if (last != null) {
            return cashObjectMapper.mapToDomain(last)
        }
        return SPMCash()
    }


    override suspend fun delete(dbName: String, clientId: String) {
        createOrOpenDB(dbName)
        return localSource.delete(clientId)
    }

    override suspend fun save(dbName: String, data: SPMCash) {
        createOrOpenDB(dbName)
        return localSource.save(cashObjectMapper.mapToEntity(data))
    }

    /**
     * Also stores every cash's flows, flattened into one list, through cashFlowRepository, so
     * cashes and their flows are written together.
     */
    override suspend fun saves(dbName: String, data: List<SPMCash>) {
        createOrOpenDB(dbName)
        localSource.saves(data.map { cashObjectMapper.mapToEntity(it) })
        cashFlowRepository.saves(dbName, data.flatMap { it.cashFlows })
    }

    override suspend fun getAll(dbName: String): Either<Failure, List<SPMCash>> {
        createOrOpenDB(dbName)
        try {
            return Either.Right(localSource.getAll().map { cashObjectMapper.mapToDomain(it) })
        } catch (e: Exception) {
            return Either.Left(Failure.Error(e.message ?: "not found"))
        }
    }

    /**
     * Adds the same non-cash total and isPaidByCash flag as findByIdWithNCPayment to every stored
     * cash, without the order, deposit or debt breakdown.
     */
    override suspend fun getAllWithNonCashPayment(dbName: String): Either<Failure, List<SPMCash>> {
        createOrOpenDB(dbName)
        try {
            val listCash = localSource.getAll().map { cashObjectMapper.mapToDomain(it) }
            // Looked up once and reused for all cashes. It sets isPaidByCash on every flow of
            // every cash.
            val idCast = paymentMethodRepository.getPaymentMethodByType(dbName, "cast")
            listCash.forEach {
                val listNonCashPayment = shiftNonCashPaymentRepository.findAllInAShift(dbName, it.clientId)
                var totalNonCashOrderPayment = BigDecimal.ZERO
                listNonCashPayment.forEach {
                    totalNonCashOrderPayment = totalNonCashOrderPayment.add(it.revenue)
                }

                it.listNonCashPayment = listNonCashPayment
                it.totalNonCashOrderPayment = totalNonCashOrderPayment

                it.cashFlows.forEach {
                    it.isPaidByCash = it.paymentMethodId.isEmpty() || it.paymentMethodId == idCast
                }
            }
            return Either.Right(listCash)
        } catch (e: Exception) {
            return Either.Left(Failure.Error(e.message ?: "not found"))
        }
    }

    /**
     * Wraps the model in SPParamCashRequest and maps with cashParamMapper. Unlike insertCash, it
     * leaves the shared preferences unchanged.
     */
    override suspend fun insertCashRemote(header: Map<String, String>,
                                    model: SPParamCash
    ): Either<Failure, SPMCash> {
        return requestApi(
            cashRemoteSource.insertCash(header , SPParamCashRequest(model)),
            {
                it.let { res ->
                    cashParamMapper.mapToDomain(res.cash)
                }
            },
            SPMCash()
        )
    }

    /**
     * A null clientId is sent as an empty cashId.
     */
    override suspend fun updateCashRemote(header: Map<String, String>, model: SPParamCash): Either<Failure, SPMCash> {
        return requestApi(
            cashRemoteSource.updateCash(header = header, cashId = model.clientId ?: "", param = SPParamCashRequest(model)),
            {
                it.let { res ->
                    cashParamMapper.mapToDomain(res.cash)
                }
            },
            SPMCash()
        )
    }

    /**
     * Once a nonzero "cash" version is stored, every later call returns at the guard below without
     * contacting the server.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        // Only fetch from the server while no local cash version has been recorded
        val version = versionRepository.findByVersionKey(dbName, "cash")
        if(version.versionValue != 0){
            return
        }
        // The filter is built from the device id returned by SPGetInfoDevice.
        requestApi(
            cashRemoteSource.fetchCash(header, SPParamCashFilter(SPGetInfoDevice.getDeviceId(context))),
            { response -> response.cashDrawer.map { spCashResponseMapper.mapToDomain(it) } },
            listOf()
        ).apply {
            // Nothing is saved and the version stays 0 when the result is Left, so the next call
            // tries again.
            if(this.isRight){
                val list = (this as Either.Right).value
                if(list.isNotEmpty()){
                    // The id of the first cash that reports isNew() becomes "pref_cash_id". If
                    // none does, the existing preference is left as it was.
                    val firstCashNew = list.firstOrNull { it.isNew() }
                    if(firstCashNew != null){
                        AppPrefs.set(sharedPreferences, "pref_cash_id", firstCashNew.clientId)
                    }
                    saves(dbName, list)
                    // Each non-cash payment is given its owning cash's clientId in place before
                    // all of them are saved in one call.
                    val payments : List<SPMShiftNonCashPayment> = list.flatMap { cash ->
                        cash.listNonCashPayment.map {
                            it.cashId = cash.clientId
                            it
                        }
                    }
                    shiftNonCashPaymentRepository.saves(dbName, payments)
                }
                // Written even when the server returned an empty list, which also turns later
                // calls into no-ops.
                versionRepository.updateOrCreateVersionObject(dbName, "cash", 999)
            }
        }
    }
}
