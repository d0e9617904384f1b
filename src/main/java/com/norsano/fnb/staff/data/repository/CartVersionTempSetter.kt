/*
 * Stores a received version list in a shared mutable reference, so the caller can read it after
 * the callback has run.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.version.SPMVersion

import kotlin.jvm.internal.Ref

internal class CartVersionTempSetter(
    private val temp: Ref.ObjectRef<List<SPMVersion>>
) : (List<SPMVersion>) -> Unit {
    override fun invoke(it: List<SPMVersion>) {
        // Replaces the held list; the last call wins.
        temp.element = it
    }

}
