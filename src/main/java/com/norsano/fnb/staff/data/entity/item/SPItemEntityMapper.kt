/*
 * Turns a domain SPMItem into an SPItemEntity for storage, keeping nested objects only by their
 * client ids and lists as Gson JSON text.
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.Gson
import com.norsano.fnb.staff.domain.model.item.SPMItem
import javax.inject.Inject

class SPItemEntityMapper @Inject constructor(val gson: Gson) {
    /**
     * A null client id becomes an empty string and the boolean print flag becomes 1 or 0. A
     * missing stock unit or category leaves its id null.
     */
    fun mapToEntity(item: SPMItem): SPItemEntity {
        // Empty sub-kitchen and channel lists are stored as null, not as empty JSON.
        val itemEntity = SPItemEntity(
            clientId = item.clientId ?: "",
            name = item.name,
            description = item.description,
            itemType = item.itemType,
            stockType = item.stockType,
            prefix = item.prefix,
            color = item.color,
            imagePath = item.imagePath,
            stockUnitId = item.stockUnit?.clientId,
            categoryId = item.category?.clientId,
            createdOn = item.createdOn,
            modifiedOn = item.modifiedOn,
            printStamp = if (item.printStamp) 1 else 0,
            kitchenId = item.kitchenId,
            isDeleted = item.isDeleted,
            dirty = item.dirty,
            tax = item.tax.toDouble(),
            subKitchenIds = if (item.subKitchenIds.isEmpty()) null else gson.toJson(item.subKitchenIds),
            channels = if(item.channels.isEmpty()) null else gson.toJson(item.channels)
        )
        return itemEntity
    }

}
