/*
 * Holds an order-cancellation record, with the requesting user, the confirming user, the reason
 * and the creation time, and maps it to the reason parameter through toParam.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderReason

data class SPMOrderCancel(
  val clientId: String = "",
  val cashId: String? = null,
  var orderId: String = "",
  var reason: String? = "",
  val createdOn: Long = 0,
  var userId: String? = null,
  var userType: String? = null,
  var userName: String? = null,
  var fullName: String? = null,
  var dirty: Int = 0,
  val isDeleted: Boolean = false,
  var confirmUserId: String? = null,
  var confirmUserType: String? = null,
  var confirmUserName: String? = null,
  var confirmFullName: String? = null
) : Model() {
  fun toParam(): SPParamOrderReason {
    // A null reason becomes an empty string, so the parameter always receives a non-null reason.
    val reasonCancel = reason ?: ""
    // createdOn is sent as clientTime; clientId, cashId, orderId, dirty and isDeleted are not
    // carried into the parameter.
    return SPParamOrderReason(
      reason = reasonCancel,
      clientTime = createdOn,
      userId = userId,
      userType = userType,
      userName = userName,
      fullName = fullName,
      confirmFullName = confirmFullName,
      confirmUserId = confirmUserId,
      confirmUserName = confirmUserName,
      confirmUserType = confirmUserType
    )
  }
}
