/*
 * Shows a bottom sheet with the current order cart's creation time, customer name and phone, cart
 * name and note. Dependencies are injected in onAttach, and the sheet is forced fully open each
 * time it is shown. The fragment stays registered with EventBus from onCreate until onDestroy.
 * Once the view exists, onViewCreated reads the cart holder from HomeActivity's view model and
 * updateUI fills the views from it. If the host is not HomeActivity, mCartManage stays null, so
 * the text fields stay empty and the time is formatted from 0.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.databinding.DialogActionQrOrderBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.common.AppConstant
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ActionQrOrder() : BottomSheetDialogFragment() {

    @Inject
    lateinit var printProvider  :  SPPrintProvider

    @Inject
    lateinit var cartManage: SPCartManageViewModel

    /**
     * Set only in onViewCreated, and only under HomeActivity. It may stay null, so updateUI
     * reaches it through safe calls.
     */
    var mCartManage : SPCartManageViewModel ?=null
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are filled before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private lateinit var binding: DialogActionQrOrderBinding
    lateinit var onClickActionDetailOrderListener: DetailOrderFragment.OnClickActionDetailOrderListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs after the dialog is shown, when design_bottom_sheet exists. Setting
        // STATE_EXPANDED opens the sheet at full height rather than its default collapsed height.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        // Paired with unregister in onDestroy so the bus holds no reference once the fragment is
        // destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogActionQrOrderBinding.inflate(inflater, container, false)
        context?:return binding.root

        return binding.root
    }

    companion object {
        fun newInstance(): ActionQrOrder {
            return ActionQrOrder()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is HomeActivity) {
            // Takes the value held at this moment; later changes to cartManageViewModelOrder are
            // not shown in this sheet.
            mCartManage = (activity as HomeActivity).viewModel.cartManageViewModelOrder.value
        }
        updateUI()
    }

    private fun updateUI(){

        binding.rlOrderOnline.visibility = View.VISIBLE
        // A missing createdOn becomes 0L and is formatted with the DD_MM_YYYY_HH_MM pattern.
        binding.tvSource.text = (mCartManage?.mCart?.createdOn?:0L).formatTime(AppConstant.DateTime.DD_MM_YYYY_HH_MM )
        Log.v("TAG","text time : ${binding.tvSource.text}")

        Log.v("TAG","time in second : ${mCartManage?.mCart?.createdOn ?: 0L}")


       binding.tvName.text = mCartManage?.mCart?.customerInfo?.name


        binding.tvPhone.text = mCartManage?.mCart?.customerInfo?.phone


        // The address row follows the phone: a null phone becomes "", length 0, so the row is
        // GONE.
        binding.llAddress.visibility = if((mCartManage?.mCart?.customerInfo?.phone?:"").length > 0) View.VISIBLE else View.GONE


        binding.tvCartName.text =  mCartManage?.mCart?.name

        binding.tvNote.text =  mCartManage?.mCart?.note
        // The note row shows only when the note has at least one character; a null note hides it.
        binding.rlNote.visibility =  if((mCartManage?.mCart?.note?:"").length > 0) View.VISIBLE else View.GONE
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Shown under the tag "dialog_qr_action_detail" in the given FragmentManager.
        show(fragmentManager, "dialog_qr_action_detail")
    }
}
