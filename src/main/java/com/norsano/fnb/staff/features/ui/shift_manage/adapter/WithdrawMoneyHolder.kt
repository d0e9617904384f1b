package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemWithdrawMoneyBinding
import com.norsano.fnb.staff.databinding.WithdrawMoneyHeaderBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow

/** A withdrawal: amount, day, time and cashier come from the bound cash flow. */
class WithdrawMoneyHolder(val binding: ItemWithdrawMoneyBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMCashFlow) {
        binding.cashFlow = item
        binding.executePendingBindings()
    }
}

/** Header row of the list; its layout binds no value. */
class WithdrawMoneyHeaderHolder(val binding: WithdrawMoneyHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMCashFlow) {
        binding.executePendingBindings()
    }
}
