/*
 * Turns a free discount response into the domain SPMCartFreeDiscount, replacing null fields with
 * empty strings. The generic overrides cast their ModelEntity or Model argument to the concrete
 * type and hand it to the typed overloads.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import javax.inject.Inject

class SPCartFreeDiscountResponseMapper @Inject constructor() :
    EntityMapper<Model, ModelEntity> {
    override fun mapToDomain(entity: ModelEntity): Model {
        // The cast makes Kotlin choose the typed overload below, so this call does not recurse
        // into itself.
        return mapToDomain(entity as SPCartFreeDiscountResponse)
    }

    override fun mapToEntity(model: Model): ModelEntity {
        return mapToEntity(model as SPMCartFreeDiscount)
    }

    fun mapToDomain(entity: SPCartFreeDiscountResponse): SPMCartFreeDiscount = SPMCartFreeDiscount(
        discountId = entity.discountId ?: "",
        type = entity.type ?: ""
    )

    fun mapToEntity(model: SPMCartFreeDiscount): Nothing {
        TODO("not implemented")
    }
}
