/*
 * Shows the open orders (carts) for one table and keeps that list current. In onCreate the
 * fragment registers on EventBus, gets its view model from the factory and sends each carts
 * emission to renderCartSuccess. onViewCreated binds the views, parses the JSON argument into the
 * adapter and sets the create button and footer from the shared SPCartManageViewModel and role
 * permissions. Bus events ask the view model to reload this table's carts, and the result comes
 * back through the same carts stream. A row tap or the create button hands off to goToCart with an
 * existing cart or a new table cart.
 */
package com.norsano.fnb.staff.features.ui.home.area.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentListOrderByTableBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.bill.adapter.BillAdapter
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.addDefaultDecorator
import com.norsano.fnb.staff.features.utils.argument
import javax.inject.Inject

class ListOrderByTableFragment : FnbBaseFragment<FragmentListOrderByTableBinding>() {

    @Inject lateinit var mCartManage: SPCartManageViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The injected instance is overwritten in onCreate by the factory-built model, so the binding
     * and the bus handler use that one.
     */
    @Inject
    lateinit var viewModel: ListOrderByTableViewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_list_order_by_table
    }

    private val adapter by lazy {
        BillAdapter(true)
    }
    /**
     * A JSON array of SPMCart, parsed once in onViewCreated to fill the list before any reload.
     */
    private val dataList by argument("dataList", "")
    private val tableId by argument(BUNDLE_TABLE_ID, "")
    private val tableName by argument(BUNDLE_TABLE_NAME, "")
    private val areaName by argument(BUNDLE_AREA_NAME, "")
    private val areaId by argument(BUNDLE_AREA_ID, "")
    private val clickListener: View.OnClickListener =
        View.OnClickListener { v ->
            when (v.id) {
                R.id.btn_create_order ->{
                    // Stores this table's area and table identity in the shared cart manager
                    // before navigating, so the new cart opens bound to this table.
                    mCartManage.cartItemTable = SPMCartItemTable(areaName,areaId,tableId,tableName)
                    goToCart(null, "TYPE_TABLE")
                }

            }
        }

    private val listCallBack: ListAdapterCallback = object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // The position is resolved to the adapter's cart, which opens as an existing order.
            goToCart(adapter.getCart(position), "TYPE_OLD_ORDER")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val model = ViewModelProvider(this, viewModelFactory).get(ListOrderByTableViewModel::class.java)
        // A null emission becomes an empty list, and renderCartSuccess then closes the screen.
        observe(model.carts) { renderCartSuccess(it ?: emptyList()) }
        viewModel = model
        adapter.callback = listCallBack
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModels = viewModel
            onClickListener = this@ListOrderByTableFragment.clickListener
            orderRv.setHasFixedSize(true)
            orderRv.adapter = this@ListOrderByTableFragment.adapter
            orderRv.addDefaultDecorator()
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

        }

        // ListOfSomething supplies the List<SPMCart> type that Gson needs to build typed elements.
        val myData = gson.fromJson<List<SPMCart>>(dataList, ListOfSomething(SPMCart::class.java))
        val carts: MutableList<SPMCart> = myData.toMutableList()
        viewModel.setSubTitle(getString(R.string.table_order, tableName))
        viewModel.setTotalOrder(getString(R.string.list_order, carts.size))
        adapter.items = carts
        // Comparing with true makes a null mode count as off, so the button is neither selected
        // nor clickable.
        binding!!.btnCreateOrder.isSelected = mCartManage.mIsModeManageTable == true
        binding!!.btnCreateOrder.isClickable = mCartManage.mIsModeManageTable == true
        binding!!.btnCreateOrder.isVisible=mCartManage.isEnableOrdersPerTable
        binding!!.rltPaymentFoot.isVisible = SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_CART)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun renderCartSuccess(tables: List<SPMCart>?) {
        try {
            // An empty or null result leaves the adapter with an empty list, the count is
            // refreshed, and the screen is left. Any exception on this path is logged at debug
            // level and swallowed.
            adapter.items = tables?.toMutableList() ?: mutableListOf()
            viewModel.setTotalOrder(getString(R.string.list_order, tables?.size))
            if (tables.isNullOrEmpty()) {
                onBackPressed()
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }


    }

    /**
     * Types 1 and 44 reload the carts for tableId. Type 18 re-reads the manage-table mode for the
     * create button. All other types are ignored.
     */
    fun onBusEvent(syncMessage: SPEventSyncMessage) {
        when (syncMessage.type) {
            1, 44 -> {
                viewModel.getCartByIdTable(tableId)
            }
            18 -> {
                binding!!.btnCreateOrder.isSelected = mCartManage.mIsModeManageTable == true
                binding!!.btnCreateOrder.isClickable = mCartManage.mIsModeManageTable == true
            }
        }
    }


    /**
     * Bundle keys that callers use to pass table and area identity as arguments.
     */
    companion object {
        const val BUNDLE_TABLE_NAME = "BUNDLE_TABLE_NAME"
        const val BUNDLE_TABLE_ID = "BUNDLE_TABLE_ID"
        const val BUNDLE_CART_ID = "BUNDLE_CART_ID"
        const val BUNDLE_AREA_NAME = "BUNDLE_AREA_NAME"
        const val BUNDLE_AREA_ID = "BUNDLE_AREA_ID"


    }


}
