/*
 * Converts a modifier option between its JSON form and its domain form in both directions, copying
 * each field across by name. Nested ingredients are rebuilt one per entry in list order, so an
 * empty ingredient list maps to an empty list.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.modset.SPMIngredientModOption
import com.norsano.fnb.staff.domain.model.modset.SPMModifyOption
import javax.inject.Inject

class SPModifyOptionResponseMapper @Inject constructor():EntityMapper<SPMModifyOption, SPModifyOptionResponse> {

    override fun mapToDomain(entity: SPModifyOptionResponse): SPMModifyOption {
       return SPMModifyOption(
           price = entity.price,
           orderNumber = entity.orderNumber,
           name = entity.name,
           clientId = entity.clientId,
           isDefault = entity.defaultSelected,
           ingredients = entity.ingredients.map{
               // Amount and client id are passed by position, so they must match the order of the
               // constructor's parameters.
               SPMIngredientModOption(it.amount,it.clientId)
           }
       )
    }

    override fun mapToEntity(model: SPMModifyOption): SPModifyOptionResponse {
        return SPModifyOptionResponse(
            clientId = model.clientId,
            name = model.name,
            orderNumber = model.orderNumber,
            defaultSelected = model.isDefault,
            price = model.price,
            ingredients = model.ingredients.map {
                // The same positional order is used here: amount first, then client id.
                SPModifyOptionIngredientResponse(
                    it.amount,
                    it.clientId
                )
            }
        )
    }
}
