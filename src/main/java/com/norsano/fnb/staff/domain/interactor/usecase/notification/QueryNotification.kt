/*
 * Holds the paging and filter settings for a notification query, together with state that persists
 * across pages of that query. reload clears the paging and de-duplication state before a fresh
 * query. filter drops any response whose client id was already seen since the last reload, so
 * overlapping pages don't produce duplicates. SPGetNotificationByIdUseCase reads ids from this
 * object and writes the response's unread data back into notificationUnRead.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import com.norsano.fnb.staff.data.entity.noti.MessageAdditionalData
import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper
import com.norsano.fnb.staff.data.entity.noti.SPNotificationResponse
import com.norsano.fnb.staff.domain.model.notification.SPMNotification

class QueryNotification(
    var language: String = "",
    var page: Int = 1,
    var storeId: Int = 0,
    var type: String = "",
    var userId: String = "",
    var name: String = "",
    var messageCategory: List<String> = mutableListOf(),
    var settings: List<String> = mutableListOf()
) {

    var mMaxServer: Int = 0

    var mSearchLocal: Boolean = true

    var mIsFirst: Boolean = true

    var mCacheOrders = mutableSetOf<String>()

    var notificationUnRead: MessageAdditionalData? = null

    var ids: List<String> = emptyList()
    var mIsLocal: Boolean = true

    /**
     * Resets paging to page 1 and empties the seen-id set, so filter accepts every client id
     * again; language, storeId and the other query criteria are kept.
     */
    fun reload() {
        page = 1
        mSearchLocal = true
        mMaxServer = 0
        mIsFirst = true
        mCacheOrders.clear()
    }

    // Keeps only notifications whose client id has not been seen yet, then maps them to the domain model
    fun filter(
        orderMapper: SPNotificationMapper,
        orders: List<SPNotificationResponse>
    ): List<SPMNotification> {

        // MutableSet.add returns false for an id that is already present, so only the first
        // occurrence passes; for client ids [a, b, a] the result keeps a and b. A null client_id
        // becomes "", so only the first notification with no id is kept.
        val filterOrder = orders.filter { mCacheOrders.add(it.client_id.orEmpty()) }
        return filterOrder.mapTo(mutableListOf()) { map ->
            orderMapper.mapToDomain(
                map
            )
        }
    }

    companion object {
        val TYPE_ALL = 0 //Tất cả
        val TYPE_TODAY = 1 //Hôm nay
        val TYPE_YESTERDAY = 2 //Hôm qua
        val TYPE_WEEK = 3 //Tuần
        val TYPE_MONTH = 4 //Tháng
        val TYPE_CUSTOM = 5 //Tùy chỉnh
    }
}
