/*
 * Decides what to show for a notification event once its QR order message is loaded. The event's
 * action picks the branch. Actions that goToMessageQrOrder accepts, and any action other than the
 * call-staff and waiting-payment values, show a notification dialog with the event's subtitle.
 * Those two values look at the message status instead.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.features.utils.event.EventGoToNotification
import com.norsano.fnb.staff.features.utils.goToMessageQrOrder

internal class HomeFragmentQrOrderMessageCallback(
    private val event: EventGoToNotification,
    private val homeFragment: HomeFragment
) : (SPMQrOrder) -> Unit {
    override fun invoke(message: SPMQrOrder) {
        when {
            event.action.let { it != null && it.goToMessageQrOrder() } -> {
                homeFragment.showDialogNotification(
                    homeFragment.getString(R.string.sp_title_notify_accept_message),
                    event.subTitle
                )
            }
            // A null action fails both the first check and this list, so it falls through to the
            // default dialog.
            listOf("qr_order_call_staff", "qr_order_waiting_payment").contains(
                event.action
            ) -> {
                // A null status becomes empty, so it counts as not processing and shows the
                // completed message.
                val status = message.messageStatus ?: ""

                if (status != "processing") {
                    homeFragment.showDialogNotification(
                        homeFragment.getString(R.string.sp_title_notify_accept_message),
                        homeFragment.getString(R.string.sp_sub_title_qr_order_message_is_completed)
                    )
                } else {
                    // Only a message that is still processing opens the QR order page: pager item
                    // 4, with the custom tab selected to match. A null binding skips this.
                    homeFragment.binding?.let {
                        it.viewPager?.setCurrentItem(4, true)
                        it.customTab?.setSelectQrOrderFragment()
                    }
                }
            }
            else -> {
                homeFragment.showDialogNotification(
                    homeFragment.getString(R.string.sp_title_notify_accept_message),
                    event.subTitle
                )
            }
        }
    }
}
