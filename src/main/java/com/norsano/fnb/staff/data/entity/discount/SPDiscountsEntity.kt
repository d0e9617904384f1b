/*
 * Maps one discount record to a Room table row and marks every property with Gson's @Expose, so
 * the same object can serve as both a database row and a JSON payload. Properties without
 * @ColumnInfo, such as name, type, value, active and dirty, use the property name as the column
 * name. Several properties hold structured data as plain strings: ID lists, time windows and
 * variant sets. The code that writes and reads these strings has to agree on their format. Some
 * yes/no values are Ints, for example active and applyFromActivated, while others are nullable
 * Booleans.
 */
package com.norsano.fnb.staff.data.entity.discount

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id is the only primary-key column, so two discounts with the same clientId map to the
 * same row, even if their storeId differs. Whether a second insert replaces the first row or fails
 * depends on the conflict strategy of the DAO that writes it. Because this is a data class,
 * equality and copy() cover every constructor property. isDeleted, maxDiscountVariant,
 * targetVariants and discountVariants are var, so they can be changed in place without copy().
 */
@Entity(tableName = "sp_discounts", primaryKeys = ["client_id"])
data class SPDiscountsEntity (
        @ColumnInfo(name = "client_id")
        @Expose
        val clientId: String = "",
        @ColumnInfo(name = "store_id")
        @Expose
        val storeId: Int = 0,
        @Expose
        val name: String = "",
        @Expose
        val type: String = "",
        @Expose
        val value: Double = 0.0,


        @ColumnInfo(name = "apply_from_activated")
        @Expose
        val applyFromActivated: Int = 0,

        @ColumnInfo(name = "apply_from")
        @Expose
        val applyFrom: Int = 0,
        @ColumnInfo(name = "apply_for")
        @Expose
        val applyFor: String = "",
        @ColumnInfo(name = "apply_target_list")
        @Expose
        val applyTargetList: String = "", // id of customer group / order source / payments method
        @Expose
        val active: Int = 0,
        @ColumnInfo(name = "created_on")
        @Expose
        val createOn: Long = 0L,
        @ColumnInfo(name = "modified_on")
        @Expose
        val modifyOn: Long? = 0L,
        @ColumnInfo(name = "specific_time_applied")
        @Expose
        val specificTime: String? = null, // [{"ti":["05:05-14:44""11:00-22:00"],"w":["1","2"]}]
        @ColumnInfo(name = "day_of_week")
        @Expose
        val dayOfWeek: String? = null,
        @ColumnInfo(name = "apply_along_other_promotions")
        @Expose
        val shareApply: Boolean? = true, // apply with other discount

        @ColumnInfo(name = "automatically_applied")
        @Expose
        val auto: Boolean? = false,
        @ColumnInfo(name = "from_date")
        @Expose
        val fromDate: Int? = null,
        @ColumnInfo(name = "from_minute")
        @Expose
        val fromMinute: Int? = null,
        @ColumnInfo(name = "to_date")
        @Expose
        val toDate: Int? = null,
        @ColumnInfo(name = "to_minute")
        @Expose
        val toMinute: Int? = null,
        @ColumnInfo(name = "maximum_reduction_value")
        @Expose
        val maxReduce: Int? = null,
        @Expose
        val dirty: Int = 0,
        @ColumnInfo(name = "collections_apply")
        @Expose
        val collectionsApply: String? = null,

        @ColumnInfo(name = "apply_for_customer")
        @Expose
        val applyForCustomer: String? = null,

        @ColumnInfo(name = "is_deleted")
        @Expose
        var isDeleted : Boolean = false,
        @ColumnInfo(name = "max_discount_variant")
        @Expose
        var maxDiscountVariant : Int? = null,
        @ColumnInfo(name = "target_variants")
        @Expose
        var targetVariants : String ? = null,
        @ColumnInfo(name = "discount_variants")
        @Expose
        var discountVariants : String ? = null,
        @ColumnInfo(name = "loyalty_card_apply")
        @Expose
        val loyaltyApply : String ? = null,
        @ColumnInfo(name = "apply_mod_option")
        @Expose
        val applyModOption : Boolean ? =  true,
        @ColumnInfo(name = "apply_for_gift_item")
        @Expose
        val applyForGiftItem : Boolean ? = true
)  : ModelEntity()
