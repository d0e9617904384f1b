/*
 * Shows the details of one item that arrives as a JSON string in the fragment arguments. onCreate
 * parses the string and hands the item, along with the cart's discounts, to
 * DetailFreeItemViewModel. The fragment then observes the view model's item-with-discount LiveData
 * to fill the mod-set list and adjust the layout. The binding gets the same view model and the
 * back-button listener, so most fields are drawn by data binding rather than by this class.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDetailFreeItemBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DetailModSetAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.getDiscountInCart
import com.norsano.fnb.staff.features.utils.argument
import javax.inject.Inject

class DetailFreeItemFragment : FnbBaseFragment<FragmentDetailFreeItemBinding>() {

    @Inject
    lateinit var viewModel: DetailFreeItemViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * JSON of an SPItemModelView read from the arguments under "item_model_view"; parsed once in
     * onCreate.
     */
    private val itemModelViewString: String by argument("item_model_view", "")

    /**
     * Resolved lazily, on first use in onCreate, to read the discounts already in the cart.
     */
    private val cartViewModel: MenuAndOderListViewModel by lazy {
        getMenuOrderViewModel()
    }

    private val detailModSetAdapter: DetailModSetAdapter by lazy {
        DetailModSetAdapter()
    }

    var itemModelView: SPItemModelView? = null

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.img_back -> {
                popToBackStack()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_detail_free_item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the injected instance with the one scoped to this fragment, so the observer and
        // setItemModelView below and the binding in onViewCreated all use one object.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DetailFreeItemViewModel::class.java)

        // The observer is registered before the item is set, so the value published by
        // setItemModelView reaches handleItemModelView.
        observe(viewModel.itemWithDiscountModelView, ::handleItemModelView)

        // The TypeToken carries the full type to Gson; the parsed item is pushed together with the
        // cart's current discounts.
        val gsonType = object : TypeToken<SPItemModelView>() {}.type
        val spItem: SPItemModelView = gson.fromJson(itemModelViewString, gsonType)
        viewModel.setItemModelView(spItem, cartViewModel.getDiscountInCart())
    }

    private var stockUnitName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Callback
            setOnClickListener(clickListener)
            // ViewModel
            setViewModel(this@DetailFreeItemFragment.viewModel)
            // list mod set
            rcvModSetDetail.adapter = detailModSetAdapter
        }
    }

    /**
     * Keeps the latest item and its stock unit name, and feeds the selected mod sets to the list,
     * with an empty list when the item is null.
     */
    private fun handleItemModelView(spItemModelView: SPItemWithDiscountModelView?) {
        itemModelView = spItemModelView?.mItem
        stockUnitName = spItemModelView?.mItem?.rawData?.stockUnit?.name ?: ""
        detailModSetAdapter.items = spItemModelView?.mItem?.listModSetSelected ?: arrayListOf()

        //nếu item không có mod set
        if (detailModSetAdapter.items.isNullOrEmpty()) {
            // A missing item counts as weight type, so the layout is left unchanged; only a
            // non-weight item with no mod sets gets a flat, undashed card and a hidden price row.
            val isWeightType = spItemModelView?.mItem?.rawData?.isWeightType() ?: true
            if (isWeightType.not()) {
                binding!!.layoutItemInfo.setRadius(0f)
                binding!!.layoutItemInfo.removeDashColor()

                binding!!.layoutPrice.visibility = View.GONE
            }
        }
    }

}
