/*
 * Shows a store's dining areas as a selectable strip and the tables of the selected area as a
 * grid, and sends a table tap either to that table's existing orders or to a new cart. Area, table
 * and cart data arrive through view-model observers registered in onCreate. Rendering an area list
 * selects one area, remembered in areaIdSelected, which requests that area's tables; rendering the
 * tables pushes order and free-table totals back to the view model. Event-bus messages and
 * onResume re-trigger the area load, a table reload or a grid rebuild when the stored column count
 * changes. A satisfaction-survey bar is shown or hidden from survey config and store age, and its
 * dialog requires both ratings before submitting.
 */
package com.norsano.fnb.staff.features.ui.home.area

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.FragmentAreaBinding
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncAreaOffline
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.csat_form.DialogCsatForm
import com.norsano.fnb.staff.features.ui.home.area.adapter.AreaAdapter
import com.norsano.fnb.staff.features.ui.home.area.adapter.TableAdapter
import com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableFragment
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.isConnectHostPc
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.widget.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class AreaFragment : FnbBaseFragment<FragmentAreaBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Replaced in onCreate by the instance that ViewModelProvider builds with viewModelFactory, so
     * the observers and every later call use that provider-scoped instance.
     */
    @Inject
    lateinit var viewModel: AreaViewModel

    @Inject
    lateinit var configRepository: SPConfigRepository

    private val areaAdapter: AreaAdapter by lazy { AreaAdapter() }

    /**
     * Lazy because requireContext() throws until the fragment is attached; it is first touched in
     * onViewCreated.
     */
    private val tableAdapter: TableAdapter by lazy { TableAdapter(context = requireContext()) }


    /**
     * Survey type passed to every updateSurvey call made from the satisfaction dialog.
     */
    var typeCsat = "product"

    /**
     * clientId of the area whose tables are shown; null until the first area list is rendered,
     * then kept across reloads so the same area is reselected if it is still present.
     */
    private var areaIdSelected: String? = null
    private val areaAdapterCallback = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // Records the tapped area and asks for its tables; the grid changes only when
            // tablesResponse emits.
            areaIdSelected = areaAdapter.getAreaId(position)
            viewModel.getTablesByArea(areaIdSelected!!)
        }
    }
    private val tableAdapterCallback = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // A table with carts opens its only cart directly as an old order, or with two or more
            // carts navigates to the per-table order list, passing area and table identity and the
            // carts serialized to JSON by gson.
            if (!tableAdapter.isEmptyCart(position)) {
                if (tableAdapter.getCarts(position).size == 1) {
                    goToCart(tableAdapter.getCarts(position).first(), "TYPE_OLD_ORDER")
                    return
                }
                val bundle = Bundle()
                // Both "key" and BUNDLE_TABLE_NAME carry the table name.
                bundle.putString("key", tableAdapter.getTableName(position))
                bundle.putString("BUNDLE_AREA_NAME", areaAdapter.getAreaSelect(areaIdSelected).name)
                bundle.putString("BUNDLE_AREA_ID", areaAdapter.getAreaSelect(areaIdSelected).clientId)
                bundle.putString("BUNDLE_TABLE_NAME", tableAdapter.getTableName(position))
                bundle.putString("BUNDLE_TABLE_ID", tableAdapter.getTableId(position))
                bundle.putString("dataList", gson.toJson(tableAdapter.getCarts(position)))
                postNormal(EventNextHome(ListOrderByTableFragment::class.java, bundle))
            } else {
                // An empty table opens a new cart only with create-cart permission; the area and
                // table identity is stored on cartManage first so the cart opened as TYPE_TABLE is
                // bound to this table. Without permission the tap does nothing.
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_CART)) {
                    run {
                        val areaName = areaAdapter.getAreaSelect(areaIdSelected).name
                        val areaId = areaAdapter.getAreaSelect(areaIdSelected).clientId
                        val tableName = tableAdapter.getTableName(position)
                        val tableId = tableAdapter.getTableId(position)
                        cartManage.cartItemTable = SPMCartItemTable(areaName, areaId, tableId, tableName)
                        goToCart(null, "TYPE_TABLE")
                    }
                }
            }
        }
    }

    /**
     * Grid column count; starts at 3 and is replaced by getTableCount() in onViewCreated and
     * whenever the stored setting changes.
     */
    private var countTable: Int = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so this registration spans the whole fragment
        // lifetime, unlike registerGreen, which is tied to onStart and onStop.
        EventBus.getDefault().register(this)

        val factory = viewModelFactory
        val viewModel = ViewModelProvider(this, factory).get(AreaViewModel::class.java)
        // Observers are attached to the local provider-backed instance before it is copied into
        // the field below; null emissions are rendered as empty lists.
        observe(viewModel.areasResponse) {
            renderAreaSuccess(it ?: emptyList())
        }
        observe(viewModel.tablesResponse) {
            renderTableSuccess(it ?: emptyList())
        }
        observe(viewModel.areasResponseEvent) {
            renderAreaEventSuccess(it ?: emptyList())
        }
        observe(viewModel.tablesResponseEvent) {
            renderTableEventSuccess(it ?: emptyList())
        }
        observe(viewModel.cartOrders) {
            renderCartSuccess(it ?: emptyList())
        }


        // An area load failure only swaps the content for the error layout; the table adapter
        // keeps whatever it held.
        failure(viewModel.errorResponseArea) {
            handleFailureArea()
        }

        this.viewModel = viewModel
        // The table adapter's callback is assigned in setupTable instead.
        areaAdapter.callback = areaAdapterCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            with(it) {
                areaViewModels = viewModel
                areaRv.adapter = areaAdapter
                tableRv.adapter = tableAdapter
                // A null item animator turns off change animations when table rows refresh.
                tableRv.itemAnimator = null

                ratingBar.btnEvaluate.setOnClickListener { _ ->
                    showCsatDialog()
                }
                // Closing hides the bar immediately and reports the close through closeSurvey;
                // setupCsatDialog later reads close data from the survey config to decide whether
                // the bar reappears.
                ratingBar.ivClose.setOnClickListener { _ ->
                    ratingBar.root.visibility = View.GONE
                    viewModel.closeSurvey()
                }
                setupCsatDialog()
            }
        }

        // The column count must be known before setupTable builds the grid, and the area load
        // starts only after both adapters are attached.
        countTable = getTableCount()
        setupTable()

        syncAreaAndTable()
    }

    private fun syncAreaAndTable() {
        // Skips the load if called before onCreate has assigned viewModel.
        if (this::viewModel.isInitialized) {
            viewModel.getAreas()
        }
    }

    /**
     * Rebuilds the table grid for countTable columns and can be called repeatedly as the setting
     * changes.
     */
    private fun setupTable() {
        val layoutManager = GridLayoutManager(context, countTable)
        tableAdapter.typeTable = countTable
        val tableRv = binding!!.tableRv
        tableRv.setHasFixedSize(true)
        // Old spacing decorations are removed first so repeated calls don't stack offsets.
        while (tableRv.itemDecorationCount > 0) {
            tableRv.removeItemDecorationAt(0)
        }
        // Detaching the adapter and layout manager and clearing the pool drops view holders laid
        // out for the previous column count before the adapter is reattached.
        tableRv.adapter = null
        tableRv.layoutManager = null
        tableRv.recycledViewPool.clear()
        tableRv.swapAdapter(tableAdapter, false)
        // Spacing decoration is only added when there is more than one column.
        if (countTable > 1) {
            val itemOffset = tableRv.resources.getDimensionPixelOffset(R.dimen._2sdp)
            val endOffset = tableRv.resources.getDimensionPixelOffset(R.dimen._1sdp)

            val itemOffsetDecoration = GridSpacingItemDecoration(countTable, itemOffset, endOffset, true)
            tableRv.addItemDecoration(itemOffsetDecoration)
        }
        tableRv.layoutManager = layoutManager
        tableAdapter.notifyDataSetChanged()
        tableAdapter.callback = tableAdapterCallback
    }


    /**
     * Picks the selected area and requests its tables. With no previous selection the first area
     * is marked; otherwise the last area with a matching clientId is marked and scrolled to, and
     * if none matches, selection falls back to the first area. Example: selected B in [A, B, C]
     * marks index 1 and sets mOldPosition to 1; selected D marks A and resets areaIdSelected to
     * A's clientId.
     */
    private fun renderAreaSuccess(areas: List<SPMArea>) {
        areaAdapter.submitList(areas)
        if (!areas.isNullOrEmpty()) {
            binding!!.layoutContent.visibility = View.VISIBLE
            binding!!.layoutErr.visibility = View.GONE
            if (areaIdSelected == null) {
                areas.first().isSelect = true
                areaIdSelected = areas.first().clientId
            } else {
                val index = areas.indexOfLast { it.clientId == areaIdSelected }
                if (index != -1) {
                    areas[index].isSelect = true
                    areaAdapter.mOldPosition = index
                    binding!!.areaRv.smoothScrollToPosition(index)
                } else {
                    areas.first().isSelect = true
                    areaAdapter.mOldPosition = 0
                    areaAdapter.notifyItemChanged(0)
                    binding!!.areaRv.smoothScrollToPosition(0)
                    areaIdSelected = areas.first().clientId
                }
            }
            viewModel.getTablesByArea(areaIdSelected!!)
        } else {
            binding!!.layoutContent.visibility = View.GONE
            binding!!.layoutErr.visibility = View.VISIBLE
            tableAdapter.submitList(null)
        }
    }

    /**
     * Appends event-pushed areas to the current list in place. If nothing is loaded yet it falls
     * back to a full render; otherwise, for example, 4 current areas plus 2 new ones notify
     * insertion starting at position 4 for 2 items. Requires areasResponse to already hold a
     * value.
     */
    private fun renderAreaEventSuccess(areas: List<SPMArea>) {
        if (!areas.isNullOrEmpty()) {
            binding!!.layoutContent.visibility = View.VISIBLE
            binding!!.layoutErr.visibility = View.GONE
            // Only a first selection is made here; an existing selection is kept.
            if (areaIdSelected == null) {
                areas.first().isSelect = true
                areaIdSelected = areas.first().clientId
                viewModel.getTablesByArea(areas.first().clientId)
            }
        }
        val sizeCurrent = viewModel.areasResponse.value!!.size
        if (sizeCurrent == 0) {
            renderAreaSuccess(areas)
        } else {
            (viewModel.areasResponse.value as MutableList<SPMArea>).addAll(areas)
            areaAdapter.notifyItemRangeInserted(sizeCurrent, areas.size)
        }
    }

    private fun handleFailureArea() {
        binding!!.layoutContent.visibility = View.GONE
        binding!!.layoutErr.visibility = View.VISIBLE
    }

    private fun renderTableSuccess(tables: List<TableModelView>) {
        // Rows are shown sorted by orderNumber; the totals use the unsorted list, which gives the
        // same sums.
        tableAdapter.submitList(tables.sortedBy { it.model.orderNumber }.toMutableList())
        if (!tables.isNullOrEmpty()) {
            // Example: 10 tables, 3 of which have carts holding 5 carts in total, give total_order
            // with 5 and total_table with 7 and 10, meaning tables without carts over all tables.
            val totalOrder = getString(R.string.total_order, getTotalOrder(tables))
            viewModel.setTotalOrder(totalOrder)
            val totalTable = getTotalTable(tables)
            val title = getString(R.string.total_table, tables.size - totalTable, tables.size)
            viewModel.setTotalTable(title)
        } else {
            viewModel.setTotalOrder(getString(R.string.total_order, 0))
            viewModel.setTotalTable(getString(R.string.total_table, 0, 0))
        }
    }


    /**
     * Adds each event table that belongs to the selected area to the live table list and
     * re-renders after every addition, so three matching tables cause three full renders; tables
     * of other areas are dropped.
     */
    private fun renderTableEventSuccess(tables: List<TableModelView>) {
        tables.forEach { table ->
            if (table.model.areaId == areaAdapter.getAreaSelect(areaIdSelected).clientId) {
                (viewModel.tablesResponse.value as MutableList<TableModelView>).add(table)
                renderTableSuccess(viewModel.tablesResponse.value!!)
            }
        }
    }

    /**
     * Reloads the selected area's tables once if any cart belongs to that area; the loop stops at
     * the first match, and nothing happens while the area list is empty.
     */
    private fun renderCartSuccess(carts: List<SPMCart>) {
        if (!carts.isNullOrEmpty()) {
            var countCart = false
            for (cart in carts) {
                val currentList = areaAdapter.currentList
                if (!currentList.isNullOrEmpty()) {
                    if (cart.table.areaId == areaAdapter.getAreaSelect(areaIdSelected).clientId) {
                        countCart = true
                        break
                    }
                }
            }
            if (countCart) {
                if (!areaAdapter.currentList.isNullOrEmpty()) {
                    viewModel.getTablesByArea(areaAdapter.getAreaSelect(areaIdSelected).clientId)
                }
            }
        }
    }

    private fun getTotalOrder(areas: List<TableModelView>): Int {
        return areas.sumOf { it.carts.size }
    }

    /**
     * Counts tables that have at least one cart.
     */
    private fun getTotalTable(areas: List<TableModelView>): Int {
        return areas.sumOf { if (!it.isEmptyCart()) 1.toInt() else 0 }
    }

    /**
     * Rebuilds the grid only if the stored column count changed while the fragment was not
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        val tableCount = getTableCount()
        if (tableCount != countTable) {
            countTable = tableCount
            setupTable()
        }
    }

    @Subscribe
    fun onEventUpdateTable(eventUpdate: EventUpdate) {
        // Message 4 triggers the same column-count check as onResume.
        if (eventUpdate.msg == 4) {
            val tableCount = getTableCount()
            if (tableCount != countTable) {
                countTable = tableCount
                setupTable()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        unregisterGreen()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId() = R.layout.fragment_area

    /**
     * Type 1 carries a collection: null or empty reloads areas and tables, otherwise only the
     * current area's tables are fetched again. Types 2 and 11 always reload, 13 re-evaluates the
     * survey bar, and 44 reloads only when the fragment is attached and SPApplication.hasConnect
     * returns false. Other types are ignored.
     */
    fun onBusEvent(event: SPEventSyncMessage) {

        when (event.type) {
            1 -> {
                if ((event.message as Collection<*>?).isNullOrEmpty()) {
                    syncAreaAndTable()
                } else {
                    reloadCurrentCart()
                }
            }
            2 -> syncAreaAndTable()

            11 -> syncAreaAndTable()

            13 -> {
                setupCsatDialog()
            }

            44 -> {
                if (context != null) {
                    if (!SPApplication.hasConnect(requireContext())) {
                        syncAreaAndTable()
                    }
                }
            }


        }
    }

    fun onBusEvent(event: SPEventSyncAreaOffline) {
        syncAreaAndTable()
    }


    private fun reloadCurrentCart() {
        // Does nothing before any area has been selected.
        areaIdSelected?.let { viewModel.getTablesByArea(it) }
    }

    private fun getTableCount(): Int {
        // Falls back to the order count setting when no table count is stored
        val orderCount = AppPrefs.sharedPreferences.getInt("pref_table_count", -1)
        // Example: pref_table_count unset (-1) with pref_order_count 2 gives 2; pref_table_count 5
        // or 0 gives 3; any other nonzero value up to 3 is used as is.
        return when {
            orderCount == -1 -> {
                val count = AppPrefs.sharedPreferences.getInt("pref_order_count", 0)
                if (count != 0 && count <= 3) {
                    count
                } else {
                    3
                }
            }
            orderCount != 0 && orderCount <= 3 -> {
                orderCount
            }
            else -> {
                3
            }
        }
    }

    /**
     * Both ratings must be nonzero; each missing combination shows its own toast and leaves the
     * dialog open. On success the bar is hidden, the thanks view shown, the dialog dismissed 5000
     * ms later, and the ratings sent with typeCsat and Utils.nameVersion.
     */
    private fun showCsatDialog() {
        val csatDialog = DialogCsatForm()
        csatDialog.show(childFragmentManager, "csat_dialog")
        // With isCancelable false, back press and outside touches don't close the dialog.
        csatDialog.isCancelable = false
        csatDialog.onClickSend = { productStars: Int, serviceStars: Int, comment: String ->
            when {
                productStars == 0 && serviceStars == 0 -> {
                    showToast(SPEventToastOrder(R.string.noti_write_survey, false))
                }
                productStars == 0 && serviceStars != 0 -> {
                    showToast(SPEventToastOrder(R.string.noti_write_survey_2, false))
                }
                productStars != 0 && serviceStars == 0 -> {
                    showToast(SPEventToastOrder(R.string.noti_write_survey_3, false))
                }
                else -> {
                    binding?.ratingBar?.root?.visibility = View.GONE
                    csatDialog.showDialogThanks()
                    handlerPostDelay({
                        // Any exception from the delayed dismiss is logged instead of propagating.
                        try {
                            csatDialog.dismiss()
                        } catch (e: Exception) {
                            Log.d("TAG", "justTry: " + e.message + " ")
                        }
                    }, 5000)
                    viewModel.updateSurvey(typeCsat, productStars, serviceStars, comment, Utils.nameVersion) {}
                }
            }
        }
    }

    private fun setupCsatDialog() {

        // Returns early and leaves the bar's visibility unchanged when isConnectHostPc() is true.
        if (isConnectHostPc()) return

        val config = configRepository.survey.find { it.type == "csat" }
        val cMonth = 5184000L

        var isShowSurvey: Boolean
        // The bar is considered only when clientTime is more than cMonth past the store's
        // startDate, in the same units as clientTime.
        if ((clientTime - SPApplication.getInstance().infoStore.startDate) > cMonth) {
            isShowSurvey = true
            if (config != null) {
                val data = config.data
                // A close within 7776000 of now hides the bar if there were three or more closes
                // or the last one was within 259200; older closes are ignored. Example: closeCount
                // 1 with lastClosed 100000 ago hides it and 300000 ago shows it; closeCount 3 with
                // 1000000 ago hides it and 8000000 ago shows it.
                if (clientTime - data.lastClosed <= 7776000L) {
                    if (data.closeCount >= 3 || (clientTime - data.lastClosed) <= 259200L) {
                        isShowSurvey = false
                    }
                }
            }
        } else {
            isShowSurvey = false
        }
        binding?.ratingBar?.root?.visibility = if (isShowSurvey) View.VISIBLE else View.GONE

    }
}
