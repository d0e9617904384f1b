/*
 * Extension helpers for SPItemModelView and SPCartComboModelView that attach or clear a free-item
 * discount, match items by client and variant ids, test count states, and build a cancellation
 * record. The count checks use BigDecimal.compareTo, so scale is ignored and 0.00 counts as zero.
 * The two getCancelInfo functions share the same logic and overwrite mCancelInfo each time they
 * are called.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancelItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import java.math.BigDecimal

fun SPItemModelView.generateFreeItemDiscount(id: String, type: String = "target_variant") {
    // The discount quantity is taken from the item's count at the time of the call, so a later
    // change to count does not update it.
    mFreeDiscount = SPMCartFreeDiscount(id, type).apply {
        rawQuantity = count
    }
}

fun SPItemModelView.isSelectInDiscount(itemInDiscount: SPItemModelView): Boolean {
    // Items match only when both client ids are equal and both variant ids are equal, and two
    // items that both lack a variant also match.
    return rawData.clientId == itemInDiscount.rawData.clientId && mVariant?.itemVariantId == itemInDiscount.mVariant?.itemVariantId
}

fun SPItemModelView.resetFreeDiscount() {
    mFreeDiscount = null
}

fun SPItemModelView.isCancelItem(): Boolean {
    return mCount.compareTo(BigDecimal.ZERO) == 0
}

fun SPItemModelView.isInputPrice(): Boolean {
    return mVariant?.isInputPrice == true
}

fun SPItemModelView.isSplitAll(): Boolean {
    // True when the split count equals the full count, for example 3 and 3.00.
    return mCountSplit.compareTo(mCount) == 0
}

fun SPItemModelView.isMoveAll(): Boolean {
    return mCount.compareTo(BigDecimal.ZERO) == 0
}

fun SPItemModelView.getCancelInfo(config: SPConfigRepository, manager: SPMStaff?) {
    // The logged-in user's details from config become the record's user fields.
    var _idUser = config.userId
    var _userName = config.userName
    var _userType = config.userType
    var _fullName = config.fullName

    // The confirming user is the given staff when known, otherwise the current user
    mCancelInfo = SPMCartCancelItem(getRandomId(), userId = _idUser, userType = _userType, userName = _userName, fullName = _fullName).apply {
        // A manager whose clientId is null or empty is treated like no manager, so the record
        // falls back to the current user.
        if (manager?.clientId.isNullOrEmpty().not() && manager != null) {
            confirmUserId = manager.clientId
            confirmFullName = manager.staffName
            confirmUserType = "staff"
            confirmUserName = manager.userName
        } else {
            // Inside apply, these names refer to the record's own user fields, which were already
            // filled from config.
            confirmUserId = userId
            confirmFullName = fullName
            confirmUserType = userType
            confirmUserName = userName
        }
    }
}

/**
 * Same logic as the item version, but the cancellation record is stored on the combo.
 */
fun SPCartComboModelView.getCancelInfo(config: SPConfigRepository, manager: SPMStaff?) {
    var _idUser = config.userId
    var _userName = config.userName
    var _userType = config.userType
    var _fullName = config.fullName

    mCancelInfo = SPMCartCancelItem(getRandomId(), userId = _idUser, userType = _userType, userName = _userName, fullName = _fullName).apply {
        if (manager?.clientId.isNullOrEmpty().not() && manager != null) {
            confirmUserId = manager.clientId
            confirmFullName = manager.staffName
            confirmUserType = "staff"
            confirmUserName = manager.userName
        } else {
            confirmUserId = userId
            confirmFullName = fullName
            confirmUserType = userType
            confirmUserName = userName
        }
    }
}
