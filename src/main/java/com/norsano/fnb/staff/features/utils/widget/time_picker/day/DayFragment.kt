/*
 * Lets the user pick today or yesterday as the report day, and the previous day or the same
 * weekday a week earlier as the comparison, then turns that choice into millisecond ranges.
 * Selections live in a TimePickerViewModel, which is taken from the parent picker fragment when
 * one hosts this page. On view creation, setTypeFilter restores the checkbox states from the view
 * model. getTimeRangeSelect later computes both ranges and writes the filter, the comparison type
 * and the compare switch back to it.
 */
package com.norsano.fnb.staff.features.utils.widget.time_picker.day

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentDayNewBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.setBeginTime
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimePickerViewModel
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimeReportPickerFragment

import java.util.Calendar

import javax.inject.Inject

class DayFragment : FnbBaseFragment<FragmentDayNewBinding>() {

    var usingTimeReport = false
    /**
     * Evaluated once on first use, so changing usingTimeReport afterwards has no effect on it.
     */
    private val isStartZero by lazy {
        getTimeSetting() == 0L
    }

    @Inject
    lateinit var viewModel: TimePickerViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var pairToday: Pair<Long, Long> = Pair(0, 0)
    private var pairYesterday: Pair<Long, Long> = Pair(0, 0)

    private fun getTimeSetting(): Long {
        return Utils.getTimeReportSettting(usingTimeReport)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_day_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected here, or the lateinit access throws. The view
        // model is then replaced by the parent's, so both fragments share the same selections.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(TimePickerViewModel::class.java)
        val parent = parentFragment
        if(parent != null && parent is TimeReportPickerFragment) {
            this.viewModel = parent.viewModel
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Each row pair acts as a radio group: tapping an already checked row does nothing,
            // otherwise it checks that row and unchecks its partner.
            lnToday.setOnClickListener {
                if (chkToday.isChecked) return@setOnClickListener
                chkToday.isChecked = !chkToday.isChecked
                chkYes.isChecked = !chkToday.isChecked
            }

            lnYesterday.setOnClickListener {
                if (chkYes.isChecked) return@setOnClickListener
                chkYes.isChecked = !chkYes.isChecked
                chkToday.isChecked = !chkYes.isChecked
            }

            lnCompareDayPre.setOnClickListener {
                if (chkDayPre.isChecked) return@setOnClickListener
                chkDayPre.isChecked = !chkDayPre.isChecked
                chkWeekPre.isChecked = !chkDayPre.isChecked
            }

            lnCompareWeekPre.setOnClickListener {
                if (chkWeekPre.isChecked) return@setOnClickListener
                chkWeekPre.isChecked = !chkWeekPre.isChecked
                chkDayPre.isChecked = !chkWeekPre.isChecked
            }
        }
        setTypeFilter()
        binding!!.lnCompare.visibility = if(viewModel.isShowCompare) View.VISIBLE else View.GONE
    }


    private fun getPairYes() {
        val beginCal = Calendar.getInstance().apply {
            setBeginTime()
        }
        // timePos is the configured start of the report day. Before it, and unless the setting is
        // zero, the current report day is still the previous calendar day.
        val timePos = beginCal.timeInMillis+ getTimeSetting()
        // Starts from local midnight today, steps back one extra day if the current report day has
        // not begun, then one more day to reach the day before it.
        val selectCal = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
            if(System.currentTimeMillis()<timePos && !isStartZero) {
                timeInMillis = timeInMillis.minus(DateUtils.DAY_IN_MILLIS)
            }
            timeInMillis = timeInMillis.minus(DateUtils.DAY_IN_MILLIS)
        }

        // Example: with isStartZero, hourStart 0, hourEnd 0 and a selected midnight M, the range
        // runs from M to M + 86,399,000, ending one second before the next day.
        pairYesterday = Pair(
            selectCal.timeInMillis + viewModel.hourStart,
            selectCal.timeInMillis + viewModel.hourEnd + DateUtils.DAY_IN_MILLIS - if(isStartZero) 1000 else 0
        )
    }

    private fun getPairToday() {
        // beginCal is reused as selectCal below, so the day shift changes it in place.
        val beginCal = Calendar.getInstance().apply {
            setBeginTime()
        }
        val timePos = beginCal.timeInMillis+ getTimeSetting()
        // Before the configured start of the report day, the current report day is still the previous one
        val selectCal = beginCal.apply {
            if(System.currentTimeMillis()<timePos && !isStartZero) {
                timeInMillis = timeInMillis.minus(DateUtils.DAY_IN_MILLIS)
            }
        }
        // Without isStartZero, the end is begin + hourEnd + 86,400,000 with no one-second trim, so
        // the range runs hourEnd past the next day's begin time.
        pairToday = Pair(
            selectCal.timeInMillis + viewModel.hourStart,
            selectCal.timeInMillis + viewModel.hourEnd + DateUtils.DAY_IN_MILLIS - if(isStartZero) 1000 else 0
        )
    }

    /**
     * Needs a live view, because every binding access asserts non-null. Returns the chosen range
     * first and the comparison range second.
     */
    fun getTimeRangeSelect(): Pair<Pair<Long, Long>, Pair<Long, Long>> {
        val pair = if (binding!!.chkToday.isChecked) {
            getPairToday()
            viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_TODAY
            // The comparison range keeps the same length and is shifted back by 604,800,000 ms for
            // the same weekday last week, or by 86,400,000 ms for the previous day.
            Pair(pairToday, if (binding!!.chkWeekPre.isChecked){
                Pair(pairToday.first - DateUtils.WEEK_IN_MILLIS, pairToday.second - DateUtils.WEEK_IN_MILLIS)
            }else Pair(pairToday.first - DateUtils.DAY_IN_MILLIS, pairToday.second- DateUtils.DAY_IN_MILLIS))
        } else {
            getPairYes()
            viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_YESTERDAY
            Pair(pairYesterday, if (binding!!.chkWeekPre.isChecked) Pair(pairYesterday.first - DateUtils.WEEK_IN_MILLIS, pairYesterday.second - DateUtils.WEEK_IN_MILLIS) else Pair(pairYesterday.first - DateUtils.DAY_IN_MILLIS, pairYesterday.second- DateUtils.DAY_IN_MILLIS))
        }

        viewModel.typeCompareMutual.value = if(binding!!.chkWeekPre.isChecked) AppConstant.DatePicker.COMPARE_SAME_WEEKDAY else AppConstant.DatePicker.COMPARE_PRE_DAY
        viewModel.isCompare = binding!!.switchCompare.isChecked
        return pair
    }

    private fun setTypeFilter() {
        // Values other than those listed leave the checkboxes as the layout set them. The compare
        // switch is restored only when the comparison type matches one of the two cases.
        when (viewModel.typeBillfilter) {
            AppConstant.DatePicker.QUICK_TODAY -> {
                binding!!.chkToday.isChecked = true
                binding!!.chkYes.isChecked = false
            }
            AppConstant.DatePicker.QUICK_YESTERDAY -> {
                binding!!.chkToday.isChecked = false
                binding!!.chkYes.isChecked = true
            }
        }
        when (viewModel.typeCompare.value) {
            AppConstant.DatePicker.COMPARE_PRE_DAY -> {
                binding!!.switchCompare.isChecked = viewModel.isCompare
                binding!!.chkDayPre.isChecked = true
                binding!!.chkWeekPre.isChecked = false
            }
            AppConstant.DatePicker.COMPARE_SAME_WEEKDAY -> {
                binding!!.switchCompare.isChecked = viewModel.isCompare
                binding!!.chkWeekPre.isChecked = true
                binding!!.chkDayPre.isChecked = false
            }
        }
    }
}
