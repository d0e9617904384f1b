package com.norsano.fnb.staff.data.entity.cash

import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * flows may be null despite its empty-list default; check before iterating.
 */
class SPCashEntity(val cashDrawer: SPCashDrawerEntity = SPCashDrawerEntity(),
                   val flows: List<SPCashFlowEntity>? = listOf()) : ModelEntity()
