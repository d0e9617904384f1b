/*
 * Hosts a three-page discount screen (free items, applying, promotion list) in a ViewPager with a
 * linked TabLayout, and keeps each tab's label style and count badge up to date. Badge counts
 * arrive as event-bus events; the subscriber is registered in onStart and removed in onStop.
 * initViewPager must build the pager adapter before onViewCreated attaches it, and the tabs must
 * exist before their custom views are installed. On Done, discountApply merges the applying page's
 * discounts and the free-item page's selection into the cart held by the shared view model, then
 * closes the screen.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.manager

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentDiscountManagerBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.addProductInDiscount
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.DiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.adapter.DiscountPagerAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.list.ListDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list.FreeDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list.getDiscountSelected
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list.isValidModSetAllItemInDiscount
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.setCustomStyle
import com.norsano.fnb.staff.features.utils.setHtml
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventUpdate

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class DiscountManagerFragment : FnbBaseFragment<FragmentDiscountManagerBinding>() {
    @Inject
    lateinit var menuAndOderListViewModel: MenuAndOderListViewModel
    private val isSelectDiscount: Boolean by argument("IS_SELECT_DISCOUNT", true)
    private lateinit var discountPager: DiscountPagerAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_discount_manager
    }

    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            // Badge update: value is Pair(tab index, count); tab 2 gets no badge
            EventUpdate.UPDATE_BADGE -> {
                // The cast is unchecked, so a value of another shape fails only when first or
                // second is read.
                val notificationCount = (eventUpdate.value as Pair<Int, Int>)
                if (notificationCount.first == 2) {
                    return
                }
                setBadge(notificationCount.first, notificationCount.second)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance, so discountApply writes to the view model returned by
        // getMenuOrderViewModel.
        menuAndOderListViewModel = getMenuOrderViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        binding?.let { binding ->
            binding.tabs.setupWithViewPager(binding.viewPagerDiscount)
            binding.imageViewClose.setOnClickListener { onBackPressed() }
            binding.textViewDone.setOnClickListener { discountApply() }
            // The TabLayout was linked to the pager first, so attaching the adapter creates its
            // tabs from the adapter titles. initCustomTab needs those tabs to exist, because
            // getTabAt returns null otherwise and no custom view is set.
            binding.viewPagerDiscount.adapter = discountPager
            initCustomTab(0)
            initCustomTab(1)
            initCustomTab(2)
            binding.viewPagerDiscount.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Any position other than 0 or 1 is styled as tab 2.
                    when (position) {
                        0 -> {
                            setTabSelected(0, true)
                            setTabSelected(1, false)
                            setTabSelected(2, false)
                        }
                        1 -> {
                            setTabSelected(0, false)
                            setTabSelected(1, true)
                            setTabSelected(2, false)
                        }
                        else -> {
                            setTabSelected(0, false)
                            setTabSelected(1, false)
                            setTabSelected(2, true)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // Opens on the applying page. Changing the item from 0 to 1 fires onPageSelected, which
        // gives tab 1 the selected style.
        binding!!.viewPagerDiscount.currentItem = 1
        // A limit of 3 covers every page of this three-page pager, so no page is destroyed.
        // discountApply can then read the free-item and applying pages whichever page is showing.
        binding!!.viewPagerDiscount.offscreenPageLimit = 3
    }

    /**
     * Bold text in the dark colour marks the selected tab, and regular text in the main text
     * colour marks the others. If the tab or its TextView with id text is missing, nothing
     * changes.
     */
    fun setTabSelected(tabAt: Int, selected: Boolean = false) {
        val tab = binding!!.tabs.getTabAt(tabAt)?.customView
        val textView = tab?.findViewById<TextView>(R.id.text)
        if (selected) {
            textView?.setCustomStyle(R.style.Font_TextSemiBold13)
            textView?.setTextColorz(R.color.clr_main_dark)
        } else {
            textView?.setCustomStyle(R.style.Font_TextRegular13)
            textView?.setTextColorz(R.color.clr_main_text)
        }
    }

    /**
     * Tab 0 gets the free-item badge layout and tab 1 the plain badge. Every other index gets the
     * second variant. setBadge and setTabSelected both look up the view with id text inside
     * whichever layout is installed here.
     */
    private fun initCustomTab(tabAt: Int) {
        binding!!.tabs.getTabAt(tabAt)?.setCustomView(
            if (tabAt == 0) R.layout.notification_badge_free_item
            else if (tabAt == 1) {
                R.layout.notification_badge
            } else {
                R.layout.notification_badge_two
            }
        )
    }

    /**
     * A value of 0 or less hides the view. For example, 5 shows "5" at _10ssp, while 100 or 150
     * shows "99" with a superscript plus at the smaller _8ssp.
     */
    private fun setBadge(tabAt: Int, value: Int) {
        val tab = binding!!.tabs.getTabAt(tabAt)?.customView
        val textView = tab?.findViewById<TextView>(R.id.text)
        textView?.visibility = if (value > 0)  View.VISIBLE else View.GONE
        if (value > 99) {
            // getDimension returns pixels, so the size is set in pixel units.
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8ssp))
            textView?.setHtml("99<sup>+</sup>")
        } else {
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._10ssp))
            textView?.text = value.toString()
        }
    }

    /**
     * Titles and fragments are paired by index: 0 is free items, 1 is applying and 2 is the
     * promotion list. These indices must match initCustomTab, the badge event and setTabSelected.
     */
    private fun initViewPager() {
        val tabTitle = ArrayList<String>()
        tabTitle.add(getString(R.string.free_item))
        tabTitle.add(getString(R.string.applying))
        tabTitle.add(getString(R.string.list_promotion))
        val listFragment = ArrayList<Fragment>()
        listFragment.add(FreeDiscountFragment())
        listFragment.add(DiscountFragment())
        listFragment.add(ListDiscountFragment())
        discountPager = DiscountPagerAdapter(childFragmentManager, listFragment, tabTitle)

    }

    private fun discountApply() {
        // If the free-item check fails, a toast is shown and the screen stays open without
        // touching the cart.
        if (!getFreeDiscount().isValidModSetAllItemInDiscount()) {
            showToast(SPEventToastOrder(R.string.valid_mod_set_free_item))
            return
        }
        // When the cart value is null, nothing is written, but the screen still closes below.
        menuAndOderListViewModel.cartManageViewModelOrder.value?.let {
            // Removes discounts whose clientId is non-empty and that are not free items, before
            // the applying list is re-added. This replaces those discounts instead of duplicating
            // them, and keeps free-item entries and entries with an empty clientId.
            it.mCart.mListDiscount.removeAll { item -> item.clientId.length > 0 && !item.isFreeItem() }
            it.mCart.mListDiscount.addAll(getListDiscountAdapter())
            it.mCart.addProductInDiscount(getFreeDiscount().getDiscountSelected())
            // Runs after all cart changes, so it sees the merged list and the added free-item
            // products.
            menuAndOderListViewModel.updateDiscount()
            Log.d("TAG", "discountApply: ${getListDiscountAdapter()}")
            getListDiscountAdapter().forEach { item ->
                Log.d("TAG", "discountApply: ${item.value}")
            }
        }
        onBackPressed()
    }

    private fun getListDiscountAdapter(): List<SPMDiscount> {
        // Reads the current items of the applying page's discount adapter, which is the list
        // written into the cart.
        return discountPager.getDiscountApply().discountAdapter.items
    }

    private fun getFreeDiscount(): FreeDiscountFragment {
        return discountPager.getFreeDiscount()
    }

}
