/*
 * Passes the first sync in the list to handle, or null when the list is empty.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.domain.model.SPMSync

import kotlin.collections.firstOrNull

internal class DataProviderGetSyncByIdSuccessHandler(private val handle: (SPMSync?) -> Unit) : (List<SPMSync>) -> Unit {

    override fun invoke(syncs: List<SPMSync>) {
        handle.invoke(syncs.firstOrNull())
    }
}
