/*
 * Lets staff pick the table, or several tables, for an order by first choosing an area and then a
 * table in a grid. onCreate builds a fragment-scoped AreaViewModel and observes its areas, tables,
 * all-tables and cart streams; onViewCreated sizes the grid and starts the area load. Loading
 * areas selects the first area and loads its tables, and it also loads every table so that the
 * cart's existing tables can be seeded into the selection once. In multi-table mode, taps toggle
 * entries in tableSelects, which drives a bottom sheet backed by a child TableSelectFragment;
 * otherwise a tap goes straight to gotoConfirm. gotoConfirm writes the tables to the cart or
 * merges them into an existing order, then navigates, and EventBus events can remove selections,
 * reload areas or close the screen.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.seletct_table

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.pref.AppPrefs.get
import com.norsano.fnb.staff.databinding.FragmentSelectAreaBinding
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventChangeSettingOrderMultiTable
import com.norsano.fnb.staff.features.event.SPEventRemoveTableSelect
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.dialog.BaseDialogWithOneButton
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.area.AreaViewModel
import com.norsano.fnb.staff.features.ui.home.area.TableModelView
import com.norsano.fnb.staff.features.ui.home.area.adapter.AreaAdapter
import com.norsano.fnb.staff.features.ui.home.area.adapter.TableAdapter
import com.norsano.fnb.staff.features.ui.home.pay.PayFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.updateItemByHour
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogChangeTable
import com.norsano.fnb.staff.features.ui.table.TableSelectFragment
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.ui.setBgEnableText
import com.norsano.fnb.staff.features.utils.ui.toHtml
import com.norsano.fnb.staff.features.widget.GridSpacingItemDecoration
import javax.inject.Inject

class SelectAreaFragment : FnbBaseFragment<FragmentSelectAreaBinding>() {

    /**
     * Used in onCreate to build the fragment-scoped AreaViewModel, which then replaces the
     * injected viewModel instance.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Reassigned in onCreate to the provider-built instance, so calls such as getAreas and
     * getTablesByArea reach the same object whose LiveData onCreate observes.
     */
    @Inject
    lateinit var viewModel: AreaViewModel

    /**
     * Supplies the cart tables that seed the selection and the per-table and multi-table flags
     * checked on taps and in isShowViewTableSelect.
     */
    @Inject
    lateinit var mCartManageViewModel: SPCartManageViewModel

    @Inject
    lateinit var viewModelMenu: MenuAndOderListViewModel
    /**
     * Built in onViewCreated and dereferenced with !! in gotoConfirm, so a single-table change for
     * an existing order needs the view to have been created.
     */
    private var dialogChangeTable: DialogChangeTable? = null

    override fun getLayoutId(): Int = R.layout.fragment_select_area

    /**
     * When true, gotoConfirm saves the chosen tables and goes to PayFragment instead of saving the
     * cart.
     */
    private val isPayment by argument("IS_PAYMENT", false)

    private val areaAdapter: AreaAdapter by lazy { AreaAdapter() }

    private val tableAdapter: TableAdapter by lazy { TableAdapter(context = requireContext()) }

    /**
     * clientId of the area whose tables are shown; it is set to the first area in
     * renderAreaSuccess and to the tapped area in areaAdapterCallback, and getAreaSelect uses it
     * to fill area data into table entries.
     */
    private var areaIdSelected: String? = null

    /**
     * Filled with arguments?.getString("key").toString(), so a missing argument becomes the text
     * "null", which gotoConfirm rejects along with an empty value.
     */
    private var valueBundle : String = ""

    /**
     * Rebuilds the table grid from scratch so a new column count takes effect: decorations are
     * removed, adapter and layout manager are detached, and the recycled pool is cleared so views
     * laid out for the old typeTable are not reused. For example, countTable 3 gives a
     * three-column grid with 2sdp spacing between cells and 1sdp at the edges, while a count of 1
     * gets no spacing decoration at all.
     */
    private fun setupTable() {
        val gridLayoutManager = GridLayoutManager(context, countTable)
        tableAdapter.typeTable = countTable
        binding!!.tableRv.apply {
            setHasFixedSize(true)
            // Removing every decoration first keeps repeated calls from stacking spacing.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0);
            }
            adapter = null
            layoutManager = null
            recycledViewPool.clear()
            swapAdapter(tableAdapter, false)
            if (countTable > 1) {
                val spacing = resources.getDimensionPixelOffset(R.dimen._2sdp)
                val spacingOutside = resources.getDimensionPixelOffset(R.dimen._1sdp)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        countTable, spacing, spacingOutside, true
                    )
                )
            }
            layoutManager = gridLayoutManager
        }
        tableAdapter.notifyDataSetChanged()
        tableAdapter.callback = listCallBackTable
    }

    /**
     * Grid column count; the default of 3 is overwritten by getTableCount before setupTable runs
     * in onViewCreated.
     */
    private var countTable = 3

    /**
     * Keeps cart tables from being added to tableSelects more than once when allTable emits again,
     * for example after a sync event reruns getAreas.
     */
    private var cartTablesSeeded = false

    /**
     * The EventBus registration lasts for the fragment's whole life, from onCreate to onDestroy,
     * not only while its view exists.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val viewModelNew = ViewModelProvider(this, viewModelFactory)[AreaViewModel::class.java]
        observe(viewModelNew.areasResponse, ::renderAreaSuccess)
        // A null table list becomes an empty list, and a mutable copy is made because
        // renderTableSuccess may remove an entry.
        observe(viewModelNew.tablesResponse
                ) {
                renderTableSuccess((it?: mutableListOf()).toMutableList())
            }
        failure(viewModelNew.errorResponseArea, ::handleFailureArea)
        // The cart emits after gotoConfirm's print-bill path calls getCart(id); the saved cart is
        // then opened as an existing dine-in order.
        observe(viewModelNew.cart
                ) {
                Log.d("TAG", "onCreate234: $it")
                it?.let {
                    goToCart(
                        it, "TYPE_OLD_ORDER", "dine_in",
                        true
                    )
                }

            }

        // allTable is requested from renderAreaSuccess and is only used to seed the selection from
        // the cart.
        observe(viewModelNew.allTable,::renderAllTableSuccess)

        viewModel = viewModelNew
        areaAdapter.callback = areaAdapterCallback
    }
    /**
     * On the first non-null list, each cart table found by clientId is marked selected, given the
     * cart's area name and added to tableSelects. Cart tables missing from the list are skipped. A
     * null list changes nothing and leaves the seed flag unset.
     */
    fun renderAllTableSuccess(listTable : List<TableModelView>?){
        listTable?.let { list ->
            if (!cartTablesSeeded) mCartManageViewModel.mCart.tables.forEach { cartTable ->
                val table = list.find { table-> table.model.clientId == cartTable.tableId }
                table?.let {
                    it.isSelected = true
                    it.areaName = cartTable.areaName
                    tableSelects.add(it)
                }
            }
            cartTablesSeeded = true
            setSizeTableSelect()
        }
    }
    private fun getAreas() {
        viewModel.getAreas()
    }

    /**
     * Reads "pref_table_count" and falls back to "pref_order_count" and then to 3, clamping 0 or
     * anything above 3 to 3. For example, a stored 5 gives 3, and a missing table count with an
     * order count of 2 gives 2.
     */
    private fun getTableCount(): Int {
        var count = sharedPreferences.get<Int>("pref_table_count", -1) ?: -1
        // No table count stored yet: fall back to the order count preference
        if (count == -1) {
            count = sharedPreferences.get<Int>("pref_order_count") ?: 3
        }
        return if (count == 0 || count > 3) 3 else count
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run binding@{
            areaViewModels = viewModel
            areaRv.setHasFixedSize(true)
            areaRv.adapter = areaAdapter
            tableRv.setHasFixedSize(true)
            tableRv.itemAnimator = null
            ivBack.setOnClickListener {
                popToBackStack()
            }
            // Toggles the bottom sheet. On opening, an empty selection hides the child's expanded
            // view; otherwise the selected tables are pushed to the child after a 50 ms delay.
            lnScrollUp.setOnClickListener {
                if (layoutBottom.isVisible) {
                    layoutBottom.hide(150)
                } else {
                    layoutBottom.show(100)
                    if(tableSelects.isEmpty()){
                        hideViewExpand()
                    }else{
                        handlerPostDelay({
                            addTable()
                        },50)
                    }
                }
            }
            // The child is added only when none is attached, so recreating the view does not stack
            // a second TableSelectFragment.
            if (childFragmentManager.findFragmentById(R.id.frameSecond) == null) {
                childFragmentManager.beginTransaction().add(
                    R.id.frameSecond,
                    TableSelectFragment()
                ).commit()
            }
            // canSwipe true means the sheet opened: a dim overlay fades to 75% black over 450 ms
            // and a tap on it closes the sheet, while frameQuick takes clicks and the arrow flips.
            // The else branch reverses all of this.
            layoutBottom.setOnSwipeChangeListener { canSwipe, percent ->
                if (canSwipe) {
                    viewFake.visibility = View.VISIBLE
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
                    ivScrollUp.rotation = 180F
                } else {
                    viewFake.visibility = View.GONE
                    animateColorValue(
                        viewFake,
                        R.color.clr_black_75,
                        R.color.transparent
                    )
                    viewFake.setOnClickListener(null)
                    frameQuick.isClickable = false
                    frameQuick.isFocusable = false
                    ivScrollUp.rotation =0F
                }

            }
            // The quick frame and the confirm bar appear only in multi-table mode or when the cart
            // already holds more than one table.
            frameQuick.visibility =
                if(!isShowViewTableSelect()) View.GONE else View.VISIBLE
            layoutConfirm.visibility = if(!isShowViewTableSelect()) View.GONE else View.VISIBLE
            // Every selected table is sent with isSelectMore true, so an existing order merges the
            // whole set in one call.
            tvNext.setOnClickListener {
                gotoConfirm(tableSelects.map {
                    SPMCartItemTable(
                        it.areaName,
                        it.model.areaId,
                        it.model.clientId,
                        it.model.name
                    )
                },isSelectMore  = true)
            }
        }
        // countTable must be updated before setupTable builds the grid with it.
        countTable = getTableCount()
        setupTable()
        valueBundle = arguments?.getString("key").toString()
        getAreas()

        // On confirm, builds a cart table from the current area and the table at position, merges
        // it into HomeActivity's order cart and returns to HomeFragment. Any exception, such as a
        // stale position, is only logged.
        dialogChangeTable =
            DialogChangeTable(requireContext(),object : DialogChangeTable.OnClickItemListener {
                override fun onClickConfirm(position: Int) {
                    try {

                        val table =SPMCartItemTable(
                            areaAdapter.getAreaSelect(areaIdSelected).name,
                            areaAdapter.getAreaSelect(areaIdSelected).clientId,
                            tableAdapter.currentList[position].model.clientId,
                            tableAdapter.currentList[position].model.name)
                        (mActivity as HomeActivity).viewModel.cartManageViewModelOrder.value?.mergeTable(listOf(table).toMutableList())
                        popTo(HomeFragment::class.java)
                    } catch (e: Exception) {
                        Log.d("TAG", "justTry: ${e.message} ")
                    }

                }
            })
    }
    /**
     * Sets each selected table's areaName from the loaded areas by matching areaId, or an empty
     * string when no area matches.
     */
    fun setAreaNameForTableSelect(){
        tableSelects.forEach { table ->
            table.areaName = viewModel.areasResponse.value?.firstOrNull {
                it.clientId == table.model.areaId
            }?.name ?: ""
        }
    }
    /**
     * Runs after the adapter has toggled isSelected at position. A table already in tableSelects
     * copies the new flag; a new one gets its area name and is added. Unselected entries are then
     * filtered out, so tapping table A adds it and tapping it again removes it.
     */
    fun setListTableSelect(position : Int){
        val table = tableAdapter.currentList[position]
        Log.d("TAG", "setListTableSelect: ${this@SelectAreaFragment.tableSelects.size} ${table.isSelected} ")
       val tableById =  this@SelectAreaFragment.tableSelects.firstOrNull {
            it.model.clientId == table.model.clientId
        }

        if(tableById != null){
            tableById.isSelected = table.isSelected
        }else{
            table.areaName = this@SelectAreaFragment.viewModel.areasResponse.value?.firstOrNull {
                it.clientId == table.model.areaId
            }?.name ?: ""
            tableSelects.add(table)
        }
        tableSelects = tableSelects.filter {
            it.isSelected
        }.toMutableList()
        setSizeTableSelect()
    }
    /**
     * Runs only in table-select mode. It updates the count label, enables Next only when something
     * is selected, and marks each area whose clientId matches a selected table's areaId. The flags
     * change in place on the submitted objects, so a full notifyDataSetChanged is used to redraw
     * them.
     */
    fun setSizeTableSelect(){
        if(isShowViewTableSelect()){
            this@SelectAreaFragment.binding?.apply {
                tvSizeTableSelect.text = context?.getString(R.string.sp_label_table_select,tableSelects.size)
                tvNext.setBgEnableText(tableSelects.isNotEmpty())
                frameQuick.visibility = if(tableSelects.isEmpty()) View.GONE else View.VISIBLE
                areaAdapter.currentList.forEach {
                    it.haveTableSelect = tableSelects.map {
                        it.model.areaId
                    }.contains(it.clientId)
                }
                areaAdapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Hands the current selection to the child TableSelectFragment if it is attached.
     */
    fun addTable(){
      val fragment = childFragmentManager.findFragmentById(R.id.frameSecond) as? TableSelectFragment
        fragment?.addTag(tableSelects)
    }
    fun hideViewExpand(){
        val fragment = childFragmentManager.findFragmentById(R.id.frameSecond) as? TableSelectFragment
        fragment?.hideView()
    }

    /**
     * Interpolates ARGB between two colour resources over 450 ms and sets the view background on
     * each frame; nothing happens if the fragment has no context.
     */
    private fun animateColorValue(view: View, colorStart: Int, colorEnd: Int) {
        context?.let {
            val colorFrom = ContextCompat.getColor(it, colorStart)
            val colorTo = ContextCompat.getColor(it, colorEnd)
            val colorAnimation: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
            colorAnimation.duration = 450 // milliseconds
            colorAnimation.addUpdateListener { animator ->
                view.setBackgroundColor(animator.animatedValue as Int)
            }
            colorAnimation.start()
        }
    }
    /**
     * Handles a table tap. The cart entry is built from the selected area and the tapped table. In
     * multi-table mode an occupied table is blocked with a dialog unless orders per table are
     * enabled; otherwise its selection is toggled. In single mode an occupied table is blocked the
     * same way; otherwise the tap confirms immediately.
     */
    private val listCallBackTable = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            val category = tableAdapter.currentList[position]

            val tableItem = SPMCartItemTable(
                areaAdapter.getAreaSelect(areaIdSelected).name,
                areaAdapter.getAreaSelect(areaIdSelected).clientId,
                tableAdapter.currentList[position].model.clientId,
                tableAdapter.currentList[position].model.name
            )
            Log.d("TAG", "onItemCLickListe2ner:1 ${category.carts}")
            if(cartManage.isEnableOrdersMultiTable){
                val isMultiTable = mCartManageViewModel.isEnableOrdersPerTable
                // The !category.isSelected check lets an occupied table that is already selected,
                // such as one seeded from the cart, be deselected.
                if(!isMultiTable && category.carts.isNotEmpty() &&  !category.isSelected ) {
                    val title = "${tableItem.areaName} - ${tableItem.tableName}"
                    showDialogTableNotFree(title)
                }else{
                    tableAdapter.setSelect(position)
                    setListTableSelect(position)
                }
            }else{
                val isMultiTable = mCartManageViewModel.isEnableOrdersPerTable
                if (!isMultiTable && category.carts.isNotEmpty()) {
                    val title = "${tableItem.areaName} - ${tableItem.tableName}"
                    showDialogTableNotFree(title)
                } else {
                    gotoConfirm(listOf(tableItem),position,false)
                }
            }


        }
    }

    /**
     * Branches on cartManage.keyIntent. For a new order, the tables are saved, then the code goes
     * to payment, saves the cart when a "key" argument exists, or pops back. For an existing
     * order, a multi-table selection is merged with a computed change type, and a single table
     * goes through the change-table dialog.
     */
    fun gotoConfirm(tables : List<SPMCartItemTable>, position : Int = 0,isSelectMore : Boolean = false) {
        val viewModel = (mActivity as HomeActivity).viewModel

        if (cartManage.keyIntent != "TYPE_OLD_ORDER") {
            viewModel.saveTableCart(tables)
            if (isPayment) {
                directToPayment()
            } else if (valueBundle.isNotEmpty() && valueBundle != "null") {
                viewModel.updateItemByHour()
                if (viewModel.printBillTemp) {
                    val id = getRandomId()
                    if(viewModel.isDelivery()){
                        viewModel.saveCart(requireContext(), cartManage.keyIntent == "TYPE_CREATE_ORDER")
                        EventBus.getDefault().send(SPEventToastOrder(R.string.create_order_success, false))
                        popTo(HomeFragment::class.java)
                    }else{
                        viewModel.saveCart(requireContext(),cartManage.keyIntent == "TYPE_CREATE_ORDER",id)
                        // Non-delivery orders are saved under a generated id and read back after
                        // 500 ms; the cart observer in onCreate then opens that order.
                        handlerPostDelay({this@SelectAreaFragment.viewModel.getCart(id)},500)
                    }
                } else {
                    viewModel.saveCart(requireContext(), cartManage.keyIntent == "TYPE_CREATE_ORDER")
                    EventBus.getDefault().send(SPEventToastOrder(R.string.create_order_success, false))
                    popTo(HomeFragment::class.java)
                }
            } else {
                popToBackStack()
            }
        } else {
            if(isSelectMore){
                // Stays save only when every chosen table is already in the cart and the counts
                // match. For example, if the cart has T1 and T2, choosing T1 alone or T1 and T3
                // both give change_table.
                var typeChange = SPCartManageViewModel.STATE_CART.save
                tables.forEach {
                    if(! mCartManageViewModel.mCart.getTableCart().map {
                            it.tableId
                        }.contains(it.tableId)) typeChange = SPCartManageViewModel.STATE_CART.change_table
                }
                if(tables.size != mCartManageViewModel.mCart.getTableCart().size ){
                    typeChange = SPCartManageViewModel.STATE_CART.change_table
                }
                (mActivity as HomeActivity).viewModel.cartManageViewModelOrder.value?.mergeTables(tables.toMutableList(),typeChange)
                popTo(HomeFragment::class.java)

            }else{
                // For an existing order, the dialog opens only when the tapped table differs from
                // the cart's table or the cart has several tables. Re-tapping the same single
                // table does nothing.
                if(viewModel.cartManageViewModelOrder.value?.mCart?.mTableId != tableAdapter.currentList[position].model.clientId || viewModel.cartManageViewModelOrder.value?.mCart?.hasMoreTable() == true){
                    dialogChangeTable!!.showPopupWindow(
                        viewModel.cartManageViewModelOrder.value?.mCart?.mAreaName!! + " - " + viewModel.cartManageViewModelOrder.value?.mCart?.mTableName!!,
                        areaAdapter.getAreaSelect(areaIdSelected).name + " - " + tableAdapter.currentList[position].model.name,position)
                }
            }

        }
    }

    /**
     * An area tap stores its id and requests that area's tables, which arrive in
     * renderTableSuccess.
     */
    private val areaAdapterCallback = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            areaIdSelected = areaAdapter.getAreaId(position)
            viewModel.getTablesByArea(areaIdSelected!!)
        }
    }

    /**
     * A null or empty list shows the error layout. Otherwise all tables are loaded for seeding,
     * and the first area is marked and loaded, so each reload returns to the first area.
     */
    fun renderAreaSuccess(areas: List<SPMArea>?) {
        if (areas.isNullOrEmpty()) {
            binding!!.layoutContent.visibility = View.GONE
            binding!!.layoutErr.visibility = View.VISIBLE
        } else {
            viewModel.getAllTable()
            binding!!.layoutContent.visibility = View.VISIBLE
            binding!!.layoutErr.visibility = View.GONE
            areas[0].isSelect = true
            areaIdSelected = areas[0].clientId
            viewModel.getTablesByArea(areaIdSelected!!)
            areaAdapter.submitList(areas)
        }
    }

    fun handleFailureArea(failure: Failure?) {
        Log.e("NONAME", failure.toString())
        binding!!.layoutContent.visibility = View.GONE
        binding!!.layoutErr.visibility = View.VISIBLE
    }

    /**
     * For an existing order whose area is on screen, the cart's current table is dropped from the
     * list unless the table-select view is shown. Tables in tableSelects are then re-marked, the
     * list is sorted by orderNumber, and the totals are updated.
     */
    private fun renderTableSuccess(tables: MutableList<TableModelView>) {
        if ("TYPE_OLD_ORDER" == cartManage.keyIntent) {
            if ((mActivity as HomeActivity).viewModel.cartManageViewModelOrder.value?.mCart?.mAreaId == areaAdapter.getAreaSelect(
                    areaIdSelected
                ).clientId
            ) {
                // Walks backwards and stops at the first match, so at most one entry is removed.
                for (i in tables.size - 1 downTo 0) {
                    if (tables[i].model.clientId == (mActivity as HomeActivity).viewModel.cartManageViewModelOrder.value?.mCart?.mTableId) {
                        if(!isShowViewTableSelect())   tables.removeAt(i)
                        break
                    }
                }
            }
        }
        // Fresh table objects from the view model carry no selection, so matching clientIds
        // restores it across area switches.
        tables.forEach {
            if (tableSelects.map {
                    it.model.clientId
                }.contains(it.model.clientId)){
                it.isSelected = true
            }
        }

        tableAdapter.submitList(tables.sortedBy {
            it.model.orderNumber
        })
        // When the list is empty, both totals are reset.
        if (tables.isNotEmpty()) {
            // With five tables, two of which are not empty and hold 3 and 1 carts, the order total
            // is 4 and the table text gets 3 and 5.
            viewModel.setTotalOrder(getString(R.string.total_order, getTotalOrder(tables)))
            val totalTable = getTotalTable(tables)
            viewModel.setTotalTable(
                getString(R.string.total_table, (tables.size - totalTable), tables.size))
        } else {
            viewModel.setTotalOrder(getString(R.string.total_order, 0))
            viewModel.setTotalTable(getString(R.string.total_table, 0, 0))
        }
    }

    /**
     * Sums the cart counts of every table.
     */
    private fun getTotalOrder(areas: List<TableModelView>): Int {
        var total = 0
        for (tm in areas) {
            if (tm.carts.isEmpty().not()) {
                total += tm.carts.size
            }
        }
        return total
    }

    /**
     * Counts the tables whose isEmptyCart() is false.
     */
    private fun getTotalTable(areas: List<TableModelView>): Int {
        var total = 0
        for (tm in areas) {
            if (tm.isEmptyCart().not()) {
                total++
            }
        }
        return total
    }

    /**
     * Posts navigation to PayFragment through EventNextHome.
     */
    private fun directToPayment() {
        postNormal(
            EventNextHome(
                PayFragment::class.java
            )
        )
    }


    /**
     * A type 2 sync reloads areas, which in turn reloads all tables and the first area's tables.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        if (event.type == 2) {
            getAreas()
        }
    }
    /**
     * True in multi-table mode or when the cart already holds more than one table; this gates the
     * selection UI and counters.
     */
    fun isShowViewTableSelect() : Boolean{
        return mCartManageViewModel.isEnableOrdersMultiTable || mCartManageViewModel.mCart.tables.size > 1
    }
    /**
     * Deselects the event's table in both the grid and tableSelects, drops unselected entries and
     * refreshes the counters.
     */
    fun onBusEvent(event: SPEventRemoveTableSelect) {
        tableAdapter.currentList.firstOrNull {
            it.model.clientId == event.model.model.clientId
        }?.isSelected = false
        tableAdapter.notifyDataSetChanged()
        tableSelects.firstOrNull {
            it.model.clientId == event.model.model.clientId
        }?.isSelected = false
        tableSelects = tableSelects.filter {
            it.isSelected
        }.toMutableList()
        setSizeTableSelect()
    }
    /**
     * A change to the multi-table setting shows a non-cancelable notice whose button pops this
     * screen.
     */
    fun onBusEvent(event: SPEventChangeSettingOrderMultiTable) {
        showDialogSettingTable()
    }
    /**
     * The current multi-table selection; it is replaced by filtered copies, so other code should
     * not keep a reference to it.
     */
    private var tableSelects  : MutableList<TableModelView> = mutableListOf()

    fun showDialogSettingTable() {
        BaseDialogWithOneButton(
            requireContext(), getString(R.string.title_noti), getString(R.string.sp_label_dialog_setting_table),
            alignText = null,
            getString(R.string.sp_error_close),
            R.color.sp_color_blue, { popToBackStack() }, isCancelable = false
        ).show()
    }
    /**
     * Shows the occupied table's "area - table" name in an HTML message, and the button's action
     * is empty.
     */
    private fun showDialogTableNotFree(tableName : String){
        BaseDialogWithOneButton(
            requireContext(), getString(R.string.title_noti), "",
            alignText = getString(
                    R.string.dialog_noti_table_has_cart, tableName
                ).toHtml(
            ),
            getString(R.string.sp_error_close),
            R.color.sp_color_blue, {}, isCancelable = false
        ).show()
    }
}
