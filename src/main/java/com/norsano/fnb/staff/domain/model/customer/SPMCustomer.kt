/*
 * Holds one customer record with a default for every field, and builds display strings from the
 * name and phone fields on each read, so later changes to the mutable name fields show up in them.
 */
package com.norsano.fnb.staff.domain.model.customer

import com.norsano.fnb.staff.data.entity.customers.LoyaltyCard
import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

/**
 * model cho object khach hang
 */
data class SPMCustomer(
    val clientId: String = "",
    val merchantId: Int = -1,
    var lastName: String = "",
    var firstName: String = "",
    val email: String = "",
    val phone: String = "",
    var note: String = "",
    val lastOrderId: String = "",
    val lastOrderName: String = "",
    val orderCount: Int = 0,
    val totalSpent: Double = 0.0,
    val acceptsMarketing: Boolean = false,
    val state: String = STATE_ENABLE,
    val tag: String = "",
    val tagAliases: String = "",
    val defaultAddressId: String = "",
    val birthday: Long = 0,
    val sex: String = "",
    val createdOn: Long = 0,
    val modifiedOn: Long = 0,
    val dirty: Int = 0,
    var isDeleted: Boolean = false,
    var collectionIds: List<String>? = null,
    var loyaltyPoint: Int? = 0,
    var memberCode: String? = null,
    var loyaltyCard: LoyaltyCard? = LoyaltyCard(),
    val totalDebit: BigDecimal = BigDecimal.ZERO
) : Model() {

    /**
     * Last name comes before first name; trim drops only outer spaces, so an empty first name
     * gives just the last name and two empty names give "".
     */
    val displayName: String
        get() = "$lastName $firstName".trim()

    /**
     * With an empty phone, trim leaves a trailing dash, giving "A B -".
     */
    val displayNameFull: String
        get() = "$lastName $firstName - $phone".trim()

    /**
     * With an empty phone, trim removes the trailing newline.
     */
    val displayNameDetail: String
        get() = "$lastName $firstName\n$phone".trim()

    /**
     * Model's name is the short display name, without the phone.
     */
    override val nameModel: String
        get() = displayName

    /**
     * The state field defaults to STATE_ENABLE.
     */
    companion object {
        const val STATE_ENABLE = "enable"
        const val STATE_DISABLE = "disable"
    }
}
