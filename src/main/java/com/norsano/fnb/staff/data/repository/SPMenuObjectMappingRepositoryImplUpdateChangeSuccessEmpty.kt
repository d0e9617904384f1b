/*
 * Success callback for an update-change that discards the returned menu and does nothing.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject

class SPMenuObjectMappingRepositoryImplUpdateChangeSuccessEmpty: suspend (SPMMenuWithObject) -> Unit{
    override suspend fun invoke(menu: SPMMenuWithObject) { }
}
