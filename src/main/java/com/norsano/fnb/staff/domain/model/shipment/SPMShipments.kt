/*
 * Model that holds a replaceable list of SPMShipment locations.
 */
package com.norsano.fnb.staff.domain.model.shipment

import com.norsano.fnb.staff.domain.model.Model

class SPMShipments(var shipments: List<SPMShipment>) : Model()
