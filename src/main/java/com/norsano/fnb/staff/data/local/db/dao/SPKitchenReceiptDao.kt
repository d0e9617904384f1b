/*
 * Room DAO for sp_kitchen_receipt, listing receipts newest-created first and filtering them by
 * kitchen, cart, status and the is_deleted flag. Writes are status updates, soft deletes that set
 * status 'cancelled' and mark the row dirty, and hard deletes. The dirty flag is set by the
 * soft-delete updates, cleared by the status updates and by retryDataAsync, and rows that are not
 * dirty or are deleted become eligible for removal by clear.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptEntity

@Dao
abstract class SPKitchenReceiptDao : SPAbstractDao<SPKitchenReceiptEntity> {
    /**
     * Returns every receipt, including deleted and draft ones, with no limit.
     */
    @Query("SELECT * FROM sp_kitchen_receipt ORDER BY created_on DESC")
    abstract suspend fun findAllCartAsync(): List<SPKitchenReceiptEntity>

    /**
     * Not a suspend function, so it blocks the calling thread. Room binds the Boolean as 0 or 1,
     * and the default false keeps only non-deleted receipts.
     */
    @Query("SELECT * FROM sp_kitchen_receipt WHERE is_deleted = :isDeleted ORDER BY created_on DESC LIMIT :limit")
    abstract fun findAllKitchenReceipt(limit: Int, isDeleted: Boolean = false): List<SPKitchenReceiptEntity>

    @Query("SELECT * FROM sp_kitchen_receipt WHERE client_id = :id")
    abstract suspend fun getCartById(id: String?): SPKitchenReceiptEntity?

    @Query("SELECT * FROM sp_kitchen_receipt WHERE client_id IN (:ids)")
    abstract suspend fun getCartByIdsAsync(ids: Array<String?>?): List<SPKitchenReceiptEntity>?

    @Query(
        """
        SELECT * FROM sp_kitchen_receipt
        WHERE kitchen_id = :kitchenId AND is_deleted = :isDeleted AND status not in
        ('draft') and status not in(:status)
        ORDER BY created_on
        DESC LIMIT :limit
        """
    )
    /**
     * Drafts are always excluded, and by default so are processing, finished_processing and
     * waiting_cancel. With the defaults, this returns this kitchen's receipts in other statuses,
     * such as 'cancelled', up to :limit.
     */
    abstract suspend fun getAllKitchenReceipt(
        limit: Int,
        kitchenId: String,
        isDeleted: Boolean = false,
        status: Array<String>? = arrayOf(
            "processing",
            "finished_processing",
            "waiting_cancel"
        )
    ): List<SPKitchenReceiptEntity>

    @Query(
        """
        SELECT * FROM sp_kitchen_receipt
        WHERE status 
        not in ('draft') and status not in(:status)
        ORDER BY created_on
        DESC LIMIT :limit
        """
    )
    /**
     * Same status exclusion as the kitchen-scoped overload, but across all kitchens and without an
     * is_deleted filter.
     */
    abstract suspend fun getAllKitchenReceipt(
        limit: Int,
        status: Array<String>? = arrayOf(
            "processing",
            "finished_processing",
            "waiting_cancel"
        )
    ): List<SPKitchenReceiptEntity>


    /**
     * Because of OR 1 = 1, the status condition is always true, so rows match on ids and
     * is_deleted alone and the status argument has no effect.
     */
    @Query("SELECT * FROM sp_kitchen_receipt WHERE client_id IN (:ids) and is_deleted = :isDeleted AND (status IN (:status) OR 1 = 1)")
    abstract suspend fun getKitchenReceiptByIds(
        ids: Array<String?>?,
        isDeleted: Boolean = false,
        status: Array<String>? = arrayOf(
            "processing", "finished_processing",
            "waiting_cancel"
        )
    ): List<SPKitchenReceiptEntity>

    @Query(
        """
        SELECT * FROM sp_kitchen_receipt WHERE cart_id IN (:cartId) 
        AND is_deleted = :isDeleted AND status IN (:status)
        LIMIT :limit 
        """
    )
    /**
     * Although the SQL uses IN, a single cartId string is bound, so this matches one cart's
     * receipts in the listed statuses.
     */
    abstract suspend fun getKitchenReceiptByCartId(
        cartId: String, limit: Int,
        isDeleted: Boolean = false,
        status: Array<String>? = arrayOf(
            "processing", "finished_processing",
            "waiting_cancel"
        )
    ): List<SPKitchenReceiptEntity>?

    @Query("SELECT * FROM sp_kitchen_receipt WHERE cart_id = :cartId and is_deleted != 1")
    abstract fun findByCartId(cartId: String?): List<SPKitchenReceiptEntity>?

    @Query("SELECT client_id FROM sp_kitchen_receipt WHERE status != 'approved' AND dirty != 0 LIMIT 25")
    abstract fun findIdsAsync(): List<String?>?

    @Query("select * from sp_kitchen_receipt where status = :status and is_deleted = :isDeleted limit :limit")
    abstract fun getKitchenReceiptByStatus(
        limit: Int, status: String,
        isDeleted: Boolean = false
    ): List<SPKitchenReceiptEntity>?


    @Query(
        "UPDATE sp_kitchen_receipt SET dirty = 0 WHERE client_id IN (SELECT client_id FROM sp_kitchen_receipt " +
                "WHERE dirty = 1 LIMIT 50)"
    )
    /**
     * Clears the dirty flag on up to 50 rows that currently have dirty = 1. Rows beyond those 50
     * stay dirty until a later call.
     */
    abstract suspend fun retryDataAsync()


    /**
     * Permanently removes the row, unlike the two-argument deleteKitchenById below, which only
     * flags it.
     */
    @Query("DELETE FROM sp_kitchen_receipt WHERE client_id = :clientId")
    abstract suspend fun deleteKitchenById(
        clientId: String?
    )

    /**
     * Clear dirty and is_deleted
     */
    @Query(
        "DELETE FROM sp_kitchen_receipt WHERE client_id in (SELECT client_id FROM sp_kitchen_receipt WHERE sp_kitchen_receipt.status" +
                " IN(:status) AND (is_deleted = 1 or dirty = 0) ORDER BY created_on LIMIT 50)"
    )
    /**
     * Hard-deletes up to 50 of the oldest-created receipts in the given statuses that are
     * soft-deleted or not dirty. Dirty rows that are not deleted are kept.
     */
    abstract suspend fun clear(
        status: Array<String>? = arrayOf(
            "processing",
            "finished_processing",
            "waiting_cancel"
        )
    )


    @Query(
        """
        UPDATE sp_kitchen_receipt SET status = :status,
        dirty = 0
        WHERE sp_kitchen_receipt.client_id = :id
        """
    )
    /**
     * Sets the new status and also clears dirty, so the change is not recorded as pending.
     */
    abstract suspend fun updateStatus(
        id: String,
        status: String
    )

    @Query(
        """
        UPDATE sp_kitchen_receipt SET status = :status,
        dirty = 0
        WHERE sp_kitchen_receipt.client_id in (:ids)
        """
    )
    /**
     * Batch form of updateStatus: every listed receipt gets the same status and dirty = 0.
     */
    abstract suspend fun updateStatus(
        ids: Array<String>, status: String
    )


    @Query(
        """
        UPDATE sp_kitchen_receipt SET 
        status = 'cancelled',
        is_deleted = :isDeleted,
		dirty = 1
        WHERE client_id = :id
        """
    )
    /**
     * Soft delete: sets status to 'cancelled', flags is_deleted and sets dirty = 1, so the change
     * stays pending until dirty is cleared.
     */
    abstract suspend fun deleteKitchenById(id: String, isDeleted:Boolean = true)

    @Query(
        """
        UPDATE sp_kitchen_receipt SET 
        is_deleted = :isDeleted ,
        dirty = :dirty ,
        status = :status
        WHERE client_id in (:ids)
        """
    )
    /**
     * Batch soft delete whose defaults set is_deleted, status 'cancelled' and dirty = 1 on every
     * listed receipt; the arguments can override each value.
     */
    abstract suspend fun deleteKitchenReceipt(
        ids: Array<String>, isDeleted: Boolean = true
        , status: String = "cancelled",
        dirty: Int = 1)
}
