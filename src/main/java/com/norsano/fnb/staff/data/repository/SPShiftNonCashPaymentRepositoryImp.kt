/*
 * Stores and reads non-cash payment totals for a cash shift by mapping domain models to entities
 * and handing them to a local source for a named database. Each public method first calls
 * createOrOpenDB to point the shared localSource field at that database, then maps and delegates.
 * Reads go through requestDBWithoutFailure with a default model or an empty list as the fallback.
 * upsertPayment combines the lookup by cash shift and payment method with save, either creating a
 * row or adding to an existing one.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.entity.cash.SPParamShiftNonCashPayment
import com.norsano.fnb.staff.data.entity.cash.SPShiftNonCashPaymentMapper
import com.norsano.fnb.staff.data.local.datasource.SPShiftNonCashPaymentLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.fnb.staff.domain.repository.SPShiftNonCashPaymentRepository
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

class SPShiftNonCashPaymentRepositoryImp @Inject constructor(
    val context: Context,
    val mapper: SPShiftNonCashPaymentMapper
) : SPShiftNonCashPaymentRepository {

    /**
     * Shared by every call and rebound on each one, so it refers to the database named in the most
     * recent createOrOpenDB; it is uninitialised until that first runs.
     */
    private lateinit var localSource: SPShiftNonCashPaymentLocalSource

    override fun createOrOpenDB(dbName: String) {
        // Builds the local source from the database name and the AppDatabaseApiImpl instance for
        // that name.
        localSource = SPShiftNonCashPaymentLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun save(dbName: String, data: SPMShiftNonCashPayment) {
        createOrOpenDB(dbName)
        localSource.save(mapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMShiftNonCashPayment>) {
        createOrOpenDB(dbName)
        localSource.saves(datas.map { mapper.mapToEntity(it) })
    }

    override suspend fun findById(dbName: String, id: String): SPMShiftNonCashPayment {
        createOrOpenDB(dbName)
        // If the lookup yields nothing usable, the default SPMShiftNonCashPayment is returned
        // instead of an error.
        return requestDBWithoutFailure(localSource.findById(id), { mapper.mapToDomain(it) }, SPMShiftNonCashPayment())
    }

    override suspend fun findByIds(dbName: String, ids: List<String>): List<SPMShiftNonCashPayment> {
        createOrOpenDB(dbName)
        // Each found entity is mapped to a domain model; the fallback is an empty list.
        return requestDBWithoutFailure(localSource.findByIds(ids), { it.map { o -> mapper.mapToDomain(o) } }, emptyList())
    }

    override suspend fun update(dbName: String, payment: SPMShiftNonCashPayment) {
        createOrOpenDB(dbName)
        localSource.update(mapper.mapToEntity(payment))
    }

    override suspend fun updates(dbName: String, payments: List<SPMShiftNonCashPayment>) {
        createOrOpenDB(dbName)
        localSource.updates(payments.map { mapper.mapToEntity(it) })
    }

    override suspend fun deleteById(dbName: String, id: String) {
        createOrOpenDB(dbName)
        localSource.deleteById(id)
    }

    override suspend fun deleteByIds(dbName: String, ids: List<String>) {
        createOrOpenDB(dbName)
        localSource.deleteByIds(ids)
    }

    override suspend fun deleteByCashId(dbName: String, id: String) {
        createOrOpenDB(dbName)
        localSource.deleteByCashId(id)
    }

    override suspend fun findAllInAShift(dbName: String, cashId: String): List<SPMShiftNonCashPayment> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(localSource.findAllInAShift(cashId), { it.map { o -> mapper.mapToDomain(o) } }, emptyList())
    }

    override suspend fun findByCashAndPaymentMethod(
        dbName: String,
        cashId: String,
        methodId: String
    ): SPMShiftNonCashPayment {
        createOrOpenDB(dbName)
        // upsertPayment treats the result as the single row for this cash shift and payment
        // method.
        return requestDBWithoutFailure(localSource.findByCashAndPaymentMethod(cashId, methodId), { mapper.mapToDomain(it) }, SPMShiftNonCashPayment())
    }

    // paymentType: 0 = income, 1 = expense, 2 = revenue
    override suspend fun upsertPayment(dbName: String, param: SPParamShiftNonCashPayment) {
        // Example: INCOME of 50 with no row creates one with income 50 and expense and revenue 0;
        // a later INCOME of 20 raises income to 70.
        val finding = findByCashAndPaymentMethod(dbName, param.cashId, param.paymentMethodId)
        // An empty clientId marks the lookup as not found, so a new row is created.
        if(finding.clientId.isEmpty()){ // not found => create new
            val id = UUID.randomUUID().toString()
            // Only the column matching paymentType gets the amount; an unknown type leaves all
            // three at zero.
            val income = if(param.paymentType == SPParamShiftNonCashPayment.INCOME) param.money else BigDecimal.ZERO
            val expense = if(param.paymentType == SPParamShiftNonCashPayment.EXPENSE) param.money else BigDecimal.ZERO
            val revenue = if(param.paymentType == SPParamShiftNonCashPayment.REVENUE) param.money else BigDecimal.ZERO
            // Client-side time becomes the new record's timestamp.
            val now = getClientTime()
            save(dbName, SPMShiftNonCashPayment(
                id,
                param.cashId,
                param.paymentMethodId,
                param.paymentMethodName,
                param.paymentFor,
                income,
                expense,
                revenue,
                now,
                0L
            ))
        } else { // found => update
            // With no else branch, an unknown paymentType changes no total but still refreshes
            // modifiedOn and saves.
            when(param.paymentType) {
                SPParamShiftNonCashPayment.INCOME -> finding.income += param.money
                SPParamShiftNonCashPayment.EXPENSE -> finding.expense += param.money
                SPParamShiftNonCashPayment.REVENUE -> finding.revenue += param.money
            }
            finding.modifiedOn = getClientTime()
            // The changed record keeps its existing id and is written back through save, not
            // update.
            save(dbName, finding)
        }
    }
}
