/*
 * Pager adapter over the given fragments, with typed getters for the first two pages.
 */
package com.norsano.fnb.staff.features.ui.home.pay.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmFragment
import com.norsano.fnb.staff.features.ui.home.pay.wait_payment.WaitPaymentFragment
import com.norsano.fnb.staff.features.utils.widget.ViewPagerAdapter

class PayAdapter(
    fragmentManager: FragmentManager,
    list: List<Fragment>,
    listTitle: List<String>
) : ViewPagerAdapter(fragmentManager, list, listTitle) {

    /**
     * Casts the base adapter's item at 0, so another fragment type there throws
     * ClassCastException; the list must hold WaitPaymentFragment first and WaitConfirmFragment
     * second.
     */
    fun getWaitPayment(): WaitPaymentFragment {
        return getItem(0) as WaitPaymentFragment
    }

    fun getWaitConfirm(): WaitConfirmFragment {
        return getItem(1) as WaitConfirmFragment
    }
}
