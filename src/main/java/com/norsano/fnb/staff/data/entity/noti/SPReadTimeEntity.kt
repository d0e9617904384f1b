/*
 * Room row for table sp_read_time, keyed only by client_id, holding a user id, a type string and a
 * Long time. SPReadTimeMapper converts it to and from ReadTime.
 */
package com.norsano.fnb.staff.data.entity.noti

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_read_time", primaryKeys = ["client_id"])
data class SPReadTimeEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",

    @ColumnInfo(name = "user_id")
    @Expose
    val userId: String? = null,

    @Expose
    val type: String? = null,

    @Expose
    val time: Long? = null

) : ModelEntity()
