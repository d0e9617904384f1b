/*
 * Shows a tabbed picker of report time ranges and hands the chosen range back to a listener.
 * onCreate copies the fragment arguments (filter type, compare type, flags, default start and end)
 * into the view model. onViewCreated then attaches a TimeReportAdapter that receives the same
 * arguments, and opens the tab that matches the filter type. When the done icon is tapped, the
 * range is read from the child fragment on the current page and logged. It is then passed to
 * rangeSelectedListener with the view model's filter and compare state, and the picker closes.
 */
package com.norsano.fnb.staff.features.utils.widget.time_picker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentTimeReportPickerBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.LogHelper
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.widget.time_picker.adapter.TimeReportAdapter
import com.norsano.fnb.staff.features.utils.widget.time_picker.day.DayFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.month.MonthFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.other.OtherFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.week.WeekFragment
import com.norsano.fnb_admin.scenes.home.report.time.year.YearFragment
import javax.inject.Inject

class TimeReportPickerFragment : FnbBaseFragment<FragmentTimeReportPickerBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_time_report_picker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injected, but onCreate replaces it with the instance from ViewModelProvider built with
     * viewModelFactory.
     */
    @Inject
    lateinit var viewModel: TimePickerViewModel

    private val typeTimePicker by argument("TYPE_TIME_PICKER", "")
    private val typeCompare by argument("TYPE_TIME_COMPARE", "")
    private val isCompare by argument("IS_COMPARE", false)
    private val isShowCompare by argument("IS_SHOW_COMPARE", false)
    private val startTime by argument(AppConstant.DatePicker.START_TIME, Utils.getStartTime())
    private val endTime by argument(AppConstant.DatePicker.END_TIME, Utils.getEndTimeBySettingStore())
    /**
     * Receives the result in selectTime. It is nullable, so if it is unset when done is tapped,
     * the range is not delivered but the picker still closes.
     */
    var rangeSelectedListener: RangeSelectedListener? = null

    /**
     * Lazy because requireContext() only works once the fragment is attached. It is first touched
     * in onViewCreated. Pages are created through childFragmentManager, so they are nested inside
     * this fragment.
     */
    private val timeReportAdapter: TimeReportAdapter by lazy {
        TimeReportAdapter(childFragmentManager, requireContext(), arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The assignments below must come after this line so they go to the provider-built
        // instance rather than the injected one.
        viewModel = ViewModelProvider(this, viewModelFactory)[TimePickerViewModel::class.java]
        viewModel.defaultStart = startTime
        viewModel.defaultEnd = endTime
        viewModel.typeBillfilter = typeTimePicker
        viewModel.isCompare = isCompare
        viewModel.isShowCompare = isShowCompare
        viewModel.typeCompareMutual.value = typeCompare
        // Both hour bounds start from the same report time setting.
        viewModel.hourEnd = getTimeSetting()
        viewModel.hourStart = getTimeSetting()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewPager.adapter = timeReportAdapter
            // With tab indexes 0 to 4 used in setCurrentViewPager, a limit of 4 keeps every page's
            // fragment alive from any position, so switching tabs does not destroy them.
            viewPager.offscreenPageLimit = 4
            tabs.setupWithViewPager(binding?.viewPager)
            tabs.tabRippleColor = null
            toolbar.ivDone.setOnClickListener { selectTime() }
            toolbar.ivBack.setOnClickListener { onBackPressed() }
        }
        // Called after the adapter is attached, because setCurrentItem needs pages to exist.
        setCurrentViewPager()
    }

    /**
     * Maps the filter type to a tab index. A type that matches no branch, such as the empty
     * default, leaves the pager on its initial page.
     */
    private fun setCurrentViewPager() {
        when (viewModel.typeBillfilter) {
            AppConstant.DatePicker.QUICK_TODAY, AppConstant.DatePicker.QUICK_YESTERDAY -> {
                //current item = 0: Chọn tab Ngày
                binding!!.viewPager.setCurrentItem(0, true)
            }
            AppConstant.DatePicker.QUICK_THIS_WEEK, AppConstant.DatePicker.QUICK_PRE_WEEK, AppConstant.DatePicker.QUICK_7_DAY -> {
                //current item = 1: Chọn tab Tuần
                binding!!.viewPager.setCurrentItem(1, true)
            }
            AppConstant.DatePicker.QUICK_THIS_MONTH, AppConstant.DatePicker.QUICK_PRE_MONTH, AppConstant.DatePicker.QUICK_30_DAY -> {
                //current item = 2: Chọn tab THÁNG
                binding!!.viewPager.setCurrentItem(2, true)
            }
            AppConstant.DatePicker.QUICK_THIS_YEAR, AppConstant.DatePicker.QUICK_PRE_YEAR, AppConstant.DatePicker.QUICK_365_DAY -> {
                //current item = 3: Chọn tab NĂM
                binding!!.viewPager.setCurrentItem(3, true)
            }
            AppConstant.DatePicker.OTHER -> {
                //current item = 4: Chọn tab KHÁC
                binding!!.viewPager.setCurrentItem(4, true)
            }
        }
    }

    /**
     * Reads the (main, compare) pair from the visible page, logs all four bounds, notifies the
     * listener, then closes.
     */
    private fun selectTime() {
        val timeRangeSelect = getTimeRangeSelected()
        val firstStamp = timeRangeSelect.first
        val secondStamp = timeRangeSelect.second

        LogHelper.error(
                DateTimeUtil.formatTimeMillis(
                        firstStamp.first,
                        AppConstant.DateTime.DD_MM_YYYY_HH_MM_SS
                )
        )
        LogHelper.error(
                DateTimeUtil.formatTimeMillis(
                        firstStamp.second,
                        AppConstant.DateTime.DD_MM_YYYY_HH_MM_SS
                )
        )
        LogHelper.error(
                DateTimeUtil.formatTimeMillis(
                        secondStamp.first,
                        AppConstant.DateTime.DD_MM_YYYY_HH_MM_SS
                )
        )
        LogHelper.error(
                DateTimeUtil.formatTimeMillis(
                        secondStamp.second,
                        AppConstant.DateTime.DD_MM_YYYY_HH_MM_SS
                )
        )
        // The compare type is read after getTimeRangeSelected, which clears it on the Other tab.
        // isShowCompare here is the fragment argument, not the view model copy.
        rangeSelectedListener?.onApplyClick(
                viewModel.typeBillfilter,
                viewModel.typeCompare.value ?: "",
                firstStamp,
                secondStamp,
                viewModel.isCompare,
                isShowCompare
        )
        // Runs after the listener call, so the result is delivered before the picker closes.
        onBackPressed()
    }

    /**
     * Returns (main range, compare range), each as (start, end) milliseconds, chosen by the type
     * of the current page's fragment.
     */
    private fun getTimeRangeSelected(): Pair<Pair<Long, Long>, Pair<Long, Long>> {
        val selectedFragment = timeReportAdapter.getItem(binding!!.viewPager.currentItem)
        when (selectedFragment) {
            is DayFragment -> {
                return selectedFragment.getTimeRangeSelect()
            }
            is WeekFragment -> {
                return selectedFragment.getTimeRangeSelect()
            }
            is MonthFragment -> {
                return selectedFragment.getTimeRangeSelect()
            }
            is YearFragment -> {
                return selectedFragment.getTimeRangeSelect()
            }
            is OtherFragment -> {
                // The Other tab has no compare range. Compare is switched off here, so selectTime
                // sends isCompare false and an empty compare type.
                viewModel.isCompare = false
                viewModel.typeCompareMutual.value = ""
                return selectedFragment.getTimeRangeSelect()
            }
            else -> {
                // An unrecognised page yields (0, 0) for both ranges.
                return (0L to 0L) to (0L to 0L)
            }
        }
    }

    /**
     * Reads the report time setting through Utils with false. It is used for both hourStart and
     * hourEnd.
     */
    private fun getTimeSetting(): Long {
        return Utils.getTimeReportSettting(false)
    }
}
