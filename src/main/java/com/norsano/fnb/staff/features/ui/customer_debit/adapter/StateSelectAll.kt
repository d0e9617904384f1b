package com.norsano.fnb.staff.features.ui.customer_debit.adapter

/** Check state of the header box of the demand-debt list. */
enum class StateSelectAll {
    SELECT_ALL, SELECT_A_PART, UNSELECT_ALL
}
