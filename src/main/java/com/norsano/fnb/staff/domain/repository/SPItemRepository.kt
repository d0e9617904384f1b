/*
 * Declares item access over three sources. Local finders take a dbName and return models, entities
 * or variants directly. Either-wrapped getters read local data by dbName. Header-taking calls
 * reach a remote side for quick items, versions, kitchens and filtering. Fetch methods return
 * Unit, and the kitchen and inventory methods change stored items.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.item.SPItemEntity
import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.entity.item.SPQuickItemRequest
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterItem
import com.norsano.fnb.staff.domain.model.parameter.item.SPParamOperatorItemUpdateKitchen
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPItemRepository : CRUDRepository<SPMItem, String> {

    suspend fun findAll(dbName: String): List<SPMItem>

    /**
     * Like findAll, but narrowed by a caller-supplied selection string.
     */
    suspend fun findAllItems(dbName: String, selection: String): List<SPMItem>

    suspend fun getById(dbName: String, id: String): SPMItem

    /**
     * Has the same parameters and return type as getById; the two differ only in name.
     */
    suspend fun getRawItem(dbName: String, id: String): SPMItem

    suspend fun getByIds(dbName: String, ids: List<String>): List<SPMItem>

    /**
     * Returns SPVariantEntity rows for the given ids, not SPMItem models.
     */
    suspend fun getVariantByIds(dbName: String, ids: List<String>): List<SPVariantEntity>

    /**
     * Returns SPItemEntity rows, whereas getByIds returns SPMItem models for the same kind of id
     * list.
     */
    suspend fun findByIds(dbName: String, ids: List<String>): List<SPItemEntity>

    suspend fun findItemsByCategory(dbName: String, categoryId: String): List<SPMItem>

    suspend fun findItemsByCategoryIds(dbName: String, categoryIds: List<String>): List<SPMItem>

    /**
     * selection defaults to an empty string, so callers may omit it.
     */
    suspend fun getAllItems(dbName: String, selection: String = ""): Either<Failure, List<SPMItem>>

    suspend fun getAllItemsByCategory(
        dbName: String,
        categoryId: String
    ): Either<Failure, List<SPMItem>>

    suspend fun getItemByIds(dbName: String, ids: List<String>): Either<Failure, List<SPMItem>>

    /**
     * Takes ids alongside a list of variants and returns plain models, with no Either.
     */
    suspend fun getItemByIdVariant(
        dbName: String,
        ids: List<String>, variants: List<SPVariantEntity>
    ): List<SPMItem>

    suspend fun createQuickItem(
        header: Map<String, String>,
        item: SPQuickItemRequest
    ): Either<Failure, SPItemResponse>

    /**
     * Returns a bare Int version number with no Either.
     */
    suspend fun getItemVersion(header: Map<String, String>): Int

    suspend fun getItemsByVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    /**
     * Takes an SPMVersionDiff with headers and a dbName and returns a list of Strings, the same
     * shape as SPIngredientRepository.handleVersion.
     */
    suspend fun handleCompareVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String>

    /**
     * Applies an SPParamOperatorItemUpdateKitchen to items in the dbName store.
     */
    suspend fun updateKitchen(dbName: String, params: SPParamOperatorItemUpdateKitchen)

    suspend fun initKitchen(dbName: String, header: Map<String, String>)

    /**
     * Takes params as a single String rather than a structured parameter object.
     */
    suspend fun initNewKitchen(dbName: String, params: String)

    /**
     * Takes SPVariantEntity rows, the same type getVariantByIds returns.
     */
    suspend fun updateInventories(dbName: String, variants: List<SPVariantEntity>)

    /**
     * Returns a Map<String, String> keyed by item id, wrapped in Either.
     */
    suspend fun getKitchenIdsByItemIds(
        dbName: String,
        itemIds: List<String>
    ): Either<Failure, Map<String, String>>

    suspend fun getItemById(dbName: String, id: String): Either<Failure, SPMItem>

    /**
     * Takes the same single String params form as initNewKitchen.
     */
    suspend fun getItemByKitchen(dbName: String, params: String): Either<Failure, List<SPMItem>>

    /**
     * Returns raw SPItemResponse objects for the client ids, not SPMItem models.
     */
    suspend fun fetchAllByIds(
        header: Map<String, String>,
        clientIds: List<String>
    ): Either<Failure, List<SPItemResponse>>

    /**
     * Takes the same SPParamFilterItem as filterItems but returns Unit.
     */
    suspend fun fetchAllAsync(
        header: Map<String, String>,
        param: SPParamFilterItem,
        dbName: String
    )
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    suspend fun updates(dbName: String, models: List<SPMItem>)

    suspend fun update(dbName: String, model: SPMItem)

    /**
     * Sends an SPParamFilterItem with headers and returns matching SPMItem models inside Either.
     */
    suspend fun filterItems(header: Map<String, String>, param: SPParamFilterItem): Either<Failure, List<SPMItem>>
}
