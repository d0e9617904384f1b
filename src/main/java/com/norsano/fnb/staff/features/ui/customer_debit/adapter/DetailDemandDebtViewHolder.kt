/*
 * Holds the two row kinds of the demand-debt list. The debt row shows receipt, time and amount,
 * plus a check image that follows the order's isSelected flag. The header row's check image shows
 * one of the three StateSelectAll values. Neither holder sets any listener here.
 */
package com.norsano.fnb.staff.features.ui.customer_debit.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.debits.SPOrderDebit
import com.norsano.fnb.staff.databinding.ItemDetailDemandDebtBinding
import com.norsano.fnb.staff.databinding.ItemHeaderDemandDebtBinding
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant

/** One debt order of the customer: receipt number, time, amount and its check box. */
class DetailDemandDebtViewHolder(val binding: ItemDetailDemandDebtBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(debit: SPOrderDebit) {
        binding.tvRef.text = debit.receiptNumber
        binding.tvTime.text = DateTimeUtil.formatTimeStamp(debit.createdOn, AppConstant.DateTime.DD_MM_YYYY_HH_MM)
        binding.tvDebit.text = FormatUtil.formatMoney(debit.moneyDebit)
        // The check is only an image, so it changes only when the row is bound again after
        // isSelected changes.
        binding.cbSelected.setImageResource(if (debit.isSelected) R.drawable.ic_select_true else R.drawable.ic_select_default)
    }
}

/** First row: the select-all box, showing all, part or none of the debts checked. */
class HeaderDemandDebtViewHolder(val binding: ItemHeaderDemandDebtBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(debit: SPOrderDebit, state: StateSelectAll) {
        // The when covers every StateSelectAll value; a new enum value will not compile here until
        // it gets an image.
        binding.cbSelected.setImageResource(
            when (state) {
                StateSelectAll.SELECT_ALL -> R.drawable.ic_select_true
                StateSelectAll.SELECT_A_PART -> R.drawable.ic_select_haft
                StateSelectAll.UNSELECT_ALL -> R.drawable.ic_select_default
            }
        )
    }
}
