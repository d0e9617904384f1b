/*
 * Shows a two-pane menu screen: a vertical list of categories (rcMenu) beside a two-column item
 * grid with full-width headers (rcItem). Both lists are filled from SPCartMenuItemViewModel's
 * menuListResponse and itemListResponse by updateMenu, which runs when the view is created and
 * again on sync event type 38. Tapping a category scrolls the grid to that category's first item,
 * while scrolling the grid highlights the category of the first fully visible item. The fields
 * positionMenuSelected and scrollMenuListByUser are shared by setMenuSelected and the scroll
 * listener, so that a scroll started in code is not undone by the visible-item tracking. Item and
 * discount taps add to the cart, then post an animation event carrying the tapped view.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentMenuListNewBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartMenuItemViewModel
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter.ItemAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter.ItemDecoration
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter.MenuAdapter
import com.norsano.fnb.staff.features.utils.UIHelper
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.logErr
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class MenuFragment : FnbBaseFragment<FragmentMenuListNewBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_menu_list_new

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: MenuListViewModel
    @Inject
    lateinit var spCartMenuItemViewModel: SPCartMenuItemViewModel


    private var itemDecoration: ItemDecoration? = null
    private val itemAdapter: ItemAdapter by lazy { ItemAdapter() }
    private val menuAdapter: MenuAdapter by lazy { MenuAdapter() }
    /**
     * Category position last passed to setMenuSelected; the scroll listener highlights it again
     * after the scroll that setMenuSelected starts.
     */
    private var positionMenuSelected = 0
    /**
     * Set by setMenuSelected just before it scrolls; the next onScrolled, or the scroll going
     * idle, clears it again.
     */
    private var scrollMenuListByUser = false
    /**
     * Last tapped item view, kept so that onEventUpdate can replay the cart animation on it.
     */
    private var currentViewSelected: View? = null

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Only msg 1 is handled; any other value is ignored.
        when (eventUpdate.msg) {
            1 -> {
                currentViewSelected?.let {
                    // Re-sends ADD_ITEM_IN_CART_ANIMATION for the last tapped item view. Nothing is sent before any
                    // item has been tapped.
                    postNormal(EventUpdate(EventUpdate.ADD_ITEM_IN_CART_ANIMATION, it))
                }
            }
        }
    }


    /**
     * Subscriptions exist only between onStart and onStop, because onStop removes both
     * registrations made here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        unregisterGreen()
    }

    private val itemCallBack = object : ListAdapterCallback {
        override fun onItemCLickListener(view: View, position: Int) {
            // Entries without an item do nothing. For a non-negative position, one unit is added,
            // and the animation event is posted with the tapped view from addItemInCart's
            // callback; otherwise the cart view model is only refreshed.
            itemAdapter.getItem(position)?.item?.let {
                currentViewSelected = view
                if (position > -1) {
                    addItemInCart(it, 1) {
                        this@MenuFragment.postNormal(EventUpdate(EventUpdate.ADD_ITEM_IN_CART_ANIMATION, view))
                    }
                } else {
                    spCartMenuItemViewModel.updateData()
                }
            }
        }

        override fun onDiscountClickListener(view: View, position: Int) {
            // Only entries that carry spmDiscount react to a discount tap.
            itemAdapter.getItem(position)?.spmDiscount?.let {
                addDiscount(it) {
                    this@MenuFragment.postNormal(EventUpdate(EventUpdate.ADD_ITEM_IN_CART_ANIMATION, view))
                }
            }
        }
    }

    private val menuAdapterCallback = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            setMenuSelected(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are lazy fragment properties, so the same instances and callbacks are
        // reused when the view is recreated.
        itemAdapter.callback = itemCallBack
        menuAdapter.callback = menuAdapterCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        setupUI()
        // Runs after setupUI, so the adapters and layout managers are in place before data is
        // pushed into them.
        updateMenu()
    }

    private fun setupUI() = binding?.apply {
        rcItem.setHasFixedSize(true)
        rcItem.adapter = itemAdapter
        rcItem.addOnScrollListener(scrollItemListener)

        rcMenu.setHasFixedSize(true)
        rcMenu.adapter = menuAdapter

        // The decoration's predicate is true for positions whose adapter view type is 0.
        itemDecoration = ItemDecoration(rcItem) { position ->
            itemAdapter.getItemViewType(position) == 0
        }.apply {
            rcItem.addItemDecoration(this)
        }

        rcItem.layoutManager = object : GridLayoutManager(context, 2) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // Returning true accepts every params object, so the height set here is kept. Any
                // exception is only logged, and the params are still accepted.
                try {
                    // Non-header items get a fixed height derived from the screen width
                    lp.apply {
                        if (!itemAdapter.isHeader(viewAdapterPosition)) {
                            // Each grid cell is 40% of the screen width tall; for example, a 1080
                            // px wide screen gives 1080 * 0.8 / 2 = 432 px.
                            height =
                                (UIHelper.getScreenWidth(context) * 0.8 / 2).toInt()
                        }
                    }
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }
                return true
            }
        }.apply {
            // Headers span every column (2), so each header sits on its own row and each item
            // takes one column.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (itemAdapter.isHeader(position)) {
                        (rcItem.layoutManager as GridLayoutManager).spanCount
                    } else {
                        1
                    }
                }
            }
        }

        rcMenu.layoutManager = object : LinearLayoutManager(context) {
            // The category list scrolls vertically only while menuAdapter.isScanScroll is true.
            override fun canScrollVertically(): Boolean {
                return menuAdapter.isScanScroll
            }

            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                val heightToolbar =
                    context?.resources?.getDimension(R.dimen.heigt_toolbar) ?: 0.toFloat()
                // Each category row is one sixth of the screen height minus the toolbar; for
                // example, (1920 - 112) / 6 = 301 px. Without a context, the toolbar counts as 0.
                lp?.height = ((UIHelper.getScreenHeight(context) - heightToolbar) / 6).toInt()
                return super.checkLayoutParams(lp)
            }
        }
    }


    // Keeps the selected menu in sync with the first fully visible item while scrolling
    private val scrollItemListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                // The flag is used once. The first onScrolled after setMenuSelected keeps the
                // chosen category highlighted, instead of the category of whatever item ends up
                // first on screen.
                if (scrollMenuListByUser) {
                    scrollMenuListByUser = false
                    menuAdapter.setMenuSelected(positionMenuSelected)
                } else {
                    if (itemAdapter.items.isNotEmpty()) {
                        val firstVisibleItem =
                            (recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                        // Stops if there is no entry for the first fully visible position.
                        val item = itemAdapter.getItem(firstVisibleItem) ?: return
                        val menuPosition = item.menuPosition
                        // Comparing with mOldPosition skips re-selecting the already highlighted
                        // category on every scroll step.
                        if (menuPosition != menuAdapter.mOldPosition) {
                            menuAdapter.setMenuSelected(menuPosition)
                        }
                    }
                }
            } catch (ex: Exception) {
                Log.d("TAG", "justTry: ${ex.message} ")
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Clearing the flag when scrolling stops keeps a programmatic scroll that fired no
            // onScrolled from hijacking the next user scroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollMenuListByUser = false
            }
        }
    }


    private fun renderMenuSuccess(list: List<SPMenuModelView>?) {
        // Resets the remembered category to 0 and marks the first category selected. updateList
        // then gets the idMenuSelected that was read before the update, plus the number of rows
        // that fit on one screen.
        menuAdapter.mOldPosition = 0
        list?.firstOrNull()?.apply {
            isSelected = true
        }
        val menuSelectedId = menuAdapter.idMenuSelected
        menuAdapter.apply {
            updateList(list, menuSelectedId, getTotalItemInOneScreen())
        }
    }

    private fun renderItemListSuccess(list: List<ItemModelView>?) {
        // The no-items flag, the grid items and the selection are all applied inside handlerPost,
        // which reads menuAdapter.positionMenuSelected at that point.
        handlerPost {
            viewModel.setNoMenuItem(list.isNullOrEmpty())
            val menuPosition = menuAdapter.positionMenuSelected
            list?.let {
                // A negative category position falls back to mOldPosition 0. setMenuSelected then
                // ignores the negative value, so the grid is not scrolled.
                if (menuPosition > -1) {
                    menuAdapter.mOldPosition = menuPosition
                } else {
                    menuAdapter.mOldPosition = 0
                }
                // The items are assigned before setMenuSelected, so that indexOfFirst searches the
                // new list.
                itemAdapter.items = it
                setMenuSelected(menuPosition)
            }
        }
    }

    private fun setMenuSelected(menuPosition: Int) {
        if (menuPosition > -1) {
            // Index of the first grid entry belonging to the category; the grid is scrolled so
            // that this entry is at the top (offset 0).
            val position =
                itemAdapter.items.indexOfFirst { it.menuPosition == menuPosition }
            positionMenuSelected = menuPosition
            // Set before scrolling, so that the onScrolled the scroll triggers re-highlights this
            // category rather than deriving one.
            scrollMenuListByUser = true
            (binding!!.rcItem.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
            menuAdapter.setMenuSelected(positionMenuSelected)
        }
    }

    private fun updateMenu() {
        logErr("Update menu")
        val menuListResponse = spCartMenuItemViewModel.menuListResponse
        renderMenuSuccess(menuListResponse)
        renderItemListSuccess(spCartMenuItemViewModel.itemListResponse)
    }

    override fun onDestroy() {
        super.onDestroy()
        val itemListResponse = spCartMenuItemViewModel.itemListResponse
        // Clears header selection on every entry of the shared item list, so the next screen built
        // from it starts with no header marked.
        itemListResponse.forEach {
            it.header?.isSelected = false
        }
    }


    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            // Reloads both lists, then re-applies the menu adapter's selected category again after
            // 100 ms.
            38 -> {
                updateMenu()
                handlerPostDelay({
                    setMenuSelected(menuAdapter.positionMenuSelected)
                }, 100)
            }
            else -> {}
        }
    }


    private fun getTotalItemInOneScreen(): Int {
        // Number of item rows that fit on a screen, minus one. For example, 1920 / (1080 * 0.25 =
        // 270) = 7.11, which gives 7, minus 1 = 6.
        return ((UIHelper.getScreenHeight(context) / (UIHelper.getScreenWidth(context) * 0.25)).toInt() - 1)
    }
}
