/*
 * Opens wdullaer material date and time pickers on a FragmentManager and turns the picked values
 * into zero-padded strings for callers. Each date overload builds a DatePickerDialog with an
 * anonymous OnDateSetListener, applies any bounds it is given, switches to VERSION_2 styling and
 * shows it. The picked date goes to OnDatePickerListener as day, month and year strings.
 * createAndShowDatePicker2 parses a delimited string into a day, zero-based month and year array
 * and hands that array to the third overload. The time picker works the same way in 24-hour mode
 * and reports through OnTimePickerListener.
 */
package com.norsano.fnb.staff.features.utils

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar

object DatePickerUtil {

    /**
     * Opens on today's date and, unlike the other overloads, also writes the picked date into
     * textView as dd/MM/yyyy before notifying the listener.
     */
    fun createAndShowDatePicker(
        fragmentManager: FragmentManager?,
        textView: TextView,
        minDate: Calendar?,
        maxDate: Calendar?,
        listener: OnDatePickerListener?
    ){
        val now = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog.newInstance(
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePickerDialog, year: Int, monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    // The picker gives a zero-based month, so one is added, and values up to 9 get
                    // a leading zero: monthOfYear 0 with dayOfMonth 5 becomes "01" and "05", shown
                    // as 05/01/ followed by the year.
                    var month = monthOfYear+1
                    var monthString = if (month <= 9) "0" + month else month.toString()
                    var day = if (dayOfMonth <= 9) "0" + dayOfMonth else dayOfMonth.toString()
                    textView.text = "$day/$monthString/$year"
                    listener?.onDateSet(day, monthString, "" + year)
                }
            },
            now!!.get(Calendar.YEAR),
            now!!.get(Calendar.MONTH),
            now!!.get(Calendar.DAY_OF_MONTH)
        )

        // A null bound is simply left unset on the dialog.
        if(minDate!=null){
            datePickerDialog.minDate = minDate
        }
        if(maxDate!=null){
            datePickerDialog.maxDate = maxDate
        }

        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        // A null fragmentManager throws here through !!, and the fixed string is the fragment tag.
        datePickerDialog.show(fragmentManager!!, "Datepickerdialog")
    }

    /**
     * The array holds day, zero-based month and year, read in reverse order for Calendar.set(year,
     * month, day). title is only used as the fragment tag and falls back to "Datepickerdialog"
     * when null.
     */
    fun createAndShowDatePicker(
        fragmentManager: FragmentManager?,
        defaultDate_ddMMyyyy: IntArray?,
        title: String?,
        minDate: Calendar?,
        listener: OnDatePickerListener?
    ){
        val now = Calendar.getInstance()
        now.set(defaultDate_ddMMyyyy!![2], defaultDate_ddMMyyyy[1], defaultDate_ddMMyyyy[0])
        val datePickerDialog = DatePickerDialog.newInstance(
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePickerDialog, year: Int, monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    var month = monthOfYear+1
                    var monthString = if (month <= 9) "0" + month else month.toString()
                    var day = if (dayOfMonth <= 9) "0" + dayOfMonth else dayOfMonth.toString()
                    listener?.onDateSet(day, monthString, "" + year)
                }
            },
            now!!.get(Calendar.YEAR),
            now!!.get(Calendar.MONTH),
            now!!.get(Calendar.DAY_OF_MONTH)
        )
        if(minDate!=null){
            datePickerDialog.minDate = minDate
        }
        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.show(fragmentManager!!, title?: "Datepickerdialog")
    }

    /**
     * Works like the overload above but takes a non-null array and both bounds.
     * createAndShowDatePicker2 resolves to this overload because its third argument is a Calendar,
     * not a String.
     */
    fun createAndShowDatePicker(
        fragmentManager: FragmentManager?,
        defaultDate_ddMMyyyy: IntArray,
        minDate: Calendar?,
        maxDate: Calendar?,
        listener: OnDatePickerListener?
    ){
        val now = Calendar.getInstance()
        now.set(defaultDate_ddMMyyyy[2], defaultDate_ddMMyyyy[1], defaultDate_ddMMyyyy[0])
        val datePickerDialog = DatePickerDialog.newInstance(
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePickerDialog, year: Int, monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    var month = monthOfYear+1
                    var monthString = if (month <= 9) "0" + month else month.toString()
                    var day = if (dayOfMonth <= 9) "0" + dayOfMonth else dayOfMonth.toString()
                    listener?.onDateSet(day, monthString, "" + year)
                }
            },
            now!!.get(Calendar.YEAR),
            now!!.get(Calendar.MONTH),
            now!!.get(Calendar.DAY_OF_MONTH)
        )
        if(minDate!=null){
            datePickerDialog.minDate = minDate
        }

        if(maxDate!=null){
            datePickerDialog.maxDate = maxDate
        }
        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.show(fragmentManager!!, "Datepickerdialog")
    }

    fun createAndShowDatePicker2(
        fragmentManager: FragmentManager,
        defaultDate_ddMMyyyy: String,
        splitby: String?,
        minDate: Calendar?,
        maxDate: Calendar?,
        listener: OnDatePickerListener?
    ){
        // Text "05/03/Y" split on "/" gives day 5, month 3 stored as 2, and year Y. Fewer than
        // three parts throws an index error, a non-numeric part throws NumberFormatException, and
        // a null splitby throws through !!.
        var mapTimFrom =  defaultDate_ddMMyyyy.split(splitby!!, limit = 3).toTypedArray()
        createAndShowDatePicker(fragmentManager, intArrayOf(mapTimFrom[0].toInt(), mapTimFrom[1].toInt() - 1, mapTimFrom[2].toInt()), minDate, maxDate, listener)
    }

    fun createAndShowTimePicker(
        fragmentManager: FragmentManager?,
        timePickerListener: OnTimePickerListener,
        minHour: Pair<Int, Int>? = null,
        maxHour: Pair<Int, Int>? = null,
        hour: Int? = null,
        minute: Int? = null
    ){
        val now = Calendar.getInstance()
        // The true argument selects 24-hour mode. An initial selection is set only when both hour
        // and minute are given below.
        val timePickerDialog = TimePickerDialog.newInstance(
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minuteOfHour: Int, second: Int) {
                    // Hours and minutes below 10 get a leading zero, so 7:05 is reported as "07"
                    // and "05".
                    var hour = "" + hourOfDay
                    if (hourOfDay <= 9) hour = "0$hourOfDay"
                    var minute = "" + minuteOfHour
                    if (minuteOfHour <= 9) minute = "0$minuteOfHour"
                    timePickerListener.onTimeSet(hour, minute)
                }

            },
            true
        )
        timePickerDialog.version = TimePickerDialog.Version.VERSION_2
        // Each Pair is read as (hour, minute), with the seconds fixed at 0.
        if(minHour!=null){
            timePickerDialog.setMinTime(minHour.first, minHour.second,0)
        }

        if(maxHour!=null){
            timePickerDialog.setMaxTime(maxHour.first, maxHour.second,0)
        }

        if(hour!=null && minute!=null){
            timePickerDialog.setInitialSelection(hour, minute)
        }

        timePickerDialog.show(fragmentManager!!, "time_picker")
    }

    /**
     * day and month arrive as two-digit strings, and the year is unpadded.
     */
    interface OnDatePickerListener{
        fun onDateSet(day:String,month:String,year:String)
    }

    interface OnTimePickerListener{
        fun onTimeSet(hour:String,minute:String)
    }
}
