/*
 * Converts shipping methods between the domain model and the stored entity. On the way into
 * storage, Gson packs the nested settings list into one JSON string. On the way out, Gson unpacks
 * that string back into a list.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethodSetting
import com.norsano.fnb.staff.features.utils.ListOfSomething
import javax.inject.Inject

class SPShippingMethodEntityMapper @Inject constructor(
    val gson: Gson
) :
    EntityMapper<SPMShippingMethod, SPShippingMethodEntity> {
    /**
     * Arguments are positional, so they must follow SPMShippingMethod's parameter order, which
     * differs from the entity order used in mapToEntity. An empty settings string skips Gson and
     * yields an empty list.
     */
    override fun mapToDomain(entity: SPShippingMethodEntity): SPMShippingMethod =
        SPMShippingMethod(
            entity.clientId,
            entity.storeId,
            entity.partnerFeeType,
            entity.partnerFeeValue,
            entity.type,
            entity.orderNumber,
            entity.active,
            entity.name,
            entity.status,
            entity.primaryMethod,
            if (entity.shippingMethodSettings.isEmpty()) emptyList() else gson.fromJson(
                entity.shippingMethodSettings,
                ListOfSomething(
                    SPMShippingMethodSetting::class.java
                )
            ),
            entity.createdOn,
            entity.modifiedOn
        )

    /**
     * Settings are stored as JSON text, so an empty list becomes "[]", which mapToDomain parses
     * back to an empty list.
     */
    override fun mapToEntity(model: SPMShippingMethod): SPShippingMethodEntity =
        SPShippingMethodEntity(
            model.clientId,
            model.storeId,
            model.name,
            model.partnerFeeType,
            model.partnerFeeValue,
            model.type,
            model.status,
            model.orderNumber,
            model.active,
            model.primaryMethod,
            gson.toJson(model.shippingMethodSettings),
            model.createOn,
            model.modifiedOn
        )
}
