/*
 * Room DAO that reads kitchen line items from sp_kitchen_item, mostly filtered by one quantity
 * column and sorted newest-modified first. Several queries join sp_kitchen_receipt so that only
 * items on receipts in 'processing' status are returned. Deletion is soft: rows are flagged
 * is_deleted and marked dirty rather than removed. Most reads are capped by a caller-supplied
 * limit.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.kitchen_receipt.item.SPKitchenItemEntity

@Dao
abstract class SPKitchenItemDao : SPAbstractDao<SPKitchenItemEntity> {

    /**
     * Returns the :limit most recently modified items with no filter on kitchen, quantity or
     * deletion flag.
     */
    @Query("SELECT * FROM sp_kitchen_item ORDER BY modified_on DESC LIMIT :limit")
    abstract suspend fun getWaitKitchenItem(limit: Int): List<SPKitchenItemEntity>

    /**
     * Only rows with new_quantity above zero are kept, so fully started or empty lines drop out of
     * this list.
     */
    @Query("""SELECT * FROM sp_kitchen_item WHERE kitchen_id = :kitchenId AND new_quantity > 0 ORDER BY modified_on
        DESC LIMIT :limit""")
    abstract suspend fun getNewKitchenItemKitchenId(kitchenId: String, limit: Int): List<SPKitchenItemEntity>

    @Query("""SELECT * FROM sp_kitchen_item WHERE kitchen_id = :kitchenId AND processing_quantity > 0 ORDER BY modified_on
        DESC LIMIT :limit""")
    /**
     * The kitchenId parameter is nullable. A null value binds SQL NULL, and under SQL equality
     * NULL matches no row.
     */
    abstract suspend fun getProcessingKitchenItemKitchenId(kitchenId: String?, limit: Int): List<SPKitchenItemEntity>

    /**
     * A row is identified by the composite key kitchen_receipt_id + '_' + line_item_id. A row is
     * excluded when its key appears among the :limit most recently modified rows whose
     * processing_quantity is 0. For example, with limit 20, if "r1_l1" has a zero-quantity row
     * among those 20, every "r1_l1" row is dropped even where processing_quantity is 3. The
     * remaining rows must be on a 'processing' receipt, have processing_quantity above zero and
     * not be deleted.
     */
    @Query("""SELECT sp_kitchen_item.* FROM sp_kitchen_item INNER JOIN sp_kitchen_receipt ON
        sp_kitchen_receipt.client_id = sp_kitchen_item.kitchen_receipt_id
        WHERE kitchen_receipt_id || '_' || line_item_id NOT IN
        (SELECT kitchen_receipt_id || '_' || line_item_id FROM sp_kitchen_item WHERE processing_quantity = 0 ORDER BY modified_on DESC LIMIT :limit)
        AND sp_kitchen_receipt.status = 'processing' AND sp_kitchen_item.processing_quantity > 0
        AND sp_kitchen_item.is_deleted != 1
        ORDER BY modified_on DESC LIMIT :limit""")
    abstract suspend fun getWaitFinishKitchenItem(limit: Int): List<SPKitchenItemEntity>

    /**
     * This overload matches by line_item_id alone, with no quantity, status or deletion filter.
     */
    @Query("""SELECT * FROM sp_kitchen_item WHERE line_item_id = :itemId
        ORDER BY modified_on DESC LIMIT :limit""")
    abstract suspend fun getWaitFinishKitchenItem(itemId: String?, limit: Int): List<SPKitchenItemEntity>

    @Query("""SELECT * FROM sp_kitchen_item WHERE line_item_id = :itemId
        AND waiting_cancel_quantity > 0 ORDER BY modified_on DESC LIMIT :limit""")
    abstract suspend fun getWaitCancelKitchenItem(itemId: String?, limit: Int): List<SPKitchenItemEntity>

    /**
     * Same composite-key exclusion as the processing query above, applied to
     * waiting_cancel_quantity: keys with a recent zero-quantity row are skipped, and the survivors
     * need a positive waiting_cancel_quantity on a 'processing' receipt.
     */
    @Query("""SELECT sp_kitchen_item.* FROM sp_kitchen_item INNER JOIN sp_kitchen_receipt ON
        sp_kitchen_receipt.client_id = sp_kitchen_item.kitchen_receipt_id
        WHERE kitchen_receipt_id || '_' || line_item_id NOT IN
        (SELECT kitchen_receipt_id || '_' || line_item_id FROM sp_kitchen_item WHERE waiting_cancel_quantity = 0 ORDER BY modified_on DESC LIMIT :limit)
        AND sp_kitchen_receipt.status = 'processing' AND sp_kitchen_item.waiting_cancel_quantity > 0
        AND sp_kitchen_item.is_deleted != 1
        ORDER BY modified_on DESC LIMIT :limit""")
    abstract suspend fun getWaitCancelKitchenItem(limit: Int): List<SPKitchenItemEntity>


    /**
     * This is not a suspend function, so the query runs on the caller's thread. By default Room
     * rejects such queries on the main thread.
     */
    @Query("SELECT * FROM sp_kitchen_item WHERE kitchen_receipt_id = :cartId")
    abstract fun findByCartId(cartId: String): List<SPKitchenItemEntity>

    @Query("SELECT * FROM sp_kitchen_item WHERE kitchen_id = :kitchenId")
    abstract suspend fun getKitchenItemByKitchenId(kitchenId: String): List<SPKitchenItemEntity>

    /**
     * Despite the name, nothing here filters on cancel quantities or deletion; it returns up to
     * :limit items of the receipt.
     */
    @Query("SELECT * FROM sp_kitchen_item WHERE kitchen_receipt_id = :cartId LIMIT :limit")
    abstract suspend fun getCancelKitchenItemByCartId(
        cartId: String,
        limit: Int
    ): List<SPKitchenItemEntity>

    /**
     * The limit caps the combined result across all the given line item ids, not each id
     * separately.
     */
    @Query("SELECT * FROM sp_kitchen_item WHERE line_item_id in (:lineItemId) limit :limit")
    abstract suspend fun getKitchenItemWithLineItemId(
        lineItemId: Array<String>,
        limit: Int
    ): List<SPKitchenItemEntity>


    /**
     * Looks up a single item by its own client_id; the result is null when no row matches.
     */
    @Query("SELECT * FROM sp_kitchen_item WHERE client_id = :kitchenItemId")
    abstract suspend fun getKitchenItemById(kitchenItemId: String): SPKitchenItemEntity?

    @Query("SELECT * FROM sp_kitchen_item WHERE line_item_id = :itemId AND kitchen_receipt_id IN(:kitchenReceiptId)")
    abstract suspend fun getKitchenItemById(
        kitchenReceiptId: String,
        itemId: String
    ): List<SPKitchenItemEntity>

    /**
     * Excludes soft-deleted items, so items flagged by deleteKitchenItem below no longer appear
     * here.
     */
    @Query("""SELECT * FROM sp_kitchen_item WHERE kitchen_receipt_id = :kitchenReceiptId AND is_deleted != 1""")
    abstract suspend fun getKitchenItemByReceiptId(kitchenReceiptId: String): List<SPKitchenItemEntity>

    @Query("SELECT * FROM sp_kitchen_item WHERE kitchen_receipt_id IN (:kitchenReceiptIds) AND " +
            "is_deleted != 1")
    abstract suspend fun getKitchenItemByReceiptId(kitchenReceiptIds: Array<String>): List<SPKitchenItemEntity>


    /**
     * Flags every item of the given receipts as deleted and dirty instead of removing the rows.
     * The defaults true and 1 give a soft delete that is recorded as a pending change.
     */
    @Query(
        """
UPDATE sp_kitchen_item SET is_deleted = :isDeleted ,dirty = :dirty
WHERE kitchen_receipt_id in (:kitchenReceiptIds)
"""
    )
    abstract suspend fun deleteKitchenItem(
        kitchenReceiptIds: Array<String>,
        isDeleted: Boolean = true,
        dirty: Int = 1
    )

    /**
     * Only new items (new_quantity above zero) on 'processing', non-deleted receipts for one
     * kitchen are searched. Each text is matched with LIKE against name, prefix or variant, so
     * callers must add wildcards themselves, e.g. "%pho%". SQLite's LIKE ignores ASCII case.
     */
    @Query("""
SELECT sp_kitchen_item.* FROM sp_kitchen_item INNER JOIN sp_kitchen_receipt ON sp_kitchen_receipt.client_id = sp_kitchen_item.kitchen_receipt_id
WHERE sp_kitchen_item.kitchen_id = :kitchenId
and sp_kitchen_item.new_quantity > 0 and sp_kitchen_receipt.status = 'processing' 
    AND sp_kitchen_item.is_deleted != 1 and
    (sp_kitchen_item.item_name like :query1 or sp_kitchen_item.prefix like :query2 or sp_kitchen_item.variant like :query3)
ORDER BY sp_kitchen_item.modified_on DESC LIMIT :limit
""")
    abstract suspend fun searchNewKitchenItemKitchenId(
        kitchenId: String,
        query1: String,
        query2: String,
        query3: String,
        limit: Int,
    ): List<SPKitchenItemEntity>

}
