/*
 * Persists one customer address as a Room row in sp_customer_address, with every field also marked
 * @Expose so Gson can serialize the same object when it is configured to honor that annotation.
 * Domain code never sees this class directly; a mapper copies its fields into and out of the
 * domain address model.
 */
package com.norsano.fnb.staff.data.entity.customers

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The key is client_id alone, so two addresses with the same clientId are the same row even when
 * storeId or customerId differ.
 */
@Entity(tableName = "sp_customer_address", primaryKeys = ["client_id"])
data class SPCustomerAddressEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @ColumnInfo(name = "customer_id")
    @Expose
    val customerId: String = "",
    @Expose
    val country: String = "",
    @ColumnInfo(name = "country_code")
    @Expose
    val countryCode: String = "",
    @ColumnInfo(name = "zip_code")
    @Expose
    val zipCode: String = "",
    @Expose
    val province: String = "",
    @ColumnInfo(name = "province_code")
    @Expose
    val provinceCode: String = "",
    @Expose
    val district: String = "",
    @ColumnInfo(name = "district_code")
    @Expose
    val districtCode: String = "",
    @Expose
    val address: String = "",
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false

    ): ModelEntity()
