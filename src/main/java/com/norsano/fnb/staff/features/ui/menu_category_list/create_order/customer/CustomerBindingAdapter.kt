/*
 * Data-binding adapters that fill the customer section of an order. One writes the name, money
 * spent, points, card class or member code, depending on which TextView id it is bound to. Another
 * shows the guest count with a label. A third hides a view unless the selected customer has a
 * loyalty card.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.setTextColorz

/**
 * The branch is chosen by view.id, so one attribute can sit on several TextViews and each one gets
 * the field that matches its id. When a customer exists, ids not listed here are left as they
 * were.
 */
@BindingAdapter("detail_order_customer_customer_selected")
fun setDetailOrderCustomerCustomerSelected(view: TextView, customer: SPMCustomerWithAddress?) {
    val context = view.context
    if (customer != null) {
        when (view.id) {
            R.id.tvDetailOrderCustomerName -> {
                // Last name comes first: lastName "B" and firstName "A" show as "B A".
                view.text = "${customer.customer.lastName} ${customer.customer.firstName}"
                view.setTextColorz(R.color.azure_radiance)
            }
            // Both boolean flags of FormatUtil.formatMoney are switched on for the total spent.
            R.id.tv_accumulated_money -> view.text = FormatUtil.formatMoney(customer.customer.totalSpent,
                    true, true)
            R.id.tv_accumulated_points -> view.text = "${customer.customer.loyaltyPoint}"
            R.id.tv_class_card -> {
                if (customer.customer.loyaltyCard != null)
                    view.text = customer.customer.loyaltyCard!!.name
                else view.text = "-/- "
            }
            R.id.tv_id_card -> {
                view.text =
                    if (customer.customer.memberCode != null) {
                        customer.customer.memberCode
                    } else {
                        "-/-"
                    }
            }
        }


    } else {
        // With no customer, the name view gets the single-customer title and the dark colour,
        // undoing the colour set above. Every other id is blanked, including ids that the customer
        // branch ignores.
        if (view.id == R.id.tvDetailOrderCustomerName) {
            view.text = context.getString(R.string.title_single_customer)
            view.setTextColorz(R.color.clr_main_dark)
        } else {
            view.text = ""
        }
    }


}

/**
 * A null count shows as 0. A count of 3 shows "3 " followed by the title_customer_2 string.
 */
@BindingAdapter("detail_order_customer_text_customer_count")
fun setDetailOrderCustomerTextCustomerCount(view: TextView, customerCount: Int?) {
    val context = view.context.getString(R.string.title_customer_2)
    view.text = "${customerCount ?: 0} $context"
}

@BindingAdapter("detail_order_customer_customer_delete")
fun setDetailOrderCustomerCustomerDelete(view: View, customer: SPMCustomerWithAddress?) {

}

/**
 * The view is visible only when the customer, its inner customer and its loyaltyCard are all
 * non-null. Otherwise it is GONE, so it takes no layout space.
 */
@BindingAdapter("detail_order_customer_customer_loyalty")
fun setDetailOrderCustomerCustomerLoyalty(view: View, customer: SPMCustomerWithAddress?) {
    view.context
    if (customer?.customer != null) {
        if (customer.customer!!.loyaltyCard != null) {
            view.visibility = View.VISIBLE
        } else
            view.visibility = View.GONE

    } else
        view.visibility = View.GONE
}
