package com.norsano.fnb.staff.features.utils.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fixed fragments with their tab titles, in list order. getItem gives the fragment of
 * the list itself, so subclasses can reach the page shown.
 */
open class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val list: List<Fragment>,
    private val listTitle: List<String>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = list[position]

    override fun getCount(): Int = list.size

    override fun getPageTitle(position: Int): CharSequence? = listTitle.getOrNull(position)
}
