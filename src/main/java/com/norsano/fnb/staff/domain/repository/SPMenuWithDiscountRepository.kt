/*
 * Declares two lookups by menu id: one returns SPMDiscount and the other returns
 * SPMMenuWithDiscount. disCountActive is 1 when a caller omits it.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMMenuWithDiscount

interface SPMenuWithDiscountRepository : Repository {
    suspend fun findItemsByMenuId(dbName: String, menuId: String, disCountActive: Int = 1): List<SPMDiscount>
    suspend fun findMenuWithDiscountsByMenuId(dbName: String, menuId: String, disCountActive: Int = 1): List<SPMMenuWithDiscount>
}
