/*
 * Model of a location with coordinates, place names, an Int distance and a name.
 */
package com.norsano.fnb.staff.domain.model.shipment

import com.norsano.fnb.staff.domain.model.Model

class SPMShipment(
    var lat: Double,
    var lon: Double,
    var region: String,
    var regionA: String,
    var country: String,
    var locality: String,
    var distance: Int,
    var name: String
) : Model() {
    /**
     * It joins name, locality, country and region with no separator, and it ignores regionA, the
     * coordinates and the distance.
     */
    fun checkEqual(): String {
        return name + locality + country + region
    }

    override fun toString(): String {
        return name
    }
}
