/*
 * Lists failed print jobs from SPPrintProvider and lets the user delete them all, delete or
 * reprint a single row, or reprint the first five at once. The local printErrors list backs both
 * the adapter and the empty-state views, so setUpEmpty is called after each change to it. A
 * reprint looks up the printAgains entry whose clientId equals the error id, then sends that
 * entry's data to its printer's applyFor target.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentPrinterErrorBinding
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintError
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.setting.print.adapter.PrintErrorAdapter
import com.norsano.fnb.staff.features.utils.OnItemClickPrintError
import com.norsano.fnb.staff.features.utils.ui.setBgEnableText
import com.norsano.fnb.staff.printer.model.SPPrintBill

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrinterErrorFragment : FnbBaseFragment<FragmentPrinterErrorBinding>(), OnItemClickPrintError {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: PrintViewModel

    @Inject
    lateinit var mPrintProvider: SPPrintProvider

    var mAdapter: PrintErrorAdapter? = null

    /**
     * Delete and fast print are ignored while printErrors is empty.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_print_setting_back -> {
                onBackPressed()
            }

            R.id.tv_delete -> {
                if (printErrors.isNotEmpty()) deleteAll()
            }

            R.id.tv_print_fast -> {
                if (printErrors.isNotEmpty()) {
                    // The countdown restarts on each tap that reaches here.
                    createJob()
                    printFast()
                }
            }
        }
    }

    private var job: Job? = null
    /**
     * Countdown step shared by the iterations of createJob; it runs from 0 to 6.
     */
    private var realTime = 0
    /**
     * Source for the adapter and the empty-state views; deleteAll and printFast replace it with a
     * new list rather than mutating it.
     */
    private var printErrors: MutableList<SPMPrintError> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_printer_error

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = this@PrinterErrorFragment.viewModel
            onClickListener = clickListener

            mAdapter = PrintErrorAdapter().apply {
                onItemClick = this@PrinterErrorFragment
            }
            rcvPrints.adapter = mAdapter
        }
        mPrintProvider.getListPrintError {
            // Filled in place, so the adapter receives the same list object.
            printErrors.clear()
            printErrors.addAll(it)
            mAdapter?.items = printErrors
            setUpEmpty()
        }
    }

    fun deleteAll() {
        // Passes no ids and relies on isAll = true to select every stored error.
        mPrintProvider.deletePrintErrors(emptyList(), isAll = true)
        printErrors = mutableListOf()
        setUpEmpty()
    }

    fun printFast() {
        try {
            val idsPrint = mutableListOf<String>()
            // Takes at most five ids from the front. With 7 errors, indices 0 to 4 are taken and 2
            // remain; with 3 errors, all 3 are taken.
            if (printErrors.size < 5) printErrors.forEach { idsPrint.add(it.id) }
            else for (i in 0..4) idsPrint.add(printErrors.get(i).id)
            // The batch leaves the screen and the provider before any reprint runs, so a failing
            // print does not bring it back.
            printErrors = printErrors.filter { it.id !in idsPrint }.toMutableList()
            mAdapter?.items = printErrors
            mPrintProvider.deletePrintErrors(idsPrint, isAll = false)
            for (id in idsPrint) {
                // An id with no printAgains entry is dropped without being reprinted.
                val printAgain = mPrintProvider.printAgains.find { it.clientId == id } ?: continue
                var ex = printAgain.data
                if (ex is SPPrintBill) {
                    // Bills are reprinted with billNumber reset to 1, which changes the stored
                    // object itself.
                    ex.billNumber = 1
                }
                mPrintProvider.print(ex, printAgain.printer.applyFor)
            }

            setUpEmpty()
        } catch (e: Exception) {
            // Exceptions are only logged, so a batch can end up partly removed or partly printed.
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // GlobalScope is not tied to this fragment, so the countdown must be cancelled here.
        job?.cancel()
    }

    fun setUpEmpty() {
        binding?.apply {
            tvCount.isVisible = printErrors.isNotEmpty()
            rcvPrints.isVisible = printErrors.isNotEmpty()
            viewRootEmty.isVisible = printErrors.isEmpty()
            tvCount.text =
                context?.getString(R.string.sp_count_dialog_print_error, printErrors.size)
        }
    }

    // Counts down on the fast print button, which is enabled again after the countdown
    private fun createJob() {
        realTime = 0
        // Cancelling any earlier countdown keeps two coroutines from sharing realTime.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            repeat(6) {
                // Ticks 1 to 5 raise realTime to 1 through 5 and show 5 down to 1. On tick 6
                // realTime is already 5, so the normal label and enabled look return. realTime
                // then reaches 6, so no countdown text is set.
                if (realTime >= 5) {
                    binding?.tvPrintFast?.text =
                        context?.getString(R.string.sp_action_dialog_print_fast)
                    binding?.tvPrintFast?.setBgEnableText(true)
                }
                realTime++
                withContext(Dispatchers.Main) {
                    if (realTime < 6) {
                        binding?.tvPrintFast?.text =
                            context?.getString(R.string.sp_action_dialog_print_fast_job, 6 - realTime)
                        binding?.tvPrintFast?.setBgEnableText(false)
                    }
                }
                delay(1000L)
            }
        }
    }

    override fun onItemClickListener(view: View, position: Int, id: String, type: String) {
        try {
            // The stored error is deleted before the lookups. If either lookup fails, the row
            // stays visible even though the stored error is gone.
            mPrintProvider.deletePrintErrors(listOf(id), isAll = false)
            val printError = printErrors.find { it.id == id } ?: return
            val printAgain =
                mPrintProvider.printAgains.find { it.clientId == printError.id } ?: return
            mAdapter?.removeItem(position)
            setUpEmpty()
            // Any type other than print only removes the row.
            if (type == "print") {
                var ex = printAgain.data
                if (ex is SPPrintBill) {
                    ex.billNumber = 1
                }
                mPrintProvider.print(ex, printAgain.printer.applyFor)
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
}
