/*
 * Maps an RxBinding text-change event to the view's current text as a String, logging that text at
 * debug level first.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import android.util.Log
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent

internal object AddCustomerText : (TextViewTextChangeEvent) -> String {
    override fun invoke(event: TextViewTextChangeEvent): String {
        Log.d("TAG", "addCustomerListener: 12233 " + event.text())
        return event.text().toString()
    }
}
