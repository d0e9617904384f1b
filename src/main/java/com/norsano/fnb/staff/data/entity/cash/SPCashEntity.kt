/*
 * Loads a cash drawer row together with its flows: Room fills flows with every SPCashFlowEntity
 * row whose cash_id equals the drawer's client_id.
 */
package com.norsano.fnb.staff.data.entity.cash

import androidx.room.Embedded
import androidx.room.Relation
import com.norsano.fnb.staff.data.entity.ModelEntity

class SPCashEntity(@Embedded val cashDrawer: SPCashDrawerEntity = SPCashDrawerEntity(),
                   @Relation(parentColumn = "client_id", entityColumn = "cash_id")
                   val flows: List<SPCashFlowEntity>? = listOf()) : ModelEntity()
