/*
 * Posts an EventChangeCart on the default EventBus, then backs out of the current screen through
 * the activity.
 */
package com.norsano.fnb.staff.features.ui.home

import androidx.fragment.app.Fragment
import com.norsano.fnb.staff.features.ui.payment.MPosFragment
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayFragment
import com.norsano.fnb.staff.features.utils.event.EventChangeCart
import org.greenrobot.eventbus.EventBus

internal class CartChangedAction(private val curr: Fragment, private val activity: HomeActivity) :
    Function0<Unit> {
    override fun invoke() {
        // The event is posted before any back press, whatever fragment is current.
        EventBus.getDefault().post(EventChangeCart())
        // Payment screens sit one level deeper, so they need an extra back step
        when (curr) {
            is VnPayFragment, is MPosFragment -> activity.onBackPressed()
        }
        // This back press runs for every fragment, so payment screens get two back presses in
        // total.
        activity.onBackPressed()
    }
}
