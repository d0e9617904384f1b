/*
 * Shows KBank payment-method settings as rows with name, address, MUID and a status label. The
 * items setter replaces the whole list at once. Each row's status sets the label text, its colour,
 * and whether the divider and activate button show. Tapping activate reports the row through
 * onItemClick.
 */
package com.norsano.fnb.staff.features.ui.kbank

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.inflateExt
import com.norsano.fnb.staff.features.utils.setTextColorz
import kotlinx.android.synthetic.main.item_device_kbank.view.*

class DeviceKBankAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var onItemClick: OnItemClick? = null

    var items: MutableList<SPMPaymentMethodSettingKBank> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every row is redrawn and no diff is computed, so changing the list in place without
            // reassigning it does not refresh the screen.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(viewGroup.inflateExt(R.layout.item_device_kbank))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        val item = items[pos]
        with(holder.itemView) {
            tvName.text = item.name
            // Any status other than "WAITING_FOR_ACTIVE", including null, shows as active in
            // green.
            tvStatus.text = getString(if (item.status == "WAITING_FOR_ACTIVE") R.string.title_watting_for_active else R.string.title_active)
            tvStatus.setTextColorz(if (item.status == "WAITING_FOR_ACTIVE") R.color.clr_orange else R.color.sp_color_green)
            tvAddress.text = item.address
            tvMUID.text = item.muid
            // Only waiting rows show the activate button, so clicks come only from those rows.
            viewLine.isVisible = item.status == "WAITING_FOR_ACTIVE"
            tvActive.isVisible = item.status == "WAITING_FOR_ACTIVE"
            tvActive.setOnClickListener {
                // Passes the row view and the position captured at bind time. Any list change
                // rebinds all rows, so the position matches the current items.
                onItemClick?.onItemClickListener(this, pos)
            }
        }
    }
}
