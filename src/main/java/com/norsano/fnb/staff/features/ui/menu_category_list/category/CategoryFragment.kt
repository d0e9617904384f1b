/*
 * Shows menu categories in a RecyclerView and turns a tap on a row into a cart or discount add.
 * onCreate gets CategoryViewModel from the factory, starts loading, and observes listMapCategory;
 * each list is submitted 250 ms later and cached in listCategories. After the view exists, each
 * discount update is copied into the cached row whose clientId is "DISCOUNT". Event-bus
 * registrations last only from onStart to onStop, and during that time they replay the tap
 * animation or trigger resyncs.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentCategoryBinding
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter.CategoryNewAdapter
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class CategoryFragment : FnbBaseFragment<FragmentCategoryBinding>() {
    private val categoryAdapter: CategoryNewAdapter by lazy { CategoryNewAdapter() }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: CategoryViewModel
    private var listCategories: List<CategoryModelView>? = null
    override fun getLayoutId(): Int = R.layout.fragment_category
    /**
     * Last tapped row view, kept so onEventUpdate can replay its animation; it stays null until
     * the first tap.
     */
    private var currentViewSelected: View? = null

    /**
     * Keeps the tapped row's view so a later EventUpdate with msg 3 can post ADD_ITEM_IN_CART_ANIMATION for that
     * same row again.
     */
    private val categoryAdapterCallback = object : ListAdapterCallback {
        override fun onCategoryItemClickListener(view: View, model: Model) {
            currentViewSelected = view
            // Discounts go through addDiscount and everything else through addItemInCart; both
            // post the same cart animation for the tapped view once done.
            if (model is SPMDiscount) {
                addDiscount(model) {
                    this@CategoryFragment.postNormal(EventUpdate(EventUpdate.ADD_ITEM_IN_CART_ANIMATION, view))
                }
            } else {
                addItemInCart(model, 3) {
                    this@CategoryFragment.postNormal(EventUpdate(EventUpdate.ADD_ITEM_IN_CART_ANIMATION, view))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered both here and through registerGreen, and both are undone in onStop, so events
        // reach this fragment only while it is started.
        EventBus.getDefault().register(this)
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        unregisterGreen()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Msg 3 replays the animation for the last tapped row; before any tap nothing is posted.
        if (eventUpdate.msg == 3) {
            currentViewSelected?.let {
                postNormal(EventUpdate(EventUpdate.ADD_ITEM_IN_CART_ANIMATION, it))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment-scoped instance replaces the injected one, so the binding and all observers
        // share it; onViewCreated relies on this being set first.
        val mViewModel = ViewModelProvider(this, viewModelFactory).get(CategoryViewModel::class.java)
        observe(this, mViewModel.listMapCategory, ::renderSuccess)
        viewModel = mViewModel
        // The callback is set before loading starts, so rows are clickable from the first
        // submitted list.
        categoryAdapter.callback = categoryAdapterCallback
        viewModel.loadListCategory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            categoryViewModel = viewModel
            categoryRv.setHasFixedSize(true)
            categoryRv.adapter = categoryAdapter
        }

        observe(viewLifecycleOwner, viewModel.itemDiscount) {
            // Each discount gets the view model's current category and item lists; a null discount
            // list skips this step.
            it?.forEach { discount ->
                discount.listCategory = viewModel.listCategory.value
                discount.listItemCategory = viewModel.listItemCategory.value
            }
            // If a row with clientId "DISCOUNT" is cached, e.g. with 2 discounts loaded, its items
            // become those 2 and productsCount becomes 2; with no cached row only the adapter
            // refresh runs.
            val discountCategory = listCategories?.find {
                it.model.clientId == "DISCOUNT"
            }
            if (discountCategory != null) {
                discountCategory.item = viewModel.itemDiscount.value!!
                discountCategory.model.productsCount = viewModel.itemDiscount.value!!.size
            }
            categoryAdapter.notifyDataSetChanged()
        }
    }

    private fun renderSuccess(model: List<CategoryModelView>?) {
        // listCategories is set only after the 250 ms delay, so discounts that arrive earlier find
        // no "DISCOUNT" row to fill.
        handlerPostDelay({
            categoryAdapter.submitList(model)
            listCategories = model
        }, 250)
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        // Type 9 reloads discounts; the other handled types resync categories
        when (event.type) {
            5 -> {
                viewModel.syncCategory()
            }
            6 -> {
                viewModel.syncCategory()
            }
            7 -> {
                viewModel.syncCategory()
            }
            9 -> viewModel.getListDiscount()
            39 -> {
                viewModel.syncCategory()
            }
        }
    }

}
