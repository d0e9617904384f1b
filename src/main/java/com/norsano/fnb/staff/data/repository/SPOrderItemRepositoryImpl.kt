/*
 * Stores and loads order items in a named local database, keeping each item row apart from its
 * variant, modify-option and item-option child rows, which sit in three further tables. Every
 * public method first calls createOrOpenDB so that the four local sources point at dbName before
 * any of them is touched. Reads fetch the current store's items and all child rows of the
 * requested orders, then renderOrderItems attaches children to items by matching a child's
 * orderItemId to the item's clientId. Writes delete the child rows of the affected orders and save
 * them again, and only then write the item rows.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.order.SPOrderItemEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderItemEntityMapper
import com.norsano.fnb.staff.data.entity.order.SPOrderItemOptionEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderItemVariantEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderModifyOptionEntity
import com.norsano.fnb.staff.data.local.datasource.SPOrderItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPOrderItemOptionLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPOrderItemVariantLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPOrderModifyOptionLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemModifyOption
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemOption
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant
import com.norsano.fnb.staff.domain.repository.SPOrderItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderItemRepositoryImpl @Inject constructor(
    val context: Context,
    val gson: Gson,
    val storeRepository: SPStoreRepository,
    val itemMapper: SPOrderItemEntityMapper
) : SPOrderItemRepository {

    private val mPatternDbNew = "fnb_\\d+_\\d+.db"
    /**
     * These four sources are set only in createOrOpenDB; reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localSource: SPOrderItemLocalSource
    private lateinit var localOrderItemVariant: SPOrderItemVariantLocalSource
    private lateinit var localOrderModifySetOption: SPOrderModifyOptionLocalSource
    private lateinit var localOrderItemOption: SPOrderItemOptionLocalSource

    /**
     * Each call rebinds all four sources to dbName, so the database named by the latest call is
     * the one every later read or write uses.
     */
    override fun createOrOpenDB(dbName: String) {
        localSource = SPOrderItemLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
        localOrderItemVariant = SPOrderItemVariantLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
        localOrderModifySetOption = SPOrderModifyOptionLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
        localOrderItemOption = SPOrderItemOptionLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    /**
     * Clears the item table of dbName with its variant, modify-option and item-option tables.
     */
    override suspend fun clearDatabase(dbName: String) {
        // The three child tables are cleared before the item table.
        createOrOpenDB(dbName)
        localOrderItemVariant.clear()
        localOrderModifySetOption.clear()
        localOrderItemOption.clear()
        localSource.clear()
    }

    /**
     * Removes the rows of every listed order from all four tables, starting with the item table.
     */
    override suspend fun deleteByOrderId(dbName: String, delIds: List<String>) {
        createOrOpenDB(dbName)
        localSource.deleteByOrderId(delIds)
        localOrderItemVariant.deleteByOrders(delIds)
        localOrderModifySetOption.deleteByOrders(delIds)
        localOrderItemOption.deleteByOrders(delIds)
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        localOrderItemVariant.deleteTable()
        localOrderModifySetOption.deleteTable()
        localOrderItemOption.deleteTable()
        localSource.deleteTable()
    }

    override suspend fun findAllByOrderId(dbName: String, orderId: String): List<SPMOrderItem> {
        // storeId filters only the item rows; child rows are fetched by order id alone, and any
        // child whose orderItemId matches none of the returned items is dropped in
        // renderOrderItems.
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        val items = localSource.findByOrderId(storeId, orderId)
        val modOptions = localOrderModifySetOption.findByOrderId(orderId)
        val variants = localOrderItemVariant.findByOrderId(orderId)
        val itemOptions = localOrderItemOption.findByOrderId(orderId)
        return renderOrderItems(variants, modOptions, items, itemOptions)
    }

    override suspend fun findAllByOrderIds(
        dbName: String,
        orderIds: List<String>
    ): List<SPMOrderItem> {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        val items = localSource.findByOrderIds(storeId, orderIds)
        val modOptions = localOrderModifySetOption.findByOrderIds(orderIds)
        val variants = localOrderItemVariant.findByOrderIds(orderIds)
        val itemOptions = localOrderItemOption.findByOrderIds(orderIds)
        return renderOrderItems(variants, modOptions, items, itemOptions)
    }

    /**
     * Child rows of this item are replaced; child rows of other items in data.orderId are kept.
     */
    override suspend fun update(dbName: String, data: SPMOrderItem) {
        createOrOpenDB(dbName)
        replaceItemChildRows(data)
        localSource.update(itemMapper.mapToEntity(data))
    }

    private suspend fun replaceItemChildRows(data: SPMOrderItem) {
        // Child rows store the item's entity clientId in orderItemId, so the id is taken from the
        // mapped entity.
        val itemId = itemMapper.mapToEntity(data).clientId
        val ids = listOf(data.orderId)
        // These lists keep the children of the order's other items. For example, if order A has
        // items X and Y and X is written, Y's rows stay in these lists and X's old rows are left
        // out.
        val variants = localOrderItemVariant.findByOrderId(data.orderId).filter { it.orderItemId != itemId }
        val modOptions = localOrderModifySetOption.findByOrderId(data.orderId).filter { it.orderItemId != itemId }
        val itemOptions = localOrderItemOption.findByOrderId(data.orderId).filter { it.orderItemId != itemId }
        // All children of the order are deleted, then the kept rows are saved again together with
        // the rows built from data. This leaves exactly one set of children for this item and
        // leaves its siblings unchanged.
        localOrderItemVariant.deleteByOrders(ids)
        localOrderItemVariant.saves(variants + data.toOrderItemVariant())
        localOrderModifySetOption.deleteByOrders(ids)
        localOrderModifySetOption.saves(modOptions + data.toOrderItemModifyOptions())
        localOrderItemOption.deleteByOrders(ids)
        localOrderItemOption.saves(itemOptions + data.toOrderItemOptions())
    }

    /**
     * Replace-by-order steps for several items. ids may repeat when items share an
     * order. Each item adds exactly one variant row but any number of option rows, hence map
     * versus flatMap.
     */
    override suspend fun updates(dbName: String, datas: List<SPMOrderItem>) {
        createOrOpenDB(dbName)
        // Holds one entry per item, so an order shared by several items appears several times.
        val ids = datas.map { it.orderId }
        // There is no per-item filter here, so every child row of each listed order is deleted.
        // Any item of those orders that is not in datas is left without variant or option rows.
        localOrderItemVariant.deleteByOrders(ids)
        localOrderItemVariant.saves(datas.map { it.toOrderItemVariant() })
        localOrderModifySetOption.deleteByOrders(ids)
        localOrderModifySetOption.saves(datas.flatMap { it.toOrderItemModifyOptions() })
        localOrderItemOption.deleteByOrders(ids)
        localOrderItemOption.saves(datas.flatMap { it.toOrderItemOptions() })
        // Item rows are written only after their child rows have been replaced.
        localSource.updates(datas.map { itemMapper.mapToEntity(it) })
    }

    override suspend fun save(dbName: String, data: SPMOrderItem) {
        createOrOpenDB(dbName)
        replaceItemChildRows(data)
        // Follows the same steps as update; only the final item write goes through save instead of
        // update.
        localSource.save(itemMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderItem>) {
        createOrOpenDB(dbName)
        val ids = datas.map { it.orderId }
        localOrderItemVariant.deleteByOrders(ids)
        localOrderItemVariant.saves(datas.map { it.toOrderItemVariant() })
        localOrderModifySetOption.deleteByOrders(ids)
        localOrderModifySetOption.saves(datas.flatMap { it.toOrderItemModifyOptions() })
        localOrderItemOption.deleteByOrders(ids)
        localOrderItemOption.saves(datas.flatMap { it.toOrderItemOptions() })
        // Follows the same steps as updates; only the final item write goes through saves.
        localSource.saves(datas.map { itemMapper.mapToEntity(it) })
    }

    private fun renderOrderItems(
        variants: List<SPOrderItemVariantEntity>,
        modOptions: List<SPOrderModifyOptionEntity>,
        items: List<SPOrderItemEntity>,
        itemOptions: List<SPOrderItemOptionEntity>
    ): List<SPMOrderItem> {
        // Each item scans all three child lists, so the cost grows with items times child rows. If
        // an item has several variant rows, find takes the first one.
        return items.map { item ->
            renderOrderItem(
                // Items without a stored variant get an empty default one
                variants.find { it.orderItemId == item.clientId } ?: SPOrderItemVariantEntity(),
                modOptions.filter { it.orderItemId == item.clientId },
                item,
                itemOptions.filter { it.orderItemId == item.clientId }
            )
        }
    }

    private fun renderOrderItem(
        variant: SPOrderItemVariantEntity,
        modOptions: List<SPOrderModifyOptionEntity>,
        item: SPOrderItemEntity,
        itemOptions: List<SPOrderItemOptionEntity>
    ): SPMOrderItem {
        // mapFromRemote builds the base model, and apply then replaces its modOptions, variant and
        // itemOptions with the rows passed in.
        return itemMapper.mapFromRemote(item).apply {
            this.modOptions = modOptions.map {
                // unitPrice goes through BigDecimal.valueOf, which uses the double's shortest
                // string form. A stored 0.1 becomes 0.1, not the long binary expansion that new
                // BigDecimal(0.1) would give.
                SPMOrderItemModifyOption(
                    clientId = it.clientId,
                    orderId = it.orderId,
                    orderItemId = it.orderItemId,
                    modOptionId = it.modOptionId,
                    modOptionName = it.modOptionName,
                    modQuantity = it.modQuantity,
                    modSetId = it.modSetId,
                    modSetName = it.modSetName,
                    unitPrice = BigDecimal.valueOf(it.unitPrice),
                    dirty = it.dirty,
                    isDeleted = it.isDeleted
                )
            }
            this.variant = variant.run {
                // clientId, orderId and orderItemId are passed by position. For the default
                // variant built in renderOrderItems, they and the other fields carry whatever
                // defaults SPOrderItemVariantEntity() holds. A null rawPrice or timeBlock stays
                // null.
                SPMOrderItemVariant(
                    clientId,
                    orderId,
                    orderItemId,
                    orderVariantId = orderVariantId,
                    orderVariantName = orderVariantName,
                    unitPrice = BigDecimal.valueOf(unitPrice),
                    dirty = dirty,
                    isDeleted = isDeleted,
                    rawPrice = rawPrice?.let { price -> BigDecimal(price.toString()) },
                    timeBlock = timeBlock?.toInt(),
                    timeUnit = timeUnit,
                    code = code
                )
            }
            this.itemOptions = itemOptions.map {
                // Null string fields become "", and key is copied into type. A null value becomes
                // 0.0, which gives BigDecimal("0.0") with scale 1, not BigDecimal.ZERO.
                SPMOrderItemOption(
                    clientId = it.clientId,
                    orderId = it.orderId ?: "",
                    orderItemId = it.orderItemId ?: "",
                    objectId = it.objectId ?: "",
                    type = it.key ?: "",
                    value = BigDecimal((it.value ?: 0.0).toString()),
                    optionClass = it.optionClass ?: ""
                )
            }
        }
    }
}
