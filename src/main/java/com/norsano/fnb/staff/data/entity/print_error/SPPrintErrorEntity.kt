/*
 * Room row for a print job kept for another attempt: the printer and the payload are stored as
 * JSON strings, and type tags tell the mapper which class to parse each into.
 */
package com.norsano.fnb.staff.data.entity.print_error

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id alone is the primary key, so the table keeps at most one row per client id.
 */
@Entity(tableName = "sp_print_error", primaryKeys = ["client_id"])
data class SPPrintErrorEntity(
        @ColumnInfo(name = "client_id")
        @Expose val clientId: String = "",
        @ColumnInfo(name = "data_id")
        @Expose val dataId: String = "",
        @Expose val printer: String? = "",
        @Expose val data: String? = "",
        @ColumnInfo(name = "type_data")
        @Expose val typeData: String? = "",
        @ColumnInfo(name = "type_printer")
        @Expose val typePrinter: String? = ""
) : ModelEntity()
