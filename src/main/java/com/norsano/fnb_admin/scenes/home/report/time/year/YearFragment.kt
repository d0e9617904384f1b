/*
 * Year tab of the time report picker, with three mutually exclusive rows (this year, previous
 * year, last 365 days) and a compare switch. Its state is restored from a TimePickerViewModel,
 * which is the parent's when the parent is a TimeReportPickerFragment. getTimeRangeSelect writes
 * the choice back to that view model and returns the selected range paired with a comparison
 * range, in epoch milliseconds. Ranges are shifted by the view model's hourStart and hourEnd and
 * by a day offset from Utils.
 */
package com.norsano.fnb_admin.scenes.home.report.time.year

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentYearBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.common.AppConstant.DatePicker.COMPARE_PERIOD_YEAR
import com.norsano.fnb.staff.features.utils.common.AppConstant.DatePicker.QUICK_365_DAY
import com.norsano.fnb.staff.features.utils.common.AppConstant.DatePicker.QUICK_PRE_YEAR
import com.norsano.fnb.staff.features.utils.common.AppConstant.DatePicker.QUICK_THIS_YEAR
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimePickerViewModel
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimeReportPickerFragment
import java.util.Calendar
import javax.inject.Inject

class YearFragment : FnbBaseFragment<FragmentYearBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: TimePickerViewModel
    /**
     * Chooses which setting Utils returns for timeSetting; it is read on every access, so changing
     * it later affects later range calculations.
     */
    var usingTimeReport: Boolean = false

    /**
     * Computed on every access, never cached, and used as a millisecond offset added to local
     * midnight.
     */
    private val timeSetting
        get() = Utils.getTimeReportSettting(usingTimeReport)

    /**
     * With a zero offset, range ends stop 1000 ms early, so an end lands on 23:59:59 instead of
     * the next midnight.
     */
    private val isStartAtZero
        get() = timeSetting == 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_year
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A TimeReportPickerFragment parent's view model replaces the injected one, so both share
        // selection state; with no parent or another parent type, the injected instance stays in
        // use.
        parentFragment?.let {
            if (it !is TimeReportPickerFragment) {
                return
            }
            this.viewModel = it.viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The three rows behave as a radio group: tapping an unchecked row checks its box and
            // clears the other two, and tapping the checked row does nothing, so once one box is
            // checked one always stays checked.
            lnThisYear.setOnClickListener {
                if (chkThisYear.isChecked) return@setOnClickListener
                chkThisYear.isChecked = true
                chkYearPre.isChecked = false
                chk365.isChecked = false
            }
            lnYearPre.setOnClickListener {
                if (chkYearPre.isChecked) return@setOnClickListener
                chkThisYear.isChecked = false
                chkYearPre.isChecked = true
                chk365.isChecked = false
            }
            ln365.setOnClickListener {
                if (chk365.isChecked) return@setOnClickListener
                chkThisYear.isChecked = false
                chkYearPre.isChecked = false
                chk365.isChecked = true
            }
        }
        // Runs after the listeners are attached, and relies on the view model already holding the
        // previous choice.
        setInitChecked()
        binding!!.lnCompare.visibility = if (viewModel.isShowCompare) View.VISIBLE else View.GONE
    }

    private fun setInitChecked() {
        // If the stored filter matches none of the three year types, every box keeps its layout
        // state, and getTimeRangeSelect may then return zero ranges.
        val initTypeCheckedTime = viewModel.typeBillfilter
        if (initTypeCheckedTime == QUICK_THIS_YEAR) {
            binding!!.chkThisYear.isChecked = true
            binding!!.chkYearPre.isChecked = false
            binding!!.chk365.isChecked = false
        } else if (initTypeCheckedTime == QUICK_PRE_YEAR) {
            binding!!.chkThisYear.isChecked = false
            binding!!.chkYearPre.isChecked = true
            binding!!.chk365.isChecked = false
        } else if (initTypeCheckedTime == QUICK_365_DAY) {
            binding!!.chkThisYear.isChecked = false
            binding!!.chkYearPre.isChecked = false
            binding!!.chk365.isChecked = true
        }

        // The switch is restored only when the last comparison type was the year one, so a compare
        // flag saved by another period type is not carried over.
        if (viewModel.typeCompare.value == COMPARE_PERIOD_YEAR) {
            binding!!.switchCompare.isChecked = viewModel.isCompare
        }
    }

    private fun getPairThisYear(): Pair<Long, Long> {
        // Today at local midnight; the day offset is used only in the first-day-of-year check
        // below.
        val currentCalender = Calendar.getInstance()
        currentCalender[Calendar.HOUR_OF_DAY] = 0
        currentCalender[Calendar.MINUTE] = 0
        currentCalender[Calendar.SECOND] = 0
        currentCalender[Calendar.MILLISECOND] = 0

        //check time start
        val calendarWaitStart = Calendar.getInstance()
        calendarWaitStart.add(Calendar.YEAR, -1)

        calendarWaitStart[Calendar.HOUR_OF_DAY] = 0
        calendarWaitStart[Calendar.MINUTE] = 0
        calendarWaitStart[Calendar.SECOND] = 0
        calendarWaitStart[Calendar.MILLISECOND] = 0

        // Moment the current report day begins, e.g. midnight plus an offset of 14400000 ms is
        // 04:00.
        val time = currentCalender.timeInMillis + timeSetting
        // On the first day of the year, before the report day starts, the previous year still applies
        if (DateTimeUtil.isFirstDayOfYear() && System.currentTimeMillis() < time) {
            currentCalender.add(Calendar.YEAR, -1)
            calendarWaitStart.add(Calendar.YEAR, -1)
        }
        val start: Long
        val end: Long

        // Setting 1 January gives the start; getActualMaximum then moves to 31 December, day 365
        // or 366 in a leap year.
        currentCalender[Calendar.MONTH] = Calendar.JANUARY
        currentCalender[Calendar.DAY_OF_MONTH] = 1
        start = currentCalender.timeInMillis + viewModel.hourStart
        currentCalender[Calendar.DAY_OF_YEAR] = currentCalender.getActualMaximum(Calendar.DAY_OF_YEAR)
        // Last day's midnight plus 86400000 ms reaches the next 1 January; with hourEnd 0 and a
        // zero offset, minus 1000 ms gives 31 December 23:59:59.
        end = currentCalender.timeInMillis + viewModel.hourEnd - (if (isStartAtZero) 1000 else 0) + 86400000L
        return Pair(start, end)
    }

    private fun getPairPreYear(): Pair<Long, Long> {
        // Same shift as in getPairThisYear: while today still belongs to the previous report year,
        // both calendars move back one more year.
        val currentCalender = Calendar.getInstance()
        currentCalender[Calendar.HOUR_OF_DAY] = 0
        currentCalender[Calendar.MINUTE] = 0
        currentCalender[Calendar.SECOND] = 0
        currentCalender[Calendar.MILLISECOND] = 0

        val preCalender = Calendar.getInstance()
        preCalender.add(Calendar.YEAR, -1)
        preCalender[Calendar.HOUR_OF_DAY] = 0
        preCalender[Calendar.MINUTE] = 0
        preCalender[Calendar.SECOND] = 0
        preCalender[Calendar.MILLISECOND] = 0

        val time = currentCalender.timeInMillis + timeSetting
        // On the first day of the year, before the report day starts, the previous year still applies
        if (DateTimeUtil.isFirstDayOfYear() && System.currentTimeMillis() < time) {
            currentCalender.add(Calendar.YEAR, -1)
            preCalender.add(Calendar.YEAR, -1)
        }
        val start: Long
        val end: Long

        currentCalender[Calendar.MONTH] = Calendar.JANUARY
        currentCalender[Calendar.DAY_OF_MONTH] = 1
        currentCalender[Calendar.DAY_OF_YEAR] = currentCalender.getActualMaximum(Calendar.DAY_OF_YEAR)

        preCalender[Calendar.MONTH] = Calendar.JANUARY
        preCalender[Calendar.DAY_OF_MONTH] = 1
        // The result comes only from preCalender: 1 January plus hourStart of the year before the
        // current report year, ending the same way as in getPairThisYear.
        start = preCalender.timeInMillis + viewModel.hourStart
        preCalender[Calendar.DAY_OF_YEAR] = preCalender.getActualMaximum(Calendar.DAY_OF_YEAR)
        end = preCalender.timeInMillis + viewModel.hourEnd - (if (isStartAtZero) 1000 else 0) + 86400000L

        return Pair(start, end)

    }

    private fun getPair365(): Pair<Long, Long> {
        val currentCalender = Calendar.getInstance()
        currentCalender[Calendar.HOUR_OF_DAY] = 0
        currentCalender[Calendar.MINUTE] = 0
        currentCalender[Calendar.SECOND] = 0
        currentCalender[Calendar.MILLISECOND] = 0

        val preCalender = Calendar.getInstance()
        preCalender.add(Calendar.YEAR, -1)
        preCalender[Calendar.HOUR_OF_DAY] = 0
        preCalender[Calendar.MINUTE] = 0
        preCalender[Calendar.SECOND] = 0
        preCalender[Calendar.MILLISECOND] = 0
        // Both ends are midnight plus the offset, one year apart, so the window rolls with the
        // current day instead of following calendar years.
        currentCalender.timeInMillis = currentCalender.timeInMillis + timeSetting
        preCalender.timeInMillis = preCalender.timeInMillis + timeSetting

        val startStr = DateTimeUtil.formatTimeMillis(preCalender.timeInMillis, AppConstant.DateTime.DD_MM_YYYY)
        val endStr = DateTimeUtil.formatTimeMillis(currentCalender.timeInMillis, AppConstant.DateTime.DD_MM_YYYY)
        val rangeStr = "$startStr -  $endStr"
        // Side effect: refreshes the shown date range on every call, so binding must be non-null
        // here.
        binding!!.tv365day.text = rangeStr
        return Pair(preCalender.timeInMillis, currentCalender.timeInMillis)
    }

    fun getTimeRangeSelect(): Pair<Pair<Long, Long>, Pair<Long, Long>> {with(binding!!) {
        // Switch state, compare type and chosen filter are saved before computing, so
        // setInitChecked can restore them next time.
        viewModel.isCompare = switchCompare.isChecked
        viewModel.typeCompareMutual.value = COMPARE_PERIOD_YEAR
        return if (chkThisYear.isChecked) {
            viewModel.typeBillfilter = QUICK_THIS_YEAR
            // The comparison is one calendar year ending where the selected range starts;
            // getPairThisYear is evaluated twice.
            return Pair(getPairThisYear(), getTimeRangeCompare(getPairThisYear()))
        } else if (chkYearPre.isChecked) {
            viewModel.typeBillfilter = QUICK_PRE_YEAR
            return Pair(getPairPreYear(), getTimeRangeCompare(getPairPreYear()))
        } else if (chk365.isChecked) {

            viewModel.typeBillfilter = QUICK_365_DAY
            // The comparison moves the start back 366 days (31622400000 ms) and the end back 365
            // days (31536000000 ms), so it is one day longer than the current window; getPair365
            // runs three times, each refreshing tv365day.
            return Pair(getPair365(), Pair(getPair365().first - 31622400000L, getPair365().second - 31536000000L))
        } else {
            // Reached only when no box is checked; callers then get four zeros.
            Pair(Pair(0L, 0L), Pair(0L, 0L))
        }
    }}

    /**
     * The comparison range ends where the current one starts, minus 1000 ms at a zero offset. It
     * goes back one calendar year from pairCurrent.first.
     */
    private fun getTimeRangeCompare(pairCurrent: Pair<Long, Long>): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = pairCurrent.first
        val curYears = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        val end = calendar.timeInMillis - if (isStartAtZero) 1000 else 0
        // Going back one calendar year from the start, e.g. 1 January of year N plus hourStart
        // becomes 1 January of year N-1 plus hourStart, which follows leap years unlike a fixed
        // millisecond shift.
        calendar.add(Calendar.YEAR, -1)
        return Pair(calendar.timeInMillis, end)
    }
}
