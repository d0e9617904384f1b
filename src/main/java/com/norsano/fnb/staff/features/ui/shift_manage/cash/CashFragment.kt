/*
 * Shows a list of cash revenue entries with a back control and a link to shift history. Once the
 * view exists it wires one shared click listener into the binding and attaches a lazily created
 * adapter to the list. Clicks are routed by view id.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.cash

import android.os.Bundle
import android.view.View

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentCashBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.CashRevenueAdapter
import com.norsano.fnb.staff.features.ui.shift_manage.history.ShiftHistoryFragment
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventNextHome

class CashFragment : FnbBaseFragment<FragmentCashBinding>() {

    private val cashAdapter: CashRevenueAdapter by lazy {
        CashRevenueAdapter()
    }

    private val onViewClick = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvShiftHistory -> {
                // Navigation goes through a posted event that carries the target fragment class,
                // not through a direct fragment transaction.
                postNormal(EventNextHome(ShiftHistoryFragment::class.java))
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_cash

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.setOnClickListener(onViewClick)
            // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents
            // change.
            it.rcvCash.setHasFixedSize(true)
            it.rcvCash.adapter = cashAdapter
        }
    }

}
