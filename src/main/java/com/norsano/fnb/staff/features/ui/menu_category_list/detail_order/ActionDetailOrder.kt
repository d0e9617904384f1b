/*
 * Shows a bottom-sheet menu of actions for the current order and passes the chosen action to an
 * OnClickActionDetailOrderListener, dismissing itself around each call. After injection and view
 * creation, onViewCreated takes the cart view model from HomeActivity. updateUI then sets each
 * row's visibility from cart state (unsaved changes, dine type, status, delivery, online source),
 * role permissions, print settings and the isHasPermissionUpdateCartTemp flag. An EventBus
 * subscription, held from onCreate to onDestroy, re-evaluates the new-order and change-table rows
 * when a sync message of type 18 arrives, reading the injected view model rather than the one from
 * HomeActivity. The listener and the flag must be set by the caller before the sheet is shown.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.databinding.DialogActiveDetailOrderBinding
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingPrint
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ActionDetailOrder : BottomSheetDialogFragment() {
    private lateinit var binding: DialogActiveDetailOrderBinding

    /**
     * Filled by the injection in onAttach and read only by onBusEvent, whereas updateUI reads
     * mCartManage, so the two paths can consult different view models.
     */
    @Inject
    lateinit var cartManage: SPCartManageViewModel

    /**
     * Set in onViewCreated only when hosted by HomeActivity; otherwise it stays null and every
     * mCartManage?. test yields null, so mIsHasChange == true is false and, since isWaitPayment()
     * == false is also false, the wait-pay row is the one shown.
     */
    var mCartManage: SPCartManageViewModel? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so cartManage and printProvider are filled before
        // any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown, so expansion waits for the show
        // listener; forcing STATE_EXPANDED opens the whole menu at once.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            val behavior = bottomSheet?.let { sheet -> BottomSheetBehavior.from(sheet) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // Registered before onCreateView, so an event can arrive while binding is still
        // uninitialized; the catch in onBusEvent absorbs that case. Paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        // Only sync messages of type 18 are handled; any other type is ignored.
        if (event.type == 18) {
            // The !! on mCart and the lateinit binding can both throw; the catch only logs the
            // message and leaves visibility as it was.
            try {

                // nếu dang ở bàn
                if (cartManage.mCart!!.dineType == "dine_in" && cartManage.mIsModeManageTable == true) {
                    // Mirrors the table branch of updateUI but without its status check, so a
                    // table cart with an empty status can have these rows shown here.
                    binding.layoutOrderNew.visibility = if (isShowCreateCartNew()) View.VISIBLE else View.GONE
                    binding.layoutOrderChange.visibility =
                        if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_MOVE_TABLE_CART) && isHasPermissionUpdateCartTemp)
                            View.VISIBLE
                        else View.GONE
                } else {
                    // findViewById matches the receiver's own id first, so this hides
                    // layoutOrderNew itself.
                    binding.layoutOrderNew.findViewById<RelativeLayout>(R.id.layout_order_new).visibility = View.GONE
                    binding.layoutOrderChange.visibility = View.GONE
                }
            } catch (e: Exception) {
                Log.d("TAG", "justTry: " + e.message + " ")
            }
        }
    }

    /**
     * Every click handler calls this, so it must be assigned before the user taps any row or the
     * lateinit access throws.
     */
    lateinit var onClickActionDetailOrderListener: DetailOrderFragment.OnClickActionDetailOrderListener
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogActiveDetailOrderBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside HomeActivity mCartManage stays null; see its declaration.
        if (activity is HomeActivity) {
            mCartManage = (activity as HomeActivity).viewModel.cartManageViewModelOrder.value
        }
        // updateUI runs first because setOrderOnline inside it writes tvPhone; drawableTvPhone
        // then appends the copy icon to that text, and the reverse order would let the icon be
        // overwritten.
        updateUI()
        drawableTvPhone()
    }

    /**
     * Read only when updateUI and onBusEvent run, so changing it after the view is created has no
     * effect until the next event; defaults to true, which leaves the checks to SPRoleManage
     * alone.
     */
    var isHasPermissionUpdateCartTemp = true

    @Inject
    lateinit var printProvider: SPPrintProvider


    companion object {
        fun newInstance(): ActionDetailOrder {
            return ActionDetailOrder()
        }
    }

    private fun drawableTvPhone() {
        // Kept so the catch can restore the plain text.
        var originText = binding.tvPhone.text.toString()
        try {

            // One trailing space hosts the icon: for text "abc" (length 3) the span covers index 3
            // to 4, the space, leaving the characters themselves untouched.
            val spannable = SpannableString("$originText ")

            val drawableResourceId = R.drawable.ic_copy
            val drawable = ContextCompat.getDrawable(requireContext(), drawableResourceId)

            if (drawable != null) {
                val sizePixels = 8
                // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
                // size first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                val insetDrawable = InsetDrawable(drawable, sizePixels, 0, 0, 0)
                insetDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                spannable.setSpan(imageSpan, originText.length, originText.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            binding.tvPhone.text = spannable
        } catch (e: Exception) {
            binding.tvPhone.text = originText
        }

    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Shown under a fixed tag so the fragment manager can locate this sheet.
        show(fragmentManager, "dialog_action_detail")
    }

    private fun updateUI() {

        // Each action row dismisses the sheet and then forwards to the listener; quick add and the
        // item-status row call the listener first and dismiss afterwards.
        binding.layoutPrintLabel.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onPrintLabel()
        }

        binding.layoutUndo.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickUndo()
        }

        binding.layoutSendPayOrder.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickSendPayOrder()
        }

        binding.layoutWaitPayOrder.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickWaitPayOrder()
        }

        binding.layoutPrintProvisionalOrder.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickPrintProvisionalOrder()
        }

        binding.layoutSendOrderKitchen.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickSendOrderKitchen()
        }
        binding.layoutPrintInventory.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onPrintInventory()
        }

        binding.layoutOrderNew.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickOrderNew()
        }

        binding.layoutOrderSplit.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickOrderSplit()
        }

        binding.layoutOrderMerge.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickOrderMerge()
        }

        binding.layoutOrderCancel.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickOrderCancel()
        }

        binding.layoutOrderChange.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickOrderChange()
        }

        binding.layoutAddCustomer.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onClickCustomer()
        }

        binding.layoutPromotion.setOnClickListener {
            dismiss()
            onClickActionDetailOrderListener.onPromotion()
        }

        // thêm nhanh sản phẩm
        binding.layoutQuickAddItem.setOnClickListener {
            onClickActionDetailOrderListener.onAddQuickItem()
            dismiss()
        }

        binding.tvPhone.setOnClickListener {
            // trim() drops the space appended for the copy icon, so only the phone text is copied.
            copyTextToClipboard(binding.tvPhone.context, binding.tvPhone.text.trim().toString())
        }

        binding.layoutKitchen.setOnClickListener {
            onClickActionDetailOrderListener.onClickItemStatus()
            dismiss()
        }

        // Unsaved changes show only undo; otherwise exactly one of send-pay and wait-pay shows,
        // chosen by isWaitPayment().
        if (mCartManage?.mIsHasChange == true) {
            binding.layoutUndo.visibility = View.VISIBLE
            binding.layoutSendPayOrder.visibility = View.GONE
            binding.layoutWaitPayOrder.visibility = View.GONE
        } else {
            if (mCartManage?.mCart?.isWaitPayment() == false) {
                binding.layoutSendPayOrder.visibility = View.VISIBLE
                binding.layoutWaitPayOrder.visibility = View.GONE
            } else {
                binding.layoutSendPayOrder.visibility = View.GONE
                binding.layoutWaitPayOrder.visibility = View.VISIBLE
            }
            binding.layoutUndo.visibility = View.GONE
        }

        binding.layoutQuickAddItem.apply {
            visibility =
                if (mCartManage?.isEnableQuickAdd == true && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_ITEMS_CART) && isHasPermissionUpdateCartTemp)
                    View.VISIBLE
                else View.GONE
        }

        // Hidden only for delivery; a null view model still shows it because null == true is
        // false.
        binding.rlPayment.visibility = if (mCartManage?.isDelivery() == true) View.GONE else View.VISIBLE

        // nếu dang ở bàn
        if (mCartManage?.mCart?.dineType == "dine_in") {
            if (mCartManage?.mIsModeManageTable == true) {
                // A null status passes this test (null != ""), so only an empty status hides both
                // rows.
                if (mCartManage?.mCart?.status != "") {
                    binding.layoutOrderNew.visibility = if (isShowCreateCartNew()) View.VISIBLE else View.GONE

                    binding.layoutOrderChange.visibility =
                        if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_MOVE_TABLE_CART) && isHasPermissionUpdateCartTemp)
                            View.VISIBLE
                        else View.GONE
                } else {
                    binding.layoutOrderNew.visibility = View.GONE
                    binding.layoutOrderChange.visibility = View.GONE
                }
            } else {
                binding.layoutOrderNew.visibility = View.GONE
                binding.layoutOrderChange.visibility = View.GONE
            }
        } else {
            binding.layoutOrderNew.visibility = View.GONE
            binding.layoutOrderChange.visibility = View.GONE
        }

        // gửi báo bếp
        if (mCartManage?.mCart?.status != "created" && mCartManage?.mCart?.isWaitPayment() != true && mCartManage?.mCart?.status != "updated" && mCartManage?.mCart?.status != "temporary_print") {
            // Kitchen send and cancel are offered only for status created, updated or
            // temporary_print, or a cart waiting for payment; a null cart hides both because every
            // != test is true for null.
            binding.layoutSendOrderKitchen.visibility = View.GONE
            binding.layoutOrderCancel.visibility = View.GONE
        } else {
            binding.layoutSendOrderKitchen.visibility =
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PRINT_ITEM_CART) && isHasPermissionUpdateCartTemp)
                    View.VISIBLE
                else View.GONE

            // Cancel ignores isHasPermissionUpdateCartTemp, unlike kitchen send.
            binding.layoutOrderCancel.visibility =
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CANCEL_CART))
                    View.VISIBLE
                else View.GONE

        }

        // gộp bàn
        binding.layoutOrderMerge.visibility = if (mCartManage?.isDelivery() == false
            && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_SPLIT_MERGE_CART)
            && isHasPermissionUpdateCartTemp
        ) View.VISIBLE
        else View.GONE

        // tách bàn
        binding.layoutOrderSplit.visibility =
            if (mCartManage?.isDelivery() == false && mCartManage?.mCart?.isSplitEnable == true
                && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_SPLIT_MERGE_CART) && isHasPermissionUpdateCartTemp
            ) View.VISIBLE
            else View.GONE

        // thời gian
        binding.textDateTime.text = mCartManage?.mCart?.clientTime?.let {
            // Left null when the cart has no clientTime; the elapsed-time text below falls back to
            // 0 instead.
            it.formatTime(AppConstant.DateTime.HH_MM_DD_MM_YYYY)
        }
        binding.textTimeShaped.text =
            FormatUtil.formatTimeOver(requireContext(), mCartManage?.mCart?.clientTime ?: 0)

        binding.layoutKitchen.visibility = if (AppPreferences.itemServedStatus) View.VISIBLE else View.GONE

        // Defaults to true when no store setting is loaded; otherwise the print setting decides
        // for the cart's dine type, given an empty string when that is null.
        val isTypePrint = printProvider.mStoreSetting?.run {
            return@run (spStoreValueModel as SPMStoreSettingPrint).isPrintByType(mCartManage?.mCart?.dineType ?: "")
        } ?: true

        // Label printing needs a connected label printer, stamped items, print permission, a
        // print-by-type match and the update flag, all together.
        binding.layoutPrintLabel.visibility = if (
            printProvider.isHasConnectPrintLabel() &&
            mCartManage?.mCart?.hasItemStamp() == true &&
            SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PRINT_ITEM_CART) &&
            isTypePrint &&
            isHasPermissionUpdateCartTemp
        ) View.VISIBLE else View.GONE

        binding.layoutAddCustomer.visibility =
            if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CUSTOMERS_CART) && isHasPermissionUpdateCartTemp)
                View.VISIBLE
            else View.GONE

        binding.layoutPrintInventory.visibility =
            if (isHasPermissionUpdateCartTemp)
                View.VISIBLE
            else View.GONE

        // A blank or null card number hides the row; the text below is still set, with an empty
        // string for null.
        binding.layoutVib.visibility = if (mCartManage?.mCart?.vibrateCardNumber.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.tvVibCard.text = mCartManage?.mCart?.vibrateCardNumber ?: ""

        binding.layoutPrintProvisionalOrder.visibility = if (isShowPrintTemp() && isHasPermissionUpdateCartTemp)
            View.VISIBLE else View.GONE
        // The divider follows only the setting and permission, not the update flag, so it can show
        // while the print row is hidden.
        binding.viewProvisional.visibility = if (isShowPrintTemp()) View.VISIBLE else View.GONE

        // nếu có thay đổi giỏ thì ẩn các nút trong detail
        if (mCartManage?.mIsHasChange == true) {
            // Runs after every per-row rule above so it overrides them: with unsaved changes these
            // eight rows are hidden whatever the permissions.
            showHideOption(false)
        }

        binding.tvCashierName.text = mCartManage?.mCart?.cashierName ?: ""

        binding.tvCartName.text = mCartManage?.mCart?.name ?: ""

        setOrderOnline()

    }

    private fun isShowCreateCartNew(): Boolean {
        // True only when several orders per table are enabled and the role may create carts.
        return mCartManage?.isEnableOrdersPerTable == true && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_CART)
    }

    private fun isShowPrintTemp(): Boolean {
        // Needs both the temporary-order print option from the view model's print provider and
        // draft-print permission.
        return mCartManage?.mSPPrintProvider?.mPrintModelView?.isPrintTempOrder == true && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PRINT_DRAFT_CART)
    }

    private fun setOrderOnline() {
        // A cart that is not online hides the whole online block and leaves its fields untouched.
        if (mCartManage?.mCart?.isOnline() == true) {
            val cartType = mCartManage?.mCart?.cartType ?: ""
            binding.rlOrderOnline.visibility = View.VISIBLE
            binding.tvSource.text = getString(R.string.sp_title_source, cartType)

            binding.tvName.text = mCartManage?.mCart?.customerInfo?.name

            binding.tvPhone.text = mCartManage?.mCart?.customerInfo?.phone

            binding.tvName.text = mCartManage?.mCart?.customerInfo?.name
            if (mCartManage?.mCart?.isDelivery() == true) {
                binding.tvAddress.visibility = View.VISIBLE
                // Joins the two address lines with " - ", dropping null or empty ones: "A" and
                // null give "A", "A" and "B" give "A - B", and a missing address gives an empty
                // string. Read from spmCart, not mCart.
                binding.tvAddress.text = mCartManage?.spmCart?.shipment?.shipmentAddress?.let { listOf(it.address1, it.address2) }.orEmpty().filterNot { it.isNullOrEmpty() }.joinToString(" - ")
            } else {
                binding.tvAddress.visibility = View.GONE
            }


            // Online orders are labelled shipping for delivery and take-away otherwise.
            if (mCartManage?.mCart?.isDelivery() == true) {
                binding.tvType.text = getString(R.string.sp_order_shipping)
            } else {
                binding.tvType.text = getString(R.string.sp_order_take_away)
            }
            Log.d("TAG", "setOrderOnline:${mCartManage?.mCart?.paymentMethodType} ")
            // Net effect: the payment-type row shows only when the method equals "banking".
            if (!mCartManage?.mCart?.paymentMethodType.isNullOrEmpty()) {
                if (mCartManage?.mCart?.paymentMethodType == "banking") {
                    binding.rlPaymnetType.visibility = View.VISIBLE
                } else {
                    binding.rlPaymnetType.visibility = View.GONE
                }
            } else {
                binding.rlPaymnetType.visibility = View.GONE
            }

        } else {
            binding.rlOrderOnline.visibility = View.GONE

        }
    }

    /**
     * Sets all eight rows to one state; updateUI calls it only with false.
     */
    private fun showHideOption(isShow: Boolean) {
        binding.run {
            layoutSendOrderKitchen.visibility = if (isShow) View.VISIBLE else View.GONE
            layoutOrderSplit.visibility = if (isShow) View.VISIBLE else View.GONE
            layoutOrderMerge.visibility = if (isShow) View.VISIBLE else View.GONE
            layoutOrderNew.visibility = if (isShow) View.VISIBLE else View.GONE
            layoutOrderCancel.visibility = if (isShow) View.VISIBLE else View.GONE
            layoutOrderChange.visibility = if (isShow) View.VISIBLE else View.GONE
            layoutPrintLabel.visibility = if (isShow) View.VISIBLE else View.GONE
            layoutKitchen.visibility = if (isShow) View.VISIBLE else View.GONE
        }

    }

    private fun copyTextToClipboard(context: Context, text: String) {
        try {
            // Any failure in getting the service or setting the clip is swallowed, so a tap may
            // copy nothing without notice.
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("label", text)
            clipboardManager.setPrimaryClip(clipData)
        } catch (_: Exception) {
        }
    }
}
