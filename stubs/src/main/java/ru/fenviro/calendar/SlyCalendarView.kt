// Stand-in for the SlyCalendar date-range picker view (renamed ru.fenviro.calendar), not the real library:
// a platform CalendarView where the first tap picks the start day and the next one the end day.
package ru.fenviro.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Date

/** rangeSelect: whether a second pick sets the end day; selectedDate / selectedSecondDate: the preset range. */
class CalendarData(var rangeSelect: Boolean, var selectedDate: Date?, var selectedSecondDate: Date?)

class SlyCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val calendar = CalendarView(context)
    private var data = CalendarData(true, null, null)

    init {
        addView(calendar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        calendar.setOnDateChangeListener { _, year, month, day ->
            val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }.time
            val start = data.selectedDate
            data = when {
                !data.rangeSelect || start == null || data.selectedSecondDate != null -> CalendarData(data.rangeSelect, picked, null)
                picked.before(start) -> CalendarData(true, picked, start)
                else -> CalendarData(true, start, picked)
            }
        }
    }

    /** Shows the month of the preset start day and takes the preset range as the selection. */
    fun showFragment(fragmentManager: FragmentManager, calendarData: CalendarData) {
        data = calendarData
        calendarData.selectedDate?.let { calendar.date = it.time }
    }

    /** Hands the current selection (start, end or null) to the callback. */
    fun onPick(callback: (Date?, Date?) -> Unit) = callback(data.selectedDate, data.selectedSecondDate)
}
