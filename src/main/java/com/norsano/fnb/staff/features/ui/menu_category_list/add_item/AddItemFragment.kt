/*
 * Lets staff set up one menu item before it goes into the cart, or edit an item already in it.
 * onCreate picks the mode from whichever serialized argument is non-empty, seeds AddItemViewModel
 * from it, and copies discount permissions and cart discounts from the shared
 * MenuAndOderListViewModel. Each change to the view model's item runs handleItemModelView, which
 * refills the mod-set, variant price and discount adapters and recomputes free items and gifts.
 * handleAddItem writes the immediate discount onto the item and either adds it through
 * HomeActivity or updates it in the shared view model, then leaves the screen.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentAddItemBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.DialogConfirmReasonDiscount
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.isQuickMode
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DiscountInItemAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.ModSetAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.PriceAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConditionDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmChangeItem
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.getDiscountInCart
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.setDiscountInCart
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import java.math.BigDecimal
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class AddItemFragment : FnbBaseFragment<FragmentAddItemBinding>() {

    /**
     * Values for the private type field, which onCreate sets from the arguments rather than
     * reading a mode argument.
     */
    companion object {
        const val UPDATE_ITEM_TYPE = "UPDATE_ITEM_TYPE"
        const val ADD_NEW_ITEM_TYPE = "ADD_NEW_ITEM_TYPE"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: AddItemViewModel

    /**
     * Parsed from the "item_model_view" argument in update mode and kept null in add mode, so its
     * nullness mirrors type.
     */
    var spItemModelView: SPItemModelView? = null

    var dialogConditionDiscount: DialogConditionDiscount? = null

    var dialogConfirmChangeItem: DialogConfirmChangeItem? = null

    var dialogConfirmReasonDiscount: DialogConfirmReasonDiscount? = null

    /**
     * Discount chosen inside the reason dialog, held until that dialog's confirm applies it.
     */
    var discount: SPMDiscount? = null

    /**
     * Starts as add mode and is overwritten in onCreate before any view or click code reads it.
     */
    private var type = ADD_NEW_ITEM_TYPE
    /**
     * Sent back in EventUpdate after a new item is added; -1 when the argument is absent.
     */
    private val fromScreen by argument("FROM_SCREEN", -1)
    val menuAndOderListViewModel: MenuAndOderListViewModel by lazy { getMenuOrderViewModel() }
    val modSetAdapter by lazy { ModSetAdapter() }
    val discountAdapter by lazy { DiscountInItemAdapter() }
    val priceAdapter by lazy { PriceAdapter() }

    /**
     * Exactly one of these two arguments is expected to be non-empty; if both are, the item string
     * wins and add mode is used.
     */
    private val spmItemString by argument("item", "")
    private val spmItemModelViewString by argument("item_model_view", "")

    /**
     * Free items already tied to this item in the cart; only refreshed in update mode and handed
     * to updateItemFreeInDiscount.
     */
    private var itemFrees: List<SPItemModelView> = mutableListOf()
    /**
     * Captured from the item's free discount id on every item update and passed back with the
     * update so the shared view model can match the original entry.
     */
    private var currentReferenceId = ""
    /**
     * Item count after the latest update, 1 when no item is present.
     */
    private var currentQuantity = 1

    fun getStockUnitName(): String? {
        return viewModel.itemWithDiscountModelView.value?.mItem?.rawData?.stockUnit?.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected instance is replaced by the fragment-scoped one from the factory, and both
        // observers are attached before the item is seeded below.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddItemViewModel::class.java).apply {
            observe(note) { handleNote(it) }
            observe(itemWithDiscountModelView) { handleItemModelView(it) }
        }

        // Mode choice: a non-empty "item" string means add mode with spItemModelView cleared,
        // otherwise the "item_model_view" string is parsed and update mode is used.
        val spmItem: SPMItem? = if (spmItemString.isNotEmpty()) {
            type = ADD_NEW_ITEM_TYPE
            spItemModelView = null
            gsonExpose.fromJson<SPMItem>(spmItemString, object : TypeToken<SPMItem>() {}.type)
        } else {
            type = UPDATE_ITEM_TYPE
            spItemModelView = gson.fromJson<SPItemModelView>(spmItemModelViewString, object : TypeToken<SPItemModelView>() {}.type)
            null
        }

        // Discount permissions are copied from the shared view model so this screen follows the
        // same rights as the order list.
        viewModel.permissionDirectDiscount.value = menuAndOderListViewModel.permissionDirectDiscount.value
        viewModel.permissionDiscount.value = menuAndOderListViewModel.permissionDiscount.value

        // Only one of this block and the next can run, because spmItem and spItemModelView are set
        // in exclusive branches above.
        if (spmItem != null) {
            viewModel.setItemModelView(
                spmItem,
                menuAndOderListViewModel.getDiscountInCart(),
                menuAndOderListViewModel.getCollectionIds(),
                menuAndOderListViewModel.getLoyaltyIds()
            )
        }

        spItemModelView?.let {
            viewModel.setItemModelView(
                it,
                menuAndOderListViewModel.getDiscountInCart(),
                menuAndOderListViewModel.getCollectionIds(),
                menuAndOderListViewModel.getLoyaltyIds()
            )
        }

        // The adapter's selection is read after seeding, so it reflects the cart discounts just
        // passed into setItemModelView.
        discountAdapter.arrDiscountSelected = viewModel.getDiscountInCart()
        // Callbacks are attached here, before the view exists, using the lazily created adapters.
        initPriceCallback()
        initModSet()
        initDiscountCallback()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_item
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When binding is null, all view setup below is skipped.
        binding?.apply {
            viewModel = this@AddItemFragment.viewModel
            onCLickListener = clickListener
            rcModSet.adapter = modSetAdapter
            rcPrice.apply { adapter = priceAdapter }
            rcDiscount.adapter = discountAdapter

            // Blank text gives bg_white_normal and any other text gives bg_item_add.
            edtNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    edtNote.setBackgroundResource(
                        (if (s.isNullOrBlank()) R.drawable.bg_white_normal else R.drawable.bg_item_add))
                }
            })

            // The watcher only fires on edits, so the same rule is applied once to the note
            // already held by the view model.
            edtNote.setBackgroundResource(
                (if (this@AddItemFragment.viewModel.note.value.isNullOrBlank()) R.drawable.bg_white_normal else R.drawable.bg_item_add))
            if (type == UPDATE_ITEM_TYPE) {
                tvTitle.text = getString(R.string.detail_item)
            }

            if (this@AddItemFragment.viewModel.discountReason.isNotEmpty()) {
                tvReasonDiscount.visibility = View.VISIBLE
                tvReasonDiscount.text = this@AddItemFragment.viewModel.discountReason
            }
            // The flag counts only when it is exactly true; a missing cart falls back to the
            // normal discount row. In reason mode rlDiscount opens the reason dialog and
            // lnDiscount is hidden.
            val isDiscountReason = menuAndOderListViewModel.cartManageViewModelOrder.value?.mIsModeDiscountReason == true
            if (isDiscountReason) {
                rlDiscount.visibility = View.VISIBLE
                lnDiscount.visibility = View.GONE
            } else {
                rlDiscount.visibility = View.GONE
                lnDiscount.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Single listener handed to the layout through onCLickListener; it dispatches on the clicked
     * view's id.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivPaymentBack -> popToBackStack()
            R.id.framePlus -> viewModel.increaseProduct()
            // The callback's flag decides the outcome: true lowers the quantity, false opens the
            // gift screen with its argument set to true.
            R.id.frameMinus -> showDialogConfirmChange { isCanDecrease ->
                if (isCanDecrease) {
                    viewModel.decreaseProduct()
                } else {
                    showGift(true)
                }
            }

            R.id.txt_add_item -> handlerAddItemInCart()
            R.id.frameGift -> showGift()
            // Reads the current discount type with a non-null assertion, so that live value must
            // be set by then.
            R.id.lnDiscount -> showDiscountAmountDialog(
                SPMDiscount(type = viewModel.discountItemTypeLive.value!!)
            )

            R.id.txt_total_item -> showInputDialog()
            R.id.rlDiscount -> showReasonDiscount()
            // Switching to percentage clamps the value at 100: a fixed 150 becomes 100, while 80
            // stays 80. Nothing happens while lnDiscount is disabled.
            R.id.ivPercent -> {
                if (binding!!.lnDiscount.isEnabled) {
                    if (viewModel.discountItemTypeLive.value == "fixed_amount") {
                        viewModel.discountItemType.value = "percentage"
                        val discountItemValue = viewModel.discountItemValueLive.value ?: BigDecimal.ZERO
                        if (discountItemValue.toDouble() > 100.0) {
                            viewModel.discountItemValue.value = BigDecimal(100.0)
                        }
                    }
                    showDiscountAmountDialog(
                        SPMDiscount(type = "percentage")
                    )
                }
            }

            // No clamp is needed when moving to a fixed amount.
            R.id.ivFixedAmount -> {
                if (binding!!.lnDiscount.isEnabled) {
                    if (viewModel.discountItemTypeLive.value == "percentage") {
                        viewModel.discountItemType.value = "fixed_amount"
                    }
                    showDiscountAmountDialog(
                        SPMDiscount(type = "fixed_amount")
                    )
                }
            }

            R.id.edt_weight -> {
                // Falls back to zero when the item or its weight is missing.
                val weightDefault = (viewModel.itemWithDiscountModelView.value?.mItem?.mWeight ?: BigDecimal.ZERO)
                showWeightKeyboard(weightDefault)
            }

            R.id.layout_discount -> {
                setLayoutDiscount()
            }
        }
    }

    fun handleAddItem(item: SPItemModelView) {
        // A non-zero value builds an immediate discount with an empty id, the current type
        // (percentage if unset), the value, a zero amount and the current reason; zero clears the
        // discount. For example, 10 with type percentage gives a 10 percent discount.
        val discountValue = viewModel.discountItemValueLive.value?.toDouble() ?: 0.0
        if (discountValue != 0.0) {
            item.mDiscount = SPMCartItemImmediateDiscount(
                "",
                viewModel.discountItemTypeLive.value ?: "percentage",
                viewModel.discountItemValueLive.value ?: BigDecimal.ZERO,
                BigDecimal.ZERO,
                viewModel.discountReason
            )
        } else {
            item.mDiscount = null
        }

        // Runs before the condition check, so the view model's discount list is already adjusted
        // when it is written to the cart below.
        viewModel.removeDiscountWhenVariantChange()

        // Nothing is committed unless checkConditionDiscount invokes this block; cart discounts
        // are written first, then the item is added or updated.
        checkConditionDiscount(item) {
            menuAndOderListViewModel.setDiscountInCart(viewModel.getDiscountInCart().toMutableList())
            if (type == ADD_NEW_ITEM_TYPE) {
                val isQuickMode = menuAndOderListViewModel.isQuickMode()
                item.isInQuickMode = isQuickMode
                (activity as? HomeActivity)?.addProduct(item, viewModel.getFreeItem(), isQuickMode)
                postNormal(EventUpdate(fromScreen))
                popToBackStack()
            } else {
                // Update path passes the free items and the reference id captured in
                // handleItemModelView.
                menuAndOderListViewModel.updateModelView(item, "UPDATE", itemFrees = viewModel.getFreeItem(),
                    currentReferenceId = currentReferenceId)
                popToBackStack()
            }
        }
    }

    private fun showWeightKeyboard(weightDefault: BigDecimal) {
        showWeightKeyboardz(
            stockUnitName = getStockUnitName() ?: "",
            defaultWeight = weightDefault,
        ) {
            // Shows the value followed by the unit, e.g. 1.5 with unit kg becomes "1.5 kg", then
            // stores the weight in the view model.
            binding!!.edtWeight.setText("$it " + (getStockUnitName() ?: ""))
            viewModel.setWeight(it)
        }
    }

    /**
     * Observer for the item; runs on each change, so adapters, free items and gift state are
     * rebuilt from scratch every time.
     */
    private fun handleItemModelView(spItemWithDiscountModelView: SPItemWithDiscountModelView?) {
        val spmItem = spItemWithDiscountModelView?.mItem
        val rawData = spmItem?.rawData
        if (type == UPDATE_ITEM_TYPE) {
            // Asserts non-null, so update mode expects a model view to be present whenever this
            // observer fires.
            itemFrees = menuAndOderListViewModel.getFreeWithItem(spItemWithDiscountModelView!!.mItem)
        }
        modSetAdapter.items = rawData?.modSets ?: emptyList()
        priceAdapter.apply {
            items = rawData?.variants ?: emptyList()
            mItem = spItemWithDiscountModelView?.mItem
        }
        discountAdapter.apply {
            this.spmItem = rawData
            items = spItemWithDiscountModelView?.getDiscountInRawItem(menuAndOderListViewModel) ?: mutableListOf()
        }

        // Weight-type items open the weight keyboard on every update, seeded with their current
        // weight.
        spItemWithDiscountModelView?.mItem?.apply {
            if (this.isWeightType()) {
                showWeightKeyboard(mWeight)
            }
        }

        currentReferenceId = viewModel.itemWithDiscountModelView.value?.mItem?.mFreeDiscount?.discountId ?: ""
        LogUtil.error("Reference id = $currentReferenceId")

        // Free items are pushed into the view model before checkDiscount and getCountDiscount run.
        viewModel.updateItemFreeInDiscount(itemFrees)
        checkDiscount()
        currentQuantity = spItemWithDiscountModelView?.mItem?.count?.toInt() ?: 1
        getCountDiscount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The out-of-stock dialog is dismissed, and the reason dialog is torn down before being
        // dropped.
        dialogOutOfStock?.dismiss()
        dialogOutOfStock = null
        dialogConfirmReasonDiscount?.onDestroy()
        dialogConfirmReasonDiscount = null
    }

    override fun onStart() {
        super.onStart()
        // Registered only between start and stop, so events are handled only while the fragment is
        // started.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            // Gift discount chosen; anything other than a discount clears them all
            EventUpdate.ADD_ITEM_DISCOUNT -> {
                // Any value that is not an SPMDiscount, including null, clears every discount.
                val value = eventUpdate.value as? SPMDiscount
                if (value == null) {
                    viewModel.removeAllDiscount()
                } else {
                    // Cart items are passed so the view model can weigh the discount against the
                    // whole cart; an absent cart counts as empty.
                    viewModel.updateItemInDiscount(value, menuAndOderListViewModel.cartManageViewModelOrder.value?.mCart?.items ?: emptyList())
                }
                // Gift state is recomputed after either branch.
                viewModel.setDiscountGift()
            }
            // Decrease the item quantity
            EventUpdate.DECREASE_PRODUCT -> {
                viewModel.decreaseProduct()
            }
        }
    }

    fun checkDiscount() {
        viewModel.setDiscountFreeItem(menuAndOderListViewModel)
        viewModel.setDiscountGift()

        // The gift button shows only when free-item discounts exist and the staff member may
        // update cart promotions.
        binding!!.frameGift.visibility = if (viewModel.discountFreeItems.isNotEmpty() &&
            SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_PROMOTION_CART))
            View.VISIBLE else View.GONE
    }

    fun showReasonDiscount() {
        // The previous dialog is torn down and any pending discount from it is dropped before a
        // new one is built.
        dialogConfirmReasonDiscount?.onDestroy()
        discount = null

        dialogConfirmReasonDiscount = DialogConfirmReasonDiscount(
            requireContext(),
            viewModel.discountItemType.value ?: "percentage",
            false,
            viewModel.discountReason,
            object : DialogConfirmReasonDiscount.OnClickItemListener {

                override fun onClickConfirm(reason: String, mStaff: SPMStaff?) {
                    // Reason label and stored reason change only when the confirmed reason differs
                    // from the current one.
                    if (viewModel.discountReason != reason) {
                        binding?.tvReasonDiscount?.visibility = View.VISIBLE
                        binding?.tvReasonDiscount?.text = reason
                        viewModel.discountReason = reason
                    }

                    // The discount picked through onClickDiscount is kept in the field and applied
                    // here on confirm. It is reset when the dialog is rebuilt.
                    if (discount != null) {
                        viewModel.updateImmediateDiscount(discount ?: SPMDiscount())
                    }

                    // compareTo is used so a zero with any scale, such as 0.00, counts as zero.
                    binding?.tvReasonDiscount?.visibility = if (viewModel.discountItemValue.value?.compareTo(BigDecimal.ZERO) == 0) View.GONE else View.VISIBLE

                    // Bỏ lý do vì discount item bằng 0
                    if (viewModel.discountItemValue.value?.compareTo(BigDecimal.ZERO) == 0) {
                        viewModel.discountReason = ""
                    }
                }

                override fun onDismissListener() {}

                override fun onClickDiscount(type: String) {
                    showDiscountAmountDialogNew(SPMDiscount(type = type)) {
                        discount = it
                        dialogConfirmReasonDiscount?.setDiscountItemValue(it.type, it.value)
                    }
                }

            }
        )
        // The dialog is shown first, then given the current discount type and value to display.
        dialogConfirmReasonDiscount!!.show(null)
        dialogConfirmReasonDiscount?.setDiscountItemValue(
            viewModel.discountItemType.value,
            viewModel.discountItemValue.value)
    }
}
