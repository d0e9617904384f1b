/*
 * Shows the discounts from SPDiscountManager that are not free-item discounts, marks the ones
 * already applied to the current cart, and lets the user toggle them. A row tap goes through
 * addDiscount, which flips the row's checked state, posts an EventUpdate, and keeps the cart's
 * discountNotUse list in step. An incoming REMOVE_DISCOUNT event unchecks the matching row. When
 * the manager reloads its discounts, syncDiscount carries the current selection over to the new
 * objects. Selection lives in each SPMDiscount's isSelected flag, which the adapter and these
 * methods share.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.list

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentListDiscountBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.adapter.ListDiscountAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class ListDiscountFragment : FnbBaseFragment<FragmentListDiscountBinding>() {

    @Inject
    lateinit var mDiscountManager: SPDiscountManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The fragment creates the adapter lazily, so it exists in onCreate, before any view, and the
     * click handler can be attached there.
     */
    private val listDiscountAdapter: ListDiscountAdapter by lazy {
        ListDiscountAdapter()
    }

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var menuAndOderListViewModel: MenuAndOderListViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_discount
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterGreen in onStop, so this registration lasts only from start to
        // stop.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // For REMOVE_DISCOUNT, the carried discount is shown as unselected. The value is cast directly, so
        // a payload that is not an SPMDiscount throws ClassCastException.
        when (eventUpdate.msg) {
            EventUpdate.REMOVE_DISCOUNT -> {
                val discount = eventUpdate.value as SPMDiscount
                listDiscountAdapter.discountChecked(discount, false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy, so this registration lasts for the
        // fragment's whole life.
        EventBus.getDefault().register(this)
        menuAndOderListViewModel = getMenuOrderViewModel()
        // The click handler turns the clicked position into its discount and toggles it.
        listDiscountAdapter.onItemClick = (object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                addDiscount(listDiscountAdapter.getDiscount(position))
            }
        })

    }

    /**
     * Toggles a discount. Deselecting posts REMOVE_DISCOUNT_IN_LIS with its clientId and records it in
     * discountNotUse. Selecting posts ADD_DISCOUNT with the discount as JSON and removes it from
     * discountNotUse.
     */
    private fun addDiscount(item: SPMDiscount) {
        // The contains checks on both branches keep each clientId in discountNotUse at most once,
        // and keep remove from running for an absent id.
        val discountNotUse = cartManage.mCart.discountNotUse
        if (item.isSelected == true) {
            listDiscountAdapter.discountChecked(item, false)
            postNormal(EventUpdate(EventUpdate.REMOVE_DISCOUNT_IN_LIS, item.clientId))
            if (!discountNotUse.contains(item.clientId))
                cartManage.mCart.discountNotUse.add(item.clientId)
        } else {
            listDiscountAdapter.discountChecked(item, true)
            // Selecting sends the whole discount as JSON, while deselecting sends only its
            // clientId.
            postNormal(EventUpdate(EventUpdate.ADD_DISCOUNT, gson.toJson(item)))
            if (discountNotUse.contains(item.clientId))
                cartManage.mCart.discountNotUse.remove(item.clientId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rcvDiscount.setHasFixedSize(true)
            rcvDiscount.adapter = listDiscountAdapter
        }
        // Free-item discounts never appear in this list.
        val discounts = mDiscountManager.discounts.filter { !it.isFreeItem() }
        discountRaws(discounts)
    }

    // Marks the discounts already applied to the current cart as selected.
    private fun discountRaws(discounts: List<SPMDiscount>) {
        // The list starts empty, so if the view model holds no cart yet, every discount ends up
        // unselected.
        var listDiscountSelected = listOf<SPMDiscount>()
        (getMenuOrderViewModel().cartManageViewModelOrder.value)?.let {
            listDiscountSelected =
                it.mCart.mListDiscount.filter {
                    it.clientId.isNotEmpty() && !it.isFreeItem()
                }
            val listItem = getMenuOrderViewModel().listResultSearch.value
            val listCategory =
                (getMenuOrderViewModel().categoryViewModelOrder.value)?.listCategory?.value
            // Each cart discount gets the current category list and the current search results
            // attached.
            listDiscountSelected.forEach { item ->
                item.listCategory = listCategory
                item.listItemCategory = listItem
            }
        }
        // Matching uses clientId, not object identity. For example, if the cart holds a discount
        // with clientId A and the list has A and B, only A is marked selected.
        discounts.forEach { item ->
            item.isSelected = listDiscountSelected.any { item.clientId == it.clientId }
        }
        listDiscountAdapter.items = discounts
        // The empty-state label shows only when the adapter has no items.
        binding!!.tvNoItem.visibility =
            if (!listDiscountAdapter.items.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // Keeps the current selection when the discount list is reloaded.
    private fun syncDiscount(discounts: List<SPMDiscount>) {
        // The selection is read from the adapter's old items before they are replaced. A discount
        // the user checked keeps its check if the reloaded list has an item with the same
        // clientId.
        val listDiscountSelected = listDiscountAdapter.items.filter { it.isSelected }
        discounts.forEach { item ->
            item.isSelected = listDiscountSelected.any { item.clientId == it.clientId }
        }
        listDiscountAdapter.items = discounts
        binding!!.tvNoItem.visibility =
            if (!listDiscountAdapter.items.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            9 -> {
                // The filter runs inside the callback, so it uses the manager's discounts after
                // the reload rather than before it.
                mDiscountManager.initDiscounts {
                    val discounts = mDiscountManager.discounts.filter { !it.isFreeItem() }
                    syncDiscount(discounts)
                }
            }
        }
    }

}
