package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptEntity

/**
 * Kitchen receipts live in the cart table.
 */
@Dao
abstract class SPKitchenReceiptDao : SPAbstractDao<SPKitchenReceiptEntity> {
    /**
     * Returns every row newest first, with no limit and no deleted filter.
     */
    @Query("SELECT * FROM cart ORDER BY modified_date DESC")
    abstract suspend fun findAllCartAsync(): List<SPKitchenReceiptEntity>

    /**
     * Reads the newest limit rows. Deleted rows are included.
     */
    @Query("SELECT * FROM cart ORDER BY modified_date DESC LIMIT :limit")
    abstract fun findAllKitchenReceipt(limit: Int, isDeleted: Boolean = false): List<SPKitchenReceiptEntity>

    @Query("SELECT * FROM cart WHERE id = :id")
    abstract suspend fun getCartById(id: String?): SPKitchenReceiptEntity?

    @Query("SELECT * FROM cart WHERE id IN (:ids)")
    abstract suspend fun getCartByIdsAsync(ids: Array<String?>?): List<SPKitchenReceiptEntity>?

    @Query(
        """
        SELECT * FROM cart
        INNER JOIN kitchen_item ON cart.id = kitchen_item.kitchen_receipt_id WHERE cart.status not in
        ('draft') and cart.status not in(:status)
        ORDER BY cart.modified_date
        DESC LIMIT :limit
        """
    )
    /**
     * The join yields one row per kitchen item, so a receipt with 3 items counts 3 times toward
     * limit. Draft receipts and the given statuses are excluded.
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
        SELECT * FROM cart
        INNER JOIN kitchen_item ON cart.id = kitchen_item.kitchen_receipt_id WHERE cart.status 
        not in ('draft') and cart.status not in(:status)
        ORDER BY cart.modified_date
        DESC LIMIT :limit
        """
    )
    /**
     * Same query as the kitchen-scoped overload. Receipts are counted once per joined item here as
     * well.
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
     * Only the deleted and active flags filter these rows.
     */
    @Query("SELECT * FROM cart WHERE id IN (:ids) and cart.is_deleted != 1 AND cart.is_active!=0")
    abstract suspend fun getKitchenReceiptByIds(
        ids: Array<String?>?,
        isDeleted: Boolean = false,
        status: Array<String>? = arrayOf(
            "processing", "finished_processing",
            "waiting_cancel"
        )
    ): List<SPKitchenReceiptEntity>

    /**
     * A single id in IN, so at most one receipt matches unless ids repeat.
     */
    @Query(
        """
        SELECT * FROM cart WHERE id IN (:cartId) 
        AND cart.is_deleted != 1 AND cart.is_active!=0
        LIMIT :limit 
        """
    )
    abstract suspend fun getKitchenReceiptByCartId(
        cartId: String, limit: Int,
        isDeleted: Boolean = false,
        status: Array<String>? = arrayOf(
            "processing", "finished_processing",
            "waiting_cancel"
        )
    ): List<SPKitchenReceiptEntity>?

    @Query("SELECT * FROM cart WHERE cart.TYPE = 'cart' and cart.is_deleted != 1 AND cart.is_active!=0")
    abstract fun findByCartId(cartId: String?): List<SPKitchenReceiptEntity>?

    @Query("SELECT id FROM cart WHERE status != 'approved' AND is_sync != 0 LIMIT 25")
    abstract fun findIdsAsync(): List<String?>?

    @Query("select * from cart where status = :status limit :limit")
    abstract fun getKitchenReceiptByStatus(
        limit: Int, status: String,
        isDeleted: Boolean = false
    ): List<SPKitchenReceiptEntity>?


    @Query(
        "UPDATE cart SET dirty = 0 WHERE is_sync = 1 AND id IN (SELECT id FROM cart " +
                "WHERE is_sync = 1 AND dirty = 1 LIMIT 50)"
    )
    /**
     * Clears dirty on at most 50 synced rows per call. Call it again until none remain.
     */
    abstract suspend fun retryDataAsync()


    @Query("DELETE FROM cart WHERE id = :clientId")
    abstract suspend fun deleteKitchenById(
        clientId: String?
    )

    /**
     * Clear dirty and is_deleted
     */
    @Query(
        "DELETE FROM cart WHERE id in (SELECT id FROM cart WHERE cart.status" +
                " IN(:status) AND (is_deleted = 1 or dirty = 0) ORDER BY created_date LIMIT 50)"
    )
    /**
     * Removes at most 50 rows per call, oldest created_date first. Dirty rows that are not deleted
     * are kept.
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
        UPDATE cart SET status = :status,
        dirty = 0
        WHERE cart.id = :id
        """
    )
    /**
     * Resets dirty to 0, so the status change is not flagged as dirty.
     */
    abstract suspend fun updateStatus(
        id: String,
        status: String
    )

    @Query(
        """
        UPDATE cart SET status = :status,
        dirty = 0
        WHERE cart.id in (:ids)
        """
    )
    /**
     * Same as the single-id form, applied to every listed id.
     */
    abstract suspend fun updateStatus(
        ids: Array<String>, status: String
    )


    /**
     * Soft cancel: the row stays with is_sync 0 and dirty 1. The overload taking only clientId
     * removes the row outright.
     */
    @Query(
        """
        UPDATE cart SET 
        status = 'cancelled',
        is_deleted = :isDeleted,
        is_sync = 0,
		dirty = 1
        WHERE id = :id
        """
    )
    abstract suspend fun deleteKitchenById(id: String, isDeleted:Boolean = true)

    @Query(
        """
        UPDATE cart SET 
        is_deleted = :isDeleted ,
        dirty = :dirty ,
        status = :status
        WHERE id in (:ids)
        """
    )
    /**
     * Defaults mark the rows deleted, 'cancelled' and dirty.
     */
    abstract suspend fun deleteKitchenReceipt(
        ids: Array<String>, isDeleted: Boolean = true
        , status: String = "cancelled",
        dirty: Int = 1)
}
