package com.norsano.fnb.staff.features.utils.widget.time_picker

/**
 * Interface cho phép callback kết quả filter thời gian
 * @param type: loại filter thời gian, nhận giá trị QUICK_TODAY,QUICK_YESTERDAY....
 * @param typeCompare: loại filter thời gian so sánh, nhận giá trị QUICK_YESTERDAY....
 * @param rangeTime: date start và date end của khoảng thời gian
 * @param rangeTimeCompare: date start và date end của khoảng thời gian  so sánh
 * @param isCompare: có áp dụng so sánh không
 * @param isShowCompare: có hiển thị label so sánh không*/
interface RangeSelectedListener {
    /**
     * The false defaults apply to calls through this interface; implementations inherit them and
     * cannot redeclare them. The picker fragment passes all six arguments.
     */
    fun onApplyClick(type: String,
                     typeCompare: String,
                     rangeTime: Pair<Long, Long>,
                     rangeTimeCompare: Pair<Long, Long>,
                     isCompare: Boolean = false,
                     isShowCompare: Boolean = false
    )
}
