/*
 * Declares String-keyed storage of SPIngredientMappingEntity rows, scoped by dbName. It offers
 * batch updates, lookups by item id, by object ids with a type, or by a list of ids with a type,
 * and deletion by item ids. Lookups return plain lists, not Either.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.data.entity.item.SPIngredientMappingEntity

interface SPIngredientMappingRepository: CRUDRepository<SPIngredientMappingEntity, String> {
    suspend fun updates(dbName: String, itemIngredients: List<SPIngredientMappingEntity>)
    suspend fun getByItemIdOrModSetId(dbName: String, clientId: String, type: String): List<SPIngredientMappingEntity>
    suspend fun getByItemIdsOrModSetIds(dbName: String, modSetIds: List<String>, type: String): List<SPIngredientMappingEntity>
    suspend fun findByItemId(dbName: String, itemId: String): List<SPIngredientMappingEntity>
    suspend fun findByObjectIds(dbName: String, objectId: List<String>, objectType: String): List<SPIngredientMappingEntity>
    /**
     * The return type is non-nullable, so the signature allows no "not found" result for an item
     * and object pair.
     */
    suspend fun findByItemAndObjectId(dbName: String, itemId: String, objectId: String): SPIngredientMappingEntity
    suspend fun deleteAllByItemIds(dbName: String, delIds: List<String>)
}
