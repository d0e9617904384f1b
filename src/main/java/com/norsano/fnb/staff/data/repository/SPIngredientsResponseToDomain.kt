/*
 * Maps a remote ingredients response to domain ingredients and also writes the response's metadata
 * version into the shared versionRemote holder. The caller supplies that IntRef and reads it after
 * the call, and each call overwrites the previous value.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.ingredient.SPIngredientsResponse
import com.norsano.fnb.staff.domain.model.ingredient.SPMIngredient
import kotlin.jvm.internal.Ref

/**
 * Mapping from the remote ingredients response to domain models.
 */
internal class SPIngredientsResponseToDomain(
    val versionRemote: Ref.IntRef,
    private val repository: SPIngredientRepositoryImpl,
) :
    (SPIngredientsResponse) -> List<SPMIngredient> {
    override fun invoke(it: SPIngredientsResponse): List<SPMIngredient> {

        // remote version
        versionRemote.element = it.metaData.version

        // Each ingredient goes through the repository's ingredientResponseMapper, giving one model
        // per entry in the original order.
        return it.ingredients.map { ingredient ->
            repository.ingredientResponseMapper.mapToDomain(ingredient)
        }
    }
}
