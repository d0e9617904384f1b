/*
 * Declares String-keyed storage of SPItemIngredientMappingEnitity, scoped by dbName, with finders
 * by item id, by one or many object ids with an objectType, and by item and object pair. Its
 * finders match those in SPIngredientMappingRepository but return a different entity type.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.data.entity.item.SPItemIngredientMappingEnitity

interface SPItemIngredientRepository : CRUDRepository<SPItemIngredientMappingEnitity, String> {

    suspend fun findByItemId(dbName: String, itemId: String): List<SPItemIngredientMappingEnitity>

    suspend fun findByObjectId(
        dbName: String,
        objectId: String,
        objectType: String
    ): List<SPItemIngredientMappingEnitity>

    suspend fun findByObjectIds(
        dbName: String,
        objectId: List<String>,
        objectType: String
    ): List<SPItemIngredientMappingEnitity>

    /**
     * The return type is non-nullable, so the signature allows no empty result for the pair.
     */
    suspend fun findByItemAndObjectId(
        dbName: String,
        itemId: String,
        objectId: String
    ): SPItemIngredientMappingEnitity

}
