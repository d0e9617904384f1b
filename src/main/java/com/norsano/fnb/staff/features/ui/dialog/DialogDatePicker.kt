/*
 * Shows a full-width range date picker seeded with the start and end of a ConditionTime, and
 * reports the chosen range through confirm. showInstance keeps one instance in a companion field
 * and reuses a fragment already registered under the "date_picker" tag. It then sets the condition
 * and callback before calling show. initView wires the buttons, and updateView hands CalendarData
 * to the calendar view's showFragment. Both dismiss and onDestroy clear the shared instance and
 * callback, so the next showInstance call finds or builds a fresh picker.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogDatePickerRangeBinding
import com.norsano.fnb.staff.domain.interactor.usecase.order.ConditionTime
import com.norsano.fnb.staff.features.ui.BaseDialog
import java.util.Date
import ru.fenviro.calendar.CalendarData
import ru.fenviro.calendar.SlyCalendarView

class DialogDatePicker(var conditionTime: ConditionTime) :
    BaseDialog<DialogDatePickerRangeBinding>() {

    /**
     * Receives the picked range. It is nulled on dismiss and on destroy, so a closed picker no
     * longer holds the caller's lambda.
     */
    var confirm: ((startDate: Date, endDate: Date) -> Unit)? = null

    /**
     * What the framework calls when it rebuilds the picker; that one closes in onCreate.
     */
    constructor() : this(ConditionTime())

    companion object {
        // While this is non-null, showInstance ignores every call, so a second request made while
        // a picker is showing is dropped until dismiss or onDestroy resets it.
        private var instance: DialogDatePicker? = null

        @JvmStatic
        fun showInstance(
            fragmentManager: FragmentManager,
            conditionTime: ConditionTime,
            confirm: (startDate: Date, endDate: Date) -> Unit
        ) {
            if (instance == null) {

                // Reuses a fragment the manager already holds under "date_picker" instead of adding
                // a second.
                instance =
                    if (fragmentManager.findFragmentByTag("date_picker") != null) fragmentManager.findFragmentByTag(
                        "date_picker"
                    ) as DialogDatePicker
                    else {
                        DialogDatePicker(conditionTime)
                    }

                // Condition and callback are assigned to a reused fragment as well, so the latest
                // caller's values replace any stale ones before show.
                instance!!.conditionTime = conditionTime
                instance!!.confirm = confirm
                instance!!.show(fragmentManager, "date_picker")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after recreation, the picker has lost its condition and confirm, so it closes.
        if (savedInstanceState != null) return dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
        confirm = null
    }

    override fun isFullWidth(): Boolean = true

    override fun getLayoutId(): Int = R.layout.dialog_date_picker_range

    override fun isCancelOutside(): Boolean = false

    override fun updateUI(savedInstanceState: Bundle?) = initView()

    override fun dismiss() {
        super.dismiss()
        instance = null
        confirm = null
    }

    private fun initView() {

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            (requireView().findViewById(R.id.slyCalendarView) as SlyCalendarView).onPick { startDate, endDate ->
                if (startDate != null) {
                    // Without an end date, the range ends at the last millisecond of the start day
                    confirm?.invoke(
                        startDate,
                        endDate
                            ?: Date((startDate.time + 24 * 60 * 60 * 1000) - 1)
                    )
                }
                // Dismisses after any pick, including one with a null start date, in which case
                // confirm is not called at all.
                dismiss()
            }
        }
        updateView()
    }

    private fun updateView() {

        // Seeds the calendar with the condition's start and end times so the picker opens on the
        // current range.
        val calendarData = CalendarData(
            true,
            conditionTime.timeStart, conditionTime.timeEnd
        )
        (requireView().findViewById(R.id.slyCalendarView) as SlyCalendarView).showFragment(
            childFragmentManager,
            calendarData
        )
    }
}
