/*
 * Shows one combo from the cart for editing and writes it back to the shared menu and order view
 * model. The combo arrives as a JSON string argument, which gson parses once. onCreate creates the
 * combo view model and subscribes the adapter to its combo. It then seeds the view model, so
 * onViewCreated finds a ready view model to bind. Clicks change the quantity through the view
 * model, open a quantity dialog or go back. Adding the item copies the edited note into the combo
 * model, hands the model to the shared view model and closes the screen.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDetailComboBinding
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.adapter.DetailComboFixAdapter
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.removeDoubleSpace
import javax.inject.Inject

class DetailComboFragment : FnbBaseFragment<FragmentDetailComboBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Parsed once by comboModelView below.
     */
    private val comboModelViewString by argument<String>("combo_model_view", "")

    @Inject
    lateinit var viewModel: DetailComboViewModel

    lateinit var menuAndOderListViewModel: MenuAndOderListViewModel

    private val addComboAdapter by lazy {
        DetailComboFixAdapter()
    }

    /**
     * Parsed with gson on first access, which happens in onCreate once the fragment arguments are
     * available.
     */
    private val comboModelView by lazy {
        gson.fromJson<SPCartComboModelView>(
            comboModelViewString,
            SPCartComboModelView::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.viewModel = viewModel
            it.onCLickListener = clickListener
            it.rcvItem.setHasFixedSize(true)
            it.rcvItem.adapter = addComboAdapter
        }
    }

    override fun getLayoutId() = R.layout.fragment_detail_combo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with one created by the factory and scoped to this
        // fragment. This happens before onViewCreated binds viewModel to the layout.
        viewModel = ViewModelProvider(this, factory)[DetailComboViewModel::class.java]
        // Kept so addComboInCart can hand the edited combo back to the list screen.
        menuAndOderListViewModel = menuOrderViewModel
        // Subscribed before the seeding call on the next line, so the adapter is filled from that
        // combo.
        observe(viewModel.comboModelView, ::handleComboModelView)
        viewModel.setComboModelView(comboModelView)
    }

    private fun handleComboModelView(comboModelView: SPComboWithDiscountModelView?) {
        // Null values are ignored and the adapter keeps its current items.
        comboModelView ?: return
        addComboAdapter.items = comboModelView.model.mItems
    }

    private fun addComboInCart() {
        // Relies on setComboModelView having run in onCreate; the !! throws if the value is still
        // null.
        val combo = viewModel.comboModelView.value!!
        val model: SPCartComboModelView = combo.model
        // The note is trimmed and its double spaces are collapsed before it is stored on the
        // model.
        model.mNote = viewModel.note.value.toString().trim().removeDoubleSpace()
        // The shared view model gets the updated combo, and then the screen closes.
        menuAndOderListViewModel.updateModelView(model)
        onBackPressed()
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.txt_add_item -> addComboInCart()
            // Opens a quantity dialog that starts from the current count as text.
            R.id.txt_total_item -> showInputDialog()
            R.id.ivPaymentBack -> onBackPressed()
            R.id.frameMinus -> viewModel.decreaseProduct()
            R.id.framePlus -> viewModel.increaseProduct()
        }
    }

    private fun showInputDialog() {
        showInputQuantity(
            title = getString(R.string.quantity),
            currentQuantity = viewModel.getCountProductNew(),
            unit = ""
        ) {
            // Quantities of zero or below from the dialog are ignored, so the current count stays.
            if (it > 0) viewModel.setCountProduct(it)
        }
    }
}
