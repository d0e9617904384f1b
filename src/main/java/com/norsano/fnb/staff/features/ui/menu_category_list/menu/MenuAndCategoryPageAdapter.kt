/*
 * Feeds a ViewPager2 with two fixed pages, menu at position 0 and category list at position 1.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryFragment

class MenuAndCategoryPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Both fragments are created once with the adapter, and createFragment hands back these same
     * instances.
     */
    private val menuFragment = MenuFragment()
    private val categoryListFragment = CategoryFragment()

    private val listFragment: Map<Int, Fragment> =
        mapOf(
            MENU_PAGE to menuFragment,
            CATEGORY_PAGE to categoryListFragment
        )

    private var tabFragmentsCreators: Map<Int, Fragment> = listFragment

    companion object {
        const val MENU_PAGE = 0
        const val CATEGORY_PAGE = 1
    }

    /**
     * Always 2, from the map's two entries.
     */
    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        // A position other than 0 or 1 finds no entry, and the cast then throws.
        return tabFragmentsCreators[position] as Fragment
    }
}
