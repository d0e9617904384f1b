/*
 * Failure callback for an update-change: it sets isDel on the view it was given and writes the
 * failure into the shared reference, where its holder can read it.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView
import kotlin.jvm.internal.Ref

class SPMenuObjectMappingRepositoryImplUpdateChangeFailureDel(private val view: SPMenuModelView,
                                                              private val failureRef: Ref.ObjectRef<Failure>): suspend (Failure) -> Unit {
    override suspend fun invoke(failure: Failure) {
        view.isDel = true; failureRef.element = failure } }
