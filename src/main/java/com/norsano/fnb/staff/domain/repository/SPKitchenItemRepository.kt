/*
 * Declares String-keyed storage of SPMKitchenItem, scoped by dbName, with finders by kitchen id,
 * cart id, receipt id, item id and line item ids. Most finders take a limit that caps the list
 * size. Several names are overloaded: the wait-cancel and wait-finish queries come with and
 * without an itemId, and getKitchenItemById has two forms.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem

interface SPKitchenItemRepository : CRUDRepository<SPMKitchenItem, String> {

    /**
     * Returns up to limit items for the given kitchenId, like the processing and search finders
     * below.
     */
    suspend fun getNewKitchenItemKitchenId(
        dbName: String,
        kitchenId: String,
        limit: Int
    ): List<SPMKitchenItem>

    suspend fun getProcessingKitchenItemKitchenId(
        dbName: String,
        kitchenId: String,
        limit: Int
    ): List<SPMKitchenItem>

    /**
     * query is a free-text filter applied together with kitchenId, with at most limit results.
     */
    suspend fun searchKitchenItemKitchenId(
        dbName: String,
        kitchenId: String,
        query: String,
        limit: Int
    ): List<SPMKitchenItem>

    suspend fun getWaitKitchenItem(
        dbName: String,
        limit: Int
    ): List<SPMKitchenItem>

    suspend fun getWaitCancelKitchenItem(
        dbName: String,
        limit: Int
    ): List<SPMKitchenItem>

    suspend fun getWaitFinishKitchenItem(
        dbName: String,
        limit: Int
    ): List<SPMKitchenItem>

    /**
     * This overload adds itemId to narrow the wait-cancel items that the dbName-only version
     * returns.
     */
    suspend fun getWaitCancelKitchenItem(
        dbName: String,
        itemId: String,
        limit: Int
    ): List<SPMKitchenItem>

    /**
     * This overload adds itemId to narrow the wait-finish items that the dbName-only version
     * returns.
     */
    suspend fun getWaitFinishKitchenItem(
        dbName: String,
        itemId: String,
        limit: Int
    ): List<SPMKitchenItem>

    suspend fun getCancelKitchenItemByCartId(
        dbName: String,
        cartId: String,
        limit: Int
    ): List<SPMKitchenItem>

    suspend fun getKitchenItemByKitchenId(
        dbName: String,
        kitchenId: String
    ): List<SPMKitchenItem>

    /**
     * Returns a nullable single item by kitchenItemId. The overload below, with a receipt id and
     * item id, returns a list instead.
     */
    suspend fun getKitchenItemById(
        dbName: String,
        kitchenItemId: String
    ): SPMKitchenItem?

    suspend fun getKitchenItemById(
        dbName: String,
        kitchenReceiptId: String,
        itemId: String
    ): List<SPMKitchenItem>

    suspend fun getKitchenItemByReceiptId(
        dbName: String,
        kitchenReceiptId: String
    ): List<SPMKitchenItem>

    /**
     * limit defaults to 5000 and results are grouped as SPMKitchenGroup rather than returned as
     * single items.
     */
    suspend fun getCancelKitchenGroupByCartId(
        dbName: String,
        cartId: String,
        limit: Int = 5000
    ): List<SPMKitchenGroup>

    /**
     * Takes a list of line item ids and returns up to limit matching items.
     */
    suspend fun getKitchenItemWithLineItemId(
        dbName: String,
        lineItemId: List<String>,
        limit: Int
    ): List<SPMKitchenItem>
}
