/*
 * Holds one notification message and sorts it by messageCategory and action. The cart and order
 * checks first require the cart_order category, while the QR, delivery and kitchen checks each
 * test a single field.
 */
package com.norsano.fnb.staff.domain.model.notification

import com.norsano.fnb.staff.data.entity.noti.DataMessage
import com.norsano.fnb.staff.data.entity.noti.MessageUsers
import com.norsano.fnb.staff.domain.model.Model

data class SPMNotification(
        val action: String = "",
        val actor_id: String?,
        val actor_name: String?,
        val category: String?,
        val client_id: String?,
        val client_time: Long?,
        val content: String?,
        val content_en: String?,
        val created_on: Long?,
        val data: List<DataMessage> = emptyList(),
        val mark_read: Boolean?,
        var messageCategory: String?,
        val message_users: MutableList<MessageUsers>? = ArrayList(),
        val store_id: String?,
        val subject: String?,
        val subject_en: String?,
        val object_id: String?,
        val type: String?
) : Model() {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isCheck = false

    fun isCart(): Boolean {
        if (messageCategory == "cart_order") return action.contains("cart")
        return false
    }

    fun isOrder(): Boolean {
        // Under cart_order, an action containing both cart and order makes isCart and isOrder both
        // true.
        if (messageCategory == "cart_order") return action.contains("order")
                || action.contains("paid")
        return false
    }

    fun isQrOrder(): Boolean {
        // Ignores messageCategory, so a QR action counts in any category.
        return action.contains("qr")
    }


    fun isDelivery(): Boolean {
        return messageCategory == "shipping"
    }

    fun isKitchen(): Boolean {
        return messageCategory == "kitchen_receipt"
    }

}
