/*
 * Converts QR orders in both directions between the domain model and the Room row. The injected
 * Gson turns the nested table object into a JSON string and back again. Every other field is
 * copied across directly, in the same constructor order both ways.
 */
package com.norsano.fnb.staff.data.entity.qr_order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.domain.model.qr_order.SPMTableQrOrder
import javax.inject.Inject

class SPQrOrderMapper @Inject constructor(
    val gson: Gson
) : EntityMapper<SPMQrOrder, SPQrOrderEntity> {

    override fun mapToDomain(entity: SPQrOrderEntity): SPMQrOrder {
        return SPMQrOrder(
            entity.clientId,
            entity.content,
            entity.createdOn,
            entity.messageStatus,
            entity.table?.let {
                // Parses the stored JSON back into a table object; a null column stays null rather
                // than becoming an empty table.
                gson.fromJson<SPMTableQrOrder>(
                    entity.table,
                    object : TypeToken<SPMTableQrOrder>() {}.type
                )
            },
            entity.title,
            entity.type
        )
    }

    override fun mapToEntity(model: SPMQrOrder): SPQrOrderEntity {
        return SPQrOrderEntity(
            model.clientId,
            model.content,
            model.createdOn,
            model.messageStatus,
            model.table?.let {
                // Serializes the table to JSON only when it is present, so a missing table is
                // stored as null.
                gson.toJson(model.table)
            },
            model.title,
            model.type
        )
    }
}
