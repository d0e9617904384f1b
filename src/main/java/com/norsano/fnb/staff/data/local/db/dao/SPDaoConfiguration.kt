/*
 * Holds the SQL text for the local tables as compile-time constants, grouped by table, so a DAO
 * can name a query instead of repeating it. A placeholder used inside IN (...) takes a collection,
 * which Room expands into one bound value per element, while the other placeholders take a single
 * value. Several statements work on the dirty column: two move rows from dirty 4 to dirty 2, and
 * the cart-print and cart cleanup statements cap how many rows are kept.
 */
package com.norsano.fnb.staff.data.local.db.dao

/**
 * Query texts shared by the DAOs. Values are bound by name, so each placeholder matches a
 * parameter of the DAO method that uses the constant.
 */
object SPDaoConfiguration {
    // sp_areas
    const val FIND_BYIDS_AREA = "SELECT * FROM sp_areas WHERE store_id= :storeId AND client_id IN (:ids) AND isDeleted= :isDeleted ORDER BY order_number ASC"

    // sp_bookings
    const val FIND_BY_ID_BOOKING = "SELECT * FROM sp_bookings WHERE client_id = :clientId LIMIT 1"
    /**
     * Half-open window: a booking at exactly :paramEnd is left out, so with param=1000 and
     * paramEnd=2000 a booking at 1000 is returned and one at 2000 is not, and back-to-back windows
     * never return the same booking twice.
     */
    const val GET_UPCOMING = "SELECT * FROM sp_bookings WHERE reception_time >= :param AND reception_time < :paramEnd ORDER BY reception_time ASC"
    /**
     * Returns every booking with no filter, earliest reception_time first.
     */
    const val GET_ALL = "SELECT * FROM sp_bookings ORDER BY reception_time ASC"
    const val GET_BY_IDS_BOOKING = "SELECT * FROM sp_bookings WHERE client_id IN (:ids)"
    /**
     * Unlike GET_UPCOMING, both ends are inclusive here, so with minTime=1000 and maxTime=2000
     * bookings at 1000 and at 2000 are both returned.
     */
    const val FILTER_BOOKING_AREA = "SELECT * FROM sp_bookings WHERE area_id = :areaId AND reception_time >= :minTime AND reception_time <= :maxTime"
    /**
     * Returns only client_id, one row per booking in the inclusive range across all areas, while
     * FILTER_BOOKING_COUNT below adds the area_id condition.
     */
    const val FILTER_BOOKING_COUNTS = "SELECT client_id FROM sp_bookings WHERE reception_time >= :minTime AND reception_time <= :maxTime"
    const val FILTER_BOOKING_COUNT = "SELECT client_id FROM sp_bookings WHERE area_id = :areaId AND reception_time >= :minTime AND reception_time <= :maxTime"

    // sp_order_cancel
    const val GET_CART_CANCEL = "SELECT * FROM sp_order_cancel WHERE store_id = :storeId AND cart_id IN (:ids)"
    /**
     * Takes no parameters and moves every cancel row whose dirty is 4 to dirty 2 in one statement;
     * rows with any other dirty value are untouched.
     */
    const val UPDATE_PENDING_CART_CANCEL = "UPDATE sp_order_cancel SET dirty = 2 WHERE dirty == 4"

    // sp_order_carts
    const val SELECT_CART = "SELECT * FROM sp_order_carts WHERE is_deleted = :isDeleted ORDER BY client_time LIMIT :limit"
    /**
     * Picks every cart whose dirty is anything other than 1, including 2 and 4, regardless of
     * is_deleted.
     */
    const val SELECT_CART_ASYNC = "SELECT * FROM sp_order_carts WHERE dirty != 1"
    const val SELECT_CART_MENU = "SELECT * FROM sp_order_carts WHERE is_deleted = :isDeleted AND cart_status NOT IN (:status) ORDER BY client_time ASC LIMIT :limit"
    const val SELECT_CART_BY_AREA = "SELECT * FROM sp_order_carts WHERE is_deleted = :isDeleted AND cart_status NOT IN (:status) ORDER BY client_time ASC LIMIT :limit"
    /**
     * The :areaId argument is a LIKE pattern, so a % or _ in it acts as a wildcard. Without
     * wildcards it matches cart_table exactly, apart from SQLite ignoring ASCII case.
     */
    const val FIND_CART_BY_AREA = "SELECT * FROM sp_order_carts WHERE dine_type = 'dine_in' AND is_deleted= 0 AND cart_status NOT IN (:status) AND cart_table like :areaId"
    const val GET_CARTS_BY_STATUS = "SELECT * FROM sp_order_carts WHERE is_deleted = :isDeleted AND cart_status =:status ORDER BY client_time ASC LIMIT :limit"
    const val SELECT_CART_BY_TABLE = "SELECT * FROM sp_order_carts WHERE dine_type = 'dine_in' AND is_deleted= 0 AND cart_status NOT IN (:status) AND cart_table like :tableId"
    const val GET_CART_BY_ID = "SELECT * FROM sp_order_carts WHERE client_id= :id LIMIT 1"
    const val GET_CART_BY_IDS = "SELECT * FROM sp_order_carts WHERE client_id IN (:ids) AND is_deleted= :isDeleted AND cart_status NOT IN (:status)"
    const val GET_CART_BY_IDS_ASYNC = "SELECT * FROM sp_order_carts WHERE client_id IN (:ids)"
    const val DELETE_CART_CLIENTID = "DELETE FROM sp_order_carts WHERE client_id = :cartId"
    /**
     * Sets is_deleted, cart_status and dirty on every listed cart at once. An empty id list
     * matches no rows.
     */
    const val DELETE_CARTS = "UPDATE sp_order_carts SET is_deleted= :isDeleted, cart_status= :status, dirty= :dirty  WHERE client_id IN (:ids)"
    const val DELETE_CART = "UPDATE sp_order_carts SET is_deleted= :isDeleted WHERE client_id= :id"
    const val UPDATE_STATUS = "UPDATE sp_order_carts SET cart_status= :status WHERE client_id IN (:ids)"
    const val UPDATE_PENDING_CART = "UPDATE sp_order_carts SET dirty = 2 WHERE dirty == 4"
    /**
     * Keeps the 200 carts with the latest created_on regardless of status. Among the rest, only
     * carts whose status is in :status are deleted, so with 250 carts the 50 oldest are candidates
     * and those in other states stay.
     */
    const val DELETE_CART_STATUS = "DELETE FROM sp_order_carts WHERE client_id not in (SELECT client_id FROM sp_order_carts ORDER BY created_on DESC LIMIT 200) AND cart_status IN (:status)"

    // sp_cart_print_count
    const val SELECT_CART_PRINT_COUNT = "SELECT * FROM sp_cart_print_count WHERE cart_id = :cartId LIMIT 1"
    const val COUNT_CART_PRINT = "SELECT COUNT(*) FROM sp_cart_print_count"
    /**
     * Deletes the :limit rows with the oldest created_on; a limit of 0 deletes nothing.
     */
    const val DELETE_CART_PRINT_COUNT = "DELETE FROM sp_cart_print_count WHERE cart_id IN (SELECT cart_id FROM sp_cart_print_count ORDER BY created_on ASC LIMIT :limit)"

    // sp_cash_drawer
    const val GET_ALL_CASH = "SELECT * FROM sp_cash_drawer"
    const val FIND_CASH = "SELECT * FROM sp_cash_drawer WHERE client_id = :clientId"
    /**
     * Time is compared strictly, so a drawer starting exactly at :time is skipped; of the later
     * drawers, only the earliest-starting one is returned.
     */
    const val GET_CASH_AFTER = "SELECT * FROM sp_cash_drawer where time_start > :time ORDER BY time_start LIMIT 1"
    /**
     * If more than one drawer has status 'new', this returns the one that started last.
     */
    const val GET_CURRENT_CASH = "SELECT * FROM sp_cash_drawer where status = 'new' ORDER BY time_start DESC LIMIT 1"
    const val FIND_COMPLETED_CASH = "SELECT * FROM sp_cash_drawer WHERE client_id= :clientId"
    const val DELETE_CASH = "DElETE FROM sp_cash_drawer where client_id = :clientId"

    // sp_cash_flow
    const val FIND_CASH_FLOW = "SELECT * FROM sp_cash_flow WHERE client_id = :clientId"
    const val FIND_CASHFLOW_BY_CASHID = "SELECT * FROM sp_cash_flow WHERE cash_id = :cashId ORDER BY client_time ASC"

    // sp_category
    const val FIND_BYIDS_CATEGORIES = "SELECT * FROM sp_category WHERE client_id IN (:ids) AND store_id = :storeId AND isDeleted = :isDeleted"

    // sp_combos
    const val FIND_ALL_COMBO = "SELECT * FROM sp_combos ORDER BY name ASC LIMIT :limit OFFSET :index"
    /**
     * Three separate patterns let name match two forms of the query and prefix a third. :index is
     * a row offset, not a page number, so page 3 with limit 20 needs index 40.
     */
    const val FIND_ALL_SEARCH_COMBO = "SELECT * FROM sp_combos WHERE name LIKE :query1 OR name LIKE :query2 OR prefix LIKE :query3 ORDER BY name ASC LIMIT :limit OFFSET :index"
    const val FIND_BY_ID_COMBO = "SELECT * FROM sp_combos WHERE client_id = :id LIMIT 1"
    const val GET_BY_IDS_COMBO = "SELECT * FROM sp_combos WHERE client_id IN (:ids)"

    // sp_customer_address
    const val GET_ADDRESS_BYIDS = "SELECT * FROM sp_customer_address WHERE store_id= :storeId AND client_id IN (:clientIds) AND is_deleted= :isDeleted"
    const val GET_ADDRESS_BYCUSID = "SELECT * FROM sp_customer_address WHERE store_id= :storeId AND customer_id= :customerId AND is_deleted= :isDeleted"
    const val GET_ADDRESS_BYCUSIDS = "SELECT * FROM sp_customer_address WHERE store_id= :storeId AND customer_id IN (:customerIds) AND is_deleted= :isDeleted"

    // sp_customers
    const val GET_BY_IDS_CUSTOMER = "SELECT * FROM sp_customers WHERE store_id = :storeId AND client_id IN (:clientIds) AND is_deleted = :isDeleted"
}
