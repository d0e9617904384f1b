/*
 * Keeps a cart tax, a service fee and a list of taxes as mutable properties, all null until a
 * caller assigns them.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TaxAndFeeViewModel @Inject constructor(

) : ViewModel() {

    var tax: com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee? = null
    var fee: com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee? = null
    var taxs: List<com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee>? = null

}
