/*
 * Shows and edits one ordered item on a detail screen. The item comes in as a JSON string
 * argument, which Gson parses and hands to DetailsItemViewModel along with the cart discounts,
 * collection ids and loyalty ids from the shared MenuAndOderListViewModel. Each emission of the
 * view model's itemWithDiscountModelView runs handleItemModelView, which refills the discount and
 * modifier-set adapters and sets the gift and price sections. One click listener routes taps to
 * the quantity, weight, gift, discount, reason and update actions. EventBus events are received
 * between onStart and onStop and apply cart-wide discounts or lower the quantity.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.details_item

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDetailsItemBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.dialog.DialogConfirmReasonDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DetailModSetAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DiscountInItemAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConditionDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmChangeItem
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmDeleteItemOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.getDiscountInCart
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import java.math.BigDecimal
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class DetailsItemFragment : FnbBaseFragment<FragmentDetailsItemBinding>() {

    @Inject
    lateinit var viewModel: DetailsItemViewModel

    @Inject
    lateinit var discountManager: SPDiscountManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazily fetched through getMenuOrderViewModel. Its first use is in onCreate, which supplies
     * the cart discounts, ids and permissions to this screen.
     */
    val menuAndOderListViewModel: MenuAndOderListViewModel by lazy { getMenuOrderViewModel() }
    val discountAdapter: DiscountInItemAdapter by lazy { DiscountInItemAdapter() }
    private val detailModSetAdapter: DetailModSetAdapter by lazy { DetailModSetAdapter() }
    /**
     * Null until the first itemWithDiscountModelView emission. After that it is replaced on every
     * emission.
     */
    var itemModelView: SPItemModelView? = null
    /**
     * Recomputed from the shared view model on each emission and then passed to
     * updateItemFreeInDiscount.
     */
    private var itemFrees: List<SPItemModelView> = arrayListOf()


    /**
     * Discount id of the item's free discount, or an empty string when the item has none.
     */
    var currentReferenceId = ""

    /**
     * Holds the last non-null isUpdate value. A null emission leaves it unchanged.
     */
    var isUpdateItem = true

    val positionUpdate by argument("position", -1)
    private val itemModelViewString by argument("item_model_view", "")
    var dialogConfirmReasonDiscount: DialogConfirmReasonDiscount? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_details_item
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with the one from the provider scoped to this fragment,
        // so every later call uses that one. The observers are attached before setItemModelView is
        // called below.
        viewModel = ViewModelProvider(this, viewModelFactory)[DetailsItemViewModel::class.java].apply {
            observe(itemWithDiscountModelView, ::handleItemModelView)
            observe(isUpdate, ::handleStateItem)
        }

        viewModel.setItemModelView(
            spItemModelView = gson.fromJson(
                itemModelViewString,
                object : TypeToken<SPItemModelView>() {}.type
            ),
            arrDiscount = menuAndOderListViewModel.getDiscountInCart(),
            collectionIds = menuAndOderListViewModel.getCollectionIds(),
            loyatyIds = menuAndOderListViewModel.getLoyaltyIds()
        )
        // The two permissions are copied once here, so later changes in the shared view model do
        // not reach this screen.
        viewModel.permissionDirectDiscount.value =
            menuAndOderListViewModel.permissionDirectDiscount.value
        viewModel.permissionDiscount.value =
            menuAndOderListViewModel.permissionDiscount.value
        // Runs after setItemModelView, so getDiscount reads from the item that was just set.
        discountAdapter.arrDiscountSelected = this@DetailsItemFragment.viewModel.getDiscount()
        initDiscountCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setOnClickListener(clickListener)
            setViewModel(this@DetailsItemFragment.viewModel)
            rcDiscount.adapter = discountAdapter
            rcvModSetDetail.adapter = detailModSetAdapter
            // The reason label is set only when a reason already exists. Otherwise it keeps the
            // visibility defined in the layout.
            if (this@DetailsItemFragment.viewModel.discountReason.isNotEmpty()) {
                tvReasonDiscount.visibility = View.VISIBLE
                tvReasonDiscount.text = this@DetailsItemFragment.viewModel.discountReason
            }
            // The mode is read once per view creation. In reason mode the rlDiscount row, which
            // opens showReasonDiscount, replaces the direct lnDiscount row.
            if (menuAndOderListViewModel.cartManageViewModelOrder.value?.mIsModeDiscountReason == true) {
                rlDiscount.visibility = View.VISIBLE
                lnDiscount.visibility = View.GONE
            } else {
                rlDiscount.visibility = View.GONE
                lnDiscount.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns an empty string when the item, its raw data or its stock unit is missing.
     */
    val stockUnitName: String get() {
        return viewModel.itemWithDiscountModelView.value?.mItem?.rawData?.stockUnit?.name ?: ""
    }

    private fun handleItemModelView(spItemWithDiscountModelView: SPItemWithDiscountModelView?) {
        val item = spItemWithDiscountModelView?.mItem?.rawData
        itemModelView = spItemWithDiscountModelView?.mItem
        itemFrees = menuAndOderListViewModel.getFreeWithItem(spItemWithDiscountModelView!!.mItem)
        discountAdapter.spmItem = item
        discountAdapter.items = (spItemWithDiscountModelView.getDiscountInRawItem(menuAndOderListViewModel)
            ?: arrayListOf())

        // Read from the view model's current value, not from the parameter passed to this method.
        currentReferenceId = viewModel.itemWithDiscountModelView.value?.mItem?.mFreeDiscount?.discountId
            ?: ""
        detailModSetAdapter.items = spItemWithDiscountModelView.mItem.listModSetSelected
        // With no modifier sets and an item that is not weight-based, the price block is hidden
        // and the info card loses its radius and dashed border. This method never restores them.
        if (detailModSetAdapter.items.isNullOrEmpty() && !spItemWithDiscountModelView.mItem.rawData.isWeightType()) {
            binding!!.layoutItemInfo.setRadius(0f)
            binding!!.layoutItemInfo.removeDashColor()
            binding!!.layoutPrice.visibility = View.GONE
        }
        // Order matters: free items are refreshed first, then the free-item and gift discounts are
        // rebuilt, and only then is discountFreeItems read to set the gift button.
        viewModel.updateItemFreeInDiscount(itemFrees)

        viewModel.setDiscountFreeItem(menuAndOderListViewModel)
        viewModel.setDiscountGift()
        // The gift button shows only when free-item discounts exist and the role has
        // PERMISSION_UPDATE_PROMOTION_CART.
        binding!!.frameGift.visibility =
            if (viewModel.discountFreeItems.isEmpty() || !SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_PROMOTION_CART)) View.GONE else View.VISIBLE
        getCountDiscount()


    }

    private fun handleStateItem(isUpdate: Boolean?) {
        isUpdate?.let {
            isUpdateItem = it
        }
    }


    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivPaymentBack -> popToBackStack()

            // Lowering the quantity needs confirmation, while raising it in the next branch
            // applies at once.
            R.id.frameMinus -> this@DetailsItemFragment.showDialogConfirmChange {
                viewModel.decreaseProduct()
            }

            R.id.framePlus -> {
                viewModel.increaseProduct()

            }

            R.id.edt_weight -> {
                this@DetailsItemFragment.showWeightKeyboard()
            }

            R.id.frameGift -> {
                this@DetailsItemFragment.showGift()
            }

            R.id.lnDiscount -> {
                // Opens the amount dialog with the item's current discount type.
                this.showDiscountAmountDialog(SPMDiscount(type = viewModel.discountItemTypeLive.value!!))
            }

            R.id.layout_discount -> {
                this.handlerLayoutDiscount()
            }

            R.id.txt_update -> {
                this.handleUpdate()
            }

            R.id.txt_total_item -> {
                this.showInputDialog()
            }
            R.id.rlDiscount -> {
                showReasonDiscount()
            }
            // Works only while lnDiscount is enabled. A percentage type becomes fixed_amount, and
            // the stored value is kept as it is.
            R.id.ivFixedAmount -> {
                if (binding!!.lnDiscount.isEnabled) {
                    if (viewModel.discountItemTypeLive.value == "percentage") {
                        viewModel.discountItemType.value = "fixed_amount"
                    }
                    this.showDiscountAmountDialog(SPMDiscount(type = "fixed_amount"))
                }
            }
            // Switching from fixed_amount to percentage clamps the value. For example, a fixed 150
            // becomes a percentage of 100, while 80 stays 80.
            R.id.ivPercent -> {
                if (binding!!.lnDiscount.isEnabled) {
                    if (viewModel.discountItemTypeLive.value == "fixed_amount") {
                        viewModel.discountItemType.value = "percentage"
                        // A percentage discount is capped at 100
                        if ((viewModel.discountItemValueLive.value
                                ?: BigDecimal.ZERO).toDouble() > 100
                        ) {
                            viewModel.discountItemValue.value = BigDecimal(100.0)

                        }
                    }
                    this.showDiscountAmountDialog(SPMDiscount(type = "percentage"))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, so ADD_ITEM_DISCOUNT and DECREASE_PRODUCT posted while
        // stopped never reach this fragment.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with registerGreen in onStart.
        unregisterGreen()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // 24: a discount was applied to all items (null clears them), 25: decrease the quantity
        if (eventUpdate.msg == EventUpdate.ADD_ITEM_DISCOUNT) {
            // A value that is not an SPMDiscount fails the safe cast and is handled like null, so
            // all discounts are removed.
            val discount = eventUpdate.value as? SPMDiscount
            if (discount == null) {
                viewModel.removeAllDiscount()
            } else {
                // Applies the discount against the cart items, or against an empty list when there
                // is no cart.
                viewModel.updateItemInDiscount(
                    discount,
                    menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.items
                        ?: mutableListOf()
                )
            }
            // The gift state is rebuilt after both the add and the clear branch.
            viewModel.setDiscountGift()
        } else if (eventUpdate.msg == EventUpdate.DECREASE_PRODUCT) {
            viewModel.decreaseProduct()
        }
    }


    var dialogConditionDiscount: DialogConditionDiscount? = null
    var dialogConfirmChangeItem: DialogConfirmChangeItem? = null
    var dialogConfirmDeleteItemOrder: DialogConfirmDeleteItemOrder? = null
    /**
     * Holds a discount picked in the sub-dialog until the reason dialog is confirmed.
     */
    var discount: SPMDiscount? = null


    /**
     * Any earlier dialog is destroyed before a new one is made, so the field only ever holds one
     * instance. The dialog opens with the current type (percentage when unset) and the current
     * reason.
     */
    fun showReasonDiscount() {
        dialogConfirmReasonDiscount?.onDestroy()
        discount = null
        dialogConfirmReasonDiscount = DialogConfirmReasonDiscount(
            requireContext(),
            viewModel.discountItemType.value ?: "percentage",
            false,
            viewModel.discountReason,
            object : DialogConfirmReasonDiscount.OnClickItemListener {
                override fun onDismissListener() {
                }

                override fun onClickConfirm(note: String, staffInfo: SPMStaff?) {
                    // The reason is written and shown only when it differs from the stored one.
                    if (viewModel.discountReason != note) {
                        binding?.tvReasonDiscount?.visibility = View.VISIBLE
                        binding?.tvReasonDiscount?.text = note
                        viewModel.discountReason = note
                    }
                    // A discount picked in the sub-dialog takes effect only on confirm. The field
                    // is cleared each time the dialog is opened.
                    if (discount != null) {
                        viewModel.updateImmediateDiscount(discount?: SPMDiscount())
                    }
                    // Uses compareTo, so a value such as 0.00 counts as zero. Then the label is
                    // hidden and, below, the reason is cleared. A null value leaves the label
                    // visible and keeps the reason.
                    binding?.tvReasonDiscount?.visibility = if (viewModel.discountItemValue.value?.compareTo(BigDecimal.ZERO) == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (viewModel.discountItemValue.value?.compareTo(BigDecimal.ZERO) == 0) {
                        viewModel.discountReason = ""
                    }
                }

                // Picking a discount only stores it and refreshes what the dialog shows. The view
                // model is left untouched until onClickConfirm.
                override fun onClickDiscount(type: String) {
                    this@DetailsItemFragment.showDiscountAmountDialogNew(
                        SPMDiscount(type = type)
                    ) {
                        discount = it
                        dialogConfirmReasonDiscount?.setDiscountItemValue(it.type , it.value)
                    }
                }

            })
        // After the dialog is shown, it is seeded with the item's current discount type and value.
        dialogConfirmReasonDiscount?.show(null)
        dialogConfirmReasonDiscount?.setDiscountItemValue(
            viewModel.discountItemType.value,
            viewModel.discountItemValue.value
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the reason dialog together with the fragment.
        dialogConfirmReasonDiscount?.onDestroy()
        dialogConfirmReasonDiscount = null
    }
}
