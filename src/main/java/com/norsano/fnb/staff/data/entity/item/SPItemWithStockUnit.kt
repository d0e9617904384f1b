/*
 * Room query result type that embeds the item entity's columns into a single object.
 */
package com.norsano.fnb.staff.data.entity.item

import androidx.room.Embedded

data class SPItemWithStockUnit(
    @Embedded
    val item: SPItemEntity
)
