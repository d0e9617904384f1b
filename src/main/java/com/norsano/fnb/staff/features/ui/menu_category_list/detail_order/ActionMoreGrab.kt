/*
 * Shows a bottom sheet with the current cart's details and print actions. onViewCreated takes the
 * cart manager from HomeActivity, then updateUI chooses one of two layouts. A cancelled order
 * shows its cancel time and reason and hides both print options. Any other order shows the print
 * options, and draft printing depends on a permission. Print clicks go to onActionGrabListener and
 * then close the sheet.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.databinding.DialogMoreDetailGrabBinding
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.isCanceledGrab
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.bill.adapter.mapWithStatusCancelled
import com.norsano.fnb.staff.features.utils.common.AppConstant

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ActionMoreGrab : BottomSheetDialogFragment() {
    private lateinit var binding: DialogMoreDetailGrabBinding
    @Inject
    lateinit var cartManage: SPCartManageViewModel

    /**
     * Read by updateUI. When the host is HomeActivity it is overwritten in onViewCreated;
     * otherwise any value set earlier is kept. With null, the non-cancelled layout shows and the
     * note and customer blocks are hidden.
     */
    var mCartManage: SPCartManageViewModel? = null

    /**
     * When null, a print click only dismisses the sheet.
     */
    var onActionGrabListener: OnActionGrabListener? = null

    companion object {
        fun newInstance(): ActionMoreGrab =
            ActionMoreGrab()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order AndroidSupportInjection expects for
        // fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the sheet is forced to STATE_EXPANDED. If design_bottom_sheet is missing or
        // not a FrameLayout, the as? cast gives null and the default state stays.
        dialog.setOnShowListener { di ->
            val bottomSheet = dialog.findViewById(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog, for SheetDialog to take effect.
        setStyle(
            STYLE_NORMAL,
            R.style.SheetDialog
        )
        // Paired with unregister in onDestroy, so the fragment stays subscribed from creation to
        // destruction, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onBusEvent(event: SPEventSyncMessage) {
       when(event.type){
           else -> {
           }
       }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMoreDetailGrabBinding.inflate(
            inflater,
            container,
            false
        )
        if (context == null) return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cart is read from cartManageViewModelOrder only once, at this point, so later
        // changes to it do not refresh the sheet.
        if (activity is HomeActivity) {
            val viewModel = (activity as HomeActivity).viewModel
            val currentCart = viewModel.cartManageViewModelOrder
            mCartManage = currentCart.value
        }
        updateUI()
    }

    fun showDialog(
        fragmentManager: FragmentManager
    ) {
        show(fragmentManager, "dialog_action_grab_detail")
    }

    /**
     * Depends on binding from onCreateView, so it may only run after that. Its one caller is
     * onViewCreated.
     */
    private fun updateUI() {
        // The == true comparison treats a null manager or cart as not cancelled.
        if (mCartManage?.mCart?.isCanceledGrab() == true) {
            binding.layoutPrintItem.visibility = View.GONE
            binding.layoutPrintTemp.visibility = View.GONE
            binding.contraintInfo.setBackgroundResource(R.drawable.bg_top_left_right_more_grab)
            binding.tvServer.visibility = View.VISIBLE
            binding.tvReasonTitle.visibility =
                if (mCartManage?.mCart?.isGrabFood() == true) View.VISIBLE else View.GONE
            binding.view1.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
            // A null lastUpdatedTime leaves the cancel time blank.
            binding.tvTimeCancel.text = mCartManage?.mCart?.spShipmentInfo?.lastUpdatedTime?.let {
                it.formatTime(
                    AppConstant.DateTime.DD_MM_YYYY_HH_MM
                )
            }

            // A missing message becomes an empty string before it is passed to
            // mapWithStatusCancelled with the fragment's context.
            binding.tvReason.text =
                (mCartManage?.mCart?.spShipmentInfo?.message ?: "").mapWithStatusCancelled(
                    context
                )
        } else {
            binding.layoutPrintItem.visibility = View.VISIBLE
            // Draft printing is offered only with PERMISSION_PRINT_DRAFT_CART.
            binding.layoutPrintTemp.visibility = if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PRINT_DRAFT_CART)) View.VISIBLE else View.GONE
            binding.contraintInfo.setBackgroundResource(R.color.pattens_blue)
            binding.tvServer.visibility = View.GONE
            binding.tvReasonTitle.visibility = View.GONE
            binding.view1.visibility = View.GONE
            binding.view2.visibility = View.GONE
        }

        // A null note and an empty note both hide the note block.
        binding.rlNote.visibility =
            if (mCartManage?.mCart?.note.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvNote.text = mCartManage?.mCart?.note

        // Each click notifies the listener first, then dismisses the sheet.
        binding.layoutPrintItem.setOnClickListener {
            onActionGrabListener?.onPrintItemAgain()
            dismiss()
        }
        binding.layoutPrintTemp.setOnClickListener {
            onActionGrabListener?.onPrintTemp()
            dismiss()
        }
        // With no cart, the date text is cleared.
        binding.textDateTime.text = mCartManage?.mCart?.let {
            it.clientTime.formatTime(
                AppConstant.DateTime.DD_MM_YYYY_HH_MM
            )
        }
        // The customer block shows whenever customerInfo exists. A null name or phone then leaves
        // that text blank.
        binding.viewCustomer.visibility =
            if (mCartManage?.mCart?.customerInfo == null) View.GONE else View.VISIBLE
        binding.tvName.text = mCartManage?.mCart?.customerInfo?.name
        binding.tvPhone.text = mCartManage?.mCart?.customerInfo?.phone
    }


}
