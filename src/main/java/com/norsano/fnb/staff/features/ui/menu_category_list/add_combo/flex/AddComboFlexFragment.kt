/*
 * Builds a flexible combo for the order cart. In ADD state it loads combo detail from the JSON
 * "combo" argument; in UPDATE state it restores a combo already in the cart. The view model's
 * comboModelView fills the adapter's groups, and most adapter callbacks then push the edited
 * groups back with setGroups followed by checkValidItem. Item detail editing leaves through an
 * EventNextHome post and comes back as an EventUpdate, which is applied at the last remembered
 * group and item position. Adding gathers the chosen items from the adapter's variants, adds or
 * updates the cart entry, then navigates back.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentAddComboFlexBinding
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.isQuickMode
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.AddComboFlexAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.ComboGroupListener
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo.AddItemInComboFragment
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeDoubleSpace
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class AddComboFlexFragment : FnbBaseFragment<FragmentAddComboFlexBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Replaced in onCreate by the ViewModelProvider instance built with factory, so the injected
     * object is not the one the binding and observers use.
     */
    @Inject
    lateinit var viewModel: AddComboFlexViewModel
    /**
     * Assigned in onCreate from the base fragment's menuOrderViewModel; read only by the cart-add
     * path in addComboInCart.
     */
    lateinit var menuAndOderListViewModel: MenuAndOderListViewModel

    /**
     * "ADD" or "UPDATE" picks both the loading call in onCreate and the save path in
     * addComboInCart; any other value skips loading and falls into the update branch when saving.
     */
    private val state: String by argument("sp_state", "ADD")
    /**
     * Forwarded unchanged in EventUpdate after an add; -1 when the argument is absent.
     */
    private val fromScreen: Int by argument("FROM_SCREEN", -1)
    private val comboString: String by argument("combo", "")
    private val comboModelViewString: String by argument("combo_model_view", "")

    /**
     * Lazy, so the JSON is parsed only on first access, which happens only in the ADD branch of
     * onCreate.
     */
    private val comboId: SPMCombo by lazy { gsonExpose.fromJson(comboString, SPMCombo::class.java) }
    /**
     * Lazy like comboId and parsed with gson rather than gsonExpose; read only in the UPDATE
     * branch.
     */
    private val comboModelView: SPCartComboModelView by lazy { gson.fromJson(comboModelViewString, SPCartComboModelView::class.java) }

    private val addComboAdapter: AddComboFlexAdapter by lazy { AddComboFlexAdapter() }

    /**
     * Remembers the tapped cell so an UPDATE_ITEM_COMBO EventUpdate can write the edited item back to
     * it. Stays -1 until a click sets it.
     */
    private var groupPos : Int = -1
    private var itemPos : Int = -1

    private val clickListener = View.OnClickListener {
        when(it.id){
            R.id.ivPaymentBack -> onBackPressed()
            R.id.frameMinus -> viewModel.decreaseProduct()
            R.id.framePlus -> viewModel.increaseProduct()
            R.id.txt_total_item -> showInputDialog()
            R.id.txt_add_item -> addComboInCart()
        }
    }

    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_combo_flex

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, neither the click listener nor the adapter is attached.
        binding?.apply {
            this.viewModel = this@AddComboFlexFragment.viewModel
            this.setOnCLickListener(clickListener)
            rcvItem.setHasFixedSize(true)
            rcvItem.adapter = addComboAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(AddComboFlexViewModel::class.java)
        observeLoading(viewModel)
        menuAndOderListViewModel = menuOrderViewModel
        // Subscribed before getComboDetail or setComboModelView runs below, so the loaded combo
        // reaches handleComboModelView.
        observe(viewModel.comboModelView,::handleComboModelView)
        addComboAdapter.onItemClick = (object: ComboGroupListener{
            override fun onItemClick(groupPosition: Int, itemPosition: Int) {
                // Positions are stored only when the adapter allows opening the detail, so a tap
                // that is refused leaves the previous target unchanged.
                if (addComboAdapter.isGoToDetailItem(groupPosition,itemPosition)){
                    groupPos = groupPosition
                    itemPos = itemPosition
                    addComboAdapter.getItem(groupPosition,itemPosition)?.let {
                        val bundle = bundleOf(
                            "item_model_view" to gson.toJson(it),
                            "changePosition" to itemPosition
                        )
                        postNormal(EventNextHome(AddItemInComboFragment::class.java, bundle =bundle))
                    }
                }
            }

            // Writes the item back at its own position through updateSpItemModelView, then syncs
            // the view model's groups and revalidates the selection.
            override fun onItemSingleClick(groupPosition: Int, itemPosition: Int) {
                groupPos = groupPosition
                itemPos = itemPosition
                addComboAdapter.getItem(groupPosition,itemPosition)?.let {
                    addComboAdapter.updateSpItemModelView(it,groupPos,itemPos)
                    viewModel.setGroups(addComboAdapter.items)
                    viewModel.checkValidItem()
                }
            }

            override fun onViewDetailClick(groupPosition: Int, itemPosition: Int) {
                groupPos = groupPosition
                itemPos = itemPosition
                addComboAdapter.getItem(groupPosition,itemPosition)?.let {
                    val bundle = bundleOf(
                        "item_model_view" to gson.toJson(it),
                        "changePosition" to itemPosition
                    )
                    postNormal(EventNextHome(AddItemInComboFragment::class.java, bundle =bundle))
                }
            }

            override fun onItemCheckMultiClick(groupPosition: Int, itemPosition: Int) {
                addComboAdapter.setItemCheckMulti(groupPosition, itemPosition)
                viewModel.setGroups(addComboAdapter.items)
                viewModel.checkValidItem()
            }

            override fun onUpdateQuantity(groupPosition: Int, itemPosition: Int) {
                val title = getString(R.string.enter_input_quantity)
                // The dialog is capped by the adapter's max quantity for that cell; a result of 0
                // is ignored and leaves the quantity unchanged.
                showInputQuantity(title, null, "EMPTY", addComboAdapter.getMaxQuantity(groupPosition,itemPosition)){
                    if (it == 0) return@showInputQuantity
                    addComboAdapter.updateQuantity(groupPosition,itemPosition,it)
                    viewModel.setGroups(addComboAdapter.items)
                    viewModel.checkValidItem()
                }
            }

            override fun minusItem(groupPosition: Int, itemPosition: Int) {
                addComboAdapter.minusItem(groupPosition, itemPosition)
                viewModel.setGroups(addComboAdapter.items)
                viewModel.checkValidItem()
            }

            override fun plusItem(groupPosition: Int, itemPosition: Int) {
                addComboAdapter.plusItem(groupPosition, itemPosition)
                viewModel.setGroups(addComboAdapter.items)
                viewModel.checkValidItem()
            }

        })
        if(state == "ADD"){
            viewModel.getComboDetail(comboId)
        }else if(state == "UPDATE"){
            viewModel.setComboModelView(comboModelView)
        }
    }

    private fun handleComboModelView(it: SPComboWithDiscountModelView?) {
        if (it == null) return
        // In UPDATE state updateItem runs on the model first; then null groups become an empty
        // adapter list.
        it.model.apply {
            if(state == "UPDATE"){
                updateItem()
            }
            addComboAdapter.items = rawData.groups?.toMutableList() ?: arrayListOf()
        }
    }

    private fun addComboInCart() {
        // Requires comboModelView to already hold a value, meaning loading in onCreate has
        // completed.
        viewModel.comboModelView.value!!.apply {
            model.apply {
                // Rebuilt from the adapter each time, so the saved items always match the current
                // on-screen selection.
                mItems = getItemModelView().toMutableList()
                if(mItems.isNullOrEmpty()){
                    showToast(SPEventToastOrder(R.string.no_item_in_combo, true))
                    return
                }
                // Example: "  no   ice " becomes "no ice", assuming removeDoubleSpace collapses
                // runs of spaces.
                mNote = viewModel.note.value.toString().trim().removeDoubleSpace()
                if(state == "ADD"){
                    // more than 4 hours since timeOutOfStock
                    val time = (System.currentTimeMillis() - timeOutOfStock) > 4 * 60 * 60 * 1000
                    // When stock is flagged and the mark is older than four hours, the add is
                    // deferred to the dialog callback, which also navigates back. The return skips
                    // the outer onBackPressed, so the screen stays open if the dialog is dismissed
                    // without confirming.
                    if(stateStock != 0 && time){
                        showDialogOutOfStock(stateStock,true){
                            val quickMode = menuAndOderListViewModel.isQuickMode()
                            isInQuickMode = quickMode
                            menuAndOderListViewModel.cartManageViewModelOrder.value?.addProduct(this,isQuickMode = quickMode)
                            menuAndOderListViewModel.observeData()
                            postNormal(EventUpdate(fromScreen))
                            onBackPressed()
                        }
                        return
                    }
                    // Same add sequence as the dialog callback: record quick mode on the model,
                    // add to the cart, refresh, then tell fromScreen to update.
                    val quickMode = menuAndOderListViewModel.isQuickMode()
                    isInQuickMode = quickMode
                    menuAndOderListViewModel.cartManageViewModelOrder.value?.addProduct(this,isQuickMode = quickMode)
                    menuAndOderListViewModel.observeData()
                    postNormal(EventUpdate(fromScreen))
                }else{
                    // Non-ADD states replace the existing cart entry instead of adding, and post
                    // no EventUpdate.
                    menuOrderViewModel.updateModelView(this)
                }
            }
        }
        // Reached after a direct add or an update; the empty-item and out-of-stock paths return
        // earlier.
        onBackPressed()
    }

    private fun showInputDialog() {
        val title = getString(R.string.quantity)
        // Prefilled with the current product count; zero or negative input is ignored.
        showInputQuantity(title, viewModel.getCountProductNew(),""){
            if (it > 0) {
                viewModel.setCountProduct(it)
            }
        }
    }

    @Subscribe
    fun onEvenUpdate(event: EventUpdate) {
        // Applies the edited item at the position saved by the last click; if no click set it,
        // both positions are still -1.
        if (event.msg == EventUpdate.UPDATE_ITEM_COMBO) {
            val item = event.value as? SPItemModelView ?: return
            addComboAdapter.updateSpItemModelView(item,groupPos,itemPos)
            viewModel.setGroups(addComboAdapter.items)
            viewModel.checkValidItem()
        }
    }

    /**
     * Flattens every group's variants in adapter order and skips variants whose itemModelView is
     * null.
     */
    private fun getItemModelView() : List<SPItemModelView>{
        val listItem = arrayListOf<SPItemModelView>()
        addComboAdapter.items.forEach {
            it.variants?.forEach { item ->
                item.itemModelView?.let {
                    listItem.add(it)
                }
            }
        }
        return listItem
    }
}
