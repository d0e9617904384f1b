/*
 * Shows a screen for adding an hourly-priced item to the order cart, or for editing one already in
 * it, together with its discounts, free items and special time-based prices. onCreate picks add or
 * update mode from whichever JSON argument is present and parses the item. It passes the item, the
 * cart discounts and the collection and loyalty ids from the shared menu order view model to
 * AddItemByHourViewModel. Each emission of the item model view refills the discount and
 * special-price adapters and refreshes free items, reference id and quantity. Event bus messages
 * change discounts only between onStart and onStop. handleAddItem writes the chosen discount into
 * the item, then either adds it to the cart or updates the cart before popping back.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentAddByHourServiceBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.DialogConfirmReasonDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DiscountInItemAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.discountInCart
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import java.math.BigDecimal
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class AddItemByHourFragment : FnbBaseFragment<FragmentAddByHourServiceBinding>() {

    /**
     * Holds the parsed item only in update mode; it is set to null whenever the raw item argument
     * is present.
     */
    private var spItemModelView: SPItemModelView? = null

    @Inject
    lateinit var viewModel: AddItemByHourViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Mode flag that is reassigned in onCreate and compared by string literal in onViewCreated,
     * handleItemModelView and handleAddItem, so all these literals must stay identical.
     */
    private var type: String = "ADD_NEW_ITEM_TYPE"
    /**
     * Defaults to -1 when the argument is absent; it is carried unchanged in the EventUpdate
     * posted after an add.
     */
    private val fromScreen by argument("FROM_SCREEN", -1)
    val menuAndOderListViewModel by lazy { menuOrderViewModel }
    val discountAdapter by lazy { DiscountInItemAdapter() }
    val priceSpecialAdapter by lazy { AddItemByHourSpecialAdapter() }
    /**
     * A non-empty item argument selects add mode; otherwise the item_model_view argument is parsed
     * instead.
     */
    private val spmItemString: String by argument("item", "")
    private val spmItemModelViewString: String by argument("item_model_view", "")
    /**
     * Filled only in update mode, from the cart's free items for this item; in add mode it stays
     * an empty list when passed to updateItemFreeInDiscount.
     */
    private var itemFrees : List<SPItemModelView> = ArrayList()
    /**
     * Read through on each access; it is null until the view model has an item with a stock unit.
     */
    val stockUnitName: String?
        get() = viewModel.itemWithDiscountModelView.value?.mItem?.rawData?.stockUnit?.name
    /**
     * The discountId of the item's free discount, or empty when there is none; it is sent with
     * cart updates so the matching free items can be replaced.
     */
    private var currentReferenceId: String = ""
    private var currentQuantity = 1

    override fun getLayoutId(): Int = R.layout.fragment_add_by_hour_service

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with one scoped to this fragment, so both observers must
        // be registered after this line to watch the same view model that the binding uses.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddItemByHourViewModel::class.java)
        observe(viewModel.note, ::handleNote)
        observe(viewModel.itemWithDiscountModelView, ::handleItemModelView)

        var spmItem: SPMItem? = null
        // Add mode parses with gsonExpose, while update mode parses with gson.
        if (spmItemString.isNotEmpty()) {
            type = "ADD_NEW_ITEM_TYPE"
            val itemType = object : TypeToken<SPMItem>() {}.type
            spmItem = gsonExpose.fromJson(spmItemString, itemType)
            spItemModelView = null
        } else {
            type = "UPDATE_ITEM_TYPE"
            val itemType = object : TypeToken<SPItemModelView>() {}.type
            spItemModelView = gson.fromJson(spmItemModelViewString, itemType)
        }

        // Permissions are copied once at creation; later changes in the shared view model do not
        // reach this screen.
        viewModel.permissionDirectDiscount.value =
            menuAndOderListViewModel.permissionDirectDiscount.value
        viewModel.permissionDiscount.value = menuAndOderListViewModel.permissionDiscount.value

        val discountInCart = menuAndOderListViewModel.discountInCart

        // Exactly one of the two mode branches leaves its parsed value non-null, so at most one of
        // these setItemModelView calls runs.
        spmItem?.let {
            viewModel.setItemModelView(
                it,
                discountInCart,
                menuAndOderListViewModel.getCollectionIds(),
                menuAndOderListViewModel.getLoyaltyIds()
            )
        }

        spItemModelView?.let {
            viewModel.setItemModelView(
                it,
                discountInCart,
                menuAndOderListViewModel.getCollectionIds(),
                menuAndOderListViewModel.getLoyaltyIds()
            )
        }

        // Gives the adapter the same list of discounts already in the cart, so it can mark them as
        // selected.
        discountAdapter.arrDiscountSelected = discountInCart

        initDiscountCallback()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            this.viewModel = this@AddItemByHourFragment.viewModel
            this.setOnCLickListener(clickListener)
            rcDiscount.adapter = discountAdapter
            // The special-price list is looked up by id from the fragment's view rather than
            // through the binding.
            requireView().findViewById<RecyclerView>(R.id.rcvPriceSpecial).adapter =
                priceSpecialAdapter
            edtNote.addTextChangedListener(afterTextChanged = {
                edtNote.setBackgroundResource(if (it.isNullOrBlank()) R.drawable.bg_white_normal else R.drawable.bg_item_add)
            })
            // The text listener fires only on changes, so the starting background for an existing
            // note is set here: blank gives the normal background, otherwise the highlighted one.
            edtNote.setBackgroundResource(
                if (this@AddItemByHourFragment.viewModel.note.value.isNullOrBlank()) R.drawable.bg_white_normal else R.drawable.bg_item_add
            )
            layoutBusiness.layoutInfo.setOnClickListener {
                setLayoutBusinessInfo()
            }

            if (this@AddItemByHourFragment.type == "UPDATE_ITEM_TYPE") {
                tvTitle.text = getString(R.string.detail_item)
            }
        }
        // The reason label stays in its layout default unless a reason already exists.
        if (viewModel.discountReason.isNotEmpty()){
            binding?.tvReasonDiscount?.visibility = View.VISIBLE
            binding?.tvReasonDiscount?.text = viewModel.discountReason
        }
        // In discount-reason mode, rlDiscount, which opens the reason dialog, replaces lnDiscount,
        // which opens the amount dialog directly; exactly one of the two is visible.
        if (menuAndOderListViewModel.cartManageViewModelOrder.value?.mIsModeDiscountReason == true) {
            binding?.rlDiscount?.visibility = View.VISIBLE
            binding?.lnDiscount?.visibility = View.GONE
        } else {
            binding?.rlDiscount?.visibility = View.GONE
            binding?.lnDiscount?.visibility = View.VISIBLE
        }
    }

    fun handleAddItem(item: SPItemModelView) {
        Log.d("TAG", "handleAddItem: vào đây không ${viewModel.discountReason} ")
        // A discount is attached only for a non-zero value. For example, value 10 with a null type
        // gives a 10 percentage discount, while a value of 0 or null clears mDiscount.
        item.mDiscount = if ((viewModel.discountItemValueLive?.value?.toDouble() ?: 0.0) != 0.0)
            SPMCartItemImmediateDiscount(
                type = viewModel.discountItemTypeLive.value ?: "percentage",
                discountValue = viewModel.discountItemValueLive.value ?: BigDecimal.ZERO,
                discountReason = viewModel.discountReason
            ) else null
        // Runs before getDiscountInCart is read and written back to the shared view model.
        viewModel.removeDiscountWhenVariantChange()
        menuAndOderListViewModel.discountInCart = viewModel.getDiscountInCart()
        // An add posts EventUpdate with fromScreen before popping, whereas an update replaces the
        // cart entry with "UPDATE" plus the current free items and reference id.
        if (type == "ADD_NEW_ITEM_TYPE") {
            addProduct(item, viewModel.getFreeItem(), false)
            postNormal(EventUpdate(fromScreen))
            popToBackStack()
        } else {
            menuAndOderListViewModel.updateModelView(
                item,
                "UPDATE",
                itemFrees = viewModel.getFreeItem(),
                currentReferenceId = currentReferenceId
            )
            popToBackStack()
        }
    }

    private fun handleItemModelView(it: SPItemWithDiscountModelView?) {
        val spmItem = it?.mItem?.rawData

        // In update mode, free items are reloaded from the cart on every emission, not just the
        // first.
        if (this@AddItemByHourFragment.type == "UPDATE_ITEM_TYPE") {
            itemFrees = menuAndOderListViewModel.getFreeWithItem(it!!.mItem)
        }


        discountAdapter.spmItem = spmItem
        // With no item model view, the discount list falls back to empty.
        val discounts = it?.getDiscountInRawItem(menuAndOderListViewModel) ?: ArrayList()

        discountAdapter.items = discounts
        // A missing time block becomes 0, and a missing or unknown time unit is labelled as
        // minutes.
        priceSpecialAdapter.timeBlock = it?.mItem?.mVariant?.timeBlock ?: 0
        priceSpecialAdapter.timeUnit = (
            when (it?.mItem?.mVariant?.timeUnit ?: "minute") {
                "minute" -> getString(R.string.unit_minute)
                "hour" -> getString(R.string.unit_hour)
                "day" -> getString(R.string.unit_day)
                else -> getString(R.string.unit_minute)
            }
        )
        // Only pricing policies whose code is "special" are listed.
        priceSpecialAdapter.items = (
            it?.mItem?.mVariant?.pricingPolicies?.filter { policy -> policy.code == "special" }
                ?: listOf())

        currentReferenceId = viewModel.itemWithDiscountModelView.value?.mItem?.mFreeDiscount?.discountId ?: ""

        LogUtil.error("Reference id = $currentReferenceId")
        viewModel.updateItemFreeInDiscount(itemFrees)
        // A missing count falls back to a quantity of 1; this runs before getCountDiscount.
        currentQuantity = it?.mItem?.count?.toInt() ?: 1
        getCountDiscount()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Both dialogs are released and their references cleared, so none outlives the fragment.
        dialogOutOfStock?.dismiss()
        dialogOutOfStock = null
        dialogConfirmReasonDiscount?.onDestroy()
        dialogConfirmReasonDiscount = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterGreen in onStop, so onEventUpdate receives events only while the
        // fragment is started.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            EventUpdate.ADD_ITEM_DISCOUNT -> {
                (eventUpdate.value as? SPMDiscount).let {
                    if (it == null) {
                        viewModel.removeAllDiscount()
                    } else {
                        viewModel.updateItemInDiscount(
                            it,
                            menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.items
                                ?: listOf()

                        )
                    }
                }
                viewModel.setDiscountGift()
            }
            EventUpdate.DECREASE_PRODUCT -> viewModel.decreaseProduct()
        }
    }

    /**
     * Kept so that a reopened dialog and onDestroy can destroy the previous instance.
     */
    var dialogConfirmReasonDiscount: DialogConfirmReasonDiscount? = null
    /**
     * Amount chosen in the nested amount dialog; it stays pending until the reason dialog is
     * confirmed.
     */
    var discount: SPMDiscount? = null

    fun showReasonDiscount() {
        // Clears any discount left from an earlier dialog, so confirming this one applies only
        // what is picked now.
        dialogConfirmReasonDiscount?.onDestroy()
        discount = null
        dialogConfirmReasonDiscount = DialogConfirmReasonDiscount(
            requireContext(),
            viewModel.discountItemType.value ?: "percentage",
            false,
            viewModel.discountReason,
            object : DialogConfirmReasonDiscount.OnClickItemListener {
                override fun onClickConfirm(note: String, staffInfo: SPMStaff?) {
                    // The label and stored reason change only when the confirmed note differs.
                    if (viewModel.discountReason != note) {

                        binding?.tvReasonDiscount?.visibility = View.VISIBLE
                        binding?.tvReasonDiscount?.text = note
                        viewModel.discountReason = note
                    }

                    if (discount != null) {
                        viewModel.updateImmediateDiscount(discount ?: SPMDiscount())
                    }
                    // compareTo ignores scale, so 0.00 counts as zero and hides the label and
                    // clears the reason. A null value compares as null rather than 0, so the label
                    // stays visible and the reason is kept.
                    binding?.tvReasonDiscount?.visibility =
                        if (viewModel.discountItemValue.value?.compareTo(BigDecimal.ZERO) == 0) {
                            View.GONE


                        } else View.VISIBLE
                    if (viewModel.discountItemValue.value?.compareTo(BigDecimal.ZERO) == 0) {
                        viewModel.discountReason = ""
                    }
                }

                override fun onClickDiscount(type: String) {
                    // show dialog giảm giá
                    this@AddItemByHourFragment.showDiscountAmountDialogNew(
                        spmDiscount = SPMDiscount(
                            type = type,
                        )
                    ) {
                        // Stores the picked amount for onClickConfirm and updates the open reason
                        // dialog's display.
                        this@AddItemByHourFragment.discount = it
                        dialogConfirmReasonDiscount?.setDiscountItemValue(
                            it.type,
                            it.value
                        )

                    }
                }

                override fun onDismissListener() {

                }
            })
        dialogConfirmReasonDiscount?.show(null)
        // Called after show so the dialog opens with the current type and value.
        dialogConfirmReasonDiscount?.setDiscountItemValue(
            viewModel.discountItemType.value ,
            viewModel.discountItemValue.value ,
        )
    }
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivPaymentBack -> {
                popToBackStack()
            }
            R.id.lnDiscount -> {
                showDiscountAmountDialog(
                    SPMDiscount(type = viewModel.discountItemTypeLive.value!!)
                )
            }
            R.id.layout_discount -> {
                setLayoutDiscount()
            }
            R.id.txt_add_item -> {
                handlerAddItemInCart()
            }
            R.id.rlDiscount -> {
                showReasonDiscount()
            }
            R.id.ivFixedAmount -> {
                // Taps are ignored while the discount row is disabled.
                if (!binding!!.lnDiscount.isEnabled) return@OnClickListener
                // The type switches to fixed_amount only when it is currently percentage.
                if(viewModel.discountItemTypeLive?.value == "percentage") viewModel.discountItemType?.value = "fixed_amount"
                showDiscountAmountDialog(
                    SPMDiscount(type = "fixed_amount")
                )
            }

            R.id.ivPercent -> {
                if (!binding!!.lnDiscount.isEnabled) return@OnClickListener
                // Switching from a fixed amount to a percentage caps the value at 100: 150 becomes
                // 100, while 80 is unchanged.
                if(viewModel.discountItemTypeLive?.value == "fixed_amount") {
                    viewModel.discountItemType?.value = "percentage"
                    if((viewModel.discountItemValueLive?.value ?: BigDecimal.ZERO).toDouble() > 100.0) {
                        viewModel.discountItemValue?.value = BigDecimal(100.0)
                    }
                }
                showDiscountAmountDialog(
                    SPMDiscount(type = "percentage")
                )
            }
        }
    }

}
