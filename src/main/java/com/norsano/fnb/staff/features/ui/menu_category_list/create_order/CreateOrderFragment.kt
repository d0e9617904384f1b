/*
 * Shows the cart of the order being created and routes every cart action into the shared
 * MenuAndOderListViewModel or to another screen. The cart reaches the UI by one path:
 * cartManageViewModelOrder emits, handleCartManageViewModelOrder pushes discounts and items into
 * CartAdapter, and the adapter reports taps back through cartCallback. Taps on header and footer
 * views go through clickListener, which either edits the cart in place or posts an EventNextHome
 * with a JSON- or flag-carrying bundle for the next fragment. Saving goes through creatSaveOrder,
 * which decides by dine type whether saveOrder can run now or a table, takeaway or delivery screen
 * must come first. EventUpdate messages are handled only between onStart and onStop, while
 * registerGreen is in effect.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentCreateOrderBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.bindingadapter.setCartName
import com.norsano.fnb.staff.features.ui.dialog.DialogConfirmReasonDiscount
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.hasNotItem
import com.norsano.fnb.staff.features.ui.menu_category_list.setTaxAndFeeNew
import com.norsano.fnb.staff.features.ui.menu_category_list.setTaxAndFeeNewByItem
import com.norsano.fnb.staff.features.ui.menu_category_list.updateItemByHour
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter.CartAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryFirstAhamoveFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryTwoFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog.DialogShapedServe
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.manager.DiscountManagerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.seletct_table.SelectAreaFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConditionDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmChangeItem
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyByItemListener
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyListener
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.quick_add_item.AddQuickItemFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.widget.DividerDashItemDecoration
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import javax.inject.Inject

class CreateOrderFragment : FnbBaseFragment<FragmentCreateOrderBinding>() {

    @Inject
    lateinit var discountManager: SPDiscountManager

    /**
     * Built on first use, so it must not be touched before getMenuOrderViewModel can supply the
     * view model; cartAdapter below reads it too.
     */
    val viewModel: MenuAndOderListViewModel by lazy { getMenuOrderViewModel() }
    val cartAdapter: CartAdapter by lazy {
        CartAdapter(viewModel)
    }
    var dialogConfirmChangeItem: DialogConfirmChangeItem? = null
    var dialogConditionDiscount: DialogConditionDiscount? = null
    var dialogConfirmReasonDiscount: DialogConfirmReasonDiscount? = null
    /**
     * Discount being edited in the reason dialog; showReasonDiscount sets it, and the amount
     * dialog's result and the confirmed note are written into it.
     */
    var discountSave: SPMDiscount? = null
    var itemModelWithDiscount: SPItemWithDiscountModelView? = null
    private var dialogShapedServe: DialogShapedServe? = null
    private var printBill: Boolean = false

    /**
     * Last quick item received through ADD_QUICK_ITEM; addQuickItem adds whatever this holds at
     * the time of the call.
     */
    var item = SPMItem()

    /**
     * Every handler first hides the tooltip and the price detail panel, so no stale overlay stays
     * over a row that is about to change; positions the adapter cannot resolve are ignored through
     * getItem(...)?.let.
     */
    val cartCallback: ListAdapterCallback = object : ListAdapterCallback {
        override fun onItemDecreaseProductCart(position: Int) {
            hideToolTip()
            binding!!.rlDetailPrice.isVisible = false
            cartAdapter.getItem(position)?.let {
                this@CreateOrderFragment.decreaseProduct(it)
            }
        }

        override fun onItemIncreaseProductCart(position: Int) {
            hideToolTip()
            binding!!.rlDetailPrice.isVisible = false
            cartAdapter.getItem(position)?.let {
                viewModel.updateModelView(it, "INCREASE")
            }
        }

        // Routes the tapped row to its editor by type: by-hour items, discount-variant items and
        // plain items for SPItemModelView, fixed or flexible combos for SPCartComboModelView; any
        // other model type does nothing.
        override fun onItemCLickListener(position: Int) {
            hideToolTip()
            binding!!.rlDetailPrice.isVisible = false
            cartAdapter.getItem(position)?.let {
                if (it is SPItemModelView) {
                    if (it.isBusinessByHour()) {
                        // By-hour items carry their position so the editor can replace the row in
                        // place.
                        this@CreateOrderFragment.postNormal(
                            EventNextHome(
                                AddItemByHourFragment::class.java, bundleOf(
                                    "item_model_view" to gson.toJson(it),
                                    "changePosition" to position
                                )
                            )
                        )
                    } else if (it.isDiscountVariant()) {
                        // Discount-variant items send FROM_CART instead of changePosition, so this
                        // editor gets no row index.
                        this@CreateOrderFragment.postNormal(
                            EventNextHome(
                                AddItemInDiscountFragment::class.java, bundleOf(
                                    "item_model_view" to gson.toJson(it),
                                    "FROM_CART" to true
                                )
                            )
                        )
                    } else {
                        this@CreateOrderFragment.postNormal(
                            EventNextHome(
                                AddItemFragment::class.java, bundleOf(
                                    "item_model_view" to gson.toJson(it),
                                    "changePosition" to position
                                )
                            )
                        )
                    }
                } else if (it is SPCartComboModelView) {
                    // isFixed picks the combo editor; both combo editors get sp_state UPDATE and
                    // the row position.
                    if (it.rawData.isFixed) {
                        this@CreateOrderFragment.postNormal(
                            EventNextHome(
                                AddComboFragment::class.java, bundleOf(
                                    "combo_model_view" to gson.toJson(it),
                                    "sp_state" to "UPDATE",
                                    "changePosition" to position
                                )
                            )
                        )
                    } else {
                        this@CreateOrderFragment.postNormal(
                            EventNextHome(
                                AddComboFlexFragment::class.java, bundleOf(
                                    "combo_model_view" to gson.toJson(it),
                                    "sp_state" to "UPDATE",
                                    "changePosition" to position
                                )
                            )
                        )
                    }
                }
            }
        }

        override fun onItemRemoveClickListener(position: Int) {
            binding!!.rlDetailPrice.isVisible = false
            hideToolTip()
            cartAdapter.getItem(position)?.let {
                viewModel.updateModelView(it, "REMOVE")
            }
        }

        override fun onInputQuantity(view: View, position: Int) {
            binding!!.rlDetailPrice.isVisible = false
            hideToolTip()
            cartAdapter.getItem(position)?.let {
                showInputQuantity(it)
            }
        }

        override fun onTooltipClick(view: View, position: Int) {
            binding!!.rlDetailPrice.isVisible = false
            hideToolTip()
            showToolTip(view)
        }
    }

    /**
     * Prefills the keypad with the current count for items and combos and an empty string for any
     * other model; only items pass a stock unit.
     */
    private fun showInputQuantity(item: ModelView) {
        hideToolTip()
        showInputQuantity(
            getString(R.string.quantity),
            if (item is SPItemModelView) item.countString
            else if (item is SPCartComboModelView) item.countString else "",
            if (item is SPItemModelView) item.stockUnit else ""
        ) {
            // Zero or negative entries are dropped, so this dialog never removes a row; items go
            // through inputQuantity, every other model through an UPDATE_COUNT update carrying the
            // value as BigDecimal.
            if (it > 0) {
                if (item is SPItemModelView) {
                    this@CreateOrderFragment.inputQuantity(item, it)
                } else {
                    viewModel.updateModelView(item, "UPDATE_COUNT", it.toBigDecimal())
                }
            }
        }
    }

    private val clickListener = View.OnClickListener {
        hideToolTip()
        when (it.id) {
            R.id.btn_menu_more -> {
                showUndoAddCustomerDialog()
            }

            // The cart name and table icon open the screen for the current dine type: takeaway
            // edit, delivery setup or confirmation, otherwise table selection.
            R.id.img_table, R.id.tvCreateOderCartName -> {
                when {
                    viewModel.isTakeAway()-> {
                        postNormal(
                            EventNextHome(
                                DetailTakeawayFragment::class.java,
                                bundleOf("type" to "TYPE_EDIT")
                            )
                        )
                    }
                    viewModel.isDelivery() -> {
                        // A delivery with a partner matched by isAhamoveOrGrabExpress and no
                        // shipment address yet starts at the first address step; every other
                        // delivery goes to confirmation.
                        if(!viewModel.isHasSettingShipmentAddress() && viewModel.isAhamoveOrGrabExpress()){
                            postNormal(EventNextHome(DeliveryFirstAhamoveFragment::class.java))
                        }else{
                            postNormal(EventNextHome(ConfirmDeliveryFragment::class.java))
                        }
                    }
                    else -> {
                        postNormal(EventNextHome(SelectAreaFragment::class.java))
                    }
                }
            }

            R.id.layout_discount -> {

                postNormal(
                    EventNextHome(
                        DiscountManagerFragment::class.java,
                        bundleOf("IS_SELECT_DISCOUNT" to false)
                    )
                )

            }

            R.id.layout_select_bill -> {

                // Does nothing if onViewCreated has not built the dialog yet; the popup gets the
                // cart's dine type and whether manage-table mode is on, which defaults to false
                // when unknown.
                dialogShapedServe?.showPopupWindow(
                    it,
                    viewModel.cartManageViewModelOrder.value?.mCart?.dineType,
                    viewModel.cartManageViewModelOrder.value?.mIsModeManageTable ?: false
                )

            }

            R.id.img_show_price_detail -> {

                // Toggles the price detail panel, but only opens it when the table booking has a
                // deposit above zero: a deposit of 50000 shows it, a missing booking or a deposit
                // of 0 leaves it hidden.
                if (binding!!.rlDetailPrice.isVisible) {
                    binding!!.rlDetailPrice.isVisible = false
                } else {
                    if ((viewModel.cartManageViewModelOrder.value?.mCart?.tableBooking?.depositMoney
                            ?: BigDecimal.ZERO) > BigDecimal.ZERO
                    ) {
                        binding!!.rlDetailPrice.isVisible = true
                    }
                }

            }

            R.id.ivBack -> {
                popToBackStack()
            }

            R.id.tvAddDiscount -> {
                postNormal(
                    EventNextHome(
                        DiscountManagerFragment::class.java
                    )
                )
            }

            // Returns at once when the cart has no immediate discount; otherwise reason mode
            // decides between the reason dialog and the plain amount dialog.
            R.id.tvCreateOrderAddDiscountAmount -> {
                var discount = viewModel.cartManageViewModelOrder.value?.getImmediateDiscount() ?: return@OnClickListener
                if (viewModel.cartManageViewModelOrder.value?.mIsModeDiscountReason == true) {
                    showReasonDiscount(discount)
                } else {
                    showDiscountAmountDialog(discount)
                }

            }

            R.id.tvCreateOrderPayment -> {
                // Order of checks: a cart without data gets a toast, a cart with data but no items
                // returns silently, a non-delivery order goes straight to payment.
                if (viewModel.cartManageViewModelOrder.value?.mCart?.hasData() != true) {
                    showToast(SPEventToastOrder(R.string.not_item))
                }else if(viewModel.getItemInCart().isNullOrEmpty()){
                    return@OnClickListener
                }else if (!viewModel.isDelivery()) {
                    postNormal(EventNextHome(PaymentFragment::class.java, bundleOf("from_home" to false)))
                } else {
                    // Copies the live shipment form into the cart before any delivery branch, so
                    // the next screen or saveOrder sees the current address and method.
                    viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo = viewModel.shipmentInfoLive.value?.mapToShipment()
                    // For the partners matched here the cart action is marked call_shipper; an
                    // order already confirmed with the partner whose COD is unchanged is saved
                    // without another confirmation.
                    if (viewModel.isAhamoveOrGrabExpress()) {
                        viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.cartAction = "call_shipper"
                        if(viewModel.isConfirmWithOtherPartner && viewModel.isNotChangeCod()){
                            saveOrder()
                            return@OnClickListener
                        }

                        // With no shipment address set, the address step opens first with
                        // FROM_SAVE; confirmation comes after that.
                        if(viewModel.isAhamoveOrGrabExpress() && !viewModel.isHasSettingShipmentAddress()){
                            this@CreateOrderFragment.postNormal(
                                EventNextHome(
                                    DeliveryTwoFragment::class.java, bundleOf(
                                        "FROM_SAVE" to true
                                    )
                                )
                            )
                            return@OnClickListener
                        }

                        if(viewModel.isConfirmWithOtherPartner && viewModel.isNotChangeCod()){
                            saveOrder()
                            return@OnClickListener
                        }

                        this@CreateOrderFragment.postNormal(
                            EventNextHome(
                                ConfirmDeliveryFragment::class.java, bundleOf(
                                    "FROM_SAVE" to true
                                )
                            )
                        )
                    } else {
                        // Deliveries with other partners go to confirmation flagged from_payment
                        // instead of FROM_SAVE.
                        this@CreateOrderFragment.postNormal(
                            EventNextHome(
                                ConfirmDeliveryFragment::class.java, bundleOf(
                                    "from_payment" to true
                                )
                            )
                        )
                    }

                }
            }

            R.id.tvCreateOrderSave -> {
                creatSaveOrder()
            }

            R.id.tvTaxAndFee -> {

                if (context == null) {
                    return@OnClickListener
                }

                // includeTaxItem picks the per-item tax dialog; both branches use the same keypad
                // setup and differ only in the dialog they update and the view model setter they
                // call.
                if (viewModel.cartManageViewModelOrder.value!!.mCart!!.includeTaxItem()) {

                    showDialogTaxAndFeeByItem(
                        requireContext(), viewModel.cartManageViewModelOrder.value!!,
                        object : OnApplyByItemListener {
                            override fun onApply(tax: SPMCartTaxFee?, fee: SPMCartServiceFee?) {
                                viewModel.setTaxAndFeeNewByItem(tax, fee)
                            }

                            override fun showKeyboardTax(tax: SPMCartTaxFee) {
                                // The keypad is capped at 100.0 because the value is a percentage;
                                // the result goes back into the open dialog, which applies it
                                // later through onApply.
                                showMoneyKeyboard(
                                    getString(R.string.percentage_type),
                                    tax.percentage,
                                    {
                                        dialogTaxAndFeeByItem?.setPercentTax(
                                            it,
                                            "percentage"
                                        )
                                    },
                                    100.0,
                                    getString(
                                        R.string.apply_for_tax,
                                        tax.name
                                    ),
                                    false
                                )
                            }

                            override fun showKeyboardFee(fee: SPMCartServiceFee) {
                                showMoneyKeyboard(
                                    getString(R.string.percentage_type),
                                    fee.percentage,
                                    {
                                        dialogTaxAndFeeByItem?.setPercentFee(
                                            it,
                                            "percentage"
                                        )
                                    },
                                    100.0,
                                    getString(
                                        R.string.apply_for_tax,
                                        fee.name
                                    ),
                                    false
                                )
                            }

                            override fun showTaxItemDetail() {
                                showDetailTaxItem()
                            }

                        }
                    )
                } else {
                    // The trailing true is an extra flag that only the whole-cart dialog takes.
                    showDialogTaxAndFee(
                        requireContext(), viewModel.cartManageViewModelOrder.value!!,
                        object : OnApplyListener {
                            override fun onApply(tax: SPMCartTaxFee?, fee: SPMCartServiceFee?) {
                                viewModel.setTaxAndFeeNew(tax, fee)
                            }

                            override fun showKeyboardTax(tax: SPMCartTaxFee) {
                                showMoneyKeyboard(
                                    getString(R.string.percentage_type),
                                    tax.percentage,
                                    {
                                        dialogTaxAndFee?.setPercentTax(it, "percentage")
                                    },
                                    100.0,
                                    getString(
                                        R.string.apply_for_tax,
                                        tax.name
                                    ),
                                    false
                                )
                            }

                            override fun showKeyboardFee(fee: SPMCartServiceFee) {
                                showMoneyKeyboard(
                                    getString(R.string.percentage_type),
                                    fee.percentage,
                                    {
                                        dialogTaxAndFee?.setPercentFee(it, "percentage")
                                    },
                                    100.0,
                                    getString(
                                        R.string.apply_for_tax,
                                        fee.name
                                    ),
                                    false
                                )
                            }

                            override fun showTaxItemDetail() {
                                showDetailTaxItem()
                            }
                        },
                        true
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_order
    }

    /**
     * Decides whether an order can be saved now: deliveries may need the address or confirmation
     * step, dine-in needs a table, and takeaway is saved at once only when takeNow is set.
     */
    private fun creatSaveOrder() {
        if (!viewModel.isTakeAway()) {
            if (viewModel.isDelivery()) {
                if(viewModel.isConfirmWithOtherPartner && viewModel.isNotChangeCod()){
                    saveOrder()
                }else if(viewModel.isAhamoveOrGrabExpress() && !viewModel.isHasSettingShipmentAddress()){
                    this@CreateOrderFragment.postNormal(
                        EventNextHome(
                            DeliveryTwoFragment::class.java, bundleOf(
                                "FROM_SAVE" to true
                            )
                        )
                    )
                }else if(viewModel.isConfirmWithOtherPartner && viewModel.isNotChangeCod()){
                    saveOrder()
                }else{
                    this@CreateOrderFragment.postNormal(
                        EventNextHome(
                            ConfirmDeliveryFragment::class.java, bundleOf(
                                "FROM_SAVE" to true
                            )
                        )
                    )
                }
            } else if (viewModel.getTableId().isEmpty()) {
                val bundle = bundleOf(
                    "key" to "save"
                )
                postNormal(EventNextHome(SelectAreaFragment::class.java, bundle))
            } else {
                saveOrder()
            }
        } else {
            // A takeaway order for a later time opens the takeaway details without a bundle,
            // unlike the TYPE_EDIT request sent from the cart name.
            if (viewModel.takeNow) {
                saveOrder()
            } else {

                postNormal(
                    EventNextHome(
                        DetailTakeawayFragment::class.java
                    )
                )
            }
        }


    }

    /**
     * Applies the dialog result straight to the cart; totalPrice lets the dialog relate the amount
     * to the current total.
     */
    private fun showDiscountAmountDialog(spmDiscount: SPMDiscount) {
        showImmediateDiscountDialog(
            discount = spmDiscount,
            totalPrice = viewModel.totalPrice(),
            onApplyClick = {
                viewModel.updateImmediateDiscount(it)
            }
        )
    }

    /**
     * Same dialog, but the result goes to the caller instead of the view model, so the reason
     * dialog can hold the discount until the reason is confirmed.
     */
    private fun showDiscountAmountDialogNew(
        spmDiscount: SPMDiscount,
        action: (SPMDiscount) -> Unit
    ) {
        showImmediateDiscountDialog(
            discount = spmDiscount,
            totalPrice = viewModel.totalPrice(),
            onApplyClick = {
                action(it)
            }
        )
    }

    /**
     * Wires the cart observer and the adapter callback before the view exists, and resets
     * shipmentInfo to an empty SPShipmentInfo, so onClickDelivery later finds no shipping method
     * and picks the first one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(
            viewModel.cartManageViewModelOrder,
            this::handleCartManageViewModelOrder
        )
        cartAdapter.callback = cartCallback
        viewModel.shipmentInfo.value = SPShipmentInfo()
    }

    /**
     * Null emissions are ignored; discounts are assigned before items, so anything the items
     * setter triggers sees the current discount list.
     */
    private fun handleCartManageViewModelOrder(cartManage: SPCartManageViewModel?) {
        cartManage ?: return
        cartAdapter.discounts = cartManage.mCart!!.mListDiscount
        cartAdapter.items = cartManage.mCart!!.getListNew()
        cartAdapter.items.forEach {
            if (it is SPItemModelView) {
                Log.d("TAG", "handleCartManageViewModelOrder: " + it.isDiscountVariant())
            }
        }
        // Replaces the time set in onViewCreated with the cart's own clientTime; the customer
        // sheet receives whichever value was set last.
        time = cartManage.mCart!!.clientTime
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // Header and footer taps share clickListener; ivBack then gets its own listener that
            // calls onBackPressed.
            it.setOnClickListener(clickListener)
            it.cartRv.adapter = cartAdapter
            it.viewModels = viewModel
            it.ivBack.setOnClickListener {
                onBackPressed()
            }
            it.cartRv.addItemDecoration(DividerDashItemDecoration(requireContext()))

            // Only when checkStoreHaiXom() is true can the order code be edited in the header; the
            // text and the pencil icon open the same dialog.
            if (checkStoreHaiXom()) {
                it.edtCartNameHeader.setText(viewModel.cartManageViewModelOrder.value?.mCart?.name)
                it.edtCartNameHeader.isVisible = true
                it.ivEditCartName.isVisible = true

                it.edtCartNameHeader.setOnClickListener { _ ->
                    showDialogAddOrderCode(requireContext(), { code ->

                        viewModel.cartManageViewModelOrder.value?.mCart?.name = code
                        // On confirm the code goes into the cart name, the header text and the
                        // cart name label, so all three stay in step.
                        it.edtCartNameHeader.setText(code)

                        it.tvCreateOderCartName.setCartName(viewModel.cartManageViewModelOrder.value)

                    }, false, viewModel.cartManageViewModelOrder.value?.mCart?.name ?: "")
                }

                it.ivEditCartName.setOnClickListener { _ ->
                    showDialogAddOrderCode(requireContext(), { code ->

                        viewModel.cartManageViewModelOrder.value?.mCart?.name = code
                        it.edtCartNameHeader.setText(code)

                        it.tvCreateOderCartName.setCartName(viewModel.cartManageViewModelOrder.value)

                    }, false, viewModel.cartManageViewModelOrder.value?.mCart?.name ?: "")
                }

            }

            // isScrollToBottom holds canScrollVertically(1), which is true while content remains
            // below; it is set once now and again on every scroll.
            it.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                viewModel.isScrollToBottom.value =
                    it.scrollView.canScrollVertically(1)
            })
            viewModel.isScrollToBottom.value =
                it.scrollView.canScrollVertically(1)

            hideViewOutSide(view, it.rlDetailPrice, requireView().findViewById<LinearLayout>(R.id.llPirce))
        }
        // Gives time a value before any cart emission; a later emission overwrites it with the
        // cart's clientTime.
        time = getClientTime()
        enableSwipeToDelete()

        dialogShapedServe =
            DialogShapedServe(
                requireContext(),
                viewModel.cartManageViewModelOrder.value?.mCart?.dineType ?: "",
                object : DialogShapedServe.OnClickItemSelectShapedListener {
                    // Each dine-type choice clears isConfirmWithOtherPartner, so a partner
                    // confirmation made under an earlier type cannot let a later save skip
                    // confirmation; observeData runs after the cart changes.
                    override fun onClickTakeAway() {
                        viewModel.isConfirmWithOtherPartner = false

                        viewModel.cartManageViewModelOrder.value?.setTableSpecialId("take_away")
                        viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo = null
                        viewModel.observeData()
                    }

                    // Dine-in drops any shipment info left on the cart, just like takeaway.
                    override fun onClickDinner() {
                        viewModel.isConfirmWithOtherPartner = false

                        viewModel.cartManageViewModelOrder.value?.setDineInSelect()
                        viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo = null
                        viewModel.observeData()
                    }

                    override fun onClickDelivery() {
                        viewModel.isConfirmWithOtherPartner = false

                        // Without any shipment setting the switch is refused with a toast and the
                        // dine type stays unchanged.
                        if (!viewModel.isHasSettingShipment()) {
                            showToast(SPEventToastOrder(R.string.no_partner))
                            return
                        }

                        // Defaults the method to the first shipping delivery option; with an empty
                        // option list it stays null.
                        if (viewModel.shipmentInfo.value?.spmShippingMethod == null) {
                            viewModel.shipmentInfo.value?.spmShippingMethod =
                                viewModel.cartManageViewModelOrder.value?.getShippingDelivery()?.getOrNull(
                                    0
                                )
                        }

                        viewModel.cartManageViewModelOrder.value?.setTableSpecialId("shipping")
                        viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo =
                            viewModel.shipmentInfoLive.value?.mapToShipment()
                        viewModel.observeData()
                    }
                })

        viewModel.getCategory()
    }

    /**
     * Collects the cart's tag number, order code, quick-add setting and whether items exist, and
     * passes them with time to the bottom sheet.
     */
    private fun showUndoAddCustomerDialog() {
        val tagNumberName =
            viewModel.cartManageViewModelOrder.value?.mCart?.vibrateCardNumber.orEmpty()
        val navigateToSetting =
            viewModel.cartManageViewModelOrder.value?.isEnableVibSetting()
        val enableQuickMenu = viewModel.cartManageViewModel.isEnableQuickAdd
        val orderCode = viewModel.cartManageViewModelOrder.value?.mCart?.name.orEmpty()
        val bottomCustomer = UndoAndAddCustomer(
            time,
            viewModel.isDelivery() && viewModel.isAhamoveOrGrabExpress(),
            !viewModel.hasNotItem(),
            tagNumberName,
            false,
            enableQuickMenu,
            orderCode
        )
        bottomCustomer.onClickUndoAndCustomerListener = (object :
            UndoAndAddCustomer.OnClickUndoAndCustomerListener {
            override fun onClickUndo() {
                // A new cart is created only when hosted by HomeActivity; the sheet closes either
                // way.
                if (activity is HomeActivity) {
                    (activity as HomeActivity).createNewCart()
                    viewModel.observeData()
                }
                bottomCustomer.dismiss()
            }

            override fun onClickCustomer() {
                bottomCustomer.dismiss()
                // For deliveries the customer step is the delivery form, prefilled with the live
                // shipment info as JSON.
                if (viewModel.isDelivery()) {
                    this@CreateOrderFragment.postNormal(
                        EventNextHome(
                            DeliveryFragment::class.java, bundleOf(
                                "SP_SHIPPING_INFO" to gson.toJson(viewModel.shipmentInfoLive.value),
                                "FROM_CUSTOMER" to true
                            )
                        )
                    )
                } else {
                    this@CreateOrderFragment.postNormal(
                        EventNextHome(
                            CustomerFragment::class.java
                        )
                    )
                }
            }

            override fun printTempOrder() {
                bottomCustomer.dismiss()
                // Sets printBillTemp before creatSaveOrder, so the temporary print flag is already
                // set on whichever save path follows.
                viewModel.printBillTemp = true
                creatSaveOrder()
            }

            override fun addQuickItem() {
                bottomCustomer.dismiss()
                // The quick-add screen is told whether per-item tax is on and that it was not
                // opened from the menu screen.
                this@CreateOrderFragment.postNormal(
                    EventNextHome(AddQuickItemFragment::class.java,
                        bundleOf("SETTING_TAX_ITEM" to viewModel.isSettingTaxItem(), "FROM_SCREEN_MENU" to false)
                    )
                )
            }
        })
        bottomCustomer.show(childFragmentManager, "bottom_customer")
    }

    /**
     * The shape dialog and the reason dialog are destroyed with the view.
     * onViewCreated and showReasonDiscount build new ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialogShapedServe?.onDestroy()
        dialogConfirmReasonDiscount?.onDestroy()
        dialogConfirmReasonDiscount = null
    }

    /**
     * Registration is paired with onStop, so onEventUpdate receives EventUpdate messages only
     * while the fragment is started.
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
     * Client time passed to the customer sheet; onViewCreated and each cart emission write it.
     */
    private var time: Long = 0

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Only the two messages below are handled; any other EventUpdate is ignored.
        when (eventUpdate.msg) {
            // free item of a discount changed
            EventUpdate.UPDATE_PRODUCT_CART -> {
                // A payload that is not an SPMDiscount reaches the handler as null.
                updateProductCartWhenFreeItemChange(eventUpdate.value as? SPMDiscount)
            }

            // quick item added
            EventUpdate.ADD_QUICK_ITEM -> {
                // A missing or wrongly typed payload becomes an empty SPMItem; its discounts are
                // replaced by every manager discount that applies to all items before it is added.
                item = eventUpdate.value as? SPMItem ?: SPMItem()
                item.discounts = discountManager.discounts.filter {
                    it.isApplyForAll()
                }
                addQuickItem()
            }
        }

    }

    /**
     * Adds the item field as it stands, so callers must set it first, as the ADD_QUICK_ITEM branch
     * does.
     */
    fun addQuickItem() {
        viewModel.addProduct(
            SPItemModelView(
                item
            )
        )
    }


    /**
     * Any earlier reason dialog is destroyed first, so only one instance holds discountSave at a
     * time.
     */
    fun showReasonDiscount(discount: SPMDiscount) {
        dialogConfirmReasonDiscount?.onDestroy()
        discountSave = discount
        // discountSave was just set to discount, so both branches read the same discountReason.
        val discountReason = if (discountSave?.discountReason?.isEmpty() == true) {
            discount.discountReason
        } else {
            discountSave?.discountReason
        }

        dialogConfirmReasonDiscount =
            DialogConfirmReasonDiscount(requireContext(), discount.type,
                true,
                discountReason, object : DialogConfirmReasonDiscount.OnClickItemListener {
                    // Confirming stores the note as the reason and applies discountSave; nothing
                    // is applied if it is null.
                    override fun onClickConfirm(note: String, staffInfo: SPMStaff?) {
                        if (discountSave != null) {
                            discountSave?.discountReason = note
                            viewModel.updateImmediateDiscount(
                                discountSave ?: SPMDiscount()
                            )
                        }
                    }

                    // Changing the type reopens the amount dialog; its result replaces
                    // discountSave and refreshes the values shown, but nothing is applied until
                    // onClickConfirm.
                    override fun onClickDiscount(type: String) {
                        discount.type = type
                        showDiscountAmountDialogNew(discount) {
                            discountSave = it
                            dialogConfirmReasonDiscount?.setDiscountItemValue(
                                it.type,
                                it.value
                            )
                        }
                    }

                    override fun onDismissListener() {

                    }
                })
        // The values are set after show, so the dialog opens with the discount's current type and
        // value.
        dialogConfirmReasonDiscount?.show(null)
        dialogConfirmReasonDiscount?.setDiscountItemValue(discount.type, discount.value)
    }

    private fun saveOrder() {
        Log.d("TAG", "saveOrder1212: " + viewModel.shipmentInfo.value)
        // By-hour items are updated before saveCart, so the saved cart holds their current state.
        viewModel.updateItemByHour()
        // The second argument is true only when keyIntent is TYPE_CREATE_ORDER.
        viewModel.saveCart(
            requireContext(),
            cartManage.keyIntent == "TYPE_CREATE_ORDER"
        )
        // The success toast and the return to HomeFragment follow the saveCart call without
        // checking any result from it.
        EventBus.getDefault()
            .send(SPEventToastOrder(R.string.create_order_success, false))
        popTo(HomeFragment::class.java)
    }

}
