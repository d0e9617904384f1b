/*
 * Shows a bottom sheet with the customer details of an online order and lets staff copy the phone
 * number. onViewCreated takes the order's cart view model from the hosting HomeActivity. updateUI
 * then fills or hides each section from that cart, and drawableTvPhone appends a copy icon to the
 * phone text that updateUI just set. The sheet stays registered with EventBus from onCreate until
 * onDestroy and is opened through showDialog.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogActionOrderOnlineBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ActionOrderOnline : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ActionOrderOnline {
            return ActionOrderOnline()
        }
    }

    private lateinit var binding: DialogActionOrderOnlineBinding
    @Inject
    lateinit var cartManage: SPCartManageViewModel
    /**
     * Set from HomeActivity in onViewCreated. It stays null under any other host, which makes
     * updateUI hide the whole online-order block.
     */
    var mCartManage: SPCartManageViewModel? = null

    lateinit var onClickActionDetailOrderListener: DetailOrderFragment.OnClickActionDetailOrderListener

    @Inject
    lateinit var printProvider: SPPrintProvider

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are filled before any later
        // lifecycle callback can read them.
        AndroidSupportInjection.inject(this) // Gắn lớp inject Component Dagger vào
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The container is looked up once the dialog is shown. If it is missing or is not a
        // FrameLayout, the safe cast gives null and the sheet keeps its default state.
        dialog.setOnShowListener {
            // Mở rộng bottom sheet hoàn toàn khi hiển thị
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // Paired with unregister in onDestroy, so the bus drops this fragment when it is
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
    ): View {
        binding = DialogActionOrderOnlineBinding.inflate(inflater, container, false)
        if (context == null) return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is HomeActivity) {
            mCartManage = (activity as HomeActivity).viewModel.cartManageViewModelOrder.value
        }
        // updateUI must run first: drawableTvPhone builds its span from the phone text that
        // updateUI writes, and the reverse order would let that write replace the icon.
        updateUI()
        drawableTvPhone()
    }

    private fun drawableTvPhone() {
        val binding = binding
        val baseText = binding.tvPhone.text.toString()
        try {
            // Nối thêm khoảng trắng để chừa chỗ cho icon
            val spannable = SpannableString("$baseText ")
            // For the phone number "0901234567" (10 characters), the spannable becomes 11
            // characters and the icon covers index 10, the added space.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_copy)
            drawable?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                val insetDrawable = InsetDrawable(it, 8, 0, 0, 0)
                insetDrawable.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                val span = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
                // Gắn icon vào ký tự cuối là khoảng trắng vừa thêm
                spannable.setSpan(span, baseText.length, baseText.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // This is assigned even when the drawable cannot be loaded, leaving the phone text
            // with only the trailing space.
            this.binding.tvPhone.text = spannable
        } catch (e: Exception) {
            // If building the span throws, the plain phone text is restored without the icon.
            this.binding.tvPhone.text = baseText
        }
    }

    private fun updateUI() {
        val binding = binding
        // Copy on click
        binding.tvPhone.setOnClickListener {
            // trim removes the trailing space added for the icon, so the clipboard gets only the
            // number.
            copyTextToClipboard(binding.tvPhone.context, binding.tvPhone.text.trim().toString())
        }

        // A null view model, a null cart or a non-online cart all fail this check and hide the
        // whole block.
        if (mCartManage?.mCart?.isOnline() == true) {
            val cartType = (mCartManage?.mCart?.cartType ?: "")
            this@ActionOrderOnline.binding.rlOrderOnline.visibility = View.VISIBLE
            this@ActionOrderOnline.binding.tvSource.text = getString(R.string.sp_title_source, cartType)
            this@ActionOrderOnline.binding.tvName.text = mCartManage?.mCart?.customerInfo?.name
            this@ActionOrderOnline.binding.tvPhone.text = mCartManage?.mCart?.customerInfo?.phone
            this@ActionOrderOnline.binding.tvName.text = mCartManage?.mCart?.customerInfo?.name
            this@ActionOrderOnline.binding.tvNote.text = mCartManage?.mCart?.note

            val note = mCartManage?.mCart?.note ?: ""
            this@ActionOrderOnline.binding.rlNote.visibility = if (note.isNotEmpty()) View.VISIBLE else View.GONE

            if (mCartManage?.mCart?.isDelivery() == true) {
                this@ActionOrderOnline.binding.tvAddress.visibility = View.VISIBLE
                // Joins the non-empty address lines of the shipment with " - ". If address1 is "12
                // Le Loi" and address2 is null, the result is "12 Le Loi". With no shipment
                // address the text is empty.
                this@ActionOrderOnline.binding.tvAddress.text = mCartManage?.spmCart?.shipment?.shipmentAddress?.let { listOf(it.address1, it.address2) }.orEmpty().filterNot { it.isNullOrEmpty() }.joinToString(" - ")
            } else {
                this@ActionOrderOnline.binding.tvAddress.visibility = View.GONE
            }

            if (mCartManage?.mCart?.isDelivery() == true) {
                this@ActionOrderOnline.binding.tvType.text = getString(R.string.sp_order_shipping)
            } else {
                this@ActionOrderOnline.binding.tvType.text = getString(R.string.sp_order_take_away)
            }

            // Only the method "banking" shows the payment row; a null, empty or any other value
            // hides it.
            if (mCartManage?.mCart?.paymentMethodType.isNullOrEmpty() == false) {
                if (mCartManage?.mCart?.paymentMethodType == "banking") {
                    this@ActionOrderOnline.binding.rlPaymnetType.visibility = View.VISIBLE
                } else {
                    this@ActionOrderOnline.binding.rlPaymnetType.visibility = View.GONE
                }
            } else {
                this@ActionOrderOnline.binding.rlPaymnetType.visibility = View.GONE
            }
        } else {
            this@ActionOrderOnline.binding.rlOrderOnline.visibility = View.GONE
        }
    }

    fun showDialog(fragmentManager: FragmentManager){
        // Shown under the tag "dialog_action_detail".
        show(fragmentManager, "dialog_action_detail")
    }

    private fun copyTextToClipboard(context: Context, text: String) {
        // Any failure, such as the clipboard service being unavailable, is swallowed, so the copy
        // quietly does nothing.
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
        } catch (ignored: Exception) { }
    }
}
