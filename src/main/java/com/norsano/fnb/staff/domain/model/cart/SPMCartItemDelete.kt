/*
 * Bundles one cart line's item details (quantity, money, modifier options, variant, category,
 * stock unit, weight, client fields) with user fields and a separate set of nullable confirm-user
 * fields. Every property has a default, so an instance can be built with no arguments, with weight
 * 1 and money 0.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

/**
 * As a data class, its equals and hashCode include the var properties, so changing quantity,
 * weight, reason or the user fields after storing an instance in a hash set or map changes its
 * equality and hash.
 */
data class SPMCartItemDelete(
    val note: String = "",
    var quantity: Int = 0,
    val money: BigDecimal = BigDecimal.ZERO,
    val itemId: String = "",
    val itemType: String = "",
    val modOptions: List<SPMCartItemModOption> = listOf(),
    val variant: SPMCartItemVariant = SPMCartItemVariant(),
    val itemName: String = "",
    val category: SPMCartItemCategory = SPMCartItemCategory(),
    val stockUnit: SPMCartItemStockUnit = SPMCartItemStockUnit(),
    var weight: BigDecimal = BigDecimal.ONE,
    val clientId: String = "",
    val clientTime: Long = 0,
    var fullName: String = "",
    var reason: String? = null,
    var userName: String? = null,
    var userType: String = "",
    var userId: String = "",
    var confirmFullName: String? = null,
    var confirmUserId: String? = null,
    var confirmUserName: String? = null,
    var confirmUserType: String? = null,
    val comboId: String = "",
    val itemSubtype: String? = null,
    val clientItem: String? = null
) : Model()
