package com.norsano.fnb.staff.features.model.order

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartShipmentVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartTableVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartUpdateTimeItemVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMDirectDiscountVersionLog
import com.norsano.fnb.staff.features.model.ModelView
import java.math.BigDecimal

data class SPCartModelView(
    var clientId: String? = null,

    /* Sản phẩm */
    var items: List<SPItemModelView> = mutableListOf(),

    /* Giảm giá */
    var discounts: List<SPMCartItemDiscount> = mutableListOf(),

    /* Trạng thái */
    var status: String? = null,

    /* Tên đơn hàng */
    var name: String? = null,

    /* Thuế */
    var taxes: MutableList<SPMCartTaxFee> = mutableListOf(),

    /* Thông tin vận chuyển */
    var spShipmentInfo: SPMCartItemShipment? = null,

    var tables: MutableList<SPMCartItemTable> = mutableListOf(),

    var mTableName: String? = null,

    var mAreaName: String? = null,
) : ModelView() {
    /**
     * This uses mAreaName and mTableName, not the tables list. With 3 tables it gives "Area -
     * Table (+2)". Null names appear as "null".
     */
    val orderName: String
        get() {
            // Zero or one table both get no count suffix.
            return if (tables.isEmpty() || tables.size == 1) {
                "$mAreaName - $mTableName"
            } else {
                "$mAreaName - $mTableName (+${tables.size - 1})"
            }
        }

    /**
     * This is true when any tax has type "order". includeTaxItem checks for "item" the same way.
     */
    fun includeTaxOrder(): Boolean {
        return taxes.map { item -> item.type }.contains("order")
    }

    fun includeTaxItem(): Boolean {
        return taxes.map { item -> item.type }.contains("item")
    }

    /**
     * Both waiting_payment and wait_print_pay count as waiting for payment.
     */
    fun isWaitPayment(): Boolean {
        return status == "waiting_payment" || status == "wait_print_pay";
    }

    /**
     * With areas A holding T1 and T2, and B holding T3, this gives "A - T1, T2, B - T3". The ", "
     * is dropped only after the last table of the last area. With no tables the result is "".
     */
    fun getDisplayTable(context: Context): String {
        var tableName = ""
        val mapTables = getMapTables()
        for ((indexArea, itemArea) in mapTables.keys.withIndex()) {
            val isAreaLast = indexArea == mapTables.keys.size - 1
            tableName += "$itemArea - "
            for ((indexTable, itemTable) in mapTables[itemArea]?.withIndex() ?: emptyList()) {
                // The null-safe chain makes this a Boolean?, which is why it is compared with
                // true.
                val isTableLast = indexTable == mapTables[itemArea]?.size?.minus(1)
                val separator = if (isAreaLast && isTableLast == true) {
                    ""
                } else {
                    ", "
                }
                tableName += "${itemTable.tableName}$separator"
            }
        }
        return tableName
    }

    /**
     * Tables are grouped by areaName in first-seen order. Every table must have a non-null
     * areaName, or the !! throws.
     */
    fun getMapTables(): LinkedHashMap<String, MutableList<SPMCartItemTable>> {
        val mapData = linkedMapOf<String, MutableList<SPMCartItemTable>>()
        tables.forEach { table ->
            if (mapData.containsKey(table.areaName)) {
                mapData[table.areaName!!]!!.add(table)
            } else {
                mapData[table.areaName!!] = mutableListOf(table)
            }
        }
        return mapData
    }

    fun hasMoreTable(): Boolean {
        return tables.size > 1
    }

    fun getDisplaySizeTable(): String {
        return if (hasMoreTable()) {
            " (+${tables.size - 1})"
        } else {
            ""
        }
    }

    val isEmpty get() = items.isNullOrEmpty()
    /**
     * When no tables are set, this falls back to a single entry from getDataTable().
     */
    fun getTableCart(): List<SPMCartItemTable> {
        return if (tables.isEmpty()) {
            listOf(getDataTable())
        } else {
            tables
        }
    }

    /**
     * Builds new table objects with only area and table ids and names copied.
     */
    fun getDataTables(): List<SPMCartItemTable> {
        return tables.map { table ->
            SPMCartItemTable(
                areaName = table.areaName,
                areaId = table.areaId,
                tableId = table.tableId,
                tableName = table.tableName
            )
        }
    }

    fun haveDiscountLoyalty(): Boolean {
        return discounts.any { it.discountType == "loyalty_card" }
    }

    /*
     *  So sánh giảm giá
     * */
    fun compareDiscount(
        rawDiscounts: List<SPMCartItemDiscount>,
        gson: Gson
    ): MutableList<SPMCartVersionLog> {
        val cartVersionLogs = mutableListOf<SPMCartVersionLog>()
        // Added and updated discounts come from getDiscountNotLoyalty(), but the deletion pass
        // checks the full discounts list. So a previous discount whose id is still present only as
        // a loyalty discount is never logged as deleted.
        getDiscountNotLoyalty().forEach { curDiscount ->
            val rawDiscount =
                rawDiscounts.firstOrNull { rawDiscount -> rawDiscount.discountId == curDiscount.discountId }
            if (rawDiscount == null) {
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curDiscount.clientId ?: "",
                        getDiscountTypeLog(curDiscount.discountType, curDiscount.discountId),
                        curDiscount.discountName,
                        "add",
                        getDiscountValueLog(curDiscount, gson),
                        ""
                    )
                )
            } else if (rawDiscount.discountValue != curDiscount.discountValue || rawDiscount.discountType != curDiscount.discountType) {
                // New data comes first and the previous value second, the same order as in the
                // other logs.
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curDiscount.clientId ?: "",
                        getDiscountTypeLog(curDiscount.discountType, curDiscount.discountId),
                        curDiscount.discountName,
                        "update",
                        getDiscountValueLog(curDiscount, gson),
                        getDiscountValueLog(rawDiscount, gson)
                    )
                )
            }
        }
        // This second pass only reports previous discounts whose discountId no longer exists.
        // Changes were already logged by the first pass.
        rawDiscounts.forEach { rawDiscount ->
            val curDiscount =
                discounts.firstOrNull { curDiscount -> rawDiscount.discountId == curDiscount.discountId }
            if (curDiscount == null) {
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        rawDiscount.clientId ?: "",
                        getDiscountTypeLog(rawDiscount.discountType, rawDiscount.discountId),
                        rawDiscount.discountName,
                        "deleted",
                        "",
                        getDiscountValueLog(rawDiscount, gson),
                    )
                )
            }
        }
        return cartVersionLogs
    }

    /*
     *  So sánh giá đồng giá, tặng, sự kiện, giảm giá sản phẩm
     * */
    fun compareDiscountItem(
        rawItems: List<SPItemModelView>,
        items: List<SPItemModelView>,
        gson: Gson
    ): MutableList<SPMCartVersionLog> {
        val cartVersionLogs = mutableListOf<SPMCartVersionLog>()
        // Here items means the parameter, which hides the property of the same name. The removal
        // pass at the end also searches this parameter. Matching is by randomId, and on duplicate
        // ids the first match wins.
        items.forEach { curItem ->
            val rawItem = rawItems.firstOrNull { rawItem -> rawItem.randomId == curItem.randomId }
            Log.d("TAG", "compareDiscountItem:${curItem.mVariant} ")
            Log.d("TAG", "compareDiscountItem:${rawItem?.mVariant} ")
            // A same-price log is written for a new item that is same-price, or for an existing
            // item whose same-price state changed against the previous variant unit price.
            if ((rawItem == null && curItem.isSamePrice) || (rawItem != null && curItem.isChangeSamePrice(
                    rawItem.mVariant?.unitPrice
                ))
            ) {
                // If the previous item was missing or not same-price, the action is add. If the
                // same-price flag was removed, it is deleted. Otherwise only the price changed,
                // and it is update.
                val action =
                    if (rawItem == null || (!rawItem.isSamePrice && curItem.isSamePrice)) {
                        "add"
                    } else if (rawItem.isSamePrice && !curItem.isSamePrice) {
                        "deleted"
                    } else {
                        "update"
                    }
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curItem.randomId,
                        "item_same_price",
                        curItem.rawData.name,
                        action,
                        curItem.unitPrice.toString(),
                        rawItem?.unitPrice?.toString() ?: ""
                    )
                )
            }
            // Tặng sản phẩm
            if ((curItem.isGifted && (rawItem == null || !rawItem.isGifted)) || (!curItem.isGifted && rawItem != null && rawItem.isGifted)) {
                // A new gifted item logs add. A flipped gift flag on an existing item logs update
                // in either direction. Gift logs carry no data.
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curItem.randomId,
                        "item_free",
                        curItem.rawData.name,
                        if (rawItem == null) "add" else "update",
                    )
                )
            }
            // Giảm giá sản phẩm
            if (curItem.isChangeDiscountItem(rawItem?.mDiscount)
            ) {
                // If the previous item had no positive discount, the action is an add. If the
                // current value is zero or less, it is a delete. Otherwise it is an update.
                val action =
                    if (rawItem == null || rawItem.discountValueItem.compareTo(BigDecimal.ZERO) <= 0)
                        "discount_add"
                    else {
                        if (curItem.discountValueItem.compareTo(BigDecimal.ZERO) <= 0) "discount_delete"
                        else "discount_update"
                    }

                // New data stays empty when the current discount is not positive. Old data depends
                // on haveDiscountItem, not on the value check.
                val dataNew =
                    if (curItem.discountValueItem.compareTo(BigDecimal.ZERO) > 0) gson?.toJson(
                        SPMDirectDiscountVersionLog(
                            curItem.discountTypeItem,
                            curItem.discountValueItem,
                            curItem.discountReason
                        )
                    ) else ""
                val dataOld =
                    if (rawItem != null && rawItem.haveDiscountItem()) gson?.toJson(
                        SPMDirectDiscountVersionLog(
                            rawItem.discountTypeItem,
                            rawItem.discountValueItem,
                            rawItem.discountReason
                        )
                    ) else ""
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curItem.randomId,
                        "item",
                        curItem.rawData.name,
                        action,
                        dataNew,
                        dataOld
                    )
                )
            }
            // Thời gian sự kiện
            if (curItem.isTimeItem && rawItem != null && rawItem.isTimeItem) {
                if (curItem.isChangeTime(
                        rawItem.startTime ?: 0,
                        rawItem.endTime ?: 0
                    )
                ) {
                    cartVersionLogs.add(
                        SPMCartVersionLog(
                            curItem.randomId,
                            "item",
                            name = curItem.rawData.name,
                            action = "update_time",
                            newData = gson?.toJson(
                                SPMCartUpdateTimeItemVersionLog(
                                    curItem.startTime ?: 0,
                                    curItem.endTime ?: 0
                                )
                            ),
                            oldData = gson?.toJson(
                                SPMCartUpdateTimeItemVersionLog(
                                    rawItem.startTime ?: 0,
                                    rawItem.endTime ?: 0
                                )
                            )
                        )
                    )
                }
            }
        }
        // This pass only covers items that are gone from the current list. One removed item can
        // produce up to three logs: same price, gift and discount.
        rawItems.forEach { rawItem ->
            val curItem = items.firstOrNull { curItem -> rawItem.randomId == curItem.randomId }
            if (rawItem.isSamePrice && curItem == null) {
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        rawItem.randomId,
                        "item_same_price",
                        rawItem.rawData.name,
                        "deleted",
                        oldData = rawItem.unitPrice.toString()
                    )
                )
            }
            if (rawItem.isGifted && curItem == null) {
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        rawItem.randomId,
                        "item_free",
                        rawItem.rawData.name,
                        "deleted",
                    )
                )
            }
            // Giảm giá sản phẩm
            if (rawItem.haveDiscountItem() && curItem == null) {
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        rawItem.randomId,
                        "item",
                        rawItem.rawData.name,
                        "discount_delete",
                        oldData = gson?.toJson(
                            SPMDirectDiscountVersionLog(
                                rawItem.discountTypeItem,
                                rawItem.discountValueItem,
                                rawItem.discountReason
                            )
                        )
                    )
                )
            }
        }
        return cartVersionLogs
    }

    /*
     *  So sánh table
     * */
    fun compareTable(
        rawTables: List<SPMCartItemTable>,
        gson: Gson
    ): MutableList<SPMCartVersionLog> {
        val cartVersionLogs = mutableListOf<SPMCartVersionLog>()
        // With no previous tables, any current tables are logged as a first add. Otherwise
        // isChangeTable decides whether an edit_table is logged. Both logs keep only table and
        // area names.
        if (rawTables.isEmpty() && getTableCartNotEmpty().isNotEmpty()) {
            cartVersionLogs.add(
                SPMCartVersionLog(
                    clientId,
                    "table",
                    action = "add",
                    newData = gson.toJson(getTableCartNotEmpty()
                        .map { item ->
                            SPMCartTableVersionLog(
                                item.tableName,
                                item.areaName
                            )
                        })
                )
            )
        } else if (isChangeTable(rawTables)) {
            cartVersionLogs.add(
                SPMCartVersionLog(
                    clientId,
                    "table",
                    action = "edit_table",
                    newData = gson.toJson(getTableCartNotEmpty()
                        .map { item ->
                            SPMCartTableVersionLog(
                                item.tableName,
                                item.areaName
                            )
                        }),
                    oldData = gson.toJson(rawTables
                        .map { item ->
                            SPMCartTableVersionLog(
                                item.tableName,
                                item.areaName
                            )
                        })
                )
            )
        }
        return cartVersionLogs
    }

    /*
     *  So sánh giao hàng
     * */
    fun compareShipment(
        rawShipment: SPMCartItemShipment?,
        gson: Gson
    ): List<SPMCartVersionLog> {
        val cartVersionLogs = mutableListOf<SPMCartVersionLog>()
        // When both shipments are null, nothing is logged.
        if (spShipmentInfo == null && rawShipment == null) return emptyList()
        val shippingMethodName = spShipmentInfo?.shippingMethodName ?: ""
        // The Double goes through toString before BigDecimal so the logged fee keeps its short
        // decimal form. For example, 0.1 becomes 0.1, not the long binary expansion that
        // BigDecimal(Double) would give. A null fee is logged as 0.0.
        val deliveryFee = BigDecimal((spShipmentInfo?.deliveryFee ?: 0.0).toString())
        val shippingMethodNameOld = rawShipment?.shippingMethodName ?: ""
        val deliveryFeeOld = BigDecimal((rawShipment?.deliveryFee ?: 0.0).toString())
        // Only a newly added shipment is logged as add. A removed shipment, where the current one
        // is null, falls to isChangeShipment with an empty clientId.
        if (spShipmentInfo != null && rawShipment == null) {
            cartVersionLogs.add(
                SPMCartVersionLog(
                    spShipmentInfo?.clientId ?: "", "shipment",
                    action = "add",
                    newData = gson.toJson(
                        SPMCartShipmentVersionLog(
                            shippingMethodName,
                            deliveryFee
                        )
                    ),
                )
            )
        } else if (isChangeShipment(rawShipment)) {
            cartVersionLogs.add(
                SPMCartVersionLog(
                    spShipmentInfo?.clientId ?: "", "shipment",
                    action = "update",
                    newData = gson.toJson(
                        SPMCartShipmentVersionLog(
                            shippingMethodName,
                            deliveryFee
                        )
                    ),
                    oldData = gson.toJson(
                        SPMCartShipmentVersionLog(shippingMethodNameOld, deliveryFeeOld)
                    )
                )
            )
        }
        return cartVersionLogs
    }

}
