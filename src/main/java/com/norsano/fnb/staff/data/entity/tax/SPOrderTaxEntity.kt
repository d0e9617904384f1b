/*
 * Room entity for the sp_order_tax table, holding one tax line of an order: issuer details, rate,
 * computed taxed value and sync flags. Every field carries Gson's Expose, so the same class also
 * serializes to JSON.
 */
package com.norsano.fnb.staff.data.entity.tax

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The key is client_id alone, so two rows with equal clientId replace each other even when their
 * orderId differs. Every parameter has a default, which gives a no-argument constructor. createOn
 * maps to created_on. Properties without ColumnInfo keep their own names as columns. type is the
 * only nullable field.
 */
@Entity(tableName = "sp_order_tax", primaryKeys = ["client_id"])
data class SPOrderTaxEntity(
    @ColumnInfo(name = "order_id")
    @field:Expose val orderId: String = "",
    @ColumnInfo(name = "client_id")
    @field:Expose var clientId: String = "",
    @field:Expose var address: String = "",
    @ColumnInfo(name = "branch_name")
    @field:Expose var branchName: String = "",
    @ColumnInfo(name = "company_name")
    @field:Expose var companyName: String = "",
    @ColumnInfo(name = "registration_number")
    @field:Expose var registrationNumber: String = "",
    @ColumnInfo(name = "tax_number")
    @field:Expose var taxNumber: String = "",
    @ColumnInfo(name = "include_tax_to_bill")
    @field:Expose var includeTaxToBill: Boolean = false,
    @ColumnInfo(name = "show_in_order")
    @field:Expose var showInOrder: Boolean = false,
    @ColumnInfo(name = "store_id")
    @field:Expose var storeId: Int = 0,
    @field:Expose var name: String = "",
    @field:Expose var percentage: Double = 0.0,
    @ColumnInfo(name = "created_on")
    @field:Expose var createOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @field:Expose var modifiedOn: Long = 0,
    @field:Expose var active: Boolean = true,
    @ColumnInfo(name = "taxed_value")
    @field:Expose val taxedValue: Double = 0.0,
    @ColumnInfo(name = "is_deleted")
    @field:Expose var isDeleted: Boolean = false,
    @field:Expose val dirty: Int = 0,
    @field:Expose var type: String? = "",
) : ModelEntity()
