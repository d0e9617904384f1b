/*
 * Converts between domain Model objects and ModelView wrappers, both ways.
 */
package com.norsano.fnb.staff.features.model

import com.norsano.fnb.staff.domain.model.Model

interface ModelViewMapper<M : Model, MV : ModelView> {
    fun mapToDomain(entity: MV): M
    fun mapToEntity(model: M): MV
}
