/*
 * Pairs a suggested money amount with a mutable flag that marks it as selected.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

data class MoneySuggest(
    val value: Double,
    var isSelected: Boolean = false
)
