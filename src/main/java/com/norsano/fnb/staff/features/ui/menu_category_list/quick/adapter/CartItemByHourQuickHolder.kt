/*
 * Shows one product line of the cart in the by-hour quick-mode layout through data binding and
 * sends taps on its controls to a QuickModeCallback. bind gives the binding the item, the discount
 * list and a shared click listener, rounds two image corners, wires the note field, and then
 * flushes the binding. Unlike the combo row, this row also reports taps on its weight area.
 * Positions come from adapterPosition when the tap happens, not from bind time.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.quick.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemHourInQuickModeBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.onKeyDone

class CartItemByHourQuickHolder(
    private val binding: ItemHourInQuickModeBinding,
    var callback: QuickModeCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The view id of the tapped view picks the callback method. The note views pass
     * binding.edtNote so the receiver can read or change the note text. Nothing happens while
     * callback is null.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.rootView -> {
                callback?.onItemCLickListener(adapterPosition)
            }
            R.id.img_minus -> {
                callback?.onItemDecreaseProductCart(adapterPosition)
            }
            R.id.img_plus -> {
                callback?.onItemIncreaseProductCart(adapterPosition)
            }
            R.id.quantity -> {
                callback?.onInputQuantity(it, adapterPosition)
            }
            R.id.ivEnterNote -> {
                callback?.onEnterNote(binding.edtNote, adapterPosition)
            }
            R.id.edtNote -> {
                callback?.onNoteClick(binding.edtNote, adapterPosition)
            }
            R.id.lnWeight -> {
                callback?.onItemWeightCLickListener(adapterPosition)
            }
        }
    }

    /**
     * listDiscount may be null and is passed to binding.disCounts unchanged, so the layout decides
     * how a missing list is shown.
     */
    fun bind(item: SPItemModelView, listDiscount: MutableList<SPMDiscount>?) {
        binding.viewModel = item
        binding.onClickListener = clickListener
        binding.disCounts = listDiscount

        // Only the top-right and bottom-left corners are rounded; toBuilder keeps the other
        // corners as they are.
        val cornerSize = binding.imgItemMenu.context.resources.getDimension(R.dimen.rounder_im)
        val shapeAppearanceModel = binding.imgItemMenu.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
            .build()
        binding.imgItemMenu.shapeAppearanceModel = shapeAppearanceModel

        // setOnFocusChangeListener replaces any earlier listener, so rebinding a recycled row does
        // not stack focus handlers.
        binding.edtNote.setOnFocusChangeListener { _, b ->
            binding.ivEnterNote.visibility = if (b) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The Done key on the note field saves the note the same way as tapping the enter-note
        // icon.
        binding.edtNote.onKeyDone {
            callback?.onEnterNote(binding.edtNote, adapterPosition)
        }
        // Flushes pending bindings now so the row is filled before it is measured and drawn.
        binding.executePendingBindings()
    }
}
