/*
 * Maps a whole shipment response to SPMShipments by delegating each Feature to
 * SPFeatureResponseMapper, so per-feature defaults come from that mapper.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.shipment.SPMShipments
import javax.inject.Inject

class SPShipmentResponseMapper @Inject constructor(
    private val spFeatureResponseMapper: SPFeatureResponseMapper
) : EntityMapper<SPMShipments, SPShipmentResponse> {
    override fun mapToDomain(entity: SPShipmentResponse): SPMShipments {
        // Null and empty features both produce an empty list. The isNullOrEmpty check also lets
        // the else branch treat features as non-null.
        return if (entity.features.isNullOrEmpty()) {
            SPMShipments(listOf())
        } else {
            SPMShipments(entity.features.map { spFeatureResponseMapper.mapToDomain(it) })
        }
    }

    override fun mapToEntity(model: SPMShipments): SPShipmentResponse {
        TODO()
    }

}
