/*
 * Turns an auto-complete item-click event into the SPMShipment at the clicked position of the
 * view's current adapter, and the cast throws if that item is not an SPMShipment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import android.widget.AutoCompleteTextView

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent
import com.norsano.fnb.staff.domain.model.shipment.SPMShipment

class AdapterItemShipmentMapper(private val autoCompleteTextView: AutoCompleteTextView) : (AdapterViewItemClickEvent) -> SPMShipment{
    override fun invoke(it: AdapterViewItemClickEvent): SPMShipment = autoCompleteTextView.adapter.getItem(it.position()) as SPMShipment
}
