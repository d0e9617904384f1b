package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can build from
 * it, keeping these defaults. Only withdrawMoney and moneyDebt are nullable, so callers must
 * handle null there despite the 0.0 default.
 */
data class SPCashDrawerEntity(
    @Expose val clientId: String = "",
    @Expose val deviceId: String = "",
    @Expose val userId: String = "",
    @Expose val cashierName: String = "",
    @Expose val status: String = "",
    @Expose val expectedMoney: Double = 0.0,
    @Expose val tippedMoney: Double = 0.0,
    @Expose val collectedMoney: Double = 0.0,
    @Expose val refundMoney: Double = 0.0,
    @Expose val receivedMoney: Double = 0.0,
    @Expose val expenseMoney: Double = 0.0,
    @Expose val initialMoney: Double = 0.0,
    @Expose val revenueMoney: Double = 0.0,
    @Expose val revenueDineIn: Double = 0.0,
    @Expose val revenueTakeAway: Double = 0.0,
    @Expose val revenueDelivery: Double = 0.0,
    @Expose val partnerFee: Double = 0.0,
    @Expose val partnerFeeCard: Double = 0.0,
    @Expose val timeStart: Int = 0,
    @Expose val timeEnd: Int = 0,
    @Expose val note: String = "",
    @Expose val countOrder: Int = 0,
    @Expose val modifiedOn: Long = 0L,
    @Expose val deposit: Double = 0.0,
    @Expose val depositRefund: Double = 0.0,
    @Expose val withdrawMoney: Double? = 0.0,
    @Expose val moneyDebt: Double? = 0.0
) : ModelEntity()
