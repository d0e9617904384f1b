/*
 * Converts a packed cash response into a list of domain cash records by passing each cash drawer
 * entry through the repository's response mapper.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.cash.SPCashResponse
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.parameter.cash.SPPackCashResponse

private class CashDrawerMapper(private val impl: SPCashRepositoryImpl): (SPPackCashResponse) -> List<SPMCash>{
    override fun invoke(it: SPPackCashResponse): List<SPMCash> {
        // Keeps the order of cashDrawer, and an empty cashDrawer gives an empty list.
        return it.cashDrawer.map {
            impl.spCashResponseMapper.mapToDomain(it)
        }
    }
}
