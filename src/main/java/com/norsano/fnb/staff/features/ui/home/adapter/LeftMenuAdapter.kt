/*
 * A RecyclerView adapter for a side menu whose rows are one flat list of Model items, each drawn
 * by one of five view holders picked from the item's runtime type. The set* methods add or remove
 * groups of rows, each row identified by the number parsed from its id string. Most of them then
 * sort the whole list by that number, so groups land in a fixed order wherever they were appended.
 * Row 0 is assumed to be the top header carrying the staff name and role; updateNameStaff edits it
 * in place and sends the RELOAD_NAME payload. Taps on normal and child rows are forwarded, with
 * their current adapter position, to onItemClick.
 */
package com.norsano.fnb.staff.features.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemDashViewBinding
import com.norsano.fnb.staff.databinding.ItemLeftMenuHeaderBinding
import com.norsano.fnb.staff.databinding.ItemMenuChildBinding
import com.norsano.fnb.staff.databinding.ItemMenuHeaderBinding
import com.norsano.fnb.staff.databinding.ItemMenuNormalBinding
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.menu.SPMenuHeader
import com.norsano.fnb.staff.domain.model.menu.SPMenuItemChild
import com.norsano.fnb.staff.domain.model.menu.SPMenuLine
import com.norsano.fnb.staff.domain.model.menu.SPMenuNormal
import com.norsano.fnb.staff.domain.model.menu.SPMenuTopHeader
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.utils.OnItemClick

class LeftMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter keeps the caller's list reference and redraws everything, while the set* methods
     * mutate this same list in place and must notify on their own.
     */
    var model = mutableListOf<Model>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: OnItemClick? = null

    /**
     * Any type not matched here, SPMenuLine included, becomes MENU_ITEM_LINE, so an unexpected
     * Model subclass is drawn as a dashed divider rather than failing.
     */
    override fun getItemViewType(position: Int): Int = when (model[position]) {
        is SPMenuTopHeader -> MENU_HEADER
        is SPMenuHeader -> MENU_ITEM_HEADER
        is SPMenuNormal -> MENU_ITEM_NORMAL
        is SPMenuItemChild -> MENU_ITEM_CHILD
        else -> MENU_ITEM_LINE
    }

    /**
     * The else branch inflates the dashed divider, matching the MENU_ITEM_LINE fallback in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MENU_HEADER -> MenuTopHeaderViewHolder(
                ItemLeftMenuHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            MENU_ITEM_HEADER -> MenuItemHeaderViewHolder(
                ItemMenuHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            MENU_ITEM_NORMAL -> MenuItemViewHolder(
                ItemMenuNormalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            MENU_ITEM_CHILD -> MenuItemChildViewHolder(
                ItemMenuChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> MenuItemLineViewHolder(
                ItemDashViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView's default three-argument bind calls the two-argument one, so a full bind
        // always runs first and the name reload below is applied on top of it.
        super.onBindViewHolder(holder, position, payloads)
        // RELOAD_NAME is the boxed Int 1 placed in payloads by updateNameStaff; contains matches
        // it by equality.
        if(payloads.contains(RELOAD_NAME)){ // update name staff
            val data = model[position]
            when (getItemViewType(position)) {
                MENU_HEADER -> (holder as MenuTopHeaderViewHolder).apply {
                    (data as SPMenuTopHeader).also { menuTopHeader ->
                        reloadName(menuTopHeader.staffName)
                        reloadRoleName(menuTopHeader.staffRoleName)
                    }
                }
            }
        }
    }

    /**
     * MENU_ITEM_LINE has no branch because divider rows carry no data to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = model[position]
        when (getItemViewType(position)) {
            MENU_HEADER -> (holder as MenuTopHeaderViewHolder).apply {
                bind(data as SPMenuTopHeader)
            }
            MENU_ITEM_HEADER -> (holder as MenuItemHeaderViewHolder).apply {
                bind(data as SPMenuHeader)
            }
            MENU_ITEM_NORMAL -> (holder as MenuItemViewHolder).apply {
                // adapterPosition is read when the tap happens, not when binding, so it follows
                // the row after inserts or removals; it can be RecyclerView.NO_POSITION if the
                // holder is no longer attached.
                this.binding.rootView.setOnClickListener {
                    onItemClick?.onItemClickListener(
                        it,
                        adapterPosition
                    )
                }
                bind(data as SPMenuNormal)
            }
            MENU_ITEM_CHILD -> (holder as MenuItemChildViewHolder).apply {
                this.binding.rootView.setOnClickListener {
                    onItemClick?.onItemClickListener(
                        it,
                        adapterPosition
                    )
                }
                bind(data as SPMenuItemChild)
            }
        }
    }


    override fun getItemCount(): Int = model.size

    fun updateTopMenu(spMenuTopHeader: SPMenuTopHeader) {
        // Requires a non-empty list, otherwise indexing throws; the header is replaced and fully
        // rebound, without a payload.
        model[0] = spMenuTopHeader
        notifyItemChanged(0)
    }

    fun updateNameStaff(staffName: String, roleName: String) {
        (model[0] as SPMenuTopHeader).also {
            it.staffName = staffName
            it.staffRoleName = roleName
            notifyItemChanged(0, RELOAD_NAME)
        }
    }

    // set manage device kbank
    fun setManageDeviceKBank(enable: Boolean) {
        // Ids 21 and 22 are the divider and the entry of this group, removed together.
        val key = mutableListOf<Int>().apply {
            add(21)
            add(22) // data kbank
        }
        // Presence is tested only by id 22, and when it is missing both rows are appended. With
        // enable false the rows are first ensured and then removed, so the group is absent
        // afterwards either way.
        if (model.find { it.id.toIntOrNull() == 22 } == null) {
            model.add(SPMenuLine(21))
            model.add(SPMenuNormal(R.string.title_menu_kbank, R.drawable.ic_menu_manage_device_kbank, 22))
        }
        if (!enable) {
            model.removeAll {
                key.contains(it.id.toIntOrNull())
            }
        }
        // Rows are ordered by numeric id, and ids that do not parse count as 1; for example ids
        // 21, 7, 1 end up as 1, 7, 21. sortBy is stable, so rows sharing an id keep their relative
        // order.
        if (model.size > 1) model.sortBy {
            (it.id.toIntOrNull() ?: 1)
        }
        notifyDataSetChanged()
    }

    // set e-invoice
    fun setEInvoice(enable: Boolean) {
        val key = mutableListOf<Int>().apply {
            add(7)
        }
        // Same add-then-maybe-remove pattern as the KBank group, for the single row with id 7.
        if (model.find { it.id.toIntOrNull() == 7 } == null) {
            model.add(SPMenuNormal(R.string.sp_print_label_e_invoice, R.drawable.ic_einvoice_manage, 7))
        }
        if (!enable) {
            model.removeAll {
                key.contains(it.id.toIntOrNull())
            }
        }
        if (model.size > 1) model.sortBy {
            (it.id.toIntOrNull() ?: 1)
        }
        notifyDataSetChanged()
    }

    // set manage shift and manage order
    fun setStoreManage(
        enableShift: Boolean,
        enableOrder: Boolean,
        enableOperatorVoucher: Boolean
    ) {
        // Three enabled cases. Shift only keeps header 1, shift entry 2 with child 3, divider 8,
        // and drops order row 6. Order only keeps 1, 6 and 8 and drops 2 to 5. Both keeps 1, 2, 3,
        // 6 and 8.
        if (enableShift || enableOrder) {
            if (enableShift && !enableOrder) {
                if (model.find { it.id.toIntOrNull() == 1 } == null) { // store manage header
                    model.add(SPMenuHeader(R.string.store_manage, 1))
                }
                if (model.find { it.id.toIntOrNull() == 2 } == null) { // shift manage
                    model.add(
                        SPMenuNormal(R.string.shift_manage, R.drawable.ic_store_manage, 2).apply {
                            // Only in this branch is the dropdown end icon set on the shift entry.
                            this.iconEnd = R.drawable.ic_down_menu
                        }
                    )
                    // Child 3 is added only together with entry 2, because its own presence is
                    // never checked.
                    model.add(SPMenuItemChild(R.string.title_menu_manage_shift, 0, 3))
                }
                if (model.find { it.id.toIntOrNull() == 8 } == null) { // store line
                    model.add(SPMenuLine(8))
                }
                // Removing 6 here switches the menu from a state where order management was shown.
                model.removeAll { it.id.toIntOrNull() == 6 } // remove order manage
            } else if (!enableShift && enableOrder) {
                if (model.find { it.id.toIntOrNull() == 1 } == null) {
                    model.add(SPMenuHeader(R.string.store_manage, 1))
                }
                if (model.find { it.id.toIntOrNull() == 6 } == null) {
                    model.add(SPMenuNormal(R.string.order_management, R.drawable.ic_order_manage, 6))
                }
                if (model.find { it.id.toIntOrNull() == 8 } == null) {
                    model.add(SPMenuLine(8))
                }
                model.removeAll {
                    listOf(2, 3, 4, 5).contains(it.id.toIntOrNull())
                }
            } else {
                if (model.find { it.id.toIntOrNull() == 1 } == null) {
                    model.add(SPMenuHeader(R.string.store_manage, 1))
                }
                if (model.find { it.id.toIntOrNull() == 6 } == null) {
                    model.add(SPMenuNormal(R.string.order_management, R.drawable.ic_order_manage, 6))
                }
                if (model.find { it.id.toIntOrNull() == 8 } == null) {
                    model.add(SPMenuLine(8))
                }
                if (model.find { it.id.toIntOrNull() == 2 } == null) {
                    model.add(SPMenuNormal(R.string.shift_manage, R.drawable.ic_store_manage, 2))
                    model.add(SPMenuItemChild(R.string.title_menu_manage_shift, 0, 3))
                }
            }
        } else {
            // hide menu store
            model.removeAll {
                // Divider 8 is not in this list, so it stays when both features are off.
                listOf(1, 2, 3, 4, 5, 6).contains(it.id.toIntOrNull())
            }
        }
        // The voucher group of header 9, entries 10 and 11 and divider 12 is added as a whole,
        // keyed only on id 9.
        if (enableOperatorVoucher) {
            if (model.find { it.id.toIntOrNull() == 9 } == null) {
                model.add(SPMenuHeader(R.string.title_header_management_transfer, 9))
                model.add(SPMenuNormal(R.string.title_sub_title_income, R.drawable.ic_income, 10))
                model.add(SPMenuNormal(R.string.title_sub_title_disbursement, R.drawable.ic_disbursement, 11))
                model.add(SPMenuLine(12))
            }
        } else {
            // hide menu operator voucher
            model.removeAll {
                listOf(9, 10, 11, 12).contains(it.id.toIntOrNull())
            }
        }
        // show or hide shift child menus by permission
        val listActionRemove = listOf(
            Pair(SPRoleManage.PERMISSION_READ_CASH_FLOW, Pair(4, R.string.title_menu_manage_history_shift)),
            Pair(SPRoleManage.PERMISSION_WITHDRAW_CASH_FLOW, Pair(5, R.string.title_menu_manage_withdraw_moeny))
        )
        // Children 4 and 5 appear only when the staff has the matching permission and shift is
        // enabled; otherwise they are removed. Because of their ids they sort between child 3 and
        // row 6. For example, shift only with both permissions gives ids 1, 2, 3, 4, 5, 8.
        listActionRemove.forEach {
            val role = it.first
            val key = it.second.first
            val nameRid = it.second.second
            if (SPRoleManage.hasPermission(role) && enableShift) {
                if (model.find { it.id.toIntOrNull() == key } == null) {
                    model.add(SPMenuItemChild(nameRid, 0, key))
                }
            } else {
                model.removeAll { id -> id.id.toIntOrNull() == key }
            }
        }
        if (model.size > 1) model.sortBy {
            (it.id.toIntOrNull() ?: 1)
        }
        notifyDataSetChanged()
    }

    // set manage debit
    fun setCustomerDebitManage(enableCustomerDebit: Boolean) {
        if (enableCustomerDebit) {
            // Header 13, entry 14 and divider 15 are added together, keyed on 13, and removed
            // together when disabled.
            if (model.find { it.id.toIntOrNull() == 13 } == null) {
                model.add(SPMenuHeader(R.string.title_menu_manage_debit, 13))
                model.add(SPMenuNormal(R.string.title_menu_manage_debit_collection, R.drawable.ic_debit_collection, 14))
                model.add(SPMenuLine(15))
            }
        } else {
            model.removeAll {
                listOf(13, 14, 15).contains(it.id.toIntOrNull())
            }
        }
    }

    /**
     * View type codes returned by getItemViewType. RELOAD_NAME has the same value as
     * MENU_ITEM_HEADER, but it is only used as a bind payload, never as a view type.
     */
    companion object {
        const val MENU_HEADER = 0
        const val MENU_ITEM_HEADER = 1
        const val MENU_ITEM_NORMAL = 2
        const val MENU_ITEM_LINE = 3
        const val MENU_ITEM_CHILD = 4
        const val RELOAD_NAME = 1
    }
}
