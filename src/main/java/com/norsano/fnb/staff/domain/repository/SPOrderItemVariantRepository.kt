/*
 * Declares the CRUD repository for SPMOrderItemVariant keyed by String, adding no members.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant

interface SPOrderItemVariantRepository: CRUDRepository<SPMOrderItemVariant, String> {
}
