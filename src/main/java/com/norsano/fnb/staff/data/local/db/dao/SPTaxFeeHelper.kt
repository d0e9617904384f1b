package com.norsano.fnb.staff.data.local.db.dao

/**
 * Column names of sp_tax used in SPTaxFeeDao's queries.
 */
object SPTaxFeeHelper {
    const val columnId = "client_id"
    const val columnStoreId = "store_id"
}
