/*
 * Routes a table-list result. A failure is dropped through IgnoreFailure. A successful list goes
 * to HandleTableList with this table id, activity, fragment and bill type.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.area.TableModelView

class HandleEitherResult(
    private val tableId: String,
    private val homeActivity: HomeActivity,
    private val fragment: FnbBaseFragment<*>,
    private val typeBill: String
) : (Either<Failure, List<TableModelView>>) -> Unit {

    override fun invoke(event: Either<Failure, List<TableModelView>>) {
        event.either(IgnoreFailure, HandleTableList(tableId, homeActivity, fragment, typeBill))
    }

}
