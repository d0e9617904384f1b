/*
 * Gives action the collection ids of the loaded customer's inner record, behaving like
 * CustomerInfoSuccessHandler but on the merge path.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class MergeCartCustomerInfoSuccessHandler(val action: (List<String>?) -> Unit) :
    (SPMCustomerWithAddress) -> Unit {
    override fun invoke(customer: SPMCustomerWithAddress) {
        action(customer.customer.collectionIds)
    }
}
