/*
 * Shows a list of print styles passed in as a JSON string argument and lets the user choose one.
 * The adapter keeps which row is selected; the confirm view reads that choice, posts it in an
 * EventUpdate with code 17 and then goes back, so whoever listens for code 17 gets the chosen
 * SPDataPrintStyle.
 */
package com.norsano.fnb.staff.features.ui.setting.print.list

import android.os.Bundle
import android.view.View

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentListPrinterBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle
import com.norsano.fnb.staff.features.ui.setting.print.list.adapter.PrinterTypeAdapter
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal

class ListPrinterFragment : FnbBaseFragment<FragmentListPrinterBinding>() {
    override fun getLayoutId() = R.layout.fragment_list_printer

    private val listPrinter:String by argument("PRINTER_TYPE", "")

    private val printerTypeAdapter by lazy { PrinterTypeAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.ivPrintSettingBack.setOnClickListener { onBackPressed() }
            it.rcvPrinterType.setHasFixedSize(true)
            it.rcvPrinterType.adapter = printerTypeAdapter
            //chon printer
            it.tvCounterPrintTabInternalConnect.setOnClickListener {
                // itemSelected uses first, so it throws NoSuchElementException when no item is
                // marked selected at the time of the tap.
                postNormal(EventUpdate(17, printerTypeAdapter.itemSelected))
                onBackPressed()
            }
            it.ivPrintSettingBack.setOnClickListener {
                onBackPressed()
            }

        }

        // Parses the argument into a list of SPDataPrintStyle; assigning items goes through the
        // adapter's setter, which redraws the whole list.
        printerTypeAdapter.items = gson.fromJson(listPrinter,
            ListOfSomething(SPDataPrintStyle::class.java)) as List<SPDataPrintStyle>
    }
}
