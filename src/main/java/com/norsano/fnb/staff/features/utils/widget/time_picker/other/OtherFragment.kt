/*
 * Lets the user pick a custom report range as a start and end date plus hour and minute. The
 * chosen values live only in the bound text views and are read back from them when needed.
 * setInitTime fills those views when the view is created, using either the shared view model's
 * defaults or the current report day. The date and time pickers then rewrite the views and narrow
 * pairMinMaxStart and pairMinMaxEnd, so that the start cannot pass the end. getTimeRangeSelect
 * turns the texts into millisecond bounds and marks the filter type as OTHER.
 */
package com.norsano.fnb.staff.features.utils.widget.time_picker.other

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentOtherBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.DatePickerUtil
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.LogHelper
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimePickerViewModel
import com.norsano.fnb.staff.features.utils.widget.time_picker.TimeReportPickerFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.toCalendar
import java.util.Calendar
import javax.inject.Inject

class OtherFragment : FnbBaseFragment<FragmentOtherBinding>() {

    /**
     * setInitTime sets both of these to the same report-day midnight; the one-day shift for the
     * end is added later in that method.
     */
    private var dayStart = 0L
    private var dayEnd = 0L
    /**
     * Utils.getTimeReportSettting receives this flag on every read of timeSetting, so a change
     * affects the next setInitTime call.
     */
    var usingTimeReport = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: TimePickerViewModel

    /**
     * Holds the minimum and maximum for the start date picker, but only the maximum (second) is
     * read. It is replaced whenever the end date or the start time changes.
     */
    var pairMinMaxStart: Pair<Calendar?, Calendar?> =
        Pair(Calendar.getInstance(), Calendar.getInstance())
    /**
     * Holds bounds for the end date picker, but only the minimum (first) is read, so the end date
     * cannot fall before the start.
     */
    var pairMinMaxEnd: Pair<Calendar?, Calendar?> =
        Pair(Calendar.getInstance(), Calendar.getInstance())

    /**
     * setInitTime adds this offset to local midnight to find where the report day begins. It is
     * recomputed on each access.
     */
    private val timeSetting: Long
        get() = Utils.getTimeReportSettting(usingTimeReport)

    /**
     * Lower bound of the start date picker: the first day of the month six months back. It is
     * fixed at first use for the fragment's lifetime.
     */
    private val sixMonthAgo by lazy {
        Calendar.getInstance().apply {
            add(Calendar.MONTH, -6)
            set(Calendar.DAY_OF_MONTH, 1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_other
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the parent is a TimeReportPickerFragment, this factory-built model is replaced
        // below by the parent's own model, so both fragments read and write the same filter state.
        viewModel = ViewModelProvider(this, viewModelFactory)[TimePickerViewModel::class.java]
        (parentFragment as? TimeReportPickerFragment)?.let {
            viewModel = it.viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the date text or its surrounding row opens the same picker.
        binding!!.tvStartTime.setOnClickListener {
            showPickerTimeStart(binding!!.tvStartTime)
        }
        binding!!.rlStart.setOnClickListener {
            showPickerTimeStart(binding!!.tvStartTime)
        }

        binding!!.rlEnd.setOnClickListener {
            showPickerTimeEnd(binding!!.tvEndTime)
        }
        binding!!.tvEndTime.setOnClickListener {
            showPickerTimeEnd(binding!!.tvEndTime)
        }

        binding!!.lnHourStart.setOnClickListener {
            showHourStart()
        }

        binding!!.lnHourEnd.setOnClickListener {
            showHourEnd()
        }

        // Runs after the listeners are attached. Every other method parses the text fields this
        // fills, so they must hold numbers before any hour helper runs.
        setInitTime()
    }

    private fun setInitTime() {
        var timeStart = 0L
        var timeEnd = 0L

        val timezoneUser = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Before the report day boundary has passed, the report day is still the previous day
        if (System.currentTimeMillis() < timezoneUser.timeInMillis + timeSetting) {
            // Example: if timeSetting equals six hours, at 03:00 the report day is yesterday's
            // midnight, while at 07:00 it is today's.
            timezoneUser.timeInMillis = timezoneUser.timeInMillis - 24 * 60 * 60 * 1000
        }

        dayStart = timezoneUser.timeInMillis
        dayEnd = timezoneUser.timeInMillis

        // The stored defaults are in seconds and are used only when the last applied filter was
        // OTHER. Otherwise the range is rebuilt from the report day and the model's hour offsets.
        timeStart = if (viewModel.defaultStart != 0L && viewModel.typeBillfilter == AppConstant.DatePicker.OTHER) {
            viewModel.defaultStart * 1000
        } else {
            dayStart + viewModel.hourStart
        }

        timeEnd = if (viewModel.defaultStart != 0L && viewModel.typeBillfilter == AppConstant.DatePicker.OTHER) {
            viewModel.defaultEnd * 1000
        } else {
            // The end is placed one day after the report-day midnight, before hourEnd is added.
            dayEnd + 24 * 60 * 60 * 1000 + viewModel.hourEnd
        }

        binding!!.tvStartTime.text =
            DateTimeUtil.formatTimeMillis(timeStart, AppConstant.DateTime.DD_MM_YYYY)
        binding!!.tvHourStart.text =
            DateTimeUtil.formatTimeMillis(timeStart, AppConstant.DateTime.HH)
        binding!!.tvMinuteStart.text =
            DateTimeUtil.formatTimeMillis(timeStart, AppConstant.DateTime.MM)

        // This end-date text is overwritten further down, once the start and end hour texts are
        // known.
        binding!!.tvEndTime.text =
            DateTimeUtil.formatTimeMillis(timeEnd - 24 * 60 * 60 * 1000, AppConstant.DateTime.DD_MM_YYYY)
        binding!!.tvHourEnd.text = DateTimeUtil.formatTimeMillis(timeEnd, AppConstant.DateTime.HH)
        binding!!.tvMinuteEnd.text = DateTimeUtil.formatTimeMillis(timeEnd, AppConstant.DateTime.MM)

        // The start picker may not go past the end date, and the end picker may not go before the
        // start. Each picker callback narrows these bounds again.
        pairMinMaxStart =
            Calendar.getInstance().apply {
                timeInMillis = timeEnd - 24 * 60 * 60 * 1000
            }.let {
                Pair(null, it)
            }
        pairMinMaxEnd = Pair(
            Calendar.getInstance().apply { timeInMillis = timeStart },
            null
        )

        // Compares the minute-of-day texts just written. If the start is earlier, timeEnd's own
        // date is shown; otherwise the previous day's. This matches the next-day rollover in
        // getTimeRangeSelect.
        binding!!.tvEndTime.text =
            DateTimeUtil.formatTimeMillis(if (hourStart() < hourEnd()) timeEnd else timeEnd - 24 * 60 * 60 * 1000, AppConstant.DateTime.DD_MM_YYYY)

        // Shows the date rows and hides the placeholder titles.
        binding!!.llEnd.visibility = View.VISIBLE
        binding!!.tvTitleEnd.visibility = View.GONE

        //start
        binding!!.tvStartTime.text =
            DateTimeUtil.formatTimeMillis(timeStart, AppConstant.DateTime.DD_MM_YYYY)
        binding!!.llStart.visibility = View.VISIBLE
        binding!!.tvTitleStart.visibility = View.GONE
    }

    private fun showHourStart() {
        // A cap applies only when both dates are equal: the start may be at most one minute before
        // the end. Example: an end of 08:30 is 510 minutes, so the cap is 509, passed as 08 and
        // 29.
        val keepTime: Pair<Int, Int>? = if (binding!!.tvStartTime.text == binding!!.tvEndTime.text) {
            if (isSameDay()) {
                try {
                    Pair(
                        getHour(hourEnd() - 1).toInt(),
                        getMinute(hourEnd() - 1).toInt()
                    )
                } catch (exception: Exception) {
                    // Reached when the end is 00:00. Then -1 gives the minute string "0-1", its
                    // toInt throws, and the cap falls back to the end time itself.
                    exception.printStackTrace()
                    Pair(
                        binding!!.tvHourEnd.text.toString().toInt(),
                        binding!!.tvMinuteEnd.text.toString().toInt()
                    )
                }
            } else {
                Pair(
                    binding!!.tvHourEnd.text.toString().toInt(),
                    binding!!.tvMinuteEnd.text.toString().toInt()
                )
            }
        } else {
            // Different dates put no upper limit on the start time.
            null
        }

        DatePickerUtil.createAndShowTimePicker(
            childFragmentManager,
            object : DatePickerUtil.OnTimePickerListener {
                override fun onTimeSet(hour: String, minute: String) {
                    binding!!.tvHourStart.text = hour
                    binding!!.tvMinuteStart.text = minute
                    // With the end at 00:00, the maximum is one second before the end instant.
                    // This puts the start date picker's maximum on the day before the end date.
                    pairMinMaxStart = if (hourEnd() == 0) {
                        Pair(
                            null,
                            getTimeEnd().minus(1000).toCalendar()
                        )
                    } else {
                        Pair(
                            null,
                            getTimeEnd().toCalendar()
                        )
                    }
                }
            },
            maxHour = keepTime,
            hour = binding!!.tvHourStart.text.toString().toIntOrNull(),
            minute = binding!!.tvMinuteStart.text.toString().toIntOrNull()
        )
    }

    private fun showHourEnd() {
        val keepTime: Pair<Int, Int>? = if (binding!!.tvStartTime.text == binding!!.tvEndTime.text) {
            if (isSameDay()) {
                // The floor is the start plus one minute. Example: a start of 23:59 is 1439
                // minutes; plus one gives 1440, passed as hour 24 and minute 0.
                Pair(
                    getHour(hourStart() + 1).toInt(),
                    getMinute(hourStart() + 1).toInt()
                )
            } else {
                Pair(
                    binding!!.tvHourStart.text.toString().toInt(),
                    binding!!.tvMinuteStart.text.toString().toInt()
                )
            }
        } else {
            null
        }
        DatePickerUtil.createAndShowTimePicker(
            childFragmentManager,
            object : DatePickerUtil.OnTimePickerListener {
                override fun onTimeSet(hour: String, minute: String) {
                    binding!!.tvHourEnd.text = hour
                    binding!!.tvMinuteEnd.text = minute

                    // With the start at 00:00, the end picker's minimum is one second after the
                    // start instant.
                    pairMinMaxEnd = if (hourStart() == 0) {
                        Pair(
                            getTimeStart().plus(1000).toCalendar(),
                            null
                        )
                    } else {
                        Pair(
                            getTimeStart().toCalendar(),
                            null
                        )
                    }
                }
            },
            minHour = keepTime,
            hour = binding!!.tvHourEnd.text.toString().toIntOrNull(),
            minute = binding!!.tvMinuteEnd.text.toString().toIntOrNull()
        )
    }

    private fun showPickerTimeStart(tv: TextView) {
        DatePickerUtil.createAndShowDatePicker2(
            childFragmentManager,
            tv.text.toString().trim { it <= ' ' },
            "/",
            sixMonthAgo,
            pairMinMaxStart.second,
            object : DatePickerUtil.OnDatePickerListener {
                override fun onDateSet(day: String, month: String, year: String) {
                    tv.text = "$day/$month/$year"
                    binding!!.llStart.visibility = View.VISIBLE
                    binding!!.tvTitleStart.visibility = View.GONE
                    // Keeps the start from passing the end within one day. Example: a start of
                    // 10:00 and an end of 09:00 on the same date sets the start to 09:00.
                    if (isSameDay() && hourStart() >= hourEnd()) {
                        binding!!.tvHourStart.text = binding!!.tvHourEnd.text
                        binding!!.tvMinuteStart.text = binding!!.tvMinuteEnd.text
                    }
                    LogHelper.error("uaua")
                    // The end picker's minimum follows the newly chosen start date.
                    pairMinMaxEnd =
                        Pair(DateTimeUtil.convertStringToCalendar(tv.text.toString()), null)
                }
            }
        )
    }

    private fun showPickerTimeEnd(tv: TextView) {
        DatePickerUtil.createAndShowDatePicker2(
            childFragmentManager,
            tv.text.toString().trim { it <= ' ' },
            "/",
            pairMinMaxEnd.first,
            null,
            object : DatePickerUtil.OnDatePickerListener {
                override fun onDateSet(day: String, month: String, year: String) {
                    tv.text = "$day/$month/$year"
                    binding!!.llEnd.visibility = View.VISIBLE
                    binding!!.tvTitleEnd.visibility = View.GONE
                    // The same-day guard in reverse: the end time is raised to the start time.
                    if (isSameDay() && hourStart() >= hourEnd()) {
                        binding!!.tvHourEnd.text = binding!!.tvHourStart.text
                        binding!!.tvMinuteEnd.text = binding!!.tvMinuteStart.text
                    }
                    // The start picker's maximum follows the newly chosen end date.
                    pairMinMaxStart =
                        Pair(null, DateTimeUtil.convertStringToCalendar(tv.text.toString()))
                }
            }
        )
    }

    fun getTimeRangeSelect(): Pair<Pair<Long, Long>, Pair<Long, Long>> {
        // Setting OTHER here makes the next setInitTime use the model's stored defaults, provided
        // defaultStart is non-zero.
        viewModel.typeBillfilter = AppConstant.DatePicker.OTHER

        // Only the date texts are parsed here; the times are added below as minute offsets
        // converted to milliseconds.
        val timeStart = DateTimeUtil.convertStringToCalendar(
            binding!!.tvStartTime.text.toString()
        ).timeInMillis
        val timeEnd = DateTimeUtil.convertStringToCalendar(
            binding!!.tvEndTime.text.toString()
        ).timeInMillis

        // This uses the hour and minute text fields as offsets. If the start
        // offset is not below the end, the end rolls to the next day: start 6h and end 2h give the
        // end date plus one day plus 2h. The second pair is always (0, 0).
        return Pair(
            timeStart + hourStart() * 60 * 1000L,
            if (hourStart() < hourEnd()) {
                timeEnd + hourEnd() * 60 * 1000L
            } else {
                timeEnd + 24 * 60 * 60 * 1000 + hourEnd() * 60 * 1000L
            }
        ) to Pair(0L, 0L)
    }

    /**
     * Returns minutes since midnight from the start texts; for example, 07 and 45 give 465. Throws
     * NumberFormatException if either text is not a number.
     */
    private fun hourStart(): Int {
        return binding!!.tvHourStart.text.toString().toInt() * 60 + binding!!.tvMinuteStart.text.toString()
            .toInt()
    }

    private fun hourEnd(): Int {
        return binding!!.tvHourEnd.text.toString().toInt() * 60 + binding!!.tvMinuteEnd.text.toString()
            .toInt()
    }

    /**
     * Compares the displayed date texts, so the dates count as equal only when their formatted
     * strings match.
     */
    private fun isSameDay(): Boolean {
        return binding!!.tvStartTime.text == binding!!.tvEndTime.text
    }

    /**
     * Returns the hour part of a minute count, zero-padded: 509 gives 08. An input of 1440 or more
     * gives 24 or higher.
     */
    private fun getHour(h: Int): String {
        val hour = h / 60
        return if (hour < 10) "0$hour" else "$hour"
    }

    /**
     * Returns the minute part, zero-padded: 509 gives 29. A negative input yields "0" followed by
     * the minus sign.
     */
    private fun getMinute(h: Int): String {
        val minute = h % 60
        return if (minute < 10) "0$minute" else "$minute"
    }

    /**
     * Joins the date, hour and minute texts as one string and parses it with DateTimeUtil. After a
     * start-time change, the result becomes the end picker's minimum.
     */
    fun getTimeStart(): Long {
        return DateTimeUtil.convertStringToCalendar(
            "${binding!!.tvStartTime.text} ${binding!!.tvHourStart.text}:${binding!!.tvMinuteStart.text}"
        ).timeInMillis
    }

    /**
     * Parsed the same way as getTimeStart. After a start-time change, the result becomes the start
     * date picker's maximum.
     */
    fun getTimeEnd(): Long {
        return DateTimeUtil.convertStringToCalendar(
            "${binding!!.tvEndTime.text} ${binding!!.tvHourEnd.text}:${binding!!.tvMinuteEnd.text}"
        ).timeInMillis
    }

}
