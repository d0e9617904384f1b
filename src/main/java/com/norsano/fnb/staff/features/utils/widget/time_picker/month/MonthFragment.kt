/*
 * Builds the month page of a report time picker: the "this month", "previous month" and "last 30
 * days" choices, plus an optional comparison range. Each option turns into a pair of epoch
 * millisecond bounds. Those bounds start at local midnight, are moved by a report time setting
 * from Utils, and are padded by viewModel.hourStart and hourEnd. Checkbox state is restored from
 * TimePickerViewModel in setInitChecked. getTimeRangeSelect writes the user's choice back to the
 * view model before building the current and compare pairs. When hosted by
 * TimeReportPickerFragment, the view model is the parent's, so both fragments read and write the
 * same selection.
 */
package com.norsano.fnb.staff.features.utils.widget.time_picker.month

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentMonthBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimePickerViewModel
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimeReportPickerFragment
import java.util.Calendar
import javax.inject.Inject

class MonthFragment : FnbBaseFragment<FragmentMonthBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned again in onCreate, so the injected instance is replaced before any view code reads
     * it.
     */
    @Inject
    lateinit var viewModel: TimePickerViewModel
    /**
     * Lazy, so usingTimeReport must be set before the first range is computed. Later changes to
     * the flag alter getTimeSetting() but not this cached value.
     */
    private val isStartAtZero by lazy { getTimeSetting() == 0L }

    /**
     * Chooses which report time setting getTimeSetting asks Utils for.
     */
    var usingTimeReport = false


    /**
     * A millisecond offset added to midnight to mark when a report day starts; zero means days
     * start at midnight.
     */
    private fun getTimeSetting() = Utils.getTimeReportSettting(usingTimeReport)


    /**
     * Returns the current month from day 1 at midnight plus hourStart to the last day's end plus
     * hourEnd. For example, on 15 Mar with a zero setting it gives 1 Mar 00:00 to 31 Mar 23:59:59
     * before the hour padding.
     */
    private fun getPairThisMonth(): Pair<Long, Long> {
        val calendarStartThisMonth = Calendar.getInstance()
        calendarStartThisMonth[Calendar.HOUR_OF_DAY] = 0
        calendarStartThisMonth[Calendar.MINUTE] = 0
        calendarStartThisMonth[Calendar.SECOND] = 0
        calendarStartThisMonth[Calendar.MILLISECOND] = 0
        val calendarStartLastMonth = Calendar.getInstance()
        calendarStartLastMonth[Calendar.HOUR_OF_DAY] = 0
        calendarStartLastMonth[Calendar.MINUTE] = 0
        calendarStartLastMonth[Calendar.SECOND] = 0
        calendarStartLastMonth[Calendar.MILLISECOND] = 0

        val timeSetting = getTimeSetting()
        val pairResult: Pair<Long, Long>
        val currTime = calendarStartThisMonth.timeInMillis + timeSetting

        calendarStartLastMonth[Calendar.MONTH] =
            if (calendarStartLastMonth[Calendar.MONTH] == 0) 11 else calendarStartLastMonth[Calendar.MONTH] - 1

        val isFirstDayStartMonth =
            if (calendarStartThisMonth[Calendar.DAY_OF_MONTH] != 1) false else true

        //Check xem ngay hien tai la dau ngay hay ko
        if (isFirstDayStartMonth && System.currentTimeMillis() < currTime) {
            // Reached only on day 1 before midnight plus the time setting. That moment still
            // belongs to the previous report month, so the month is stepped back one.
            val monthThisMonth = calendarStartThisMonth[Calendar.MONTH]
            // January has to move to December of the previous year, so the year is decremented
            // before MONTH is set to 11.
            if (monthThisMonth == 0) {
                calendarStartThisMonth.add(Calendar.YEAR, -1)
            }
            calendarStartThisMonth[Calendar.MONTH] =
                if (monthThisMonth == 0) 11 else monthThisMonth - 1

            calendarStartLastMonth[Calendar.MONTH] =
                if (monthThisMonth == 0) 10 else monthThisMonth - 2
        }
        // Day 1 is valid in every month, so this never overflows into the next month.
        calendarStartThisMonth[Calendar.DAY_OF_MONTH] = 1
        val startThisMonth = calendarStartThisMonth.timeInMillis
        val endThisMonth: Long
        calendarStartThisMonth.set(
            Calendar.DAY_OF_MONTH,
            calendarStartThisMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        )
        // Adds one day (86,400,000 ms) to the last day's midnight. When days start at midnight it
        // then removes one second, so the end is 23:59:59 rather than the next month's first
        // instant.
        endThisMonth =
            calendarStartThisMonth.timeInMillis + (60 * 60 * 24 * 1000) - if(isStartAtZero) 1000 else 0
        // The view model's hour offsets are added here after the calendar arithmetic, so they
        // shift both bounds without affecting which month was chosen.
        pairResult = Pair(
            startThisMonth + viewModel.hourStart,
            endThisMonth + viewModel.hourEnd
        )
        return pairResult
    }

    /**
     * Returns the month before the current report month, with the same day-1 rollback and the same
     * end-of-day and hour-offset rules as getPairThisMonth.
     */
    private fun getPairPreMonth(): Pair<Long, Long> {
        val calendarStartThisMonth = Calendar.getInstance()
        calendarStartThisMonth[Calendar.HOUR_OF_DAY] = 0
        calendarStartThisMonth[Calendar.MINUTE] = 0
        calendarStartThisMonth[Calendar.SECOND] = 0
        calendarStartThisMonth[Calendar.MILLISECOND] = 0
        val calendarStartLastMonth = Calendar.getInstance()
        calendarStartLastMonth[Calendar.HOUR_OF_DAY] = 0
        calendarStartLastMonth[Calendar.MINUTE] = 0
        calendarStartLastMonth[Calendar.SECOND] = 0
        calendarStartLastMonth[Calendar.MILLISECOND] = 0

        val pairResult: Pair<Long, Long>

        val timeSetting = getTimeSetting()
        val currTime = calendarStartThisMonth.timeInMillis + timeSetting

        // When the current month is January, the year is dropped first so that MONTH 11 lands in
        // December of last year.
        if (calendarStartLastMonth[Calendar.MONTH] == 0){
            calendarStartLastMonth.add(Calendar.YEAR, -1)
        }
        calendarStartLastMonth[Calendar.MONTH] =
            if (calendarStartLastMonth[Calendar.MONTH] == 0) 11 else calendarStartLastMonth[Calendar.MONTH] - 1

        val isFirstDayStartMonth =
            if (calendarStartThisMonth[Calendar.DAY_OF_MONTH] != 1) false else true

        //Check xem ngay hien tai la dau ngay hay ko
        if (isFirstDayStartMonth && System.currentTimeMillis() < currTime) {
            // In the day-1 rollback this calendar goes back two months. A result of -1 for
            // February is normalised by the lenient Calendar to December of the year before.
            val monthThisMonth = calendarStartThisMonth[Calendar.MONTH]
            calendarStartThisMonth[Calendar.MONTH] =
                if (monthThisMonth == 0) 11 else monthThisMonth - 1

            calendarStartLastMonth[Calendar.MONTH] =
                if (monthThisMonth == 0) 10 else monthThisMonth - 2
        }

        calendarStartThisMonth[Calendar.DAY_OF_MONTH] = 1
        calendarStartThisMonth.set(
            Calendar.DAY_OF_MONTH,
            calendarStartThisMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        )

        // Resetting to day 1 gives the start of the chosen month at local midnight.
        calendarStartLastMonth[Calendar.DAY_OF_MONTH] = 1
        val startLastMonth = calendarStartLastMonth.timeInMillis
        val endLastMonth: Long
        calendarStartLastMonth.set(
            Calendar.DAY_OF_MONTH,
            calendarStartLastMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        )
        // Same end rule as the current month: one day past the last day's midnight, minus a second
        // when days start at zero.
        endLastMonth = calendarStartLastMonth.timeInMillis + (60 * 60 * 24 * 1000) - if(isStartAtZero) 1000 else 0 // 1 day
        pairResult = Pair(startLastMonth + viewModel.hourStart, endLastMonth + viewModel.hourEnd)
        return pairResult

    }

    /**
     * Ends at today's midnight plus the time setting and starts exactly 30×24 hours earlier. For
     * example, 31 Jan 00:00 gives 1 Jan 00:00. Unlike the month pairs, no hourStart or hourEnd is
     * added.
     */
    private fun getPair30day(): Pair<Long, Long> {
        val currTime = System.currentTimeMillis()
        val timeSetting = getTimeSetting()
        val currTimeStamp = System.currentTimeMillis() + timeSetting
        val calendarStartThisMonth = Calendar.getInstance()
        calendarStartThisMonth[Calendar.HOUR_OF_DAY] = 0
        calendarStartThisMonth[Calendar.MINUTE] = 0
        calendarStartThisMonth[Calendar.SECOND] = 0
        calendarStartThisMonth[Calendar.MILLISECOND] = 0
        val calendarStartLastMonth = Calendar.getInstance()
        calendarStartLastMonth[Calendar.HOUR_OF_DAY] = 0
        calendarStartLastMonth[Calendar.MINUTE] = 0
        calendarStartLastMonth[Calendar.SECOND] = 0
        calendarStartLastMonth[Calendar.MILLISECOND] = 0
        calendarStartThisMonth.timeInMillis = calendarStartThisMonth.timeInMillis + timeSetting
        // Fixed millisecond arithmetic rather than Calendar.add, so the span is always exactly
        // 2,592,000,000 ms.
        calendarStartLastMonth.timeInMillis = calendarStartThisMonth.timeInMillis - 1000L * 60 * 60 * 24 * 30

        val textResult =
            "${DateTimeUtil.formatTimeMillis(
                calendarStartLastMonth.timeInMillis,
                AppConstant.DateTime.DD_MM_YYYY
            )} -  ${DateTimeUtil.formatTimeMillis(
                calendarStartThisMonth.timeInMillis,
                AppConstant.DateTime.DD_MM_YYYY
            )}"
        // Every call rewrites the 30-day label as a side effect, and getTimeRangeSelect calls this
        // several times.
        binding!!.tv30day.text = textResult
        return Pair(calendarStartLastMonth.timeInMillis, calendarStartThisMonth.timeInMillis)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_month
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment-scoped view model, used when there is no suitable parent.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TimePickerViewModel::class.java)
        // Under TimeReportPickerFragment the parent's view model is used instead. This lets
        // getTimeRangeSelect's writes reach the parent.
        parentFragment?.let {
            if(it is TimeReportPickerFragment){
                viewModel = it.viewModel
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row acts as a radio button in its group. Clicking the checked row does nothing, so
        // a group can't be left with nothing checked by clicking.
        binding?.run {
            setInitChecked()
            lnThisMonth.setOnClickListener {
                if (chkThisMonth.isChecked) return@setOnClickListener
                chkThisMonth.isChecked = true
                chkMonthPre.isChecked = false
                chk30day.isChecked = false
            }
            lnMonthPre.setOnClickListener {
                if (chkMonthPre.isChecked) return@setOnClickListener
                chkThisMonth.isChecked = false
                chkMonthPre.isChecked = true
                chk30day.isChecked = false
            }
            ln30day.setOnClickListener {
                if (chk30day.isChecked) return@setOnClickListener
                chkThisMonth.isChecked = false
                chkMonthPre.isChecked = false
                chk30day.isChecked = true
            }

            lnSameMonth.setOnClickListener {
                if (chkSameMonth.isChecked) return@setOnClickListener
                chkSameMonth.isChecked = true
                chkPeriod.isChecked = false
            }

            lnPeriod.setOnClickListener {
                if (chkPeriod.isChecked) return@setOnClickListener
                chkPeriod.isChecked = true
                chkSameMonth.isChecked = false
            }
        }
        // The compare section is hidden unless the view model asks for it. Its checkboxes are
        // still read by getTimeRangeSelect.
        binding!!.lnCompare.visibility =
            if (viewModel.isShowCompare) View.VISIBLE else View.GONE
    }

    /**
     * Restores the checkboxes from the view model. An unmatched typeBillfilter or typeCompare
     * leaves the layout's own checked states unchanged.
     */
    private fun setInitChecked() {
        when (viewModel.typeBillfilter) {
            AppConstant.DatePicker.QUICK_THIS_MONTH -> {
                binding!!.chkThisMonth.isChecked = true
                binding!!.chkMonthPre.isChecked = false
                binding!!.chk30day.isChecked = false
            }
            AppConstant.DatePicker.QUICK_PRE_MONTH -> {
                binding!!.chkThisMonth.isChecked = false
                binding!!.chkMonthPre.isChecked = true
                binding!!.chk30day.isChecked = false
            }
            AppConstant.DatePicker.QUICK_30_DAY -> {
                binding!!.chkThisMonth.isChecked = false
                binding!!.chkMonthPre.isChecked = false
                binding!!.chk30day.isChecked = true
            }
        }

        // The compare switch is restored only when typeCompare holds one of the two known modes.
        when (viewModel.typeCompare.value) {
            AppConstant.DatePicker.COMPARE_SAME_MONTH -> {
                binding!!.switchCompare.isChecked = viewModel.isCompare
                binding!!.chkSameMonth.isChecked = true
                binding!!.chkPeriod.isChecked = false
            }
            AppConstant.DatePicker.COMPARE_PERIOD_MONTH -> {
                binding!!.switchCompare.isChecked = viewModel.isCompare
                binding!!.chkSameMonth.isChecked = false
                binding!!.chkPeriod.isChecked = true
            }
        }
    }

    /**
     * Returns (current, compare) from the checked options and records the choice in the view
     * model. Call it only while the view binding exists, because every branch dereferences binding
     * with !!.
     */
    fun getTimeRangeSelect(): Pair<Pair<Long, Long>, Pair<Long, Long>> {
        var current: Pair<Long, Long>
        var compare: Pair<Long, Long>
        viewModel.isCompare = binding!!.switchCompare.isChecked
        // Anything other than "same month" is saved as the period mode.
        viewModel.typeCompareMutual.value = if(binding!!.chkSameMonth.isChecked) AppConstant.DatePicker.COMPARE_SAME_MONTH else AppConstant.DatePicker.COMPARE_PERIOD_MONTH


        // Options are tested in this order, so if several boxes were somehow checked, "this month"
        // wins.
        if (binding!!.chkThisMonth.isChecked) {
            viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_THIS_MONTH
            current = getPairThisMonth()
            compare = getTimeRangeCompare(getPairThisMonth())
        } else
            if (binding!!.chkMonthPre.isChecked) {
                viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_PRE_MONTH
                current = getPairPreMonth()
                compare = getTimeRangeCompare(getPairPreMonth())
            } else
                if (binding!!.chk30day.isChecked) {
                    viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_30_DAY
                    current = getPair30day()
                    // For 30 days, period mode shifts both bounds back 30 days; same-month mode
                    // shifts them back 366 days.
                    compare = if (binding!!.chkPeriod.isChecked) {
                        val startTimeMillis = getPair30day().first - 1000L * 60 * 60 * 24 * 30
                        val endTimeMillis = getPair30day().second - 1000L * 60 * 60 * 24 * 30
                        Pair(startTimeMillis, endTimeMillis)
                    } else {
                        val startTimeMillis = getPair30day().first - 1000L * 60 * 60 * 24 * 366
                        val endTimeMillis = getPair30day().second - 1000L * 60 * 60 * 24 * 366
                        Pair(startTimeMillis, endTimeMillis)
                    }
                } else {
                    // With no option checked, both ranges come back as zero pairs.
                    current = Pair(0L, 0L)
                    compare = Pair(0L, 0L)
                }
        return Pair(current, compare)
    }


    /**
     * Builds the comparison range from the current range's start only, so the current end does not
     * affect it.
     */
    private fun getTimeRangeCompare(pairCurrent: Pair<Long, Long>): Pair<Long, Long> {
        val calendarStartThisMonth = Calendar.getInstance()
        calendarStartThisMonth.timeInMillis = pairCurrent.first
        // Same-month mode keeps the same month a year earlier. For example, a start of 1 Mar 2024
        // gives 1 Mar 2023 to 31 Mar 2023 23:59:59. The end keeps the start's time of day, not
        // hourEnd.
        return if (binding!!.chkSameMonth.isChecked) {
            // chỉ cần trừ đi 1 năm là đc
            calendarStartThisMonth.add(Calendar.YEAR, -1)
            val startTimeMillis = calendarStartThisMonth.timeInMillis
            calendarStartThisMonth.set(
                Calendar.DAY_OF_MONTH,
                calendarStartThisMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
            )
            val endTimeMillis = calendarStartThisMonth.timeInMillis + (60 * 60 * 24 * 1000) - if(isStartAtZero) 1000 else 0
            Pair(startTimeMillis, endTimeMillis)
        } else {
            // Period mode ends just before the current start and begins one calendar month
            // earlier. For example, 1 Mar gives 1 Feb to the last second of Feb when days start at
            // zero.
            val endTimeMillis = calendarStartThisMonth.timeInMillis - if(isStartAtZero) 1000 else 0
            calendarStartThisMonth.add(Calendar.MONTH, -1)
            val startTimeMillis = calendarStartThisMonth.timeInMillis
            Pair(startTimeMillis, endTimeMillis)
        }
    }


}
