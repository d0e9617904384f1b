/*
 * Builds the domain QR order from the network response. Scalar fields are copied as they are, and
 * the nested table response is rebuilt field by field as a domain table object.
 */
package com.norsano.fnb.staff.data.entity.qr_order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.domain.model.qr_order.SPMTableQrOrder
import javax.inject.Inject

class SPQrOrderResponseMapper @Inject constructor() :
    EntityMapper<SPMQrOrder, SPQrOrderResponse> {

    override fun mapToDomain(entity: SPQrOrderResponse): SPMQrOrder {
        return SPMQrOrder(
            entity.clientId,
            entity.content,
            entity.createdOn,
            entity.messageStatus,
            entity.table.let {
                // let is called without a safe call, so a null table still yields an
                // SPMTableQrOrder whose four fields are all null, unlike SPQrOrderMapper, which
                // keeps the table null.
                SPMTableQrOrder(
                    it?.areaId,
                    it?.areaName,
                    it?.tableId,
                    it?.tableName
                )
            },
            entity.title,
            entity.type
        )
    }

    override fun mapToEntity(model: SPMQrOrder): SPQrOrderResponse {
        TODO("not implemented")
    }
}
