/*
 * Accepts a flag and an apply-for string and ignores both, so invoking it has no effect.
 */
package com.norsano.fnb.staff.features.ui.setting.print

internal object HandleGetAllFirstPrintApplyFor : (Boolean, String) -> Unit {
    override fun invoke(flag: Boolean, applyFor: String) {
    }
}
