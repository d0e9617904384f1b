/*
 * Lists the price variants of an item and keeps a single selection across them, with the last
 * variant drawn in a bottom layout. Selection state lives in three places: itemClickPosition,
 * mOldPosition and the checked variant held by mItem. A tap on a fixed-type row selects it
 * directly, while other types are passed to the callback. setPrice lets the caller select a
 * position and show an entered price through a payload rebind.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.isFixType
import com.norsano.fnb.staff.databinding.ItemPriceBinding
import com.norsano.fnb.staff.databinding.ItemPriceBottomBinding
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.setCustomStyle
import java.math.BigDecimal

class PriceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PAYLOAD_PRICE = "PAYLOAD_PRICE"
        /**
         * View types returned by getItemViewType; only the last position is ITEM_BOTTOM.
         */
        const val ITEM_NORMAL = 0
        const val ITEM_BOTTOM = 1
    }

    var mItem: SPItemModelView? = null
    /**
     * Position last selected by a tap or by setPrice; -1 means none yet.
     */
    private var itemClickPosition: Int = -1
    /**
     * Row to refresh when the selection moves away; bind also sets it whenever mItem reports a row
     * as checked.
     */
    private var mOldPosition: Int = -1
    /**
     * Single value shared by all rows; only bindPriceText shows it.
     */
    private var inputPrice: Double = 0.0
    var callback: ListAdapterCallback? = null

    var items: List<SPMVariant> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // With 3 variants, position 2 is the bottom row; with 1 variant, that only row uses the
        // bottom layout.
        return if (position == itemCount - 1) ITEM_BOTTOM else ITEM_NORMAL
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_NORMAL) {
            val binding =
                ItemPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PriceViewHolder(binding)
        } else {
            val binding =
                ItemPriceBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PriceBottomViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (getItemViewType(position) == ITEM_BOTTOM) {
            (holder as PriceBottomViewHolder).bind(item)
        } else {
            (holder as PriceViewHolder).bind(item)
        }
    }

    /**
     * The base method calls the two-argument onBindViewHolder, so the row is always fully bound
     * first and the price text is then overwritten.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Only the first payload is checked.
        if (payloads.isEmpty().not() && payloads[0] == PAYLOAD_PRICE) {
            val item = items[position]
            if (getItemViewType(position) == ITEM_BOTTOM) {
                (holder as PriceBottomViewHolder).bindPriceText(item)
            } else {
                (holder as PriceViewHolder).bindPriceText(item)
            }
        }
    }


    inner class PriceViewHolder(private val binding: ItemPriceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SPMVariant) {
            binding.viewModel = item
            binding.lnRoot.setOnClickListener {
                // An already checked variant is ignored. Otherwise discount removal is requested
                // before setCheck changes mItem, and both the old and the new rows are refreshed
                // before the click is reported.
                if (item.priceType.isFixType()) {
                    if (mItem?.isChecked(item) == true) return@setOnClickListener
                    callback?.onRemoveDiscountWhenVariantChange(adapterPosition)
                    mItem?.setCheck(item)
                    itemClickPosition = adapterPosition
                    if (mOldPosition != -1) notifyItemChanged(mOldPosition)
                    mOldPosition = adapterPosition
                    notifyItemChanged(adapterPosition)
                    callback?.onItemCLickListener(adapterPosition)
                } else {
                    // Non-fixed types leave the selection unchanged here; setPrice can apply it
                    // later.
                    callback?.onItemWeightCLickListener(adapterPosition)
                }
            }
            // This first styling pass follows itemClickPosition and can be overridden by the mItem
            // check below.
            if (itemClickPosition == adapterPosition) {
                binding.rbSelected.isChecked = true
                binding.txtPriceName.setCustomStyle(R.style.Font_TextSemiBold13Dark)
                binding.txtPrice.setCustomStyle(R.style.Font_TextSemiBold13Dark)
            } else {
                binding.rbSelected.isChecked = false
                binding.txtPriceName.setCustomStyle(R.style.Font_TextRegular13Dark)
                binding.txtPrice.setCustomStyle(R.style.Font_TextRegular13Dark)
            }
            binding.executePendingBindings()
            /**
             * init each time
             */
            val isPriceChecked = mItem?.isChecked(item) ?: false
            // A variant checked in mItem always shows as selected, even when itemClickPosition
            // points elsewhere, and becomes mOldPosition so the next selection unchecks it.
            if (isPriceChecked) {
                mOldPosition = adapterPosition
                binding.rbSelected.isChecked = true
                binding.txtPriceName.setCustomStyle(R.style.Font_TextSemiBold13Dark)
                binding.txtPrice.setCustomStyle(R.style.Font_TextSemiBold13Dark)
                // An "ondemand" variant shows the raw price of mItem's variant, or zero when
                // either is null.
                if (item.priceType == "ondemand") {
                    binding.txtPrice.text = (mItem?.mVariant?.rawPrice ?: BigDecimal.ZERO).formatMoney()
                }
            }
        }

        fun bindPriceText(item: SPMVariant) {
            // Shows inputPrice set by setPrice, whichever variant is passed.
            binding.txtPrice.text = inputPrice.formatMoney()
        }
    }

    inner class PriceBottomViewHolder(private val binding: ItemPriceBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same selection and styling rules as PriceViewHolder, applied to the bottom layout.
         */
        fun bind(item: SPMVariant) {
            binding.viewModel = item
            binding.lnRoot.setOnClickListener {
                if (item.priceType.isFixType()) {
                    if (mItem?.isChecked(item) == true) return@setOnClickListener
                    callback?.onRemoveDiscountWhenVariantChange(adapterPosition)
                    mItem?.setCheck(item)
                    itemClickPosition = adapterPosition
                    if (mOldPosition != -1) notifyItemChanged(mOldPosition)
                    mOldPosition = adapterPosition
                    notifyItemChanged(adapterPosition)
                    callback?.onItemCLickListener(adapterPosition)
                } else {
                    callback?.onItemWeightCLickListener(adapterPosition)
                }
            }
            if (itemClickPosition == adapterPosition) {
                binding.rbSelected.isChecked = true
                binding.txtPriceName.setCustomStyle(R.style.Font_TextSemiBold13Dark)
                binding.txtPrice.setCustomStyle(R.style.Font_TextSemiBold13Dark)
            } else {
                binding.rbSelected.isChecked = false
                binding.txtPriceName.setCustomStyle(R.style.Font_TextRegular13Dark)
                binding.txtPrice.setCustomStyle(R.style.Font_TextRegular13Dark)
            }
            binding.executePendingBindings()
            /**
             * init each time
             */
            val isPriceChecked = mItem?.isChecked(item) ?: false
            if (isPriceChecked) {
                // Recording this row lets a later tap or setPrice refresh it so its radio clears.
                mOldPosition = adapterPosition
                binding.rbSelected.isChecked = true
                binding.txtPriceName.setCustomStyle(R.style.Font_TextSemiBold13Dark)
                binding.txtPrice.setCustomStyle(R.style.Font_TextSemiBold13Dark)
                if (item.priceType == "ondemand") {
                    binding.txtPrice.text = (mItem?.mVariant?.rawPrice ?: BigDecimal.ZERO).formatMoney()
                }
            }
        }

        fun bindPriceText(item: SPMVariant) {
            binding.txtPrice.text = inputPrice.formatMoney()
        }
    }

    /**
     * Example: with row 0 selected, setPrice(2, 12.5) refreshes row 0, sets mOldPosition and
     * itemClickPosition to 2, then rebinds row 2 with PAYLOAD_PRICE so it shows 12.5 formatted;
     * mItem is not changed here.
     */
    fun setPrice(position: Int, price: Double) {
        itemClickPosition = position
        if (mOldPosition != -1) notifyItemChanged(mOldPosition)
        mOldPosition = position
        inputPrice = price
        notifyItemChanged(position, PAYLOAD_PRICE)
    }
}
