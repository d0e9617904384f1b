/*
 * Shows the free-item discounts for one item being ordered and lets staff pick a discount and the
 * free items it grants, then reports the choice back over the event bus. The arguments carry JSON
 * for the discount list, a preselected discount and the current item. onCreate decodes them into
 * FreeItemViewModel and calls getItemByIds, and DiscountFreeItemAdapter is refilled whenever
 * discountsWithItems emits. Each row action changes the adapter first and then passes the
 * adapter's selected discounts to viewModel.checkValidItem. Done posts ADD_ITEM_DISCOUNT,
 * DECREASE_PRODUCT or UPDATE_PRODUCT_CART depending on fromScreen and isDecrease, then closes the
 * screen.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentFreeItemBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter.DiscountFreeItemAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter.DiscountFreeItemListener
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail.DetailFreeItemFragment
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import javax.inject.Inject

class FreeItemFragment : FnbBaseFragment<FragmentFreeItemBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    @Inject
    lateinit var viewModel: FreeItemViewModel

    /**
     * JSON array of SPMDiscount; the empty default makes discounts an empty list without calling
     * gson.
     */
    private val discountListString by argument<String>("LIST_DISCOUNT", "")

    private val discountListSelectedString by argument<String>("DISCOUNT_SELECTED", "")

    /**
     * Parsed once, on first access in onCreate, so later changes to the argument are not seen.
     */
    private val discounts: List<SPMDiscount> by lazy {
        if (discountListString.isEmpty()) ArrayList() else gson.fromJson<List<SPMDiscount>>(
            discountListString,
            ListOfSomething(SPMDiscount::class.java)
        )
    }

    /**
     * Set only in onCreate when DISCOUNT_SELECTED is non-empty; otherwise it stays null and null
     * is handed to the view model.
     */
    private var discountsSelected: SPMDiscount? = null

    /**
     * Defaults to 1; passed to the adapter and also written into mItem.mCount each time
     * itemsCurrent is read.
     */
    private val currentCount by argument("CURRENT_COUNT", 1)

    private val currentItem by argument("CURRENT_ITEM", "")

    private val isDecrease by argument("IS_DECREASE", false)

    /**
     * Null when CURRENT_ITEM is empty; then the adapter gets null and itemsCurrent holds only cart
     * items.
     */
    private val mItem by lazy { if (currentItem.isEmpty()) null else gson.fromJson<SPItemModelView>(currentItem, object : TypeToken<SPItemModelView>(){}.type) }

    private val fromScreen by argument<String>("FROM_SCREEN", "")

    /**
     * Built on first use in onCreate, so the arguments and mCartManage are read then rather than
     * when the fragment is constructed.
     */
    private val discountFreeItemAdapter by lazy {
        DiscountFreeItemAdapter(currentCount, isDecrease, mItem, mCartManage)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_free_item
    }

    override fun onStart() {
        super.onStart()
        // onEvenUpdate receives events only between this call and the unregister in onStop.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected viewModel with the provider's instance; the binding and all later
        // calls use this one.
        viewModel = ViewModelProvider(this, factory).get(FreeItemViewModel::class.java)
        // Each emission shows Done and hides the empty label only for a non-empty list, and sets
        // uncheck to whether the adapter has any selected discount after the refill.
        observe(viewModel.discountsWithItems) {
            binding!!.textViewDone.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding!!.tvNoItem.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            discountFreeItemAdapter.items = it?.toMutableList() ?: ArrayList()
            viewModel.uncheck.value = !discountFreeItemAdapter.getDiscountSelected().isNullOrEmpty()
        }
        observeLoading(viewModel)
        // Sets uncheck from the preselected discount before items load; the observer above
        // overwrites it once the list arrives.
        if (discountListSelectedString.isNotEmpty()) {
            discountsSelected = gson.fromJson(discountListSelectedString, object : TypeToken<SPMDiscount>(){}.type)
            viewModel.uncheck.value = discountsSelected != null
        }
        // discounts and discountsSelected are assigned before getItemByIds is called.
        viewModel.discounts.value = discounts
        viewModel.discountsSelected = discountsSelected
        viewModel.getItemByIds()
        discountFreeItemAdapter.onDiscountListener = (object : DiscountFreeItemListener {
            override fun onCollapseExpand(view: View, pos: Int) {
                discountFreeItemAdapter.setCollapseExpand(pos)
            }

            // Stores both indexes so a later UPDATE_ITEM_DISCOUNT is applied to this row. The item
            // opens only if its discount can take more items or it is already checked; ordered
            // items open DetailFreeItemFragment, others AddItemInDiscountFragment, with the item
            // as JSON under item_model_view.
            override fun onViewItem(view: View, discountPos: Int, position: Int) {
                currDiscount = discountPos
                currItem = position
                val item = discountFreeItemAdapter.getItem(discountPos, position) ?: return
                if (discountFreeItemAdapter.isCanPlus(discountPos) || item.isCheckInDiscount) {
                    val bundle = bundleOf(
                        "item_model_view" to gson.toJson(item)
                    )
                    if (item.mIsOrdered) {
                        this@FreeItemFragment.postNormal(EventNextHome(DetailFreeItemFragment::class.java, bundle))
                    } else {
                        this@FreeItemFragment.postNormal(EventNextHome(AddItemInDiscountFragment::class.java, bundle))
                    }
                }
            }

            // Eligibility is tested against itemsCurrent, the item being ordered plus other cart
            // items; on refusal only a toast is shown and the adapter is left unchanged.
            override fun onCheckedChange(view: View, discountPos: Int, position: Int) {
                val discount = discountFreeItemAdapter.getDiscount(discountPos) ?: return
                if (discount.isEnableDiscountFreeItem(mItem, itemsCurrent.toMutableList())) {
                    discountFreeItemAdapter.setCheckItemDiscount(discountPos, position)
                    viewModel.checkValidItem(discountFreeItemAdapter.getDiscountSelected())
                    viewModel.uncheck.value = true
                } else {
                    showToast(SPEventToastOrder(R.string.sp_error_apply_discount_free_item, true))
                }
            }

            // minusItem and plusItem skip the eligibility test and only revalidate the selection.
            override fun minusItem(view: View, discountPos: Int, position: Int) {
                discountFreeItemAdapter.minusItem(discountPos, position)
                viewModel.checkValidItem(discountFreeItemAdapter.getDiscountSelected())
            }

            override fun plusItem(view: View, discountPos: Int, position: Int) {
                discountFreeItemAdapter.plusItem(discountPos, position)
                viewModel.checkValidItem(discountFreeItemAdapter.getDiscountSelected())
            }

            // Selects a single item under a discount through setCheckDiscount, with the same
            // eligibility test and toast as onCheckedChange.
            override fun onItemClickListener(view: View, discountPos: Int, position: Int) {
                val discount = discountFreeItemAdapter.getDiscount(discountPos) ?: return
                if (discount.isEnableDiscountFreeItem(mItem, itemsCurrent.toMutableList())) {
                    discountFreeItemAdapter.setCheckDiscount(discountPos, position)
                    viewModel.checkValidItem(discountFreeItemAdapter.getDiscountSelected())
                    viewModel.uncheck.value = true
                } else {
                    showToast(SPEventToastOrder(R.string.sp_error_apply_discount_free_item, true))
                }
            }

            // Handles taps on a whole discount row. A missing or already selected discount is
            // ignored, so tapping it again never deselects it; clearing is done with tvUnCheck.
            override fun onItemClickListener(view: View, position: Int) {
                val discount = discountFreeItemAdapter.getDiscount(position)
                if (discount == null || discount.isSelected) return
                if (discount.isEnableDiscountFreeItem(mItem, itemsCurrent.toMutableList())) {
                    discountFreeItemAdapter.setCheckSingle(position)
                    viewModel.checkValidItem(discountFreeItemAdapter.getDiscountSelected())
                    viewModel.uncheck.value = true
                } else {
                    showToast(SPEventToastOrder(R.string.sp_error_apply_discount_free_item, true))
                }
            }
        }
            )

    }

    /**
     * Both stay -1 until the first onViewItem; an update event arriving before that passes -1 to
     * the adapter.
     */
    var currDiscount = -1
    var currItem = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the provider's view model and the shared click listener, and attaches the adapter
        // to the list.
        binding?.apply {
            viewModel = this@FreeItemFragment.viewModel
            onClickListener = this@FreeItemFragment.clickListener
            rcvFreeItem.adapter = discountFreeItemAdapter

        }
    }

    /**
     * Handles UPDATE_ITEM_DISCOUNT only, and only when its value is an SPItemModelView. The change is
     * applied to the row recorded by the last onViewItem, and that row is checked first if the
     * returned item is not yet checked.
     */
    @Subscribe
    fun onEvenUpdate(eventUpdate: EventUpdate) {
        if (eventUpdate.msg == EventUpdate.UPDATE_ITEM_DISCOUNT) {
            val data  = eventUpdate.value as? SPItemModelView ?: return
            if (!data.isCheckInDiscount) {
                discountFreeItemAdapter.setCheckItemDiscount(currDiscount, currItem)
                data.isCheckInDiscount = true
            }
            discountFreeItemAdapter.updateSpItemModelView(data, currDiscount, currItem)
            viewModel.checkValidItem(discountFreeItemAdapter.getDiscountSelected())
        }
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.image_view_close -> onBackPressed()
            R.id.text_view_done -> {
                // Only the first selected discount is used; current is null when none is selected.
                val current = discountFreeItemAdapter.items.firstOrNull { it.isSelected }
                Log.d("TAG", "done: $current ")
                // Callers other than CreateOrderFragment and "DetailOrderFragment" always receive
                // ADD_ITEM_DISCOUNT with the selected discount, which may be null. They receive DECREASE_PRODUCT
                // only when isDecrease is set.
                if (!(fromScreen == CreateOrderFragment::class.simpleName || fromScreen == "DetailOrderFragment")) {
                    this@FreeItemFragment.postNormal(EventUpdate(EventUpdate.ADD_ITEM_DISCOUNT, current))
                    if (isDecrease) {
                        if (current != null) {
                            // Example: maxCurrent 2 and checked free items with counts 1 and 2
                            // give count 3 > 2, so the max_item_discount toast shows and the
                            // screen stays open.
                            val maxCurrent = discountFreeItemAdapter.getMaxCountFreeItem(current)
                            val freeItems = current.items.filter { it.isCheckInDiscount }
                            var count = 0
                            // Each count is truncated with toInt before it is added.
                            freeItems.map { it.count }.forEach {
                                count += it.toInt()
                            }
                            if (count > maxCurrent) {
                                showToast(SPEventToastOrder(0, true, getString(R.string.max_item_discount, maxCurrent)))
                                return@OnClickListener
                            }
                            this@FreeItemFragment.postNormal(EventUpdate(EventUpdate.DECREASE_PRODUCT, fromScreen))
                        } else {
                            this@FreeItemFragment.postNormal(EventUpdate(EventUpdate.DECREASE_PRODUCT, fromScreen))
                        }
                    }

                } else {
                    // For these two callers nothing is posted unless isDecrease is set;
                    // UPDATE_PRODUCT_CART then carries current, which may be null.
                    if (isDecrease) {
                        if (current != null) {
                            val maxCurrent = discountFreeItemAdapter.getMaxCountFreeItem(current)
                            val freeItems = current.items.filter { it.isCheckInDiscount }
                            var count = 0
                            freeItems.map { it.count }.forEach {
                                count += it.toInt()
                            }
                            if (count > maxCurrent) {
                                showToast(SPEventToastOrder(0, true, getString(R.string.max_item_discount, maxCurrent)))
                                return@OnClickListener
                            }
                            this@FreeItemFragment.postNormal(EventUpdate(EventUpdate.UPDATE_PRODUCT_CART, current))

                        } else {
                            this@FreeItemFragment.postNormal(EventUpdate(EventUpdate.UPDATE_PRODUCT_CART, current))
                        }
                    }
                }
                // Reached on every Done path except the two early returns after a failed count
                // check.
                onBackPressed()
            }
            // uncheck becomes false after clearing, which matches the observer's rule that it is
            // true only while a discount is selected.
            R.id.tvUnCheck -> {
                viewModel.uncheck.value = false
                discountFreeItemAdapter.uncheckAll()
            }
        }
    }

    /**
     * Rebuilt on every read, and each read sets mItem.mCount to currentCount. The cart entry with
     * mItem's randomId is skipped so the item is not counted twice, and gifted items are dropped.
     * Example: mItem A with currentCount 3, cart holding A, B and gifted C gives [A with count 3,
     * B].
     */
    private val itemsCurrent: List<SPItemModelView>
        get() {
            val result = ArrayList<SPItemModelView>()
            mItem?.apply {
                this.mCount = BigDecimal.valueOf(currentCount.toLong())
                result.add(this)
            }
            result.addAll(mCartManage.mCart.items.filter { it.randomId != mItem?.randomId && !it.isGifted() })
            return result
        }
}
