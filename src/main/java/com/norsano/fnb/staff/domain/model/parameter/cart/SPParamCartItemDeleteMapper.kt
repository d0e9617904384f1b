/*
 * Converts a cart-item deletion between its parameter form SPParamCartItemDelete and its domain
 * form SPMCartItemDelete, in both directions. Plain fields copy straight across. The mod options,
 * variant, category and stock unit go through the four injected mappers, and both methods call
 * them the same way. Only money and comboId change form: money is a Double on the parameter side
 * and a BigDecimal in the domain, and comboId is nullable on the parameter side while the domain
 * uses an empty string for absent.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelete

import java.math.BigDecimal

import javax.inject.Inject

/**
 * The four nested mappers come in by injection, and each must convert its part both ways, since
 * mapToDomain and mapToEntity both rely on them.
 */
class SPParamCartItemDeleteMapper @Inject constructor(
    val cartItemModOptionMapper: SPParamCartItemModOptionMapper,
    val cartItemVariantMapper: SPParamCartItemVariantMapper,
    val cartItemCategoryMapper: SPParamCartItemCategoryMapper,
    val cartItemStockUnitMapper: SPParamCartItemStockUnitMapper
) :
    EntityMapper<SPMCartItemDelete, SPParamCartItemDelete> {
    /**
     * Builds the domain model. A null comboId becomes an empty string, and modOptions is mapped
     * item by item, so an empty list stays empty.
     */
    override fun mapToDomain(entity: SPParamCartItemDelete): SPMCartItemDelete {
        // BigDecimal.valueOf(Double) uses the double's shortest decimal string, so 0.1 stays
        // 0.1. It throws NumberFormatException on NaN or
        // infinity.
        return SPMCartItemDelete(
            note = entity.note,
            quantity = entity.quantity,
            money = BigDecimal.valueOf(entity.money),
            itemId = entity.itemId,
            itemType = entity.itemType,
            modOptions = entity.modOptions.map { cartItemModOptionMapper.mapToDomain(it) },
            variant = cartItemVariantMapper.mapToDomain(entity.variant),
            itemName = entity.itemName,
            category = cartItemCategoryMapper.mapToDomain(entity.category),
            stockUnit = cartItemStockUnitMapper.mapToDomain(entity.stockUnit),
            weight = entity.weight,
            clientId = entity.clientId,
            clientTime = entity.clientTime,
            reason = entity.reason,
            fullName = entity.fullName,
            userName = entity.userName,
            userType = entity.userType,
            userId = entity.userId,
            confirmFullName = entity.confirmFullName,
            confirmUserId = entity.confirmUserId,
            confirmUserName = entity.confirmUserName,
            confirmUserType = entity.confirmUserType,
            comboId = entity.comboId ?: "",
            itemSubtype = entity.itemSubtype,
            clientItem = entity.clientItem
        )
    }

    /**
     * Reverses mapToDomain, and an empty comboId turns back into null, so null survives a round
     * trip: null becomes "" and then null again.
     */
    override fun mapToEntity(model: SPMCartItemDelete): SPParamCartItemDelete {
        return SPParamCartItemDelete(
            note = model.note,
            quantity = model.quantity,
            money = model.money.toDouble(),
            itemId = model.itemId,
            itemType = model.itemType,
            modOptions = model.modOptions.map { cartItemModOptionMapper.mapToEntity(it) },
            variant = cartItemVariantMapper.mapToEntity(model.variant),
            itemName = model.itemName,
            category = cartItemCategoryMapper.mapToEntity(model.category),
            stockUnit = cartItemStockUnitMapper.mapToEntity(model.stockUnit),
            weight = model.weight,
            clientId = model.clientId,
            clientTime = model.clientTime,
            reason = model.reason,
            fullName = model.fullName,
            userName = model.userName,
            userType = model.userType,
            userId = model.userId,
            confirmUserType = model.confirmUserType,
            confirmFullName = model.confirmFullName,
            confirmUserName = model.confirmUserName,
            confirmUserId = model.confirmUserId,
            itemSubtype = model.itemSubtype,
            comboId = if (model.comboId.isEmpty()) null else model.comboId,
            clientItem = model.clientItem

        )
    }

}
