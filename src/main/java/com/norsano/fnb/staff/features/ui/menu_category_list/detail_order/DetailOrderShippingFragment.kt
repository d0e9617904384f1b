/*
 * Shows a shipping order's cart lines, cashier name and print actions. In onCreate it registers on
 * the event bus and observes the shared view model's cart. Each cart it receives refills the
 * adapter with discounts and lines, then requests print data by client id. The print icon opens an
 * ActionPrintCart dialog whose two callbacks lead to a kitchen reprint or a temporary bill, each
 * behind an internet check. Leaving by the back icon or system back resets the shipment info.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.os.Bundle
import android.view.View

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter.DetailShippingAdapter
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.widget.DividerDashItemDecoration
import com.norsano.fnb.staff.databinding.FragmentDetailOrderShippingBinding

class DetailOrderShippingFragment :
    FnbBaseFragment<FragmentDetailOrderShippingBinding>() {

    /**
     * Assigned in onCreate, before onViewCreated reads it; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var viewModel: MenuAndOderListViewModel
    /**
     * First touched in onCreate, so its tooltip callback is set before the RecyclerView receives
     * it.
     */
    private val orderItemCartAdapter by lazy {
        DetailShippingAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_detail_order_shipping

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the subscription follows the fragment's
        // lifetime, not its view's.
        EventBus.getDefault().register(this)
        val model = this.getMenuOrderViewModel()
        // Each cart the model emits runs handleCartManageViewModelOrder.
        observe(model.cartManageViewModelOrder, ::handleCartManageViewModelOrder)
        viewModel = model
        orderItemCartAdapter.callback = (object : ListAdapterCallback {
            override fun onTooltipClick(view: View, position: Int) {
                showToolTip(view)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setViewModels(viewModel)
            cartRv.adapter = orderItemCartAdapter

            cartRv.addItemDecoration(DividerDashItemDecoration(requireContext()))
            ivPrint.setOnClickListener {
                showMoreActionPrint()
            }
        }
        // Shipment info is cleared both before and after leaving the screen
        binding!!.ivBack.setOnClickListener {
            viewModel.shipmentInfo.value = SPShipmentInfo()
            hideToolTip()
            popTo(HomeFragment::class.java)
            viewModel.shipmentInfo.value = SPShipmentInfo()
        }
        // System back only resets the shipment info here; unlike the back icon, it does not hide
        // the tooltip or pop to HomeFragment in this block.
        handleBackPressed {
            viewModel.shipmentInfo.value = SPShipmentInfo()
        }
    }

    fun showMoreActionPrint() {
        // A new dialog is built on each tap and shown through childFragmentManager, so this
        // fragment hosts it.
        val cart = ActionPrintCart.newInstance()
        cart.setOnActionListener(object : OnActionPrintCartListener {
            override fun onPrintItemAgain() {
                printItemAgain()
            }

            override fun onPrintTemp() {
                printTemp()
            }
        })
        cart.showDialog(childFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun handleCartManageViewModelOrder(spCartManageViewModel: SPCartManageViewModel?) {
        // A null cart is skipped, so the list keeps what it last showed.
        spCartManageViewModel ?: return
        orderItemCartAdapter.setListDiscount(spCartManageViewModel.mCart.mListDiscount)
        orderItemCartAdapter.items = spCartManageViewModel.mCart.getListCartOld()
        // The same cart's client id requests its print data, so print data follows each cart
        // update.
        viewModel.getCartPrint(spCartManageViewModel.mCart.clientId)
        // A cart that arrives while no view exists finds binding null, and the cashier name is not
        // set.
        binding?.tvCashierName
            ?.text = spCartManageViewModel.mCart.cashierName
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        event.type
    }

    fun printItemAgain() {
        // Runs the reprint only when runFuncWithCheckInternet lets the block run.
        runFuncWithCheckInternet {
            viewModel.setCartToKitchen(isPrintHost = true, isSendPrintToKitchen = {
            })
        }
    }

    fun printTemp() {
        runFuncWithCheckInternet {
            // The flag is set before saveCart, so the save sees that a temporary bill is wanted.
            viewModel.printBillTemp = true
            viewModel.saveCart(requireContext())
        }
    }
}
