/*
 * Shows one cash-flow record passed in the fragment arguments and lets the user print it or go
 * back. cashFlow comes from the parcelable delegate under the key "ARGUMENT_CASH_FLOW", with
 * SPMCashFlow() given as the default. It is bound to the layout and also handed to printWithdraw.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentDetailWithdrawMoneyBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.parcelable

class DetailWithdrawMoneyFragment : FnbBaseFragment<FragmentDetailWithdrawMoneyBinding>() {
    val cashFlow: SPMCashFlow by parcelable("ARGUMENT_CASH_FLOW", SPMCashFlow())
    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_withdraw_money
    }

    /**
     * The override only delegates to the base class.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            Log.d("KGM", "cashflow : $cashFlow}")
            binding.cashFlow = cashFlow
            // Printing uses the same cashFlow object that is bound to the layout.
            binding.tvOpenShift.setOnClickListener {
                printWithdraw(cashFlow)
            }
            binding.ivBack.setOnClickListener {
                onBackPressed()
            }
        }

    }
}
