/*
 * Shows an order screen's menu and category pages in a pager, a search list whose results go into
 * the cart, and, in quick mode, a swipe-up panel hosting QuickModeFragment above a dimming
 * overlay. onCreate binds the view model's cart and search LiveData and starts loading items.
 * onViewCreated wires the toolbar, search list and pager, and setupUI then picks the quick-mode
 * layout. Search taps, toolbar clicks and incoming EventUpdate messages act through the shared
 * view model, or post EventNextHome to open another screen. The flags firstTime and firstCreat are
 * read by the swipe listener, the event handler and renderCart, so their effect depends on what
 * the user has already done.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.extensions.hideKeyboard
import com.norsano.fnb.staff.databinding.FragmentMenuCategoryBinding
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter.SearchAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.manager.DiscountManagerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.quick_add_item.AddQuickItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.MenuAndCategoryPageAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.quick.QuickModeFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
import com.norsano.fnb.staff.features.utils.FlyAnimation
import com.norsano.fnb.staff.features.utils.KeyboardUtils
import com.norsano.fnb.staff.features.utils.LinearLayoutManagerWrapper
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.clearText
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.ui.hideKeyboard
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Event subscriber and host of the menu pager; its state lives partly here and partly in
 * MenuAndOderListViewModel.
 */
class MenuAndCategoryListFragment : FnbBaseFragment<FragmentMenuCategoryBinding>() {

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    /**
     * Assigned from menuOrderViewModel in onCreate; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MenuAndOderListViewModel

    private var isSettingTaxItem = true

    private lateinit var pageAdapter: MenuAndCategoryPageAdapter
    /**
     * Built on first access, which happens in onCreate when its callback is attached.
     */
    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter()
    }

    /**
     * Filled from getKeyIntentOrder in onCreate, but handleOder and handleBackPress branch on
     * cartManage.keyIntent instead.
     */
    var keyIntent = TYPE_CREATE_ORDER

    override fun onStart() {
        super.onStart()
        // registerGreen here is paired with unregisterGreen in onStop.
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    /**
     * Runs once per fragment instance, so getAllItem and both observers are set up once and not
     * again when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyIntent = getKeyIntentOrder()
        viewModel = menuOrderViewModel
        observe(viewModel.cartManageViewModelOrder, this::renderCart)
        observe(viewModel.listResultSearch, this::renderItemListSearchSuccess)

        searchAdapter.callback = searchAdapterCallBack

        viewModel.getAllItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setViewModel(this@MenuAndCategoryListFragment.viewModel)
            setOnClickListener(clickListener)
            setOnFocusChangeListener(focusChangeListener)
            searchRv.layoutManager = LinearLayoutManagerWrapper(context)
            searchRv.setHasFixedSize(true)
            searchRv.adapter = searchAdapter

            // skipInitialValue makes the delete icon react only to edits. Typing "a" shows it and
            // clearing the text hides it; the filtering itself is done by viewModel.textWatcher,
            // added in setupUI. The empty error lambda swallows stream errors.
            RxTextView.textChanges(edtSearchToolbar).skipInitialValue()
                    .subscribe({
                        activity?.runOnUiThread {
                            ivDelete.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
                        }
                    },{})

            // Clearing keeps the search open, because showSearch makes the field focusable again
            // and reopens the keyboard.
            ivDelete.setOnClickListener {
                edtSearchToolbar.clearText()
                showSearch()
            }

            // The quick-item entry is shown only to roles holding PERMISSION_CREATE_ITEMS_CART.
            tvAddQuickItem.visibility =
                    if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_ITEMS_CART)) View.VISIBLE
                    else View.GONE
        }
        setupUI()
    }

    /**
     * Must run after the binding exists; it dereferences binding with !! throughout.
     */
    private fun setupUI() {
        pageAdapter = MenuAndCategoryPageAdapter(this@MenuAndCategoryListFragment)

        binding?.apply {
            edtSearchToolbar.addTextChangedListener(this@MenuAndCategoryListFragment.viewModel.textWatcher)

            viewPager.adapter = pageAdapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Page 0 gets the normal list icon and any other page the selected one.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    ivListMenu.setImageResource(
                            if (viewPager.currentItem == 0) R.drawable.ic_list_toolbar_normal
                            else R.drawable.ic_list_toolbar_selected)
                }
            })
        }
        // Resets search state each time the view is created, so a recreated view never starts with
        // an open search.
        hiddenSearch()
        if (viewModel.isQuickMode()) {
            visibleTotalTemp(false)
            binding!!.ivTest.visibility = View.VISIBLE
            binding!!.frameQuick.visibility = View.VISIBLE

            // The null check keeps a restored child QuickModeFragment from getting a second copy
            // added on view recreation.
            if (childFragmentManager.findFragmentById(R.id.frameSecond) == null) {
                childFragmentManager.beginTransaction()
                        .add(R.id.frameSecond, QuickModeFragment()).commit()
            }

            // isVisible true means the panel opened. The overlay then becomes clickable, so
            // tapping it hides the panel in 150 ms, and its colour fades from transparent to
            // clr_black_75. Closing reverses each step.
            binding!!.layoutBottom.setOnSwipeChangeListener { isVisible, open ->
                if (isVisible) {
                    binding!!.frameQuick.setOnClickListener {
                        if (binding!!.layoutBottom.isVisible()) {
                            binding!!.layoutBottom.hide(150)
                        }
                    }
                    animateColorValue(binding!!.frameQuick, R.color.transparent, R.color.clr_black_75)
                    binding!!.frameQuick.isClickable = true
                    binding!!.frameQuick.isFocusable = true

                    binding!!.ivScrollUp.rotation = 180f
                    binding!!.lnScrollUp.setBackgroundResource(R.drawable.bg_white_top)

                    // Totals stay hidden while firstTime is true on a create-order flow. firstTime
                    // turns false only in handleOder's create-order branch, so opening the panel
                    // after the user has once gone on shows the totals.
                    if (firstTime && isCreateOrder()) visibleTotalTemp(false)
                    else visibleTotalTemp(true)
                } else {
                    binding!!.frameQuick.setOnClickListener(null)
                    binding!!.frameQuick.isClickable = false
                    binding!!.frameQuick.isFocusable = false

                    animateColorValue(binding!!.frameQuick, R.color.clr_black_75, R.color.transparent)

                    binding!!.lnScrollUp.setBackgroundColorz(R.color.white)
                    binding!!.ivScrollUp.rotation = 0f
                    visibleTotalTemp(false)
                }
            }

        } else {
            binding!!.frameQuick.visibility = View.GONE
        }
    }

    /**
     * Turning focusability off stops the field from taking focus again until showSearch re-enables
     * it.
     */
    private fun hiddenSearch() {
        binding!!.edtSearchToolbar.hideKeyboard()
        binding!!.edtSearchToolbar.text = null
        binding!!.edtSearchToolbar.isFocusable = false
        binding!!.edtSearchToolbar.isFocusableInTouchMode = false
        viewModel.setIsSearch(false)
    }

    private var currentViewSelected: View? = null

    /**
     * Handles taps in the search results. currentViewSelected keeps the tapped view for event
     * message 2.
     */
    private val searchAdapterCallBack = object : ListAdapterCallback {

        override fun onCategoryItemClickListener(view: View, model: Model, position: Int) {
            currentViewSelected = view
            if (model is SPMDiscount) {
                // A percentage discount already in the cart shows a toast and stops here.
                if (model.checkIsExist()) return

                // DiscountManagerFragment opens only when addDiscount reports success.
                if (viewModel.addDiscount(model)) {
                    postNormal(EventNextHome(DiscountManagerFragment::class.java))
                }
            } else {
                // Any non-discount model goes to addItemInCart. Its completion posts the tapped
                // view, and onEvenUpdate turns it into a fly animation.
                addItemInCart(model, 2) {
                    postNormal(EventUpdate(EventUpdate.ADD_ITEM_IN_CART_ANIMATION, view))
                }
            }
        }
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.img_back_toolbar -> onBackPressed()
            // Both the order layout and the next button go through handleOder.
            R.id.layout_order, R.id.tvNext -> handleOder()

            R.id.ivSearch -> {
                viewModel.setIsSearch(true)
                showSearch()
            }
            R.id.ivListMenu -> {
                binding!!.viewPager.setCurrentItem(1)
            }
            // Toggles the panel. Closing first calls hideEdit on the child QuickModeFragment, if
            // present, then hides in 150 ms; opening shows it in 100 ms.
            R.id.lnScrollUp -> {
                if (binding!!.layoutBottom.isVisible()) {
                    val instance = childFragmentManager.findFragmentById(R.id.frameSecond) as? QuickModeFragment
                    instance?.hideEdit()
                    binding!!.layoutBottom.hide(150)
                } else binding!!.layoutBottom.show(100)
            }

            R.id.tvAddQuickItem -> {
                // Passes the tax setting and a FROM_SCREEN_MENU flag to the quick-item screen.
                postNormal(EventNextHome(AddQuickItemFragment::class.java,
                        bundleOf("SETTING_TAX_ITEM" to viewModel.isSettingTaxItem(),
                                "FROM_SCREEN_MENU" to true)))
            }
        }
    }

    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        when (v.id) {
            R.id.edt_search_toolbar -> {
                viewModel.setIsSearch(true)
            }
        }
    }

    /**
     * Only percentage discounts are checked, against the cart of HomeActivity's view model, with
     * contains relying on SPMDiscount equality. Other discount types pass even if already present.
     * The cast throws if the host is not a HomeActivity.
     */
    private fun SPMDiscount.checkIsExist(): Boolean {
        val mListDiscount = (requireActivity() as HomeActivity).viewModel.cartManageViewModel.mCart.mListDiscount

        if (this.type == "percentage" &&
                mListDiscount.contains(this)) {
            EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_promo_already_have))
            return true
        }
        return false
    }

    /**
     * Replaced by every ADD_QUICK_ITEM_FROM_MENU event before addQuickItem reads it.
     */
    var item = SPMItem()

    /**
     * Uses the item stored by ADD_QUICK_ITEM_FROM_MENU, already given the apply-to-all discounts; the quick-item
     * screen has already closed itself, so the menu stays open.
     */
    fun addQuickItem() {
        val spItemModelView = SPItemModelView(item)
        viewModel.addProduct(spItemModelView)
    }

    private var firstTime = true

    /**
     * Lets renderCart zero the shipping fee only on its first non-null cart.
     */
    private var firstCreat = true

    private fun showSearch() {
        binding!!.edtSearchToolbar.isFocusableInTouchMode = true
        binding!!.edtSearchToolbar.isFocusable = true
        // The keyboard is forced open 100 ms later, after the field has been made focusable again.
        handlerPostDelay({
            KeyboardUtils.forceShowKeyboard(binding!!.edtSearchToolbar)
        }, 100)

    }

    /**
     * A null cart is ignored. While PaymentFragment is current in container_home nothing happens.
     * Otherwise the first render zeroes feeShip if shipment info is set, and every render calls
     * updateMoney on the cart.
     */
    internal fun renderCart(items: SPCartManageViewModel?) {
        LogUtil.error("renderCart ${items?.mCart?.taxes}")
        items?.let {
            if (currentFragment(R.id.container_home) is PaymentFragment) {
                return
            } else {
                if (firstCreat) {
                    firstCreat = false
                    if (viewModel.shipmentInfoLive.value != null) {
                        viewModel.shipmentInfoLive.value!!.feeShip = 0.0
                    }
                }
                items.mCart!!.updateMoney()
            }
        }
    }

    /**
     * A null list counts as empty, so both null and [] clear the adapter and set isSearchNoResult
     * to true.
     */
    internal fun renderItemListSearchSuccess(items: List<Model>?) {
        searchAdapter.items = items ?: listOf()
        viewModel.isSearchNoResult.value = (items ?: listOf()).isEmpty()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_menu_category
    }

    /**
     * In quick mode the view model merges items first. An old order also calls observeData in
     * quick mode, then pops back. A new order clears firstTime and opens CreateOrderFragment.
     */
    private fun handleOder() {
        if (viewModel.isQuickMode()) viewModel.checkMergeItem()

        if (cartManage.keyIntent == TYPE_OLD_ORDER) {
            if (viewModel.isQuickMode()) {
                viewModel.observeData()
            }
            intentDetailOrder()
        } else {
            firstTime = false
            intentCreateOrder()
        }
    }

    private fun intentDetailOrder() {
        popToBackStack()
    }

    private fun intentCreateOrder() {
        postNormal(EventNextHome(CreateOrderFragment::class.java))
    }

    /**
     * Each press undoes one level. An open search closes, page 1 returns to page 0, and an old
     * order pops back. A new order with items offers the save popup; an empty one returns to
     * HomeFragment.
     */
    fun handleBackPress() {
        if (viewModel.isSearch.value == true) hiddenSearch()
        else {
            if (binding!!.viewPager.currentItem == 1) binding!!.viewPager.setCurrentItem(0)
            else if (cartManage.keyIntent == TYPE_OLD_ORDER) {
                intentDetailOrder()
            } else {
                if (viewModel.getCountCart() != 0) {
                    if (activity is HomeActivity) (activity as HomeActivity).showPopupSaveOrder()
                } else popTo(HomeFragment::class.java)
            }
        }
    }

    /**
     * Flies a view from the tapped item to tvAnimation.
     */
    private fun animateView(itemView: View) {
        val anim = FlyAnimation().attachActivity(activity).setTargetView(
                itemView)
        anim.setDestView(binding!!.tvAnimation).startAnimation()
    }

    @Subscribe
    fun onEvenUpdate(eventUpdate: EventUpdate) {
        Log.v("KGM", "message menulist: " + eventUpdate.msg)

        when (eventUpdate.msg) {
            // Message 2 animates the view saved by the last search tap, if any.
            2 -> {
                currentViewSelected?.let {
                    animateView(it)
                }
            }
            EventUpdate.ADD_ITEM_IN_CART_ANIMATION -> {
                // A value that is not a View ends handling silently.
                val itemView = eventUpdate.value as? View ?: return
                animateView(itemView)
            }
            EventUpdate.RESET_QUICK_MODE -> {
                // Posted, so the panel is hidden after the current work on the handler finishes.
                handlerPost {
                    binding!!.layoutBottom.hide()
                }
            }

            EventUpdate.UPDATE_HIDE_BLUR -> {
                // A missing or non-Boolean value counts as false.
                val hide = eventUpdate.value as? Boolean ?: false

                // true closes the panel almost at once and hides the sample image and scroll
                // handle. false shows them again without reopening the panel.
                if (hide) binding!!.layoutBottom.hide(1)

                binding!!.ivSample.visibility = if (hide) View.GONE else View.VISIBLE
                binding!!.lnScrollUp.visibility = if (hide) View.GONE else View.VISIBLE

                // Totals follow !hide only while the panel is open, except during the first-time
                // create-order case.
                if (binding!!.layoutBottom.isVisible()) {
                    if (firstTime && isCreateOrder()) return

                    else visibleTotalTemp(!hide)
                }
            }
            EventUpdate.ADD_QUICK_ITEM_FROM_MENU -> {
                // The cast throws ClassCastException if the value is not an SPMItem.
                item = eventUpdate.value as SPMItem
                item.discounts = viewModel.getDiscountApplyForAll()
                addQuickItem()
            }
        }

    }

    /**
     * TYPE_CREATE_ORDER and TYPE_OLD_ORDER are the values compared with keyIntent. spmCart is
     * static, so it is shared by every instance.
     */
    companion object {
        const val TYPE_CREATE_ORDER = "TYPE_CREATE_ORDER"
        const val TYPE_OLD_ORDER = "TYPE_OLD_ORDER"
        var spmCart: SPMCart? = null
    }

    /**
     * The three total views are always shown or hidden together.
     */
    private fun visibleTotalTemp(isVisible: Boolean) {
        binding?.apply {
            tvTotalTemp.visibility = if (isVisible) View.VISIBLE else View.GONE
            viewTotalTemp.visibility = if (isVisible) View.VISIBLE else View.GONE
            viewTotalTempBelow.visibility = if (!isVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * Resolves both colour resources, then lets ArgbEvaluator set the background on every frame
     * over 450 ms. It does nothing when the fragment has no context.
     */
    private fun animateColorValue(view: View, colorStart: Int, colorEnd: Int) {
        context?.let { context ->
            ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    ContextCompat.getColor(context, colorStart),
                    ContextCompat.getColor(context, colorEnd)
            ).apply {
                duration = 450
                addUpdateListener { itColorAnimated ->
                    val color = itColorAnimated.animatedValue
                    view.setBackgroundColor(color as Int)
                }
                start()
            }
        }
    }
}
