/*
 * Shows a dropdown list of shipping methods under an anchor view and reports which one was tapped.
 * The constructor inflates the layout and fills a ServiceTypeAdapter with the given list. It also
 * builds the PopupWindow, which showPopupWindow later sizes and displays. A tap closes the popup
 * first. It then passes the chosen SPMShippingMethod to partnerListener, picking the callback from
 * the method's own type checks.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.PopUpServicePackBinding
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.features.utils.OnItemClick

class PopupServicePack(context: Context, listShipping: List<SPMShippingMethod>) {
    /**
     * A throwaway FrameLayout is passed as parent with attachToRoot false, so the root's layout
     * params are resolved without attaching it anywhere.
     */
    private val binding: PopUpServicePackBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.pop_up_service_pack, FrameLayout(context), false
    )

    private val serviceTypeAdapter: ServiceTypeAdapter by lazy { ServiceTypeAdapter() }
    private var popupWindow: PopupWindow

    /**
     * This is read at tap time, so it can be set after construction; while it is null, a tap only
     * dismisses the popup.
     */
    var partnerListener: PartnerListener? = null

    init {
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )


        binding.rcvShippingMethod.setHasFixedSize(true)
        binding.rcvShippingMethod.adapter = serviceTypeAdapter
        serviceTypeAdapter.items = listShipping
        serviceTypeAdapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                popupWindow?.dismiss()
                Log.d(
                    "TAG",
                    "onItemClickListener: ${serviceTypeAdapter.items[position].isGrabExpress()}"
                )
                // The first match wins: an item for which both isAhamove() and isGrabExpress() are
                // true goes to onAhamoveClick.
                when {
                    serviceTypeAdapter.items[position].isAhamove() -> {
                        partnerListener?.onAhamoveClick(serviceTypeAdapter.items[position])
                    }
                    serviceTypeAdapter.items[position].isGrabExpress() -> {
                        partnerListener?.onGrabExpressClick(serviceTypeAdapter.items[position])
                    }
                    else -> {
                        partnerListener?.onOtherPartnerClick(serviceTypeAdapter.items[position])
                    }
                }
            }
        }
        binding.executePendingBindings()

    }

    fun showPopupWindow(view: View) {
        if (popupWindow == null) {
            return
        }

        // These replace the MATCH_PARENT size given at construction, so the popup is only as large
        // as its content.
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT

        popupWindow?.showAsDropDown(view, 0, 5)
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        // This applies the touch and focus flags to a window that is already showing.
        popupWindow?.update()
    }
}
