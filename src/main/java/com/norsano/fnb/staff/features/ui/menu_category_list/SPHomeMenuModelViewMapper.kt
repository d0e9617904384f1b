/*
 * Maps a domain menu object to the view model by copying name, icon, client id, order number and
 * icon type field by field.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject
import com.norsano.fnb.staff.features.model.ModelViewMapper

import javax.inject.Inject

class SPHomeMenuModelViewMapper @Inject constructor() : ModelViewMapper<SPMMenuWithObject, SPMenuModelView>{
    /**
     * The reverse direction ignores its input and returns a default-constructed SPMMenuWithObject,
     * so a round trip loses every field.
     */
    override fun mapToDomain(entity: SPMenuModelView): SPMMenuWithObject {
        return SPMMenuWithObject()
    }

    override fun mapToEntity(model: SPMMenuWithObject): SPMenuModelView {
        val menu = model
        val name = menu.name
        // A null iconDefault becomes "1"; the other fields are copied exactly as they are, nulls
        // included.
        val iconDefault = menu.iconDefault ?: "1"
        val clientId = menu.clientId
        val orderNumber = menu.orderNumber
        val iconType = menu.iconType
       return SPMenuModelView(
            name = name,
            iconDefault = iconDefault,
            clientId = clientId,
            orderNumber = orderNumber,
            iconType = iconType
        )
    }
}
