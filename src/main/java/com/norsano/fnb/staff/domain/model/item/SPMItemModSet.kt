/*
 * Links an item id to a modifySetId per client and store, with dirty and soft-delete flags.
 */
package com.norsano.fnb.staff.domain.model.item

data class SPMItemModSet(
    val clientId: String = "",
    val storeId: String = "",
    val itemId: String = "",
    val modifySetId: String = "",
    val dirty: Int = 0,
    val isDeleted: Boolean = false
)
