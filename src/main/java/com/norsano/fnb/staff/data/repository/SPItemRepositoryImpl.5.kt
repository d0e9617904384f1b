package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.item.SPItemEntity
import com.norsano.fnb.staff.data.local.datasource.SPItemLocalSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.datasource.SPItemRemoteSource
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterItem
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository

// Repository for menu items: local lookups by id or selection, fetching item data
// from the server into the local database, and keeping the item version in step.
class SPItemRepositoryImpl(
    private val itemRemoteSource: SPItemRemoteSource,
    private val versionRepository: SPVersionRepository,
    private val storeRepository: SPStoreRepository
) : SPItemRepository {

    private lateinit var itemLocalSource: SPItemLocalSource

    override suspend fun filterItems(
        header: Map<String, String>,
        param: SPParamFilterItem
    ): Either<Failure, List<SPMItem>> {
        return requestApi(
            request = itemRemoteSource.filterItems(header, param),
            handler = filterItemsHandler(this),
            default = listOf()
        )
    }

    override suspend fun findByIds(dbName: String, ids: List<String>): List<SPItemEntity> {
        // Must run first, because itemLocalSource is lateinit and is only set when the database is
        // opened.
        this.createOrOpenDB(dbName)
        // Look up each id only once
        val param = mutableListOf<String>()
        // Keeps the first occurrence of each id, so [a, b, a] becomes [a, b].
        ids.forEach {
            if (!param.contains(it)) {
                param.add(it)
            }
        }
        return itemLocalSource.findByIds(param)
    }

    override suspend fun getByIds(dbName: String, ids: List<String>): List<SPMItem> {
        val storeId = storeRepository.getStoreId()
        val items = this.findByIds(dbName, ids)
        // Skips binding when no ids match.
        if (items.isEmpty()) {
            return listOf()
        }
        return this.bindItems(dbName, items, storeId)
    }

    override suspend fun fetchAllAsync(header: Map<String, String>, param: SPParamFilterItem, dbName: String) {
        var itemVersion = 0
        val response = requestApi(
            request = itemRemoteSource.filterItems(header, param),
            handler = versionResultsHandler({
                // Set by the response handler. If it is never called, the version saved below
                // stays 0, and fetchDataLastest then does a full fetch next time.
                itemVersion = it
            }, this),
            default = listOf()
        )
        if (!response.isRight) {
            return
        }
        val items = response.value as List<SPMItem>
        if (items.isNotEmpty()) {
            // Every saved record, including nested categories, modifier sets, options, ingredients
            // and variants, is stored with status 1. Null or empty nested lists are stored as
            // empty lists.
            val datas = items.map { item ->
                item.copy(
                    printStamp = item.printStamp,
                    category = item.category?.copy(status = 1),
                    stockUnit = item.stockUnit?.copy(status = 1),
                    modSets = item.modSets.takeIf { !it.isNullOrEmpty() }?.map { ms ->
                        ms.copy(modOptions = ms.modOptions.takeIf { !it.isNullOrEmpty() }?.map { mo ->
                            mo.copy(modIngredients = mo.modIngredients.takeIf { !it.isNullOrEmpty() }?.map {
                                it.copy(status = 1)
                            } ?: listOf(), status = 1)
                        } ?: listOf(), status = 1)
                    } ?: listOf(),
                    variants = item.variants.takeIf { !it.isNullOrEmpty() }?.map { vr ->
                        vr.copy(itemIngredients = vr.itemIngredients.takeIf { !it.isNullOrEmpty() }?.map {
                            it.copy(status = 1)
                        } ?: listOf(), status = 1)
                    } ?: listOf(),
                    status = 1
                )
            }

            this.saves(dbName, datas.toList())
        }
        // Reached only after a successful request, so a failure leaves the stored version as it
        // was. An empty item list still records the new version.
        versionRepository.updateOrCreateVersionObject(dbName, "item", itemVersion)
    }

    override suspend fun findAllItems(dbName: String, selection: String): List<SPMItem> {
        this.createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // An empty selection loads every stored item.
        val items = if (selection.isNotEmpty()) {
            this.itemLocalSource.find(selection)
        } else {
            this.itemLocalSource.findAll()
        }
        return this.bindItems(dbName, items, storeId)
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val versions = versionRepository.findByVersionKey(dbName, "item")
        // A zero or negative value means no item data has been stored yet.
        if (versions.versionValue <= 0) {
            // No local version yet: fetch everything
            val param = SPParamFilterItem()
            this.fetchAllAsync(header, param, dbName)
        } else {
            val configVer = this.getItemVersion(header)
            // A diff is fetched only when the local version is strictly older; an equal or newer
            // local version does nothing.
            if (versions.versionValue < configVer) {
                val versionDiff = SPMVersionDiff(versions.versionValue, configVer, "item")
                this.handleCompareVersion(header, dbName, versionDiff)
            }
        }
    }
}
