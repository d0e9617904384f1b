package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.version.SPMVersion
import kotlin.jvm.internal.Ref

// Stores the received versions into the shared holder.
internal class SPKitchenReceiptRepositoryImplKitchenVersionTempSetter(
    private val temp: Ref.ObjectRef<List<SPMVersion>>
) : (List<SPMVersion>) -> Unit {
    /**
     * Each call replaces the held list, so only the last delivered versions remain.
     */
    override fun invoke(it: List<SPMVersion>) {
        temp.element = it
    }
}
