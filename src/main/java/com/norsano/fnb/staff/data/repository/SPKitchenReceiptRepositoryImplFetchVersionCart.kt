/*
 * Returns the version field of a SPCommonVersionResponse; invoke is marked suspend but does no
 * suspending work.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse

internal class SPKitchenReceiptRepositoryImplFetchVersionCart {
    suspend operator fun invoke(response: SPCommonVersionResponse): Int {
        return response.version
    }
}
