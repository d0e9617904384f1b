/*
 * Shows one product line of the cart in the standard quick-mode layout through data binding and
 * sends user actions to a QuickModeCallback. bind gives the binding the item, the optional
 * discount list and one shared click listener, rounds two corners of the image, and links the note
 * field's focus and Done key to the enter-note action. The shared listener looks up
 * adapterPosition at tap time, so moves in the list are reflected in each event.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.quick.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemInQuickModeBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.onKeyDone

class CartItemQuickHolder(
    private val binding: ItemInQuickModeBinding,
    var callback: QuickModeCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Handles the row, the minus and plus buttons, the quantity field, the weight area and both
     * note views; any other id is ignored. Taps do nothing while callback is null.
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
            R.id.lnWeight -> {
                callback?.onItemWeightCLickListener(adapterPosition)
            }
            R.id.edtNote -> {
                callback?.onNoteClick(binding.edtNote, adapterPosition)
            }
            R.id.ivEnterNote -> {
                callback?.onEnterNote(binding.edtNote, adapterPosition)
            }
        }
    }

    /**
     * listDiscount may be null and goes to binding.disCounts as it is.
     */
    fun bind(item: SPItemModelView, listDiscount: MutableList<SPMDiscount>?) {
        binding.viewModel = item
        binding.onClickListener = clickListener
        binding.disCounts = listDiscount

        // Rounds only the top-right and bottom-left corners by the rounder_im dimension and keeps
        // the rest of the current shape.
        val cornerSize = binding.imgItemMenu.context.resources.getDimension(R.dimen.rounder_im)
        val shapeAppearanceModel = binding.imgItemMenu.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
            .build()
        binding.imgItemMenu.shapeAppearanceModel = shapeAppearanceModel

        // The enter-note icon is shown while the note field has focus and hidden with GONE, so it
        // takes no space, once focus leaves.
        binding.edtNote.setOnFocusChangeListener { _, b ->
            binding.ivEnterNote.visibility = if (b) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Pressing Done reports the note through the same onEnterNote path as the icon.
        binding.edtNote.onKeyDone {
            callback?.onEnterNote(binding.edtNote, adapterPosition)
        }
        // Applies the bound values immediately rather than waiting for the next frame.
        binding.executePendingBindings()
    }
}
