/*
 * Supplies a pager with five report-period pages at positions 0 to 4. Each fragment is built once
 * at construction and given the same argument bundle, and the titles are read from string
 * resources in the matching order.
 */
package com.norsano.fnb.staff.features.utils.widget.time_picker.adapter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.widget.time_picker.day.DayFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.month.MonthFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.other.OtherFragment
import com.norsano.fnb.staff.features.utils.widget.time_picker.week.WeekFragment
import com.norsano.fnb_admin.scenes.home.report.time.year.YearFragment

/**
 * The bundle may be null, and then every page starts with no arguments. The context is used only
 * during construction, to resolve the titles.
 */
class TimeReportAdapter(fm: FragmentManager, context: Context, bundle: Bundle?) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null for a position outside 0 to 4, since the map has no such key.
        return tabTitleCreators[position]
    }

    private val dayFragment = DayFragment().apply {
        arguments = bundle
    }
    private val weekFragment = WeekFragment().apply {
        arguments = bundle
    }
    private val monthFragment = MonthFragment().apply {
        arguments = bundle
    }
    private val yearFragment = YearFragment().apply {
        arguments = bundle
    }
    private val otherFragment = OtherFragment().apply {
        arguments = bundle
    }

    private val tabFragmentsCreators: Map<Int, Fragment> = mapOf(
        0 to dayFragment,
        1 to weekFragment,
        2 to monthFragment,
        3 to yearFragment,
        4 to otherFragment
    )

    private val tabTitleCreators: Map<Int, String> = mapOf(
        0 to context.getString(R.string.day_title),
        1 to context.getString(R.string.week_title),
        2 to context.getString(R.string.month_title),
        3 to context.getString(R.string.year_title),
        4 to context.getString(R.string.other_title)
    )

    /**
     * Returns the same pre-built instance for a position on every call. A position outside 0 to 4
     * throws NullPointerException through the non-null assertion.
     */
    override fun getItem(position: Int): Fragment = tabFragmentsCreators[position]!!

    override fun getCount(): Int = tabFragmentsCreators.size

    /**
     * Returning null means the adapter saves no page state for the pager to restore later.
     */
    override fun saveState(): Parcelable? = null
}
