/*
 * Shows a drop-down list of kitchens as wide as the anchor view. Picking one dismisses the window
 * and passes that SPMKitchen to kitchenListener. The binding and adapter are lazy, but init
 * touches both first, so they are built at construction, and the kitchen list is handed to the
 * adapter once there.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.PopUpKitchenBinding
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.features.utils.OnItemClick

class PopupKitchen(context: Context, kitchens: List<SPMKitchen>) {

    private var popupWindow: PopupWindow? = null

    private val binding by lazy  {
        val inflater = LayoutInflater.from(context)
        DataBindingUtil.inflate<PopUpKitchenBinding>(
            inflater, R.layout.pop_up_kitchen,
            FrameLayout(context), false
        )
    }

    private val kitchenAdapter by lazy { KitchenAdapter() }

    /**
     * Read at click time, so it may be assigned after the popup is built. While it is null, a
     * selection only closes the window.
     */
    var kitchenListener: KitchenListener? = null

    init {
        popupWindow = PopupWindow(binding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)

        binding.rcvKitchen.run {
            setHasFixedSize(true)
            adapter = kitchenAdapter
        }

        kitchenAdapter.run {
            items = kitchens
            onItemClick = object : OnItemClick {
                override fun onItemClickListener(view: View, position: Int) {
                    popupWindow?.dismiss()
                    // Looks the kitchen up in the adapter's own items by the clicked position.
                    kitchenListener?.onItemClick(kitchenAdapter.items[position])
                }
            }
        }

        binding.executePendingBindings()
    }

    fun showPopupWindow(view: View) {
        popupWindow?.let {
            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
            popupWindow?.width = view.width
            // The width is copied from the anchor, and the window sits 5 px below it.
            popupWindow?.showAsDropDown(view, 0, 5)
            popupWindow?.isOutsideTouchable = true
            popupWindow?.isFocusable = true
            popupWindow?.update()
        }
    }

}
