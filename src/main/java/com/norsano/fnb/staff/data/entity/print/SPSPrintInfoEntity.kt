/*
 * Stores one printer configuration as a Room row in the sp_print_info table, with every field also
 * marked for Gson through Expose.
 */
package com.norsano.fnb.staff.data.entity.print

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id alone is the primary key, so each clientId names at most one row; stylePrint, enable
 * and isDefault are stored as Ints.
 */
@Entity(tableName = "sp_print_info", primaryKeys = ["client_id"])
data class SPSPrintInfoEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "apply_for")
    @Expose val applyFor : String = "",
    @Expose val type : String = "",
    @Expose val info : String = "",
    @ColumnInfo(name = "style_print")
    @Expose val stylePrint : Int = 0,
    @ColumnInfo(name = "is_enable")
    @Expose val enable : Int = 0,
    @ColumnInfo(name = "is_default")
    @Expose val isDefault : Int = 0
) : ModelEntity()
