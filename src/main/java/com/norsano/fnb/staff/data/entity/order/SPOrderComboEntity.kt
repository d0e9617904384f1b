/*
 * Stores one combo line of an order as a Room row in sp_order_combos, linked to its order through
 * order_id and keyed by client_id. SPOrderComboEntityMapper converts it to and from SPMOrderCombo,
 * turning the Double amounts into BigDecimal and the itemOption JSON text into a list.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * itemOption and tax are the only nullable fields. The mapper reads a null itemOption as no
 * options and a null tax as 0.0.
 */
@Entity(tableName = "sp_order_combos", primaryKeys = ["client_id"])
data class SPOrderComboEntity(
    @ColumnInfo(name = "client_id")
    @Expose(serialize = true, deserialize = true)
    val clientId: String = "",
    @ColumnInfo(name = "order_id")
    @Expose(serialize = true, deserialize = true)
    val orderId: String = "",
    @ColumnInfo(name = "combo_id")
    @Expose(serialize = true, deserialize = true)
    val comboId: String = "",
    @Expose(serialize = true, deserialize = true)
    val name: String = "",
    @Expose(serialize = true, deserialize = true)
    val price: Double = 0.0,
    @Expose(serialize = true, deserialize = true)
    val money: Double = 0.0,
    @ColumnInfo(name = "item_price")
    @Expose(serialize = true, deserialize = true)
    val itemPrice: Double = 0.0,
    @Expose(serialize = true, deserialize = true)
    val quantity: Int = 0,
    @Expose(serialize = true, deserialize = true)
    val type: String = "",
    @Expose(serialize = true, deserialize = true)
    val note: String = "",
    @ColumnInfo(name = "item_option")
    @Expose(serialize = true, deserialize = true)
    val itemOption: String? = "",
    @Expose(serialize = true, deserialize = true)
    val tax: Double? = 0.0
) : ModelEntity()
