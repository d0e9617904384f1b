/*
 * Data-binding adapters that fill a customer row's TextViews from a customer-with-address object:
 * name, avatar text, phone and first address. The binding framework calls each one when its XML
 * attribute is bound.
 */
package com.norsano.fnb.staff.features.ui.list_customer

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.core.extensions.getAvatarText
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

/**
 * Last name comes first; trim drops the stray space when either name part is empty.
 */
@BindingAdapter("item_customer_name")
fun setItemCustomerName(view: TextView, customer: SPMCustomerWithAddress) {
    "${customer.customer.lastName} ${customer.customer.firstName}".trim()
        .also { view.text = it }
}

@BindingAdapter("item_customer_name_ava")
fun setItemCustomerNameAva(view: TextView, customer: SPMCustomerWithAddress) {
    customer.customer.displayName.trim().let { displayName ->
        view.text = displayName.getAvatarText()
    }
}

@BindingAdapter("item_customer_phone")
fun setItemCustomerPhone(view: TextView, customer: SPMCustomerWithAddress) {
    view.text = customer.customer.phone
}

@BindingAdapter("item_customer_address")
fun setItemCustomerAddress(view: TextView, customer: SPMCustomerWithAddress) {
    // A customer without an address shows nothing rather than "null"
    view.text = customer.address.firstOrNull()?.toString().orEmpty()
    // Visibility follows the text just set, so a blank address collapses the view.
    view.visibility = if (view.text.isNotBlank()) View.VISIBLE else View.GONE
}
