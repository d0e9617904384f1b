/*
 * Shows and edits one time-based cart item, which has start and end times, a time block and a time
 * unit. onCreate parses the item from a JSON argument and passes it, with the cart's discounts,
 * collection ids and loyalty ids, to DetailItemByHourViewModel. handleItemModelView then fills the
 * discount and special-price adapters from each emission. One click listener routes taps to
 * discount-amount dialogs, the reason-discount dialog, the change-time popup, pause/continue and
 * update. EventBus events received between onStart and onStop add or clear discounts or decrease
 * the product. setItemModelView runs in onCreate, so the item is passed to the view model before
 * onViewCreated binds to it.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.extensions.ceilTime
import com.norsano.fnb.staff.databinding.FragmentDetailItemByHourBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.dialog.DialogConfirmReasonDiscount
import com.norsano.fnb.staff.features.ui.dialog.PinDialog
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DiscountInItemAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogChangeTime
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConditionDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmChangeItem
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.getDiscountInCart
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.ui.setEnableClick

import java.math.BigDecimal

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class DetailItemByHourFragment : FnbBaseFragment<FragmentDetailItemByHourBinding>() {

    /**
     * Created on first use through getMenuOrderViewModel; it supplies the cart, free items,
     * collection and loyalty ids, the PIN setting and PIN checks used below.
     */
    val menuAndOderListViewModel: MenuAndOderListViewModel by lazy { getMenuOrderViewModel() }
    val discountAdapter: DiscountInItemAdapter by lazy { DiscountInItemAdapter() }
    /**
     * Kept so that showReasonDiscount and onDestroy can call onDestroy on the previous instance
     * before replacing or releasing it.
     */
    var dialogConfirmReasonDiscount: DialogConfirmReasonDiscount? = null
    /**
     * Discount picked inside the reason dialog; showReasonDiscount resets it to null each time,
     * and it is applied only when that dialog is confirmed.
     */
    var discount: SPMDiscount? = null
    var dialogConditionDiscount: DialogConditionDiscount? = null
    /**
     * handleItemModelView sets timeBlock and timeUnit on this adapter before it assigns the
     * special-price items.
     */
    val detailPriceSpecialAdapter: DetailItemByHourSpecialAdapter by lazy { DetailItemByHourSpecialAdapter() }
    var dialogConfirmChangeItem: DialogConfirmChangeItem? = null
    var dialogChangeTime: DialogChangeTime? = null

    @Inject
    lateinit var discountManager: SPDiscountManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The injected instance is replaced in onCreate by the one from ViewModelProvider with
     * viewModelFactory, and that one is the instance observed and bound to the layout.
     */
    @Inject
    lateinit var viewModel: DetailItemByHourViewModel

    /**
     * JSON of an SPItemModelView, read by Gson in onCreate; the default is an empty string.
     */
    @Suppress("SameParameterValue")
    private val itemModelViewString by argument("item_model_view", "")

    /**
     * Free items tied to the current item; refreshed from menuAndOderListViewModel on each item
     * emission.
     */
    private var itemFrees: MutableList<SPItemModelView> = mutableListOf()
    /**
     * discountId of the item's free discount, or "" when the item or its free discount is absent;
     * reset on each emission.
     */
    var currentReferenceId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DetailItemByHourViewModel::class.java).also {
            observe(it.itemWithDiscountModelView, ::handleItemModelView)
            observe(it.isUpdate, ::handleStateItem)
        }
        viewModel.setItemModelView(
            gson.fromJson(itemModelViewString, object : TypeToken<SPItemModelView>() {}.type),
            menuAndOderListViewModel.getDiscountInCart(),
            menuAndOderListViewModel.getCollectionIds(), menuAndOderListViewModel.getLoyaltyIds()
        )
        // Seeds the adapter's selected discounts from the view model once, at creation.
        discountAdapter.arrDiscountSelected = viewModel.getDiscount()
        initDiscountCallback()
    }

    var itemModelView: SPItemModelView? = null
    /**
     * Each emission replaces itemModelView, itemFrees and both adapters' data. timeBlock defaults
     * to 0, and the unit label falls back to minutes. For example, "hour" gives unit_hour, while
     * null or an unlisted value such as "week" gives unit_minute.
     */
    private fun handleItemModelView(spItemWithDiscountModelView: SPItemWithDiscountModelView?) {
        itemModelView = spItemWithDiscountModelView?.mItem
        val spmItem = spItemWithDiscountModelView?.mItem?.rawData
        itemFrees = menuAndOderListViewModel.getFreeWithItem(spItemWithDiscountModelView!!.mItem)
        discountAdapter.spmItem = spmItem
        discountAdapter.items = spItemWithDiscountModelView.getDiscountInRawItem(menuAndOderListViewModel) ?: mutableListOf()
        detailPriceSpecialAdapter.timeBlock = spItemWithDiscountModelView.mItem?.mVariant?.timeBlock ?: 0
        detailPriceSpecialAdapter.timeUnit = (
            when (spItemWithDiscountModelView.mItem?.mVariant?.timeUnit ?: "minute") {
                "hour" -> getString(R.string.unit_hour)
                "day" -> getString(R.string.unit_day)
                else -> getString(R.string.unit_minute)
            }
        )
        detailPriceSpecialAdapter.items = spItemWithDiscountModelView.mItem.mVariant?.listPriceSpecial ?: listOf()
        // Reads the view model's current LiveData value rather than the parameter.
        currentReferenceId = viewModel.itemWithDiscountModelView.value?.mItem?.mFreeDiscount?.discountId ?: ""
        getCountDiscount()
    }

    /**
     * Null emissions are ignored, so isUpdateItem keeps its previous value, which starts as true.
     */
    private fun handleStateItem(isUpdate: Boolean?) {
        isUpdate?.let {
            isUpdateItem = it
        }
    }

    var isUpdateItem = true

    override fun getLayoutId() = R.layout.fragment_detail_item_by_hour

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything here runs only when the binding exists; the click listener is handed to the
        // layout through setOnClickListener.
        binding?.apply {
            setOnClickListener(clickListener)
            viewModel = this@DetailItemByHourFragment.viewModel
            menuViewModel = menuAndOderListViewModel
            rcDiscount.adapter = discountAdapter
            view.findViewById<RecyclerView>(R.id.rcvDetailPriceSpecial).adapter = detailPriceSpecialAdapter
            layoutBusiness.layoutInfo.setOnClickListener {
                handlerLayoutTimeInfo()
            }
            Log.d(
                "TAG",
                "onViewCreated: ${(this@DetailItemByHourFragment.viewModel.itemWithDiscountModelView.value?.mItem?.endTime).ceilTime()}"
            )
            // Opens DialogChangeTime prefilled with the item's start and end times rounded by
            // ceilTime. On confirm, the new times are written straight onto the item held in the
            // LiveData value, and handleUpdate(isBack = false) is called. If the context is null,
            // dialogChangeTime becomes null and no popup is shown.
            layoutBusiness.tvChange.setOnClickListener {
                dialogChangeTime = context?.let {
                    DialogChangeTime(
                        it,
                        (this@DetailItemByHourFragment.viewModel.itemWithDiscountModelView.value?.mItem?.startTime).ceilTime(),
                        (this@DetailItemByHourFragment.viewModel.itemWithDiscountModelView.value?.mItem?.endTime).ceilTime(),
                        confirm = { startTime, endTime ->
                            this@DetailItemByHourFragment.viewModel.itemWithDiscountModelView.value?.mItem?.startTime = startTime
                            this@DetailItemByHourFragment.viewModel.itemWithDiscountModelView.value?.mItem?.endTime = endTime
                            handleUpdate(isBack = false)
                        }
                    )
                }
                dialogChangeTime?.showPopupWindow()
            }
            // Changing the time is enabled only with PERMISSION_EDIT_SERVICE_ITEM_CART; the
            // pause/continue button below needs PERMISSION_TOGGLE_SERVICE_ITEM.
            layoutBusiness.tvChange.setEnableClick(
                SPRoleManage.hasPermission(SPRoleManage.PERMISSION_EDIT_SERVICE_ITEM_CART)
            )
            // The reason label is made visible only when a reason exists; otherwise its layout
            // default stays.
            if (this@DetailItemByHourFragment.viewModel.discountReason.isNotEmpty()) {
                binding?.tvReasonDiscount?.visibility = View.VISIBLE
                binding?.tvReasonDiscount?.text = this@DetailItemByHourFragment.viewModel.discountReason
            }

            // In discount-reason mode, only rlDiscount shows and opens showReasonDiscount.
            // Otherwise, only lnDiscount shows and opens the amount dialog directly.
            if (menuAndOderListViewModel.cartManageViewModelOrder.value?.mIsModeDiscountReason == true) {
                rlDiscount.visibility = View.VISIBLE
                lnDiscount.visibility = View.GONE
            } else {
                rlDiscount.visibility = View.GONE
                lnDiscount.visibility = View.VISIBLE
            }
            txtUpdateTime.setEnableClick(
                SPRoleManage.hasPermission(SPRoleManage.PERMISSION_TOGGLE_SERVICE_ITEM)
            )
        }
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            // The back stack is popped first; observeData then runs only when the view model's
            // isContinue is set.
            R.id.ivPaymentBack -> {
                popToBackStack()
                if (viewModel.isContinue) {
                    observeData()
                }
            }

            // Ignored while lnDiscount is disabled. Switching from percentage to fixed keeps the
            // current value unchanged.
            R.id.ivFixedAmount -> {
                if (!binding!!.lnDiscount.isEnabled) return@OnClickListener
                if (viewModel.discountItemTypeLive.value == "percentage") {
                    viewModel.discountItemType.value = "fixed_amount"
                }
                showDiscountAmountDialog(
                    SPMDiscount(type = "fixed_amount")
                )
            }
            // The cap applies only when switching from fixed_amount; a null value counts as zero.
            // For example, a fixed 250 becomes a 100 percentage, a fixed 80 stays 80, and an
            // existing percentage is not rechecked.
            R.id.ivPercent -> {
                if (!binding!!.lnDiscount.isEnabled) return@OnClickListener
                if (viewModel.discountItemTypeLive.value == "fixed_amount") {
                    viewModel.discountItemType.value = "percentage"
                    // a percentage discount is capped at 100
                    if ((viewModel.discountItemValueLive.value ?: BigDecimal.ZERO).toDouble() > 100.0) {
                        viewModel.discountItemValue.value = BigDecimal(100.0)
                    }
                }
                showDiscountAmountDialog(
                    SPMDiscount(type = "percentage")
                )
            }
            R.id.layout_discount -> {
                handlerLayoutDiscount()
            }

            R.id.txt_update -> {
                handleUpdate()
            }

            // Pause or continue is chosen by comparing the button's shown text with
            // pause_calculate_item: equal text calls updateTimeEnd, any other text calls
            // updateTimeContinue, and either way handleUpdate follows.
            R.id.txt_update_time -> {
                val isClose = view.findViewById<TextView>(R.id.txt_update_time).text.toString() ==
                        getString(R.string.pause_calculate_item)
                if (isClose) {
                    viewModel.updateTimeEnd()
                } else {
                    viewModel.updateTimeContinue()
                }
                handleUpdate()
            }
            // Opens the amount dialog with the view model's current discount type.
            R.id.lnDiscount -> {
                showDiscountAmountDialog(
                    SPMDiscount(type = viewModel.discountItemTypeLive.value!!)
                )
            }

            R.id.rlDiscount -> {
                showReasonDiscount()
            }
        }
    }

    /**
     * Owners run the action at once. Otherwise the PIN setting decides: requirePin takes
     * precedence even when hasPermission is true; without it, hasPermission runs the action; with
     * neither, a no-permission toast is sent.
     */
    fun checkPermission(action: () -> Unit) {
        if (isOwner()) {
            action()
            return
        }
        menuAndOderListViewModel.getPinCodeSetting { requirePin, hasPermission ->
            if (requirePin) {
                showPin { action() }
            } else if (hasPermission) {
                action()
            } else {
                EventBus.getDefault().send(SPEventToastOrder(R.string.you_have_no_permission, true))
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only after a correct PIN with
     * isHasPermissionCancelCart, which then passes the staff to action. A correct PIN without that
     * permission clears the input and shows unauthorized_accounts; a wrong PIN clears it and shows
     * pin_incorrect. Exceptions are only logged.
     */
    fun showPin(action: (SPMStaff?) -> Unit) {
        try {
            val pinDialog = PinDialog()
            pinDialog.isCancelable = false
            pinDialog.show(childFragmentManager, "DIALOG_PIN")
            pinDialog.validatePinStatus = { code ->
                menuAndOderListViewModel.checkPinCode(code) { isValid ->
                    if (isValid.isPinCorrect && isValid.isHasPermissionCancelCart) {
                        pinDialog.dismissAllowingStateLoss()
                        action(isValid.staff)
                    } else if (isValid.isPinCorrect) {
                        pinDialog.clearPin()
                        EventBus.getDefault().send(SPEventToastOrder(R.string.unauthorized_accounts, true))
                    } else {
                        pinDialog.clearPin()
                        EventBus.getDefault().send(SPEventToastOrder(R.string.pin_incorrect, true))
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    /**
     * The previous dialog is destroyed and any pending discount is cleared before the new dialog
     * opens. The type defaults to "percentage" when none is set.
     */
    fun showReasonDiscount() {
        dialogConfirmReasonDiscount?.onDestroy()
        discount = null
        dialogConfirmReasonDiscount = DialogConfirmReasonDiscount(
            requireContext(),
            type = viewModel.discountItemType.value ?: "percentage",
            isFromCart = false,
            reason = viewModel.discountReason,
            onClickItemListener = object : DialogConfirmReasonDiscount.OnClickItemListener {
                // The reason is stored only when it changed, and a discount picked in this dialog
                // is applied through updateImmediateDiscount. The label is then hidden, and the
                // reason cleared, when the value is numerically zero. compareTo treats 0.00 as
                // zero, while a null value keeps the label visible and the reason intact.
                override fun onClickConfirm(note: String, staffInfo: SPMStaff?) {
                    // them ly do giam gia
                    if(viewModel.discountReason != note){
                        binding?.tvReasonDiscount?.visibility = View.VISIBLE
                        binding?.tvReasonDiscount?.text = note
                        viewModel.discountReason = note
                    }
                    if (discount != null) {
                        viewModel.updateImmediateDiscount(discount ?: SPMDiscount())
                    }
                    binding?.tvReasonDiscount?.visibility =
                        if (viewModel.discountItemValue.value?.compareTo(BigDecimal.ZERO) == 0) View.GONE
                        else View.VISIBLE
                    if (viewModel.discountItemValue.value?.compareTo(BigDecimal.ZERO) == 0) viewModel.discountReason = ""
                }

                // The picked amount is only stored in discount and echoed into the reason dialog;
                // nothing reaches the view model until onClickConfirm.
                override fun onClickDiscount(type: String) {
                    this@DetailItemByHourFragment.showDiscountAmountDialogNew(
                        SPMDiscount(type = type)
                    ) {
                        Log.d("TAG", "onClickDiscount: $it")
                        discount = it
                        dialogConfirmReasonDiscount?.setDiscountItemValue(it.type, it.value)
                    }
                }

                override fun onDismissListener() {

                }
            }
        )
        // The current type and value are pushed into the dialog after it is shown.
        dialogConfirmReasonDiscount?.show(null)
        dialogConfirmReasonDiscount?.setDiscountItemValue(
            viewModel.discountItemType.value,
            viewModel.discountItemValue.value
        )
    }

    /**
     * Registration in onStart and removal in onStop limit onEventUpdate to the period when the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    /**
     * Releases the reason dialog so it is not held after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialogConfirmReasonDiscount?.onDestroy()
        dialogConfirmReasonDiscount = null
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // 24: a discount was picked or cleared, 25: a product was decreased
        if (eventUpdate.msg == EventUpdate.ADD_ITEM_DISCOUNT) {
            // A null value, or one that is not an SPMDiscount, removes all discounts. Otherwise
            // the discount is matched against the cart's items, or an empty list when there is no
            // cart. setDiscountGift runs in both cases.
            val discount = eventUpdate.value as? SPMDiscount
            if (discount == null) {
                viewModel.removeAllDiscount()
            } else {
                viewModel.updateItemInDiscount(
                    discount,
                    menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.items ?: listOf()
                )
            }

            viewModel.setDiscountGift()
        } else if (eventUpdate.msg == EventUpdate.DECREASE_PRODUCT) {
            // Any other message value is ignored.
            viewModel.decreaseProduct()
        }
    }
}
