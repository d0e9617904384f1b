/*
 * Shows an area's tables in one of three layouts, chosen by typeTable. typeTable decides both
 * which holder onCreateViewHolder builds and which holder type onBindViewHolder casts to, so the
 * two must agree for every bind. Clicks report the position to the callback, then redraw the
 * previously clicked row and the new one through the shared mOldPosition. The position-based
 * getters read currentList and fall back to empty values. setSelect and removeItem change items in
 * place and redraw everything.
 */
package com.norsano.fnb.staff.features.ui.home.area.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemTableOneBinding
import com.norsano.fnb.staff.databinding.ItemTableThreeBinding
import com.norsano.fnb.staff.databinding.ItemTableTwoBinding
import com.norsano.fnb.staff.databinding.TableItemBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.area.TableModelView
import com.norsano.fnb.staff.features.utils.getPixelsByDimen
import com.norsano.fnb.staff.features.utils.setMargin

class TableAdapter(var typeTable: Int = TYPE_ONE_ROW, val context: Context) :
  BaseListAdapter<TableModelView, RecyclerView.ViewHolder>(TableDiffCallback()) {
  private var mOldPosition: Int = 0
  /**
   * Lazy, so the dimension is converted to pixels once, on the first bind that uses it.
   */
  private val valueInPixels: Int by lazy {
    getPixelsByDimen(R.dimen._5sdp)
  }

  companion object {
    const val TYPE_ONE_ROW = 1
    const val TYPE_TWO_ROW = 2
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    // Changing typeTable while old holders are still attached makes these casts throw, since the
    // holders were built for the previous layout.
    when (typeTable) {
      TYPE_ONE_ROW -> {
        val h = (holder as ViewHolderOneRow)
        h.bind(item)
        // Only the last position passes the margin for all four arguments; every earlier row
        // passes three.
        if (h.adapterPosition == itemCount - 1) {
          h.binding.frameOne.setMargin(
            valueInPixels,
            valueInPixels,
            valueInPixels,
            valueInPixels
          )
        } else {
          h.binding.frameOne.setMargin(
            valueInPixels,
            valueInPixels,
            valueInPixels
          )
        }
      }
      TYPE_TWO_ROW -> {
        (holder as ViewHolderTwoRow).bind(item)
      }
      else -> {
        (holder as ViewHolderThree).bind(item)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (typeTable) {
      TYPE_ONE_ROW -> {
        val tableBinding =
          ItemTableOneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderOneRow(tableBinding, callback)
      }
      TYPE_TWO_ROW -> {
        val tableBinding =
          ItemTableTwoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ViewHolderTwoRow(tableBinding, callback)
      }
      else -> {
        val tableBinding =
          ItemTableThreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ViewHolderThree(tableBinding, callback)
      }
    }
  }

  inner class ViewHolder(
    private val binding: TableItemBinding,
    private val callback: ListAdapterCallback?
  ) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      binding.setOnClickListener {
        if (adapterPosition > -1) {
          callback?.onItemCLickListener(adapterPosition)
          if (mOldPosition != -1) notifyItemChanged(mOldPosition)
          mOldPosition = adapterPosition
          notifyItemChanged(adapterPosition)
        }
      }
    }

    fun bind(item: TableModelView) {
      binding.viewHolder = item
      binding.executePendingBindings()
    }
  }

  inner class ViewHolderOneRow(
    val binding: ItemTableOneBinding,
    private val callback: ListAdapterCallback?
  ) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      binding.frameOne.setOnClickListener {
        // adapterPosition is -1 while the holder is detached or being removed, and such clicks are
        // ignored. mOldPosition starts at 0, so the first click also redraws row 0.
        if (adapterPosition > -1) {
          callback?.onItemCLickListener(adapterPosition)
          if (mOldPosition != -1) notifyItemChanged(mOldPosition)
          mOldPosition = adapterPosition
          notifyItemChanged(adapterPosition)
        }
      }
    }

    fun bind(item: TableModelView) {
      binding.viewHolder = item
      binding.executePendingBindings()
    }
  }

  inner class ViewHolderTwoRow(
    val binding: ItemTableTwoBinding,
    private val callback: ListAdapterCallback?
  ) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      binding.frameOne.setOnClickListener {
        if (adapterPosition > -1) {
          callback?.onItemCLickListener(adapterPosition)
          if (mOldPosition != -1) notifyItemChanged(mOldPosition)
          mOldPosition = adapterPosition
          notifyItemChanged(adapterPosition)
        }
      }
    }

    /**
     * Sizes are set on every bind because holders are recycled, and a name of length 7 such as
     * "Table10" would otherwise leave its smaller size on a later short name.
     */
    fun bind(item: TableModelView) {
      binding.viewHolder = item
      // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX. Names longer than 6
      // characters get _12ssp, shorter ones _15ssp.
      if (item.model.name.length > 6) {
        binding.tableTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._12ssp))
      } else {
        binding.tableTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._15ssp))
      }
      binding.executePendingBindings()
    }
  }

  inner class ViewHolderThree(
    val binding: ItemTableThreeBinding,
    private val callback: ListAdapterCallback?
  ) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      binding.frameOne.setOnClickListener {
        if (adapterPosition > -1) {
          callback?.onItemCLickListener(adapterPosition)
          if (mOldPosition != -1) notifyItemChanged(mOldPosition)
          mOldPosition = adapterPosition
          notifyItemChanged(adapterPosition)
        }
      }
    }

    fun bind(item: TableModelView) {
      binding.viewHolder = item
      // Same rule as the two-row layout with smaller sizes: over 6 characters gets _10ssp,
      // otherwise _13ssp.
      if (item.model.name.length > 6) {
        binding.tableTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._10ssp))
      } else {
        binding.tableTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._13ssp))
      }
      binding.executePendingBindings()
    }
  }

  /**
   * An out-of-range position counts as not empty.
   */
  fun isEmptyCart(position: Int): Boolean {
    return currentList.getOrNull(position)?.isEmptyCart() ?: false
  }

  fun getTableName(position: Int): String {
    return currentList.getOrNull(position)?.model?.name ?: ""
  }

  fun getTableId(position: Int): String {
    return currentList.getOrNull(position)?.model?.clientId ?: ""
  }

  fun getCarts(position: Int): List<SPMCart> {
    // Returns the table's own mutable cart list, so removeItem's changes show up in it.
    return currentList.getOrNull(position)?.carts ?: arrayListOf()
  }

  /**
   * This toggles only this row, leaving other rows' selection as it is. Unlike the getters, an
   * out-of-range position throws here.
   */
  fun setSelect(position: Int) {
    currentList[position].isSelected = !currentList[position].isSelected
    notifyDataSetChanged()
  }

  fun removeItem(cartId: String){
    // Searches every table's carts and stops at the first table holding the cart id. If no table
    // holds it, nothing changes.
    val areaModel =  currentList.firstOrNull { it.carts.any { t -> t.clientId == cartId } }
    if(areaModel != null){

      val cartRemove = areaModel.carts.firstOrNull { it.clientId == cartId }

      if(cartRemove != null){
        // Only the first cart with this id is removed from that table's list. It is removed in
        // place, so a full redraw follows.
        areaModel.carts.remove(cartRemove)
        notifyDataSetChanged()
      }
    }
  }
}
