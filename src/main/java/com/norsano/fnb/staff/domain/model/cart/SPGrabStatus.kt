/*
 * Names the Grab partner connection states as integers that lint checks on Int values annotated
 * with SPGrabStatus.
 */
package com.norsano.fnb.staff.domain.model.cart

import androidx.annotation.IntDef

/*
 * Trạng thái kết nối của đối tác giao hàng GRAB.
 * */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [SPGrabStatus.CONNECTED, SPGrabStatus.DISCONNECTED, SPGrabStatus.BLOCKED,
                 SPGrabStatus.WAIT_CONNECT, SPGrabStatus.NOT_CONNECT])
annotation class SPGrabStatus {
    companion object {
        const val CONNECTED = 1
        const val DISCONNECTED = 2
        const val BLOCKED = 3
        /**
         * Zero is WAIT_CONNECT, so an Int left at its default of 0 reads as waiting, not
         * NOT_CONNECT.
         */
        const val WAIT_CONNECT = 0
        const val NOT_CONNECT = -1
    }
}
