/*
 * Lets staff pick other carts to merge with the current one. A two-tab pager shows carts and
 * tables, and a swipeable bottom panel hosts a CartSelectFragment with the chosen carts. Selection
 * changes arrive as EventBus events and update the shared cartManage.cartSelects list. Each change
 * rebroadcasts a view-update event and refreshes the count label and the Next button. Next merges
 * at once for a single choice, otherwise it hands all carts to CartSelectForMergeFragment. The
 * fragment is registered on the bus only between onStart and onStop, so events reach it only while
 * it is started.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentOrderAreaBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventChangeSettingMergeCart
import com.norsano.fnb.staff.features.event.SPEventUpdateCartSelect
import com.norsano.fnb.staff.features.event.SPEventUpdateViewCartSelect
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.dialog.BaseDialogWithOneButton
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.HomeViewModel
import com.norsano.fnb.staff.features.ui.home.bill.CartSelectFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.adapter.OrdersAndAreaPagerAdapter
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.ui.setBgEnableText
import javax.inject.Inject

class OrdersAndAreaFragment : FnbBaseFragment<FragmentOrderAreaBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: HomeViewModel

    /**
     * Lazy, so getString and childFragmentManager are first touched when onViewCreated assigns the
     * adapter, after the fragment is attached.
     */
    private val homePagerAdapter by lazy { initViewPager() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with one scoped to this fragment, built through the
        // injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_order_area

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the two onBusEvent handlers run only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every new view starts with no chosen carts, matching the count of 0 set below.
        cartManage.cartSelects.clear()

        binding?.apply {
            viewPager.adapter = homePagerAdapter
            tabs.setupWithViewPager(viewPager)
            tabs.setTabRippleColor(null)
            // Keeps both tab pages alive instead of destroying the one off screen.
            viewPager.offscreenPageLimit = 2

            toolbar.setNavigationOnClickListener { popToBackStack() }

            // Toggles the bottom panel. On opening, an empty selection collapses the child view;
            // otherwise the tags are pushed 50 ms later.
            lnScrollUp.setOnClickListener {
                if (this.layoutBottom.isVisible) {
                    this.layoutBottom.hide(150)
                } else {
                    this.layoutBottom.show(100)
                    if (cartManage.cartSelects.isEmpty()) {
                        hideViewExpand()
                    } else {
                        handlerPostDelay({ addTable() }, 50L)
                    }
                }
            }
            // Adds CartSelectFragment only if frameSecond is empty, so recreating the view never
            // stacks a second copy.
            if (childFragmentManager.findFragmentById(R.id.frameSecond) == null) {
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.frameSecond, CartSelectFragment()
                    ).commit()
            }

            // When opened, the overlay fades from transparent to 75% black over 450 ms and closes
            // the panel when tapped. frameQuick then takes clicks and the arrow turns 180 degrees;
            // closing reverses each step.
            layoutBottom.setOnSwipeChangeListener { opened, state ->
                if (opened) {
                    viewFake.isVisible = true
                    animateColorValue(
                        viewFake,
                        R.color.transparent,
                        R.color.clr_black_75
                    )
                    viewFake.setOnClickListener {
                        layoutBottom.hide(150)
                    }
                    frameQuick.isClickable = true
                    frameQuick.isFocusable = true
                    ivScrollUp.rotation = 180f
                } else {
                    viewFake.isVisible = false
                    animateColorValue(
                        viewFake,
                        R.color.clr_black_75,
                        R.color.transparent
                    )

                    viewFake.setOnClickListener(null)
                    frameQuick.isClickable = false
                    frameQuick.isFocusable = false
                    ivScrollUp.rotation = 0f
                }
            }

            tvSizeTableSelect.text = context?.getString(R.string.sp_label_cart_count_select, 0)
            // The selection bar and confirm area show only when merging is enabled. Next stays
            // disabled until setSizeTableSelect sees at least one choice.
            frameQuick.isVisible = isShowViewCartSelect()
            layoutConfirm.isVisible = isShowViewCartSelect()
            tvNext.setBgEnableText(false)

            tvNext.setOnClickListener {
                // The current cart always comes first, so the list holds one more than the
                // selection; two chosen tables give three carts.
                val carts = mutableListOf<SPMCart>()
                carts.add(cartManage.mCart.genCart())
                carts.addAll(cartManage.cartSelects)


                // With exactly one choice, the merge runs on the activity's view model and the
                // stack returns to HomeFragment. With more, customers are fetched first, and then
                // the carts are sent as JSON under "dataList" in an EventNextHome.
                if (cartManage.cartSelects.size == 1) {
                    val cartSelect = cartManage.cartSelects.first()
                    val home = (mActivity as HomeActivity)
                    home.viewModel.mergeCarts(carts, cartSelect)
                    popTo(HomeFragment::class.java)
                } else {
                    cartManage.getCustomersForCartMerge(carts) {
                        val bundle = Bundle()
                        bundle.putString("dataList", gson.toJson(carts))
                        this@OrdersAndAreaFragment.postNormal(
                            EventNextHome(
                                CartSelectForMergeFragment::class.java,
                                bundle
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Titles keyed by pager position: 0 for carts, 1 for tables.
     */
    private fun initViewPager(): OrdersAndAreaPagerAdapter {
        val listTab = mapOf(
            0 to getString(R.string.title_notify_cart),
            1 to getString(R.string.table)
        )

        return OrdersAndAreaPagerAdapter(childFragmentManager, listTab.toMutableMap())
    }

    /**
     * Does nothing if frameSecond holds no CartSelectFragment.
     */
    fun addTable() {
        val fragment =
            childFragmentManager.findFragmentById(R.id.frameSecond) as? CartSelectFragment
        fragment?.apply {
            addTag(cartManage.cartSelects)
        }
    }

    fun hideViewExpand() {
        val fragment =
            childFragmentManager.findFragmentById(R.id.frameSecond) as? CartSelectFragment
        fragment?.apply {
            hideView()
        }
    }

    /**
     * Resolves both colour resources against the context and interpolates between them in ARGB,
     * setting the background on each frame. Does nothing when the fragment is detached.
     */
    private fun animateColorValue(view: View, @ColorRes colorStart: Int, @ColorRes colorEnd: Int) {
        context?.let { ctx ->
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(ctx, colorStart),
                ContextCompat.getColor(ctx, colorEnd)
            ).apply {
                duration = 450
                addUpdateListener { animator -> view.setBackgroundColor(animator.animatedValue as Int) }
            }.start()
        }
    }


    fun isShowViewCartSelect(): Boolean {
        return AppPreferences.isMergeCarts
    }

    /**
     * Matches carts by clientId. A deselected cart is removed if present, and a selected one is
     * added only when absent, so duplicates never enter. The rebroadcast lets other views redraw
     * before the count refreshes.
     */
    fun onBusEvent(event: SPEventUpdateCartSelect) {
        val cartSelect =
            cartManage.cartSelects.firstOrNull {
                it.clientId == event.cart.clientId
            }

        if (!event.cart.isSelectByMerge) {
            cartSelect?.let { cartManage.cartSelects.remove(it) }
        } else {
            if (cartSelect == null) {
                cartManage.cartSelects.add(event.cart)
            }
        }
        EventBus.getDefault().post(SPEventUpdateViewCartSelect())

        setSizeTableSelect()
    }

    /**
     * Does nothing when merging is off. Otherwise the label shows the count, and Next and
     * frameQuick are enabled or visible only for a non-empty selection.
     */
    fun setSizeTableSelect() {
        if (AppPreferences.isMergeCarts) {
            binding?.apply {
                val tableSelects = cartManage.cartSelects
                tvSizeTableSelect.text = context?.getString(
                    R.string.sp_label_cart_count_select,
                    tableSelects.size
                )
                tvNext.setBgEnableText(tableSelects.isNotEmpty())
                frameQuick.isVisible = tableSelects.isNotEmpty()
            }
        }
    }

    /**
     * A change to the merge setting shows a one-button dialog whose button leaves this screen
     * through popToBackStack.
     */
    fun onBusEvent(event: SPEventChangeSettingMergeCart) {
        BaseDialogWithOneButton(
            requireContext(),
            getString(R.string.title_noti),
            getString(R.string.sp_label_dialog_setting_merge_cart),
            null,
            getString(R.string.sp_error_close),
            R.color.sp_color_blue,
            { popToBackStack() },
            false
        ).show()
    }
}
