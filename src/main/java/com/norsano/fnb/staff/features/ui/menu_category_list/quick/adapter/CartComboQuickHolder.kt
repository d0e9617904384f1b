/*
 * Shows one combo line of the cart in quick mode through data binding and sends taps on its
 * controls to a QuickModeCallback. bind gives the binding the item and a single shared click
 * listener, rounds two corners of the image, wires the note field, and then flushes the binding.
 * The listener reads adapterPosition when the tap happens, so each event carries the row's current
 * position rather than its position at bind time.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.quick.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemComboInQuickModeBinding
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.onKeyDone

class CartComboQuickHolder(
    private val binding: ItemComboInQuickModeBinding,
    var callback: QuickModeCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One listener serves every clickable view; the layout gets it through binding.onClickListener
     * and the view id picks the callback method. While callback is null, taps do nothing.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivEnterNote -> {
                callback?.onEnterNote(binding.edtNote, adapterPosition)
            }
            R.id.img_minus -> {
                callback?.onItemDecreaseProductCart(adapterPosition)
            }
            R.id.img_plus -> {
                callback?.onItemIncreaseProductCart(adapterPosition)
            }
            R.id.rootView -> {
                callback?.onItemCLickListener(adapterPosition)
            }
            R.id.edtNote -> {
                callback?.onNoteClick(binding.edtNote, adapterPosition)
            }
            R.id.quantity -> {
                callback?.onInputQuantity(it, adapterPosition)
            }
        }
    }

    fun bind(item: SPCartComboModelView) {
        binding.viewModel = item
        binding.onClickListener = clickListener

        // toBuilder keeps the image's existing shape and rounds only the top-right and bottom-left
        // corners by the rounder_im dimension.
        val cornerSize = binding.imgItemMenu.context.resources.getDimension(R.dimen.rounder_im)
        val shapeAppearanceModel = binding.imgItemMenu.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
            .build()
        binding.imgItemMenu.shapeAppearanceModel = shapeAppearanceModel

        // The enter-note icon is visible only while the note field has focus.
        binding.edtNote.setOnFocusChangeListener { _, b ->
            binding.ivEnterNote.visibility = if (b) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.edtNote.onKeyDone {
            callback?.onEnterNote(binding.edtNote, adapterPosition)
        }
        // Applies the new viewModel right away instead of on the next frame, so a recycled row
        // does not briefly show the previous item.
        binding.executePendingBindings()
    }
}
