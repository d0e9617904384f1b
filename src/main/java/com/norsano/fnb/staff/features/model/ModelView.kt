package com.norsano.fnb.staff.features.model

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.features.model.order.SPItemModelView

/**
 * [ModelView] is the wrapper base class for [Model]
 * This class add extra variables when rendering
 *
 */
open class ModelView {
    var isSelectNote: Boolean = false
    var isInQuickMode: Boolean = false

    @Expose
    var addedTime: Long = 0

    @Expose
    var randomId: String = ""

    fun generateUniqueKey() {
        addedTime = getClientTime()
        randomId = getRandomId()
    }

//region Overridable methods
    open fun reloadData(){}
    open fun isBusinessByHour(): Boolean {
        return false
    }
    open fun nameModel(): String {
        return ""
    }
//endregion

//region Helper methods
    val spItemModelView get() = (this as SPItemModelView)
//endregion

}
