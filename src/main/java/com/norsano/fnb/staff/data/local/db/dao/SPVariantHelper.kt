package com.norsano.fnb.staff.data.local.db.dao

/**
 * Column names of sp_variant used in SPVariantDao's queries.
 */
object SPVariantHelper {
    const val columnId = "client_id"
    const val columnItemId = "item_id"
    const val columnIsDeleted = "is_deleted"
}
