/*
 * Holds state for the time picker: filter type, compare flags, default range and hour settings.
 * The hosting fragment sets these before its tab pages are shown.
 */
package com.norsano.fnb.staff.features.utils.widget.time_picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import javax.inject.Inject

class TimePickerViewModel @Inject constructor() : BaseViewModel() {
    var typeBillfilter: String = ""

    var isCompare: Boolean = false
    var isShowCompare: Boolean = false

    /**
     * Starts as true, so observers see full day selected until setFullDaySelected is called.
     */
    private val _fullDaySelect = MutableLiveData(true)
    val fullDaySelect: LiveData<Boolean>
        get() = _fullDaySelect

    var hourStart: Long = 0
    var hourEnd: Long = 0
    fun setFullDaySelected(isSelected: Boolean) {
        _fullDaySelect.value = isSelected
    }

    var defaultStart: Long = 0L
    var defaultEnd: Long = 0L
}
