/*
 * Turns an item click in the given AutoCompleteTextView into the clicked SPMShipment by reading
 * the adapter item at the event's position; the cast fails if the adapter holds another type.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import android.widget.AutoCompleteTextView
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent
import com.norsano.fnb.staff.domain.model.shipment.SPMShipment

internal class AutoCompleteItemShipment constructor(
        private val autoCompleteTextView: AutoCompleteTextView
) : (AdapterViewItemClickEvent) -> SPMShipment {

    override fun invoke(event: AdapterViewItemClickEvent): SPMShipment {
        return (autoCompleteTextView.adapter.getItem(event.position()) as SPMShipment)
    }
}
