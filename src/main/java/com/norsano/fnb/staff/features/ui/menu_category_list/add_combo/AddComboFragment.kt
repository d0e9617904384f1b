/*
 * Builds a combo from its items and a quantity, then puts it in the order cart or replaces the
 * combo already there. The "sp_state" argument picks the source: "ADD" loads details for a combo
 * parsed from JSON, and "UPDATE" restores a cart combo parsed from JSON. The view model publishes
 * the combo model, and its items fill the adapter. Tapping a row opens the item editor, and the
 * edited item comes back as an EventUpdate written into the row saved in currentPos. Event
 * subscription is registered in onStart and removed in onStop.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentAddComboBinding
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.isQuickMode
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.AddComboAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo.AddItemInComboFragment
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.removeDoubleSpace
import com.norsano.fnb.staff.features.utils.unregisterGreen
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class AddComboFragment : FnbBaseFragment<FragmentAddComboBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var menuAndOderListViewModel: MenuAndOderListViewModel

    /**
     * Sent back in EventUpdate after an add, so the calling screen can react. It stays -1 when the
     * caller passes nothing.
     */
    private val fromScreen by argument("FROM_SCREEN", -1)
    /**
     * Only "ADD" and "UPDATE" load data in onCreate. Any other value leaves the list empty.
     */
    private val state by argument("sp_state", "ADD")
    private val changePosition by argument("changePosition", -1)
    private val comboString by argument("combo", "")
    private val comboModelViewString by argument("combo_model_view", "")

    private val addComboAdapter by lazy { AddComboAdapter() }


    override fun getLayoutId() = R.layout.fragment_add_combo

    @Inject
    lateinit var viewModel: AddComboViewModel
    /**
     * Stays -1 until a row is tapped. It is read only when an edited item comes back.
     */
    private var currentPos = -1

    /**
     * Lazy, so the JSON is parsed only on the "ADD" path, which is the only place it is read.
     */
    private val comboId: SPMCombo by lazy {
        gsonExpose.fromJson(comboString, SPMCombo::class.java)
    }

    /**
     * Read only on the "UPDATE" path.
     */
    private val comboModelView: SPCartComboModelView by lazy {
        gson.fromJson(comboModelViewString, SPCartComboModelView::class.java)
    }

    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.viewModel = viewModel
            it.onCLickListener = clickListener
            it.rcvItem.apply {
                setHasFixedSize(true)
                adapter = addComboAdapter
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created through the provider with the factory, so the instance is scoped to this
        // fragment rather than to a single view.
        viewModel = ViewModelProvider(this, factory)[AddComboViewModel::class.java]

        observeLoading(viewModel)
        menuAndOderListViewModel = getMenuOrderViewModel()
        // Each new combo model replaces the adapter's whole item list.
        observe(this, viewModel.comboModelView) {
            handleComboModelView(it)
        }

        addComboAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                // Remembered so that an edit result arriving later as UPDATE_ITEM_COMBO is written back
                // into this same row.
                currentPos = position
                val item = addComboAdapter.getItem(position)
                val bundle = bundleOf(
                    "item_model_view" to gson.toJson(item),
                    "changePosition" to position
                )
                this@AddComboFragment.postNormal(EventNextHome(AddItemInComboFragment::class.java, bundle))
            }
        })
        // Runs in onCreate rather than onViewCreated, so the load happens once per fragment
        // instance and not every time the view is recreated.
        when (state) {
            "ADD" -> {
                viewModel.getComboDetail(comboId)
            }
            "UPDATE" -> {
                viewModel.setComboModelView(comboModelView)
            }
        }
    }

    private fun handleComboModelView(data: SPComboWithDiscountModelView?) {
        // A null model leaves the current list untouched.
        if (data == null) return
        addComboAdapter.items = data.model.mItems
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.txt_add_item -> {
                addComboInCart()
            }
            R.id.frameMinus -> {
                viewModel.decreaseProduct()
            }
            R.id.framePlus -> {
                viewModel.increaseProduct()
            }
            R.id.txt_total_item -> {
                showInputDialog()
            }
            R.id.ivPaymentBack -> {
                onBackPressed()
            }
        }
    }

    private fun addComboInCart() {
        // Requires the combo to have loaded already; an empty value here throws.
        val modelView = viewModel.comboModelView.value!!
        val model = modelView.model
        // A combo without items is rejected with a toast and stays open.
        if (model.mItems.isNullOrEmpty()) {
            showToast(SPEventToastOrder(R.string.no_item_in_combo, true))
            return
        }
        // The note is trimmed and runs of spaces are collapsed before it is stored on the model.
        model.mNote = viewModel.note.value.toString().trim().removeDoubleSpace()
        if (state == "ADD") {
            val isQuickMode = menuAndOderListViewModel.isQuickMode()
            model.isInQuickMode = isQuickMode
            // 14400000 ms = 4 hours
            val canToast = if (System.currentTimeMillis() - timeOutOfStock > 14400000L) {
                true
            } else {
                false
            }
            val stateStock = model.stateStock
            // When the dialog is shown, the add runs only in its callback. The early return keeps
            // the item from being added twice and keeps the screen from closing before the user
            // answers.
            if (stateStock != 0 && canToast) {
                showDialogOutOfStock(stateStock, true) {
                    val cartManageViewModel =
                        menuAndOderListViewModel.cartManageViewModelOrder.value
                    cartManageViewModel?.addProduct(model, isQuickMode = isQuickMode)
                    menuAndOderListViewModel.observeData()
                    this@AddComboFragment.postNormal(EventUpdate(fromScreen))
                    onBackPressed()
                }
                return
            }
            // Same add sequence as in the dialog callback: add to the shared cart, refresh the
            // order data, notify fromScreen. The onBackPressed at the end then closes the screen.
            val cartManageViewModel =
                menuAndOderListViewModel.cartManageViewModelOrder.value
            cartManageViewModel?.addProduct(model, isQuickMode = isQuickMode)
            menuAndOderListViewModel.observeData()
            this@AddComboFragment.postNormal(EventUpdate(fromScreen))
        } else {
            // In update mode the edited model goes to the order view model in place of the old
            // cart entry, and no EventUpdate is posted.
            getMenuOrderViewModel().updateModelView(model)
        }
        onBackPressed()
    }

    private fun showInputDialog() {
        val title = getString(R.string.quantity)
        // The dialog starts at the current count. A result of 0 or less is ignored, so the
        // quantity never drops below 1 through this path.
        showInputQuantity(title, viewModel.getCountProductNew(), "") { newQuantity ->
            val countProductInt = newQuantity
            if (countProductInt > 0) {
                viewModel.setCountProduct(countProductInt)
            }
        }
    }

    @Subscribe
    fun onEvenUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            // item edited in the combo item screen
            EventUpdate.UPDATE_ITEM_COMBO -> {
                // A payload that is not an SPItemModelView is ignored.
                val model = (eventUpdate.value as? SPItemModelView) ?: return
                addComboAdapter.updateSpItemModelView(model, currentPos)
                // Validity is checked again against the full updated list, since one edited item
                // can change whether the combo may be added.
                viewModel.checkValidItem(addComboAdapter.items)
            }
        }
    }

}
