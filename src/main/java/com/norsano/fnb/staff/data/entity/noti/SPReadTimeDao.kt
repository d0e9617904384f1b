package com.norsano.fnb.staff.data.entity.noti

import com.norsano.fnb.staff.data.local.db.dao.SPAbstractDao

abstract class SPReadTimeDao : SPAbstractDao<SPReadTimeEntity> {

    /**
     * The result is nullable, so callers must handle an id with no stored read time.
     */
    abstract suspend fun getReadTime(id: String?): SPReadTimeEntity?

    abstract suspend fun saveAllReadTime(notifications: MutableList<SPReadTimeEntity>): List<Long>
}
