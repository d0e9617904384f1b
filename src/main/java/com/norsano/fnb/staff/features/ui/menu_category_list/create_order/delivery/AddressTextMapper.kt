/*
 * Maps an RxBinding text-change event to a plain String by calling toString on the event's current
 * text, giving a stable value.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent

object AddressTextMapper : (TextViewTextChangeEvent) -> String{
    override fun invoke(it: TextViewTextChangeEvent): String = it.text().toString()
}
