/*
 * Feeds the shift history pager by passing its fragments and titles unchanged to ViewPagerAdapter,
 * with no behaviour of its own.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.norsano.fnb.staff.features.utils.widget.ViewPagerAdapter

class ShiftHistoryAdapter(fragmentManager: FragmentManager, list: List<Fragment>, listTitle: List<String>): ViewPagerAdapter(fragmentManager, list, listTitle)
