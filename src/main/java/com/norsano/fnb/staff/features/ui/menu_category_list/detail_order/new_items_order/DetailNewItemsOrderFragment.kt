/*
 * Shows the pending changes to an existing order as two lists, one of items being added and one of
 * items being removed, both rebuilt from `viewModel.cartManageViewModelOrder` each time it
 * changes. Every row action in either list goes to `updateModelViewWhenSave` with an action
 * string, and `isInc` tells the view model which list the row came from. The observer then refills
 * both adapters, hides empty sections and leaves the screen once both lists are empty. The save
 * button passes an owner or PIN/permission check before `addCart` saves. After saving, `addCart`
 * either returns to `HomeFragment` or reloads the cart by `id` after a delay, and that reload's
 * observer opens the cart screen for printing. `onCreate` wires callbacks and observers, and
 * `onViewCreated` binds the views and captures the `id` that the delayed reload depends on.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDetailNewOrderBinding
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.dialog.PinDialog
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.updateItemByHour
import com.norsano.fnb.staff.features.ui.menu_category_list.updateModelViewWhenSave
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.adapter.ItemNewOrdersAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.adapter.ItemRemoveOrdersAdapter
import com.norsano.fnb.staff.features.ui.widget.SwipeToDeleteCallback
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import java.math.BigDecimal
import javax.inject.Inject

class DetailNewItemsOrderFragment : FnbBaseFragment<FragmentDetailNewOrderBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var detailNewItemsOrderViewModel: DetailNewItemsOrderViewModel

    /**
     * Both adapters are created once per fragment instance, so they outlive view recreation. Their
     * callbacks are attached in `onCreate`, before any items reach them.
     */
    private val itemNewOrdersAdapter: ItemNewOrdersAdapter by lazy { ItemNewOrdersAdapter() }
    private val itemRemoveOrdersAdapter: ItemRemoveOrdersAdapter by lazy { ItemRemoveOrdersAdapter() }
    /**
     * Assigned in `onCreate`. Every callback, observer and click path below reads it, so none of
     * them may run before `onCreate`.
     */
    lateinit var viewModel: MenuAndOderListViewModel

    /**
     * Client id of the order's cart, read in `onViewCreated`. It stays empty until then, and
     * `addCart` uses it for the delayed `getCart` reload.
     */
    private var id: String = ""

    /**
     * Bound through data binding in `onViewCreated`. The add-to-cart button never saves directly;
     * it always goes through `checkShowPin` first.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.btn_add_cart -> {
                checkShowPin()
            }
        }
    }

    /**
     * Handlers for rows of the added-items list. Each one passes `isInc = true` so the view model
     * applies the change to the increase side of the order.
     */
    private val itemNewCallBack = object : ListAdapterCallback {

        override fun onItemRemoveClickListener(position: Int) {
            // A null item for the position makes the action do nothing.
            val item = itemNewOrdersAdapter.getItem(position) ?: return
            viewModel.updateModelViewWhenSave(item, "REMOVE", isInc = true)
        }

        override fun onItemWeightCLickListener(position: Int) {
            showWeightKeyboard(itemNewOrdersAdapter.getStockUnitName(position), position)
        }

        override fun onInputQuantity(view: View, position: Int) {
            showInputQuantityNew(position)
        }

        override fun onItemIncreaseProductCart(position: Int) {
            val item = itemNewOrdersAdapter.getItem(position) ?: return
            viewModel.updateModelViewWhenSave(item, "INCREASE", isInc = true)
        }

        override fun onItemDecreaseProductCart(position: Int) {
            val item = itemNewOrdersAdapter.getItem(position) ?: return
            viewModel.updateModelViewWhenSave(item, "DECREASE", isInc = true)
        }
    }

    /**
     * Handlers for the removal list. These mirror the added-items handlers but pass `isInc =
     * false`, so the same action strings act on the decrease side.
     */
    private val itemRemoveCallBack = object : ListAdapterCallback {
        override fun onItemIncreaseProductCart(position: Int) {
            val item = itemRemoveOrdersAdapter.getItem(position) ?: return
            viewModel.updateModelViewWhenSave(item, "INCREASE", isInc = false)
        }

        override fun onItemDecreaseProductCart(position: Int) {
            val item = itemRemoveOrdersAdapter.getItem(position) ?: return
            viewModel.updateModelViewWhenSave(item, "DECREASE", isInc = false)
        }

        override fun onItemRemoveClickListener(position: Int) {
            val item = itemRemoveOrdersAdapter.getItem(position) ?: return
            viewModel.updateModelViewWhenSave(item, "REMOVE", isInc = false)
        }

        override fun onItemWeightCLickListener(position: Int) {
            showWeightKeyboardRemove(
                itemRemoveOrdersAdapter.getStockUnitName(position), position
            )
        }

        override fun onInputQuantity(view: View, position: Int) {
            showInputQuantityRemove(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemNewOrdersAdapter.mCallback = itemNewCallBack
        itemRemoveOrdersAdapter.mCallback = itemRemoveCallBack
        // The observer is registered here, so later edits from either list trigger
        // `handleCartManageViewModelOrder` to rebuild both adapters.
        viewModel = getMenuOrderViewModel().apply {
            observe(cartManageViewModelOrder, ::handleCartManageViewModelOrder)
        }
        // Replaces the injected instance with one from `viewModelFactory` scoped to this fragment.
        // The data-bound layout receives this replacement.
        detailNewItemsOrderViewModel = ViewModelProvider(this, viewModelFactory).get(DetailNewItemsOrderViewModel::class.java)
            .apply {
                // `cart` emits after `addCart` calls `getCart`. Only a non-null cart opens the
                // cart screen, as an old dine-in order with printing on.
                observe(cart) { cartModelView ->
                    Log.d("TAG", "onCreate23421: $cartModelView")
                    cartModelView?.let {
                        goToCart(
                            cart = it,
                            keyIntent = "TYPE_OLD_ORDER",
                            typeBill = "dine_in",
                            print = true
                        )
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            detailNewItemsOrderViewModel = this@DetailNewItemsOrderFragment.detailNewItemsOrderViewModel
            cartRv.adapter = itemNewOrdersAdapter
            rcvDecrease.adapter = itemRemoveOrdersAdapter
            onClickListener = this@DetailNewItemsOrderFragment.clickListener
            viewModels = viewModel
        }
        enableSwipeToDeleteNew()
        enableSwipeToDeleteDesc()
        // Precondition: the order view model must already hold a cart at this point, otherwise the
        // `!!` throws.
        id = viewModel.cartManageViewModelOrder.value?.mCart?.clientId!!
    }

    /**
     * A null state is ignored. Otherwise both lists are re-fetched whole rather than patched, so
     * every add, remove or count change is reflected in a single pass.
     */
    private fun handleCartManageViewModelOrder(cartManageViewModel: SPCartManageViewModel?) {
        if (cartManageViewModel == null)
            return
        itemNewOrdersAdapter.items = viewModel.getListItemIncrease()
        itemRemoveOrdersAdapter.items = viewModel.getListItemDecrease()
        if (itemNewOrdersAdapter.isEmpty)
            hideLayoutAdd()
        if (itemRemoveOrdersAdapter.isEmpty) {
            hideLayoutRemove()
        }
        // Each header shows its adapter's total quantity through the `quantity_shipping` format
        // string.
        binding!!.tvAddMoreItem.text = getString(R.string.quantity_shipping, itemNewOrdersAdapter.getQuantity().toString())
        binding!!.tvRemoveMoreItem.text =
            getString(R.string.quantity_shipping, itemRemoveOrdersAdapter.getQuantity().toString())
        // Runs after the lists are refreshed. For example, removing the only added item while no
        // removals are pending empties both lists and leaves the screen.
        checkGoBack()

    }

    /**
     * `staff` is the staff member verified by PIN, or null when no PIN was needed. The success
     * toast is sent before saving, and `updateItemByHour` runs before either save path. With both
     * print flags off, it saves and returns home. Otherwise it saves, then delivery orders return
     * home with a creation toast, while other orders reload the cart for printing.
     */
    private fun addCart(staff: SPMStaff? = null) {
        viewModel.updateCancelCartParam("", staff, true)
        EventBus.getDefault().send(
            SPEventToastOrder(
                textId = R.string.save_order_success, isFail = false
            )
        )
        viewModel.updateItemByHour()
        if (!viewModel.printBillTemp && !viewModel.printKitchen) {
            // `isCreateCart` is true only when `cartManage.keyIntent` equals "TYPE_CREATE_ORDER";
            // the same rule applies in both branches.
            viewModel.saveCart(
                requireContext(),
                isCreateCart = cartManage.keyIntent == "TYPE_CREATE_ORDER"
            )
            popTo(HomeFragment::class.java)
        } else {
            Log.d("TAG", "addCart: ${viewModel.cartManageViewModelOrder.value?.mCart}")
            viewModel.saveCart(
                requireContext(),
                isCreateCart = cartManage.keyIntent == "TYPE_CREATE_ORDER"
            )
            if (viewModel.isDelivery()) {
                EventBus.getDefault().send(
                    SPEventToastOrder(
                        textId = R.string.create_order_success, isFail = false
                    )
                )
                popTo(HomeFragment::class.java)
            } else {
                // The reload runs after a fixed 500 ms delay and uses the `id` captured in
                // `onViewCreated`. Its result reaches the `cart` observer set up in `onCreate`.
                handlerPostDelay({
                    detailNewItemsOrderViewModel.getCart(
                        id
                    )
                }, 500L)
            }
        }
    }

    /**
     * Owners skip every check. For other staff the settings are fetched first, and the `when`
     * order decides the outcome. An empty removal list saves without a PIN even when a PIN is
     * requested, so the PIN only guards removals. Example: `isRequestPIN` true with one pending
     * removal shows the PIN dialog; `isRequestPIN` false with `canCancelOrder` true saves
     * directly; both false shows the no-permission toast.
     */
    private fun checkShowPin() {
        if (isOwner()) {
            addCart()
        } else {
            viewModel.getPinCodeSettingRemoveItem { isRequestPIN, canCancelOrder ->
                when {
                    itemRemoveOrdersAdapter.isEmpty -> {
                        addCart()
                    }
                    isRequestPIN -> {
                        showPin{
                            addCart(staff = it)
                        }
                    }
                    canCancelOrder -> {
                        addCart()
                    }
                    else -> {
                        EventBus.getDefault().send(
                            SPEventToastOrder(
                                isFail = true, textId = R.string.you_have_no_permission
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The dialog is prefilled with the row's current added count, and the entered value is added
     * to the raw quantity. Example: `mRawQuantity` 2 and input 3 sends "UPDATE_COUNT" with 5. An
     * input of 0 is ignored, and types other than item or combo send 0.
     */
    private fun showInputQuantityNew(pos: Int) {
        val item = itemNewOrdersAdapter.getItem(pos) ?: return
        val quantity: String
        val unit: String
        when (item) {
            is SPItemModelView -> {
                quantity = item.updateCountString
                unit = item.stockUnit
            }
            is SPCartComboModelView -> {
                quantity = item.getAddQuantity()
                unit = ""
            }
            else -> {
                quantity = "1"
                unit = ""
            }
        }
        showInputQuantity(
            getString(R.string.quantity), quantity, unit
        ) { inputQuantity ->
            if (inputQuantity == 0)
                return@showInputQuantity
            val newQuantity = when (item) {
                is SPItemModelView -> {
                    item.mRawQuantity.add(BigDecimal.valueOf(inputQuantity.toLong()))
                }
                is SPCartComboModelView -> {
                    BigDecimal.valueOf((item.rawQuantity + inputQuantity).toLong())
                }
                else -> {
                    BigDecimal.valueOf(0)
                }
            }
            viewModel.updateModelViewWhenSave(item, "UPDATE_COUNT", isInc = true, quantity = newQuantity.toInt())
        }
    }

    /**
     * The entry is capped at the raw quantity minus one, and the entered value is subtracted.
     * Example: raw quantity 4 gives a maximum of 3, and entering 3 sends "UPDATE_COUNT" with 1.
     * Rows of other types allow at most 1 and send 0.
     */
    private fun showInputQuantityRemove(pos: Int) {
        val item = itemRemoveOrdersAdapter.getItem(pos) ?: return
        val quantity: String
        val unit: String
        val maxQuantity: Int
        when (item) {
            is SPItemModelView -> {
                quantity = item.negativeString
                unit = item.stockUnit
                maxQuantity = item.mRawQuantity.toInt() - 1
            }
            is SPCartComboModelView -> {
                quantity = item.getAddQuantity()
                unit = ""
                maxQuantity = item.rawQuantity - 1
            }
            else -> {
                quantity = "1"
                unit = ""
                maxQuantity = 1
            }
        }
        showInputQuantity(
            getString(R.string.quantity), quantity, unit, maxQuantity
        ) { inputQuantity ->
            if (inputQuantity == 0)
                return@showInputQuantity
            val newQuantity = when (item) {
                is SPItemModelView -> {
                    item.mRawQuantity.subtract(BigDecimal.valueOf(inputQuantity.toLong()))
                }
                is SPCartComboModelView -> {
                    BigDecimal.valueOf((item.rawQuantity - inputQuantity).toLong())
                }
                else -> {
                    BigDecimal.valueOf(0)
                }
            }
            viewModel.updateModelViewWhenSave(item, "UPDATE_COUNT", isInc = false, quantity = newQuantity.toInt())
        }
    }

    /**
     * Weights for added rows are capped at 99999 and prefilled with the adapter's current
     * quantity. A 0.0 result is ignored. The update is addressed by list position, with `true`
     * marking the added side.
     */
    private fun showWeightKeyboard(stockUnitName: String, position: Int) {
        val maxQuantity = BigDecimal.valueOf(99999)
        val weightQuantity = itemNewOrdersAdapter.getQuantity(position)
        showWeightKeyboardz(stockUnitName, weightQuantity, maxQuantity) { quantity ->
            if (quantity == 0.0)
                return@showWeightKeyboardz
            viewModel.setWeightItem(position, quantity, true)
        }
    }

    /**
     * Unlike added rows, removal weights are bounded by the row's own maximum from the adapter,
     * prefilled with its weight quantity, and sent with `false`.
     */
    private fun showWeightKeyboardRemove(stockUnitName: String, position: Int) {
        val maxQuantity = itemRemoveOrdersAdapter.getMaxQuantity(position)
        val weightQuantity = itemRemoveOrdersAdapter.getWeightQuantity(position)

        showWeightKeyboardz(stockUnitName, weightQuantity, maxQuantity) { quantity ->
            if (quantity == 0.0)
                return@showWeightKeyboardz
            viewModel.setWeightItem(position, quantity, false)
        }
    }

    override fun getLayoutId() = R.layout.fragment_detail_new_order

    /**
     * `lnDes` is hidden here and in `hideLayoutAdd`, so it disappears as soon as either list is
     * empty. The helpers only hide views and never show them again.
     */
    private fun hideLayoutRemove() {
        binding!!.rcvDecrease.visibility = View.GONE
        binding!!.lnDes.visibility = View.GONE
        binding!!.tvItemRemove.visibility = View.GONE
        binding!!.tvRemoveMoreItem.visibility = View.GONE

    }

    private fun hideLayoutAdd() {
        binding!!.cartRv.visibility = View.GONE
        binding!!.tvAdd.visibility = View.GONE
        binding!!.lnDes.visibility = View.GONE
        binding!!.tvAdd.visibility = View.GONE
        binding!!.tvAddMoreItem.visibility = View.GONE

    }

    /**
     * Both lists must be empty; one pending change on either side keeps the screen open.
     */
    private fun checkGoBack() {
        if (itemNewOrdersAdapter.isEmpty && itemRemoveOrdersAdapter.isEmpty)
            onBackPressed()
    }

    /**
     * The dialog cannot be dismissed by the user, so it closes only after a correct PIN with
     * cancel-cart permission, and then `action` receives the verified staff. Each entered PIN is
     * checked against `PERMISSION_UPDATE_ITEMS_CART`. A correct PIN without that permission, or a
     * wrong PIN, clears the field for another try and sends a failure toast. Exceptions thrown
     * while building or showing the dialog are only logged, and `action` then never runs.
     */
    private fun showPin(action: (SPMStaff?) -> Unit) {
        try {
            val pinDialog = PinDialog()
            pinDialog.isCancelable = false
            pinDialog.show(childFragmentManager, "DIALOG_PIN")
            pinDialog.validatePinStatus = { pinCode ->
                (mActivity as HomeActivity).viewModel.checkPinCode(
                    pinCode,
                    SPRoleManage.PERMISSION_UPDATE_ITEMS_CART
                ) {
                    when {
                        it.isPinCorrect && it.isHasPermissionCancelCart -> {
                            pinDialog.dismissAllowingStateLoss()
                            action(it.staff)
                        }
                        it.isPinCorrect -> {
                            pinDialog.clearPin()
                            EventBus.getDefault().send(
                                SPEventToastOrder(
                                    isFail = true, textId = R.string.unauthorized_accounts
                                )
                            )
                        }
                        else -> {
                            pinDialog.clearPin()
                            EventBus.getDefault().send(
                                SPEventToastOrder(
                                    isFail = true, textId = R.string.pin_incorrect
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }


    }

    /**
     * Swiping an added row reuses the remove-button handler, so a swipe and a tap send the same
     * "REMOVE" action with `isInc = true`.
     */
    private fun enableSwipeToDeleteNew() {
        val swipeHandler = object : SwipeToDeleteCallback(context) {

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                itemNewCallBack.onItemRemoveClickListener(viewHolder.adapterPosition)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding!!.cartRv)
    }

    /**
     * Same swipe wiring for the removal list, routed through its handler with `isInc = false`.
     */
    private fun enableSwipeToDeleteDesc() {
        val swipeHandler = object : SwipeToDeleteCallback(context) {

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                itemRemoveCallBack.onItemRemoveClickListener(viewHolder.adapterPosition)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding!!.rcvDecrease)
    }


}
