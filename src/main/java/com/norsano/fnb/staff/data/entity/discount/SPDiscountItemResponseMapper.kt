/*
 * Converts a discount item response into the domain SPMDiscount, replacing absent optional fields
 * with defaults so the domain object gets non-null lists, flags and numbers. Nested time windows
 * and variant entries are copied into their own domain types along the way.
 */
package com.norsano.fnb.staff.data.entity.discount

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountSpecificTime
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountVariants

import javax.inject.Inject

class SPDiscountItemResponseMapper @Inject constructor() : EntityMapper<SPMDiscount, SPDiscountItemResponse> {
    /**
     * Optional lists become empty, shareApply, applyModOption and applyForGiftItem default to
     * true, auto to false, and modifiedOn and maxReduce to zero, with maxReduce narrowed by toInt.
     */
    override fun mapToDomain(entity: SPDiscountItemResponse): SPMDiscount {
        // maxDiscountVariant falls back first to the number of discount variants, then to 1: a
        // response with no limit and three variants yields 3, and one with neither yields 1.
        return SPMDiscount(
            modifiedOn = entity.modifiedOn ?: 0L,
            applyFor = entity.applyFor,
            applyFrom = entity.applyFrom,
            createdOn = entity.createdOn,
            name = entity.name,
            applyFromActivated = entity.applyFromActivated,
            active = entity.active,
            type = entity.type,
            value = entity.value,
            clientId = entity.clientId,
            applyTargetList = entity.applyTargetList ?: listOf(),
            specificTimeApplied = entity.specificTime?.map {
                // Each time window keeps its fromMinute and toMinute values unchanged.
                SPMDiscountSpecificTime(
                    fromMinute = it.fromMinute,
                    toMinute = it.toMinute
                )
            } ?: listOf(),
            dayOfWeek = entity.dayOfWeek ?: listOf(),
            shareApply = entity.shareApply ?: true,
            auto = entity.auto ?: false,
            fromDate = entity.fromDate,
            toDate = entity.toDate,
            maxReduce = entity.maxReduce?.toInt() ?: 0,
            applyForCustomer = entity.applyForCustomer,
            collectionApply = entity.collectionsApply,
            maxDiscountVariant = entity.maxDiscountVariant ?: entity.discountVariants?.size ?: 1,
            discountVariants = entity.discountVariants?.map {
                // Discount and target variants become new mutable lists, so entries can be added
                // or removed on the domain object without changing the response.
                SPMDiscountVariants(
                    itemId = it.itemId, variantId = it.variantId, quantity = it.quantity
                )
            }?.toMutableList() ?: mutableListOf(),
            targetVariants = entity.targetVariants?.map {
                SPMDiscountVariants(
                    itemId = it.itemId, variantId = it.variantId, quantity = it.quantity
                )
            }?.toMutableList() ?: mutableListOf(),
            loyaltyApply = entity.loyaltyApply,
            applyModOption = entity.applyModOption ?: true,
            applyForGiftItem = entity.applyForGiftItem ?: true,
        )
    }

    override fun mapToEntity(model: SPMDiscount): SPDiscountItemResponse {
        TODO("not implemented")
    }

}
