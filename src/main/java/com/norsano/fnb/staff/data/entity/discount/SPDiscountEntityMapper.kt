/*
 * Converts discount rows between their stored form, where lists are JSON strings and flags are 0/1
 * integers, and the SPMDiscount domain model. The injected Gson does all list parsing in
 * mapToDomain and all list writing in mapToEntity, so both directions must agree on the JSON shape
 * of each list. Nullable stored columns get fixed defaults when read, while mapToEntity writes
 * model values straight through.
 */
package com.norsano.fnb.staff.data.entity.discount

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountSpecificTime
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountVariants
import com.norsano.fnb.staff.features.utils.ListOfSomething
import java.math.BigDecimal
import javax.inject.Inject

class SPDiscountEntityMapper @Inject constructor(val gson: Gson) :
    EntityMapper<SPMDiscount, SPDiscountsEntity> {
    /**
     * Only a stored flag of exactly 1 becomes true, so 0, 2 or any other number reads as false.
     * Missing modifyOn and maxDiscountVariant become 0, missing shareApply, applyModOption and
     * applyForGiftItem become true, and missing auto becomes false.
     */
    override fun mapToDomain(entity: SPDiscountsEntity): SPMDiscount {
        // value is built from its decimal string, so a stored 0.1 becomes BigDecimal 0.1 rather
        // than the longer exact binary value of the double.
        return SPMDiscount(
            clientId = entity.clientId,
            createdOn = entity.createOn,
            modifiedOn = entity.modifyOn ?: 0,
            applyFor = entity.applyFor,
            applyFrom = entity.applyFrom,
            applyFromActivated = entity.applyFromActivated == 1,
            name = entity.name,
            applyTargetList = gson.fromJson(
                entity.applyTargetList,
                object : TypeToken<List<String>>() {}.type
            ),
            active = entity.active == 1,
            type = entity.type,
            value = BigDecimal(entity.value.toString()),
            specificTimeApplied = entity.specificTime?.let {
                // A null specificTime column yields an empty list instead of null.
                gson.fromJson(
                    it, object : TypeToken<List<SPMDiscountSpecificTime>>() {}.type
                )
            } ?: emptyList(),
            dayOfWeek = entity.dayOfWeek?.let {
                // dayOfWeek is handled the same way, with a null column giving an empty list.
                gson.fromJson(
                    it, object : TypeToken<List<String>>() {}.type
                )
            } ?: emptyList(),
            shareApply = entity.shareApply ?: true,
            auto = entity.auto ?: false,
            fromDate = entity.fromDate,
            toDate = entity.toDate,
            maxReduce = entity.maxReduce,
            applyForCustomer = entity.applyForCustomer,
            collectionApply = entity.collectionsApply?.let {
                // Unlike specificTime and dayOfWeek, a null collectionsApply stays null in the
                // model rather than becoming empty.
                gson.fromJson<List<String>>(
                    it,
                    ListOfSomething(String::class.java)
                )
            },
            maxDiscountVariant = entity.maxDiscountVariant ?: 0,
            targetVariants = entity.targetVariants?.let {
                // The parsed list is copied into a mutable list, and a null column gives an empty
                // mutable list.
                gson.fromJson<List<SPMDiscountVariants>>(
                    it,
                    object : TypeToken<List<SPMDiscountVariants>>() {}.type
                ).toMutableList()
            } ?: emptyList<SPMDiscountVariants>().toMutableList(),
            discountVariants = gson.fromJson(
                entity.discountVariants,
                object : TypeToken<List<SPMDiscountVariants>>() {}.type
            ) ?: mutableListOf(),
            loyaltyApply = entity.loyaltyApply?.let {
                // loyaltyApply follows the collectionApply rule: null stays null, otherwise a
                // String list is parsed.
                gson.fromJson<List<String>>(
                    it,
                    ListOfSomething(String::class.java)
                )
            },
            applyModOption = entity.applyModOption ?: true,
            applyForGiftItem = entity.applyForGiftItem ?: true
        )
    }

    /**
     * Writes each Boolean flag as 1 or 0 and value as a Double, so BigDecimal digits beyond double
     * precision are lost.
     */
    override fun mapToEntity(model: SPMDiscount): SPDiscountsEntity {
        // dirty and isDeleted are taken from the model here, while mapToDomain passes no value for
        // them.
        return SPDiscountsEntity(
            clientId = model.clientId,
            name = model.name,
            type = model.type,
            value = model.value.toDouble(),
            applyTargetList = gson.toJson(model.applyTargetList),
            applyFor = model.applyFor,
            applyFrom = model.applyFrom,
            active = if (model.active) 1 else 0,
            createOn = model.createdOn,
            modifyOn = model.modifiedOn,
            dirty = model.dirty,
            isDeleted = model.isDeleted,
            specificTime = gson.toJson(model.specificTimeApplied),
            dayOfWeek = gson.toJson(model.dayOfWeek),
            shareApply = model.shareApply,
            auto = model.auto,
            fromDate = model.fromDate,
            toDate = model.toDate,
            maxReduce = model.maxReduce,
            applyFromActivated = if (model.applyFromActivated) 1 else 0,
            applyForCustomer = model.applyForCustomer,
            collectionsApply = model.collectionApply?.let {
                // collectionsApply and loyaltyApply are serialized only when present, so a null
                // model list leaves the column null.
                gson.toJson(it)
            },
            maxDiscountVariant = model.maxDiscountVariant,
            targetVariants = gson.toJson(model.targetVariants),
            discountVariants = gson.toJson(model.discountVariants),
            loyaltyApply = model.loyaltyApply?.let {
                gson.toJson(it)
            },
            applyModOption = model.applyModOption,
            applyForGiftItem = model.applyForGiftItem
        )
    }
}
