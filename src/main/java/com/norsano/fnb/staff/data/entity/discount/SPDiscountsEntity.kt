package com.norsano.fnb.staff.data.entity.discount

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for keys missing from the JSON. An explicit JSON null still overrides nullable fields
 * such as shareApply. Equality and hashCode use only these constructor properties, so changing one
 * of the four var fields after parsing changes the hash.
 */
data class SPDiscountsEntity (
        @Expose
        val clientId: String = "",
        @Expose
        val storeId: Int = 0,
        @Expose
        val name: String = "",
        @Expose
        val type: String = "",
        @Expose
        val value: Double = 0.0,


        @Expose
        val applyFromActivated: Int = 0,

        @Expose
        val applyFrom: Int = 0,
        @Expose
        val applyFor: String = "",
        @Expose
        val applyTargetList: String = "", // id of customer group / order source / payments method
        @Expose
        val active: Int = 0,
        @Expose
        val createOn: Long = 0L,
        @Expose
        val modifyOn: Long? = 0L,
        @Expose
        val specificTime: String? = null, // [{"ti":["05:05-14:44""11:00-22:00"],"w":["1","2"]}]
        @Expose
        val dayOfWeek: String? = null,
        @Expose
        val shareApply: Boolean? = true, // apply with other discount

        @Expose
        val auto: Boolean? = false,
        @Expose
        val fromDate: Int? = null,
        @Expose
        val fromMinute: Int? = null,
        @Expose
        val toDate: Int? = null,
        @Expose
        val toMinute: Int? = null,
        @Expose
        val maxReduce: Int? = null,
        @Expose
        val dirty: Int = 0,
        @Expose
        val collectionsApply: String? = null,

        @Expose
        val applyForCustomer: String? = null,

        @Expose
        var isDeleted : Boolean = false,
        @Expose
        var maxDiscountVariant : Int? = null,
        @Expose
        var targetVariants : String ? = null,
        @Expose
        var discountVariants : String ? = null,
        @Expose
        val loyaltyApply : String ? = null,
        @Expose
        val applyModOption : Boolean ? =  true,
        @Expose
        val applyForGiftItem : Boolean ? = true
)  : ModelEntity()
