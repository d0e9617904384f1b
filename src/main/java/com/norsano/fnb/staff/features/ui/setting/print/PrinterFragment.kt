/*
 * Shows the printer settings screen: a list of kitchen printers with their connection state, plus
 * connection flags for the order, label and inventory printers, all read from mPrintProvider. The
 * kitchen list and the flags are rebuilt by initPrint, which runs once the view is created and
 * again whenever an EventUpdate with msg 2 arrives. The fragment receives those events only while
 * it is registered on the event bus, between onStart and onStop. Taps on the rows post
 * EventNextHome events that open the matching sub-screen, and the flags go to viewModel through
 * its setters.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.hide
import com.norsano.fnb.staff.databinding.FragmentPrinterBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.setting.print.adapter.KitchenAdapter
import com.norsano.fnb.staff.features.ui.setting.print.adapter.KitchenViewData
import com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrinterFragment
import com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenPrintFragment
import com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.pos.model.SPMPrint
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class PrinterFragment : FnbBaseFragment<FragmentPrinterBinding>() {

    @Inject
    lateinit var mPrintProvider: SPPrintProvider

    /**
     * Read from the "FROM_CART" argument and false when it is absent; when true, the kitchen
     * section is hidden after the view is built.
     */
    private val fromCart: Boolean by argument("FROM_CART", false)
    private val kitchenAdapter: KitchenAdapter by lazy { KitchenAdapter() }
    @Inject
    lateinit var viewModel: PrintViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun getLayoutId(): Int {
        return R.layout.fragment_printer
    }

    override fun onStart() {
        super.onStart()
        registerGreen()
    }

    override fun onStop() {
        super.onStop()
        unregisterGreen()
    }

    /**
     * Runs only between onStart and onStop, because registration happens there.
     */
    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        // Any other msg value is ignored, so the list is refreshed only for this one value.
        if (eventUpdate.msg == 2) {
            initPrint()
        }
    }

    /**
     * A kitchen row tap opens ConnectKitchenPrintFragment and passes the tapped row's clientId
     * under "CLIENT_ID".
     */
    private val kitchenAdapterCallback = object : ListAdapterCallback {
        override fun onKitchenClickListener(clientId: String) {
            postNormal(
                EventNextHome(
                    ConnectKitchenPrintFragment::class.java,
                    bundleOf("CLIENT_ID" to clientId)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning the callback here also creates the lazy adapter, so the adapter already has
        // its callback before onViewCreated attaches it to rcKitchen.
        kitchenAdapter.callback = kitchenAdapterCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = this@PrinterFragment.viewModel
            onClickListener = clickListener
            rcKitchen.setHasFixedSize(true)
            rcKitchen.adapter = kitchenAdapter
            // The inventory label and row show only when per-kitchen inventory printing is off,
            // and the preference is read only when the view is created.
            tvLabelInventory.isVisible = !AppPreferences.printForEachKitchenInventory
            layoutPrintInventory.isVisible = !AppPreferences.printForEachKitchenInventory
        }
        // Runs after the binding receives viewModel and the adapter, so the setters and items land
        // on a bound view.
        initPrint()
        if (fromCart) {
            binding?.constraintKitchen?.hide()
            binding?.tvKitchen?.hide()
        }
        // The callback writes through binding?, so it does nothing once the view's binding is
        // gone.
        mPrintProvider.getSizePrintError { visible ->
            binding?.imgPrintError?.isVisible = visible
        }
    }

    private fun initPrint() {
        initViewListKitchen()
        checkIsHaveCounterPrinter()
    }

    private fun initViewListKitchen() {
        // When mKitchens has no value, nothing is changed and the list and empty view keep their
        // previous state.
        mPrintProvider.mKitchens.value?.let {
            val kitchens = mutableListOf<KitchenViewData>()
            it.forEach {
                val kitchenViewData = KitchenViewData(it)
                // A kitchen counts as connected when either check is true for its clientId, for
                // example a host-only connection still marks it connected.
                kitchenViewData.isConnect =
                    mPrintProvider.isConnectPrint(kitchenViewData.clientId) || mPrintProvider.isConnectPrintHost(
                        kitchenViewData.clientId
                    )
                kitchens.add(kitchenViewData)
            }
            // An empty list hides rcKitchen and shows txtEmpKitchenPrint instead.
            showEmptyKitchenView(kitchens.isEmpty())
            kitchenAdapter.items = kitchens
        }
    }

    private fun showEmptyKitchenView(isEmpty: Boolean) {
        binding?.apply {
            rcKitchen.isVisible = !isEmpty
            txtEmpKitchenPrint.isVisible = isEmpty
        }
    }

    private fun checkIsHaveCounterPrinter() {
        // A missing key or a null entry gives null here, and the ?: false below turns that into a
        // "not connected" flag.
        val orderPrint = mPrintProvider.mPrintModelView.printInfoMap["order"] as SPMPrint?
        val labelPrint = mPrintProvider.mPrintModelView.printInfoMap["label"] as SPMPrint?
        val labelInventory = mPrintProvider.mPrintModelView.printInfoMap["inventory"] as SPMPrint?
        viewModel.setIsConnectedCounterPrinter(orderPrint?.let {
            mPrintProvider.isConnectPrint(it.applyFor)
        } ?: false)
        viewModel.setIsConnectedLabelPrinter(labelPrint?.let {
            mPrintProvider.isConnectPrint(it.applyFor) || mPrintProvider.isConnectPrintHost(it.applyFor)
        } ?: false)
        viewModel.setIsConnectedInventoryPrinter(labelInventory?.let {
            mPrintProvider.isConnectPrint(it.applyFor) || mPrintProvider.isConnectPrintHost(it.applyFor)
        } ?: false)
    }

    private val clickListener = View.OnClickListener {
        // Any view id not listed here is ignored.
        when (it.id) {
            R.id.iv_print_setting_back -> {
                onBackPressed()
            }
            R.id.layoutPrintInventory -> {
                postNormal(
                    EventNextHome(PrintInventoryFragment::class.java)
                )
            }
            R.id.layout_counter_print -> {
                // Passes this fragment's own arguments, including FROM_CART, on to
                // CounterPrinterFragment, or an empty Bundle when there are none.
                val args = arguments ?: Bundle()
                postNormal(
                    EventNextHome(
                        CounterPrinterFragment::class.java, args
                    )
                )
            }
            R.id.layoutPrintLabel -> {
                postNormal(
                    EventNextHome(PrintLabelFragment::class.java)
                )
            }
            R.id.view_print_error -> {
                postNormal(
                    EventNextHome(PrinterErrorFragment::class.java)
                )
            }
        }
    }

}
