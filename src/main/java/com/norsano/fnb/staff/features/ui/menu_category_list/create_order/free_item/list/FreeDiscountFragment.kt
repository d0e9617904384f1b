/*
 * Shows the discounts that give free items for the current order and lets staff pick those items.
 * onCreate scopes the view model and observes discountsWithItems to fill the adapter. It then
 * computes the eligible discounts from the order data in the shared MenuAndOderListViewModel and
 * hands them to discountRaws. currDiscount and currItem remember the slot last touched in the
 * list, so that an EventUpdate arriving later can write the edited item back into that slot. Bus
 * registration lasts from onCreate to onDestroy.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list

import android.os.Bundle
import android.util.Log
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentFreeDiscountBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter.DiscountFreeCartAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.getRawTotalPrice
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class FreeDiscountFragment : FnbBaseFragment<FragmentFreeDiscountBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var mDiscountManager: SPDiscountManager

    @Inject
    lateinit var viewModel: FreeDiscountViewModel
    /**
     * Source of the order's raw total, collection ids, loyalty ids and the free discounts already
     * applied to the order.
     */
    val menuAndOderListViewModel: MenuAndOderListViewModel by lazy { getMenuOrderViewModel() }
    val discountFreeItemAdapter by lazy { DiscountFreeCartAdapter() }
    override fun getLayoutId(): Int = R.layout.fragment_free_discount

    /**
     * Set by the listeners in initListener; both stay -1 until the user touches an item, and
     * onEvenUpdate passes them to the adapter unchanged.
     */
    var currDiscount = -1
    var currItem = -1

    override fun onStart() {
        super.onStart()
        // This registration follows visibility (onStart/onStop), unlike the EventBus registration,
        // which spans onCreate to onDestroy.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Replaces the injected instance with one from the factory scoped to this fragment; it
        // must run before the observers below, which bind to whichever instance is assigned here.
        viewModel = ViewModelProvider(this, factory).get(FreeDiscountViewModel::class.java)

        observe(viewModel.discountsWithItems) {
            // A null or empty list shows tvNoItem and gives the adapter an empty list.
            binding!!.tvNoItem.visibility = if (it?.isNotEmpty() == true) View.GONE else View.VISIBLE
            discountFreeItemAdapter.items = it?.toMutableList() ?: arrayListOf()
        }
        observeLoading(viewModel)

        Log.d("TAG", "discountRaws: ${mDiscountManager.discounts}")
        Log.d("TAG", "discountRaws1: ${menuAndOderListViewModel.getLoyaltyIds()}")

        // Eligibility depends on the order's raw total, collection ids and loyalty ids at this
        // moment; initListener runs afterwards, so the adapter callbacks are in place before any
        // interaction.
        discountRaws(
                mDiscountManager.getDiscountsWithFreeItem(
                    menuAndOderListViewModel.getRawTotalPrice(),
                    menuAndOderListViewModel.getCollectionIds(),
                    menuAndOderListViewModel.getLoyaltyIds()
                )
        )
        initListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding is null, neither the data binding nor the adapter is attached.
        binding?.let {
            it.viewModel = viewModel
            it.rcvDiscountFreeWithCart.adapter = discountFreeItemAdapter
        }
    }

    /**
     * Sets the raw discounts, then restores the free discounts already applied to the order and
     * merges in the cart items before getItemByIds; the adapter receives the result through the
     * discountsWithItems observer.
     */
    private fun discountRaws(discounts: List<SPMDiscount>) {
        viewModel.discounts.value = discounts

        Log.d("TAG", "discountRaws: ${discounts}")
        viewModel.discountsSelected = menuAndOderListViewModel.getDiscountFreeApplyForOrder()
        viewModel.updateDiscountWithItemInCart(menuAndOderListViewModel)
        viewModel.getItemByIds()
    }

    // Puts an edited item back into the currently selected discount slot
    @Subscribe
    fun onEvenUpdate(eventUpdate: EventUpdate) {
        // Only UPDATE_ITEM_DISCOUNT is handled; a payload of another type is dropped at the cast.
        if (eventUpdate.msg == EventUpdate.UPDATE_ITEM_DISCOUNT) {
            val spItemModelView = eventUpdate.value as? SPItemModelView ?: return
            // On the first edit of an unchecked item, the adapter slot is checked before the model
            // is flagged, so the update below stores a checked item.
            if (!spItemModelView.isCheckInDiscount) {
                discountFreeItemAdapter.setCheckItemDiscount(currDiscount, currItem)
                spItemModelView.isCheckInDiscount = true
            }
            discountFreeItemAdapter.updateSpItemModelView(spItemModelView, currDiscount, currItem)
        }
    }

    private fun syncDiscount(discounts: List<SPMDiscount>) {
        discountRaws(discounts)
    }

    // Reloads the discounts and rebuilds the free-item list
    fun onBusEvent(event: SPEventSyncMessage) {
        // Only type 9 triggers a reload; the order values are read inside the initDiscounts
        // callback, so they are current when the callback runs.
        if (event.type == 9) {
            mDiscountManager.initDiscounts {
                syncDiscount(
                    mDiscountManager.getDiscountsWithFreeItem(
                    menuAndOderListViewModel.getRawTotalPrice(),
                    menuAndOderListViewModel.getCollectionIds(),
                        menuAndOderListViewModel.getLoyaltyIds()
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
