/*
 * Declares local persistence for non-cash payments recorded against a shift, with every method
 * scoped by a database name. Payments are looked up singly, by cash id and payment method, by cash
 * id alone, or by id lists. They are written through update, upsert from a parameter entity, or
 * deletion by id, ids or cash id.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.data.entity.cash.SPParamShiftNonCashPayment
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment

interface SPShiftNonCashPaymentRepository : CRUDRepository<SPMShiftNonCashPayment, String> {
    /**
     * Returns null when no payment matches the id.
     */
    suspend fun findById(dbName: String, id: String): SPMShiftNonCashPayment?
    suspend fun findByCashAndPaymentMethod(dbName: String, cashId: String, methodId: String): SPMShiftNonCashPayment?
    suspend fun findAllInAShift(dbName: String, cashId: String): List<SPMShiftNonCashPayment>
    suspend fun findByIds(dbName: String, ids: List<String>): List<SPMShiftNonCashPayment>
    suspend fun update(dbName: String, payment: SPMShiftNonCashPayment)
    suspend fun updates(dbName: String, payments: List<SPMShiftNonCashPayment>)
    suspend fun upsertPayment(dbName: String, param: SPParamShiftNonCashPayment)
    suspend fun deleteById(dbName: String, id: String)
    suspend fun deleteByIds(dbName: String, ids: List<String>)
    suspend fun deleteByCashId(dbName: String, id: String)

}
