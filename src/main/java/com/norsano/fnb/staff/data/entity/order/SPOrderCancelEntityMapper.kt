/*
 * Translates order cancellations between the domain model and the Room entity in both directions.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.domain.model.order.SPMOrderCancel

import javax.inject.Inject

class SPOrderCancelEntityMapper @Inject constructor(){
    fun mapToEntity(data: SPMOrderCancel): SPOrderCancelEntity {
        // storeId is always written as 0, and dirty and isDeleted keep their defaults of 0 and
        // false; a null reason becomes "". cashId is passed by name because it comes after those
        // skipped fields.
        return SPOrderCancelEntity(
                data.clientId,
                0,
                data.orderId,
                data.reason ?: "",
                data.createdOn,
                data.userId,
                data.userType,
                data.userName,
                data.fullName,
                data.confirmUserId,
                data.confirmUserType,
                data.confirmUserName,
                data.confirmFullName,
                cashId = data.cashId
        )
    }

    fun mapFromRemote(data: SPOrderCancelEntity): SPMOrderCancel {
        return data.run {
            // Here cashId goes second, unlike its last place in the entity; storeId, dirty and
            // isDeleted are not carried back to the model.
            SPMOrderCancel(
                    clientId,
                    cashId,
                    orderId,
                    reason,
                    createdOn,
                    userId,
                    userType,
                    userName,
                    fullName,
                    confirmUserId = confirmUserId,
                    confirmUserType = confirmUserType,
                    confirmUserName = confirmUserName,
                    confirmFullName = confirmFullName
            )
        }
    }
}
