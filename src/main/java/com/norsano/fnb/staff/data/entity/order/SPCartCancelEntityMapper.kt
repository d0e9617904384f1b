/*
 * Converts cart cancellation records between the domain model and the stored entity, adding a
 * store id on the way out and turning the amount from BigDecimal to Double and back. Every other
 * field, including the confirming user's, is copied by name.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.domain.model.cart.SPMCartCancel
import java.math.BigDecimal
import javax.inject.Inject

class SPCartCancelEntityMapper @Inject constructor() {

    fun mapToEntity(data: SPMCartCancel, storeId: Int): SPOrderCartCancelEntity {
        return SPOrderCartCancelEntity(
            clientId = data.clientId,
            storeId = storeId,
            cartId = data.cartId,
            amount = data.amount.toDouble(),
            objectType =  data.objectType,
            reason = data.reason,
            createdOn = data.createdOn,
            userId = data.userId,
            userName = data.userName,
            fullName = data.fullName,
            userType = data.userType,
            dirty = data.dirty,
            isDeleted = data.isDeleted,

            confirmUserId = data.confirmUserId,
            confirmUserName = data.confirmUserName,
            confirmFullName = data.confirmFullName,
            confirmUserType = data.confirmUserType,
        )
    }

    /**
     * The store id is not carried back. The amount is rebuilt from its toString form, so a stored
     * 0.1 becomes BigDecimal 0.1 with scale 1 rather than the long binary expansion
     * BigDecimal(double) would give.
     */
    fun mapFromRemote(data: SPOrderCartCancelEntity): SPMCartCancel {
        return SPMCartCancel(
            clientId = data.clientId,
            cartId = data.cartId,
            amount = BigDecimal(data.amount.toString()),
            objectType = data.objectType,
            reason = data.reason,
            createdOn = data.createdOn,
            userId = data.userId,
            userType = data.userType,
            userName = data.userName,
            fullName = data.fullName,
            dirty = data.dirty,
            isDeleted = data.isDeleted,

            confirmUserId = data.confirmUserId,
            confirmUserType = data.confirmUserType,
            confirmUserName = data.confirmUserName,
            confirmFullName = data.confirmFullName
        )
    }
}
