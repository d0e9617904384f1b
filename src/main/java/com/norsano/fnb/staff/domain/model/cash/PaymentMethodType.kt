package com.norsano.fnb.staff.domain.model.cash

/**
 * Marks a String holding the type of a payment method (for example "cast" for cash).
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PaymentMethodType
