/*
 * Shows a grid of tables for one area and lets staff pick another table's order to merge with the
 * current one. onCreate gets AreaViewModel and observes its area, table, event and cart streams.
 * The first area loaded becomes selected and its tables are fetched, and tapping an area fetches
 * that area's tables. Each table list is filtered when editing an old order, marked from
 * cartManage.cartSelects, sorted and used to refresh the totals. Tapping a table with one cart
 * toggles its merge selection or opens a confirm dialog. Tapping a table with several carts opens
 * OrdersByTableFragment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentAreaBinding
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventUpdateCartSelect
import com.norsano.fnb.staff.features.event.SPEventUpdateViewCartSelect
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.area.AreaViewModel
import com.norsano.fnb.staff.features.ui.home.area.TableModelView
import com.norsano.fnb.staff.features.ui.home.area.adapter.AreaAdapter
import com.norsano.fnb.staff.features.ui.home.area.adapter.TableAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogMergeOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.area_order.detail.OrdersByTableFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.logErr
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.widget.GridSpacingItemDecoration
import javax.inject.Inject

class AreaOrderFragment : FnbBaseFragment<FragmentAreaBinding>() {

    private val areaAdapter: AreaAdapter by lazy { AreaAdapter() }
    /**
     * Lazy because requireContext needs an attached fragment; the first access is in
     * onViewCreated.
     */
    private val tableAdapter: TableAdapter by lazy { TableAdapter(context = requireContext()) }
    @Inject
    lateinit var viewModel: AreaViewModel
    /**
     * clientId of the area whose tables are shown. It is set by the first area load and by area
     * taps, and resolved through areaAdapter.getAreaSelect.
     */
    private var areaIdSelected: String? = null
    /**
     * Built in onViewCreated and shown only from the table click callback, for a table with
     * exactly one cart.
     */
    private var dialogMergeOrder: DialogMergeOrder? = null

    override fun getLayoutId(): Int = R.layout.fragment_area

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onStart() {
        super.onStart()
        // Registered only while started, so the bus handlers below run only between onStart and
        // onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AreaViewModel::class.java).apply {
            observe(areasResponse, ::renderAreaSuccess)
            // A null table list becomes an empty mutable list, so renderTableSuccess takes its
            // empty branch and resets the totals to zero.
            observe(tablesResponse) { renderTableSuccess((it ?: mutableListOf()).toMutableList()) }
            observe(areasResponseEvent, ::renderAreaEventSuccess)
            observe(tablesResponseEvent, ::renderTableEventSuccess)
            observe(cartOrders, ::renderCartSuccess)
            failure(errorResponseArea, ::handleFailureArea)
        }
        // The area tap callback is set here, before any view exists, so it is in place for the
        // first submitted list.
        areaAdapter.callback = listCallBack
    }

    /**
     * Grid column count. It is replaced from preferences in onViewCreated and compared again in
     * onResume to decide whether the grid must be rebuilt.
     */
    private var countTable = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            areaViewModels = viewModel
            areaRv.setHasFixedSize(true)
            areaRv.adapter = areaAdapter
            tableRv.adapter = tableAdapter
            tableRv.itemAnimator = null
        }
        // The column count is read before setupTable builds the grid, and areas are requested only
        // after both adapters are attached.
        countTable = getTableCount()
        setupTable()
        getAllAreaAndTable()

        dialogMergeOrder = DialogMergeOrder(
            requireContext(),
            false,
            object : DialogMergeOrder.OnClickItemListener {
                override fun onClickConfirm(position: Int) {
                    // The dialog is only opened for a one-cart table, so first() is that table's
                    // only cart.
                    val cart = tableAdapter.currentList[position].carts.first()
                    (mActivity as HomeActivity).viewModel.mergeCart(cart)
                    popTo(HomeFragment::class.java)
                }

            })
    }

    private fun getAllAreaAndTable() {
        viewModel.getAreas()
    }

    /**
     * Rebuilds the table grid for countTable columns. Old decorations are removed so spacing does
     * not stack on each rebuild. The adapter is detached and the view pool cleared so no view
     * holders laid out for the old span count are reused.
     */
    private fun setupTable() {
        val gridLayoutManager =
            GridLayoutManager(context, countTable)
        tableAdapter.typeTable = countTable
        val tableRv = binding!!.tableRv
        tableRv.setHasFixedSize(true)
        while (tableRv.itemDecorationCount > 0) {
            tableRv.removeItemDecorationAt(0)
        }
        tableRv.adapter = null
        tableRv.layoutManager = null
        tableRv.recycledViewPool.clear()
        tableRv.swapAdapter(tableAdapter, false)

        // A single column needs no spacing decoration.
        if (countTable > 1) {
            val spacing = tableRv.resources.getDimensionPixelOffset(R.dimen._2sdp)
            val edge = tableRv.resources.getDimensionPixelOffset(R.dimen._1sdp)
            tableRv.addItemDecoration(
                GridSpacingItemDecoration(countTable, spacing, edge, true)
            )
        }
        tableRv.layoutManager = gridLayoutManager
        // Rebinds every item with the new typeTable. The click callback is reassigned on each
        // rebuild.
        tableAdapter.notifyDataSetChanged()
        tableAdapter.callback = listCallBackTable
    }

    fun renderAreaSuccess(areas: List<SPMArea>?) {
        // An empty or null list leaves the layout and selection as they are.
        if (areas.isNullOrEmpty()) return
        binding!!.layoutContent.visibility = View.VISIBLE
        binding!!.layoutErr.visibility = View.GONE

        // The first area is always selected on a full load, and its tables are fetched at once.
        areas[0].isSelect = true
        areaIdSelected = areas[0].clientId
        viewModel.getTablesByArea(areas[0].clientId)
        areaAdapter.submitList(areas)
    }

    fun renderAreaEventSuccess(areas: List<SPMArea>?) {
        if (areas.isNullOrEmpty()) return
        binding!!.layoutContent.visibility = View.VISIBLE
        binding!!.layoutErr.visibility = View.GONE

        // Appends the event's areas in place to the list held by areasResponse. For example, 4
        // current areas plus 2 new ones notify an insert of 2 items at index 4. An empty current
        // list is handled as a first load instead.
        viewModel.areasResponse.value!!.also { currentList ->
            val size = currentList.size
            if (size == 0) renderAreaSuccess(areas) else {
                (currentList as MutableList<SPMArea>).addAll(areas)
                areaAdapter.notifyItemRangeInserted(size, areas.size)
            }
        }
    }

    fun handleFailureArea(failure: Failure?) {
        logErr(failure?.toString() ?: "")
        // Any area failure hides the content and shows the error layout.
        binding!!.layoutContent.visibility = View.GONE
        binding!!.layoutErr.visibility = View.VISIBLE
    }

    private fun renderTableSuccess(tables: MutableList<TableModelView>) {
        // When editing an existing order, keep only approved bills and hide the cart being edited
        if (cartManage.keyIntent == "TYPE_OLD_ORDER") {
            tables.forEach { tableModel ->
                tableModel.carts = tableModel.carts.filter {
                    it.isBillApprove()
                }.toMutableList()

                (mActivity as HomeActivity).viewModel.cartManageViewModelOrder.value?.mCart?.getTableCart()?.forEach {
                    if (tableModel.model.clientId == it.tableId) {
                        if (tableModel.carts.isNotEmpty()) {
                            val cartTemp = mutableListOf<SPMCart>()
                            cartTemp.addAll(tableModel.carts)
                            for (cart in cartTemp.toList()) {
                                if (cart.clientId == (mActivity as HomeActivity).viewModel.cartManageViewModelOrder.value?.mCart?.clientId) {
                                    cartTemp.remove(cart)
                                }
                            }
                            tableModel.carts = cartTemp
                        }
                    }
                }
            }
        }

        // Selection flags are set before submitting, so the new list shows them.
        setTableSelect(tables)

        // An empty list clears the shown tables and resets both totals.
        if (tables.isNotEmpty()) {
            // Tables are shown by orderNumber. The totals use the unsorted list, which gives the
            // same counts.
            tableAdapter.submitList(tables.sortedBy { tableModelView ->
                tableModelView.model.orderNumber
            })
            viewModel.setTotalOrder(getString(R.string.total_order, getTotalOrder(tables)))
            // total counts tables that have carts, so the label receives free tables and all
            // tables. For example, 10 tables with 4 occupied give (6, 10).
            val total = getTotalTable(tables)
            viewModel.setTotalTable(getString(
                R.string.total_table,
                tables.size - total,
                tables.size
            ))
        } else {
            tableAdapter.submitList(tables)
            viewModel.setTotalOrder(getString(R.string.total_order, 0))
            viewModel.setTotalTable(getString(R.string.total_table, 0, 0))
        }
    }

    fun renderTableEventSuccess(tables: List<TableModelView>?) {
        // Only tables in the selected area are kept. They are added both to the view model's list
        // and, through a new concatenated list, to the adapter.
        tables?.let { eventItems ->
            val added = mutableListOf<TableModelView>()
            eventItems.forEach { tableModelView ->
                if (tableModelView.model.areaId == areaAdapter.getAreaSelect(areaIdSelected).clientId) {
                    (viewModel.tablesResponse.value as MutableList<TableModelView>).add(tableModelView)
                    added.add(tableModelView)
                }
            }
            if (added.isNotEmpty()) tableAdapter.submitList(tableAdapter.currentList + added)
        }
    }

    fun renderCartSuccess(carts: List<SPMCart>?) {
        if (carts.isNullOrEmpty()) return

        // A cart change refetches tables only when some cart belongs to the selected area.
        if (carts.any {
                it.table.areaId == areaAdapter.getAreaSelect(areaIdSelected).clientId
            }) {
            viewModel.getTablesByArea(areaAdapter.getAreaSelect(areaIdSelected).clientId)
        }
    }

    /**
     * Sums cart counts over all tables. For example, tables with 2, 0 and 1 carts give 3.
     */
    private fun getTotalOrder(areas: MutableList<TableModelView>): Int {
        var count = 0
        areas.forEach { tableModelView ->
            count += tableModelView.carts.size
        }
        return count
    }

    /**
     * Counts tables whose carts are not empty by isEmptyCart. For example, carts of 2, 0 and 1
     * give 2.
     */
    private fun getTotalTable(areas: MutableList<TableModelView>): Int {
        var count = 0
        areas.forEach { tableModelView ->
            count += if (tableModelView.isEmptyCart()) 0 else 1
        }
        return count
    }

    override fun onResume() {
        super.onResume()
        // The setting may change while the fragment is paused, so the grid is rebuilt only when
        // the count differs.
        getTableCount().also {
            if (it != countTable) {
                countTable = it
                setupTable()
            }
        }
    }

    private fun getTableCount(): Int {
        // pref_table_count wins when stored. Otherwise pref_order_count is used.
        var res = sharedPreferences.getInt("pref_table_count", -1)

        // No table column count stored yet: fall back to the order column count
        if (res == -1) {
            res = sharedPreferences.getInt("pref_order_count", 0)
        }
        // Both 0 and values above 3 become 3. For example, pref_order_count 5 with no table count
        // gives 3, and pref_table_count 2 gives 2.
        return if (res == 0 || res > 3) {
            3
        } else {
            res
        }
    }

    fun onBusEvent(@Suppress("UNUSED_PARAMETER") event: SPEventUpdateViewCartSelect) {
        val currentList = tableAdapter.currentList
        // Re-applies cart selection to the shown tables. setTableSelect refreshes only the area
        // adapter, so the table adapter is notified here.
        setTableSelect(currentList)
        tableAdapter.notifyDataSetChanged()
    }

    fun setTableSelect(tables: List<TableModelView>) {
        // Every flag is cleared first, so tables and areas of carts no longer selected lose their
        // mark.
        tables.forEach {
            it.isSelected = false
        }
        areaAdapter.currentList.forEach { areaModel ->
            areaModel.haveTableSelect = false
        }

        // A table is marked when any selected cart lists its clientId as a tableId. Its area is
        // marked haveTableSelect by areaId.
        for (cart in cartManage.cartSelects) {
            for (tableCart in cart.getTablesCart()) {
                tables.find {
                    it.model.clientId == tableCart.tableId
                }?.run {
                    isSelected = true
                }
                areaAdapter.currentList.find {
                    it.clientId == tableCart.areaId
                }?.run {
                    haveTableSelect = true
                }
            }
        }
        areaAdapter.notifyDataSetChanged()
    }

    private val listCallBack = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {

            areaIdSelected = areaAdapter.getAreaId(position)
            // Fetches the tapped area's tables. The area's own selection state is left to
            // AreaAdapter.
            viewModel.getTablesByArea(areaIdSelected!!)
        }
    }

    private val listCallBackTable = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // A table with no carts ignores taps.
            tableAdapter.currentList[position]?.also { tableModelView ->
                tableModelView.carts.also { carts ->
                    if (carts.isEmpty()) {
                    } else if (carts.size == 1) {
                        if (AppPreferences.isMergeCarts) {
                            carts.first().apply {
                                // In merge mode, the cart's merge flag is set to the opposite of
                                // the table's current selection. The cart is then posted as
                                // SPEventUpdateCartSelect.
                                isSelectByMerge = !tableAdapter.currentList[position].isSelected
                            }.also {
                                EventBus.getDefault().post(SPEventUpdateCartSelect(it))
                            }
                        } else {
                            dialogMergeOrder?.showPopupWindow(position)
                        }

                    } else {
                        val bundle = Bundle()
                        bundle.putString("key", tableAdapter.currentList[position].model.name)
                        bundle.putString("BUNDLE_AREA_NAME", areaAdapter.getAreaSelect(areaIdSelected).name)
                        bundle.putString("BUNDLE_AREA_ID", areaAdapter.getAreaSelect(areaIdSelected).clientId)
                        // Several carts open a per-table list. The carts are passed as JSON under
                        // dataList, with the table name and the selected area's name and id.
                        bundle.putString("dataList", gson.toJson(tableAdapter.currentList[position].carts))
                        this@AreaOrderFragment.postNormal(
                            EventNextHome(OrdersByTableFragment::class.java, bundle)
                        )
                    }
                }
            }
        }
    }
}
