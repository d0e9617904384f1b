/*
 * Maps an RxBinding text-change event to the changed view's current text as a plain String.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent

internal object AddAddressText : (TextViewTextChangeEvent) -> String {
    override fun invoke(event: TextViewTextChangeEvent): String {
        return event.text().toString()
    }
}
