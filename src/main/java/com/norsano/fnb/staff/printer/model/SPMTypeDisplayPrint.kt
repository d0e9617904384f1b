package com.norsano.fnb.staff.printer.model

import java.math.BigDecimal

/**
 * Every field has a default, so an instance can start empty and be filled later.
 */
data class SPMTypeDisplayPrint(
    var type: String = "",//câu bếp/ nhãn
    var name: String = "",//tên món
    var unitPrice: BigDecimal = BigDecimal.ZERO,//đơn giá
    var quantity: BigDecimal = BigDecimal.ZERO,//số lượng
    var price: BigDecimal = BigDecimal.ZERO,//tổng
    var displayOptionTopping: Boolean = true,
    var isGift: Boolean = false,
    var unitName: String = "",
    var unitPriceTime: String = "",
)
