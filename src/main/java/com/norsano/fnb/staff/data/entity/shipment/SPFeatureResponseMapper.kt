/*
 * Converts one GeoJSON-style Feature into an SPMShipment domain model, replacing each missing
 * value with a fixed default so that partial responses still map.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.shipment.SPMShipment
import javax.inject.Inject

class SPFeatureResponseMapper @Inject constructor() :
    EntityMapper<SPMShipment, Feature> {
    override fun mapToDomain(entity: Feature): SPMShipment {
        // The coordinate pair is swapped: index 1 is passed before index 0, so [8.5, 47.3] yields
        // 47.3 then 8.5. A short or missing array gives 0.0, a missing distance -1, and missing
        // text an empty string.
        return SPMShipment(
            entity.geometry?.coordinates?.getOrNull(1) ?: 0.0,
            entity.geometry?.coordinates?.getOrNull(0) ?: 0.0,
            entity.properties?.region ?: "",
            entity.properties?.regionA ?: "",
            entity.properties?.county ?: "",
            entity.properties?.locality ?: "",
            entity.properties?.distance ?: -1,
            entity.properties?.name ?: ""
        )
    }

    override fun mapToEntity(model: SPMShipment): Feature {
        TODO()
    }

}
