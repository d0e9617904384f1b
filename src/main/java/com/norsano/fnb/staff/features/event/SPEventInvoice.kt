/*
 * An EventBus event pairing SPParamEInvoices parameters with an isError flag for receivers.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.fnb.staff.data.entity.order.SPParamEInvoices

class SPEventInvoice(val model: SPParamEInvoices, val isError: Boolean): EventBus.Event() {
}
