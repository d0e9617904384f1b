/*
 * A second success callback with the same behaviour: the returned menu is ignored.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject

class SPMenuObjectMappingRepositoryImplUpdateChangeSuccessEmptyTwo: suspend (SPMMenuWithObject) -> Unit{
    override suspend fun invoke(menu: SPMMenuWithObject) { }
}
