/*
 * Shows week-based quick range options (the current week, the previous week and a seven-day
 * window) plus a compare toggle with a period or four-week choice, and turns the checked options
 * into millisecond ranges. onCreate swaps in a TimePickerViewModel from the factory. onViewCreated
 * wires the check rows as mutually exclusive groups, then restores their state from that view
 * model through setInitChecked. A caller later invokes getTimeRangeSelect, which writes the chosen
 * filter and compare settings back to the view model and returns the selected range with its
 * comparison range. The range builders start from local midnight and add the report time offset
 * and the view model's hourStart and hourEnd.
 */
package com.norsano.fnb.staff.features.utils.widget.time_picker.week

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.databinding.FragmentWeekBinding
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimePickerViewModel
import java.util.Calendar
import javax.inject.Inject

class WeekFragment : FnbBaseFragment<FragmentWeekBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: TimePickerViewModel
    /**
     * Passed to Utils.getTimeReportSettting; each range builder reads the setting at call time, so
     * set this before getTimeRangeSelect runs.
     */
    var usingTimeReport = false

    /**
     * Millisecond offset added to local midnight to mark the report start; a zero result also
     * makes the week ranges end 1000 ms early (see isTimeReport0).
     */
    private fun getTimeSetting(): Long {
        return Utils.getTimeReportSettting(usingTimeReport)
    }

    /**
     * Returns the Monday-to-Sunday week holding today, offset by hourStart, ending at start + 7
     * days + (hourEnd - hourStart), less 1000 ms when the setting is zero. Example: on Wednesday
     * with hourStart 0, hourEnd 0 and setting 0, it runs from this Monday 00:00 to Sunday
     * 23:59:59.
     */
    private fun getPairThisWeek(): Pair<Long, Long> {
        val minDate = Calendar.getInstance()
        minDate.set(Calendar.HOUR_OF_DAY, 0)
        minDate.set(Calendar.MINUTE, 0)
        minDate.set(Calendar.SECOND, 0)
        minDate.set(Calendar.MILLISECOND, 0)


        val maxDate = Calendar.getInstance()
        maxDate.set(Calendar.HOUR_OF_DAY, 0)
        maxDate.set(Calendar.MINUTE, 0)
        maxDate.set(Calendar.SECOND, 0)
        maxDate.set(Calendar.MILLISECOND, 0)

        // Start of today's reporting period; on a Monday, before this instant the week is still
        // treated as the previous one.
        val timeCurrent = minDate.timeInMillis + getTimeSetting()

        val isTimeReport0 = (getTimeSetting()) == 0L
        // Calendar.MONDAY is 2 and Calendar.SUNDAY is 1.
        val checkDateMonday = minDate.get(Calendar.DAY_OF_WEEK) == 2

        // Moves maxDate one week back so that, once rolled to its Monday, it sits in the week
        // before minDate.
        maxDate.timeInMillis=maxDate.timeInMillis - 604800000L


        // On Monday before the report start time, the week still counts as the previous one
        if (checkDateMonday && System.currentTimeMillis() < (timeCurrent)) {
            minDate.timeInMillis = minDate.timeInMillis - 604800000L
            // The extra day turns maxDate into a Sunday, which rolls back six days to the Monday
            // two weeks earlier, keeping it one week behind minDate.
            maxDate.timeInMillis = maxDate.timeInMillis - 86400000L
        }

        // Each date goes back to the Monday of its Monday-to-Sunday week, whatever the default
        // locale's first day of week.
        minDate.add(Calendar.DATE, -((minDate.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        // (DAY_OF_WEEK + 5) % 7 counts the days since Monday: Monday 2 gives 0, Wednesday 4 gives
        // 2, Sunday 1 gives 6.
        maxDate.add(Calendar.DATE, -((maxDate.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        return Pair(
            minDate.timeInMillis + viewModel.hourStart,
            minDate.timeInMillis + viewModel.hourStart + 604800000L - (if (isTimeReport0) 1000L else 0L)
                    + viewModel.hourEnd - viewModel.hourStart
        )

    }

    /**
     * Same steps as getPairThisWeek, but the range is built from maxDate, so it covers the week
     * before the current one. Example: on Wednesday, maxDate drops to last Wednesday, then two
     * days back to last Monday, and the range runs from that Monday + hourStart to the next Monday
     * + hourEnd, less 1000 ms when the setting is zero.
     */
    private fun getPairWeekPre(): Pair<Long, Long> {
        val minDate = Calendar.getInstance()
        minDate.set(Calendar.HOUR_OF_DAY, 0)
        minDate.set(Calendar.MINUTE, 0)
        minDate.set(Calendar.SECOND, 0)
        minDate.set(Calendar.MILLISECOND, 0)


        val maxDate = Calendar.getInstance()
        maxDate.set(Calendar.HOUR_OF_DAY, 0)
        maxDate.set(Calendar.MINUTE, 0)
        maxDate.set(Calendar.SECOND, 0)
        maxDate.set(Calendar.MILLISECOND, 0)

        val timeCurrent = minDate.timeInMillis + getTimeSetting()

        val isTimeReport0 = (getTimeSetting()) == 0L
        val checkDateMonday = minDate.get(Calendar.DAY_OF_WEEK) == 2

        maxDate.timeInMillis=maxDate.timeInMillis - 604800000L

        // Mirrors the Monday rule in getPairThisWeek so the previous week stays exactly one week
        // before the current one.
        if (checkDateMonday && System.currentTimeMillis() < (timeCurrent)) {
            minDate.timeInMillis = minDate.timeInMillis - 604800000L
            maxDate.timeInMillis = maxDate.timeInMillis - 86400000L
        }
        minDate.add(Calendar.DATE, -((minDate.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        maxDate.add(Calendar.DATE, -((maxDate.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        return Pair(
            maxDate.timeInMillis + viewModel.hourStart,
            maxDate.timeInMillis + viewModel.hourStart + 604800000L - (if (isTimeReport0) 1000L else 0L)
                    + viewModel.hourEnd - viewModel.hourStart
        )

    }

    /**
     * Builds a window that ends at today's midnight plus the report offset and starts 604800000 ms
     * (7 days) earlier. It writes the window into tvSevenDay as a DD_MM_YYYY range and returns it.
     * Because it touches binding it needs a created view, and each call rewrites the label.
     */
    private fun getPair30day(): Pair<Long, Long> {
        val minDate = Calendar.getInstance()
        minDate.set(Calendar.HOUR_OF_DAY, 0)
        minDate.set(Calendar.MINUTE, 0)
        minDate.set(Calendar.SECOND, 0)
        minDate.set(Calendar.MILLISECOND, 0)


        val maxDate = Calendar.getInstance()
        maxDate.set(Calendar.HOUR_OF_DAY, 0)
        maxDate.set(Calendar.MINUTE, 0)
        maxDate.set(Calendar.SECOND, 0)
        maxDate.set(Calendar.MILLISECOND, 0)

        val timeCurrent = minDate.timeInMillis + getTimeSetting()

        minDate.get(Calendar.DAY_OF_WEEK)

        // Unlike the week builders, neither end is moved to a week boundary and hourStart/hourEnd
        // are not applied.
        maxDate.timeInMillis = timeCurrent
        minDate.timeInMillis = maxDate.timeInMillis - 604800000L

        val textSelect = "${
            DateTimeUtil.formatTimeMillis(
                minDate.timeInMillis,
                AppConstant.DateTime.DD_MM_YYYY
            )
        } -  ${
            DateTimeUtil.formatTimeMillis(
                maxDate.timeInMillis,
                AppConstant.DateTime.DD_MM_YYYY
            )
        }"
        binding!!.tvSevenDay.text = textSelect
        return Pair(
            minDate.timeInMillis,
            maxDate.timeInMillis
        )

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_week
    }

    /**
     * Replaces the injected viewModel with the instance the factory provides for this fragment, so
     * every later read uses that instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            TimePickerViewModel::class.java
        )
    }


    /**
     * Listeners are attached before setInitChecked runs, and setting isChecked from code does not
     * trigger these row click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            lnThisWeek.setOnClickListener {
                // typeBillfilter is written even when the row is already checked, because the
                // early return comes after it.
                viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_THIS_WEEK
                if (chkThisWeek.isChecked) return@setOnClickListener
                chkThisWeek.isChecked = true
                chkThisWeekPre.isChecked = false
                chkSevenDay.isChecked = false

            }

            lnThisWeekPre.setOnClickListener {
                viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_PRE_WEEK

                if (chkThisWeekPre.isChecked) return@setOnClickListener
                chkThisWeekPre.isChecked = true
                chkThisWeek.isChecked = false
                chkSevenDay.isChecked = false

            }

            lnSevenDay.setOnClickListener {

                viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_7_DAY

                if (chkSevenDay.isChecked) return@setOnClickListener
                chkSevenDay.isChecked = true
                chkThisWeek.isChecked = false
                chkThisWeekPre.isChecked = false
            }

            // The compare rows form their own exclusive pair, separate from the three range rows.
            lnFourWeek.setOnClickListener {
                if (chkFourWeek.isChecked) return@setOnClickListener
                chkFourWeek.isChecked = true
                chkPeriod.isChecked = false
            }

            lnPeriod.setOnClickListener {
                if (chkPeriod.isChecked) return@setOnClickListener

                chkPeriod.isChecked = true
                chkFourWeek.isChecked = false
            }
        }

        setInitChecked()

        // Hiding this section does not reset its checkboxes, and getTimeRangeSelect still reads
        // them.
        binding!!.lnCompare.visibility =
            if (viewModel.isShowCompare) View.VISIBLE else View.GONE


    }

    /**
     * When typeBillfilter matches none of the three quick options, no range row is checked, and
     * getTimeRangeSelect returns zero ranges until the user picks one.
     */
    private fun setInitChecked() {
        if (viewModel.typeBillfilter == AppConstant.DatePicker.QUICK_THIS_WEEK) {
            binding!!.chkThisWeek.isChecked = true
            binding!!.chkThisWeekPre.isChecked = false
            binding!!.chkSevenDay.isChecked = false

        } else if (viewModel.typeBillfilter == AppConstant.DatePicker.QUICK_PRE_WEEK) {
            binding!!.chkThisWeek.isChecked = false
            binding!!.chkThisWeekPre.isChecked = true
            binding!!.chkSevenDay.isChecked = false
        } else if (viewModel.typeBillfilter == AppConstant.DatePicker.QUICK_7_DAY) {
            binding!!.chkThisWeek.isChecked = false
            binding!!.chkThisWeekPre.isChecked = false
            binding!!.chkSevenDay.isChecked = true
        }

        // Any other typeCompare value leaves switchCompare and both compare rows as the layout set
        // them.
        when (viewModel.typeCompare.value) {
            AppConstant.DatePicker.COMPARE_PERIOD_WEEK -> {
                binding!!.switchCompare.isChecked = viewModel.isCompare
                binding!!.chkPeriod.isChecked = true
                binding!!.chkFourWeek.isChecked = false
            }
            AppConstant.DatePicker.COMPARE_4_WEEKDAY -> {
                binding!!.switchCompare.isChecked = viewModel.isCompare
                binding!!.chkPeriod.isChecked = false
                binding!!.chkFourWeek.isChecked = true
            }
        }

    }

    /**
     * Returns a pair of (selected range, comparison range). The comparison is the selected range
     * shifted back 604800000 ms (7 days) when chkPeriod is checked, and otherwise shifted back
     * 2419200000 ms (28 days), which also applies when neither compare row is checked. Each
     * builder is called again for every comparison bound.
     */
    fun getTimeRangeSelect(): Pair<Pair<Long, Long>, Pair<Long, Long>> {
        viewModel.isCompare = binding!!.switchCompare.isChecked
        // setInitChecked reads the compare type from typeCompare, while this line writes it to
        // typeCompareMutual.
        viewModel.typeCompareMutual.value =
            if (binding!!.chkPeriod.isChecked) AppConstant.DatePicker.COMPARE_PERIOD_WEEK
            else AppConstant.DatePicker.COMPARE_4_WEEKDAY
        val timeRange = if (binding!!.chkThisWeek.isChecked) {
            viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_THIS_WEEK
            val pair = getPairThisWeek()
            val pairCompare =
                if (binding!!.chkPeriod.isChecked) Pair(
                    getPairThisWeek().first - 604800000L,
                    getPairThisWeek().second - 604800000L
                )
                else Pair(
                    getPairThisWeek().first - 2419200000L,
                    getPairThisWeek().second - 2419200000L
                )

            Pair(pair, pairCompare)


        } else if (binding!!.chkThisWeekPre.isChecked) {
            viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_PRE_WEEK

            val pair = getPairWeekPre()
            val pairCompare =
                if (binding!!.chkPeriod.isChecked) Pair(
                    getPairWeekPre().first - 604800000L,
                    getPairWeekPre().second - 604800000L
                )
                else Pair(
                    getPairWeekPre().first - 2419200000L,
                    getPairWeekPre().second - 2419200000L
                )
            Pair(pair, pairCompare)

        } else if (binding!!.chkSevenDay.isChecked) {
            viewModel.typeBillfilter = AppConstant.DatePicker.QUICK_7_DAY

            val pair = getPair30day()
            val pairCompare =
                if (binding!!.chkPeriod.isChecked) Pair(
                    getPair30day().first - 604800000L,
                    getPair30day().second - 604800000L
                )
                else Pair(
                    getPair30day().first - 2419200000L,
                    getPair30day().second - 2419200000L
                )
            Pair(pair, pairCompare)
        } else {
            // No quick option is checked, so both ranges are (0, 0).
            Pair(Pair(0L, 0L), Pair(0L, 0L))
        }
        viewModel.isCompare = binding!!.switchCompare.isChecked
        return timeRange
    }


}
