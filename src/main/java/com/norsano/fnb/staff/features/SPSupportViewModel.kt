/*
 * Keeps three in-memory message logs for order, worker and cart messages in companion-object lists
 * shared by every caller. addQueue picks a list by type and appends the message.
 */
package com.norsano.fnb.staff.features

import javax.inject.Singleton

@Singleton
class SPSupportViewModel {

    companion object {
        const val TYPE_ORDER = 1
        const val TYPE_WORKER = 2
        const val TYPE_CART = 3
        var queueOrder: MutableList<String> = mutableListOf()
        var queueCart: MutableList<String> = mutableListOf()
        var queueWorker: MutableList<String> = mutableListOf()

        // Each queue keeps at most 30 messages, dropping the oldest first
        @JvmStatic
        fun addQueue(message: String, type: Int = TYPE_ORDER) {
            when (type) {
                TYPE_ORDER -> {
                    // Trimming happens before the add, so a full list of 30 loses index 0 and gets
                    // the new message, staying at 30.
                    if (queueOrder.size >= 30) {
                        queueOrder.removeAt(0)
                    }
                    queueOrder.add(message)
                }
                TYPE_WORKER -> {
                    if (queueWorker.size >= 30) {
                        queueWorker.removeAt(0)
                    }
                    queueWorker.add(message)
                }
                else -> {
                    if (queueCart.size >= 30) {
                        queueCart.removeAt(0)
                    }
                    queueCart.add(message)
                }
            }
        }
    }

}
