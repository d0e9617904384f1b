package com.norsano.fnb.staff.domain.model.cash

/**
 * Marks a String holding a cash flow type, one of the SPMCashFlow.TYPE_* values.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Type
