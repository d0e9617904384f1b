/*
 * When the combo check reports true, passes the key "combo" with the value 0 to the home
 * activity's version update use case.
 */
package com.norsano.fnb.staff.features.ui.home

class CheckComboUpdateSuccessHandler(private val activity: HomeActivity) : (Boolean) -> Unit {
    override fun invoke(update: Boolean) {
        if (update == true)
            activity.spUpdateVersionUseCase.invoke(Pair("combo", 0))
    }
}
