/*
 * Shows a dialog for choosing a start date and hour plus an optional end date and hour, and
 * reports both as timestamps through the confirm callback. Construction inflates the layout,
 * builds the AlertDialog and wires click listeners. Each day or hour row opens a DatePickerUtil
 * picker, and the picker's callback writes the chosen text into the TextViews and updates the
 * calendar fields. Those fields then bound later pickers so the start stays before the end. The
 * TextViews are what gets submitted: confirm parses their text, and the placeholders "dd/mm/yyyy"
 * and "hh:mm" mean no end is set. Call showPopupWindow to display the dialog and onDestroy to
 * release it.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.databinding.DialogChangeTimeBinding
import com.norsano.fnb.staff.features.utils.DatePickerUtil
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.ui.setEnableText

import java.util.Calendar

/**
 * startTime and endTime seed the four text fields. endTime is also rewritten whenever the end
 * changes or is deleted, and 0 means no end, which changes how every picker below chooses its
 * default and bounds.
 */
class DialogChangeTime(val context: Context, var startTime: Long, var endTime: Long, val confirm: (Long, Long) -> Unit) {
    /**
     * Becomes null in onDestroy, after which showPopupWindow shows nothing.
     */
    private var mMoreCartPopup: AlertDialog? = null
    private var binding: DialogChangeTimeBinding? = null
    var contentView: View? = null
    var start: Long = 0
    var end: Long = 0
    var isPause: Boolean = true
    val currentTime: Long = System.currentTimeMillis() / 1000
    private val sixMonthAgo: Calendar by lazy {
        val instance = Calendar.getInstance()
        instance.add(Calendar.MONTH, -6)
        instance.set(Calendar.DAY_OF_MONTH, 1)
        instance
    }

    /**
     * Set only when the user picks a start day, and used as the minimum for the end-day picker.
     * While null, that picker falls back to startTime's day.
     */
    var calendarStart: Calendar? = null

    /**
     * Hour and minute of a start hour picked by the user, or of one pulled back in
     * showPickerTimeStart. When the days match it is the minimum for the end-hour picker.
     */
    var calendarHourStart: Pair<Int, Int>? = null

    /**
     * Non-null once the user picks an end day or hour, which makes confirm require both end fields
     * to be filled. The delete button resets both to null.
     */
    var calendarEnd: Calendar? = null
    var calendarHourEnd: Pair<Int, Int>? = null

    init {
        val dialogBuilding = AlertDialog.Builder(context)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_change_time, FrameLayout(context), false
        )
        // binding was just assigned by inflate, so the !! cannot fail here.
        dialogBuilding.setView(binding!!.root)
        mMoreCartPopup = dialogBuilding.create()
        mMoreCartPopup?.initDialog(true)

        binding?.run {
            tvSkip.setOnClickListener {
                onDismiss()
            }
            tvConfirm.setOnClickListener {
                // An end was picked but is still incomplete
                if ((calendarEnd != null || calendarHourEnd != null) && (tvDayEnd.text == "dd/mm/yyyy" || tvHourEnd.text == "hh:mm")) {
                    return@setOnClickListener
                } else {
                    // The dialog is dismissed before the timestamps are parsed and passed to
                    // confirm.
                    onDismiss()

                    val s = DateTimeUtil.convertDateToTimeStampNew("${tvDayStart.text} ${tvHourStart.text}")
                    // An end still showing a placeholder is sent as 0, the same "no end" value the
                    // constructor accepts.
                    var e = if (tvDayEnd.text == "dd/mm/yyyy" || tvHourEnd.text == "hh:mm") {
                        0L
                    } else {
                        DateTimeUtil.convertDateToTimeStampNew("${tvDayEnd.text} ${tvHourEnd.text}")
                    }

                    // Keeps the end distinct from the start: if both parse to 1000, e becomes 1001
                    // before confirm receives them.
                    if (s == e) {
                        e += 1
                    }

                    confirm(s, e)
                }
            }

            // When endTime is 0 the formatted end text written here is immediately replaced with
            // placeholders by setDefal.
            tvDayStart.text = DateTimeUtil.formatTimeStamp(startTime, AppConstant.DateTime.DD_MM_YYYY)
            tvHourStart.text = DateTimeUtil.formatTimeStamp(startTime, AppConstant.DateTime.HH_MM)
            tvDayEnd.text = DateTimeUtil.formatTimeStamp(endTime, AppConstant.DateTime.DD_MM_YYYY)
            tvHourEnd.text = DateTimeUtil.formatTimeStamp(endTime, AppConstant.DateTime.HH_MM)
            if (endTime == 0L) {
                // With no end there is nothing to clear, so delete starts disabled.
                ivDelete.isEnabled = false
                setDefal()
            }

            // The start-day picker has no minimum. Its maximum is chosen as follows. With no end
            // at all, it is today. With a picked end later than clientTime, it is clientTime's
            // day, otherwise the picked end. With an unpicked endTime later than clientTime, it is
            // clientTime's day, otherwise endTime's day. For example, an endTime from yesterday
            // that has not been edited caps the start at yesterday.
            llDayStart.setOnClickListener {
                showPickerTimeStart(
                    tvDayStart,
                    null,
                    if (calendarEnd == null && endTime == 0L) {
                        Calendar.getInstance()
                    } else if (calendarEnd != null) {
                        // calendarEnd holds milliseconds and clientTime seconds, hence the
                        // multiplication by 1000.
                        if (calendarEnd!!.timeInMillis > (clientTime * 1000)) {
                            // Formatting to DD_MM_YYYY and parsing back keeps only the date part
                            // of clientTime.
                            DateTimeUtil.convertStringToCalendar(
                                DateTimeUtil.formatTimeStamp(
                                    clientTime,
                                    AppConstant.DateTime.DD_MM_YYYY
                                )
                            )
                        } else {
                            calendarEnd
                        }
                    } else if (endTime > clientTime) {
                        DateTimeUtil.convertStringToCalendar(
                            DateTimeUtil.formatTimeStamp(
                                clientTime,
                                AppConstant.DateTime.DD_MM_YYYY
                            )
                        )
                    } else {
                        DateTimeUtil.convertStringToCalendar(
                            DateTimeUtil.formatTimeStamp(
                                endTime,
                                AppConstant.DateTime.DD_MM_YYYY
                            )
                        )
                    }
                )
            }

            // The start-hour picker's maximum is set as follows. If the end is unset or later than
            // clientTime and the start day is clientTime's day, the maximum is the current hour
            // and minute. If the end is not later than clientTime and both days match, the maximum
            // is endTime's hour and minute. Otherwise there is no cap.
            llHourStart.setOnClickListener {
                showHourStart(
                    null,
                    if (endTime == 0L) {
                        if (tvDayStart.text.toString() ==
                            DateTimeUtil.formatTimeStamp(
                                clientTime,
                                AppConstant.DateTime.DD_MM_YYYY
                            )
                        ) {
                            Pair(
                                DateTimeUtil.formatTimeStamp(clientTime, AppConstant.DateTime.HH).toInt(),
                                DateTimeUtil.formatTimeStamp(clientTime, AppConstant.DateTime.MM).toInt()
                            )
                        } else {
                            null
                        }
                    } else if (endTime > clientTime) {
                        if (tvDayStart.text.toString() ==
                            DateTimeUtil.formatTimeStamp(
                                clientTime,
                                AppConstant.DateTime.DD_MM_YYYY
                            )
                        ) {
                            Pair(
                                DateTimeUtil.formatTimeStamp(clientTime, AppConstant.DateTime.HH).toInt(),
                                DateTimeUtil.formatTimeStamp(clientTime, AppConstant.DateTime.MM).toInt()
                            )
                        } else {
                            null
                        }
                    } else {
                        if (tvDayEnd.text.toString() == tvDayStart.text.toString()) {
                            Pair(
                                DateTimeUtil.formatTimeStamp(endTime, AppConstant.DateTime.HH).toInt(),
                                DateTimeUtil.formatTimeStamp(endTime, AppConstant.DateTime.MM).toInt()
                            )
                        } else {
                            null
                        }
                    }
                )
            }

            // The end day cannot precede the start day: the minimum is the picked start, or
            // startTime's day, and there is no maximum.
            llDayEnd.setOnClickListener {
                val default = DateTimeUtil.convertStringToCalendar(
                    DateTimeUtil.formatTimeStamp(
                        startTime,
                        AppConstant.DateTime.DD_MM_YYYY
                    )
                )

                showPickerTimeEnd(
                    tvDayEnd,
                    if (calendarStart != null) {
                        calendarStart
                    } else {
                        default
                    },
                    null
                )
            }

            // When both days match, the end hour's minimum is the start hour, taken from the
            // picked pair or from startTime. On different days there is no minimum.
            llHourEnd.setOnClickListener {
                showHourEnd(
                    if (calendarHourStart != null) {
                        if (tvDayEnd.text.toString() == tvDayStart.text.toString()) {
                            calendarHourStart
                        } else {
                            null
                        }
                    } else {
                        if (tvDayEnd.text.toString() == tvDayStart.text.toString()) {
                            Pair(
                                DateTimeUtil.formatTimeStamp(startTime, AppConstant.DateTime.HH).toInt(),
                                DateTimeUtil.formatTimeStamp(startTime, AppConstant.DateTime.MM).toInt()
                            )
                        } else {
                            null
                        }
                    },
                    null
                )
            }

            // Clears the end back to placeholders and unset state. Because endTime becomes 0, the
            // next end-day picker opens on today and the start pickers cap at today again.
            ivDelete.setOnClickListener {
                setDefal()
                calendarEnd = null
                calendarHourEnd = null
                endTime = 0L
                ivDelete.isEnabled = false
            }
        }
    }

    /**
     * Writes the exact placeholder strings that checkConfirm, setHourEnd and the confirm listener
     * compare against, and greys them with clr_otp.
     */
    fun setDefal() {
        binding!!.tvDayEnd.text = "dd/mm/yyyy"
        binding!!.tvHourEnd.text = "hh:mm"
        binding!!.tvDayEnd.setTextColor(context.resources.getColor(R.color.clr_otp))
        binding!!.tvHourEnd.setTextColor(context.resources.getColor(R.color.clr_otp))
    }

    /**
     * Shows the dialog only if it still exists and is not already showing.
     */
    fun showPopupWindow() {
        if (mMoreCartPopup != null && !mMoreCartPopup!!.isShowing)
            mMoreCartPopup?.show()
    }

    /**
     * Dismisses the dialog and drops it. The binding stays, but showPopupWindow does nothing
     * afterwards.
     */
    fun onDestroy() {
        mMoreCartPopup?.dismiss()
        mMoreCartPopup = null
    }

    private fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }

    /**
     * Stores the values in start and end only. The displayed fields, startTime and endTime are
     * left unchanged.
     */
    fun setTime(startTime: Long, endTime: Long) {
        this.start = startTime
        this.end = endTime
    }

    /**
     * Opens a date picker preset to the field's current text. On a pick, it records calendarStart
     * and writes the date. If the end is complete, falls on the same day and its hour is earlier
     * than the start hour, the start hour is pulled back to the end hour. For example, a start of
     * 10:00 and an end of 09:30 make the start 09:30.
     */
    private fun showPickerTimeStart(tv: TextView, minDay: Calendar? = null, maxDay: Calendar? = null) {
        var defaultDate = tv.text.toString()
        Log.d("TAG", "showPickerTimeStart: $defaultDate")

        DatePickerUtil.createAndShowDatePicker2(
            (context as FragmentActivity).supportFragmentManager,
            defaultDate.trim { it <= ' ' },
            "/",
            minDay,
            maxDay,
            object : DatePickerUtil.OnDatePickerListener {
                override fun onDateSet(day: String, month: String, year: String) {
                    binding!!.run {
                        val date = "$day/$month/$year"

                        calendarStart = DateTimeUtil.convertStringToCalendar(date)

                        tv.text = date

                        if (checkConfirm()){
                            if (tvDayEnd.text == tvDayStart.text){
                                var s = DateTimeUtil.convertStringToCalendarHour(tvHourEnd.text.toString())
                                    ?.compareTo(DateTimeUtil.convertStringToCalendarHour(tvHourStart.text.toString()))

                                // A negative comparison means the end hour is earlier than the
                                // start hour.
                                if (s!! <0){

                                    val date = "${tvDayEnd.text}"
                                    var timeStamp: Long = 0
                                    // Converts the end date and hour into a timestamp and formats
                                    // it back out, so the hour and minute come back in HH and MM
                                    // form and can be stored as ints.
                                    timeStamp = DateTimeUtil.convertDateToTimeStampNew("$date ${tvHourEnd.text}")
                                    val hour = DateTimeUtil.formatTimeStamp(timeStamp, AppConstant.DateTime.HH)
                                    val minute = DateTimeUtil.formatTimeStamp(timeStamp, AppConstant.DateTime.MM)

                                    tvHourStart.text = "$hour:$minute"
                                    calendarHourStart = Pair(hour.toInt(), minute.toInt())

                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Because the end field shows a placeholder when endTime is 0, the picker is preset to today's
     * date in that case instead.
     */
    private fun showPickerTimeEnd(tv: TextView, minDay: Calendar? = null, maxDay: Calendar? = null) {
        var defaultDate = tv.text.toString()
        if (endTime == 0L) {
            defaultDate = DateTimeUtil.formatTimeStamp(clientTime, AppConstant.DateTime.DD_MM_YYYY)
        }

        DatePickerUtil.createAndShowDatePicker2(
            (context as FragmentActivity).supportFragmentManager,
            defaultDate.trim { it <= ' ' },
            "/",
            minDay,
            maxDay,
            object : DatePickerUtil.OnDatePickerListener {
                override fun onDateSet(day: String, month: String, year: String) {
                    binding!!.run {
                        val date = "$day/$month/$year"

                        calendarEnd = DateTimeUtil.convertStringToCalendar(date)

                        tv.text = date

                        // An end on the start day whose hour is earlier than the start is raised
                        // to the start hour through setHourEnd. An end hour still showing "hh:mm"
                        // is skipped, since it has nothing to compare.
                        if (date == tvDayStart.text.toString()){
                            if (tvHourEnd.text != "hh:mm"){
                                var s = DateTimeUtil.convertStringToCalendarHour(tvHourEnd.text.toString())
                                    ?.compareTo(DateTimeUtil.convertStringToCalendarHour(tvHourStart.text.toString()))

                                if (s!! <0){

                                    val date = "${tvDayStart.text}"
                                    var timeStamp: Long = 0
                                    timeStamp = DateTimeUtil.convertDateToTimeStampNew("$date ${tvHourStart.text}")
                                    val hour = DateTimeUtil.formatTimeStamp(timeStamp, AppConstant.DateTime.HH)
                                    val minute = DateTimeUtil.formatTimeStamp(timeStamp, AppConstant.DateTime.MM)

                                    setHourEnd(hour,minute)
                                }
                            }
                        }

                        tv.setTextColor((context as FragmentActivity).resources.getColor(R.color.clr_main_dark))
                        // endTime is replaced only when both end fields hold real values.
                        // Otherwise it keeps its previous value, possibly 0.
                        endTime =
                            if (binding!!.tvDayEnd.text != "dd/mm/yyyy" && binding!!.tvHourEnd.text != "hh:mm") DateTimeUtil.convertDateToTimeStampNew(
                                "${binding!!.tvDayEnd.text} ${binding!!.tvHourEnd.text}"
                            ) else endTime
                        // Confirm and delete become enabled only once both end fields are filled.
                        tvConfirm.setEnableText(checkConfirm())
                        ivDelete.isEnabled = checkConfirm()

                    }
                }

            }
        )
    }

    /**
     * The time picker is bounded by the optional min and max pairs. It is preset by splitting the
     * current "HH:MM" text; a part that is not numeric gives a null preset.
     */
    private fun showHourStart(
        minHour: Pair<Int, Int>? = null,
        maxHours: Pair<Int, Int>? = null
    ) {

        val listener = object : DatePickerUtil.OnTimePickerListener {
            override fun onTimeSet(hour: String, minute: String) {
                val time = "$hour:$minute"

                binding!!.run {
                    tvHourStart.text = time
                    calendarHourStart = Pair(hour?.toInt() ?: 0, minute?.toInt() ?: 0)
                }
            }
        }

        binding!!.let {
            DatePickerUtil.createAndShowTimePicker(
                (context as FragmentActivity).supportFragmentManager,
                listener,
                minHour,
                maxHours,
                it.tvHourStart.text.toString().split(":")[0].toIntOrNull(),
                it.tvHourStart.text.toString().split(":")[1].toIntOrNull()
            )
        }
    }

    /**
     * Same as showHourStart for the end field. The "hh:mm" placeholder splits into non-numeric
     * parts, so an unset end opens with null presets.
     */
    private fun showHourEnd(
        minHour: Pair<Int, Int>? = null,
        maxHours: Pair<Int, Int>? = null
    ) {

        val listener = object : DatePickerUtil.OnTimePickerListener {
            override fun onTimeSet(hour: String, minute: String) {
               setHourEnd(hour,minute)
            }
        }

        binding!!.let {
            DatePickerUtil.createAndShowTimePicker(
                (context as FragmentActivity).supportFragmentManager,
                listener,
                minHour,
                maxHours,
                it.tvHourEnd.text.toString().split(":")[0].toIntOrNull(),
                it.tvHourEnd.text.toString().split(":")[1].toIntOrNull()
            )
        }
    }

    /**
     * Shared by the end-hour picker and by the correction in showPickerTimeEnd. It writes the
     * text, pair and colour, then recomputes endTime and the enabled states just as the end-day
     * callback does.
     */
    fun setHourEnd(hour: String?, minute: String?){
        val time = "$hour:$minute"

        binding!!.run {
            tvHourEnd.text = time

            calendarHourEnd = Pair(hour?.toInt() ?: 0, minute?.toInt() ?: 0)
            binding!!.tvHourEnd.setTextColor(context.resources.getColor(R.color.clr_main_dark))

            endTime =
                if (binding!!.tvDayEnd.text != "dd/mm/yyyy" && binding!!.tvHourEnd.text != "hh:mm") DateTimeUtil.convertDateToTimeStampNew(
                    "${binding!!.tvDayEnd.text} ${binding!!.tvHourEnd.text}"
                ) else endTime

            tvConfirm.setEnableText(checkConfirm())
            ivDelete.isEnabled = checkConfirm()
        }
    }

    /**
     * True only when neither end field shows its placeholder. It drives the enabled state of the
     * confirm and delete buttons.
     */
    fun checkConfirm(): Boolean {
        return binding!!.tvDayEnd.text != "dd/mm/yyyy" && binding!!.tvHourEnd.text != "hh:mm"
    }
}
