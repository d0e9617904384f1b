/*
 * Declares the CRUD repository for SPMOrderItemModifyOption keyed by String, adding no members.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderItemModifyOption

/**
 * The interface body is empty, so only the CRUDRepository members apply.
 */
interface SPOrderItemModifySetRepository: CRUDRepository<SPMOrderItemModifyOption, String> {
}
