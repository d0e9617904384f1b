/*
 * Finishes the given HomeActivity when invoked; it does nothing else.
 */
package com.norsano.fnb.staff.features.ui.home

internal class FinishActivityAction(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
