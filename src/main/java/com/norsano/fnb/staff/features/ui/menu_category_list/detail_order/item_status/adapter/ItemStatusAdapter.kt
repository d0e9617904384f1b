/*
 * Shows an order's items as rows, each pairing an item with its optional kitchen counts, and lets
 * staff select rows and adjust a per-item returned quantity. Assigning `items` redraws the whole
 * list, and `bind` fills each row and attaches click handlers that change the model objects in
 * place. Dialog-driven edits go through `positionFocus`: a click stores the row position before
 * calling `onItemStatusClick`, and `updateCount` later writes the chosen value back into that same
 * row. Every selection change reports the aggregate state from `statusCheckAll` to the listener.
 * `updateAll` then commits the returned quantity of every selected row into its served quantity.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemStatusItemInCartBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithKitchenModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.DetailItemStatusFragment
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import java.math.BigDecimal

class ItemStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list triggers the full redraw. Changing elements of the current list in
     * place needs an explicit notify call, as the other methods here do.
     */
    var items: List<SPItemWithKitchenModelView> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemStatusClick: OnItemStatusClick? = null
    /**
     * Row position stored just before a served or returned dialog is requested. `updateCount`
     * reads it, so it must still point at that row when the result comes back.
     */
    var positionFocus: Int = 0
    /**
     * When false, the kitchen receipt section stays hidden on every row.
     */
    var mIsManageKitchen: Boolean = false

    /**
     * Handed to each view holder when it is created, so it must be set before the list first
     * inflates rows.
     */
    var mCallback: ListAdapterCallback? = null


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemStatusItemInCartBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemStatusViewHolder(
            binding = binding, callback = mCallback
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The row is read by the given position, but the holder receives `adapterPosition`. Click
        // handlers capture that value and reuse it later for `notifyItemChanged` and
        // `positionFocus`.
        val item = items[position]

        (holder as? ItemStatusViewHolder)?.bind(holder.adapterPosition, item, itemCount)

    }

    override fun getItemCount(): Int = items.size


    /**
     * Inner so its click handlers can reach the adapter's `items`, `positionFocus`, listener and
     * notify methods.
     */
    inner class ItemStatusViewHolder(
        private val binding: ItemStatusItemInCartBinding, private val callback: ListAdapterCallback?
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ResourceAsColor", "SetTextI18n")
        fun bind(
            p: Int, model: SPItemWithKitchenModelView, itemCount: Int
        ) {

            val item = model.item
            val kitchen = model.kitchen

            // The combo header is shown only on a row that has a non-empty combo id and is flagged
            // as the first row of its combo. Other rows of the same combo show just their own item
            // lines.
            val isFirstCombo =
                item.isFirstInCombo && !item.mComboId.isNullOrEmpty()

            binding.spTvComboName.visibility = if (!isFirstCombo) View.GONE else View.VISIBLE
            binding.spTvComboDetail.visibility = if (!isFirstCombo) View.GONE else View.VISIBLE
            binding.spTvComboNote.visibility =
                if (!isFirstCombo || item.noteCombo.isEmpty()) View.GONE else View.VISIBLE

            binding.spTvComboName.text = "${item.nameWithIndex}"
            binding.spTvComboDetail.text = item.priceCombo.formatMoney()
            binding.spTvComboNote.text =
                "${binding.spTvComboNote.context.getString(R.string.sp_prefix_note)} " + item.noteCombo


            // Combo members show `getTextNameWithName`, while standalone items show the indexed
            // name. The variant line below is hidden for combo members and for time items.
            binding.spTvItemName.text =
                if (!item.mComboId.isNullOrEmpty()) item.getTextNameWithName() else item.nameWithIndex
            binding.spTvItemDetail.text =
                item.getTextVariant(binding.spTvItemDetail.context)

            binding.spTvItemDetail.visibility =
                if (item.isTimeItem() || !item.mComboId.isNullOrEmpty()) View.GONE
                else View.VISIBLE

            val modSet = item.getModSetDetail()
            if (modSet.isNotEmpty()) {
                binding.spTvItemModset.visibility = View.VISIBLE
                binding.spTvItemModset.text = modSet
            } else {
                binding.spTvItemModset.visibility = View.GONE
            }

            Log.d("TAG", "bindData: 1222 $modSet")
            binding.spTvItemGift.visibility = if (item.isGifted()) View.VISIBLE else View.GONE
            binding.spTvServed.text = binding.spTvServed.context.getString(
                R.string.sp_item_served,
                item.quantityHasServed.formatMoneyNoneCurrency()
            )
            binding.spCountReturned.text = item.countReturned.formatMoneyNoneCurrency()

            binding.spTvItemNote.visibility =
                if (item.mNote.isEmpty()) View.GONE else View.VISIBLE

            binding.spTvItemNote.text =
                "${binding.spTvComboNote.context.getString(R.string.sp_prefix_note)} " + item.mNote

            // The selection icon is redrawn from `model.isSelect` on every bind, so a row
            // refreshed after a state change always matches the model.
            binding.ivSelect.setImageResource(if (model.isSelect) R.drawable.ic_select_true else R.drawable.ic_select_default)

            // The served dialog is requested only when `hasServed()` holds. The same check hides
            // the button further down, so on such rows the guard simply repeats that rule.
            binding.spActionServed.setOnClickListener {
                if (item.hasServed()) {
                    positionFocus = p
                    onItemStatusClick?.onItemServedClickListener(
                        item.quantityHasServed,
                        item.count,
                        item.randomId,
                        item.rawData.name,
                        item.isWeightType()
                    )
                }
            }

            binding.ivSelect.setOnClickListener {
                setupSelect(model, binding.ivSelect, !model.isSelect)
                // When a row becomes selected with no returned quantity, the quantity is prefilled
                // with the remaining amount. For example, count 5 and served 2 give countReturned
                // 3, and the row is rebound to show it.
                if (model.isSelect && item.countReturned <= BigDecimal.ZERO) {
                    item.countReturned = item.count.subtract(item.quantityHasServed)
                    notifyItemChanged(p)
                }
            }

            // The dialog receives the current returned value and the upper limit count minus
            // served. The result comes back through `updateCount` with `isReturned = true`.
            binding.spCountReturned.setOnClickListener {
                positionFocus = p
                onItemStatusClick?.onItemReturnedClickListener(
                    item.countReturned,
                    item.count.subtract(item.quantityHasServed),
                    item.randomId,
                    item.isWeightType()
                )
            }

            binding.spActionServed.visibility =
                if (item.hasServed()) View.VISIBLE else View.GONE

            // Plus and minus update the text and icons directly instead of rebinding the row.
            // Increasing always selects the row, while decreasing keeps it selected only while
            // countReturned stays above zero.
            binding.framePlus.setOnClickListener {
                if (item.isEnableIncreaseCountReturned()) {
                    item.increaseCountReturned()
                    binding.spCountReturned.text = item.countReturned.formatMoneyNoneCurrency()
                    setUpEnableCount(item, binding.imgPlus, binding.imgMinus)
                    setupSelect(model, binding.ivSelect, true)
                }
            }

            binding.frameMinus.setOnClickListener {
                if (item.isEnableDecreaseCountReturned()) {
                    item.decreaseCountReturned(true)
                    binding.spCountReturned.text = item.countReturned.formatMoneyNoneCurrency()
                    setUpEnableCount(item, binding.imgPlus, binding.imgMinus)
                    setupSelect(model, binding.ivSelect, item.countReturned > BigDecimal.ZERO)
                }
            }

            setUpEnableCount(item, binding.imgPlus, binding.imgMinus)

            // The cancel label and icon are highlighted only when the kitchen has a pending cancel
            // quantity above zero. A missing kitchen counts as zero.
            val colorCancel =
                if ((kitchen?.waitingCancelQuantity
                        ?: BigDecimal.ZERO) > BigDecimal.ZERO
                ) R.color.sp_color_action_hddt
                else R.color.rolling_stone

            binding.spIvCancel.setColorFilter(
                ContextCompat.getColor(binding.spIvCancel.context, colorCancel)
            )
            binding.spTvCancel.setTextColor(
                ContextCompat.getColor(binding.spTvCancel.context, colorCancel)
            )

            // A completed row swaps the quantity controls for the completion view and gets the
            // completed background colour.
            binding.spViewActionQuantity.visibility =
                if (!model.isCompleted()) View.VISIBLE else View.GONE
            binding.spViewComplete.visibility =
                if (model.isCompleted()) View.VISIBLE else View.GONE

            val colorBg =
                if (model.isCompleted()) com.norsano.fnb.staff.R.color.bg_loyalty_true else R.color.sp_color_white
            binding.spViewRootItem.setBackgroundColor(
                ContextCompat.getColor(binding.spViewRootItem.context, colorBg)
            )

            // A combo row keeps a white background while any item of the combo is unfinished
            if (!item.mComboId.isNullOrEmpty()) {
                val list = items.filter {
                    it.item.mComboId == item.mComboId
                }
                binding.spViewRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.spViewRoot.context,
                        if (list.any {
                                !it.isCompleted()
                            }) R.color.sp_color_white else com.norsano.fnb.staff.R.color.bg_loyalty_true
                    )
                )
            } else {
                binding.spViewRoot.setBackgroundColor(
                    ContextCompat.getColor(binding.spViewRoot.context, R.color.sp_color_white)
                )
            }

            binding.spTvServed.setTextColor(
                ContextCompat.getColor(
                    binding.spTvServed.context,
                    if (model.isCompleted()) R.color.clr_main_text else R.color.sp_color_blue
                )
            )
            binding.spTvServed.setBackgroundResource(
                if (model.isCompleted()) R.drawable.bg_border_rectangle_corner_disable
                else R.drawable.bg_border_rectangle_corner_blue_with_color
            )
            // Applied once on bind using the stored `typeView`. The four tab handlers below change
            // `typeView` on the model first and then reapply it, so the chosen tab survives
            // rebinding.
            setViewType(
                model,
                binding.spTvWaiting,
                binding.spTvProcessing,
                binding.spTvReturned,
                binding.spTvCancel
            )

            binding.viewWaiting.setOnClickListener {
                model.typeView = SPItemWithKitchenModelView.TypeViewClick.WAITING
                setViewType(
                    model,
                    binding.spTvWaiting,
                    binding.spTvProcessing,
                    binding.spTvReturned,
                    binding.spTvCancel
                )
            }
            binding.viewProcessing.setOnClickListener {
                model.typeView = SPItemWithKitchenModelView.TypeViewClick.PROCESSING
                setViewType(
                    model,
                    binding.spTvWaiting,
                    binding.spTvProcessing,
                    binding.spTvReturned,
                    binding.spTvCancel
                )
            }
            binding.viewReturned.setOnClickListener {
                model.typeView = SPItemWithKitchenModelView.TypeViewClick.RETURNED
                setViewType(
                    model,
                    binding.spTvWaiting,
                    binding.spTvProcessing,
                    binding.spTvReturned,
                    binding.spTvCancel
                )
            }


            binding.viewCancel.setOnClickListener {
                model.typeView = SPItemWithKitchenModelView.TypeViewClick.CANCEL
                setViewType(
                    model,
                    binding.spTvWaiting,
                    binding.spTvProcessing,
                    binding.spTvReturned,
                    binding.spTvCancel
                )
            }

            // The receipt section needs all three conditions: the row is unfinished, kitchen
            // management is on, and the item is not a time item.
            binding.spViewKitchenReceipt.visibility =
                if (!model.isCompleted() && mIsManageKitchen && !item.isTimeItem()) View.VISIBLE else View.GONE
            binding.ivSelect.visibility = if (model.isCompleted()) View.INVISIBLE else View.VISIBLE

            binding.spViewContentKitchen.visibility = if (!item.kitchenId.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.spTvNoKitchen.visibility = if (!item.kitchenId.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Between two members of the same combo the combo divider is used. The normal divider
            // appears after standalone items and after the last member of a combo.
            binding.viewLineItem.visibility = if (item.mComboId.isNullOrEmpty() || item.isLastInCombo) View.VISIBLE else View.GONE
            binding.viewLineItemCombo.visibility = if (item.mComboId.isNullOrEmpty() || item.isLastInCombo) View.GONE else View.VISIBLE

            binding.executePendingBindings()
        }
    }

    /**
     * Besides updating the model and icon, this reports the recomputed `statusCheckAll` to the
     * listener, so a select-all control can follow each single change.
     */
    fun setupSelect(
        model: SPItemWithKitchenModelView,
        view: ImageView,
        isSelect: Boolean
    ) {
        model.isSelect = isSelect
        view.setImageResource(if (model.isSelect) R.drawable.ic_select_true else R.drawable.ic_select_default)
        onItemStatusClick?.onItemCheckClickListener(statusCheckAll)
    }

    /**
     * Only swaps icons to reflect whether the item allows increase or decrease. The click handlers
     * check the same methods again before changing the count.
     */
    fun setUpEnableCount(
        item: SPItemModelView,
        viewIncrease: ImageView,
        viewDecrease: ImageView
    ) {
        if (item.isEnableIncreaseCountReturned()) {
            viewIncrease.setImageResource(R.drawable.ic_plus_cart_blue)
        } else {
            viewIncrease.setImageResource(R.drawable.ic_plus_gray)
        }
        if (item.isEnableDecreaseCountReturned()) {
            viewDecrease.setImageResource(R.drawable.ic_minus_normal_active)
        } else {
            viewDecrease.setImageResource(R.drawable.ic_minus_normal_deactive)
        }
    }

    /**
     * Receives a dialog result for the row at `positionFocus`. A returned quantity selects the row
     * only when it is above zero and reports the check state. A served quantity recalculates the
     * returned amount and deselects the row without notifying the listener.
     */
    fun updateCount(count: BigDecimal, isReturned: Boolean) {
        val size = positionFocus
        val model = items[size]
        val item = model.item
        val parent = model.kitchen

        if (isReturned) {
            item.countReturned = count
            model.isSelect = count > BigDecimal.ZERO
            onItemStatusClick?.onItemCheckClickListener(statusCheckAll)
        } else {
            item.quantityHasServed = count
            item.updateCountReturned()
            model.isSelect = false
        }

        // Also refresh the first row of the same combo
        if (!item.mComboId.isNullOrEmpty()) {
            items.find { it.item.mComboId == item.mComboId }?.let { find ->
                try {
                    val parent = items.indexOf(find)
                    notifyItemChanged(parent)
                } catch (ex: Exception) {
                    Log.d("TAG", "justTry: ${ex.message} ")
                }
            }
        }

        notifyItemChanged(size)

    }

    /**
     * NONE clears every selection. Any other status selects every row, including completed ones,
     * although completed rows hide the select icon and are ignored by `statusCheckAll`.
     */
    fun setCheckAll(status: DetailItemStatusFragment.StatusCheckBox) {
        if (status == DetailItemStatusFragment.StatusCheckBox.NONE) {
            items.forEach { it.isSelect = false }
        } else {
            items.forEach { it.isSelect = true }
        }
        notifyDataSetChanged()
    }

    /**
     * Counts only unfinished rows. For example, with 4 unfinished rows and 2 of them selected the
     * result is ANY, with 0 selected it is NONE, and with 4 selected it is All. An empty or fully
     * completed list gives NONE.
     */
    val statusCheckAll: DetailItemStatusFragment.StatusCheckBox
        get() {
            val isEnableSelect = items.count {
                it.isSelect && !it.isCompleted()
            }
            val size = items.count {
                !it.isCompleted()
            }
            return if (isEnableSelect == 0) DetailItemStatusFragment.StatusCheckBox.NONE
            else if (isEnableSelect < size) DetailItemStatusFragment.StatusCheckBox.ANY
            else DetailItemStatusFragment.StatusCheckBox.All
        }


    /**
     * The tab matching `typeView` shows its count inside a label string, and the other three show
     * bare counts. Any value other than WAITING, PROCESSING or RETURNED falls to the cancel
     * branch.
     */
    fun setViewType(
        modelView: SPItemWithKitchenModelView,
        viewW: TextView, viewP: TextView, viewR: TextView, viewC: TextView
    ) {
        val parent = modelView.kitchen

        // A missing kitchen passes null into `formatMoneyNoneCurrency` for all four counts.
        val countW = parent?.newQuantity.formatMoneyNoneCurrency()
        val countP = parent?.processingQuantity.formatMoneyNoneCurrency()
        val countR = parent?.finishedQuantity.formatMoneyNoneCurrency()
        val countC = parent?.waitingCancelQuantity.formatMoneyNoneCurrency()

        if (modelView.typeView == SPItemWithKitchenModelView.TypeViewClick.WAITING) {
            viewW.text = viewW.context.getString(R.string.sp_label_waitting_kitchen, countW)
            viewP.text = countP
            viewR.text = countR
            viewC.text = countC
        } else if (modelView.typeView == SPItemWithKitchenModelView.TypeViewClick.PROCESSING) {
            viewW.text = countW
            viewP.text = viewP.context.getString(R.string.sp_label_processing_kitchen, countP)
            viewR.text = countR
            viewC.text = countC
        } else if (modelView.typeView == SPItemWithKitchenModelView.TypeViewClick.RETURNED) {
            viewW.text = countW
            viewP.text = countP
            viewR.text = viewR.context.getString(R.string.sp_label_return_kitchen, countR)
            viewC.text = countC
        } else {
            viewW.text = countW
            viewP.text = countP
            viewR.text = countR
            viewC.text = viewR.context.getString(R.string.sp_label_cancel_kitchen, countC)
        }

    }

    /**
     * For each selected row the returned amount moves into served, and the row is deselected. For
     * example, count 5, served 2 and returned 3 become served 5 and returned 0. Unselected rows
     * keep their values.
     */
    fun updateAll() {
        items.filter { it.isSelect }.forEach {
            val item = it.item
            item.quantityHasServed = item.quantityHasServed.add(
                item.countReturned
            )
            it.isSelect = false
            // Resets the returned amount to what is still open, which is zero whenever the added
            // amount filled the row exactly.
            item.countReturned = item.count.subtract(item.quantityHasServed)
        }
        notifyDataSetChanged()
    }

}
